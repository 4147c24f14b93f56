/*
 * Holds typed references to the views of the activity_device_picker layout, so callers reach them
 * without repeated lookups. Either inflate method inflates the layout and hands the root to bind.
 * bind looks up twelve child views by id in a fixed order, then passes them with the root to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing id, so an instance exists only when every view was found. All fields are final and
 * are set once.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityDevicePickerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, and it is typed
   * as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anim1;

  @NonNull
  public final TextView btnGoSetting;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icRefesh;

  @NonNull
  public final ImageView icSearchingFail;

  @NonNull
  public final NestedScrollView lnWifiOff;

  @NonNull
  public final LinearLayout lnWifiOnl;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcvDevices;

  @NonNull
  public final TextView tvMakeSureYourTv;

  @NonNull
  public final TextView tvSearchingDevice;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field really is
   * non-null as annotated.
   */
  private ActivityDevicePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim1, @NonNull TextView btnGoSetting,
      @NonNull FrameLayout frNative, @NonNull ImageView icClose, @NonNull ImageView icRefesh,
      @NonNull ImageView icSearchingFail, @NonNull NestedScrollView lnWifiOff,
      @NonNull LinearLayout lnWifiOnl, @NonNull ProgressBar progress,
      @NonNull RecyclerView rcvDevices, @NonNull TextView tvMakeSureYourTv,
      @NonNull TextView tvSearchingDevice) {
    this.rootView = rootView;
    this.anim1 = anim1;
    this.btnGoSetting = btnGoSetting;
    this.frNative = frNative;
    this.icClose = icClose;
    this.icRefesh = icRefesh;
    this.icSearchingFail = icSearchingFail;
    this.lnWifiOff = lnWifiOff;
    this.lnWifiOnl = lnWifiOnl;
    this.progress = progress;
    this.rcvDevices = rcvDevices;
    this.tvMakeSureYourTv = tvMakeSureYourTv;
    this.tvSearchingDevice = tvSearchingDevice;
  }

  /**
   * Meets the ViewBinding contract by returning the root given to bind, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityDevicePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the returned view is
    // the layout's own root and not parent. Adding it to parent is a separate step, and when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_device_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id lookups, so inflating and binding an existing view fail in the same way
    // when the layout lacks a view.
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.anim1;
      LottieAnimationView anim1 = ViewBindings.findChildViewById(rootView, id);
      if (anim1 == null) {
        break missingId;
      }

      id = R.id.btnGoSetting;
      TextView btnGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoSetting == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icRefesh;
      ImageView icRefesh = ViewBindings.findChildViewById(rootView, id);
      if (icRefesh == null) {
        break missingId;
      }

      id = R.id.ic_searching_fail;
      ImageView icSearchingFail = ViewBindings.findChildViewById(rootView, id);
      if (icSearchingFail == null) {
        break missingId;
      }

      id = R.id.lnWifiOff;
      NestedScrollView lnWifiOff = ViewBindings.findChildViewById(rootView, id);
      if (lnWifiOff == null) {
        break missingId;
      }

      id = R.id.lnWifiOnl;
      LinearLayout lnWifiOnl = ViewBindings.findChildViewById(rootView, id);
      if (lnWifiOnl == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rcv_devices;
      RecyclerView rcvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevices == null) {
        break missingId;
      }

      id = R.id.tv_make_sure_your_tv;
      TextView tvMakeSureYourTv = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSureYourTv == null) {
        break missingId;
      }

      id = R.id.tv_searching_device;
      TextView tvSearchingDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view whose type is not
      // ConstraintLayout, such as the root of a different layout.
      return new ActivityDevicePickerBinding((ConstraintLayout) rootView, anim1, btnGoSetting,
          frNative, icClose, icRefesh, icSearchingFail, lnWifiOff, lnWifiOnl, progress, rcvDevices,
          tvMakeSureYourTv, tvSearchingDevice);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if only
    // btnGoSetting is absent, anim1 passes and id is R.id.btnGoSetting. The message then names
    // that resource, and the ten later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
