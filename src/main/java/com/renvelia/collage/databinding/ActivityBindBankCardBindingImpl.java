/*
 * Binds activity_bind_bank_card. The public constructor has mapBindings walk the root and collect
 * 23 views into an array at the slot numbers listed in sViewsWithIds. The private constructor
 * casts each slot to its view type and passes them to ActivityBindBankCardBinding in that class's
 * parameter order. The dirty flags start fully set, invalidateAll narrows them to one bit and asks
 * for a rebind, and executeBindings clears them, which is the state hasPendingBindings reports.
 */
package com.renvelia.collage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.R;

/**
 * Binds activity_bind_bank_card. The layout declares no variables, so this class only finds the
 * views and hands them to the superclass.
 */
public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding  {

    /**
     * No included layouts with their own bindings, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must match the bindings[n] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_top_tip, 3);
        sViewsWithIds.put(R.id.cl_bank_info, 4);
        sViewsWithIds.put(R.id.tv_bind_bank_name, 5);
        sViewsWithIds.put(R.id.sp_bind_bank_name_value, 6);
        sViewsWithIds.put(R.id.v_driver_1, 7);
        sViewsWithIds.put(R.id.tv_bind_bank_branch_name, 8);
        sViewsWithIds.put(R.id.tv_bind_bank_branch_name_value, 9);
        sViewsWithIds.put(R.id.v_driver_2, 10);
        sViewsWithIds.put(R.id.tv_bind_bank_number, 11);
        sViewsWithIds.put(R.id.tv_bind_bank_number_value, 12);
        sViewsWithIds.put(R.id.v_driver_3, 13);
        sViewsWithIds.put(R.id.tv_bind_bank_user_name, 14);
        sViewsWithIds.put(R.id.tv_bind_bank_user_name_value, 15);
        sViewsWithIds.put(R.id.v_driver_4, 16);
        sViewsWithIds.put(R.id.tv_id_card_submit, 17);
        sViewsWithIds.put(R.id.ll_change_opt, 18);
        sViewsWithIds.put(R.id.tv_change_tip_title, 19);
        sViewsWithIds.put(R.id.tv_change_tip_1, 20);
        sViewsWithIds.put(R.id.tv_change_tip_2, 21);
        sViewsWithIds.put(R.id.tv_change_save, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindBankCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is root slot 0 plus the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityBindBankCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange reporting no
        // change. A cast here throws ClassCastException if the layout's view type for that slot
        // changes without this list changing.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.renvelia.collage.base.widget.MyEditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.renvelia.collage.base.widget.MyEditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.renvelia.collage.base.widget.MyEditText) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Slot 0 holds the root LinearLayout, and its tag is cleared once the binding has been
        // found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how a later DataBindingUtil bind or
        // getBinding call on that view finds it.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and resets under the same
        // monitor.
        synchronized(this) {
                // Only flag 0 exists, per the mapping at the end of the class, so this one bit
                // marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction, because of the all-ones initial value and then
            // invalidateAll, until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen under one lock, so a flag set by invalidateAll on another
        // thread cannot be lost between the two steps.
        synchronized(this) {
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
