/*
 * Binds goods_activity_theme_zone by mapping the view tree into a five-slot array and casting the
 * slots into the parent's fields. One dirty flag is kept under the object's lock: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it and executeBindings clears it. No
 * variables or observed fields are involved.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.goods.R;

public class GoodsActivityThemeZoneBindingImpl extends GoodsActivityThemeZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 4 come from ids. Slot 0 (the root) and slot 1 (the refresh layout) have
        // no entry here and are located by their tags, so the constructor clears both tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsActivityThemeZoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsActivityThemeZoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header at slot 3 is passed first because the parent takes its arguments
        // alphabetically. bindings[1] is the SmartRefreshLayout found by tag.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[3]
            , (android.view.View) bindings[2]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag by which the refresh layout was located, just as the root's tag is
        // cleared above.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so a rebind is pending straight after construction.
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
        // Copying and zeroing under the lock means a flag set by a later invalidateAll stays
        // pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
