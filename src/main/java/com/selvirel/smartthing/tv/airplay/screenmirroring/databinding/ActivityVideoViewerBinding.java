/*
 * Holds typed references to the views of activity_video_viewer through view binding rather than
 * data binding, so there are no variables or rebinding. The inflate methods inflate the layout and
 * hand the root to bind. bind looks up each required view by id in a fixed order, wraps the appbar
 * view in its own ToolbarBinding, and only then calls the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming that view's resource, so every field of
 * a constructed instance holds a view.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityVideoViewerBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included toolbar rather than a raw view.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivMute;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPrev;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatImageView ivVolDown;

  @NonNull
  public final AppCompatImageView ivVolUp;

  @NonNull
  public final LinearLayoutCompat lnButton;

  private ActivityVideoViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView iv, @NonNull AppCompatImageView ivMute,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivPrev, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatImageView ivStop,
      @NonNull AppCompatImageView ivVolDown, @NonNull AppCompatImageView ivVolUp,
      @NonNull LinearLayoutCompat lnButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clContainer = clContainer;
    this.iv = iv;
    this.ivMute = ivMute;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.ivPreview = ivPreview;
    this.ivRefresh = ivRefresh;
    this.ivStop = ivStop;
    this.ivVolDown = ivVolDown;
    this.ivVolUp = ivVolUp;
    this.lnButton = lnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching by hand afterwards keeps root as the layout's own
    // root, whereas LayoutInflater.inflate with attach set would return the parent instead. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // The labeled block lets each failed lookup jump past the return. The statements after the
    // block are reached only when a view is missing, and id still holds the id that failed.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its root is found, before the remaining lookups.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivMute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      AppCompatImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ivVolDown;
      AppCompatImageView ivVolDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVolDown == null) {
        break missingId;
      }

      id = R.id.ivVolUp;
      AppCompatImageView ivVolUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVolUp == null) {
        break missingId;
      }

      id = R.id.lnButton;
      LinearLayoutCompat lnButton = ViewBindings.findChildViewById(rootView, id);
      if (lnButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast fails with ClassCastException if
      // the passed root is not a ConstraintLayout.
      return new ActivityVideoViewerBinding((ConstraintLayout) rootView, binding_appbar, clContainer,
          iv, ivMute, ivNext, ivPlay, ivPrev, ivPreview, ivRefresh, ivStop, ivVolDown, ivVolUp,
          lnButton);
    }
    // getResourceName gives the full package:type/entry form, so a missing mute icon is reported
    // with a name ending in id/ivMute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
