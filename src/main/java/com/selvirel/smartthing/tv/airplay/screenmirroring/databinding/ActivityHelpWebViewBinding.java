/*
 * Binds the activity_help_web_view layout to two fields: the included toolbar, wrapped as a
 * ToolbarBinding, and a VideoEnabledWebView. inflate inflates the layout and calls bind, which
 * looks up appbar and then webview. bind throws a NullPointerException naming whichever is missing
 * first. getRoot exposes the root as a LinearLayoutCompat.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.videoenabled.VideoEnabledWebView;

public final class ActivityHelpWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarBinding appbar;

  /**
   * Typed as VideoEnabledWebView, so the view with id webview must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VideoEnabledWebView webview;

  private ActivityHelpWebViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarBinding appbar, @NonNull VideoEnabledWebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies layout params until the optional addView
    // below.
    View root = inflater.inflate(R.layout.activity_help_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.webview;
      VideoEnabledWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Both lookups have passed at this point, and the cast needs the root to be a
      // LinearLayoutCompat.
      return new ActivityHelpWebViewBinding((LinearLayoutCompat) rootView, binding_appbar, webview);
    }
    // If appbar is missing, webview is never searched and the message names appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
