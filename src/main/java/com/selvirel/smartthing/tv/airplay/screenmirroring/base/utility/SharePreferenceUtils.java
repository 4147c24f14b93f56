/*
 * Reads and writes single boolean flags in the app's default shared preferences; writes go through
 * apply(), so the in-memory value changes at once and the disk write follows later.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.base.utility;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharePreferenceUtils {
    public static void saveBoolPreferences(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean readBoolPreferences(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }
}
