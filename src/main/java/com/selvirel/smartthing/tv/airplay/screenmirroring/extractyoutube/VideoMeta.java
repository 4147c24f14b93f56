package com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube;

/** What the watch page says of the video itself. */
public class VideoMeta {
    /**
     * From videoDetails.title; without it the whole extraction fails.
     */
    private final String title;

    public VideoMeta(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
