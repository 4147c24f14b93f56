/*
 * Holds typed references to the views of the fragment_second_day_sale layout, so callers do not
 * have to look each one up. An instance is made either by inflate, which builds the layout and
 * passes its root to bind, or by calling bind on a view that is already inflated. bind finds all
 * sixteen child views by id in a fixed order. It then either hands them all to the private
 * constructor or throws, naming the first id it could not find. Every field is final, so an
 * instance stays tied to the view tree it was bound to.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class FragmentSecondDaySaleBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which fulfils the ViewBinding interface; it is the same object
     * bind received, cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field below holds the child that bind found under the matching id, for example
     * btnContinue from R.id.btnContinue. None is null once construction ends, because bind throws
     * before the constructor runs if any lookup fails.
     */
    @NonNull
    public final Button btnContinue;

    @NonNull
    public final AppCompatImageView enjoy;

    @NonNull
    public final LinearLayoutCompat frPrice;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView limited;

    @NonNull
    public final TextView tvChargeYearly;

    @NonNull
    public final TextView tvContinueWithAd;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvNewPrice;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvPolicyText;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvYearly;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup succeeded; the arguments are stored as given with no further checks.
     */
    private FragmentSecondDaySaleBinding(@NonNull NestedScrollView rootView, @NonNull Button btnContinue,
            @NonNull AppCompatImageView enjoy, @NonNull LinearLayoutCompat frPrice,
            @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView limited, @NonNull TextView tvChargeYearly,
            @NonNull TextView tvContinueWithAd, @NonNull TextView tvCountdown, @NonNull TextView tvNewPrice,
            @NonNull TextView tvOldPrice, @NonNull TextView tvPercent, @NonNull TextView tvPolicy,
            @NonNull TextView tvPolicyText, @NonNull TextView tvRestore, @NonNull TextView tvYearly) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.enjoy = enjoy;
        this.frPrice = frPrice;
        this.ivBanner = ivBanner;
        this.ivClose = ivClose;
        this.limited = limited;
        this.tvChargeYearly = tvChargeYearly;
        this.tvContinueWithAd = tvContinueWithAd;
        this.tvCountdown = tvCountdown;
        this.tvNewPrice = tvNewPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvPercent = tvPercent;
        this.tvPolicy = tvPolicy;
        this.tvPolicyText = tvPolicyText;
        this.tvRestore = tvRestore;
        this.tvYearly = tvYearly;
    }

    /**
     * Returns the root object bind received, not a copy, so changes made through it affect the
     * live layout.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no container: the root gets no layout params from a parent and
     * is not attached anywhere.
     */
    @NonNull
    public static FragmentSecondDaySaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and parent only supplies layout params for the
     * root. Attaching is done afterwards by addView when attachToParent is true, so parent must be
     * non-null in that case.
     */
    @NonNull
    public static FragmentSecondDaySaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_second_day_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecondDaySaleBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a break leaves the labelled
        // block it identifies the view that was not found.
        int id;
        // Lookups run in field order and stop at the first miss; if tvCountdown and tvYearly were
        // both absent, only tvCountdown would be reported.
        missingId: {
            id = R.id.btnContinue;
            // findChildViewById searches beneath rootView for the id and yields null when nothing
            // matches, which is what each null check below tests.
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.enjoy;
            AppCompatImageView enjoy = ViewBindings.findChildViewById(rootView, id);
            if (enjoy == null) {
                break missingId;
            }

            id = R.id.frPrice;
            LinearLayoutCompat frPrice = ViewBindings.findChildViewById(rootView, id);
            if (frPrice == null) {
                break missingId;
            }

            id = R.id.ivBanner;
            AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.limited;
            AppCompatImageView limited = ViewBindings.findChildViewById(rootView, id);
            if (limited == null) {
                break missingId;
            }

            id = R.id.tvChargeYearly;
            TextView tvChargeYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeYearly == null) {
                break missingId;
            }

            id = R.id.tvContinueWithAd;
            TextView tvContinueWithAd = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueWithAd == null) {
                break missingId;
            }

            id = R.id.tvCountdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvNewPrice;
            TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPrice == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvPercent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            id = R.id.tvPolicy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tvPolicyText;
            TextView tvPolicyText = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyText == null) {
                break missingId;
            }

            id = R.id.tvRestore;
            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            id = R.id.tvYearly;
            TextView tvYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvYearly == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded; the cast throws ClassCastException
            // if the view given to bind is not a NestedScrollView.
            return new FragmentSecondDaySaleBinding((NestedScrollView) rootView, btnContinue, enjoy, frPrice,
                    ivBanner, ivClose, limited, tvChargeYearly, tvContinueWithAd, tvCountdown, tvNewPrice,
                    tvOldPrice, tvPercent, tvPolicy, tvPolicyText, tvRestore, tvYearly);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind or
        // inflate never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
