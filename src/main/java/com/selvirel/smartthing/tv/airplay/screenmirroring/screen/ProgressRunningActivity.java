/*
 * Shows a progress screen that waits for AdsManager.isClick to emit and then fills a progress bar.
 * When the bar reaches its fifth tick, a start button appears. The button turns Wi-Fi on if it is
 * off and opens a wireless display settings screen. onCreate wires the toolbar, the throttled
 * button and a native ad. onResume starts a 300 ms ticker that drives the bar, and onPause
 * disposes it. Before leaving for settings, app-resume handling is disabled for this activity and
 * for StartActivity, and onResume enables it again only for this activity.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding4.view.RxView;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.BaseActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.home.StartActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.ads.AdsManager;
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common;
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityProgressRunningBinding;
import com.vapp.admoblibrary.ads.AppOpenManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ProgressRunningActivity extends BaseActivity {
    /**
     * Some devices have no activity for this action. In that case wifiDisplay moves on to its
     * fallback intents.
     */
    public static final String ACTION_WIFI_DISPLAY_SETTINGS = "android.settings.WIFI_DISPLAY_SETTINGS";

    Toolbar toolbar;
    Button btnStart;
    ProgressBar progressBar;
    ActivityProgressRunningBinding binding;


    /**
     * Created in onResume from each isClick emission and disposed in onPause.
     */
    private Disposable progressTimer;
    /**
     * Set at tick 5. After that, onResume neither hides the button nor starts a new ticker, so the
     * button is still visible when the user comes back from settings.
     */
    private boolean isShowButtonStart = false;


    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProgressRunningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadAndShowNative();
        Common.logEventFirebase(this, "progress_running_screen");
        AdsManager.INSTANCE.setEnableClick(true);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.progress_running));
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });
        btnStart = findViewById(R.id.btn_start);
        // throttleFirst lets through the first click and drops the others in the same one-second
        // window, so a quick double tap opens settings only once.
        RxView.clicks(btnStart)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    Common.logEventFirebase(this, "btn_start_mirroringTV");
                    enableWiFiDisplay();
                });
        this.progressBar = findViewById(R.id.progress_bar);


    }


    /**
     * Puts the native ad into binding.frNative, so binding must already be inflated, as it is in
     * onCreate.
     */
    private void loadAndShowNative() {
        AdsManager.INSTANCE.loadAndShowNativeButtonBottom(this,
                binding.frNative,
                AdsManager.INSTANCE.getNATIVE_PROGRESS());
    }

    public void enableWiFiDisplay() {

        // StartActivity is disabled here but never enabled again in this class. onResume enables
        // only this activity.
        AppOpenManager.getInstance().disableAppResumeWithActivity(ProgressRunningActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(StartActivity.class);
        final WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean wifiEnabled = manager.isWifiEnabled();
        // wifiDisplay runs in both branches; only the request to enable Wi-Fi differs.
        if (wifiEnabled) {
            wifiDisplay();
        } else {
            manager.setWifiEnabled(true);
            wifiDisplay();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("LifeCycleEvent", "onRestart " + getLocalClassName());
    }

    @Override
    public void onTopResumedActivityChanged(boolean isTopResumedActivity) {
        Log.d("LifeCycleEvent", "onTopResumedActivityChanged: " + isTopResumedActivity + getLocalClassName());
        super.onTopResumedActivityChanged(isTopResumedActivity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d("LifeCycleEvent", "onWindowFocusChanged " + getLocalClassName());
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        Log.d("LifeCycleEvent", "onActivityReenter " + getLocalClassName());
        super.onActivityReenter(resultCode, data);
    }


    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Log.d("LifeCycleEvent", "onUserLeaveHint " + getLocalClassName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResumeWithActivity(ProgressRunningActivity.class);

        // Until the button has been shown once, each resume hides it and restarts the bar from
        // zero as soon as isClick emits.
        if (!isShowButtonStart) {
            btnStart.setVisibility(View.GONE);
            // The observer is bound to this activity's lifecycle. Each emission starts a new
            // interval and stores it in progressTimer.
            AdsManager.INSTANCE.isClick().observe(this, aBoolean -> progressTimer = Observable.interval(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        // Observable.interval emits its first tick after one period. Tick 0
                        // therefore arrives at about 300 ms, and tick 5 (progress 50) at about 1.8
                        // s. Later ticks keep raising the bar (6 gives 60, and so on) until the
                        // timer is disposed.
                        progressBar.setProgress((int) (tick * 10));
                        if (tick == 5) {
                            isShowButtonStart = true;
                            btnStart.setVisibility(View.VISIBLE);

                        }
                    }));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This throws if isClick never emitted before onPause, because progressTimer would still be
        // null.
        progressTimer.dispose();
    }

    /**
     * The launcher is registered as a field initializer so that it exists before the activity
     * starts, as the Activity Result API requires. The result itself is ignored.
     */
    ActivityResultLauncher<Intent> mStartForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                }
            });

    /**
     * Tries three intents in turn: the wireless display settings action, then a vendor picker
     * through startActivity, then cast settings. Each one is tried only if the previous one threw.
     * launch throws ActivityNotFoundException when no activity handles the intent.
     */
    public void wifiDisplay() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(ProgressRunningActivity.class);
        try {
            final Intent intent = new Intent(
                    ACTION_WIFI_DISPLAY_SETTINGS);
            mStartForResult.launch(intent);


        } catch (ActivityNotFoundException e) {
            // Only a missing activity for the first action leads to the fallbacks.
            e.printStackTrace();
            try {
                // Samsung's own picker; where it is missing, startActivity throws and the
                // cast-settings fallback runs.
                final Intent intent = new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
                startActivity(intent);

            } catch (Exception e1) {
                try {
                    // Last fallback: the system cast settings action, started through the same
                    // launcher.
                    final Intent intent = new Intent("android.settings.CAST_SETTINGS");
                    mStartForResult.launch(intent);
                } catch (Exception e2) {
                    // Every option has failed, so the user is told the device is not supported.
                    Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {

            // Reached when the first launch fails with anything other than
            // ActivityNotFoundException. In that case the fallbacks are skipped.
            Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
        }
    }
}
