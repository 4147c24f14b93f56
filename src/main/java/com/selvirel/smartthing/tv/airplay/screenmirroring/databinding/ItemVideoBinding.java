/*
 * Binds the item_video layout. Both inflate methods build R.layout.item_video and pass its root to
 * bind. bind resolves two image views, a duration container and a duration text view by id and
 * hands them to the private constructor. The root must be a RelativeLayout. Every field is final
 * and filled only after all four lookups succeed, so a returned binding never holds a null
 * reference.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icSmallPlay;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final TextView tvDuration;

  private ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icSmallPlay,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlDuration, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.icSmallPlay = icSmallPlay;
    this.ivImage = ivImage;
    this.rlDuration = rlDuration;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root rather than parent; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ic_small_play;
      ImageView icSmallPlay = ViewBindings.findChildViewById(rootView, id);
      if (icSmallPlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break leaves it naming the view that failed. For
      // example, with rl_duration absent the search stops here and the message names
      // id/rl_duration.
      id = R.id.rl_duration;
      RelativeLayout rlDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast happens only after all four lookups pass; a root of any other type throws
      // ClassCastException rather than the missing-view error.
      return new ItemVideoBinding((RelativeLayout) rootView, icSmallPlay, ivImage, rlDuration,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
