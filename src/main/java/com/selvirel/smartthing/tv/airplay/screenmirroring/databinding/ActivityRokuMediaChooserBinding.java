/*
 * Holds typed references to the views of one screen layout whose root is a ConstraintLayout, so
 * callers reach them as fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up seven required children, wraps the toolbar
 * child in its own binding, and only then calls the private constructor. A missing child makes
 * bind throw a NullPointerException naming the id, so every instance has all fields set.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityRokuMediaChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvVideo;

  private ActivityRokuMediaChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull FrameLayout frNative,
      @NonNull ScrollView scrollView2, @NonNull TextView tvAudio, @NonNull TextView tvImage,
      @NonNull TextView tvOnline, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frNative = frNative;
    this.scrollView2 = scrollView2;
    this.tvAudio = tvAudio;
    this.tvImage = tvImage;
    this.tvOnline = tvOnline;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRokuMediaChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRokuMediaChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root rather than the parent,
    // while a given parent still supplies layout params. Attaching is done by hand next, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_roku_media_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRokuMediaChooserBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // Lookups follow field-name order, so when several views are absent only the first in that
      // order is reported.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so a failure inside it surfaces before
      // tvVideo or the others are checked.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.frNative;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the missing-id path.
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the layout root must be a ConstraintLayout
      // or this cast fails.
      return new ActivityRokuMediaChooserBinding((ConstraintLayout) rootView, binding_appbar,
          frNative, scrollView2, tvAudio, tvImage, tvOnline, tvVideo);
    }
    // getResourceName gives the package:type/entry form, so a missing tvVideo yields a message
    // ending in ":id/tvVideo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
