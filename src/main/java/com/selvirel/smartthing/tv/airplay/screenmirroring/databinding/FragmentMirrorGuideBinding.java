/*
 * Wraps the fragment_mirror_guide layout: a ConstraintLayout root with one image and one
 * description text view. bind resolves both children by id, image first, and returns a binding
 * only when both exist. Otherwise it throws, naming the first missing id.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class FragmentMirrorGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFirstDrawable;

  @NonNull
  public final TextView tvFirstDescription;

  private FragmentMirrorGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFirstDrawable, @NonNull TextView tvFirstDescription) {
    this.rootView = rootView;
    this.ivFirstDrawable = ivFirstDrawable;
    this.tvFirstDescription = tvFirstDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMirrorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMirrorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so root is the layout's top view, then attaches by hand; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_mirror_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMirrorGuideBinding bind(@NonNull View rootView) {
    int id;
    // If iv_first_drawable is absent the block exits at once and tv_first_description is never
    // searched, so the error names the earlier id.
    missingId: {
      id = R.id.iv_first_drawable;
      AppCompatImageView ivFirstDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstDrawable == null) {
        break missingId;
      }

      id = R.id.tv_first_description;
      TextView tvFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDescription == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for any other root type.
      return new FragmentMirrorGuideBinding((ConstraintLayout) rootView, ivFirstDrawable,
          tvFirstDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
