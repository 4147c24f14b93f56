/*
 * Binds the connect guide layout to typed fields: a ConstraintLayout root holding an included
 * toolbar, an OK button and an image. inflate produces the view, bind looks up the three children
 * in order and throws on the first missing one, and the private constructor stores the results.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityConnectGuideBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the root view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included toolbar, wrapped from the view found under R.id.appbar.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView image;

  private ActivityConnectGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull Button btnOk, @NonNull ImageView image) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnOk = btnOk;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. A true attachToParent then adds it
    // to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_connect_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectGuideBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control leaves this block with id still naming the missing view.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ActivityConnectGuideBinding((ConstraintLayout) rootView, binding_appbar, btnOk,
          image);
    }
    // For example, if the image view is absent, the message ends with the resource name for
    // R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
