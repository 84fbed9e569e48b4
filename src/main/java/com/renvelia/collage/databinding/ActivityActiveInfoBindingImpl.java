/*
 * Concrete activity_active_info binding that locates fourteen views by ID in one pass and then has
 * nothing further to bind. The public constructor hands the root to mapBindings with a 15-slot
 * array and the sViewsWithIds table. The private constructor casts each slot to the parent's field
 * type and keeps slot 0, the NestedScrollView, for itself. After that, mDirtyFlags is the only
 * mutable state: invalidateAll sets it and executeBindings clears it, both under the object's
 * monitor.
 */
package com.renvelia.collage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.juduoyoupin.collage.R;

public class ActivityActiveInfoBindingImpl extends ActivityActiveInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 14 all come from this table, so only slot 0 is found without an ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(com.renvelia.collage.R.id.title_active, 3);
        sViewsWithIds.put(R.id.tv_active, 4);
        sViewsWithIds.put(R.id.iv_level, 5);
        sViewsWithIds.put(R.id.tv_active_rank, 6);
        sViewsWithIds.put(com.renvelia.collage.R.id.chart_header, 7);
        sViewsWithIds.put(R.id.line_chart, 8);
        sViewsWithIds.put(com.renvelia.collage.R.id.divider_view, 9);
        sViewsWithIds.put(com.renvelia.collage.R.id.active_header, 10);
        sViewsWithIds.put(R.id.list_active, 11);
        sViewsWithIds.put(com.renvelia.collage.R.id.divider_view2, 12);
        sViewsWithIds.put(com.renvelia.collage.R.id.rule_header, 13);
        sViewsWithIds.put(R.id.tv_rule, 14);
    }
    /**
     * A NestedScrollView kept privately; its tag is cleared in the constructor.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public ActivityActiveInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 plus slots 1 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityActiveInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run here, so a layout view of an unexpected type throws ClassCastException
        // during construction; for example, slot 8 must be a LineChart to fill lineChart.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.renvelia.collage.base.widget.MyRecycleView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // Nonzero means pending; from the all-ones start until the first executeBindings, the
            // value is never zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id and value are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 is passed to super, so no localFieldId
        // reaches a case.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so an invalidateAll on another thread
        // falls either before the reset or after it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
