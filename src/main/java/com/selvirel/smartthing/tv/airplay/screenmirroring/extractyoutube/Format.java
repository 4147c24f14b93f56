package com.selvirel.smartthing.tv.airplay.screenmirroring.extractyoutube;

/** A stream format of a watch page (its itag is the key it is listed under): the file extension its MIME type names. */
public class Format {
    /**
     * For "video/mp4; codecs=..." this is "mp4"; 3gpp becomes "3gp".
     */
    private final String ext;

    public Format(String ext) {
        this.ext = ext;
    }

    public String getExt() {
        return ext;
    }
}
