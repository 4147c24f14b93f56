/*
 * Collects the banner container, back image, RecyclerView, top RelativeLayout and a plain view of
 * the activity_select_tvactivity layout, all under a ConstraintLayout root. Unlike the other
 * screen bindings here, it has no toolbar binding. inflate feeds bind, and bind checks each id in
 * a fixed order, throwing a NullPointerException that names the first missing view rather than
 * building a binding with gaps.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivitySelectTvactivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frBanner;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rcvTV;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final View view;

    private ActivitySelectTvactivityBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull FrameLayout frBanner, @NonNull ImageView imgBack, @NonNull RecyclerView rcvTV,
                                            @NonNull RelativeLayout rlTop, @NonNull View view) {
        this.rootView = rootView;
        this.frBanner = frBanner;
        this.imgBack = imgBack;
        this.rcvTV = rcvTV;
        this.rlTop = rlTop;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectTvactivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectTvactivityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; parent only shapes layout parameters, and the explicit
        // addView below needs it non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_tvactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in the order frBanner, imgBack, rcvTV, rlTop, view; if imgBack and rlTop are
     * both absent, the message names imgBack.
     */
    @NonNull
    public static ActivitySelectTvactivityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            id = R.id.frBanner;
            FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
            if (frBanner == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rcvTV;
            RecyclerView rcvTV = ViewBindings.findChildViewById(rootView, id);
            if (rcvTV == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The ConstraintLayout cast fails if the layout's root is some other ViewGroup.
            return new ActivitySelectTvactivityBinding((ConstraintLayout) rootView, frBanner, imgBack,
                    rcvTV, rlTop, view);
        }
        // Built only after a break, so the message names exactly one id even when several are
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
