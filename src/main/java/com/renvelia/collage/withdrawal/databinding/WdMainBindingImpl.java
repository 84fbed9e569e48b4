/*
 * Builds the wd_main binding: a static table assigns view IDs to slots 3 to 33 of a 34-slot array,
 * and mapBindings fills that array from the view tree. The private constructor casts each slot and
 * hands it to WdMainBinding in its parameter order. The layout has no includes, stored variables
 * or observed fields. Its only state is a dirty mask that invalidateAll sets and executeBindings
 * clears under a lock, with no view updates in between.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.withdrawal.R;

public class WdMainBindingImpl extends WdMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 2 have no ID entry: 0 is the root LinearLayout, and 1 and 2 are views
        // that mapBindings finds through their binding tags.
        sViewsWithIds.put(R.id.drive_1, 3);
        sViewsWithIds.put(R.id.drive_2, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.way_view, 6);
        sViewsWithIds.put(R.id.name_title, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.rea_bind_identify, 9);
        sViewsWithIds.put(R.id.no_identify_alert, 10);
        sViewsWithIds.put(R.id.tv_go_bind_identify, 11);
        sViewsWithIds.put(R.id.rea_bind_bank, 12);
        sViewsWithIds.put(R.id.no_bank_alert, 13);
        sViewsWithIds.put(R.id.tv_go_bind_bank, 14);
        sViewsWithIds.put(R.id.rea_bind, 15);
        sViewsWithIds.put(R.id.no_alert, 16);
        sViewsWithIds.put(R.id.tv_go_bind, 17);
        sViewsWithIds.put(R.id.rea_alipay_info, 18);
        sViewsWithIds.put(R.id.tv_user, 19);
        sViewsWithIds.put(R.id.tv_account, 20);
        sViewsWithIds.put(R.id.tv_modify, 21);
        sViewsWithIds.put(R.id.cl_bank_info, 22);
        sViewsWithIds.put(R.id.tv_bank_number, 23);
        sViewsWithIds.put(R.id.tv_bank_name, 24);
        sViewsWithIds.put(R.id.tv_bank_branch_name, 25);
        sViewsWithIds.put(R.id.tv_bank_person_name, 26);
        sViewsWithIds.put(R.id.tv_withdraw_title, 27);
        sViewsWithIds.put(R.id.et_money, 28);
        sViewsWithIds.put(R.id.tv_balance, 29);
        sViewsWithIds.put(R.id.tv_withdraw_tip, 30);
        sViewsWithIds.put(R.id.tv_withdraw, 31);
        sViewsWithIds.put(R.id.tv_rule_title, 32);
        sViewsWithIds.put(R.id.tv_rule, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set until the constructor's invalidateAll resets the mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WdMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count: the root, two tagged views and the 31 ID entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private WdMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Each cast must match its slot: for example, slot 22 is
        // cl_bank_info and goes first as clBankInfo, and slot 6 is way_view and goes last as
        // wayView.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.renvelia.collage.widget.MyEditText) bindings[28]
            , (com.renvelia.collage.widget.MyEditText) bindings[8]
            , (com.renvelia.collage.widget.MyHeader) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the two tagged RelativeLayouts have their layout tags cleared once mapped;
        // setRootTag then marks the root with this binding so a later bind on it can find it.
        this.mboundView0.setTag(null);
        this.rlWithEnableMoney.setTag(null);
        this.rlWithMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-bits starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the value is ignored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, every change report returns false and requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the lock, so a request arriving mid-pass leaves a bit
            // for the next pass; nothing reads the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
