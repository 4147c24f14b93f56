/*
 * Maps the activity_purchase layout, rooted in a ConstraintLayout, to typed fields: a continue
 * button, three ConstraintLayout containers, three radio buttons, several image and text views,
 * and a LinearLayout. Callers inflate through either overload, which passes the new tree to bind.
 * bind resolves twenty-four children one by one in the order the fields are declared, then calls
 * the private constructor with all of them. The binding keeps no state of its own beyond these
 * final references.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * cl3Months, clMonth and clYear are separate ConstraintLayout children found by id, distinct
   * from the root even though they share its type.
   */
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

  @NonNull
  public final LinearLayout lnBottom;

  /**
   * The three radio buttons are separate fields and nothing here groups them, so whether checking
   * one clears the others is decided by the layout or by the code using this binding.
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
  public final AppCompatTextView tvMonthLy;

  @NonNull
  public final AppCompatTextView tvMonthPrice;

  /**
   * tvPolicy, tvRestore and tvTermOfUse are typed as plain TextView while the other labels are
   * AppCompatTextView. Each declared type must match the view in the layout, because the lookup
   * result is cast to it.
   */
  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  @NonNull
  public final AppCompatTextView tvYearPrice;

  @NonNull
  public final AppCompatTextView tvYearly;

  @NonNull
  public final AppCompatTextView tvYearlyDes;

  /**
   * Parameters follow field order. Ten of them are AppCompatTextView, so swapping two in a call
   * would still compile and silently bind the wrong views.
   */
  private ActivityPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout cl3Months,
      @NonNull ConstraintLayout clMonth, @NonNull ConstraintLayout clYear,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivNoAd,
      @NonNull LinearLayout lnBottom, @NonNull RadioButton rb3Months,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbYear,
      @NonNull AppCompatTextView tv3Months, @NonNull AppCompatTextView tv3MonthsPrice,
      @NonNull AppCompatTextView tvCharge, @NonNull AppCompatTextView tvCharge3Months,
      @NonNull AppCompatTextView tvMonthLy, @NonNull AppCompatTextView tvMonthPrice,
      @NonNull TextView tvPolicy, @NonNull TextView tvRestore, @NonNull TextView tvTermOfUse,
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
    this.lnBottom = lnBottom;
    this.rb3Months = rb3Months;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.tv3Months = tv3Months;
    this.tv3MonthsPrice = tv3MonthsPrice;
    this.tvCharge = tvCharge;
    this.tvCharge3Months = tvCharge3Months;
    this.tvMonthLy = tvMonthLy;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPolicy = tvPolicy;
    this.tvRestore = tvRestore;
    this.tvTermOfUse = tvTermOfUse;
    this.tvYearPrice = tvYearPrice;
    this.tvYearly = tvYearly;
    this.tvYearlyDes = tvYearlyDes;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast; it returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and must be added to the screen
    // by the caller.
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only for layout params at inflation. When attachToParent is true the root is
   * added afterwards, and a null parent then fails in addView.
   */
  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup searches the tree under rootView separately, so the work grows with both the
    // twenty-four ids and the size of the tree.
    missingId: {
      id = R.id.btnContinue;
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

      // The id is assigned before each search so that a null result leaves exactly that id for the
      // error message below.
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

      id = R.id.lnBottom;
      LinearLayout lnBottom = ViewBindings.findChildViewById(rootView, id);
      if (lnBottom == null) {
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
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvTermOfUse;
      TextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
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

      // Reaching this line means all twenty-four lookups returned non-null, which is what makes
      // the @NonNull field annotations hold. The root cast can still throw ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityPurchaseBinding((ConstraintLayout) rootView, btnContinue, cl3Months,
          clMonth, clYear, description, ivBanner, ivClose, ivNoAd, lnBottom, rb3Months, rbMonth,
          rbYear, tv3Months, tv3MonthsPrice, tvCharge, tvCharge3Months, tvMonthLy, tvMonthPrice,
          tvPolicy, tvRestore, tvTermOfUse, tvYearPrice, tvYearly, tvYearlyDes);
    }
    // Example: if every view through lnBottom is found but rb3Months is absent, id equals
    // R.id.rb3Months at the break and the message names that resource. Any later missing views go
    // unreported until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
