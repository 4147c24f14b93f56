// Replaces Connect SDK's com.connectsdk.discovery.DiscoveryManager (not served), with the called
// members only: init, getInstance, start, addListener. Each start() runs one SSDP
// search round (see SsdpSearch) for DLNA renderers and Roku players, reads each new device's
// description and reports added and no longer answering devices to the listeners on the main
// thread. addListener reports the devices already known.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class DiscoveryManager {
    static final int SEARCH_MS = 2000;
    private static DiscoveryManager instance;
    private final Set<DiscoveryManagerListener> listeners = new CopyOnWriteArraySet<>();
    private final Map<String, ConnectableDevice> devices = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean searching, again;

    public static void init(Context context) {
        getInstance();
    }

    public static synchronized DiscoveryManager getInstance() {
        // Builds the instance on first use even without init, unlike Connect SDK, which throws
        // until init(Context) has been called.
        if (instance == null) instance = new DiscoveryManager();
        return instance;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (listeners.add(listener)) {
            for (ConnectableDevice device : devices.values()) listener.onDeviceAdded(this, device);
        }
    }

    /** Starts a search round, or another one after the running one. */
    public synchronized void start() {
        if (searching) {
            again = true;
            return;
        }
        searching = true;
        new Thread(() -> {
            do search(); while (another());
        }, "ssdp-search").start();
    }

    private synchronized boolean another() {
        searching = again;
        again = false;
        return searching;
    }

    private void search() {
        try {
            Set<String> found = SsdpSearch.search(SEARCH_MS, SsdpSearch.MEDIA_RENDERER, SsdpSearch.ROKU);
            for (String location : found) {
                if (devices.containsKey(location)) continue;
                try {
                    ConnectableDevice device = new ConnectableDevice(location, SsdpSearch.fetch(location));
                    devices.put(location, device);
                    main.post(() -> { for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, device); });
                } catch (IOException e) {
                    // a device whose description can't be read is not listed
                }
            }
            for (Map.Entry<String, ConnectableDevice> entry : devices.entrySet()) {
                ConnectableDevice device = entry.getValue();
                if (found.contains(entry.getKey()) || device.isConnected()) continue;
                devices.remove(entry.getKey());
                main.post(() -> { for (DiscoveryManagerListener l : listeners) l.onDeviceRemoved(this, device); });
            }
        } catch (IOException | RuntimeException e) {
            ServiceCommandError error = new ServiceCommandError("Discovery failed: " + e.getMessage());
            main.post(() -> { for (DiscoveryManagerListener l : listeners) l.onDiscoveryFailed(this, error); });
        }
    }
}
