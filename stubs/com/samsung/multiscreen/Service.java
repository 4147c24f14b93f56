// Stands in for the Samsung Smart View SDK's com.samsung.multiscreen.Service (not served; the TV
// is a device), with the called members only: search(Context), getName() and a video player.
// A Service is a TV that answered Search's SSDP search; its description is read with the Connect
// SDK replacement's code, and its player sends DLNA calls to the TV through that code too.
package com.samsung.multiscreen;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.SsdpSearch;

import java.io.IOException;

public class Service {
    private final ConnectableDevice device;

    Service(String location) throws IOException {
        device = new ConnectableDevice(location, SsdpSearch.fetch(location));
    }

    public static Search search(Context context) {
        return new Search();
    }

    public String getName() {
        return device.getFriendlyName();
    }

    public VideoPlayer createVideoPlayer(String appName) {
        return new VideoPlayer(device);
    }
}
