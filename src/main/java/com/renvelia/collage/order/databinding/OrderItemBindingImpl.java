/*
 * Concrete binding for order_item. The public constructor calls mapBindings, which walks the view
 * tree into a 21-slot array. Slots 3 to 20 are located by view id through sViewsWithIds; slots 0
 * to 2 have no id entry and have their tags cleared after mapping. The private constructor then
 * casts each slot into the parent's fields. With no variables or expressions, the rebind cycle
 * only sets and clears mDirtyFlags.
 */
package com.renvelia.collage.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvelia.collage.order.R;

public class OrderItemBindingImpl extends OrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the view lands in within the bindings array and must equal the
        // index the private constructor reads. For example, R.id.btn_detail maps to 20, and
        // bindings[20] becomes btnDetail.
        sViewsWithIds.put(R.id.v_detail_line, 3);
        sViewsWithIds.put(R.id.iv_user, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_create_time, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_goods, 8);
        sViewsWithIds.put(R.id.tv_tag_parity, 9);
        sViewsWithIds.put(R.id.title_goods, 10);
        sViewsWithIds.put(R.id.tv_order_number, 11);
        sViewsWithIds.put(R.id.tv_num_copy, 12);
        sViewsWithIds.put(R.id.tv_rate, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.divider_dash, 15);
        sViewsWithIds.put(R.id.tv_paid, 16);
        sViewsWithIds.put(R.id.tv_bself, 17);
        sViewsWithIds.put(R.id.liner_member, 18);
        sViewsWithIds.put(R.id.tv_amount, 19);
        sViewsWithIds.put(R.id.btn_detail, 20);
    }
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * -1L sets every bit, so the binding counts as dirty even before invalidateAll narrows the
     * flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 is one more than the highest slot, 20; a new id entry above 20
        // would need a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.renvelia.collage.widget.DashLineView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.renvelia.collage.widget.IconTextView) bindings[10]
            , (com.renvelia.collage.widget.CustomTextView) bindings[19]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.renvelia.collage.widget.OrderCenterMenu) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        // Slots 0 and 2 also fill the parent's linerCotainer and linerHeader fields, and slot 1 is
        // kept privately in mboundView1.
        this.linerCotainer.setTag(null);
        this.linerHeader.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can find
        // it again from that view.
        setRootTag(root);
        // invalidateAll marks the binding dirty and calls requestRebind, which schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because the layout has nothing bound that would need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0; the lock
            // matches the lock used by those two methods.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // Layout has no bound expressions; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
