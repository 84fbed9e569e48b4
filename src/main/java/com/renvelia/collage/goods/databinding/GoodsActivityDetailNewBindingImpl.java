/*
 * Connects the goods-detail screen's inflated layout to the view fields declared by
 * GoodsActivityDetailNewBinding. A static table maps each view id to a slot in an array that the
 * library's mapBindings fills while it walks the view tree. The private constructor then passes
 * those slots to the superclass in that class's parameter order. The layout has no variables or
 * observable fields, so the dirty flag only records whether a binding pass is scheduled, and
 * executeBindings just clears it.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.goods.R;

public class GoodsActivityDetailNewBindingImpl extends GoodsActivityDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here because the root RelativeLayout and the
        // SmartRefreshLayout are found by their binding tags. The id slots therefore start at 2
        // and end at 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 2);
        sViewsWithIds.put(R.id.goods_detail_recycler_view, 3);
        sViewsWithIds.put(R.id.regin_conatiner, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.liner_bottom, 6);
        sViewsWithIds.put(R.id.tv_home, 7);
        sViewsWithIds.put(R.id.tv_collect, 8);
        sViewsWithIds.put(R.id.tv_free, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
        sViewsWithIds.put(R.id.rea_header, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.rea_child_header, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.title0, 15);
        sViewsWithIds.put(R.id.title1, 16);
        sViewsWithIds.put(R.id.title2, 17);
        sViewsWithIds.put(R.id.title3, 18);
        sViewsWithIds.put(R.id.right_iv, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public GoodsActivityDetailNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers slots 0 to 19 and must exceed the largest index in sIncludes'
        // companion table, which is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GoodsActivityDetailNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. For
        // example, header is the second view passed but comes from slot 12. The leading 0 is the
        // number of observable local fields.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[3]
            , (com.renvelia.collage.widget.MyHeader) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.renvelia.collage.widget.ReginInfoSwitcher) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the two tag-located views removes their binding markers. setRootTag
        // then marks the root so this binding can be looked up from that view.
        this.rootRelativeLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables to track separately.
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
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the same lock that hasPendingBindings uses
            // means it reports false once a pass has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
