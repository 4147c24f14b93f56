/*
 * Binds the activity_select_mode layout: it finds the required views under a ConstraintLayout
 * root, wraps the included toolbar in its own ToolbarBinding, and stores everything in final
 * fields. Inflating and binding share one path, because both inflate overloads call bind. bind
 * either returns a binding with all six children set or throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivitySelectModeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included toolbar, built from the view found under the appbar id.
     */
    @NonNull
    public final ToolbarBinding appbar;

    @NonNull
    public final RelativeLayout btnAutoMode;

    @NonNull
    public final TextView btnHowToConnect;

    @NonNull
    public final ImageView ivScrArt;

    @NonNull
    public final TextView tvManufacturerName;

    @NonNull
    public final ImageView videoIcon;

    private ActivitySelectModeBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appbar,
                                      @NonNull RelativeLayout btnAutoMode, @NonNull TextView btnHowToConnect, @NonNull ImageView ivScrArt,
                                      @NonNull TextView tvManufacturerName, @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnAutoMode = btnAutoMode;
        this.btnHowToConnect = btnHowToConnect;
        this.ivScrArt = ivScrArt;
        this.tvManufacturerName = tvManufacturerName;
        this.videoIcon = videoIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the top element gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectModeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters, and attaching is done explicitly below, so
        // a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_select_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is appbar, btn_auto_mode, btn_how_to_connect, iv_scr_art, tv_manufacturer_name,
     * video_icon; the first one absent decides the error message.
     */
    @NonNull
    public static ActivitySelectModeBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The toolbar binding is built before the other lookups, so any failure from
            // ToolbarBinding.bind comes before later ids are checked.
            ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

            id = R.id.btn_auto_mode;
            RelativeLayout btnAutoMode = ViewBindings.findChildViewById(rootView, id);
            if (btnAutoMode == null) {
                break missingId;
            }

            id = R.id.btn_how_to_connect;
            TextView btnHowToConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnHowToConnect == null) {
                break missingId;
            }

            id = R.id.iv_scr_art;
            ImageView ivScrArt = ViewBindings.findChildViewById(rootView, id);
            if (ivScrArt == null) {
                break missingId;
            }

            id = R.id.tv_manufacturer_name;
            TextView tvManufacturerName = ViewBindings.findChildViewById(rootView, id);
            if (tvManufacturerName == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivitySelectModeBinding((ConstraintLayout) rootView, binding_appbar,
                    btnAutoMode, btnHowToConnect, ivScrArt, tvManufacturerName, videoIcon);
        }
        // Reached only via break, when id still holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
