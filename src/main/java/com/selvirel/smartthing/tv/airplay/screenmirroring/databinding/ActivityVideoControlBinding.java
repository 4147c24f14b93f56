/*
 * Declares the data-binding class for the activity_video_control layout. Its 21 identified views
 * are public final fields that a concrete subclass fills in through the protected constructor. The
 * static inflate overloads all end in ViewDataBinding.inflateInternal with the layout id, and the
 * bind overloads end in ViewDataBinding.bind, so the data binding library picks the concrete class
 * for that layout. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the class only
 * gives typed access to views.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * Abstract because the views are looked up in a subclass; callers hold this type and reach the
 * views through its fields.
 */
public abstract class ActivityVideoControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final RelativeLayout controlsLayer;

  @NonNull
  public final RelativeLayout fadeBar;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout loader;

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

  @NonNull
  public final ImageView stop;

  @NonNull
  public final TextView streamDuration;

  @NonNull
  public final TextView streamPosition;

  @NonNull
  public final AppCompatSeekBar streamSeekBar;

  @NonNull
  public final ImageView volume;

  @NonNull
  public final AppCompatSeekBar volumeControl;

  @NonNull
  public final RelativeLayout volumeLayer;

  @NonNull
  public final TextView volumeTitle;

  /**
   * Each view arrives already found and cast by the subclass and is stored unchanged. Eight
   * parameters share the RelativeLayout type, and several share ImageView or TextView. Swapping
   * two arguments of the same type still compiles but silently binds the wrong view, so the
   * argument order in the subclass must follow this parameter list exactly.
   */
  protected ActivityVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView castIcon, RelativeLayout controlsLayer, RelativeLayout fadeBar,
      RelativeLayout layoutTitle, RelativeLayout loader, RelativeLayout masterTitleBar,
      RelativeLayout movieHeader, ImageView moviePicture, TextView movieSubtitle,
      TextView movieTitle, ImageView play, RelativeLayout playLayer, LinearLayout positionLayer,
      ImageView stop, TextView streamDuration, TextView streamPosition,
      AppCompatSeekBar streamSeekBar, ImageView volume, AppCompatSeekBar volumeControl,
      RelativeLayout volumeLayer, TextView volumeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castIcon = castIcon;
    this.controlsLayer = controlsLayer;
    this.fadeBar = fadeBar;
    this.layoutTitle = layoutTitle;
    this.loader = loader;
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

  @NonNull
  public static ActivityVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}*/
  @Deprecated
  @NonNull
  public static ActivityVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed through, so with true the inflated tree is added to root; a null root
    // leaves the tree unattached whatever the flag says.
    return inflateInternal(inflater, R.layout.activity_video_control, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater)}*/
  @Deprecated
  @NonNull
  public static ActivityVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflateInternal(inflater, R.layout.activity_video_control, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_video_control; the default component is used.
   */
  public static ActivityVideoControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #bind(View)}*/
  @Deprecated
  public static ActivityVideoControlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library's bind returns the base ViewDataBinding type, hence the cast back to this class.
    return (ActivityVideoControlBinding)bind(bindingComponent, view, R.layout.activity_video_control);
  }
}
