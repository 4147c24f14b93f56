/*
 * Binds the activity_progress_running layout, whose root must be a RelativeLayout, to typed fields
 * for its included toolbar, start button, native frame, progress views and two text views. inflate
 * creates the tree from the layout resource and forwards it to bind. bind resolves seven children
 * in declaration order, turning the appbar into a nested ToolbarBinding before the rest, and
 * either returns a complete binding or throws naming the first missing id. No field changes after
 * construction, and the nested appbar binding is reached only through the appbar field.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityProgressRunningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included toolbar layout, built by ToolbarBinding.bind from the view
   * found under R.id.appbar rather than stored as a plain view.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView progressDrawable;

  @NonNull
  public final TextView searchingForDevices;

  @NonNull
  public final TextView tvMakeSure;

  private ActivityProgressRunningBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull Button btnStart, @NonNull FrameLayout frNative,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView progressDrawable,
      @NonNull TextView searchingForDevices, @NonNull TextView tvMakeSure) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnStart = btnStart;
    this.frNative = frNative;
    this.progressBar = progressBar;
    this.progressDrawable = progressDrawable;
    this.searchingForDevices = searchingForDevices;
    this.tvMakeSure = tvMakeSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_progress_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressRunningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it does with the appbar
      // view happens before btn_start or any later id is checked.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The lookup is generic, so its result is cast to the declared type on assignment; a view
      // with this id but of another type throws ClassCastException instead of reaching the null
      // check.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_drawable;
      AppCompatImageView progressDrawable = ViewBindings.findChildViewById(rootView, id);
      if (progressDrawable == null) {
        break missingId;
      }

      id = R.id.searching_for_devices;
      TextView searchingForDevices = ViewBindings.findChildViewById(rootView, id);
      if (searchingForDevices == null) {
        break missingId;
      }

      id = R.id.tv_make_sure;
      TextView tvMakeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeSure == null) {
        break missingId;
      }

      // The root's type is not checked until this cast: a layout whose root is not a
      // RelativeLayout passes every lookup and then fails here with ClassCastException.
      return new ActivityProgressRunningBinding((RelativeLayout) rootView, binding_appbar, btnStart,
          frNative, progressBar, progressDrawable, searchingForDevices, tvMakeSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
