/*
 * Binds the splash layout. Both inflate methods build R.layout.splash and pass its RelativeLayout
 * root to bind, which looks up a loading indicator and two text views by id and stores them in
 * final fields. A layout missing any of the three ids makes bind throw NullPointerException naming
 * the first one absent, so a SplashBinding exists only with all references present.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the AVLoadingIndicatorView widget from the com.wang.avi library. The view with id
   * iv_loading must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView ivLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvStart;

  private SplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView ivLoading, @NonNull TextView tvLoading,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvLoading = tvLoading;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the splash root, not parent; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_loading;
      AVLoadingIndicatorView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new SplashBinding((RelativeLayout) rootView, ivLoading, tvLoading, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
