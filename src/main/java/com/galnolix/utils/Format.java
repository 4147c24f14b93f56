package com.galnolix.utils;

import java.util.Locale;

public class Format {
    /** A time in ms as m:ss, or h:mm:ss from one hour on. */
    public static String time(long ms) {
        // Negative times show as 0:00. Example: 3725000 ms becomes 3725 s, shown as 1:02:05.
        long s = Math.max(0, ms / 1000);
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }
}
