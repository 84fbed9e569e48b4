/*
 * Concrete binding for goods_activity_taobao_entry. A static table maps view ids to slots in the
 * array that mapBindings fills, and the private constructor casts those slots into the parent's
 * typed fields. One dirty-flag word, guarded by synchronizing on the binding, tracks whether a
 * rebind is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it. No variables or observable fields take part.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.goods.R;

public class GoodsActivityTaobaoEntryBindingImpl extends GoodsActivityTaobaoEntryBinding  {

    /**
     * Null, so mapBindings is told there are no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the 14-element array from mapBindings, and slot 0 is left
        // for the root, which has no entry here. For example, R.id.tvTitle at 13 makes
        // bindings[13] the TextView later passed as tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.headerScroll, 3);
        sViewsWithIds.put(R.id.imageHeaderBg, 4);
        sViewsWithIds.put(R.id.imageHeaderLogo, 5);
        sViewsWithIds.put(R.id.rlSearchContainer, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.sortTab, 8);
        sViewsWithIds.put(R.id.imageChangeOrderType, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.headerToolContainer, 11);
        sViewsWithIds.put(R.id.imageBack, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count of 14 has to cover slots 0 through 13, the highest index used in the table.
     */
    public GoodsActivityTaobaoEntryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsActivityTaobaoEntryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, then casts each slot in the
        // parent's alphabetical argument order. For example, bindings[2] becomes appBarLayout
        // because R.id.appBarLayout maps to 2.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.renvelia.collage.widget.tab.CustomerTab) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag by which the root was located. setRootTag then stores this binding on the
        // root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true from
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value with the single bit 0x1, the only flag this binding
        // uses. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and 1 report
            // true.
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
        // Copying and zeroing the flags under the lock means an invalidateAll that lands after the
        // clear leaves the flag at 1, so that rebind stays pending.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
