/*
 * Wraps the security settings layout, whose root is a NestedScrollView, and exposes each of its
 * thirty required child views as a final field so callers skip repeated lookups. Both inflate
 * overloads funnel into bind, which finds every child by ID in a fixed order and only then calls
 * the private constructor, so an instance exists only when all views were found. A missing view
 * stops binding with a NullPointerException naming the first absent ID, and a root that is not a
 * NestedScrollView fails on the cast. The fields are never reassigned, so one instance stays tied
 * to one inflated view tree.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class FragmentSettingsSecurityBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts the view it receives to this type
   * before storing it here.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Five check boxes, one for each toggle row; the set-PIN row is the only row without a check
   * box.
   */
  @NonNull
  public final MaterialCheckBox cbFragmentSettingsAutoChangePin;

  @NonNull
  public final MaterialCheckBox cbFragmentSettingsBlockAddress;

  @NonNull
  public final MaterialCheckBox cbFragmentSettingsEnablePin;

  @NonNull
  public final MaterialCheckBox cbFragmentSettingsHidePinOnStart;

  @NonNull
  public final MaterialCheckBox cbFragmentSettingsNewPinOnAppStart;

  /**
   * Six row containers, one per setting, including the set-PIN row that the check boxes lack.
   */
  @NonNull
  public final ConstraintLayout clFragmentSettingsAutoChangePin;

  @NonNull
  public final ConstraintLayout clFragmentSettingsBlockAddress;

  @NonNull
  public final ConstraintLayout clFragmentSettingsEnablePin;

  @NonNull
  public final ConstraintLayout clFragmentSettingsHidePinOnStart;

  @NonNull
  public final ConstraintLayout clFragmentSettingsNewPinOnAppStart;

  @NonNull
  public final ConstraintLayout clFragmentSettingsSetPin;

  /**
   * One icon per row, six in total, matching the six containers.
   */
  @NonNull
  public final AppCompatImageView ivFragmentSettingsAutoChangePin;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsBlockAddress;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsEnablePin;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsHidePinOnStart;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsNewPinOnAppStart;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsSetPin;

  /**
   * Each toggle row has a title and a summary text view; the set-PIN row adds a third value text
   * view, giving thirteen text views in all.
   */
  @NonNull
  public final AppCompatTextView tvFragmentSettingsAutoChangePin;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsAutoChangePinSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsBlockAddress;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsBlockAddressSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsEnablePin;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsEnablePinSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsHidePinOnStart;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsHidePinOnStartSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsNewPinOnAppStart;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsNewPinOnAppStartSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsSetPin;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsSetPinSummary;

  /**
   * The third text of the set-PIN row, next to its title and summary, and the last view bind looks
   * up.
   */
  @NonNull
  public final AppCompatTextView tvFragmentSettingsSetPinValue;

  /**
   * Private, so bind is the only way to build an instance; it stores the views it is given and
   * does no lookups or null checks of its own, relying on bind having rejected any null.
   */
  private FragmentSettingsSecurityBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox cbFragmentSettingsAutoChangePin,
      @NonNull MaterialCheckBox cbFragmentSettingsBlockAddress,
      @NonNull MaterialCheckBox cbFragmentSettingsEnablePin,
      @NonNull MaterialCheckBox cbFragmentSettingsHidePinOnStart,
      @NonNull MaterialCheckBox cbFragmentSettingsNewPinOnAppStart,
      @NonNull ConstraintLayout clFragmentSettingsAutoChangePin,
      @NonNull ConstraintLayout clFragmentSettingsBlockAddress,
      @NonNull ConstraintLayout clFragmentSettingsEnablePin,
      @NonNull ConstraintLayout clFragmentSettingsHidePinOnStart,
      @NonNull ConstraintLayout clFragmentSettingsNewPinOnAppStart,
      @NonNull ConstraintLayout clFragmentSettingsSetPin,
      @NonNull AppCompatImageView ivFragmentSettingsAutoChangePin,
      @NonNull AppCompatImageView ivFragmentSettingsBlockAddress,
      @NonNull AppCompatImageView ivFragmentSettingsEnablePin,
      @NonNull AppCompatImageView ivFragmentSettingsHidePinOnStart,
      @NonNull AppCompatImageView ivFragmentSettingsNewPinOnAppStart,
      @NonNull AppCompatImageView ivFragmentSettingsSetPin,
      @NonNull AppCompatTextView tvFragmentSettingsAutoChangePin,
      @NonNull AppCompatTextView tvFragmentSettingsAutoChangePinSummary,
      @NonNull AppCompatTextView tvFragmentSettingsBlockAddress,
      @NonNull AppCompatTextView tvFragmentSettingsBlockAddressSummary,
      @NonNull AppCompatTextView tvFragmentSettingsEnablePin,
      @NonNull AppCompatTextView tvFragmentSettingsEnablePinSummary,
      @NonNull AppCompatTextView tvFragmentSettingsHidePinOnStart,
      @NonNull AppCompatTextView tvFragmentSettingsHidePinOnStartSummary,
      @NonNull AppCompatTextView tvFragmentSettingsNewPinOnAppStart,
      @NonNull AppCompatTextView tvFragmentSettingsNewPinOnAppStartSummary,
      @NonNull AppCompatTextView tvFragmentSettingsSetPin,
      @NonNull AppCompatTextView tvFragmentSettingsSetPinSummary,
      @NonNull AppCompatTextView tvFragmentSettingsSetPinValue) {
    // Each field just stores the reference passed in, so the binding holds the whole view tree for
    // as long as the binding itself is held.
    this.rootView = rootView;
    this.cbFragmentSettingsAutoChangePin = cbFragmentSettingsAutoChangePin;
    this.cbFragmentSettingsBlockAddress = cbFragmentSettingsBlockAddress;
    this.cbFragmentSettingsEnablePin = cbFragmentSettingsEnablePin;
    this.cbFragmentSettingsHidePinOnStart = cbFragmentSettingsHidePinOnStart;
    this.cbFragmentSettingsNewPinOnAppStart = cbFragmentSettingsNewPinOnAppStart;
    this.clFragmentSettingsAutoChangePin = clFragmentSettingsAutoChangePin;
    this.clFragmentSettingsBlockAddress = clFragmentSettingsBlockAddress;
    this.clFragmentSettingsEnablePin = clFragmentSettingsEnablePin;
    this.clFragmentSettingsHidePinOnStart = clFragmentSettingsHidePinOnStart;
    this.clFragmentSettingsNewPinOnAppStart = clFragmentSettingsNewPinOnAppStart;
    this.clFragmentSettingsSetPin = clFragmentSettingsSetPin;
    this.ivFragmentSettingsAutoChangePin = ivFragmentSettingsAutoChangePin;
    this.ivFragmentSettingsBlockAddress = ivFragmentSettingsBlockAddress;
    this.ivFragmentSettingsEnablePin = ivFragmentSettingsEnablePin;
    this.ivFragmentSettingsHidePinOnStart = ivFragmentSettingsHidePinOnStart;
    this.ivFragmentSettingsNewPinOnAppStart = ivFragmentSettingsNewPinOnAppStart;
    this.ivFragmentSettingsSetPin = ivFragmentSettingsSetPin;
    this.tvFragmentSettingsAutoChangePin = tvFragmentSettingsAutoChangePin;
    this.tvFragmentSettingsAutoChangePinSummary = tvFragmentSettingsAutoChangePinSummary;
    this.tvFragmentSettingsBlockAddress = tvFragmentSettingsBlockAddress;
    this.tvFragmentSettingsBlockAddressSummary = tvFragmentSettingsBlockAddressSummary;
    this.tvFragmentSettingsEnablePin = tvFragmentSettingsEnablePin;
    this.tvFragmentSettingsEnablePinSummary = tvFragmentSettingsEnablePinSummary;
    this.tvFragmentSettingsHidePinOnStart = tvFragmentSettingsHidePinOnStart;
    this.tvFragmentSettingsHidePinOnStartSummary = tvFragmentSettingsHidePinOnStartSummary;
    this.tvFragmentSettingsNewPinOnAppStart = tvFragmentSettingsNewPinOnAppStart;
    this.tvFragmentSettingsNewPinOnAppStartSummary = tvFragmentSettingsNewPinOnAppStartSummary;
    this.tvFragmentSettingsSetPin = tvFragmentSettingsSetPin;
    this.tvFragmentSettingsSetPinSummary = tvFragmentSettingsSetPinSummary;
    this.tvFragmentSettingsSetPinValue = tvFragmentSettingsSetPinValue;
  }

  /**
   * Returns the exact view passed to bind, the outermost view of the layout tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so addView is never reached and the
    // root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching: with a parent the inflater still builds layout
    // params for the root, and the call returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_settings_security, parent, false);
    // Attaching by hand after inflation keeps the returned view as the layout root; for example, a
    // caller passing a LinearLayout and true gets the scroll view added as that LinearLayout's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so its lookups search only this layout's
    // tree.
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it is a NestedScrollView holding every
   * required ID; a partially bound instance is never returned.
   */
  @NonNull
  public static FragmentSettingsSecurityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block with its ID kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // Lookups run in the same order as the constructor parameters, check boxes first, then
      // containers, icons and texts; this order decides which ID is reported when several are
      // missing.
      id = R.id.cb_fragment_settings_auto_change_pin;
      // A view found under this ID but of another class causes a ClassCastException at this
      // assignment instead of a null result.
      MaterialCheckBox cbFragmentSettingsAutoChangePin = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no view with the ID exists under the root, and each
      // such null ends the lookup chain here.
      if (cbFragmentSettingsAutoChangePin == null) {
        break missingId;
      }

      id = R.id.cb_fragment_settings_block_address;
      MaterialCheckBox cbFragmentSettingsBlockAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsBlockAddress == null) {
        break missingId;
      }

      id = R.id.cb_fragment_settings_enable_pin;
      MaterialCheckBox cbFragmentSettingsEnablePin = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsEnablePin == null) {
        break missingId;
      }

      id = R.id.cb_fragment_settings_hide_pin_on_start;
      MaterialCheckBox cbFragmentSettingsHidePinOnStart = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsHidePinOnStart == null) {
        break missingId;
      }

      id = R.id.cb_fragment_settings_new_pin_on_app_start;
      MaterialCheckBox cbFragmentSettingsNewPinOnAppStart = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsNewPinOnAppStart == null) {
        break missingId;
      }

      // Container lookups start only after all five check boxes succeed, so a layout missing both
      // a check box and a container reports the check box.
      id = R.id.cl_fragment_settings_auto_change_pin;
      ConstraintLayout clFragmentSettingsAutoChangePin = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsAutoChangePin == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_block_address;
      ConstraintLayout clFragmentSettingsBlockAddress = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsBlockAddress == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_enable_pin;
      ConstraintLayout clFragmentSettingsEnablePin = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsEnablePin == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_hide_pin_on_start;
      ConstraintLayout clFragmentSettingsHidePinOnStart = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsHidePinOnStart == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_new_pin_on_app_start;
      ConstraintLayout clFragmentSettingsNewPinOnAppStart = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsNewPinOnAppStart == null) {
        break missingId;
      }

      // The twelfth lookup; if the layout lacked this container, the eleven before it would
      // succeed, this one would break out, and the message would name
      // cl_fragment_settings_set_pin.
      id = R.id.cl_fragment_settings_set_pin;
      ConstraintLayout clFragmentSettingsSetPin = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsSetPin == null) {
        break missingId;
      }

      // Icons are the third group, six lookups in the same row order as the containers.
      id = R.id.iv_fragment_settings_auto_change_pin;
      AppCompatImageView ivFragmentSettingsAutoChangePin = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsAutoChangePin == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_block_address;
      AppCompatImageView ivFragmentSettingsBlockAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsBlockAddress == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_enable_pin;
      AppCompatImageView ivFragmentSettingsEnablePin = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsEnablePin == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_hide_pin_on_start;
      AppCompatImageView ivFragmentSettingsHidePinOnStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsHidePinOnStart == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_new_pin_on_app_start;
      AppCompatImageView ivFragmentSettingsNewPinOnAppStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsNewPinOnAppStart == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_set_pin;
      AppCompatImageView ivFragmentSettingsSetPin = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsSetPin == null) {
        break missingId;
      }

      // Text views come last; the thirteen lookups alternate title and summary per row, ending
      // with the set-PIN value.
      id = R.id.tv_fragment_settings_auto_change_pin;
      AppCompatTextView tvFragmentSettingsAutoChangePin = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsAutoChangePin == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_auto_change_pin_summary;
      AppCompatTextView tvFragmentSettingsAutoChangePinSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsAutoChangePinSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_block_address;
      AppCompatTextView tvFragmentSettingsBlockAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsBlockAddress == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_block_address_summary;
      AppCompatTextView tvFragmentSettingsBlockAddressSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsBlockAddressSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_enable_pin;
      AppCompatTextView tvFragmentSettingsEnablePin = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsEnablePin == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_enable_pin_summary;
      AppCompatTextView tvFragmentSettingsEnablePinSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsEnablePinSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_hide_pin_on_start;
      AppCompatTextView tvFragmentSettingsHidePinOnStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsHidePinOnStart == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_hide_pin_on_start_summary;
      AppCompatTextView tvFragmentSettingsHidePinOnStartSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsHidePinOnStartSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_new_pin_on_app_start;
      AppCompatTextView tvFragmentSettingsNewPinOnAppStart = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsNewPinOnAppStart == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_new_pin_on_app_start_summary;
      AppCompatTextView tvFragmentSettingsNewPinOnAppStartSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsNewPinOnAppStartSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_set_pin;
      AppCompatTextView tvFragmentSettingsSetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsSetPin == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_set_pin_summary;
      AppCompatTextView tvFragmentSettingsSetPinSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsSetPinSummary == null) {
        break missingId;
      }

      // Last of the thirty lookups; reaching the return below means every local variable is
      // non-null.
      id = R.id.tv_fragment_settings_set_pin_value;
      AppCompatTextView tvFragmentSettingsSetPinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsSetPinValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is any other view type, even when
      // all thirty children are present.
      return new FragmentSettingsSecurityBinding((NestedScrollView) rootView,
          cbFragmentSettingsAutoChangePin, cbFragmentSettingsBlockAddress,
          cbFragmentSettingsEnablePin, cbFragmentSettingsHidePinOnStart,
          cbFragmentSettingsNewPinOnAppStart, clFragmentSettingsAutoChangePin,
          clFragmentSettingsBlockAddress, clFragmentSettingsEnablePin,
          clFragmentSettingsHidePinOnStart, clFragmentSettingsNewPinOnAppStart,
          clFragmentSettingsSetPin, ivFragmentSettingsAutoChangePin,
          ivFragmentSettingsBlockAddress, ivFragmentSettingsEnablePin,
          ivFragmentSettingsHidePinOnStart, ivFragmentSettingsNewPinOnAppStart,
          ivFragmentSettingsSetPin, tvFragmentSettingsAutoChangePin,
          tvFragmentSettingsAutoChangePinSummary, tvFragmentSettingsBlockAddress,
          tvFragmentSettingsBlockAddressSummary, tvFragmentSettingsEnablePin,
          tvFragmentSettingsEnablePinSummary, tvFragmentSettingsHidePinOnStart,
          tvFragmentSettingsHidePinOnStartSummary, tvFragmentSettingsNewPinOnAppStart,
          tvFragmentSettingsNewPinOnAppStartSummary, tvFragmentSettingsSetPin,
          tvFragmentSettingsSetPinSummary, tvFragmentSettingsSetPinValue);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a package-qualified
    // name ending in, for example, id/tv_fragment_settings_set_pin_value, which is easier to trace
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so callers either get a binding with every field set or no binding at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
