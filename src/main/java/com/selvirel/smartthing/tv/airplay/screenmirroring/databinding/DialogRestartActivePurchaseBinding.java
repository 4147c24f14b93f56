/*
 * Holds the three child views of the dialog_restart_active_purchase layout, two buttons and a
 * title, under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * resolves btnOff, btnOn and tvTitle in that order and throws a NullPointerException naming the
 * first id it cannot find. A root of another type fails the cast in bind instead.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class DialogRestartActivePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOff;

  @NonNull
  public final Button btnOn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both Button parameters share a type, so swapping btnOff and btnOn at the call in bind would
   * compile and silently exchange the fields.
   */
  private DialogRestartActivePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOff, @NonNull Button btnOn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartActivePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no layout params derived from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartActivePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_restart_active_purchase, parent, false);
    // A true flag requires a non-null parent, since the inflater was told not to attach and the
    // addView call here would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartActivePurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If btnOff and tvTitle were both missing, only btnOff is named, because the block exits at
    // the first null.
    missingId: {
      id = R.id.btnOff;
      Button btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btnOn;
      Button btnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnOn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups return views. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogRestartActivePurchaseBinding((ConstraintLayout) rootView, btnOff, btnOn,
          tvTitle);
    }
    // The name comes from the app's resources, for example a message ending in ":id/btnOn" when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
