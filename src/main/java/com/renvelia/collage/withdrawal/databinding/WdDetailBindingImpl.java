/*
 * Builds the wd_detail binding from a view tree: a static table maps view IDs and the included
 * layout to slots in one array, and the constructor hands those slots to WdDetailBinding. State is
 * a dirty-bit mask kept under a lock, where bit 0x1 marks a whole-object change reported by the
 * included refresh binding and 0x2 a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also pass through to that included binding.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.withdrawal.BR;
import com.renvelia.collage.withdrawal.R;

public class WdDetailBindingImpl extends WdDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root LinearLayout, 1 the included base_refresh_recyclerview
        // binding, and 2 to 4 the header, popup anchor and time text view, as the table below
        // assigns.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0 holds the include, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_refresh_recyclerview"},
            new int[] {1},
            new int[] {R.layout.base_refresh_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.v_pop_parent, 3);
        sViewsWithIds.put(R.id.tv_select_time, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * resets the mask.
     */
    private long mDirtyFlags = -1L;

    public WdDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WdDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0, the refresh binding, whose change reports arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once it is mapped; setRootTag then marks the root with
        // this binding so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is reset too, so the next pass redraws both.
        refresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the value is ignored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        refresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefresh((com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefresh(com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding Refresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records that the included binding changed as a whole; returning true
                    // lets the base class request a rebind. Any other field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a change that arrives while bindings
            // run sets a fresh bit for the next pass. Nothing reads the copy; only the included
            // binding has work to run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(refresh);
    }
}
