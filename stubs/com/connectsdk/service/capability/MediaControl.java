// Replaces Connect SDK's com.connectsdk.service.capability.MediaControl (not served): play,
// pause, stop, seek and the position, duration (ms) and play state of the media on the TV.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    enum PlayStateStatus { Unknown, Idle, Playing, Paused, Buffering, Finished }

    interface PositionListener extends ResponseListener<Long> {}

    interface DurationListener extends ResponseListener<Long> {}

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {}

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getPosition(PositionListener listener);

    void getDuration(DurationListener listener);

    void getPlayState(PlayStateListener listener);
}
