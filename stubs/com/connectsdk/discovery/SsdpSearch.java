// Part of the Connect SDK replacement (com.connectsdk is not served): the SSDP search and the
// description fetch that DiscoveryManager uses (and the cling replacement may use). It sends
// M-SEARCH to the host:port that the system property connectsdk.ssdp.address gives (default the
// SSDP multicast group 239.255.255.250:1900; the tests point it at 127.0.0.1).
package com.connectsdk.discovery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SsdpSearch {
    public static final String ADDRESS_PROPERTY = "connectsdk.ssdp.address";
    public static final String MEDIA_RENDERER = "urn:schemas-upnp-org:device:MediaRenderer:1";
    public static final String ROKU = "roku:ecp";

    private SsdpSearch() {}

    public static InetSocketAddress target() {
        String address = System.getProperty(ADDRESS_PROPERTY, "239.255.255.250:1900");
        int colon = address.lastIndexOf(':');
        return new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    /** Sends one M-SEARCH per search target, waits waitMs and returns each answer's LOCATION once. */
    public static Set<String> search(int waitMs, String... searchTargets) throws IOException {
        InetSocketAddress to = target();
        Set<String> locations = new LinkedHashSet<>();
        try (DatagramSocket socket = new DatagramSocket()) {
            for (String st : searchTargets) {
                byte[] data = ("M-SEARCH * HTTP/1.1\r\nHOST: " + to.getHostString() + ":" + to.getPort()
                        + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + st + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(data, data.length, to));
            }
            long end = System.currentTimeMillis() + waitMs;
            byte[] buffer = new byte[4096];
            for (long left = waitMs; left > 0; left = end - System.currentTimeMillis()) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.setSoTimeout((int) left);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    break;
                } catch (IOException e) {
                    continue; // e.g. port unreachable when nothing listens: keep waiting
                }
                String location = header(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8), "LOCATION");
                if (location != null) locations.add(location);
            }
        }
        return locations;
    }

    /** The value of a header in an SSDP message, or null. */
    public static String header(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) return line.substring(colon + 1).trim();
        }
        return null;
    }

    /** GETs a URL (a device description) and returns its body. */
    public static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        try {
            if (connection.getResponseCode() != 200) throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    public static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    /** The text of the first element with this local name (any namespace prefix), unescaped, or null. */
    public static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "(?:\\s[^>]*)?>([^<]*)</(?:\\w+:)?" + name + ">").matcher(xml);
        return m.find() ? unescape(m.group(1).trim()) : null;
    }

    public static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    public static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
