/*
 * Wraps the fragment_gallery layout, whose ConstraintLayout root must contain a RecyclerView with
 * id rclv_language. bind resolves that single child or throws, and both inflate overloads go
 * through bind.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclvLanguage;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rclvLanguage) {
    this.rootView = rootView;
    this.rclvLanguage = rclvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root, not parent;
    // addView then attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labeled block has a single exit: a missing rclv_language leaves
    // id at that value for the message below.
    missingId: {
      id = R.id.rclv_language;
      RecyclerView rclvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rclvLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, rclvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
