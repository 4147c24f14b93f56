/*
 * Inflates and binds item_select_tv, whose FrameLayout root holds the brand logo img, the title
 * text and the rlView cell. inflate passes the new root to bind, which resolves the three children
 * by id and throws on the first one missing. The fields are final and set once, so a binding keeps
 * the same views for as long as it lives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * View binding for one TV brand of the brand grid; rlView is the tappable cell.
 */
public final class ItemSelectTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView title;

  private ItemSelectTvBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout rlView, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.rlView = rlView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the item root; when asked, it is added to the
    // parent afterwards.
    View root = inflater.inflate(R.layout.item_select_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and names it in the exception.
   */
  @NonNull
  public static ItemSelectTvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img, rlView, title, so if several are missing the message names
    // only the first in that order.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemSelectTvBinding((FrameLayout) rootView, img, rlView, title);
    }
    // getResourceName returns the full package:type/entry form, so a missing title reads as the
    // app package followed by ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
