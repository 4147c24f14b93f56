/*
 * Holds typed references to the views of the activity_select_t_v layout under a ConstraintLayout
 * root: a toolbar wrapped in ToolbarBinding, a guide text, a banner container, a RecyclerView and
 * a plain view. Callers either inflate the layout through one of the two inflate methods or pass
 * an inflated root to bind. Every path ends in bind's id-by-id check, which throws with the
 * missing view's resource name instead of returning a partly filled binding.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivitySelectTVBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarBinding appbar;

    @NonNull
    public final TextView btnGuide;

    @NonNull
    public final FrameLayout frBanner;

    @NonNull
    public final RecyclerView rclvTvManufacturer;

    @NonNull
    public final View view;

    private ActivitySelectTVBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appbar,
                                    @NonNull TextView btnGuide, @NonNull FrameLayout frBanner,
                                    @NonNull RecyclerView rclvTvManufacturer, @NonNull View view) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnGuide = btnGuide;
        this.frBanner = frBanner;
        this.rclvTvManufacturer = rclvTvManufacturer;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectTVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTVBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the view is added to parent separately only when
        // attachToParent is set, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_select_t_v, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in the order appbar, btn_guide, frBanner, rclv_tv_manufacturer, view, and
     * the first one missing is reported.
     */
    @NonNull
    public static ActivitySelectTVBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The appbar view is wrapped at once in its own binding instead of being stored as a
            // plain view.
            ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

            id = R.id.btn_guide;
            TextView btnGuide = ViewBindings.findChildViewById(rootView, id);
            if (btnGuide == null) {
                break missingId;
            }

            id = R.id.frBanner;
            FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
            if (frBanner == null) {
                break missingId;
            }

            id = R.id.rclv_tv_manufacturer;
            RecyclerView rclvTvManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (rclvTvManufacturer == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // All five children were found, so every field of the new binding is non-null; the
            // root cast requires a ConstraintLayout.
            return new ActivitySelectTVBinding((ConstraintLayout) rootView, binding_appbar,
                    btnGuide, frBanner, rclvTvManufacturer, view);
        }
        // id still holds the value that failed the lookup, for example R.id.frBanner if the banner
        // container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
