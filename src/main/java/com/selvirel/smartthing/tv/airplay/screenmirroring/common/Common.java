/*
 * Holds app-wide static state and wraps Firebase Analytics logging and Remote Config.
 * initRemoteConfig starts the fetch, and getRemoteConfigAB reads whatever values are active when
 * it is called, so reads made before that fetch completes can see older or default values.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob;

public class Common {
    public static String language = "";
    public static boolean VER_CMP = false;
    public static boolean deviceFound = false;
    public static String fcmToken;

    public static void logEventFirebase(Context context, String eventName) {
        // The suffix is added before the null-context exit and before the fixed "_-1" tail, so
        // "open" for a buyer is logged as "open_Premium_-1".
        if (Admob.isBought) eventName += "_Premium";
        if (context == null) return;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("event", context.getClass().getSimpleName());
        firebaseAnalytics.logEvent(eventName + "_-1", bundle);
    }

    public static void initRemoteConfig(OnCompleteListener<Boolean> onCompleteListener) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The listener's Boolean result is true when newly fetched values were activated.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(onCompleteListener);
    }

    public static String getRemoteConfigAB(String key) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String data = mFirebaseRemoteConfig.getString(key);
        // Every value read is written to the debug log.
        Log.d("===Remote", data);
        return data;
    }
}
