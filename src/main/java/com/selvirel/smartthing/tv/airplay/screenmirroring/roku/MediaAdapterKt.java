package com.selvirel.smartthing.tv.airplay.screenmirroring.roku;

/**
 * Media type codes; AUDIO_TYPE is 2 and VIDEO_TYPE is 0.
 */
public final class MediaAdapterKt {
    public static final int AUDIO_TYPE = 2;
    public static final int VIDEO_TYPE = 0;
}
