/*
 * Wraps the dialog_settings_crop layout, a ConstraintLayout root with eighteen child views, in a
 * holder of final fields. The views come in sets named by side (bottom, left, right, top): four
 * TextInputLayouts, four TextInputEditTexts and several TextViews, plus a Guideline and an
 * error-message TextView. inflate builds the tree and calls bind. bind resolves every id in a
 * fixed order and passes the views to the private constructor, or throws a NullPointerException
 * naming the first id it cannot find. The holder only stores references. It sets no text,
 * listeners or visibility, so any such behaviour must come from the code that receives it.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class DialogSettingsCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline is looked up like any other child, so the layout must give it
   * this id or bind fails before reaching the text fields.
   */
  @NonNull
  public final Guideline guidelineDialogSettingsCrop;

  /**
   * One of four TextInputLayout fields, one per side. Each has a TextInputEditText field with the
   * same side suffix, and callers must pair them by that suffix, since the holder does not link
   * them.
   */
  @NonNull
  public final TextInputLayout tiDialogSettingsCropBottom;

  @NonNull
  public final TextInputLayout tiDialogSettingsCropLeft;

  @NonNull
  public final TextInputLayout tiDialogSettingsCropRight;

  @NonNull
  public final TextInputLayout tiDialogSettingsCropTop;

  /**
   * Declared as TextInputEditText, so the view with this id must be that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText tietDialogSettingsCropBottom;

  @NonNull
  public final TextInputEditText tietDialogSettingsCropLeft;

  @NonNull
  public final TextInputEditText tietDialogSettingsCropRight;

  @NonNull
  public final TextInputEditText tietDialogSettingsCropTop;

  @NonNull
  public final TextView tvDialogSettingsCropBottom;

  /**
   * Only a reference. Showing, hiding or filling it is left to the caller.
   */
  @NonNull
  public final TextView tvDialogSettingsCropErrorMessage;

  @NonNull
  public final TextView tvDialogSettingsCropLeft;

  @NonNull
  public final TextView tvDialogSettingsCropRight;

  @NonNull
  public final TextView tvDialogSettingsCropTop;

  /**
   * A separate id from tvDialogSettingsCropBottom: tv_dialog_settings_crop_top_bottom versus
   * tv_dialog_settings_crop_bottom. Swapping the two in bind would bind the wrong view without any
   * error.
   */
  @NonNull
  public final TextView tvDialogSettingsCropTopBottom;

  @NonNull
  public final TextView tvDialogSettingsCropTopLeft;

  /**
   * Like the other Top-prefixed TextViews, it is resolved near the end of bind, so it is reported
   * only after every earlier lookup has succeeded.
   */
  @NonNull
  public final TextView tvDialogSettingsCropTopPixels;

  @NonNull
  public final TextView tvDialogSettingsCropTopRight;

  /**
   * Arguments are positional, and long runs share a type: four TextInputLayouts, four
   * TextInputEditTexts and nine TextViews in a row. Reordering either this list or the call in
   * bind compiles cleanly but assigns views to the wrong fields, so both must change together.
   */
  private DialogSettingsCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDialogSettingsCrop,
      @NonNull TextInputLayout tiDialogSettingsCropBottom,
      @NonNull TextInputLayout tiDialogSettingsCropLeft,
      @NonNull TextInputLayout tiDialogSettingsCropRight,
      @NonNull TextInputLayout tiDialogSettingsCropTop,
      @NonNull TextInputEditText tietDialogSettingsCropBottom,
      @NonNull TextInputEditText tietDialogSettingsCropLeft,
      @NonNull TextInputEditText tietDialogSettingsCropRight,
      @NonNull TextInputEditText tietDialogSettingsCropTop,
      @NonNull TextView tvDialogSettingsCropBottom,
      @NonNull TextView tvDialogSettingsCropErrorMessage,
      @NonNull TextView tvDialogSettingsCropLeft, @NonNull TextView tvDialogSettingsCropRight,
      @NonNull TextView tvDialogSettingsCropTop,
      @NonNull TextView tvDialogSettingsCropTopBottom,
      @NonNull TextView tvDialogSettingsCropTopLeft,
      @NonNull TextView tvDialogSettingsCropTopPixels,
      @NonNull TextView tvDialogSettingsCropTopRight) {
    this.rootView = rootView;
    this.guidelineDialogSettingsCrop = guidelineDialogSettingsCrop;
    this.tiDialogSettingsCropBottom = tiDialogSettingsCropBottom;
    this.tiDialogSettingsCropLeft = tiDialogSettingsCropLeft;
    this.tiDialogSettingsCropRight = tiDialogSettingsCropRight;
    this.tiDialogSettingsCropTop = tiDialogSettingsCropTop;
    this.tietDialogSettingsCropBottom = tietDialogSettingsCropBottom;
    this.tietDialogSettingsCropLeft = tietDialogSettingsCropLeft;
    this.tietDialogSettingsCropRight = tietDialogSettingsCropRight;
    this.tietDialogSettingsCropTop = tietDialogSettingsCropTop;
    this.tvDialogSettingsCropBottom = tvDialogSettingsCropBottom;
    this.tvDialogSettingsCropErrorMessage = tvDialogSettingsCropErrorMessage;
    this.tvDialogSettingsCropLeft = tvDialogSettingsCropLeft;
    this.tvDialogSettingsCropRight = tvDialogSettingsCropRight;
    this.tvDialogSettingsCropTop = tvDialogSettingsCropTop;
    this.tvDialogSettingsCropTopBottom = tvDialogSettingsCropTopBottom;
    this.tvDialogSettingsCropTopLeft = tvDialogSettingsCropTopLeft;
    this.tvDialogSettingsCropTopPixels = tvDialogSettingsCropTopPixels;
    this.tvDialogSettingsCropTopRight = tvDialogSettingsCropTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the
    // root detached until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_settings_crop, parent, false);
    // attachToParent true with a null parent throws in addView rather than silently skipping the
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow a fixed order: guideline, layouts, edit texts, then text views. With both
    // tiet_dialog_settings_crop_left and tv_dialog_settings_crop_top_pixels absent, only the
    // former is named, and the latter appears on a later run once it is restored.
    missingId: {
      id = R.id.guideline_dialog_settings_crop;
      Guideline guidelineDialogSettingsCrop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDialogSettingsCrop == null) {
        break missingId;
      }

      id = R.id.ti_dialog_settings_crop_bottom;
      TextInputLayout tiDialogSettingsCropBottom = ViewBindings.findChildViewById(rootView, id);
      if (tiDialogSettingsCropBottom == null) {
        break missingId;
      }

      id = R.id.ti_dialog_settings_crop_left;
      TextInputLayout tiDialogSettingsCropLeft = ViewBindings.findChildViewById(rootView, id);
      if (tiDialogSettingsCropLeft == null) {
        break missingId;
      }

      id = R.id.ti_dialog_settings_crop_right;
      TextInputLayout tiDialogSettingsCropRight = ViewBindings.findChildViewById(rootView, id);
      if (tiDialogSettingsCropRight == null) {
        break missingId;
      }

      id = R.id.ti_dialog_settings_crop_top;
      TextInputLayout tiDialogSettingsCropTop = ViewBindings.findChildViewById(rootView, id);
      if (tiDialogSettingsCropTop == null) {
        break missingId;
      }

      id = R.id.tiet_dialog_settings_crop_bottom;
      // The generic findChildViewById casts at this assignment, so a view with the right id but a
      // different class throws ClassCastException here, not the missing-view exception.
      TextInputEditText tietDialogSettingsCropBottom = ViewBindings.findChildViewById(rootView, id);
      if (tietDialogSettingsCropBottom == null) {
        break missingId;
      }

      id = R.id.tiet_dialog_settings_crop_left;
      TextInputEditText tietDialogSettingsCropLeft = ViewBindings.findChildViewById(rootView, id);
      if (tietDialogSettingsCropLeft == null) {
        break missingId;
      }

      id = R.id.tiet_dialog_settings_crop_right;
      TextInputEditText tietDialogSettingsCropRight = ViewBindings.findChildViewById(rootView, id);
      if (tietDialogSettingsCropRight == null) {
        break missingId;
      }

      id = R.id.tiet_dialog_settings_crop_top;
      TextInputEditText tietDialogSettingsCropTop = ViewBindings.findChildViewById(rootView, id);
      if (tietDialogSettingsCropTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_crop_bottom;
      TextView tvDialogSettingsCropBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsCropBottom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_crop_error_message;
      TextView tvDialogSettingsCropErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsCropErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_crop_left;
      TextView tvDialogSettingsCropLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsCropLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_crop_right;
      TextView tvDialogSettingsCropRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsCropRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_crop_top;
      TextView tvDialogSettingsCropTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsCropTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_crop_top_bottom;
      TextView tvDialogSettingsCropTopBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsCropTopBottom == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_crop_top_left;
      TextView tvDialogSettingsCropTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsCropTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_crop_top_pixels;
      TextView tvDialogSettingsCropTopPixels = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsCropTopPixels == null) {
        break missingId;
      }

      id = R.id.tv_dialog_settings_crop_top_right;
      TextView tvDialogSettingsCropTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSettingsCropTopRight == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null views. The root cast then requires
      // a ConstraintLayout and throws ClassCastException for any other root type.
      return new DialogSettingsCropBinding((ConstraintLayout) rootView, guidelineDialogSettingsCrop,
          tiDialogSettingsCropBottom, tiDialogSettingsCropLeft, tiDialogSettingsCropRight,
          tiDialogSettingsCropTop, tietDialogSettingsCropBottom, tietDialogSettingsCropLeft,
          tietDialogSettingsCropRight, tietDialogSettingsCropTop, tvDialogSettingsCropBottom,
          tvDialogSettingsCropErrorMessage, tvDialogSettingsCropLeft, tvDialogSettingsCropRight,
          tvDialogSettingsCropTop, tvDialogSettingsCropTopBottom, tvDialogSettingsCropTopLeft,
          tvDialogSettingsCropTopPixels, tvDialogSettingsCropTopRight);
    }
    // id still holds the value set just before the failing lookup. For example, a missing
    // error-message view produces a name ending in ":id/tv_dialog_settings_crop_error_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
