/*
 * Home screen built on BaseMvpActivity hooks. findViewByIds fills the view fields, and
 * initComponents then wires click streams to those fields, so it needs the lookups done first.
 * initComponents also logs the visit, loads a native ad and marks first open as done. It may show
 * the subscription dialog once per process and flips a stored flag that back-press handling later
 * reads. onResume shows or hides the cast button from Common.deviceFound and re-enables app-open
 * ads that the premium and rating paths turn off. onBackPressed chooses between the rating dialog
 * and the exit dialog. This screen has no presenter, and its SplashView callbacks are empty.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.codemybrainsout.ratingdialog.RateButtonCallback;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.jakewharton.rxbinding4.view.RxView;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.DevicePickerActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.GuideMirrorActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.ads.AdsManager;
import com.selvirel.smartthing.tv.airplay.screenmirroring.base.mvp.BaseMvpActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.base.mvp.BasePresenter;
import com.selvirel.smartthing.tv.airplay.screenmirroring.base.utility.SharePreferenceUtils;
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common;
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.DialogPurchaseBinding;
import com.selvirel.smartthing.tv.airplay.screenmirroring.iap.Purchase;
import com.selvirel.smartthing.tv.airplay.screenmirroring.iap.PurchaseActivity;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.AdsConfigModel;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.LastestUpdateModel;
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.splash.SplashView;
import com.selvirel.smartthing.tv.airplay.screenmirroring.stream.PcStreamActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.streamguide.GuideActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob;
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.AppUtils;
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.JavaUtil;
import com.vapp.admoblibrary.ads.AppOpenManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class StartActivity extends BaseMvpActivity implements SplashView.View {

    /**
     * These fields are null until findViewByIds assigns them.
     */
    RelativeLayout btn_mirroring_tv, btn_mirroring_pc, btn_cast, btn_settings, btn_guide;
    ImageView ivHelpTv, ivHelpPc;
    FrameLayout frameLayout;
    View viewBanner;
    @Override
    public int getLayoutMain() {
        return R.layout.activity_start;
    }

    @Override
    public void findViewByIds() {
        btn_mirroring_tv = findViewById(R.id.btn_screen_mirroring);
        btn_mirroring_pc = findViewById(R.id.btn_screen_mirroring_to_pc);
        btn_cast = findViewById(R.id.btn_cast);

        btn_settings = findViewById(R.id.btn_settings);
        btn_guide = findViewById(R.id.btn_guide);
        ivHelpTv = findViewById(R.id.iv_help_mirroring_tv);
        ivHelpPc = findViewById(R.id.iv_help_mirroring_pc);

        frameLayout = findViewById(R.id.frBanner);
        viewBanner = findViewById(R.id.viewBanner);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initComponents() {
        Common.logEventFirebase(this, "home_screen");
        loadAndShowNative();
        Admob.setFirstOpen(this, false);
        // popupShowed is read and written through the class, so once set it stops the dialog from
        // reappearing on later visits to this screen.
        if (!Admob.isPremium() && !Admob.popupShowed){
            Admob.popupShowed = true;
            showPurchaseDialog();
        }
        ImageView ivPurchase = findViewById(R.id.ivPurchase);
        ImageView ivPremium = findViewById(R.id.ivPremium);
        // Premium users see the premium badge in place of the purchase button.
        if (Admob.isPremium()){
            ivPremium.setVisibility(View.VISIBLE);
            ivPurchase.setVisibility(View.GONE);
            Purchase.INSTANCE.checkPremium();
        }
        ivPurchase.setOnClickListener(view -> startActivity(new Intent(StartActivity.this, PurchaseActivity.class)));
        ivPremium.setOnClickListener(view -> {
            if (Admob.isPremium()) {
                // Stops the app-open ad from showing when the user comes back from the store's
                // subscription page. onResume turns it back on.
                AppOpenManager.getInstance().disableAppResumeWithActivity(StartActivity.class);
                try {
                    // If no app can handle the ACTION_VIEW intent, startActivity throws and the
                    // toast is shown.
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/account/subscriptions?" + "&package=" + "com.selvirel.smartthing.tv.airplay.screenmirroring")));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(StartActivity.this, "Cant open the browser", Toast.LENGTH_LONG).show();
                }
            } else {
                startActivity(new Intent(StartActivity.this, PurchaseActivity.class));
            }
        });
        // throttleFirst passes the first click and drops any more clicks within one second. For
        // example, taps at 0, 300 and 1200 ms open the screen twice, at 0 and at 1200. The
        // returned Disposables are not kept, which is why CheckResult is suppressed.
        RxView.clicks(btn_mirroring_tv).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            Common.logEventFirebase(this, "btn_mirroringTV_click");
            AppUtils.INSTANCE.addActivity(this, ProgressRunningActivity.class);
            // Finishing removes home from the back stack while mirroring runs.
            finish();
        });

        RxView.clicks(btn_mirroring_pc).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            Common.logEventFirebase(this, "btn_mirroringPC_SP_click");
            // The flag defaults to true, so the first tap opens the PC guide and stores false.
            // Later taps go straight to PcStreamActivity.
            boolean isFirstTimeMirroringPc = JavaUtil.getPrefsBoolean(this, JavaUtil.FIRST_MIRROR_PC, true);
            if (isFirstTimeMirroringPc) {
                JavaUtil.savePrefsBoolean(this, JavaUtil.FIRST_MIRROR_PC, false);
                Intent intent = new Intent(StartActivity.this, GuideMirrorActivity.class);
                intent.putExtra("deviceType", "PC");
                startActivity(intent);
            } else {
                Intent intent = new Intent(StartActivity.this, PcStreamActivity.class);
                intent.putExtra("deviceType", "PC");
                startActivity(intent);

            }
            finish();
        });
        // Unlike the PC help button, this intent carries no deviceType extra.
        RxView.clicks(ivHelpTv).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
                 startActivity(new Intent(StartActivity.this, GuideMirrorActivity.class));
        });
        RxView.clicks(ivHelpPc).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            Intent intent = new Intent(StartActivity.this, GuideMirrorActivity.class);
            intent.putExtra("deviceType", "PC");
            startActivity(intent);
        });
        // This handler does not finish, so home stays under the device picker.
        RxView.clicks(btn_cast).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            Common.logEventFirebase(this, "btn_castTV_click");
                AppUtils.INSTANCE.addActivity(this, DevicePickerActivity.class);

        });
        RxView.clicks(btn_settings).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            Common.logEventFirebase(this, "btn_setting_click");
                AppUtils.INSTANCE.addActivity(this, SettingsActivity.class);
                finish();
        });
        RxView.clicks(btn_guide).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            Common.logEventFirebase(this, "btn_guide_click");
            AppUtils.INSTANCE.addActivity(this, GuideActivity.class);
        });
        // Flip the flag on each start so the rating prompt is offered every other time
        SharePreferenceUtils.saveBoolPreferences(this, "SharePreference_displayRate", !SharePreferenceUtils.readBoolPreferences(StartActivity.this, "SharePreference_displayRate", true));
    }

    /**
     * Fills the frNative container with the home-cast native ad unit.
     */
    private void loadAndShowNative() {
        AdsManager adsManager = AdsManager.INSTANCE;
        adsManager.loadAndShowNativeCustomButtonBottom(this,findViewById(R.id.frNative),adsManager.getNativeHomeCast());
    }

    /**
     * The dialog is shown before the prices arrive, and the price labels fill in when the
     * asynchronous lookup answers. The two product ids must match in subscribe and in the price
     * query.
     */
    private void showPurchaseDialog() {
        DialogPurchaseBinding dialogBinding = DialogPurchaseBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogBinding.getRoot());
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        dialogBinding.btnContinue.setOnClickListener(view -> {
            String productId;
            // When monthly is not checked, including when nothing is checked, the yearly product
            // is chosen.
            if (dialogBinding.rbMonth.isChecked()){
                productId = "subscription_remove_ads_month";
            }else {
                productId = "subscription_remove_ads_year";
            }
            // When Purchase calls back, it shows the restart dialog and closes this one.
            Purchase.INSTANCE.subscribe(this, productId, () -> {
                Purchase.INSTANCE.showRestartDialog(this);
                dialog.dismiss();
            });
        });
        dialogBinding.tvContinueWithAd.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Card taps are forwarded to their radio buttons so the whole card selects the plan and
        // the group listener fires.
        dialogBinding.cvMonth.setOnClickListener(view -> {
            dialogBinding.rbMonth.performClick();
        });
        dialogBinding.cvYear.setOnClickListener(view -> {
            dialogBinding.rbYear.performClick();
        });
        dialogBinding.rbGroup.setOnCheckedChangeListener((group, id) -> {
            // Any checked id other than the monthly one is styled as the yearly plan.
            if (id == dialogBinding.rbMonth.getId()){
                dialogBinding.tvMonth.setBackgroundColor(Color.parseColor("#FFC233"));
                dialogBinding.tvYear.setBackgroundColor(Color.parseColor("#EEEEEE"));
                dialogBinding.tvMonth.setTextColor(Color.WHITE);
                dialogBinding.tvYear.setTextColor(Color.parseColor("#3D3D3D"));
            }else{
                dialogBinding.tvYear.setBackgroundColor(Color.parseColor("#FFC233"));
                dialogBinding.tvMonth.setBackgroundColor(Color.parseColor("#EEEEEE"));
                dialogBinding.tvYear.setTextColor(Color.WHITE);
                dialogBinding.tvMonth.setTextColor(Color.parseColor("#3D3D3D"));
            }
        });
        ArrayList<String> productIds = new ArrayList<>();
        productIds.add("subscription_remove_ads_month");
        productIds.add("subscription_remove_ads_year");
        Purchase.INSTANCE.getPriceList(productIds,new BillingProcessor.ISkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@Nullable List<SkuDetails> skuDetails) {
                // A null list leaves both price labels unchanged.
                if (skuDetails == null) {
                    return;
                }
                for (SkuDetails skuDt : skuDetails) {
                    // Every product id other than the monthly one writes its price into the yearly
                    // label.
                    if (skuDt.productId.equals("subscription_remove_ads_month")) {
                        dialogBinding.tvMonthPrice.setText(skuDt.priceText);
                    } else {
                        dialogBinding.tvYearPrice.setText(skuDt.priceText);
                    }
                }
            }

            @Override
            public void onSkuDetailsError(String error) {
                Toast.makeText(StartActivity.this, "An error has occurred. Please try again later", Toast.LENGTH_SHORT).show();
            }
        });
        // Dims everything behind the dialog to 80% before showing it.
        Objects.requireNonNull(dialog.getWindow()).setDimAmount(0.8f);
        dialog.show();
    }

    @Override
    public void setEvents() {

    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter backs this screen.
        return null;
    }

    /**
     * The SplashView.View callbacks are part of the interface contract and do nothing here.
     */
    @Override
    public void onSuccess(AdsConfigModel adsConfigModel) {

    }

    @Override
    public void onSuccess(LastestUpdateModel lastestUpdateModel) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void displayAds() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the app-open ad that the premium click or rateApp disabled.
        AppOpenManager.getInstance().enableAppResumeWithActivity(StartActivity.class);
        // Hides btn_cast while no device was found and shows it again once one is.
        if (Common.deviceFound) {
            // If the field is not set yet it is looked up. The hide branch simply skips a null
            // field.
            if (btn_cast == null) btn_cast = findViewById(R.id.btn_cast);
            btn_cast.setVisibility(View.VISIBLE);
        } else {
            if (btn_cast != null) btn_cast.setVisibility(View.GONE);
        }
    }

    /**
     * Set when rateApp runs, so each instance shows the rating dialog at most once. After that,
     * back presses go to the exit dialog.
     */
    private boolean isDisplayYet = false;

    void rateApp() {
        // Keeps the app-open ad from showing over the rating flow.
        AppOpenManager.getInstance().disableAppResumeWithActivity(StartActivity.class);

        isDisplayYet = true;
        new RatingDialog.Builder(this)
                .setNameApp(getString(R.string.app_name))
                .setIcon(R.mipmap.ic_launcher)
                .setEmail("support@example.com")
                .isShowButtonLater(true)
                .isClickLaterDismiss(true)
                .setOnlickMaybeLate(() -> {
                    // The later button is relabelled "Exit", and tapping it ends the whole
                    // process.
                    System.exit(0);
                    finish();
                })
                .setOnlickRate(new RateButtonCallback() {
                    @Override
                    public void onClick(int rateNumber) {
                        // Choosing a rating only disables the app-open ad on return.
                        AppOpenManager.getInstance().disableAppResumeWithActivity(StartActivity.class);


                    }
                })
                .setTextButtonLater("Exit")
                .ratingButtonColor(R.color.colorPrimary)
                .build()
                .show();
    }

    @Override
    public void onBackPressed() {
        // Premium users always get the exit dialog.
        if (Admob.isPremium()){
            AdsManager.INSTANCE.showDialogExit(this);
        }else {
            // The flag flips on each start and defaults to true there. So the first start stores
            // false and back shows the exit dialog, while the second start stores true and back
            // offers the rating dialog.
            if (SharePreferenceUtils.readBoolPreferences(this, "SharePreference_displayRate", false)) {
                if (!isDisplayYet)
                    rateApp();
                else AdsManager.INSTANCE.showDialogExit(this);
            } else AdsManager.INSTANCE.showDialogExit(this);
        }
    }
}
