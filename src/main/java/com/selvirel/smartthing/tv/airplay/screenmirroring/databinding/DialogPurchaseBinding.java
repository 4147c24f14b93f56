/*
 * Wraps the dialog_purchase layout, whose root is a FrameLayout, in a holder that exposes twelve
 * child views. These include a button, two CardViews, and a RadioGroup with two RadioButtons.
 * Callers get an instance either from inflate, which builds the tree and hands its root to bind,
 * or by calling bind on a tree inflated elsewhere. bind resolves every id in a fixed order and
 * returns only when all are found. Otherwise it throws, naming the first missing id. All fields
 * are final and set once by the private constructor, which bind alone calls.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cvMonth;

  @NonNull
  public final CardView cvYear;

  /**
   * Held separately from rbMonth and rbYear, which are looked up by their own ids rather than read
   * from this group's children.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final TextView tvContinueWithAd;

  /**
   * Typed as AppCompatTextView, unlike the price views. The view with this id in the layout must
   * be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Arguments are positional, and several share a type: five TextViews and two AppCompatTextViews.
   * Swapping two of the same type in the call inside bind still compiles but stores views in the
   * wrong fields.
   */
  private DialogPurchaseBinding(@NonNull FrameLayout rootView, @NonNull Button btnContinue,
      @NonNull CardView cvMonth, @NonNull CardView cvYear, @NonNull RadioGroup rbGroup,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbYear,
      @NonNull TextView tvContinueWithAd, @NonNull AppCompatTextView tvMonth,
      @NonNull TextView tvMonthPrice, @NonNull TextView tvPolicy, @NonNull AppCompatTextView tvYear,
      @NonNull TextView tvYearPrice) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cvMonth = cvMonth;
    this.cvYear = cvYear;
    this.rbGroup = rbGroup;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.tvContinueWithAd = tvContinueWithAd;
    this.tvMonth = tvMonth;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPolicy = tvPolicy;
    this.tvYear = tvYear;
    this.tvYearPrice = tvYearPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes get no layout params, so the container
    // that later receives the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    // attachToParent true with a null parent throws in addView, because the inflater call above
    // always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first gap. If both cvYear and tvPolicy were absent, only cvYear is
    // reported, and tvPolicy shows up on a later run once cvYear is restored.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cvMonth;
      CardView cvMonth = ViewBindings.findChildViewById(rootView, id);
      if (cvMonth == null) {
        break missingId;
      }

      id = R.id.cvYear;
      CardView cvYear = ViewBindings.findChildViewById(rootView, id);
      if (cvYear == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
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

      id = R.id.tvContinueWithAd;
      TextView tvContinueWithAd = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithAd == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      // findChildViewById is generic, so the cast to AppCompatTextView happens at this assignment
      // and throws ClassCastException before any null check.
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYearPrice;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast, even after all twelve
      // lookups succeed.
      return new DialogPurchaseBinding((FrameLayout) rootView, btnContinue, cvMonth, cvYear, rbGroup,
          rbMonth, rbYear, tvContinueWithAd, tvMonth, tvMonthPrice, tvPolicy, tvYear, tvYearPrice);
    }
    // Uses the id left by the last assignment before the break, which names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
