/*
 * Binds the activity_stream layout to typed fields, including a nested ToolbarBinding for the
 * included appbar and custom views such as ExpansionLayout and TrafficGraph. inflate builds the
 * tree from the layout and hands its root to bind. bind looks up every required child by id in a
 * fixed order, wraps the appbar view in its own binding as soon as that view is found, and throws
 * a NullPointerException naming the first id it cannot find. Once all lookups succeed, the private
 * constructor stores every reference, and getRoot exposes the ConstraintLayout root.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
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
import com.selvirel.smartthing.tv.airplay.screenmirroring.customview.TrafficGraph;
import com.selvirel.smartthing.tv.airplay.screenmirroring.streampc.ExpansionLayout;

public final class ActivityStreamBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than the appbar view itself, so callers reach the toolbar's
   * inner views through appbar's own fields.
   */
  @NonNull
  public final ToolbarBinding appbar;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ExpansionLayout elClient;

  @NonNull
  public final ExpansionLayout elTraffic;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final AppCompatImageView ivArrowClient;

  @NonNull
  public final AppCompatImageView ivArrowTraffic;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Typed only as View, so code using it gets just the base View methods without casting.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat lnAddress;

  @NonNull
  public final LinearLayoutCompat lnClient;

  @NonNull
  public final LinearLayoutCompat lnPin;

  @NonNull
  public final LinearLayoutCompat lnTraffic;

  @NonNull
  public final RecyclerView rvClient;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TrafficGraph trafficGraph;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvClientCount;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvTraffic;

  /**
   * Private, so only bind creates instances, and bind reaches this call only when every lookup
   * returned non-null; no field of a built binding is null.
   */
  private ActivityStreamBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding appbar,
      @NonNull Button btnStart, @NonNull ExpansionLayout elClient, @NonNull ExpansionLayout elTraffic,
      @NonNull FrameLayout flBanner, @NonNull AppCompatImageView ivArrowClient,
      @NonNull AppCompatImageView ivArrowTraffic, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivOpen, @NonNull AppCompatImageView ivQr,
      @NonNull AppCompatImageView ivShare, @NonNull View line, @NonNull LinearLayoutCompat lnAddress,
      @NonNull LinearLayoutCompat lnClient, @NonNull LinearLayoutCompat lnPin,
      @NonNull LinearLayoutCompat lnTraffic, @NonNull RecyclerView rvClient,
      @NonNull ScrollView scroll, @NonNull TrafficGraph trafficGraph, @NonNull TextView tvAddressName,
      @NonNull TextView tvClientCount, @NonNull TextView tvIpAddress, @NonNull TextView tvPin,
      @NonNull TextView tvTraffic) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnStart = btnStart;
    this.elClient = elClient;
    this.elTraffic = elTraffic;
    this.flBanner = flBanner;
    this.ivArrowClient = ivArrowClient;
    this.ivArrowTraffic = ivArrowTraffic;
    this.ivCopy = ivCopy;
    this.ivOpen = ivOpen;
    this.ivQr = ivQr;
    this.ivShare = ivShare;
    this.line = line;
    this.lnAddress = lnAddress;
    this.lnClient = lnClient;
    this.lnPin = lnPin;
    this.lnTraffic = lnTraffic;
    this.rvClient = rvClient;
    this.scroll = scroll;
    this.trafficGraph = trafficGraph;
    this.tvAddressName = tvAddressName;
    this.tvClientCount = tvClientCount;
    this.tvIpAddress = tvIpAddress;
    this.tvPin = tvPin;
    this.tvTraffic = tvTraffic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so layout_* attributes on the layout's root are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only provides layout params and
    // addView below performs the single attach.
    View root = inflater.inflate(R.layout.activity_stream, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block always returns on success, so reaching the code after it means a break fired and
    // id holds the id of the failed lookup.
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because it is handed straight to ToolbarBinding.bind rather than
      // stored.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside ToolbarBinding.bind surfaces
      // before btnStart and the later views are checked.
      ToolbarBinding binding_appbar = ToolbarBinding.bind(appbar);

      id = R.id.btnStart;
      // findChildViewById searches the views inside rootView and returns null when none carries
      // this id.
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.elClient;
      ExpansionLayout elClient = ViewBindings.findChildViewById(rootView, id);
      if (elClient == null) {
        break missingId;
      }

      id = R.id.elTraffic;
      ExpansionLayout elTraffic = ViewBindings.findChildViewById(rootView, id);
      if (elTraffic == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivArrowClient;
      AppCompatImageView ivArrowClient = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowClient == null) {
        break missingId;
      }

      id = R.id.ivArrowTraffic;
      AppCompatImageView ivArrowTraffic = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTraffic == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnAddress;
      LinearLayoutCompat lnAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnAddress == null) {
        break missingId;
      }

      id = R.id.lnClient;
      LinearLayoutCompat lnClient = ViewBindings.findChildViewById(rootView, id);
      if (lnClient == null) {
        break missingId;
      }

      id = R.id.lnPin;
      LinearLayoutCompat lnPin = ViewBindings.findChildViewById(rootView, id);
      if (lnPin == null) {
        break missingId;
      }

      id = R.id.lnTraffic;
      LinearLayoutCompat lnTraffic = ViewBindings.findChildViewById(rootView, id);
      if (lnTraffic == null) {
        break missingId;
      }

      id = R.id.rvClient;
      RecyclerView rvClient = ViewBindings.findChildViewById(rootView, id);
      if (rvClient == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.trafficGraph;
      // A custom view type; the lookup only finds it if the layout declares an element of this
      // class with this id, and a view of any other type under this id fails the generic cast
      // here.
      TrafficGraph trafficGraph = ViewBindings.findChildViewById(rootView, id);
      if (trafficGraph == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvClientCount;
      TextView tvClientCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClientCount == null) {
        break missingId;
      }

      id = R.id.tvIpAddress;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvTraffic;
      TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a ConstraintLayout; any other root type makes this
      // cast throw ClassCastException even though every child was found.
      return new ActivityStreamBinding((ConstraintLayout) rootView, binding_appbar, btnStart,
          elClient, elTraffic, flBanner, ivArrowClient, ivArrowTraffic, ivCopy, ivOpen, ivQr, ivShare,
          line, lnAddress, lnClient, lnPin, lnTraffic, rvClient, scroll, trafficGraph, tvAddressName,
          tvClientCount, tvIpAddress, tvPin, tvTraffic);
    }
    // Reports only the first missing view; for example, if appbar and btnStart are found but
    // elClient is not, id equals R.id.elClient and the message ends with its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
