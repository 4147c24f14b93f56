/*
 * Binds the language screen layout to typed fields through an inflate-then-bind path: inflate
 * creates the layout view, and bind resolves eight child views by ID before the private
 * constructor stores them. The appbar child is wrapped in a ToolbarBinding, so callers reach the
 * toolbar's own views through it rather than through a raw View. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * View binding for the language screen; all its child views are required, and bind throws if any
 * is absent.
 */
public final class ActivityChangeLanguageBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under R.id.appbar.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView done;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final TextView txtname;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Receives views that bind has already checked and stores them unchanged.
   */
  private ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull ImageView backArrow, @NonNull ImageView done, @NonNull FrameLayout flNative,
      @NonNull RelativeLayout header, @NonNull RecyclerView rcvLanguage, @NonNull TextView txtname,
      @NonNull View view) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backArrow = backArrow;
    this.done = done;
    this.flNative = flNative;
    this.header = header;
    this.rcvLanguage = rcvLanguage;
    this.txtname = txtname;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects.
    // Attaching, when requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, and id then names the missing view for
    // the exception.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the remaining lookups
      // run, so any later miss still discards it and throws.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fl_native;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.txtname;
      TextView txtname = ViewBindings.findChildViewById(rootView, id);
      if (txtname == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, binding_appbar,
          backArrow, done, flNative, header, rcvLanguage, txtname, view);
    }
    // Converts the failing ID to its resource name, for example one ending in "id/rcvLanguage",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
