/*
 * Holds typed references to the 24 views of a playback and remote-control layout with a
 * ConstraintLayout root, covering a title bar, a media header, play and stop controls and a volume
 * section. inflate creates the tree and passes its root to bind. bind fetches each child by id in
 * a fixed order and builds the binding only when all 24 are found. The first absent id ends the
 * lookup, and bind throws a NullPointerException carrying that id's resource name. The constructor
 * is private, so callers obtain instances only through inflate or bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityRokuRemoteBinding implements ViewBinding {
  /**
   * Not a public field; getRoot returns it, already typed as ConstraintLayout because bind cast
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final RelativeLayout controlsLayer;

  @NonNull
  public final RelativeLayout fadeBar;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayoutCompat lnCenter;

  @NonNull
  public final LinearLayoutCompat lnTop;

  @NonNull
  public final RelativeLayout masterTitleBar;

  @NonNull
  public final LinearLayoutCompat mode;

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
  public final LinearLayoutCompat stop;

  /**
   * Declared as AppCompatSeekBar, so the layout must use that class or a subclass; a plain SeekBar
   * under this id fails the cast in bind.
   */
  @NonNull
  public final AppCompatSeekBar volumeControl;

  @NonNull
  public final AppCompatImageView volumeDown;

  /**
   * Field names differ from some ids: this one matches its id, but castIcon, controlsLayer,
   * movieHeader, moviePicture, movieSubtitle, movieTitle and playLayer come from snake_case ids.
   */
  @NonNull
  public final RelativeLayout volumeLayer;

  @NonNull
  public final AppCompatImageView volumeSet;

  @NonNull
  public final TextView volumeTitle;

  @NonNull
  public final AppCompatImageView volumeUp;

  private ActivityRokuRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView castIcon, @NonNull RelativeLayout controlsLayer,
      @NonNull RelativeLayout fadeBar, @NonNull AppCompatImageView home,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgView,
      @NonNull RelativeLayout layoutTitle, @NonNull LinearLayoutCompat lnCenter,
      @NonNull LinearLayoutCompat lnTop, @NonNull RelativeLayout masterTitleBar,
      @NonNull LinearLayoutCompat mode, @NonNull RelativeLayout movieHeader,
      @NonNull ImageView moviePicture, @NonNull TextView movieSubtitle,
      @NonNull TextView movieTitle, @NonNull ImageView play, @NonNull RelativeLayout playLayer,
      @NonNull LinearLayoutCompat stop, @NonNull AppCompatSeekBar volumeControl,
      @NonNull AppCompatImageView volumeDown, @NonNull RelativeLayout volumeLayer,
      @NonNull AppCompatImageView volumeSet, @NonNull TextView volumeTitle,
      @NonNull AppCompatImageView volumeUp) {
    this.rootView = rootView;
    this.castIcon = castIcon;
    this.controlsLayer = controlsLayer;
    this.fadeBar = fadeBar;
    this.home = home;
    this.imgBack = imgBack;
    this.imgView = imgView;
    this.layoutTitle = layoutTitle;
    this.lnCenter = lnCenter;
    this.lnTop = lnTop;
    this.masterTitleBar = masterTitleBar;
    this.mode = mode;
    this.movieHeader = movieHeader;
    this.moviePicture = moviePicture;
    this.movieSubtitle = movieSubtitle;
    this.movieTitle = movieTitle;
    this.play = play;
    // stop here is a LinearLayoutCompat, while the cast-control binding declares a stop field as
    // an ImageView, so code written against one binding cannot assume the other's type.
    this.playLayer = playLayer;
    this.stop = stop;
    this.volumeControl = volumeControl;
    this.volumeDown = volumeDown;
    this.volumeLayer = volumeLayer;
    this.volumeSet = volumeSet;
    this.volumeTitle = volumeTitle;
    this.volumeUp = volumeUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRokuRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, so the returned root has no parent-derived layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRokuRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this method adds the root to parent itself only when asked, and
    // that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_roku_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRokuRemoteBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set for the error message.
    int id;
    // The labeled block turns every failed lookup into one shared exit; falling off the end never
    // happens, because its last statement returns.
    missingId: {
      id = R.id.cast_icon;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root element is not found here.
      ImageView castIcon = ViewBindings.findChildViewById(rootView, id);
      if (castIcon == null) {
        break missingId;
      }

      id = R.id.controls_layer;
      // The id is snake_case while the field is camelCase, and the error message reports the id
      // form, e.g. "controls_layer".
      RelativeLayout controlsLayer = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayer == null) {
        break missingId;
      }

      id = R.id.fadeBar;
      RelativeLayout fadeBar = ViewBindings.findChildViewById(rootView, id);
      if (fadeBar == null) {
        break missingId;
      }

      id = R.id.home;
      // The generic lookup casts to the variable's type, so a view with this id of another class
      // throws ClassCastException rather than reaching the missing-id exit.
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.lnCenter;
      LinearLayoutCompat lnCenter = ViewBindings.findChildViewById(rootView, id);
      if (lnCenter == null) {
        break missingId;
      }

      id = R.id.lnTop;
      LinearLayoutCompat lnTop = ViewBindings.findChildViewById(rootView, id);
      if (lnTop == null) {
        break missingId;
      }

      id = R.id.masterTitleBar;
      RelativeLayout masterTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (masterTitleBar == null) {
        break missingId;
      }

      id = R.id.mode;
      // Lookups run in field-name order, so if both mode and volumeUp are absent, only mode is
      // named in the exception.
      LinearLayoutCompat mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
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

      id = R.id.stop;
      LinearLayoutCompat stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      AppCompatSeekBar volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      id = R.id.volumeDown;
      AppCompatImageView volumeDown = ViewBindings.findChildViewById(rootView, id);
      if (volumeDown == null) {
        break missingId;
      }

      id = R.id.volumeLayer;
      RelativeLayout volumeLayer = ViewBindings.findChildViewById(rootView, id);
      if (volumeLayer == null) {
        break missingId;
      }

      id = R.id.volumeSet;
      AppCompatImageView volumeSet = ViewBindings.findChildViewById(rootView, id);
      if (volumeSet == null) {
        break missingId;
      }

      id = R.id.volumeTitle;
      TextView volumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitle == null) {
        break missingId;
      }

      id = R.id.volumeUp;
      AppCompatImageView volumeUp = ViewBindings.findChildViewById(rootView, id);
      if (volumeUp == null) {
        break missingId;
      }

      // Runs only when all 24 lookups returned a view; the ConstraintLayout cast fails with
      // ClassCastException if the inflated root is any other class.
      return new ActivityRokuRemoteBinding((ConstraintLayout) rootView, castIcon, controlsLayer,
          fadeBar, home, imgBack, imgView, layoutTitle, lnCenter, lnTop, masterTitleBar, mode,
          movieHeader, moviePicture, movieSubtitle, movieTitle, play, playLayer, stop, volumeControl,
          volumeDown, volumeLayer, volumeSet, volumeTitle, volumeUp);
    }
    // Resolved only on failure, and only after id holds the first absent view's id; e.g. a missing
    // volumeUp gives a message ending in ":id/volumeUp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
