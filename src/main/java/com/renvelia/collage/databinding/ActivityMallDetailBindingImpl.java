/*
 * Binds activity_mall_detail: the header, the shop image, four shop text views and an included
 * refresh-list layout. mapBindings fills an eight-slot array, the private constructor casts slots
 * 1 to 7 into the superclass fields, and every later call works through mDirtyFlags under a lock
 * on this. Rebinds of the included binding run through this one: invalidateAll invalidates it too,
 * a change in it sets bit 0x1, and executeBindings runs its pending work.
 */
package com.renvelia.collage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.R;

public class ActivityMallDetailBindingImpl extends ActivityMallDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root (slot 0); its binding fills the slot given here.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 7 comes after the six id slots. Adding an id-mapped view therefore means moving the
        // include slot and raising both array sizes of 8 together.
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh_recyclerview"},
            new int[] {7},
            new int[] {com.renvelia.collage.R.layout.common_refresh_recyclerview});
        // Slots must match the bindings[n] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.iv_shop, 2);
        sViewsWithIds.put(R.id.tv_shop_name, 3);
        sViewsWithIds.put(R.id.tv_shop_sign, 4);
        sViewsWithIds.put(R.id.tv_shop_type, 5);
        sViewsWithIds.put(R.id.tv_shop_coupon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMallDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is root slot 0 plus the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMallDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding local id 0. Each cast here must sit
        // at the superclass parameter for the same view. Two TextView slots swapped would still
        // compile but would fill the wrong fields.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflated root's tag so that setRootTag can link the root view to this binding
        // for later lookups by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the catch-all flag. Any pending 0x1 from the included binding is
                // cleared, since that binding is invalidated just below.
                mDirtyFlags = 0x2L;
        }
        refresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefresh((com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefresh(com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding Refresh, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(refresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refresh
        flag 1 (0x2L): null
    flag mapping end*/
}
