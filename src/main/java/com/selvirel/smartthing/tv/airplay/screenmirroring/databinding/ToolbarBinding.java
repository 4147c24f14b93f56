/*
 * Inflates and binds the toolbar layout: an AppBarLayout root holding ivSave and the Toolbar.
 * inflate goes through bind, which looks up ivSave and then toolbar, and throws a
 * NullPointerException naming the first absent id. On success the root is cast to AppBarLayout and
 * both children are kept for the life of the binding.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * View binding for the toolbar that screens include as appbar; ivSave is a save button at the
 * toolbar's end, hidden unless a screen shows it.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView ivSave,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the AppBarLayout root; the parent, if any, only supplies
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and names it in the exception.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that failed, so the exception below names exactly that view.
    missingId: {
      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of another type than AppBarLayout throws a ClassCastException here, after both
      // children were found.
      return new ToolbarBinding((AppBarLayout) rootView, ivSave, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
