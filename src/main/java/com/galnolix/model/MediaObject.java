package com.galnolix.model;

/** The media CastManager last sent to the TV. */
public class MediaObject {
    private final String title;
    /**
     * False for images, so their Finished state is reported as STOPPED, not FINISHED.
     */
    private final boolean isSeekable;

    public MediaObject(String title, boolean isSeekable) {
        this.title = title;
        this.isSeekable = isSeekable;
    }

    public String getTitle() {
        return title;
    }

    public boolean getIsSeekable() {
        return isSeekable;
    }
}
