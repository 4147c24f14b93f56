/*
 * Lets the user choose how to connect. The auto-mode row opens ProgressRunningActivity through
 * AppUtils.addActivity, and the guide link opens ConnectGuideActivity. Opening the screen and
 * tapping auto mode each log an event through Common.logEventFirebase. Both toolbar navigation and
 * up navigation leave the screen.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding4.view.RxView;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.ConnectGuideActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common;
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.AppUtils;

import java.util.concurrent.TimeUnit;

public class SelectModeActivity extends BaseActivity {
    RelativeLayout btn_auto_mode;
    TextView btn_how_to_connect;
    Toolbar toolbar;
    View view;
    FrameLayout frBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mode);

        Common.logEventFirebase(this, "scanTV_screen");

        toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setTitle(getString(R.string.select_connection_mode));
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        btn_auto_mode = findViewById(R.id.btn_auto_mode);
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // does not open two progress screens.
        RxView.clicks(btn_auto_mode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Common.logEventFirebase(this, "btn_scan_tv");
                    AppUtils.INSTANCE.addActivity(this, ProgressRunningActivity.class);
                });
        btn_how_to_connect = findViewById(R.id.btn_how_to_connect);
        // This link logs no event, unlike the auto-mode row.
        btn_how_to_connect.setOnClickListener(view -> {
            openConnectGuideActivity();
        });
        frBanner = findViewById(R.id.frBanner);
        view = findViewById(R.id.view);

    }



    private void openConnectGuideActivity() {
        Intent intent = new Intent(this, ConnectGuideActivity.class);
        startActivity(intent);
    }


    /**
     * Finishes the activity directly instead of going to a declared parent, so control returns to
     * the activity below it in the back stack.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
