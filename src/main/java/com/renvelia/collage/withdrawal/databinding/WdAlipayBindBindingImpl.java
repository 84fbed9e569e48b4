/*
 * Binds the wd_alipay_bind layout to its views, which it looks up by id, with no variables or
 * observable fields. The public constructor collects 20 views: the root plus the 19 ids in
 * sViewsWithIds. The private constructor hands them to WdAlipayBindBinding in that order. The
 * dirty-flag methods track whether a rebind is pending.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.withdrawal.R;

public class WdAlipayBindBindingImpl extends WdAlipayBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is taken by the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_title, 1);
        sViewsWithIds.put(R.id.c_account_title, 2);
        sViewsWithIds.put(R.id.code_title, 3);
        sViewsWithIds.put(R.id.divider_account, 4);
        sViewsWithIds.put(R.id.divider_cAccount, 5);
        sViewsWithIds.put(R.id.divider_code, 6);
        sViewsWithIds.put(R.id.divider_name, 7);
        sViewsWithIds.put(R.id.divider_phone, 8);
        sViewsWithIds.put(R.id.et_account, 9);
        sViewsWithIds.put(R.id.et_cAccount, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.et_name, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.name_title, 14);
        sViewsWithIds.put(R.id.phone_title, 15);
        sViewsWithIds.put(R.id.tv_get, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
        sViewsWithIds.put(R.id.tv_service, 18);
        sViewsWithIds.put(R.id.tv_sure, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WdAlipayBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 entries from the view tree under root, using
        // sViewsWithIds for slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WdAlipayBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, so a view's slot in sViewsWithIds must match its
        // argument position in the super call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.renvelia.collage.widget.MyEditText) bindings[9]
            , (com.renvelia.collage.widget.MyEditText) bindings[10]
            , (com.renvelia.collage.widget.MyEditText) bindings[11]
            , (com.renvelia.collage.widget.MyEditText) bindings[12]
            , (com.renvelia.collage.widget.MyHeader) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag on the root LinearLayout that was used to find it, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty so a rebind is requested once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock, as in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the call reports success for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock; no views depend on them.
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
