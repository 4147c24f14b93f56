/*
 * Shows a one-column list of twelve languages and remembers the code of the one tapped. On
 * confirm, it saves the code under "locale_override" in the default shared preferences, applies it
 * to the app resources and restarts navigation in a new task. The boolean "setting" intent extra
 * separates the settings flow from the first-run flow. It decides whether the toolbar shows a back
 * icon, whether confirm leads to StartActivity or IntroActivity, and whether back finishes
 * normally or shows the exit dialog.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.IntroActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.ads.AdsManager;
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common;
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityChangeLanguageBinding;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.Language;
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob;

import java.util.ArrayList;
import java.util.Locale;

public class ChangeLanguageActivity extends LocalizationActivity{

    /**
     * Holds the selected code. It starts as "en", takes the saved override unless this is the
     * first open, and then takes each selection from the adapter.
     */
    private String langcode = "en";
    private ActivityChangeLanguageBinding binding;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra reads as false, which means the first-run flow.
        boolean isSetting = getIntent().getBooleanExtra("setting",false);
        Common.logEventFirebase(this,"language_screen");
        loadAndShowBannerLanguage();
        AdsManager adsManager = AdsManager.INSTANCE;
        String adID = adsManager.getBannerLanguage();
        adsManager.loadAndShowAdBanner(this, adID, binding.flNative,binding.view);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setTitle(getString(R.string.change_language));

        // On first open the list keeps "en". Otherwise the stored code is restored, and "en" is
        // used when nothing was stored.
        if (!Admob.getFirstOpen(this)) {
            langcode = PreferenceManager.getDefaultSharedPreferences(this).getString("locale_override","en");
        }
        if (!isSetting){
            // Removing the icon leaves the first-run flow with no toolbar back arrow.
            toolbar.setNavigationIcon(null);
        }
        binding.appbar.ivSave.setVisibility(View.VISIBLE);
        binding.appbar.ivSave.setOnClickListener(view -> {
            // Guards against an empty code, which could come from the adapter callback or from a
            // stored preference.
            if (langcode.isEmpty()){
                Toast.makeText(ChangeLanguageActivity.this, R.string.language_error,Toast.LENGTH_SHORT).show();
                return;
            }
            // Saves and applies the code before the next screen is started, so that screen reads
            // the updated preference and resources.
            setLocale(langcode, ChangeLanguageActivity.this);
            Intent intent;
            if (!isSetting) {
                intent = new Intent(ChangeLanguageActivity.this, IntroActivity.class);
            } else {
                intent = new Intent(ChangeLanguageActivity.this, StartActivity.class);
            }
            // NEW_TASK with CLEAR_TASK drops the current stack, which was built under the previous
            // locale, and makes the target the new root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        // Runs the same save-and-restart sequence as the toolbar save icon.
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (langcode.isEmpty()){
                    Toast.makeText(ChangeLanguageActivity.this, R.string.language_error,Toast.LENGTH_SHORT).show();
                    return;
                }
                setLocale(langcode, ChangeLanguageActivity.this);
                Intent intent;
                if (!isSetting) {
                    intent = new Intent(ChangeLanguageActivity.this, IntroActivity.class);
                } else {
                    intent = new Intent(ChangeLanguageActivity.this, StartActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        RecyclerView rclv = findViewById(R.id.rclv_language);
        // A span count of 1 lays the items out as a single vertical column.
        rclv.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<Language> arr = new ArrayList<>();
        arr.add(new Language("en", "English", R.drawable.ic_england_flag));
        arr.add(new Language("hi", "हिन्दी", R.drawable.ic_india_flag));

        arr.add(new Language("es", "Español", R.drawable.ic_spanish_flag));
        arr.add(new Language("fr", "Français", R.drawable.ic_french_flag));
        arr.add(new Language("ar", "العربية", R.drawable.ic_arabic_flag));
        arr.add(new Language("bn", "বাংলা", R.drawable.ic_bengal_flag));

        arr.add(new Language("ru", "Русский", R.drawable.ic_russian_flag));
        arr.add(new Language("pt", "Português", R.drawable.ic_portugal));

        arr.add(new Language("id", "Indonesia", R.drawable.ic_indo_flag));
        arr.add(new Language("de", "Deutsch", R.drawable.ic_german_flag));
        arr.add(new Language("it", "Italiano", R.drawable.ic_itali_flag));
        arr.add(new Language("ko", "한국어", R.drawable.ic_korean_flag));
        // The callback only records the code. Nothing is saved or applied until save or done is
        // pressed.
        LanguageAdapter adapter = new LanguageAdapter(arr, this,(code) -> {
            langcode = code;
        });
        rclv.setAdapter(adapter);
    }
    private void loadAndShowBannerLanguage() {
        AdsManager adsManager = AdsManager.INSTANCE;
        String adID = adsManager.getBannerLanguage();
        adsManager.loadAndShowAdBanner(this, adID, binding.flNative,binding.view);
    }
    /**
     * Writes the code first with an asynchronous apply. It then builds a Locale from the bare
     * language code and pushes it into this context's resources; for example "hi" gives language
     * hi with no country. It is static so any Context can call it.
     */
    public static void setLocale(String lang, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("locale_override", lang).apply();
        Locale locale = new Locale(lang);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        // Changes the configuration object taken from these resources and applies it together with
        // the current display metrics.
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
    }
    @Override
    public void onBackPressed() {
        // The extra is read again here because isSetting in onCreate is a local variable.
        boolean isSetting = getIntent().getBooleanExtra("setting",false);
        if (!isSetting){
            // In the first-run flow, back opens the exit dialog instead of finishing.
            AdsManager.INSTANCE.showDialogExit(this);
        }else {
            super.onBackPressed();
        }
    }
}
