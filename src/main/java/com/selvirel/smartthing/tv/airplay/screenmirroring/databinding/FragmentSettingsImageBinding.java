/*
 * Holds typed, non-null references to the views of the image settings layout, so a screen can
 * reach each setting row without its own lookups. A caller gets an instance either from an inflate
 * overload, which builds the layout and then hands its root to bind, or from bind directly on a
 * view that is already inflated. bind looks up all thirty child views in a fixed order and builds
 * the object only when every one is found. If any is missing it throws, naming the first missing
 * ID. The six setting rows are crop image, VR mode, FPS, JPEG quality, resize image and rotation.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field of a live
 * instance was found in the layout and is non-null.
 */
public final class FragmentSettingsImageBinding implements ViewBinding {
  /**
   * Kept separately from the public fields and exposed only through getRoot; it is the same view
   * passed to bind, narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the crop image and VR mode rows have a checkbox. Those two rows also have no value text
   * view, while the other four rows have a value text view and no checkbox.
   */
  @NonNull
  public final MaterialCheckBox cbFragmentSettingsCropImage;

  @NonNull
  public final MaterialCheckBox cbFragmentSettingsVrMode;

  /**
   * Container layouts, one for each of the six rows. A screen can attach click handling to the
   * whole row here rather than to its title or icon alone.
   */
  @NonNull
  public final ConstraintLayout clFragmentSettingsCropImage;

  @NonNull
  public final ConstraintLayout clFragmentSettingsFps;

  @NonNull
  public final ConstraintLayout clFragmentSettingsJpegQuality;

  @NonNull
  public final ConstraintLayout clFragmentSettingsResizeImage;

  @NonNull
  public final ConstraintLayout clFragmentSettingsRotation;

  @NonNull
  public final ConstraintLayout clFragmentSettingsVrMode;

  /**
   * Icons, one for each row, in the same order as the container layouts above.
   */
  @NonNull
  public final AppCompatImageView ivFragmentSettingsCropImage;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsFps;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsJpegQuality;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsResizeImage;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsRotation;

  @NonNull
  public final AppCompatImageView ivFragmentSettingsVrMode;

  /**
   * Title text for the crop image row. Every row has a title and a summary text view, named with
   * the row name plus the Summary suffix.
   */
  @NonNull
  public final AppCompatTextView tvFragmentSettingsCropImage;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsCropImageSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsFps;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsFpsSummary;

  /**
   * Text view for the current FPS value. The JPEG quality, resize image and rotation rows have
   * matching Value views, and the two checkbox rows have none.
   */
  @NonNull
  public final AppCompatTextView tvFragmentSettingsFpsValue;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsJpegQuality;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsJpegQualitySummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsJpegQualityValue;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsResizeImage;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsResizeImageSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsResizeImageValue;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsRotation;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsRotationSummary;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsRotationValue;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsVrMode;

  @NonNull
  public final AppCompatTextView tvFragmentSettingsVrModeSummary;

  /**
   * Only stores the references it is given. It does no lookups and no null checks of its own, and
   * relies on bind having checked every view first.
   */
  private FragmentSettingsImageBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCheckBox cbFragmentSettingsCropImage,
      @NonNull MaterialCheckBox cbFragmentSettingsVrMode,
      @NonNull ConstraintLayout clFragmentSettingsCropImage,
      @NonNull ConstraintLayout clFragmentSettingsFps,
      @NonNull ConstraintLayout clFragmentSettingsJpegQuality,
      @NonNull ConstraintLayout clFragmentSettingsResizeImage,
      @NonNull ConstraintLayout clFragmentSettingsRotation,
      @NonNull ConstraintLayout clFragmentSettingsVrMode,
      @NonNull AppCompatImageView ivFragmentSettingsCropImage,
      @NonNull AppCompatImageView ivFragmentSettingsFps,
      @NonNull AppCompatImageView ivFragmentSettingsJpegQuality,
      @NonNull AppCompatImageView ivFragmentSettingsResizeImage,
      @NonNull AppCompatImageView ivFragmentSettingsRotation,
      @NonNull AppCompatImageView ivFragmentSettingsVrMode,
      @NonNull AppCompatTextView tvFragmentSettingsCropImage,
      @NonNull AppCompatTextView tvFragmentSettingsCropImageSummary,
      @NonNull AppCompatTextView tvFragmentSettingsFps,
      @NonNull AppCompatTextView tvFragmentSettingsFpsSummary,
      @NonNull AppCompatTextView tvFragmentSettingsFpsValue,
      @NonNull AppCompatTextView tvFragmentSettingsJpegQuality,
      @NonNull AppCompatTextView tvFragmentSettingsJpegQualitySummary,
      @NonNull AppCompatTextView tvFragmentSettingsJpegQualityValue,
      @NonNull AppCompatTextView tvFragmentSettingsResizeImage,
      @NonNull AppCompatTextView tvFragmentSettingsResizeImageSummary,
      @NonNull AppCompatTextView tvFragmentSettingsResizeImageValue,
      @NonNull AppCompatTextView tvFragmentSettingsRotation,
      @NonNull AppCompatTextView tvFragmentSettingsRotationSummary,
      @NonNull AppCompatTextView tvFragmentSettingsRotationValue,
      @NonNull AppCompatTextView tvFragmentSettingsVrMode,
      @NonNull AppCompatTextView tvFragmentSettingsVrModeSummary) {
    // Each parameter is assigned to the field of the same name. Because the fields are final, any
    // new view in the layout must be added to the field list, this parameter list, these
    // assignments and the call in bind together.
    this.rootView = rootView;
    this.cbFragmentSettingsCropImage = cbFragmentSettingsCropImage;
    this.cbFragmentSettingsVrMode = cbFragmentSettingsVrMode;
    this.clFragmentSettingsCropImage = clFragmentSettingsCropImage;
    this.clFragmentSettingsFps = clFragmentSettingsFps;
    this.clFragmentSettingsJpegQuality = clFragmentSettingsJpegQuality;
    this.clFragmentSettingsResizeImage = clFragmentSettingsResizeImage;
    this.clFragmentSettingsRotation = clFragmentSettingsRotation;
    this.clFragmentSettingsVrMode = clFragmentSettingsVrMode;
    this.ivFragmentSettingsCropImage = ivFragmentSettingsCropImage;
    this.ivFragmentSettingsFps = ivFragmentSettingsFps;
    this.ivFragmentSettingsJpegQuality = ivFragmentSettingsJpegQuality;
    this.ivFragmentSettingsResizeImage = ivFragmentSettingsResizeImage;
    this.ivFragmentSettingsRotation = ivFragmentSettingsRotation;
    this.ivFragmentSettingsVrMode = ivFragmentSettingsVrMode;
    this.tvFragmentSettingsCropImage = tvFragmentSettingsCropImage;
    this.tvFragmentSettingsCropImageSummary = tvFragmentSettingsCropImageSummary;
    this.tvFragmentSettingsFps = tvFragmentSettingsFps;
    this.tvFragmentSettingsFpsSummary = tvFragmentSettingsFpsSummary;
    this.tvFragmentSettingsFpsValue = tvFragmentSettingsFpsValue;
    this.tvFragmentSettingsJpegQuality = tvFragmentSettingsJpegQuality;
    this.tvFragmentSettingsJpegQualitySummary = tvFragmentSettingsJpegQualitySummary;
    this.tvFragmentSettingsJpegQualityValue = tvFragmentSettingsJpegQualityValue;
    this.tvFragmentSettingsResizeImage = tvFragmentSettingsResizeImage;
    this.tvFragmentSettingsResizeImageSummary = tvFragmentSettingsResizeImageSummary;
    this.tvFragmentSettingsResizeImageValue = tvFragmentSettingsResizeImageValue;
    this.tvFragmentSettingsRotation = tvFragmentSettingsRotation;
    this.tvFragmentSettingsRotationSummary = tvFragmentSettingsRotationSummary;
    this.tvFragmentSettingsRotationValue = tvFragmentSettingsRotationValue;
    this.tvFragmentSettingsVrMode = tvFragmentSettingsVrMode;
    this.tvFragmentSettingsVrModeSummary = tvFragmentSettingsVrModeSummary;
  }

  /**
   * Returns the same NestedScrollView on every call. This narrows the plain View return type of
   * ViewBinding, so callers can use scroll view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known. It passes a null parent and false, so the
   * view is created without parent-based layout parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentSettingsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional only when attachToParent is false. When it is true, parent.addView runs
   * on the given parent, so a null parent would throw there.
   */
  @NonNull
  public static FragmentSettingsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater so it can build layout parameters that suit that
    // parent. Attachment is always false here because attaching, when requested, is done
    // explicitly below instead.
    View root = inflater.inflate(R.layout.fragment_settings_image, parent, false);
    // Attaching happens after inflation and before bind. So when bind throws for a missing view,
    // the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works on the inflated root itself, not on the parent. This holds even when the root
    // has been attached, so getRoot always returns the layout's own top view.
    return bind(root);
  }

  /**
   * Can also be used on a view that was inflated elsewhere, as long as it comes from this same
   * layout. The root must be a NestedScrollView, or the cast at the end throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static FragmentSettingsImageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the ID of the
    // lookup that failed, for the error message below.
    int id;
    // The labelled block gives a single exit point for every failed lookup. Any break jumps
    // straight to the code after the block, skipping the constructor call. Success leaves the
    // method through the return inside the block.
    missingId: {
      // Each step sets id before searching. This ordering is what makes id name the failed view
      // when the break that follows is taken.
      id = R.id.cb_fragment_settings_crop_image;
      // The generic lookup returns the view already typed by the variable it is assigned to. A
      // view with this ID but of another class would throw ClassCastException here, not take the
      // null path.
      MaterialCheckBox cbFragmentSettingsCropImage = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found under rootView. The method stops at the
      // first such failure, so later views are not looked up at all.
      if (cbFragmentSettingsCropImage == null) {
        break missingId;
      }

      // Lookups follow a fixed order: checkboxes, then container layouts, then icons, then text
      // views. When several views are missing, only the first in this order is reported.
      id = R.id.cb_fragment_settings_vr_mode;
      MaterialCheckBox cbFragmentSettingsVrMode = ViewBindings.findChildViewById(rootView, id);
      if (cbFragmentSettingsVrMode == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_crop_image;
      ConstraintLayout clFragmentSettingsCropImage = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsCropImage == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_fps;
      ConstraintLayout clFragmentSettingsFps = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsFps == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_jpeg_quality;
      ConstraintLayout clFragmentSettingsJpegQuality = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsJpegQuality == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_resize_image;
      ConstraintLayout clFragmentSettingsResizeImage = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsResizeImage == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_rotation;
      ConstraintLayout clFragmentSettingsRotation = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsRotation == null) {
        break missingId;
      }

      id = R.id.cl_fragment_settings_vr_mode;
      ConstraintLayout clFragmentSettingsVrMode = ViewBindings.findChildViewById(rootView, id);
      if (clFragmentSettingsVrMode == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_crop_image;
      AppCompatImageView ivFragmentSettingsCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsCropImage == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_fps;
      AppCompatImageView ivFragmentSettingsFps = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsFps == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_jpeg_quality;
      AppCompatImageView ivFragmentSettingsJpegQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsJpegQuality == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_resize_image;
      AppCompatImageView ivFragmentSettingsResizeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsResizeImage == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_rotation;
      AppCompatImageView ivFragmentSettingsRotation = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsRotation == null) {
        break missingId;
      }

      id = R.id.iv_fragment_settings_vr_mode;
      AppCompatImageView ivFragmentSettingsVrMode = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentSettingsVrMode == null) {
        break missingId;
      }

      // The sixteen text view lookups follow the same pattern. A layout without, for example, the
      // summary for one row fails here even when every row's container and icon are present.
      id = R.id.tv_fragment_settings_crop_image;
      AppCompatTextView tvFragmentSettingsCropImage = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsCropImage == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_crop_image_summary;
      AppCompatTextView tvFragmentSettingsCropImageSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsCropImageSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_fps;
      AppCompatTextView tvFragmentSettingsFps = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsFps == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_fps_summary;
      AppCompatTextView tvFragmentSettingsFpsSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsFpsSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_fps_value;
      AppCompatTextView tvFragmentSettingsFpsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsFpsValue == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_jpeg_quality;
      AppCompatTextView tvFragmentSettingsJpegQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsJpegQuality == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_jpeg_quality_summary;
      AppCompatTextView tvFragmentSettingsJpegQualitySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsJpegQualitySummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_jpeg_quality_value;
      AppCompatTextView tvFragmentSettingsJpegQualityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsJpegQualityValue == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_resize_image;
      AppCompatTextView tvFragmentSettingsResizeImage = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsResizeImage == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_resize_image_summary;
      AppCompatTextView tvFragmentSettingsResizeImageSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsResizeImageSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_resize_image_value;
      AppCompatTextView tvFragmentSettingsResizeImageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsResizeImageValue == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_rotation;
      AppCompatTextView tvFragmentSettingsRotation = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsRotation == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_rotation_summary;
      AppCompatTextView tvFragmentSettingsRotationSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsRotationSummary == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_rotation_value;
      AppCompatTextView tvFragmentSettingsRotationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsRotationValue == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_vr_mode;
      AppCompatTextView tvFragmentSettingsVrMode = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsVrMode == null) {
        break missingId;
      }

      id = R.id.tv_fragment_settings_vr_mode_summary;
      AppCompatTextView tvFragmentSettingsVrModeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentSettingsVrModeSummary == null) {
        break missingId;
      }

      // Reached only after all thirty lookups return non-null views. The arguments must stay in
      // the constructor's parameter order; several neighbours share a type, so swapped arguments
      // would still compile but bind the wrong views.
      return new FragmentSettingsImageBinding((NestedScrollView) rootView,
          cbFragmentSettingsCropImage, cbFragmentSettingsVrMode, clFragmentSettingsCropImage,
          clFragmentSettingsFps, clFragmentSettingsJpegQuality, clFragmentSettingsResizeImage,
          clFragmentSettingsRotation, clFragmentSettingsVrMode, ivFragmentSettingsCropImage,
          ivFragmentSettingsFps, ivFragmentSettingsJpegQuality, ivFragmentSettingsResizeImage,
          ivFragmentSettingsRotation, ivFragmentSettingsVrMode, tvFragmentSettingsCropImage,
          tvFragmentSettingsCropImageSummary, tvFragmentSettingsFps, tvFragmentSettingsFpsSummary,
          tvFragmentSettingsFpsValue, tvFragmentSettingsJpegQuality,
          tvFragmentSettingsJpegQualitySummary, tvFragmentSettingsJpegQualityValue,
          tvFragmentSettingsResizeImage, tvFragmentSettingsResizeImageSummary,
          tvFragmentSettingsResizeImageValue, tvFragmentSettingsRotation,
          tvFragmentSettingsRotationSummary, tvFragmentSettingsRotationValue,
          tvFragmentSettingsVrMode, tvFragmentSettingsVrModeSummary);
    }
    // Turns the numeric ID left by the failed step into its full resource name, such as a package,
    // type and entry name, so the message names the view. getResourceName throws its own exception
    // if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller never receives a
    // partly bound object. For instance, if only the VR mode summary were missing, the message
    // would end with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
