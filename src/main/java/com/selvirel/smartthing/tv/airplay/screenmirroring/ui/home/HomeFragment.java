/*
 * Runs a home screen that sends the user to the system's wireless display screens, with ads and
 * analytics around it. onCreateView inflates the layout, wires the select and info buttons and
 * gets the WifiManager. onViewCreated then requests storage and camera permissions, creates and
 * loads the main interstitial, and loads a native ad into the ads_template container. A tap on
 * select either shows the interstitial, whose close callback starts the display flow and reloads
 * the ad, or starts the flow at once. The flow asks for Wi-Fi to be enabled when it is off, then
 * tries three settings screens in turn and logs each success or failure to Firebase Analytics.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.ui.home;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.InfoActivity;

public class HomeFragment extends Fragment {

    /**
     * Set at the end of onCreateView and read by onViewCreated as the parent that holds the native
     * ad container.
     */
    private View rootView;
    /**
     * The hosting activity, taken from requireActivity in onCreateView. It is used to start
     * InfoActivity, to get the WifiManager and to show one of the toasts.
     */
    private Context context;
    private Button selectButton;
    private Button infoButton;
    private FirebaseAnalytics analytics;
    /**
     * Created and first loaded in onViewCreated, which runs after onCreateView returns and before
     * the user can tap. The close listener reloads it after each showing.
     */
    private InterstitialAd mainInterstitial;
    private InterstitialAd infoInterstitial;
    /**
     * The native ad currently shown, kept so it can be destroyed when the next one arrives.
     */
    private UnifiedNativeAd nativeAd;

    WifiManager wifiManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        this.context = requireActivity();

        selectButton = view.findViewById(R.id.select_button);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When b() returns true, i() is called and a show event is logged. The display
                // flow then starts from the ad's onAdClosed callback rather than here, so it runs
                // once per tap either way.
                if(mainInterstitial.b()){
                    mainInterstitial.i();
                    Bundle bundle = new Bundle();
                    bundle.putString("main_inter_ad_showed","1");
                    analytics.logEvent("interstitial_main_showed", bundle);
                }else{
                    enablingWiFiDisplay();
                }
            }
        });

        infoButton = view.findViewById(R.id.info_button);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check sends the tap straight to InfoActivity whenever infoInterstitial
                // holds no ad object, or when b() returns false.
                if(infoInterstitial != null && infoInterstitial.b()){
                    infoInterstitial.i();
                    Bundle bundle = new Bundle();
                    bundle.putString("info_inter_ad_showed","1");
                    analytics.logEvent("interstitial_info_showed", bundle);
                }else{
                    openInfoActivity();
                }
            }
        });

        // Taken from the activity context. enablingWiFiDisplay reads it on every call.
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        rootView = view;

        return view;
    }

    private void openInfoActivity(){
        Intent intent = new Intent(context, InfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adds ten fixed strings through c, builds the request with d and starts the load into the
     * given ad. It is used for the first load and again after each close.
     */
    private void loadAdRequest(InterstitialAd interstitialAd){
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adBuilder.c("3C94990AA9A387A256D3B2BBBFEA51EA");
        adBuilder.c("6F599887BC401CFB1C7087F15D7C0834");
        adBuilder.c("B543DCF2C7591C7FB8B52A3A1E7138F6");
        adBuilder.c("8619926A823916A224795141B93B7E0B");
        adBuilder.c("6399D5AEE5C75205B6C0F6755365CF21");
        adBuilder.c("2E379568A9F147A64B0E0C9571DE812D");
        adBuilder.c("A0518C6FA4396B91F82B9656DE83AFC7");
        adBuilder.c("C8EEFFC32272E3F1018FC72ECBD46F0C");
        adBuilder.c("25F9EEACB11D46869D2854923615D839");
        adBuilder.c("55FE47A259BB5AB75E14B4C7EEF1F8FD");
        interstitialAd.loadAd(adBuilder.d());
    }

    /**
     * Both branches end in wifidisplay. When Wi-Fi is off, setWifiEnabled(true) is called first,
     * and the flow goes on whatever that call returns.
     */
    public void enablingWiFiDisplay(){

        if (wifiManager.isWifiEnabled()){
            wifidisplay();
        } else {
            wifiManager.setWifiEnabled(true);
            wifidisplay();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 1 is the PERMISSION_ALL value sent by requestPermissions. Results follow the order
        // of its PERMISSIONS array, so index 0 is storage and index 1 is camera.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        int wifi = grantResults[1];
                    }
                }
                break;
        }

    }

    /**
     * Returns true only when both permissions are granted, so the request is made while either is
     * missing.
     */
    private boolean hasPermissions() {
        int res_1 = b.h.e.a_2.a(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int res_3 = b.h.e.a_2.a(context, Manifest.permission.CAMERA);
        return res_1 == PackageManager.PERMISSION_GRANTED && res_3 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both permissions in one request. The request is made only while hasPermissions
     * reports at least one of them missing, so a user who has granted both sees no dialog.
     */
    private void requestPermissions() {
        int PERMISSION_ALL = 1;
        String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(
                    requireActivity(),
                    PERMISSIONS,
                    PERMISSION_ALL
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(requireActivity());
        // SDK_INT above LOLLIPOP means API 22 and up; on API 21 and below no permission request is
        // made.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) requestPermissions();

        mainInterstitial = new InterstitialAd(requireActivity());
        mainInterstitial.f(getString(R.string.ads_admob_inter_start_id));
        // onAdLoaded does nothing. Loading only makes the ad ready for the next select tap.
        mainInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Closing the ad continues to the display flow the tap was for. A fresh ad is then
                // loaded for the next tap, since an interstitial is shown only once.
                enablingWiFiDisplay();
                loadAdRequest(mainInterstitial);
            }
        });
        loadAdRequest(mainInterstitial);
        // rootView is the view returned by onCreateView, so it is the same tree as the view
        // parameter.
        loadNativeAd(rootView, getString(R.string.ads_admob_native_id), R.id.ads_template);

        super.onViewCreated(view, savedInstanceState);
    }

    // tries the Wi-Fi display settings, then the Samsung picker, then the cast settings
    public void wifidisplay() {
        // For example, on a device with no screen for the first action, startActivity throws
        // ActivityNotFoundException. The Samsung action then opens, and the event is logged with
        // second_attempt_success set to 2. If all three attempts throw, a toast appears and
        // third_attempt_failed is logged.
        Intent intent = null;
        try {
            intent = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
            startActivity(intent);
            // Each success event is logged once its launch has gone through.
            Bundle bundle0 = new Bundle();
            bundle0.putString("first_attempt_success","1");
            analytics.logEvent("user_connected_successfully", bundle0);
        } catch (ActivityNotFoundException anf) {
            anf.printStackTrace();
            try {
                // The Samsung picker is started by its action. Where no screen takes it, starting
                // it throws, which is caught and leads to the cast settings attempt.
                intent = new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
                startActivity(intent);
                Bundle bundle = new Bundle();
                bundle.putString("second_attempt_success","2");
                analytics.logEvent("user_connected_successfully", bundle);
            } catch (Exception e) {
                try {
                    // This is the third and last attempt. Its failure and the outer catch are the
                    // only paths that tell the user the device is not supported.
                    intent = new Intent("android.settings.CAST_SETTINGS");
                    startActivity(intent);
                    Bundle bundle = new Bundle();
                    bundle.putString("third_attempt_success","3");
                    analytics.logEvent("user_connected_successfully", bundle);
                } catch (Exception e1) {
                    Toast.makeText(requireContext(), "Device not supported", Toast.LENGTH_LONG).show();
                    Bundle bundle = new Bundle();
                    bundle.putString("third_attempt_failed","1");
                    analytics.logEvent("user_connected_fail", bundle);
                }
            }
        } catch (java.lang.Exception e) {
            Bundle bundle = new Bundle();
            bundle.putString("first_attempt_failed","1");
            analytics.logEvent("user_connected_fail", bundle);
            Toast.makeText(context, "Device not supported", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds a loader for the given AdMob id. Its loaded callback puts a freshly inflated and
     * filled ad view into the FrameLayout with id layout inside view. The failure listener is
     * empty, so a failed load leaves the container as it was.
     */
    void loadNativeAd(View view, String admobId, int layout) {
        AdLoader.Builder builder = new AdLoader.Builder(view.getContext(), admobId);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The ad shown before, if any, is released as the new one takes its place.
                if (nativeAd != null) nativeAd.destroy();
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = view.findViewById(layout);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Clearing the container first keeps only one ad view in it when a newer ad
                // replaces an older one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        AdLoader adLoader = builder.a();

        // These are the same strings as in loadAdRequest minus its last two, eight in all.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.c("3C94990AA9A387A256D3B2BBBFEA51EA");
        requestBuilder.c("6F599887BC401CFB1C7087F15D7C0834");
        requestBuilder.c("B543DCF2C7591C7FB8B52A3A1E7138F6");
        requestBuilder.c("8619926A823916A224795141B93B7E0B");
        requestBuilder.c("6399D5AEE5C75205B6C0F6755365CF21");
        requestBuilder.c("2E379568A9F147A64B0E0C9571DE812D");
        requestBuilder.c("A0518C6FA4396B91F82B9656DE83AFC7");
        requestBuilder.c("C8EEFFC32272E3F1018FC72ECBD46F0C");
        adLoader.loadAd(requestBuilder.d());
    }

    /**
     * Registers each asset view with the ad view first, so the getters below return them, then
     * fills each one.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());

        // When a value is null, its view is made INVISIBLE and keeps its space in the layout. Only
        // the icon uses GONE, which collapses it instead.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());

        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);

        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.c());

        }

        if (nativeAd.e() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.e().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());

        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());

        }

        // h() returns a boxed number, read with floatValue for the RatingBar. The view is shown
        // only after the rating is set.
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);

        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);

        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);

        }

        // Hands the ad to the view only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

}
