/*
 * Entry points for the activity_image_control data binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the two ImageView fields
 * once, through the constructor.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * Binding for activity_image_control; the layout has no variables, so it only exposes the
 * two ImageViews by id.
 */
public abstract class ActivityImageControlBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final ImageView stop;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete class
     * passes 0.
     */
    protected ActivityImageControlBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv_content, ImageView stop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = iv_content;
        this.stop = stop;
    }

    @NonNull
    public static ActivityImageControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only serves
        // as the parent the layout is inflated against.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageControlBinding>inflateInternal(inflater, R.layout.activity_image_control, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImageControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, so the caller places the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImageControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityImageControlBinding>inflateInternal(inflater, R.layout.activity_image_control, null, false, component);
    }

    /**
     * Binds a view that is already inflated rather than inflating a new one.
     */
    public static ActivityImageControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageControlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_image_control; a
        // view from another layout yields a different binding type.
        return (ActivityImageControlBinding)bind(component, view, R.layout.activity_image_control);
    }
}
