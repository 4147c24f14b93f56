// Replaces Connect SDK's com.connectsdk.device.ConnectableDevice (not served), with the called
// members only: a TV found by DiscoveryManager, built from its UPnP device description (friendly
// name, manufacturer, model, the AVTransport and RenderingControl control URLs). connect() checks
// that the TV still answers; getCapability gives its DLNA MediaPlayer / MediaControl /
// VolumeControl (null when the description has no AVTransport, as on a Roku).
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.discovery.SsdpSearch;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConnectableDevice {
    private final String location;
    private final String ipAddress;
    private final String friendlyName;
    private final String modelName;
    private final String manufacturer;
    private final DLNAService service;
    private final Set<ConnectableDeviceListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean connected;

    /** A device from the description found at location. */
    public ConnectableDevice(String location, String description) throws MalformedURLException {
        this.location = location;
        URL url = new URL(location);
        ipAddress = url.getHost();
        friendlyName = SsdpSearch.tag(description, "friendlyName");
        modelName = SsdpSearch.tag(description, "modelName");
        manufacturer = SsdpSearch.tag(description, "manufacturer");
        String base = SsdpSearch.tag(description, "URLBase");
        URL baseUrl = base != null && !base.isEmpty() ? new URL(base) : url;
        String avTransport = null, renderingControl = null;
        Matcher m = Pattern.compile("<service>(.*?)</service>", Pattern.DOTALL).matcher(description);
        while (m.find()) {
            String type = SsdpSearch.tag(m.group(1), "serviceType");
            String control = SsdpSearch.tag(m.group(1), "controlURL");
            if (type == null || control == null) continue;
            if (type.startsWith(DLNAService.AV_TRANSPORT)) avTransport = new URL(baseUrl, control).toString();
            if (type.startsWith(DLNAService.RENDERING_CONTROL)) renderingControl = new URL(baseUrl, control).toString();
        }
        service = avTransport == null ? null : new DLNAService(avTransport, renderingControl);
    }

    public String getFriendlyName() { return friendlyName; }

    public String getIpAddress() { return ipAddress; }

    public String getModelName() { return modelName; }

    public String getManufacturer() { return manufacturer; }

    public boolean isConnected() { return connected; }

    public void addListener(ConnectableDeviceListener listener) { listeners.add(listener); }

    public void removeListener(ConnectableDeviceListener listener) { listeners.remove(listener); }

    /** Reads the description again; onDeviceReady when the TV answers, else onConnectionFailed. */
    public void connect() {
        new Thread(() -> {
            try {
                SsdpSearch.fetch(location);
                connected = true;
                main.post(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this); });
            } catch (IOException e) {
                ServiceCommandError error = new ServiceCommandError("Can't reach " + friendlyName + ": " + e.getMessage());
                main.post(() -> { for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, error); });
            }
        }, "connect").start();
    }

    public void disconnect() {
        connected = false;
        for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
    }

    public <T> T getCapability(Class<T> capability) {
        return capability.isInstance(service) ? capability.cast(service) : null;
    }
}
