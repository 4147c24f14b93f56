/*
 * Wraps the dialog_exits layout in a holder of its views. inflate builds the view tree and passes
 * the root to bind. bind looks up four child views and stores them, along with the root, in final
 * fields. It throws a NullPointerException naming the first id it cannot find, so a holder exists
 * only when every view is present. The root must be a ConstraintLayout, and that same object is
 * kept twice: as rootView and as main.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class DialogExitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView exits;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final ConstraintLayout main;

  private DialogExitsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView exits, @NonNull FrameLayout flNative,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exits = exits;
    this.flNative = flNative;
    this.linearLayoutCompat = linearLayoutCompat;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false keeps the root
    // detached so attaching can be done by hand below.
    View root = inflater.inflate(R.layout.dialog_exits, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exits;
      TextView exits = ViewBindings.findChildViewById(rootView, id);
      if (exits == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new DialogExitsBinding((ConstraintLayout) rootView, cancel, exits, flNative,
          linearLayoutCompat, main);
    }
    // getResourceName returns the package:type/name form, so a missing exits view gives a message
    // ending in ":id/exits".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
