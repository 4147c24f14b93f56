// Stand-in for the TVs on the network (devices, so a plain stand-in, not app code). On 127.0.0.1
// it answers SSDP searches as two devices, a DLNA renderer "Stand-in TV" and a Roku player
// "Stand-in Roku" (manufacturer Roku), and Samsung's search as "[TV] Stand-in Samsung" (a second
// face of the same renderer), serves their descriptions, takes the DLNA AVTransport and
// RenderingControl SOAP calls (answering GetPositionInfo, GetTransportInfo and GetVolume from what
// it was told) and Roku's ECP commands (/keypress/<key>, /input/15985?...),
// prints each command it gets and keeps it in `commands`. Its XML text goes through SsdpSearch's
// helpers.
// Tests: StandInTv tv = StandInTv.start(0, 0); ... tv.commands ...; tv.stop();
// As a main: java -cp target/classes standin.StandInTv [ssdpPort(1900) [httpPort(8060)]]
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.connectsdk.discovery.SsdpSearch.escape;
import static com.connectsdk.discovery.SsdpSearch.header;
import static com.connectsdk.discovery.SsdpSearch.read;
import static com.connectsdk.discovery.SsdpSearch.unescape;

public class StandInTv {
    public static final String DLNA_NAME = "Stand-in TV";
    public static final String ROKU_NAME = "Stand-in Roku";
    public static final String SAMSUNG_NAME = "[TV] Stand-in Samsung";
    private static final String AVT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RC = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final String RENDERER_SERVICES =
            "<serviceList>" + service(AVT, "AVTransport") + service(RC, "RenderingControl") + "</serviceList>";

    /** Every command received, in order, e.g. "SetAVTransportURI http://...", "Play", "keypress Home". */
    public final List<String> commands = new CopyOnWriteArrayList<>();
    /** Length of a played media (images have none); playback stops at its end. */
    public volatile long durationMs = 120_000;
    private final DatagramSocket ssdp;
    private final HttpServer http;
    private String uri = "", title = "", state = "NO_MEDIA_PRESENT";
    private boolean image;
    private long position, startedAt;
    private int volume = 20;

    private StandInTv(int ssdpPort, int httpPort) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, ssdpPort));
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.createContext("/", this::handle);
        http.start();
        Thread thread = new Thread(this::answerSearches, "stand-in-ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts on these ports (0: any free one). */
    public static StandInTv start(int ssdpPort, int httpPort) throws IOException {
        return new StandInTv(ssdpPort, httpPort);
    }

    public int ssdpPort() { return ssdp.getLocalPort(); }

    public int httpPort() { return http.getAddress().getPort(); }

    public void stop() {
        ssdp.close();
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInTv tv = start(args.length > 0 ? Integer.parseInt(args[0]) : 1900, args.length > 1 ? Integer.parseInt(args[1]) : 8060);
        System.out.println("Stand-in TV: SSDP on 127.0.0.1:" + tv.ssdpPort() + ", HTTP on http://127.0.0.1:" + tv.httpPort() + "/");
        Thread.currentThread().join();
    }

    private void record(String command) {
        commands.add(command);
        System.out.println("[stand-in TV] " + command);
    }

    private void answerSearches() {
        byte[] buffer = new byte[4096];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!message.startsWith("M-SEARCH")) continue;
                String st = Objects.toString(header(message, "ST"), "");
                record("M-SEARCH " + st);
                boolean any = st.equals("ssdp:all");
                // Responses go out as soon as the search arrives, with no random delay up to the
                // MX header as UPnP devices use. The TV also never sends NOTIFY alive or byebye
                // announcements, so it is found only by searching.
                if (any || st.contains("MediaRenderer")) answer(packet, st, "/dlna/description.xml", "dlna");
                if (any || st.equals("roku:ecp")) answer(packet, st, "/", "roku");
                if (any || st.startsWith("urn:samsung.com:")) answer(packet, st, "/samsung/description.xml", "samsung");
            } catch (IOException e) {
                // closed by stop(), or a bad packet
            }
        }
    }

    private void answer(DatagramPacket search, String st, String path, String id) throws IOException {
        byte[] data = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://127.0.0.1:" + httpPort() + path
                + "\r\nSERVER: StandIn/1.0 UPnP/1.0\r\nST: " + st + "\r\nUSN: uuid:stand-in-" + id + "::" + st + "\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8);
        ssdp.send(new DatagramPacket(data, data.length, search.getSocketAddress()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String method = exchange.getRequestMethod();
        String body = read(exchange.getRequestBody());
        int status = 200;
        String answer = "";
        if (method.equals("GET") && path.equals("/")) {
            answer = description(ROKU_NAME, "Roku", "urn:roku-com:device:player:1-0", "");
        } else if (method.equals("GET") && path.equals("/dlna/description.xml")) {
            answer = description(DLNA_NAME, "Stand-in", "urn:schemas-upnp-org:device:MediaRenderer:1", RENDERER_SERVICES);
        } else if (method.equals("GET") && path.equals("/samsung/description.xml")) {
            answer = description(SAMSUNG_NAME, "Samsung Electronics", "urn:schemas-upnp-org:device:MediaRenderer:1", RENDERER_SERVICES);
        } else if (method.equals("POST") && path.startsWith("/keypress/")) {
            record("keypress " + path.substring("/keypress/".length()));
        } else if (method.equals("POST") && path.startsWith("/input/")) {
            record("input " + path.substring("/input/".length()) + "?" + (query == null ? "" : URLDecoder.decode(query, "UTF-8")));
        } else if (method.equals("POST") && path.startsWith("/dlna/")) {
            String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION")).replace("\"", "");
            action = action.substring(action.indexOf('#') + 1);
            String result = soap(action, body);
            String service = path.contains("RenderingControl") ? RC : AVT;
            if (result == null) {
                status = 500;
                answer = envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail><UPnPError "
                        + "xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>401</errorCode><errorDescription>Invalid Action "
                        + action + "</errorDescription></UPnPError></detail></s:Fault>");
            } else {
                answer = envelope("<u:" + action + "Response xmlns:u=\"" + service + "\">" + result + "</u:" + action + "Response>");
            }
        } else {
            // Everything else gets 404 here, unlike a real renderer. That includes the SCPD
            // documents and event URLs that the description lists under /dlna/, which UPnP clients
            // can fetch or subscribe to, and Roku's /query/ endpoints.
            status = 404;
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer.startsWith("<") ? "text/xml; charset=\"utf-8\"" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Does one SOAP action; returns the answer's arguments, or null for an unknown action. */
    private synchronized String soap(String action, String body) {
        String position = time(position());
        switch (action) {
            case "SetAVTransportURI":
                uri = unescape(arg(body, "CurrentURI"));
                String metadata = unescape(arg(body, "CurrentURIMetaData"));
                title = unescape(arg(metadata, "dc:title"));
                image = metadata.contains("object.item.imageItem");
                state = "STOPPED";
                this.position = 0;
                record("SetAVTransportURI " + uri + (title.isEmpty() ? "" : " (" + title + ")"));
                return "";
            case "Play":
                if (uri.isEmpty()) return null;
                if (!state.equals("PLAYING")) startedAt = System.currentTimeMillis();
                state = "PLAYING";
                record("Play");
                return "";
            // Pause is accepted in any state, even with no media or when stopped; per AVTransport
            // a renderer refuses this transition.
            case "Pause":
                this.position = position();
                state = "PAUSED_PLAYBACK";
                record("Pause");
                return "";
            case "Stop":
                state = "STOPPED";
                this.position = 0;
                record("Stop");
                return "";
            case "Seek":
                String target = arg(body, "Target");
                // Only Target is read, so the Unit argument is ignored and fractional seconds are
                // dropped: "1:02:03.5" splits to 1, 02, 03 and gives 3723000 ms. A target that
                // does not parse seeks to 0 instead of returning an error.
                this.position = millis(target);
                startedAt = System.currentTimeMillis();
                record("Seek " + target);
                return "";
            case "GetPositionInfo":
                return "<Track>1</Track><TrackDuration>" + time(image ? 0 : durationMs) + "</TrackDuration><TrackMetaData></TrackMetaData>"
                        + "<TrackURI>" + escape(uri) + "</TrackURI><RelTime>" + position + "</RelTime><AbsTime>" + position
                        + "</AbsTime><RelCount>2147483647</RelCount><AbsCount>2147483647</AbsCount>";
            case "GetTransportInfo":
                return "<CurrentTransportState>" + state + "</CurrentTransportState>"
                        + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
            case "SetVolume":
                volume = Integer.parseInt(arg(body, "DesiredVolume"));
                record("SetVolume " + volume);
                return "";
            case "GetVolume":
                return "<CurrentVolume>" + volume + "</CurrentVolume>";
            // Mute is only recorded, never stored. GetMute, which RenderingControl defines, falls
            // to the default case and gets the 401 Invalid Action fault.
            case "SetMute":
                record("SetMute " + (arg(body, "DesiredMute").matches("1|true") ? 1 : 0));
                return "";
            default:
                return null;
        }
    }

    /** The playing position; a video that reaches its end stops. */
    private long position() {
        if (!state.equals("PLAYING")) return position;
        long now = position + System.currentTimeMillis() - startedAt;
        if (image || now < durationMs) return now;
        state = "STOPPED";
        position = 0;
        System.out.println("[stand-in TV] (the media ended)");
        return 0;
    }

    private String description(String name, String manufacturer, String type, String services) {
        return "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><specVersion><major>1</major><minor>0</minor></specVersion>"
                + "<device><deviceType>" + type + "</deviceType><friendlyName>" + name + "</friendlyName><manufacturer>" + manufacturer
                + "</manufacturer><modelName>" + name + "</modelName><UDN>uuid:stand-in-" + (services.isEmpty() ? "roku" : "dlna")
                + "</UDN>" + services + "</device></root>";
    }

    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name + "</serviceId><SCPDURL>/dlna/"
                + name + ".xml</SCPDURL><controlURL>/dlna/" + name + "/control</controlURL><eventSubURL>/dlna/" + name + "/event</eventSubURL></service>";
    }

    private static String envelope(String content) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + content + "</s:Body></s:Envelope>";
    }

    private static String arg(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + "(?:\\s[^>]*)?>(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return String.format(java.util.Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static long millis(String time) {
        String[] parts = time.split("[:.]");
        try {
            return (Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2])) * 1000;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
