package com.galnolix.interfaces;

/** Told by CastManager about the media playing on the TV (times in ms). */
public interface PlayStatusListener {
    /** Playing (again). */
    int PLAYING = 0;
    /** First report of a newly shown media that plays: the loader goes. */
    int STARTED = 1;
    /**
     * A first pause report arrives as READY, then PAUSED.
     */
    int PAUSED = 2;
    /** The TV stopped showing the media (or has none). */
    int STOPPED = 3;
    /** A video or audio reached its end. */
    int FINISHED = 4;
    /** First report of a newly shown media that doesn't play yet: the loader goes. */
    int READY = 5;
    int BUFFERING = 6;

    /**
     * Called once per code, so one state can bring two calls, e.g. STARTED then PLAYING.
     */
    void onPlayStatusChanged(int status);

    void onPositionChanged(long position);

    void onTotalDurationObtained(long duration);

    void onSuccessSeek();
}
