/*
 * Concrete binding for activity_web_view. It wires ten id'd views into the base binding and keeps
 * a three-bit dirty mask: 0x1 for viewModel, 0x2 for queryString and 0x4 for the first pass.
 * setVariable routes BR ids to the typed setters. Each setter stores its value, sets its bit,
 * notifies observers of that property and requests a rebind. executeBindings then zeroes the mask.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvirel.smartthing.tv.airplay.screenmirroring.BR;
import com.selvirel.smartthing.tv.airplay.screenmirroring.R;
import com.selvirel.smartthing.tv.airplay.screenmirroring.videoenabled.VideoEnabledWebView;
import com.selvirel.smartthing.tv.airplay.screenmirroring.viewmodel.WebViewViewModel;

/**
 * Binding for activity_web_view. The layout binds no expression, so the two variables are only
 * stored and reported as changed.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views follow in the order of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnBackWeb, 2);
        sViewsWithIds.put(R.id.btnHomeWeb, 3);
        sViewsWithIds.put(R.id.btnNextWeb, 4);
        sViewsWithIds.put(R.id.btnReloadWeb, 5);
        sViewsWithIds.put(R.id.edtUrl, 6);
        sViewsWithIds.put(R.id.fab, 7);
        sViewsWithIds.put(R.id.icTv, 8);
        sViewsWithIds.put(R.id.lnAddressBar, 9);
        sViewsWithIds.put(R.id.webview, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned, so the types must follow those
        // numbers; for example, slot 6 is edtUrl and is cast to EditText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (VideoEnabledWebView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, which sets the mask to the first-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit per variable and one for the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false. A value of the wrong type fails at
        // the cast with ClassCastException, for example an Integer passed for queryString.
        if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else if (BR.queryString == variableId) {
            setQueryString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits accumulate until the next pass: from 0, setViewModel gives 0x1 and a following
            // setQueryString gives 0x3, so hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is observable, so listeners registered on this binding for BR.viewModel
        // hear of the new value.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that runs executeBindings, which clears the flags set just above.
        super.requestRebind();
    }
    public void setQueryString(@Nullable String QueryString) {
        this.mQueryString = QueryString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.queryString);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and no change needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads either variable, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
