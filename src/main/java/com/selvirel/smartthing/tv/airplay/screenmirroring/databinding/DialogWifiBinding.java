/*
 * Wraps the dialog_wifi layout: a ConstraintLayout root holding an image and four AppCompat text
 * views, exposed as non-null final fields. Inflating funnels into bind, which resolves the five
 * children in declaration order. It either returns a complete binding or throws for the first one
 * absent, so a caller never holds a partly filled instance.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class DialogWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvMsg2;

  @NonNull
  public final AppCompatTextView tvYes;

  private DialogWifiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWifi,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvMsg2, @NonNull AppCompatTextView tvYes) {
    this.rootView = rootView;
    this.imgWifi = imgWifi;
    this.tvConnect = tvConnect;
    this.tvMsg = tvMsg;
    this.tvMsg2 = tvMsg2;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so no parent layout params are applied and the caller
    // adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wifi, parent, false);
    // Attached by hand after inflating with attachToRoot false, which keeps root the dialog's own
    // top view; parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiBinding bind(@NonNull View rootView) {
    int id;
    // The lookups short-circuit: if tv_connect is missing, tvMsg, tv_msg_2 and tv_yes are never
    // searched and the error names tv_connect.
    missingId: {
      id = R.id.imgWifi;
      ImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      AppCompatTextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      AppCompatTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new DialogWifiBinding((ConstraintLayout) rootView, imgWifi, tvConnect, tvMsg, tvMsg2,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
