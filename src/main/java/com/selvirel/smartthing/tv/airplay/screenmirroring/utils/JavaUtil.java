package com.selvirel.smartthing.tv.airplay.screenmirroring.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class JavaUtil {
    public static final String FIRST_MIRROR_PC = "first_mirror_pc";

    public static boolean getPrefsBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void savePrefsBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
