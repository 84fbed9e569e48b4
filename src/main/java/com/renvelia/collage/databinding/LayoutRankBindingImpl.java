/*
 * Links the rank layout's root and 24 child views to the fields of its base class. A static table
 * gives each id a slot from 1 to 24, mapBindings fills a 25-slot array from the root, and the
 * private constructor casts every slot to its widget type: ImageViews, RelativeLayouts, a
 * LinearLayout, TextViews, and a MyRecycleView for the list. No data is bound. The single dirty
 * bit only tracks a pending rebind, set by invalidateAll and cleared by executeBindings, both
 * under the object's lock.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.R;

public class LayoutRankBindingImpl extends LayoutRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must equal the bindings[] index cast below. For example, list_ranks is
        // slot 11 and is cast to MyRecycleView, rea_fireworks is slot 13 and is cast to ImageView,
        // and rea_rank_top is slot 14 and is cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_divider2, 1);
        sViewsWithIds.put(R.id.iv_divider3, 2);
        sViewsWithIds.put(R.id.iv_rank1, 3);
        sViewsWithIds.put(R.id.iv_rank1_bg, 4);
        sViewsWithIds.put(R.id.iv_top1, 5);
        sViewsWithIds.put(R.id.iv_top2, 6);
        sViewsWithIds.put(R.id.iv_top3, 7);
        sViewsWithIds.put(R.id.liner_rank1, 8);
        sViewsWithIds.put(R.id.liner_rank2, 9);
        sViewsWithIds.put(R.id.liner_rank3, 10);
        sViewsWithIds.put(R.id.list_ranks, 11);
        sViewsWithIds.put(R.id.rea_advtar, 12);
        sViewsWithIds.put(R.id.rea_fireworks, 13);
        sViewsWithIds.put(R.id.rea_rank_top, 14);
        sViewsWithIds.put(R.id.top2_bg, 15);
        sViewsWithIds.put(R.id.tv_top1_name, 16);
        sViewsWithIds.put(R.id.tv_top1_num, 17);
        sViewsWithIds.put(R.id.tv_top1_num_title, 18);
        sViewsWithIds.put(R.id.tv_top2_name, 19);
        sViewsWithIds.put(R.id.tv_top2_num, 20);
        sViewsWithIds.put(R.id.tv_top2_num_title, 21);
        sViewsWithIds.put(R.id.tv_top3_name, 22);
        sViewsWithIds.put(R.id.tv_top3_num, 23);
        sViewsWithIds.put(R.id.tv_top3_num_title, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root in slot 0 plus 24 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to agree with the element type in the layout. Slots 8, 9, 10 and 12 are
        // RelativeLayouts, slot 14 is a LinearLayout, and slots 16 to 24 are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.renvelia.collage.base.widget.MyRecycleView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the layout root and is cast to LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit after every view is stored, so the requested rebind sees the complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask 0x1 is the only flag this layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones value from the field initializer also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId as set. Nothing is stored, because this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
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
