/*
 * Declares typed fields for the video link list dialog layout's close icon, list and error text,
 * and routes every inflate and bind overload to ViewDataBinding helpers with that layout's ID. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the deprecated ones.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public abstract class FragmentVideoLinkListDialogListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvError;

  /**
   * Callable only from subclasses since the class is abstract; _localFieldCount goes to
   * ViewDataBinding, and the three views are stored as given.
   */
  protected FragmentVideoLinkListDialogListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icClose, RecyclerView rcvList, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.rcvList = rcvList;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentVideoLinkListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoLinkListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding created for it, with
    // attachToRoot passed through unchanged.
    return ViewDataBinding.<FragmentVideoLinkListDialogListDialogBinding>inflateInternal(inflater, R.layout.fragment_video_link_list_dialog_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoLinkListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoLinkListDialogListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachment, so the layout's root gets no parent layout params.
    return ViewDataBinding.<FragmentVideoLinkListDialogListDialogBinding>inflateInternal(inflater, R.layout.fragment_video_link_list_dialog_list_dialog, null, false, component);
  }

  public static FragmentVideoLinkListDialogListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoLinkListDialogListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view through the component; the cast assumes that view came from
    // this dialog layout.
    return (FragmentVideoLinkListDialogListDialogBinding)bind(component, view, R.layout.fragment_video_link_list_dialog_list_dialog);
  }
}
