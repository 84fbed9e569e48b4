/*
 * Binds goods_superior_goods_recommend by mapping its view tree into a 17-slot array and casting
 * the slots into the parent's fields. It keeps the root LinearLayout and a CoordinatorLayout in
 * private fields. A single dirty flag, read and written under the object's lock, links
 * invalidateAll, hasPendingBindings and executeBindings. No variables or observed fields take
 * part.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.goods.R;

public class GoodsSuperiorGoodsRecommendBindingImpl extends GoodsSuperiorGoodsRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 16. Slots 0 (the LinearLayout root), 1 (the refresh layout) and 2
        // (the CoordinatorLayout) have no entry and are located by tags, which the constructor
        // clears.
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.rlHotActivityContainer, 7);
        sViewsWithIds.put(R.id.tvHotActivityTitle, 8);
        sViewsWithIds.put(R.id.tvHotActivityMore, 9);
        sViewsWithIds.put(R.id.rvHotActivity, 10);
        sViewsWithIds.put(R.id.rlStarContainer, 11);
        sViewsWithIds.put(R.id.tvStarTitle, 12);
        sViewsWithIds.put(R.id.tvStarIndicatorLeft, 13);
        sViewsWithIds.put(R.id.tvStarIndicatorCenter, 14);
        sViewsWithIds.put(R.id.tvStarIndicatorRight, 15);
        sViewsWithIds.put(R.id.rvStar, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsSuperiorGoodsRecommendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 covers slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GoodsSuperiorGoodsRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, appbar comes from bindings[6] because R.id.appbar maps to 6.
        // tvStarIndicatorCenter (slot 14) is passed before tvStarIndicatorLeft (slot 13) because
        // arguments are alphabetical.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (com.renvelia.collage.widget.MyHeader) bindings[4]
            , (android.view.View) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[5]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[10]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The CoordinatorLayout at slot 2 is held only here, since the parent declares no field
        // for it.
        this.mboundView2 = (android.support.design.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so a rebind is pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single bit 0x1, and the rebind request is made after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock leaves any later invalidateAll pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
