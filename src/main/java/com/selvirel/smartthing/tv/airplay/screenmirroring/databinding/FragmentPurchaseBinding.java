/*
 * Wraps the fragment_purchase layout so callers reach its 24 child views through typed final
 * fields instead of repeated ID lookups. Control runs from inflate to bind to the private
 * constructor: inflate builds the view tree, bind looks up every child by ID beneath the root and
 * stops at the first one absent, and only a fully resolved set reaches the constructor. The root
 * is cast to NestedScrollView, so the layout's top element must be that type. An instance holds no
 * state beyond these view references, fixed at construction.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this is.
 */
public final class FragmentPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and non-null once bind returns, because bind throws before
   * construction if any lookup yields null, so callers need no null checks.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout cl3Months;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNoAd;

  /**
   * The three RadioButton fields come from separate lookups; nothing in this class groups them or
   * keeps their checked states exclusive.
   */
  @NonNull
  public final RadioButton rb3Months;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final AppCompatTextView tv3Months;

  @NonNull
  public final AppCompatTextView tv3MonthsPrice;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final AppCompatTextView tvCharge3Months;

  @NonNull
  public final AppCompatTextView tvContinueWithAd;

  @NonNull
  public final AppCompatTextView tvMonthLy;

  @NonNull
  public final AppCompatTextView tvMonthPrice;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvPolicyText;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvYearPrice;

  @NonNull
  public final AppCompatTextView tvYearly;

  @NonNull
  public final AppCompatTextView tvYearlyDes;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments as given
   * without checks and relies on bind having verified each one.
   */
  private FragmentPurchaseBinding(@NonNull NestedScrollView rootView, @NonNull Button btnContinue,
      @NonNull ConstraintLayout cl3Months, @NonNull ConstraintLayout clMonth,
      @NonNull ConstraintLayout clYear, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNoAd, @NonNull RadioButton rb3Months,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbYear,
      @NonNull AppCompatTextView tv3Months, @NonNull AppCompatTextView tv3MonthsPrice,
      @NonNull AppCompatTextView tvCharge, @NonNull AppCompatTextView tvCharge3Months,
      @NonNull AppCompatTextView tvContinueWithAd, @NonNull AppCompatTextView tvMonthLy,
      @NonNull AppCompatTextView tvMonthPrice, @NonNull AppCompatTextView tvPolicy,
      @NonNull AppCompatTextView tvPolicyText, @NonNull AppCompatTextView tvRestore,
      @NonNull AppCompatTextView tvYearPrice, @NonNull AppCompatTextView tvYearly,
      @NonNull AppCompatTextView tvYearlyDes) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cl3Months = cl3Months;
    this.clMonth = clMonth;
    this.clYear = clYear;
    this.description = description;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivNoAd = ivNoAd;
    this.rb3Months = rb3Months;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.tv3Months = tv3Months;
    this.tv3MonthsPrice = tv3MonthsPrice;
    this.tvCharge = tvCharge;
    this.tvCharge3Months = tvCharge3Months;
    this.tvContinueWithAd = tvContinueWithAd;
    this.tvMonthLy = tvMonthLy;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPolicy = tvPolicy;
    this.tvPolicyText = tvPolicyText;
    this.tvRestore = tvRestore;
    this.tvYearPrice = tvYearPrice;
    this.tvYearly = tvYearly;
    this.tvYearlyDes = tvYearlyDes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent to resolve layout params against, and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for the root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere too, as long as its root is a NestedScrollView and all
   * 24 IDs exist beneath it.
   */
  @NonNull
  public static FragmentPurchaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID left in id.
    int id;
    // Every lookup stores its ID before searching, so on break the variable names exactly the view
    // that failed. The order of checks decides which ID is reported when several are missing: with
    // both tvPolicy and tvRestore absent, tvPolicy is named.
    missingId: {
      id = R.id.btnContinue;
      // If a view exists under this ID but is not a Button, the assignment throws
      // ClassCastException rather than yielding null.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl3Months;
      ConstraintLayout cl3Months = ViewBindings.findChildViewById(rootView, id);
      if (cl3Months == null) {
        break missingId;
      }

      id = R.id.clMonth;
      ConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.clYear;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.rb3Months;
      RadioButton rb3Months = ViewBindings.findChildViewById(rootView, id);
      if (rb3Months == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbYear;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.tv3Months;
      AppCompatTextView tv3Months = ViewBindings.findChildViewById(rootView, id);
      if (tv3Months == null) {
        break missingId;
      }

      id = R.id.tv3MonthsPrice;
      AppCompatTextView tv3MonthsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tv3MonthsPrice == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvCharge3Months;
      AppCompatTextView tvCharge3Months = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge3Months == null) {
        break missingId;
      }

      id = R.id.tvContinueWithAd;
      AppCompatTextView tvContinueWithAd = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithAd == null) {
        break missingId;
      }

      id = R.id.tvMonthLy;
      AppCompatTextView tvMonthLy = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLy == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      AppCompatTextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPolicyText;
      AppCompatTextView tvPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyText == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      AppCompatTextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvYearPrice;
      AppCompatTextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      AppCompatTextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tvYearlyDes;
      AppCompatTextView tvYearlyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, and that check
      // comes only after all 24 lookups succeed.
      return new FragmentPurchaseBinding((NestedScrollView) rootView, btnContinue, cl3Months,
          clMonth, clYear, description, ivBanner, ivClose, ivNoAd, rb3Months, rbMonth, rbYear,
          tv3Months, tv3MonthsPrice, tvCharge, tvCharge3Months, tvContinueWithAd, tvMonthLy,
          tvMonthPrice, tvPolicy, tvPolicyText, tvRestore, tvYearPrice, tvYearly, tvYearlyDes);
    }
    // Reached only via break. getResourceName gives the full package:type/entry name, so a missing
    // tvRestore produces a message ending in id/tvRestore; for an ID unknown to these resources it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
