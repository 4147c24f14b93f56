// Replaces Connect SDK's com.connectsdk.service.DLNAService (not served): a DLNA renderer's
// MediaPlayer, MediaControl and VolumeControl done as UPnP SOAP calls to its AVTransport and
// RenderingControl control URLs (SetAVTransportURI + Play, Pause, Stop, Seek, GetPositionInfo,
// GetTransportInfo, SetVolume/GetVolume, SetMute). Calls run one at a time off the main thread;
// answers come on the main thread.
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.discovery.SsdpSearch;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DLNAService implements MediaPlayer, MediaControl, VolumeControl {
    public static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    public static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final ExecutorService CALLS = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String avTransportUrl;
    private final String renderingControlUrl;

    public DLNAService(String avTransportUrl, String renderingControlUrl) {
        this.avTransportUrl = avTransportUrl;
        this.renderingControlUrl = renderingControlUrl;
    }

    @Override
    public void playMedia(String url, String mimeType, String title, String description, String iconSrc,
                          boolean shouldLoop, LaunchListener listener) {
        launch(url, mimeType, title, description, iconSrc, "object.item.videoItem", listener);
    }

    @Override
    public void displayImage(String url, String mimeType, String title, String description, String iconSrc,
                             LaunchListener listener) {
        launch(url, mimeType, title, description, iconSrc, "object.item.imageItem", listener);
    }

    private void launch(String url, String mimeType, String title, String description, String iconSrc,
                        String upnpClass, LaunchListener listener) {
        if (mimeType != null && mimeType.startsWith("audio")) upnpClass = "object.item.audioItem.musicTrack";
        String metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" "
                + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"1\" parentID=\"0\" restricted=\"1\"><dc:title>" + SsdpSearch.escape(title) + "</dc:title>"
                + "<dc:description>" + SsdpSearch.escape(description) + "</dc:description>"
                + "<upnp:albumArtURI>" + SsdpSearch.escape(iconSrc) + "</upnp:albumArtURI>"
                + "<upnp:class>" + upnpClass + "</upnp:class>"
                + "<res protocolInfo=\"http-get:*:" + mimeType + ":*\">" + SsdpSearch.escape(url) + "</res></item></DIDL-Lite>";
        call(listener, () -> {
            soap(avTransportUrl, AV_TRANSPORT, "SetAVTransportURI", "<CurrentURI>" + SsdpSearch.escape(url)
                    + "</CurrentURI><CurrentURIMetaData>" + SsdpSearch.escape(metadata) + "</CurrentURIMetaData>");
            soap(avTransportUrl, AV_TRANSPORT, "Play", "<Speed>1</Speed>");
            // The launch session answered here carries nothing, unlike Connect SDK, whose
            // DLNAService sets its service and the media session type on the LaunchSession it
            // hands back.
            return new MediaLaunchObject(new LaunchSession(), this);
        });
    }

    @Override
    public void play(ResponseListener<Object> listener) {
        call(listener, () -> soap(avTransportUrl, AV_TRANSPORT, "Play", "<Speed>1</Speed>"));
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        call(listener, () -> soap(avTransportUrl, AV_TRANSPORT, "Pause", ""));
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        call(listener, () -> soap(avTransportUrl, AV_TRANSPORT, "Stop", ""));
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        call(listener, () -> soap(avTransportUrl, AV_TRANSPORT, "Seek", "<Unit>REL_TIME</Unit><Target>" + time(position) + "</Target>"));
    }

    @Override
    public void getPosition(PositionListener listener) {
        call(listener, () -> millis(SsdpSearch.tag(soap(avTransportUrl, AV_TRANSPORT, "GetPositionInfo", ""), "RelTime")));
    }

    @Override
    public void getDuration(DurationListener listener) {
        call(listener, () -> millis(SsdpSearch.tag(soap(avTransportUrl, AV_TRANSPORT, "GetPositionInfo", ""), "TrackDuration")));
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        call(listener, () -> {
            String state = SsdpSearch.tag(soap(avTransportUrl, AV_TRANSPORT, "GetTransportInfo", ""), "CurrentTransportState");
            if ("PLAYING".equals(state)) return PlayStateStatus.Playing;
            if ("PAUSED_PLAYBACK".equals(state)) return PlayStateStatus.Paused;
            if ("TRANSITIONING".equals(state)) return PlayStateStatus.Buffering;
            if ("STOPPED".equals(state)) return PlayStateStatus.Finished;
            if ("NO_MEDIA_PRESENT".equals(state)) return PlayStateStatus.Idle;
            return PlayStateStatus.Unknown;
        });
    }

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        call(listener, () -> setVolume(Math.round(volume * 100)));
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        call(listener, () -> setVolume(volume() + 1));
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        call(listener, () -> setVolume(volume() - 1));
    }

    @Override
    public void setMute(boolean mute, ResponseListener<Object> listener) {
        call(listener, () -> soap(renderingControlUrl, RENDERING_CONTROL, "SetMute",
                "<Channel>Master</Channel><DesiredMute>" + (mute ? 1 : 0) + "</DesiredMute>"));
    }

    private int volume() throws IOException {
        String volume = SsdpSearch.tag(soap(renderingControlUrl, RENDERING_CONTROL, "GetVolume", "<Channel>Master</Channel>"), "CurrentVolume");
        try {
            return Integer.parseInt(volume);
        } catch (NumberFormatException e) {
            throw new IOException("No volume in the answer");
        }
    }

    private String setVolume(int volume) throws IOException {
        return soap(renderingControlUrl, RENDERING_CONTROL, "SetVolume",
                "<Channel>Master</Channel><DesiredVolume>" + Math.max(0, Math.min(100, volume)) + "</DesiredVolume>");
    }

    /** One SOAP action with InstanceID 0 and the given argument elements; returns the answer body. */
    private static String soap(String controlUrl, String service, String action, String arguments) throws IOException {
        if (controlUrl == null) throw new IOException("The TV has no " + service);
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\"" + service
                + "\"><InstanceID>0</InstanceID>" + arguments + "</u:" + action + "></s:Body></s:Envelope>";
        HttpURLConnection connection = (HttpURLConnection) new URL(controlUrl).openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(5000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        connection.setRequestProperty("SOAPACTION", "\"" + service + "#" + action + "\"");
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                InputStream error = connection.getErrorStream();
                String detail = error == null ? null : SsdpSearch.tag(SsdpSearch.read(error), "errorDescription");
                throw new IOException(action + " failed: HTTP " + code + (detail == null ? "" : " " + detail));
            }
            return SsdpSearch.read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private <T> void call(ResponseListener<? super T> listener, Callable<T> work) {
        CALLS.execute(() -> {
            try {
                T result = work.call();
                if (listener != null) main.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                ServiceCommandError error = new ServiceCommandError(e.getMessage());
                if (listener != null) main.post(() -> listener.onError(error));
            }
        });
    }

    /** UPnP time H:MM:SS from milliseconds. */
    public static String time(long ms) {
        long s = Math.max(0, ms / 1000);
        return String.format(java.util.Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Milliseconds from UPnP time H:MM:SS[.fff]; 0 when absent or not a time. */
    public static long millis(String time) {
        if (time == null || !time.matches("\\d+:\\d{1,2}:\\d{1,2}(\\.\\d+)?")) return 0;
        String[] parts = time.split("[:.]");
        return (Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2])) * 1000;
    }
}
