// Stands in for the Samsung Smart View SDK's com.samsung.multiscreen.VideoPlayer (not served), with
// the called members only: play, pause, stop, seekTo and setVolume on the TV's media player, sent
// as DLNA calls through the Connect SDK replacement. Answers are not awaited.
package com.samsung.multiscreen;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;

import java.util.concurrent.TimeUnit;

public class VideoPlayer {
    private final MediaControl control;
    private final VolumeControl volume;

    VideoPlayer(ConnectableDevice device) {
        control = device.getCapability(MediaControl.class);
        volume = device.getCapability(VolumeControl.class);
    }

    public void play() { if (control != null) control.play(null); }

    public void pause() { if (control != null) control.pause(null); }

    public void stop() { if (control != null) control.stop(null); }

    public void seekTo(int time, TimeUnit unit) { if (control != null) control.seek(unit.toMillis(time), null); }

    /** volume 0..100 */
    public void setVolume(int level) { if (volume != null) volume.setVolume(level / 100f, null); }
}
