/*
 * Concrete binding for activity_how_to_use with no variables and no observed fields, so its only
 * work is finding views and tracking a dirty flag. The public constructor has mapBindings walk the
 * view tree into a two-slot array: slot 0 for the root ConstraintLayout and slot 1 for the id
 * listed in sViewsWithIds. The private constructor hands slot 1 to the parent as webview.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings later just
 * clears the flag.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

public class ActivityHowToUseBindingImpl extends ActivityHowToUseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.webview to slot 1 of the bindings array. Slot 0 holds the root, which is why 2
        // is the size passed to mapBindings.
        sViewsWithIds.put(R.id.webview, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHowToUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHowToUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvirel.smartthing.tv.airplay.screenmirroring.videoenabled.VideoEnabledWebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapBindings has read it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first executeBindings pass has work to run once it is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags, which executeBindings resets under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables to store; the value is not kept and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0 passed to the parent, so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only marks the binding
            // clean, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
