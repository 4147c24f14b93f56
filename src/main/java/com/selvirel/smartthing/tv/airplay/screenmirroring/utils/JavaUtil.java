/*
 * Java-callable wrappers over SharePreferenceUtils' boolean preferences. FIRST_MIRROR_PC is one
 * key name callers can pass as key.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.utils;

import android.content.Context;

import com.selvirel.smartthing.tv.airplay.screenmirroring.base.utility.SharePreferenceUtils;

public class JavaUtil {
    public static final String FIRST_MIRROR_PC = "first_mirror_pc";

    public static boolean getPrefsBoolean(Context context, String key, boolean defValue) {
        return SharePreferenceUtils.readBoolPreferences(context, key, defValue);
    }

    public static void savePrefsBoolean(Context context, String key, boolean value) {
        SharePreferenceUtils.saveBoolPreferences(context, key, value);
    }
}
