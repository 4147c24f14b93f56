/*
 * Holds typed references to the 20 views of a cast-control layout whose root is a RelativeLayout,
 * covering the title bar, media header, play and stop buttons, a stream position row with a seek
 * bar, and a volume section. inflate builds the tree and passes its root to bind. bind fetches
 * each required child by id in field-name order and builds the binding only when all are present.
 * Otherwise the first missing id is turned into a resource name and thrown as a
 * NullPointerException. Instances come only from bind, so every public field refers to a view
 * found under that root.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivitySamsungCastControlBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the other remote binding's ConstraintLayout root, so getRoot
   * returns a different class here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final RelativeLayout controlsLayer;

  @NonNull
  public final RelativeLayout fadeBar;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout masterTitleBar;

  @NonNull
  public final RelativeLayout movieHeader;

  @NonNull
  public final ImageView moviePicture;

  @NonNull
  public final TextView movieSubtitle;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RelativeLayout playLayer;

  @NonNull
  public final LinearLayout positionLayer;

  /**
   * An ImageView here, whereas the other remote binding's stop is a LinearLayoutCompat; shared
   * handling code must not assume one type.
   */
  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView streamDuration;

  @NonNull
  public final TextView streamPosition;

  /**
   * Declared as plain SeekBar, so the layout may use SeekBar or any subclass, such as
   * AppCompatSeekBar, under this id.
   */
  @NonNull
  public final SeekBar streamSeekBar;

  @NonNull
  public final ImageView volume;

  @NonNull
  public final SeekBar volumeControl;

  @NonNull
  public final RelativeLayout volumeLayer;

  @NonNull
  public final TextView volumeTitle;

  private ActivitySamsungCastControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView castIcon, @NonNull RelativeLayout controlsLayer,
      @NonNull RelativeLayout fadeBar, @NonNull RelativeLayout layoutTitle,
      @NonNull RelativeLayout masterTitleBar, @NonNull RelativeLayout movieHeader,
      @NonNull ImageView moviePicture, @NonNull TextView movieSubtitle,
      @NonNull TextView movieTitle, @NonNull ImageView play, @NonNull RelativeLayout playLayer,
      @NonNull LinearLayout positionLayer, @NonNull ImageView stop,
      @NonNull TextView streamDuration, @NonNull TextView streamPosition,
      @NonNull SeekBar streamSeekBar, @NonNull ImageView volume, @NonNull SeekBar volumeControl,
      @NonNull RelativeLayout volumeLayer, @NonNull TextView volumeTitle) {
    this.rootView = rootView;
    this.castIcon = castIcon;
    this.controlsLayer = controlsLayer;
    this.fadeBar = fadeBar;
    this.layoutTitle = layoutTitle;
    this.masterTitleBar = masterTitleBar;
    this.movieHeader = movieHeader;
    this.moviePicture = moviePicture;
    this.movieSubtitle = movieSubtitle;
    this.movieTitle = movieTitle;
    this.play = play;
    this.playLayer = playLayer;
    this.positionLayer = positionLayer;
    this.stop = stop;
    this.streamDuration = streamDuration;
    this.streamPosition = streamPosition;
    this.streamSeekBar = streamSeekBar;
    this.volume = volume;
    this.volumeControl = volumeControl;
    this.volumeLayer = volumeLayer;
    this.volumeTitle = volumeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySamsungCastControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamsungCastControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns this layout's root; a non-null parent still
    // shapes its layout params, and the manual addView below needs that parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_samsung_cast_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySamsungCastControlBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cast_icon;
      // findChildViewById only searches below rootView, and the generic result is cast to
      // ImageView, so a wrong view class here throws ClassCastException, not the missing-id
      // exception.
      ImageView castIcon = ViewBindings.findChildViewById(rootView, id);
      if (castIcon == null) {
        break missingId;
      }

      id = R.id.controls_layer;
      // The snake_case id maps to the camelCase field; messages report the id form, e.g.
      // "controls_layer".
      RelativeLayout controlsLayer = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayer == null) {
        break missingId;
      }

      id = R.id.fadeBar;
      RelativeLayout fadeBar = ViewBindings.findChildViewById(rootView, id);
      if (fadeBar == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.masterTitleBar;
      RelativeLayout masterTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (masterTitleBar == null) {
        break missingId;
      }

      id = R.id.movie_header;
      RelativeLayout movieHeader = ViewBindings.findChildViewById(rootView, id);
      if (movieHeader == null) {
        break missingId;
      }

      id = R.id.movie_picture;
      ImageView moviePicture = ViewBindings.findChildViewById(rootView, id);
      if (moviePicture == null) {
        break missingId;
      }

      id = R.id.movie_subtitle;
      TextView movieSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (movieSubtitle == null) {
        break missingId;
      }

      id = R.id.movie_title;
      TextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_layer;
      RelativeLayout playLayer = ViewBindings.findChildViewById(rootView, id);
      if (playLayer == null) {
        break missingId;
      }

      id = R.id.positionLayer;
      LinearLayout positionLayer = ViewBindings.findChildViewById(rootView, id);
      if (positionLayer == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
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
      // The stream_position, stream_duration and stream_seek_bar ids each map to a camelCase
      // field, so a search by field name will not find them in the layout.
      SeekBar streamSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (streamSeekBar == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      SeekBar volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      id = R.id.volumeLayer;
      RelativeLayout volumeLayer = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayer == null) {
        break missingId;
      }

      id = R.id.volumeTitle;
      TextView volumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitle == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed; the cast needs the inflated root to be a
      // RelativeLayout.
      return new ActivitySamsungCastControlBinding((RelativeLayout) rootView, castIcon,
          controlsLayer, fadeBar, layoutTitle, masterTitleBar, movieHeader, moviePicture,
          movieSubtitle, movieTitle, play, playLayer, positionLayer, stop, streamDuration,
          streamPosition, streamSeekBar, volume, volumeControl, volumeLayer, volumeTitle);
    }
    // Runs only on the failure path, with id set to the first absent view; e.g. if stream_seek_bar
    // is absent, the message ends in ":id/stream_seek_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
