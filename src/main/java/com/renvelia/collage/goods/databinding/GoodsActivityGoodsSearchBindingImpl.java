/*
 * Supplies the concrete view mapping for the goods search screen. A static table gives each
 * id-bearing view a fixed slot, and mapBindings fills a 29-element array from the view tree. The
 * private constructor reorders those slots into the superclass's alphabetical parameter list. No
 * variables or observable fields exist, so the dirty-flag methods only schedule a pass and clear
 * it again.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.goods.R;

public class GoodsActivityGoodsSearchBindingImpl extends GoodsActivityGoodsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id slots run from 2 to 28. Slot 0 is the root RelativeLayout and slot 1 is the
        // SmartRefreshLayout, and both are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 2);
        sViewsWithIds.put(R.id.liner_header, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.divider_edit_right, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_compare_tip, 8);
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.tabPlatform, 12);
        sViewsWithIds.put(R.id.llBarStick, 13);
        sViewsWithIds.put(R.id.couponSwitch, 14);
        sViewsWithIds.put(R.id.sort_tab, 15);
        sViewsWithIds.put(R.id.scrollHistoryContainer, 16);
        sViewsWithIds.put(R.id.rlHistoryConainer, 17);
        sViewsWithIds.put(R.id.title_most, 18);
        sViewsWithIds.put(R.id.tv_keywords_more, 19);
        sViewsWithIds.put(R.id.gv_goods_hot, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.title_history, 22);
        sViewsWithIds.put(R.id.iv_del, 23);
        sViewsWithIds.put(R.id.tv_history_more, 24);
        sViewsWithIds.put(R.id.gv_goods_history, 25);
        sViewsWithIds.put(R.id.divider_2, 26);
        sViewsWithIds.put(R.id.title_hot, 27);
        sViewsWithIds.put(R.id.rv_hot_goods, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public GoodsActivityGoodsSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the 27 id slots plus the two tagged slots. The size must exceed the largest index
        // in the table, which is 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private GoodsActivityGoodsSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged to match the superclass parameters. appBarLayout comes first but is
        // taken from slot 11, and tvSearch comes last but is taken from slot 7. The 0 means no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.support.design.widget.CoordinatorLayout) bindings[9]
            , (android.widget.CheckBox) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[6]
            , (com.renvelia.collage.widget.ClearEditText) bindings[5]
            , (com.renvelia.collage.widget.MyGridView) bindings[25]
            , (com.renvelia.collage.widget.MyGridView) bindings[20]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.renvelia.collage.widget.LoadRecyclerView) bindings[28]
            , (android.support.v4.widget.NestedScrollView) bindings[16]
            , (com.renvelia.collage.widget.tab.CustomerTab) bindings[15]
            , (com.renvelia.collage.widget.tab.CustomerTab) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        // Removes the binding markers from the two tag-located views. setRootTag then records this
        // binding on the root so a later bind or getBinding on that view finds it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has nothing else to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still outstanding. That is either all bits from the field
            // initializer or bit 0 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets hasPendingBindings return false as soon as the pass
            // begins. There are no expressions to evaluate after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
