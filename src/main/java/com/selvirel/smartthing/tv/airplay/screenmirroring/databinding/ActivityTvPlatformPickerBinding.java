/*
 * Binds the activity_tv_platform_picker layout, which has a ConstraintLayout root, an included
 * toolbar wrapped in its own ToolbarBinding, and one RecyclerView. inflate builds the tree and
 * passes its root to bind. bind finds the two children by id and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityTvPlatformPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final RecyclerView rclvTvManufacturer;

  /**
   * Private, so bind is the only caller, and it passes values only after both lookups succeeded.
   */
  private ActivityTvPlatformPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull RecyclerView rclvTvManufacturer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rclvTvManufacturer = rclvTvManufacturer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPlatformPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPlatformPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attach; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tv_platform_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvPlatformPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wraps the toolbar before the RecyclerView lookup, so a failure inside ToolbarBinding.bind
      // is raised first.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.rclv_tv_manufacturer;
      RecyclerView rclvTvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (rclvTvManufacturer == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTvPlatformPickerBinding((ConstraintLayout) rootView, binding_appbar,
          rclvTvManufacturer);
    }
    // For example, if appbar is found but rclv_tv_manufacturer is not, id holds
    // R.id.rclv_tv_manufacturer and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
