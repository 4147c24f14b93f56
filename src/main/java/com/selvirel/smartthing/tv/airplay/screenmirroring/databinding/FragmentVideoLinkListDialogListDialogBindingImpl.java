/*
 * Binds the video link list dialog layout, which declares no variables. The public constructor
 * maps the inflated tree into a four-slot array: slot 0 is the root LinearLayout, and slots 1 to 3
 * are the close icon, the list and the error text, numbered as sViewsWithIds gives them. Those
 * views go to the base binding. mDirtyFlags marks a pending rebind: invalidateAll sets it and asks
 * for one, executeBindings clears it, and hasPendingBindings reports it. No variables or observed
 * fields exist, so a bind writes nothing to the views.
 */
package com.selvirel.smartthing.tv.airplay.screenmirroring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvirel.smartthing.tv.airplay.screenmirroring.R;

/**
 * Binding for the video link list dialog; the layout has no variables.
 */
public class FragmentVideoLinkListDialogListDialogBindingImpl extends FragmentVideoLinkListDialogListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These numbers are indexes into the array that mapBindings fills, so they must match the
        // casts in the private constructor; the 4 passed there is the array size, one more than
        // the largest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icClose, 1);
        sViewsWithIds.put(R.id.rcvList, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVideoLinkListDialogListDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoLinkListDialogListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so the first pending rebind runs
        // executeBindings once even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so a rebind request from another
        // thread can't interleave with a clear.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java runs this initializer after the base constructor returns and before the rest of the
     * constructor, so the invalidateAll call there then sets it to 1; any nonzero value means a
     * rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
