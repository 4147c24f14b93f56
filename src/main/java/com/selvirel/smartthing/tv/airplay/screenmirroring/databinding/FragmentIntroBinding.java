/*
 * Wraps the fragment_intro layout, whose NestedScrollView root holds an image and four AppCompat
 * text views, exposed as non-null final fields. inflate always goes through bind, which looks up
 * the five children in order. It either returns a complete binding or throws, naming the first id
 * not found.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvGuide1;

  @NonNull
  public final AppCompatTextView tvGuide2;

  @NonNull
  public final AppCompatTextView tvGuide3;

  @NonNull
  public final AppCompatTextView tvUserGuide;

  private FragmentIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvGuide1,
      @NonNull AppCompatTextView tvGuide2, @NonNull AppCompatTextView tvGuide3,
      @NonNull AppCompatTextView tvUserGuide) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvUserGuide = tvUserGuide;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: parent null and attachToParent false, so the caller places getRoot() in
    // its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching so the result stays the scroll view itself rather
    // than parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the break after a failed search carries that id out;
    // for a missing tvGuide2, tvGuide3 and tv_user_guide are never looked up.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvGuide1;
      AppCompatTextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      AppCompatTextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tvGuide3;
      AppCompatTextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tv_user_guide;
      AppCompatTextView tvUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGuide == null) {
        break missingId;
      }

      // The cast holds only when the layout's top view is a NestedScrollView.
      return new FragmentIntroBinding((NestedScrollView) rootView, ivImage, tvGuide1, tvGuide2,
          tvGuide3, tvUserGuide);
    }
    // Converts the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
