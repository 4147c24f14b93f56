/*
 * Shows a start screen with two buttons and a banner ad. On creation it logs an analytics event
 * and wires each button to open SelectTVActivity or SettingsActivity. It then enables the up arrow
 * and loads the banner. Each button and the banner look up an ad unit from AdManager by key. When
 * the key is missing, they fall back to a unit that AdManager sets up, and that unit's flags
 * decide whether an ad is shown and how navigation happens.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import adkit.config.remote.units.core.base.manager.AdManager;
import adkit.config.remote.units.core.base.model.AdUnit;
import adkit.helper.admob.AdHelper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public class Start2Activity extends AppCompatActivity {

    Button btnScreenMirroring;
    Button btnSettings;

    /**
     * Adds a banner only when the unit is both marked to show and an AdMob unit; otherwise the
     * holder layout stays empty.
     */
    private void loadBanner(){

        // The empty AdUnit is replaced in both branches. The keyed unit is fetched again after the
        // null check, and setAdUnitBanner supplies the unit when the key is missing.
        AdUnit adUnit = new AdUnit();
        if(AdManager.getAdUnit("ads_admob_banner_start_id") != null){
            adUnit = AdManager.getAdUnit("ads_admob_banner_start_id");
        }else{
            adUnit = AdManager.setAdUnitBanner(this);
        }
        if(adUnit.getIsShow() && adUnit.getIsAdmob()){
            LinearLayout adContainer = findViewById(R.id.layout_banner_holder);
            AdView adView  = new AdView(this);
            // The unit id and size are set before the view is attached and loaded, since an AdMob
            // banner needs both before loadAd.
            adView.setAdUnitId(adUnit.getAdmobId());
            adView.setAdSize(AdSize.BANNER);
            adContainer.addView(adView);
            adView.loadAd(AdHelper.createAdRequest());
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        // The key and the event name are the same string, and the value is the simple class name,
        // Start2Activity.
        bundle.putString("onCreateScreeen", Start2Activity.class.getSimpleName());
        analytics.logEvent("onCreateScreeen", bundle);

        btnScreenMirroring = findViewById(R.id.btn_screen_mirroring);
        btnScreenMirroring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the same lookup as loadBanner, but with the interstitial key and
                // setAdUnitInter as the fallback. The unit is read again on every tap, so a change
                // in AdManager applies to the next tap.
                AdUnit adUnit = new AdUnit();
                if(AdManager.getAdUnit("ads_admob_inter_start_2_id") != null){
                    adUnit = AdManager.getAdUnit("ads_admob_inter_start_2_id");
                }else{
                    adUnit = AdManager.setAdUnitInter(Start2Activity.this);
                }

                // With the show flag set, SelectTVActivity is opened only through AdHelper and
                // only for an AdMob unit. With the flag cleared, the screen opens at once.
                if(adUnit.getIsShow()){

                    // shows the interstitial, then opens the given screen
                    if(adUnit.getIsAdmob())
                        AdHelper.showInterstitialThenOpen(Start2Activity.this, adUnit.getAdmobId(), SelectTVActivity.class);

                }else{
                    Intent intent = new Intent(Start2Activity.this, SelectTVActivity.class);
                    startActivity(intent);
                }

            }
        });

        btnSettings = findViewById(R.id.btn_settings);
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same interstitial key as the mirroring button, so both buttons share
                // one ad unit setting and differ only in the screen they open.
                AdUnit adUnit = new AdUnit();
                if(AdManager.getAdUnit("ads_admob_inter_start_2_id") != null){
                    adUnit = AdManager.getAdUnit("ads_admob_inter_start_2_id");
                }else{
                    adUnit = AdManager.setAdUnitInter(Start2Activity.this);
                }

                if(adUnit.getIsShow()){

                    if(adUnit.getIsAdmob())
                        AdHelper.showInterstitialThenOpen(Start2Activity.this, adUnit.getAdmobId(), SettingsActivity.class);

                }else{
                    Intent intent = new Intent(Start2Activity.this, SettingsActivity.class);
                    startActivity(intent);
                }

            }
        });

        // The up arrow enabled here leads to onSupportNavigateUp. The banner is loaded last, after
        // the layout is set.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadBanner();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen rather than navigating to a declared parent, and returns true to mark
        // the up action as handled.
        finish();
        return true;
    }
}
