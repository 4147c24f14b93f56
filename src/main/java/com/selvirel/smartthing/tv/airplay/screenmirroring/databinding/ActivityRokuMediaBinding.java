/*
 * Holds typed references to the views of the activity_roku_media layout under a ConstraintLayout
 * root: an included toolbar wrapped as a nested ToolbarBinding, a play image, a LinearLayoutCompat
 * container, a RecyclerView and two text views. Both inflate overloads produce a tree from the
 * layout and pass it to bind. bind resolves the six children in field order and builds the binding
 * only when all are present. It sets no adapter or listener on the RecyclerView or on any other
 * view; callers configure them through these fields.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public final class ActivityRokuMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final LinearLayoutCompat lnAudioController;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvSongName;

  private ActivityRokuMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appbar, @NonNull AppCompatImageView ivPlay,
      @NonNull LinearLayoutCompat lnAudioController, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvArtist, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivPlay = ivPlay;
    this.lnAudioController = lnAudioController;
    this.rvVideo = rvVideo;
    this.tvArtist = tvArtist;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRokuMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRokuMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is forwarded with attachToRoot false so the root gets layout params suited to that
    // parent. Adding happens below only when asked, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_roku_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRokuMediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The appbar child is located as a plain View and then wrapped, so the field holds a
      // ToolbarBinding built from that view rather than the raw view.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lnAudioController;
      LinearLayoutCompat lnAudioController = ViewBindings.findChildViewById(rootView, id);
      if (lnAudioController == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      return new ActivityRokuMediaBinding((ConstraintLayout) rootView, binding_appbar, ivPlay,
          lnAudioController, rvVideo, tvArtist, tvSongName);
    }
    // If, say, rvVideo is absent, id is R.id.rvVideo at the break and tvArtist and tvSongName are
    // never searched. getResourceName then turns the id into a name such as package:id/rvVideo for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
