/*
 * RecyclerView adapter that lists languages with a name and a flag image. It marks as activated
 * each row whose code equals the current selection. The starting selection comes from the
 * "locale_override" default shared preference and falls back to "en". A tap reports the code
 * through OnClickLanguage, moves the selection inside the adapter and rebinds every row. The
 * adapter never writes the preference itself. setLocale is a separate helper that applies a
 * language to a Context's resources.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.screen;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.model.Language;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    private final ArrayList<Language> languages;
    private final Context context;
    /**
     * Code of the highlighted row. It is only compared with equals, so it must use the same form
     * as Language.getLanguageCode.
     */
    String currentLangCode;
    private OnClickLanguage onClickLanguage;

    public LanguageAdapter(ArrayList<Language> languages, Context context, OnClickLanguage onClickLanguage) {
        this.languages = languages;
        this.context = context;
        this.onClickLanguage = onClickLanguage;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        currentLangCode = pref.getString("locale_override", "en");

    }

    @NonNull
    @Override
    public LanguageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageAdapter.MyViewHolder holder, int pos) {
        Language language = languages.get(pos);
        holder.languageName.setText(language.getLanguageName());
        // Glide loads the flag asynchronously and replaces any earlier load into the same view, so
        // a recycled holder does not keep showing another row's flag.
        Glide.with(context).load(languages.get(pos).getFlag()).into(holder.ivLanguage);
        // If the saved code matches no row, no row is activated.
        holder.itemView.setActivated(language.getLanguageCode().equals(this.currentLangCode));
        // pos is captured when the row is bound. The full notifyDataSetChanged after a tap rebinds
        // all rows, which moves the activated state to the tapped one.
        holder.itemView.setOnClickListener(l -> {
            // The listener runs before currentLangCode changes, so inside onClicked the adapter
            // still holds the previous selection.
            this.onClickLanguage.onClicked(languages.get(pos).getLanguageCode());
            this.currentLangCode = languages.get(pos).getLanguageCode();
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    /**
     * Sets the locale on the given context's Resources configuration and applies it with
     * updateConfiguration. For example, "fr" becomes Locale("fr") with no country part. Views that
     * are already inflated keep their old text until they are recreated.
     */
    public void setLocale(String lang, Context context) {

        Locale myLocale = new Locale(lang);

        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    public interface OnClickLanguage {
        void onClicked(String lang);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView languageName;
        public AppCompatImageView ivLanguage;

        public MyViewHolder(View itemView) {
            super(itemView);

            languageName = itemView.findViewById(R.id.languageName);
            ivLanguage = itemView.findViewById(R.id.iv_flag);

        }
    }
}
