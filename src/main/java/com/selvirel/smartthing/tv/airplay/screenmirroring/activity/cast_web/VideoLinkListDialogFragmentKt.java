package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.cast_web;

import org.jetbrains.annotations.NotNull;

public final class VideoLinkListDialogFragmentKt {
   /**
    * Key under which the video link list is passed; sender and reader must use the same string.
    */
   @NotNull
   public static final String VIDEO_LINK_LIST = "videoList";
}
