/*
 * Binds the cast chooser layout by id lookups. The appbar id marks an included layout, so it is
 * wrapped in ToolbarBinding, while the four cards and the ad frame are kept as plain views.
 * inflate builds the view tree, adds it to a parent when asked, and always ends in bind, the only
 * place a binding is constructed.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * View binding for the cast chooser: one card per source (web, photos, videos, audio).
 */
public final class ActivityMediaChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included toolbar's own binding, not the included view itself.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final CardView cardLocalAudio;

  @NonNull
  public final CardView cardLocalImage;

  @NonNull
  public final CardView cardLocalVideo;

  @NonNull
  public final CardView cardWebBrowser;

  @NonNull
  public final FrameLayout frNative;

  private ActivityMediaChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull CardView cardLocalAudio,
      @NonNull CardView cardLocalImage, @NonNull CardView cardLocalVideo,
      @NonNull CardView cardWebBrowser, @NonNull FrameLayout frNative) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardLocalAudio = cardLocalAudio;
    this.cardLocalImage = cardLocalImage;
    this.cardLocalVideo = cardLocalVideo;
    this.cardWebBrowser = cardWebBrowser;
    this.frNative = frNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root view is placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent; with null, parent.addView throws.
    View root = inflater.inflate(R.layout.activity_media_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and names it in the exception.
   */
  @NonNull
  public static ActivityMediaChooserBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id breaks out to the throw below, skipping every later lookup: if
    // cardLocalImage is absent, the lookups for cardLocalVideo, cardWebBrowser and frNative never
    // run.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar lookup succeeded, so its view is wrapped before the cards are searched; the
      // wrapped binding replaces the raw view from here on.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.cardLocalAudio;
      CardView cardLocalAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardLocalAudio == null) {
        break missingId;
      }

      id = R.id.cardLocalImage;
      CardView cardLocalImage = ViewBindings.findChildViewById(rootView, id);
      if (cardLocalImage == null) {
        break missingId;
      }

      id = R.id.cardLocalVideo;
      CardView cardLocalVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardLocalVideo == null) {
        break missingId;
      }

      id = R.id.cardWebBrowser;
      CardView cardWebBrowser = ViewBindings.findChildViewById(rootView, id);
      if (cardWebBrowser == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityMediaChooserBinding((ConstraintLayout) rootView, binding_appbar,
          cardLocalAudio, cardLocalImage, cardLocalVideo, cardWebBrowser, frNative);
    }
    // id holds the lookup that failed, so its resource name identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
