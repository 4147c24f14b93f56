package com.selvirel.smartthing.tv.airplay.screenmirroring.utils;

import android.content.Context;

import com.selvirel.smartthing.tv.airplay.screenmirroring.base.utility.SharePreferenceUtils;
import com.selvirel.smartthing.tv.airplay.screenmirroring.event.SaleEvent;

/**
 * App-wide ad and premium state. isBought is only what billing reports: it starts false and only
 * the purchase/restore paths set it.
 */
public class Admob {
    private static final String KEY_FIRST_OPEN = "first_open";

    public static boolean isBought = false;
    public static boolean popupShowed = false;
    public static boolean isDebug = false;
    public static SaleEvent saleEvent = null;

    /**
     * Premium is exactly the billing flag; nothing else here grants it.
     */
    public static boolean isPremium() {
        return isBought;
    }

    /** True until the home screen has been reached once. */
    public static boolean getFirstOpen(Context context) {
        // With nothing stored yet the default true applies, so a fresh install counts as a first
        // open until false is saved.
        return SharePreferenceUtils.readBoolPreferences(context, KEY_FIRST_OPEN, true);
    }

    public static void setFirstOpen(Context context, boolean firstOpen) {
        SharePreferenceUtils.saveBoolPreferences(context, KEY_FIRST_OPEN, firstOpen);
    }
}
