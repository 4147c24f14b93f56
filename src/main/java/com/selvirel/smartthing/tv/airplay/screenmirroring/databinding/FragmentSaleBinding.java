/*
 * Wraps the fragment_sale layout so callers reach its 25 child views as typed final fields.
 * inflate builds the view tree and hands the root to bind, which looks up each child by ID in a
 * fixed order and throws naming the first one absent. Only when every lookup succeeds does the
 * private constructor store the references. The root must be a NestedScrollView because bind casts
 * it to that type.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root view through
 * getRoot.
 */
public final class FragmentSaleBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only accessor and returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All public view fields are final and guaranteed non-null, because bind throws before
   * construction whenever a lookup returns null.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clTimer;

  /**
   * Most fields are typed as plain TextView, so the layout may hold TextView or any subclass under
   * these IDs without the lookup failing.
   */
  @NonNull
  public final TextView days;

  @NonNull
  public final TextView hour;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNoAd;

  @NonNull
  public final AppCompatImageView ivPercentage;

  @NonNull
  public final LinearLayout lnPrice;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView semicolon1;

  @NonNull
  public final TextView semicolon2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvContinueWithAd;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyText;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSecond;

  /**
   * Only bind calls this private constructor, passing the root and the 25 views in the same order
   * the fields are declared.
   */
  private FragmentSaleBinding(@NonNull NestedScrollView rootView, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clTimer, @NonNull TextView days, @NonNull TextView hour,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNoAd, @NonNull AppCompatImageView ivPercentage,
      @NonNull LinearLayout lnPrice, @NonNull TextView minute, @NonNull TextView second,
      @NonNull TextView semicolon1, @NonNull TextView semicolon2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView tvContinueWithAd, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPolicy, @NonNull TextView tvPolicyText,
      @NonNull TextView tvRestore, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clTimer = clTimer;
    this.days = days;
    this.hour = hour;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivNoAd = ivNoAd;
    this.ivPercentage = ivPercentage;
    this.lnPrice = lnPrice;
    this.minute = minute;
    this.second = second;
    this.semicolon1 = semicolon1;
    this.semicolon2 = semicolon2;
    this.text1 = text1;
    this.text2 = text2;
    this.tvContinueWithAd = tvContinueWithAd;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPolicy = tvPolicy;
    this.tvPolicyText = tvPolicyText;
    this.tvRestore = tvRestore;
    this.tvSecond = tvSecond;
  }

  /**
   * Returns the same root instance that bind received, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so the root's layout params
    // can be generated for it.
    View root = inflater.inflate(R.layout.fragment_sale, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so if a required child is missing the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Usable on any view tree whose root is a NestedScrollView and which holds all 25 IDs somewhere
   * beneath it, not only one produced by inflate.
   */
  @NonNull
  public static FragmentSaleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID left in id.
    int id;
    // id is set before each search so the break leaves it pointing at the failing view. Lookups
    // run in declaration order, so with both minute and tvSecond absent the reported ID is minute.
    missingId: {
      id = R.id.btnContinue;
      // A view of a different class under this ID causes ClassCastException at the assignment
      // instead of a null result.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clTimer;
      ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTimer == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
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

      id = R.id.ivNoAd;
      AppCompatImageView ivNoAd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoAd == null) {
        break missingId;
      }

      id = R.id.ivPercentage;
      AppCompatImageView ivPercentage = ViewBindings.findChildViewById(rootView, id);
      if (ivPercentage == null) {
        break missingId;
      }

      id = R.id.lnPrice;
      LinearLayout lnPrice = ViewBindings.findChildViewById(rootView, id);
      if (lnPrice == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.semicolon1;
      TextView semicolon1 = ViewBindings.findChildViewById(rootView, id);
      if (semicolon1 == null) {
        break missingId;
      }

      id = R.id.semicolon2;
      TextView semicolon2 = ViewBindings.findChildViewById(rootView, id);
      if (semicolon2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvContinueWithAd;
      TextView tvContinueWithAd = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithAd == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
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

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Casting rootView to NestedScrollView happens only after all lookups pass; a root of
      // another type then throws ClassCastException.
      return new FragmentSaleBinding((NestedScrollView) rootView, btnContinue, clTimer, days, hour,
          ivBanner, ivClose, ivNoAd, ivPercentage, lnPrice, minute, second, semicolon1, semicolon2,
          text1, text2, tvContinueWithAd, tvDay, tvHour, tvMinute, tvNewPrice, tvOldPrice,
          tvPolicy, tvPolicyText, tvRestore, tvSecond);
    }
    // Runs only after a break. getResourceName returns the package:type/entry form, so a missing
    // tvNewPrice yields a message ending in id/tvNewPrice; an ID unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException whose message carries the
    // resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
