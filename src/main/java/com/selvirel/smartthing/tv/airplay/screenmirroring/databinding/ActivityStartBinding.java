/*
 * Holds typed references to the views of the activity_start layout so callers reach them through
 * fields instead of repeated lookups. The inflate methods build the view tree and pass its root to
 * bind. bind looks up eighteen required children by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. When every lookup succeeds, bind
 * passes the views to the private constructor, and getRoot returns the ConstraintLayout that bind
 * received.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnCast;

  @NonNull
  public final RelativeLayout btnGuide;

  @NonNull
  public final RelativeLayout btnScreenMirroring;

  @NonNull
  public final RelativeLayout btnScreenMirroringToPc;

  @NonNull
  public final RelativeLayout btnSettings;

  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView guideIcon;

  /**
   * Although a Guideline only positions other views inside the ConstraintLayout, bind treats it as
   * required, like every other field here.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivHelpMirroringPc;

  @NonNull
  public final ImageView ivHelpMirroringTv;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivPurchase;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoIconPc;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null; therefore no public field of a built binding is ever null.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnCast,
      @NonNull RelativeLayout btnGuide, @NonNull RelativeLayout btnScreenMirroring,
      @NonNull RelativeLayout btnScreenMirroringToPc, @NonNull RelativeLayout btnSettings,
      @NonNull ImageView castIcon, @NonNull FrameLayout frNative, @NonNull ImageView guideIcon,
      @NonNull Guideline guideline2, @NonNull ImageView ivHelpMirroringPc,
      @NonNull ImageView ivHelpMirroringTv, @NonNull AppCompatImageView ivPremium,
      @NonNull AppCompatImageView ivPurchase, @NonNull ScrollView scrollView4,
      @NonNull ImageView settingsIcon, @NonNull TextView tvAppName, @NonNull ImageView videoIcon,
      @NonNull ImageView videoIconPc) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnGuide = btnGuide;
    this.btnScreenMirroring = btnScreenMirroring;
    this.btnScreenMirroringToPc = btnScreenMirroringToPc;
    this.btnSettings = btnSettings;
    this.castIcon = castIcon;
    this.frNative = frNative;
    this.guideIcon = guideIcon;
    this.guideline2 = guideline2;
    this.ivHelpMirroringPc = ivHelpMirroringPc;
    this.ivHelpMirroringTv = ivHelpMirroringTv;
    this.ivPremium = ivPremium;
    this.ivPurchase = ivPurchase;
    this.scrollView4 = scrollView4;
    this.settingsIcon = settingsIcon;
    this.tvAppName = tvAppName;
    this.videoIcon = videoIcon;
    this.videoIconPc = videoIconPc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no parent to build layout params from, so layout_*
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, so the parent only
    // supplies layout params and the one attach happens in addView below.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The lookups run on the same tree whether or not it was attached, because bind searches from
    // root downward and not from the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block ends in a return, so control falls past it only through a break, and id then still
    // holds the id of the lookup that failed.
    missingId: {
      id = R.id.btn_cast;
      // findChildViewById searches the views inside rootView and returns null when none has this
      // id, and the result is typed by the variable it is assigned to.
      RelativeLayout btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_guide;
      RelativeLayout btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btn_screen_mirroring;
      RelativeLayout btnScreenMirroring = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenMirroring == null) {
        break missingId;
      }

      id = R.id.btn_screen_mirroring_to_pc;
      RelativeLayout btnScreenMirroringToPc = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenMirroringToPc == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      RelativeLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.cast_icon;
      ImageView castIcon = ViewBindings.findChildViewById(rootView, id);
      if (castIcon == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.guide_icon;
      ImageView guideIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_help_mirroring_pc;
      ImageView ivHelpMirroringPc = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpMirroringPc == null) {
        break missingId;
      }

      id = R.id.iv_help_mirroring_tv;
      ImageView ivHelpMirroringTv = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpMirroringTv == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      AppCompatImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivPurchase;
      AppCompatImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_icon_pc;
      ImageView videoIconPc = ViewBindings.findChildViewById(rootView, id);
      if (videoIconPc == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException after all the child lookups have succeeded.
      return new ActivityStartBinding((ConstraintLayout) rootView, btnCast, btnGuide,
          btnScreenMirroring, btnScreenMirroringToPc, btnSettings, castIcon, frNative, guideIcon,
          guideline2, ivHelpMirroringPc, ivHelpMirroringTv, ivPremium, ivPurchase, scrollView4,
          settingsIcon, tvAppName, videoIcon, videoIconPc);
    }
    // Only the first missing view is reported; for example, if btn_cast is found but btn_guide is
    // not, id is R.id.btn_guide and the message ends with its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
