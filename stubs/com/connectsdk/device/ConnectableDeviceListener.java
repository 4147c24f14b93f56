// Replaces Connect SDK's com.connectsdk.device.ConnectableDeviceListener (not served): the
// connection callbacks the app uses, called on the main thread.
package com.connectsdk.device;

import com.connectsdk.service.command.ServiceCommandError;

public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice device);

    void onDeviceDisconnected(ConnectableDevice device);

    void onConnectionFailed(ConnectableDevice device, ServiceCommandError error);
}
