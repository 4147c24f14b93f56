/*
 * Binds the disconnect dialog's layout by id lookups. inflate inflates without attaching, adds the
 * root to a parent when asked, and passes the root to bind. bind looks up the disconnect button,
 * then the TV name text, and throws, naming the absent id, if either is missing. The root and both
 * children are final fields set once.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * View binding for the dialog that names the connected TV and offers to disconnect it.
 */
public final class DialogDisconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final TextView tvNameTv;

  private DialogDisconnectBinding(@NonNull LinearLayout rootView, @NonNull Button btnDisconnect,
      @NonNull TextView tvNameTv) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.tvNameTv = tvNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent; with null, parent.addView throws.
    View root = inflater.inflate(R.layout.dialog_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and names it in the exception.
   */
  @NonNull
  public static DialogDisconnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDisconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.tvNameTv;
      TextView tvNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogDisconnectBinding((LinearLayout) rootView, btnDisconnect, tvNameTv);
    }
    // If the button is absent, id still holds R.id.btnDisconnect here, so the message names it and
    // the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
