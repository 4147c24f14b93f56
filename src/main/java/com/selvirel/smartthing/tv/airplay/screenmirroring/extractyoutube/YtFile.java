package com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube;

/** One stream of a video: its format and the direct URL it plays from. */
public class YtFile {
    private final Format format;
    /**
     * As built by the extractor, the format's plain url field; formats without one are never
     * added.
     */
    private final String url;

    public YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public Format getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
