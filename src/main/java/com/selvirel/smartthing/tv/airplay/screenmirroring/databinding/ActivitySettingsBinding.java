/*
 * Gives the settings screen typed access to its toolbar, premium banner and badge, the language,
 * help and rate rows with their icons, and the premium container, all taken from the
 * activity_settings layout. The inflate methods inflate that layout and hand the root to bind.
 * bind walks the ids one by one and wraps the toolbar view in a ToolbarBinding. It either returns
 * a binding with every field set or throws with the name of the first id it could not resolve.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * View binding for activity_settings; its root is a LinearLayoutCompat, not a ConstraintLayout as
 * on most other screens, and all ten views plus the toolbar must be present.
 */
public final class ActivitySettingsBinding implements ViewBinding {

    /**
     * Typed as LinearLayoutCompat, which is also the return type of getRoot, so callers get that
     * type without casting.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Wraps the view found under appbar; the toolbar's own views are reached through this nested
     * binding.
     */
    @NonNull
    public final ToolbarBinding appbar;

    @NonNull
    public final AppCompatImageView bannerGoPremium;

    @NonNull
    public final RelativeLayout btnChangeLanguage;

    @NonNull
    public final RelativeLayout btnHelp;

    @NonNull
    public final RelativeLayout btnRate;

    /**
     * A ConstraintLayout nested inside the settings tree, a different type from the root.
     */
    @NonNull
    public final ConstraintLayout clPremium;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final TextView tvGoPremium;

    @NonNull
    public final ImageView videoIcon;

    private ActivitySettingsBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull ToolbarBinding appbar, @NonNull AppCompatImageView bannerGoPremium,
                                    @NonNull RelativeLayout btnChangeLanguage, @NonNull RelativeLayout btnHelp,
                                    @NonNull RelativeLayout btnRate, @NonNull ConstraintLayout clPremium,
                                    @NonNull ImageView helpIcon, @NonNull AppCompatImageView ivBadge,
                                    @NonNull ImageView starIcon, @NonNull TextView tvGoPremium,
                                    @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.bannerGoPremium = bannerGoPremium;
        this.btnChangeLanguage = btnChangeLanguage;
        this.btnHelp = btnHelp;
        this.btnRate = btnRate;
        this.clPremium = clPremium;
        this.helpIcon = helpIcon;
        this.ivBadge = ivBadge;
        this.starIcon = starIcon;
        this.tvGoPremium = tvGoPremium;
        this.videoIcon = videoIcon;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout attributes have no parent to build layout
        // parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false regardless; attaching happens below, and with attachToParent
        // true a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven lookups run in the order appbar, banner_go_premium, btn_change_language, btn_help,
     * btn_rate, clPremium, help_icon, ivBadge, star_icon, tvGoPremium, video_icon; when several
     * are missing, only the first in this order is named.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // Built before the remaining lookups, so a failure inside ToolbarBinding.bind would
            // come before any later id is checked.
            ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

            id = R.id.banner_go_premium;
            // The generic lookup returns whatever view has this id; if that view is not an
            // AppCompatImageView, the assignment throws ClassCastException instead of breaking to
            // the missing-id error.
            AppCompatImageView bannerGoPremium = ViewBindings.findChildViewById(rootView, id);
            if (bannerGoPremium == null) {
                break missingId;
            }

            id = R.id.btn_change_language;
            RelativeLayout btnChangeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeLanguage == null) {
                break missingId;
            }

            id = R.id.btn_help;
            RelativeLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btn_rate;
            RelativeLayout btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.clPremium;
            ConstraintLayout clPremium = ViewBindings.findChildViewById(rootView, id);
            if (clPremium == null) {
                break missingId;
            }

            id = R.id.help_icon;
            ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
            if (helpIcon == null) {
                break missingId;
            }

            id = R.id.ivBadge;
            AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.star_icon;
            ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
            if (starIcon == null) {
                break missingId;
            }

            id = R.id.tvGoPremium;
            TextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvGoPremium == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            // The cast to LinearLayoutCompat matches getRoot's return type and fails if the
            // layout's root is anything else.
            return new ActivitySettingsBinding((LinearLayoutCompat) rootView, binding_appbar,
                    bannerGoPremium, btnChangeLanguage, btnHelp, btnRate, clPremium, helpIcon,
                    ivBadge, starIcon, tvGoPremium, videoIcon);
        }
        // For example, a missing tvGoPremium leaves id at R.id.tvGoPremium, and the message ends
        // with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
