/*
 * Concrete binding for activity_my_team. A static table pairs view ids with slot numbers, and the
 * public constructor has mapBindings walk the inflated tree once to fill a 19-slot array. The
 * private constructor then hands those slots to the parent's fields in the parent's parameter
 * order. The layout binds no variables or observables, so the rebind cycle tracks a single dirty
 * bit that invalidateAll sets and executeBindings clears.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.R;

public class ActivityMyTeamBindingImpl extends ActivityMyTeamBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand beyond the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its index in the bindings array. The ids use indices 2 to
        // 18, which is why mapBindings is asked for 19 slots; slots 0 and 1 are not in this table
        // and are filled by mapBindings from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_divider, 2);
        sViewsWithIds.put(com.juduoyoupin.collage.R.id.header, 3);
        sViewsWithIds.put(com.juduoyoupin.collage.R.id.iv_banner, 4);
        sViewsWithIds.put(R.id.my_team, 5);
        sViewsWithIds.put(R.id.chart, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.tv_mark_direct, 8);
        sViewsWithIds.put(R.id.tv_mark_undirect, 9);
        sViewsWithIds.put(R.id.tv_mark_header, 10);
        sViewsWithIds.put(R.id.vider, 11);
        sViewsWithIds.put(R.id.liner_directly, 12);
        sViewsWithIds.put(R.id.tv_directly, 13);
        sViewsWithIds.put(R.id.liner_un_directly, 14);
        sViewsWithIds.put(R.id.tv_un_directly, 15);
        sViewsWithIds.put(R.id.liner_header, 16);
        sViewsWithIds.put(R.id.tv_headers, 17);
        sViewsWithIds.put(R.id.tv_set, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 is the root LinearLayout and slot 1 another LinearLayout. Neither appears in
     * sViewsWithIds, so they are held privately here instead of as public fields on the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMyTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id R.id.chart is stored in bindings[6], which the private
        // constructor casts to PieChart and passes as the chart argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound. The casts read the same
        // indices as sViewsWithIds, so changing an index in the table means changing it here too.
        super(bindingComponent, root, 0
                , (com.renvelia.collage.base.widget.PieChart) bindings[6]
                , (com.renvelia.collage.widget.MyHeader) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (com.renvelia.collage.base.widget.MyRecycleView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[11]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view, which
        // leaves the view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so that a later DataBindingUtil.getBinding or bind on
        // the same view returns this object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 instead of OR-ing replaces the initial all-ones value; one bit is
                // enough because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value before the
            // constructor's invalidateAll runs.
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
        // Reads and resets the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidation is either seen by this pass or left set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
