/*
 * Builds an ActivityUpgradeBinding from an inflated activity_upgrade tree. The public constructor
 * has mapBindings collect the root and twelve id-matched views into thirteen slots. The private
 * constructor casts twelve of them into the superclass fields and keeps the root RelativeLayout.
 * No data feeds the views, so the only state is a dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's lock.
 */
package com.renvelia.collage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.R;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must match the bindings[n] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers only need to be unique, non-zero and below the array size given to
        // mapBindings; slot 0 is the root.
        sViewsWithIds.put(R.id.rea_header, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.et_mcode, 3);
        sViewsWithIds.put(R.id.tv_mCode, 4);
        sViewsWithIds.put(R.id.rea_inviter, 5);
        sViewsWithIds.put(R.id.iv_inviter, 6);
        sViewsWithIds.put(R.id.tv_inviter_name, 7);
        sViewsWithIds.put(R.id.tv_create_time, 8);
        sViewsWithIds.put(R.id.iv_shadow, 9);
        sViewsWithIds.put(R.id.tv_upgrade, 10);
        sViewsWithIds.put(R.id.cb_protocol, 11);
        sViewsWithIds.put(R.id.tv_user_agreement, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUpgradeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityUpgradeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: cbProtocol first from slot 11, then etMcode
        // from slot 3. A wrong slot either throws ClassCastException or, between two TextViews,
        // quietly puts a view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (com.renvelia.collage.base.widget.MyEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.renvelia.collage.base.widget.ExpandLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true from construction until
        // the first scheduled executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings rather than running it
        // here, so repeated invalidations can collapse into one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id and value without storing either.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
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
