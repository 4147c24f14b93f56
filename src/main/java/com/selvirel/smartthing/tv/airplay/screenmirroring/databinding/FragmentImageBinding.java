/*
 * Declares the data-binding base for the fragment_image layout: two relative layouts, two image
 * views, a RecyclerView and a title, all set once through the protected constructor. The static
 * inflate and bind overloads hand the layout id to ViewDataBinding's inflateInternal or bind,
 * which build the binding for that id. The overloads without a component pass DataBindingUtil's
 * default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icTv;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView title;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding; the six views are stored
   * as given and, being final, never reassigned.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, RelativeLayout container, ImageView icBack, ImageView icTv,
      RecyclerView rvImages, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.icBack = icBack;
    this.icTv = icTv;
    this.rvImages = rvImages;
    this.title = title;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component so both entry points share
    // one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching to root is left to
    // inflateInternal instead of a manual addView.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
