/*
 * Concrete binding for activity_offical_mall. mapBindings fills a 5-slot array from the id table
 * and from the layout's tags, and the private constructor passes those slots to the parent. Slot 0
 * is kept privately as the root RelativeLayout, and slot 1 becomes the public refreshLayout. No
 * variables are bound, so the dirty bit only triggers an empty executeBindings.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.R;

public class ActivityOfficalMallBindingImpl extends ActivityOfficalMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 2 to 4, so mapBindings needs 5 slots. Slots 0 and 1 are filled from tags
        // instead of through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.office_shop, 3);
        sViewsWithIds.put(com.juduoyoupin.collage.R.id.header, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOfficalMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOfficalMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, header, ivTop, officeShop, refreshLayout, not the
        // slot order 4, 2, 3, 1.
        super(bindingComponent, root, 0
                , (com.renvelia.collage.widget.MyHeader) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.renvelia.collage.widget.CommonRecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // refreshLayout came from a tagged slot, so its marker tag is cleared just like the
        // root's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial all-ones value, reports pending work.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock means an invalidateAll from another thread is
            // never lost between read and reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
