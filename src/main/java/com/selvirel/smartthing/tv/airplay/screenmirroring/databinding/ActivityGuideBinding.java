/*
 * Binds the activity_guide layout, whose root is a LinearLayoutCompat, into typed fields. These
 * are an included toolbar held as a ToolbarBinding, two RelativeLayout entries and two ImageViews.
 * inflate creates the view tree and delegates to bind, which finds each id in turn and throws a
 * NullPointerException naming the first one that is absent. Fields are final and non-null once an
 * instance exists.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding made from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final RelativeLayout btnGuideScreenMirroring;

  @NonNull
  public final RelativeLayout btnGuideScreenMirroringToPc;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView videoIconPc;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private ActivityGuideBinding(@NonNull LinearLayoutCompat rootView, @NonNull ToolbarBinding appbar,
      @NonNull RelativeLayout btnGuideScreenMirroring,
      @NonNull RelativeLayout btnGuideScreenMirroringToPc, @NonNull ImageView videoIcon,
      @NonNull ImageView videoIconPc) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnGuideScreenMirroring = btnGuideScreenMirroring;
    this.btnGuideScreenMirroringToPc = btnGuideScreenMirroringToPc;
    this.videoIcon = videoIcon;
    this.videoIconPc = videoIconPc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. Adding to parent is done below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included toolbar's view becomes its own binding before the guide views are searched.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.btn_guide_screen_mirroring;
      RelativeLayout btnGuideScreenMirroring = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideScreenMirroring == null) {
        break missingId;
      }

      id = R.id.btn_guide_screen_mirroring_to_pc;
      RelativeLayout btnGuideScreenMirroringToPc = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideScreenMirroringToPc == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_icon_pc;
      ImageView videoIconPc = ViewBindings.findChildViewById(rootView, id);
      if (videoIconPc == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; a root of another type
      // throws ClassCastException.
      return new ActivityGuideBinding((LinearLayoutCompat) rootView, binding_appbar,
          btnGuideScreenMirroring, btnGuideScreenMirroringToPc, videoIcon, videoIconPc);
    }
    // id still holds the lookup that broke out. For example, it is R.id.video_icon_pc when only
    // that view is absent and the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
