/*
 * Collects the views of the activity_guide2 layout into final fields, after checking that each one
 * exists. The inflate methods inflate that layout and pass its root to bind, which looks up seven
 * ids in order. For the included toolbar, bind wraps the found view in a ToolbarBinding, so the
 * appbar field exposes that nested binding instead of a plain View. The first null lookup makes
 * bind throw a NullPointerException naming that id, so no partly filled instance is built.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included toolbar, built by ToolbarBinding.bind from the view with id appbar;
   * the raw view itself is not kept.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * Guideline is a ConstraintLayout helper view. It is still required here, so a layout without it
   * fails in bind like any other missing view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 vpContainer;

  private ActivityGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appbar,
      @NonNull TextView btnNext, @NonNull DotsIndicator dotsIndicator,
      @NonNull FrameLayout flBanner, @NonNull Guideline guideline, @NonNull View line,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.flBanner = flBanner;
    this.guideline = guideline;
    this.line = line;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root to parent only afterwards, so the
    // returned root is the layout's own ConstraintLayout. Passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuide2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wraps the found appbar view at once, before the remaining lookups; the wrapper, not the
      // view, goes to the constructor.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityGuide2Binding((ConstraintLayout) rootView, binding_appbar, btnNext,
          dotsIndicator, flBanner, guideline, line, vpContainer);
    }
    // Example: if dots_indicator is missing, id was last set to R.id.dots_indicator, so the
    // message names it and fl_banner onward are never looked up. getResourceName gives the name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
