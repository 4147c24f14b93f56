/*
 * Declares the data-binding class for activity_web_view. It has public final fields for its ten
 * identified views, including an EditText and a VideoEnabledWebView, plus two bindable variables:
 * a WebViewViewModel and a query string. The inflate and bind overloads route through
 * inflateInternal and ViewDataBinding.bind with the activity_web_view layout id. The setters for
 * the variables are abstract, so a concrete subclass decides how a new value is stored and
 * rebound, while the getters only read the protected fields.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.videoenabled.VideoEnabledWebView;
import com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel.WebViewViewModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnBackWeb;

  @NonNull
  public final RelativeLayout btnHomeWeb;

  @NonNull
  public final RelativeLayout btnNextWeb;

  @NonNull
  public final RelativeLayout btnReloadWeb;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView icTv;

  @NonNull
  public final LinearLayout lnAddressBar;

  @NonNull
  public final VideoEnabledWebView webview;

  /**
   * Null until a subclass stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected WebViewViewModel mViewModel;

  /**
   * Same pattern as mViewModel, read back through getQueryString.
   */
  @Bindable
  protected String mQueryString;

  /**
   * Ten views are passed in subclass order. Four RelativeLayout and three ImageView parameters
   * share types, so swapped arguments would compile but bind the wrong view.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout btnBackWeb, RelativeLayout btnHomeWeb,
      RelativeLayout btnNextWeb, RelativeLayout btnReloadWeb, EditText edtUrl, ImageView fab,
      ImageView icTv, LinearLayout lnAddressBar, VideoEnabledWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBackWeb = btnBackWeb;
    this.btnHomeWeb = btnHomeWeb;
    this.btnNextWeb = btnNextWeb;
    this.btnReloadWeb = btnReloadWeb;
    this.edtUrl = edtUrl;
    this.fab = fab;
    this.icTv = icTv;
    this.lnAddressBar = lnAddressBar;
    this.webview = webview;
  }

  /**
   * Abstract, so the effect of setting, including whether views are refreshed, comes from the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setQueryString(@Nullable String queryString);

  @Nullable
  public String getQueryString() {
    return mQueryString;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}*/
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument lets the generic inflateInternal return this type without a cast,
    // unlike the bind path below.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #inflate(LayoutInflater)}*/
  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**@deprecated use {@link #bind(View)}*/
  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind returns the base type, so the result is cast to this class.
    return (ActivityWebViewBinding)bind(bindingComponent, view, R.layout.activity_web_view);
  }
}
