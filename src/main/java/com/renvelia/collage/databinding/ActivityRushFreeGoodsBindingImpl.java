/*
 * Binds the activity_rush_free_goods view tree to the 23 typed fields of
 * ActivityRushFreeGoodsBinding. The public constructor has mapBindings fill a slot array from the
 * id map below. The private constructor casts the slots into the base class in field order and
 * keeps the root in slot 0. No expressions or variables exist, so the dirty flag only marks a
 * pending rebind between invalidateAll and executeBindings.
 */
package com.renvelia.collage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.R;

public class ActivityRushFreeGoodsBindingImpl extends ActivityRushFreeGoodsBinding  {

    /**
     * Null because no included layouts are mapped; include_load_error is reached only as a plain
     * View in slot 21.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must match the bindings[n] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these puts, not the field order; the constructor's
        // casts reorder them.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.iv_top_title, 3);
        sViewsWithIds.put(R.id.v_top_placeholder, 4);
        sViewsWithIds.put(R.id.rl_rush_good, 5);
        // Example: R.id.rl_rush_1 fills slot 6, which is cast to RelativeLayout and passed as the
        // eleventh view argument, rlRush1.
        sViewsWithIds.put(R.id.rl_rush_1, 6);
        sViewsWithIds.put(R.id.iv_free_good_1, 7);
        sViewsWithIds.put(R.id.tv_cover_1, 8);
        sViewsWithIds.put(R.id.tv_free_good_1, 9);
        sViewsWithIds.put(R.id.tv_coupon_price_1, 10);
        sViewsWithIds.put(R.id.tv_subside_price_1, 11);
        sViewsWithIds.put(R.id.rl_rush_2, 12);
        sViewsWithIds.put(R.id.iv_free_good_2, 13);
        sViewsWithIds.put(R.id.tv_cover_2, 14);
        sViewsWithIds.put(R.id.tv_free_good_2, 15);
        sViewsWithIds.put(R.id.tv_coupon_price_2, 16);
        sViewsWithIds.put(R.id.tv_subside_price_2, 17);
        sViewsWithIds.put(R.id.ll_tab_view, 18);
        sViewsWithIds.put(R.id.sort_tab, 19);
        sViewsWithIds.put(R.id.list_goods, 20);
        sViewsWithIds.put(R.id.include_load_error, 21);
        sViewsWithIds.put(R.id.rea_header, 22);
        sViewsWithIds.put(R.id.iv_share_friend, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Adding an id needs a new put, a matching cast and a larger count here, or the new slot is
     * never filled.
     */
    public ActivityRushFreeGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is root slot 0 plus the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityRushFreeGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the inflated tree gives that id a different view
        // type.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (com.renvelia.collage.widget.MyHeader) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.renvelia.collage.widget.tab.XTabLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            );
        // Slot 0 holds the root, which has no entry in the id map, so it is kept here rather than
        // in a base class field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from the field initializer's all-ones value to 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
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

    /**
     * Returns true for any id and value, and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field; with a local field count of 0 there is nothing observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Same lock as invalidateAll and hasPendingBindings, so the read-and-clear of the flags
        // happens as one step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
