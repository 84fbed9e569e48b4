/*
 * Supplies the concrete view mapping for the goods share screen, which is rooted in a
 * LinearLayout. mapBindings fills a 13-slot array: the root comes from its tag into slot 0, and
 * the twelve id-bearing views come from the static table. The private constructor hands those
 * slots to the superclass in its parameter order. With no variables or observable fields, the
 * dirty flag only tracks whether a pass is scheduled.
 */
package com.renvelia.collage.goods.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.goods.R;

public class GoodsActivityGoodsShareBindingImpl extends GoodsActivityGoodsShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root, in slot 0, lacks an id entry, so the id slots run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.my_scrollView, 2);
        sViewsWithIds.put(R.id.share_list, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.liner_price, 6);
        sViewsWithIds.put(R.id.tv_old_price, 7);
        sViewsWithIds.put(R.id.tv_ticket_price, 8);
        sViewsWithIds.put(R.id.tv_share, 9);
        sViewsWithIds.put(R.id.tvCopyTaoKey, 10);
        sViewsWithIds.put(R.id.tv_share_content, 11);
        sViewsWithIds.put(R.id.gv_menu, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public GoodsActivityGoodsShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 to 12. It must exceed the table's largest index, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GoodsActivityGoodsShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so gvMenu comes from slot 12 and header from slot
        // 1. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyGridView) bindings[12]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (com.renvelia.collage.widget.PriceTextView) bindings[6]
            , (com.renvelia.collage.widget.MyScrollView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.renvelia.collage.widget.IconTextView) bindings[4]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root needed tag lookup here, so its marker is the only one cleared before
        // setRootTag records this binding on it.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag, because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass has been requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock ends the pending state as soon as the pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
