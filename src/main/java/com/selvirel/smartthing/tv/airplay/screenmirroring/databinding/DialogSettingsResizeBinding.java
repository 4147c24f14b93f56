/*
 * Wraps the dialog_settings_resize layout, giving typed, non-null access to its LinearLayout root,
 * a text input layout with its edit text, and two text views. Both inflate overloads end in bind.
 * bind searches for each required child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class DialogSettingsResizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tiDialogSettingsResize;

  @NonNull
  public final TextInputEditText tietDialogSettingsResize;

  @NonNull
  public final TextView tvDialogSettingsResizeContent;

  @NonNull
  public final TextView tvDialogSettingsResizeResult;

  private DialogSettingsResizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tiDialogSettingsResize,
      @NonNull TextInputEditText tietDialogSettingsResize,
      @NonNull TextView tvDialogSettingsResizeContent,
      @NonNull TextView tvDialogSettingsResizeResult) {
    this.rootView = rootView;
    this.tiDialogSettingsResize = tiDialogSettingsResize;
    this.tietDialogSettingsResize = tietDialogSettingsResize;
    this.tvDialogSettingsResizeContent = tvDialogSettingsResizeContent;
    this.tvDialogSettingsResizeResult = tvDialogSettingsResizeResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsResizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsResizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand, so root is
    // always the layout's own top view. Passing attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.dialog_settings_resize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsResizeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id naming exactly the absent
    // view; if only the result text view is missing, id ends at tv_dialog_settings_resize_result.
    missingId: {
      id = R.id.ti_dialog_settings_resize;
      TextInputLayout tiDialogSettingsResize = ViewBindings.findChildViewById(rootView, id);
      if (tiDialogSettingsResize == null) {
        break missingId;
      }

      id = R.id.tiet_dialog_settings_resize;
      TextInputEditText tietDialogSettingsResize = ViewBindings.findChildViewById(rootView, id);
      if (tietDialogSettingsResize == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_resize_content;
      TextView tvDialogSettingsResizeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsResizeContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_resize_result;
      TextView tvDialogSettingsResizeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsResizeResult == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSettingsResizeBinding((LinearLayout) rootView, tiDialogSettingsResize,
          tietDialogSettingsResize, tvDialogSettingsResizeContent, tvDialogSettingsResizeResult);
    }
    // Reached only by a break; the id is turned into its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
