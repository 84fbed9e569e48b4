/*
 * Builds the concrete binding for the publish layout. A static table gives each id-bearing view a
 * slot number, mapBindings walks the inflated tree once to fill a 27-slot array, and the
 * constructor hands those slots to the parent's fields. The layout binds no expressions or
 * variables, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings runs but
 * changes no view. mDirtyFlags is the shared state, and it is guarded by this object's monitor.
 */
package com.renvelia.collage.live.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.live.R;

public class LiveActivityDkLivePublishV2BindingImpl extends LiveActivityDkLivePublishV2Binding  {

    /**
     * No layouts are included, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root layout. The highest slot, 26, plus
        // the root gives the 27 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rlSearchContainer, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.divider_edit_right, 4);
        sViewsWithIds.put(R.id.tv_search_btn, 5);
        sViewsWithIds.put(R.id.llSearchResultContainer, 6);
        sViewsWithIds.put(R.id.rlGoodsInfoContainer, 7);
        sViewsWithIds.put(R.id.imageGoodsCover, 8);
        sViewsWithIds.put(R.id.tvGoodsTitle, 9);
        sViewsWithIds.put(R.id.tvGoodsPrice, 10);
        sViewsWithIds.put(R.id.tvGoodsGetMoney, 11);
        sViewsWithIds.put(R.id.imageMore, 12);
        sViewsWithIds.put(R.id.rl1, 13);
        sViewsWithIds.put(R.id.image1, 14);
        sViewsWithIds.put(R.id.tvChange1, 15);
        sViewsWithIds.put(R.id.rl2, 16);
        sViewsWithIds.put(R.id.image2, 17);
        sViewsWithIds.put(R.id.tvChange2, 18);
        sViewsWithIds.put(R.id.rl3, 19);
        sViewsWithIds.put(R.id.image3, 20);
        sViewsWithIds.put(R.id.tvChange3, 21);
        sViewsWithIds.put(R.id.etContent, 22);
        sViewsWithIds.put(R.id.llBtnContainer, 23);
        sViewsWithIds.put(R.id.tvCommit, 24);
        sViewsWithIds.put(R.id.tvShareRuleTitle, 25);
        sViewsWithIds.put(R.id.tvShareRule, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LiveActivityDkLivePublishV2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must stay one above the largest slot number in sViewsWithIds, or mapBindings would
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LiveActivityDkLivePublishV2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the slots in the parent's parameter order rather
        // than slot order. For example, slot 4 comes first because dividerEditRight is the first
        // view parameter.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.renvelia.collage.widget.ClearEditText) bindings[22]
            , (com.renvelia.collage.widget.ClearEditText) bindings[3]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the layout root, cast to LinearLayout to match the outer element. Its tag is
        // cleared after the mapping pass has read it, and setRootTag then stores this binding on
        // root so it can be looked up from that view later.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, under the same lock that executeBindings uses to read and clear the
        // flags; requestRebind then schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags: 0x1 after invalidateAll,
        // 0 after the pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no case matches and every change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together under the lock. An invalidateAll that runs concurrently lands
        // either before the clear, in this pass, or after it, as pending work for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
