/*
 * Lets the user pick an app language from a fixed list and applies it, in one of two modes chosen
 * by the boolean "setting" intent extra. The adapter's callback stores the tapped code in
 * langcode, and the done button passes that code to setLocale. setLocale saves the code under
 * "locale_override" and updates the resources' locale. Without the extra (first run), back shows
 * the exit dialog and done moves on to IntroActivity. With it, done restarts the app from
 * StartActivity in a fresh task. Native ads are placed in flNative differently in each mode.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.activity.lannguage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.home.StartActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.activity.intro.IntroActivity;
import com.selvirel.smartthing.tv.airplay.screenmirroring.ads.AdsManager;
import com.selvirel.smartthing.tv.airplay.screenmirroring.common.Common;
import com.selvirel.smartthing.tv.airplay.screenmirroring.databinding.ActivityChangeLanguageBinding;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.Language;
import com.selvirel.smartthing.tv.airplay.screenmirroring.screen.LanguageAdapter;
import com.selvirel.smartthing.tv.airplay.screenmirroring.utils.Admob;

import java.util.ArrayList;
import java.util.Locale;

public class ChangeLanguageActivity extends LocalizationActivity {
   private ActivityChangeLanguageBinding binding;
   /**
    * Code of the selected language. It starts as "en" and is replaced by the saved override or by
    * each adapter tap; the done button refuses an empty value.
    */
   private String langcode = "en";

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityChangeLanguageBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      final boolean isSetting = this.getIntent().getBooleanExtra("setting", false);
      Common.logEventFirebase(this, "language_screen");
      // When Admob.getFirstOpen returns false, preselect the code that setLocale saved earlier,
      // falling back to "en" if none was saved.
      if(!Admob.getFirstOpen(this)) {
         SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
         this.langcode = prefs.getString("locale_override", "en");
      }

      if(!isSetting) {
         // The first-run flow has no back arrow; back shows the exit dialog instead.
         this.binding.backArrow.setVisibility(View.GONE);
         AdsManager adsManager = AdsManager.INSTANCE;
         // First-run mode shows the language-slot native ad here and also loads the intro-slot
         // native ad while this screen is open.
         adsManager.showAdNative(this, this.binding.flNative, adsManager.getNATIVE_LANGUAGE());
         adsManager.loadNative(this, adsManager.getNATIVE_INTRO());
      } else {
         this.binding.backArrow.setVisibility(View.VISIBLE);
         AdsManager adsManager = AdsManager.INSTANCE;
         // Settings mode loads and shows the language-slot ad in a single call instead.
         adsManager.loadAndShowNativeButtonBottom(this, this.binding.flNative, adsManager.getNATIVE_LANGUAGE());
      }

      this.binding.backArrow.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            ChangeLanguageActivity.this.finish();
         }
      });
      this.binding.done.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            if(ChangeLanguageActivity.this.langcode.isEmpty()) {
               Toast.makeText(ChangeLanguageActivity.this, R.string.language_error, Toast.LENGTH_SHORT).show();
            } else {
               // The locale is saved and applied before either next screen is started.
               ChangeLanguageActivity.setLocale(ChangeLanguageActivity.this.langcode, ChangeLanguageActivity.this);
               Intent intent;
               if(!isSetting) {
                  intent = new Intent(ChangeLanguageActivity.this, IntroActivity.class);
                  ChangeLanguageActivity.this.startActivity(intent);
                  ChangeLanguageActivity.this.finish();
               } else {
                  intent = new Intent(ChangeLanguageActivity.this, StartActivity.class);
                  // NEW_TASK with CLEAR_TASK empties the current task first, so this screen and
                  // the ones under it are removed and StartActivity becomes the only activity.
                  // That is why no finish() call is needed on this branch.
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                  ChangeLanguageActivity.this.startActivity(intent);
               }
            }
         }
      });
      ArrayList<Language> list = new ArrayList<>();
      list.add(new Language("en", "English", R.drawable.ic_england_flag));
      list.add(new Language("hi", "हिन्दी", R.drawable.ic_india_flag));
      list.add(new Language("es", "Español", R.drawable.ic_spanish_flag));
      list.add(new Language("fr", "Français", R.drawable.ic_french_flag));
      list.add(new Language("ar", "العربية", R.drawable.ic_arabic_flag));
      list.add(new Language("bn", "বাংলা", R.drawable.ic_bengal_flag));
      list.add(new Language("ru", "Русский", R.drawable.ic_russian_flag));
      list.add(new Language("pt", "Português", R.drawable.ic_portugal));
      list.add(new Language("id", "Indonesia", R.drawable.ic_indo_flag));
      list.add(new Language("de", "Deutsch", R.drawable.ic_german_flag));
      list.add(new Language("it", "Italiano", R.drawable.ic_itali_flag));
      list.add(new Language("ko", "한국어", R.drawable.ic_korean_flag));
      // A span count of 1 gives a single-column list.
      this.binding.rcvLanguage.setLayoutManager(new GridLayoutManager(this, 1));
      // Each tap reports the item's code, which overwrites langcode; nothing is saved or applied
      // until done is pressed.
      this.binding.rcvLanguage.setAdapter(new LanguageAdapter(list, this, code -> this.langcode = code));
   }

   /**
    * Persists code under "locale_override", the key onCreate reads back, then sets new
    * Locale(code) on the given context's resources configuration. For example, "pt" becomes a
    * Locale with language pt and no country.
    */
   public static void setLocale(String code, Context context) {
      SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
      pref.edit().putString("locale_override", code).apply();
      Locale locale = new Locale(code);
      Resources resources = context.getResources();
      DisplayMetrics displayMetrics = resources.getDisplayMetrics();
      Configuration configuration = resources.getConfiguration();
      configuration.locale = locale;
      resources.updateConfiguration(configuration, displayMetrics);
   }

   @Override
   public void onBackPressed() {
      // Reads the same "setting" extra as onCreate. First-run mode routes back to the exit dialog;
      // settings mode falls through to the default handling, which finishes this screen.
      if(!this.getIntent().getBooleanExtra("setting", false)) {
         AdsManager.INSTANCE.showDialogExit(this);
      } else {
         super.onBackPressed();
      }

   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      // Runs on each focus change, so the fullscreen flags are set again whenever the window
      // regains focus, for example after the exit dialog closes.
      super.onWindowFocusChanged(hasFocus);
      // Immersive sticky fullscreen: hide status and navigation bars
      this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
   }
}
