/*
 * Maps the wd_account_item view tree into five slots, 0 being the root RelativeLayout and 1 to 4
 * the views with ids, and passes them to the parent. The layout has no variables, includes or
 * observed fields. The dirty flag therefore only records that invalidation happened, and each
 * binding pass just clears it.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class WdAccountItemBindingImpl extends WdAccountItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots by id: icon 1, platform text 2, balance 3, withdraw 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.iv_platform, 1);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_platform, 2);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_balance, 3);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_withdraw, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WdAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WdAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. Arguments follow the parent's parameter order rather
        // than slot order: slot 3 (tv_balance) is passed as tvBalance before slot 2 (tv_platform)
        // is passed as tvPlatform.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; it is set here and cleared in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock; there is nothing to write to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
