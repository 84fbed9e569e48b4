/*
 * Maps the wd_activity_success view tree into eleven slots, 0 being the root RelativeLayout and 1
 * to 10 the views with ids. It then hands them to the parent in that class's parameter order. The
 * layout has no variables, includes or observed fields, so the single dirty bit only marks that
 * invalidation happened, and executeBindings just clears it.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class WdActivitySuccessBindingImpl extends WdActivitySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots by id: header 1, image 2, tip 3, account column 4 and value 5, vDriver1 6, money
        // column 7 and value 8, vDriver2 9, tvIKnow 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.header, 1);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.iv_success, 2);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_success_tip, 3);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_account_column, 4);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_account_value, 5);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.v_driver_1, 6);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_money_column, 7);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_money_value, 8);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.v_driver_2, 9);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_i_know, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public WdActivitySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten id entries, so the largest index read is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WdActivitySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. Arguments are in parameter order, so slots are read out
        // of sequence: tvIKnow takes slot 10 as the fifth view, while tvSuccessTip takes slot 3 as
        // the eighth.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root, then setRootTag stores this binding on it so bind can find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used.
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
        synchronized(this) {
            // Resets under the lock; nothing is written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
