/*
 * Maps an inflated item_dk_coupon_video tree into an eighteen-slot array: slot 0 is the
 * RelativeLayout root and slots 1 to 17 are the views listed in the static id table. The slots are
 * cast and passed in order to the base constructor. The layout declares no variables or observed
 * fields, so invalidateAll only sets a single dirty flag and schedules a rebind, and
 * executeBindings only clears it without touching any view.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.R;

public class ItemDkCouponVideoBindingImpl extends ItemDkCouponVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 17 in this order. Each slot number must equal the index cast in the
        // private constructor, or a view lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.conBottomContainer, 1);
        sViewsWithIds.put(R.id.imageBottomCover, 2);
        sViewsWithIds.put(R.id.imageVideoCover, 3);
        sViewsWithIds.put(R.id.llLeftMsgContainer, 4);
        sViewsWithIds.put(R.id.llRightBtnContainer, 5);
        sViewsWithIds.put(R.id.llRightTopAvatar, 6);
        sViewsWithIds.put(R.id.tvBottomBuy, 7);
        sViewsWithIds.put(R.id.tvBottomShare, 8);
        sViewsWithIds.put(R.id.tvBottomTitle, 9);
        sViewsWithIds.put(R.id.tvGoodsPrice, 10);
        sViewsWithIds.put(R.id.tvQuanNumber, 11);
        sViewsWithIds.put(R.id.tvRightBtnCollect, 12);
        sViewsWithIds.put(R.id.tvRightBtnDown, 13);
        sViewsWithIds.put(R.id.tvRightBtnPlay, 14);
        sViewsWithIds.put(R.id.tvRightTop, 15);
        sViewsWithIds.put(R.id.tvRightVisible, 16);
        sViewsWithIds.put(R.id.tvShareMoney, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemDkCouponVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 18 slots: 17 id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemDkCouponVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.renvelia.collage.widget.IconTextView) bindings[9]
            , (com.renvelia.collage.widget.PriceTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's plain tag after mapBindings has used it to locate the root.
        this.mboundView0.setTag(null);
        // Keys this binding onto the root view so DataBindingUtil.getBinding can find it from the
        // row view.
        setRootTag(root);
        // The all-ones initial value becomes 0x1 here, and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame; until then hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so the flag is read
        // consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and the result is true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch reflects zero observed fields, so no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending state; there are no expressions, so the copied flags are not used
            // further.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
