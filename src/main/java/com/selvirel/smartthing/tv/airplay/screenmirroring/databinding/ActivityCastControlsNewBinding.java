/*
 * Binds the cast controls layout to typed view fields, so callers reach each control without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up all nineteen child views by ID and passes them to the private constructor, which makes
 * bind the only route that builds an instance. Lookup stops at the first missing ID and throws, so
 * a returned binding never holds a null view, and the layout root must be a ConstraintLayout.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * Immutable holder: every field is final and set once by the constructor.
 */
public final class ActivityCastControlsNewBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backward10Sec;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout changeMode;

  @NonNull
  public final RelativeLayout controlsLayer;

  @NonNull
  public final ImageView ivForward10Sec;

  @NonNull
  public final ImageButton ivVolume;

  @NonNull
  public final LinearLayout layoutControl1;

  @NonNull
  public final LinearLayout layoutControl2;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout playLayer;

  @NonNull
  public final LinearLayout stop;

  @NonNull
  public final TextView streamDuration;

  @NonNull
  public final TextView streamPosition;

  @NonNull
  public final AppCompatSeekBar streamSeekBar;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton volumeDown;

  @NonNull
  public final ImageButton volumeUp;

  private ActivityCastControlsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backward10Sec, @NonNull ImageView btnBack,
      @NonNull LinearLayout changeMode, @NonNull RelativeLayout controlsLayer,
      @NonNull ImageView ivForward10Sec, @NonNull ImageButton ivVolume,
      @NonNull LinearLayout layoutControl1, @NonNull LinearLayout layoutControl2,
      @NonNull RelativeLayout loader, @NonNull ImageView play, @NonNull LinearLayout playLayer,
      @NonNull LinearLayout stop, @NonNull TextView streamDuration, @NonNull TextView streamPosition,
      @NonNull AppCompatSeekBar streamSeekBar, @NonNull TextView tbTitle, @NonNull Toolbar toolbar,
      @NonNull ImageButton volumeDown, @NonNull ImageButton volumeUp) {
    this.rootView = rootView;
    this.backward10Sec = backward10Sec;
    this.btnBack = btnBack;
    this.changeMode = changeMode;
    this.controlsLayer = controlsLayer;
    this.ivForward10Sec = ivForward10Sec;
    this.ivVolume = ivVolume;
    this.layoutControl1 = layoutControl1;
    this.layoutControl2 = layoutControl2;
    this.loader = loader;
    this.play = play;
    this.playLayer = playLayer;
    this.stop = stop;
    this.streamDuration = streamDuration;
    this.streamPosition = streamPosition;
    this.streamSeekBar = streamSeekBar;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
    this.volumeDown = volumeDown;
    this.volumeUp = volumeUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityCastControlsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastControlsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because attaching inside inflate would
    // return the parent instead of the layout root that bind needs. Passing parent still lets the
    // inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_cast_controls_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastControlsNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. Falling through
    // to the return means all nineteen views were found.
    missingId: {
      id = R.id.backward_10_sec;
      // Lookups run in a fixed order and stop at the first miss. If several views are absent, only
      // the earliest one in this sequence is reported; for example, with both btnBack and toolbar
      // missing, btnBack is named.
      ImageView backward10Sec = ViewBindings.findChildViewById(rootView, id);
      if (backward10Sec == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.changeMode;
      LinearLayout changeMode = ViewBindings.findChildViewById(rootView, id);
      if (changeMode == null) {
        break missingId;
      }

      id = R.id.controls_layer;
      RelativeLayout controlsLayer = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayer == null) {
        break missingId;
      }

      id = R.id.iv_forward_10_sec;
      ImageView ivForward10Sec = ViewBindings.findChildViewById(rootView, id);
      if (ivForward10Sec == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageButton ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.layout_control_1;
      LinearLayout layoutControl1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl1 == null) {
        break missingId;
      }

      id = R.id.layout_control_2;
      LinearLayout layoutControl2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl2 == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_layer;
      LinearLayout playLayer = ViewBindings.findChildViewById(rootView, id);
      if (playLayer == null) {
        break missingId;
      }

      id = R.id.stop;
      LinearLayout stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.stream_duration;
      TextView streamDuration = ViewBindings.findChildViewById(rootView, id);
      if (streamDuration == null) {
        break missingId;
      }

      id = R.id.stream_position;
      TextView streamPosition = ViewBindings.findChildViewById(rootView, id);
      if (streamPosition == null) {
        break missingId;
      }

      id = R.id.stream_seek_bar;
      AppCompatSeekBar streamSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (streamSeekBar == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.volume_down;
      ImageButton volumeDown = ViewBindings.findChildViewById(rootView, id);
      if (volumeDown == null) {
        break missingId;
      }

      id = R.id.volume_up;
      ImageButton volumeUp = ViewBindings.findChildViewById(rootView, id);
      if (volumeUp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCastControlsNewBinding((ConstraintLayout) rootView, backward10Sec, btnBack,
          changeMode, controlsLayer, ivForward10Sec, ivVolume, layoutControl1, layoutControl2,
          loader, play, playLayer, stop, streamDuration, streamPosition, streamSeekBar, tbTitle,
          toolbar, volumeDown, volumeUp);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, such as one ending in
    // "id/volume_up", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time reports a layout without a required view immediately, instead of
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
