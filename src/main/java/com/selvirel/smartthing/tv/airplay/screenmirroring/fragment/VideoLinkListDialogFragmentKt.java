package com.selvirel.smartthing.tv.airplay.screenmirroring.fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the key string that callers share for the video link list.
 */
public final class VideoLinkListDialogFragmentKt {
    @NotNull
    public static final String VIDEO_LINK_LIST = "videoList";
}
