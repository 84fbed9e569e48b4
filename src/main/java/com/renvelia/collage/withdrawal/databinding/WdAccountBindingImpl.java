/*
 * Maps the wd_account view tree into fixed slots and tracks when it needs rebinding. The
 * constructor fills four slots: 0 is the root LinearLayout, 1 the included refresh binding, 2 the
 * header and 3 the alert text. It hands them to the parent constructor and then calls
 * invalidateAll. The layout declares no variables, so each rebind pass only clears the dirty mask
 * and runs the included binding, which is also the one observed field.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.withdrawal.BR;

public class WdAccountBindingImpl extends WdAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Only slot 0, the root, has an include, and base_refresh_recyclerview goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_refresh_recyclerview"},
            new int[] {1},
            new int[] {com.renvelia.collage.withdrawal.R.layout.base_refresh_recyclerview});
        // Views that have ids but no expressions get fixed slots: header 2, alert text 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.header, 2);
        sViewsWithIds.put(com.renvelia.collage.withdrawal.R.id.tv_alert, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set, so the binding counts as dirty from the start.
     */
    private long mDirtyFlags = -1L;

    public WdAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WdAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the included binding is watched as field id 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and any pending 0x1 from
                // the child is overwritten.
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
        // Also counts as pending when only the included binding has unbound changes.
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
                return onChangeRefresh((com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefresh(com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding Refresh, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property of the
        // child returns false.
        if (fieldId == BR._all) {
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
            // The snapshot and reset happen under the lock, so a change that arrives during
            // binding sets bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(refresh);
    }
}
