package com.selvirel.smartthing.tv.airplay.screenmirroring.utils;

/**
 * Whether a cast device is connected. Kotlin callers use both the field form
 * (Common.isConnected / = false) and the method form (isConnected() / setConnected()).
 */
public class Common {
    public static boolean isConnected = false;

    /**
     * The method and the field read and write the same static, so callers may mix both forms.
     */
    public static boolean isConnected() {
        return isConnected;
    }

    public static void setConnected(boolean connected) {
        isConnected = connected;
    }
}
