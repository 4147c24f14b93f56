/*
 * Binds the item_tv_manufacturer layout. Both inflate methods build R.layout.item_tv_manufacturer
 * and hand its root to bind. bind resolves a RelativeLayout, a FrameLayout, a TextView and an
 * ImageView by id, then passes them with the root to the private constructor. Every path ends in
 * bind, so a layout lacking any of these ids throws NullPointerException naming the first one
 * missing. Any binding that is returned holds only non-null references.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ItemTvManufacturerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnScreenMirroring;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final TextView tvManufacturerName;

  @NonNull
  public final ImageView videoIcon;

  private ItemTvManufacturerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnScreenMirroring, @NonNull FrameLayout frNative,
      @NonNull TextView tvManufacturerName, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.btnScreenMirroring = btnScreenMirroring;
    this.frNative = frNative;
    this.tvManufacturerName = tvManufacturerName;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so its layout_ attributes
    // are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvManufacturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns the item root, which bind needs, rather
    // than parent. Parent still supplies the layout params, and it must be non-null when
    // attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.item_tv_manufacturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvManufacturerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_screen_mirroring;
      RelativeLayout btnScreenMirroring = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenMirroring == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_name;
      TextView tvManufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturerName == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemTvManufacturerBinding((RelativeLayout) rootView, btnScreenMirroring, frNative,
          tvManufacturerName, videoIcon);
    }
    // The name comes back package-qualified, so with frNative absent the message ends in
    // id/frNative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
