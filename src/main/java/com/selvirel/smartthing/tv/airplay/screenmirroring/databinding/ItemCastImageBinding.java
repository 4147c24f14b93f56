/*
 * Inflates and binds the item_cast_image layout: a FrameLayout root holding the thumbnail, the
 * check icon and the selection view. Both inflate overloads end in bind, which looks up each child
 * by id and throws if one is absent. A layout edit that drops or renames one of these ids
 * therefore fails when the item is inflated, not when a field is first used.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * View binding for one thumbnail of the image strip; viewSelected and icCheck mark the shown one.
 */
public final class ItemCastImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View viewSelected;

  private ItemCastImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView icCheck,
      @NonNull ImageView ivImage, @NonNull View viewSelected) {
    this.rootView = rootView;
    this.icCheck = icCheck;
    this.ivImage = ivImage;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, which gives the root the parent's layout params but
    // returns the item root itself; attaching is done by hand below, so bind never receives the
    // parent.
    View root = inflater.inflate(R.layout.item_cast_image, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null despite the annotation, or this
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and names it in the exception.
   */
  @NonNull
  public static ItemCastImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id. For example, if iv_image is absent, id holds R.id.iv_image, and the code after the block
    // turns that into the resource name shown in the message.
    missingId: {
      id = R.id.icCheck;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other root type throws a ClassCastException
      // here.
      return new ItemCastImageBinding((FrameLayout) rootView, icCheck, ivImage, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
