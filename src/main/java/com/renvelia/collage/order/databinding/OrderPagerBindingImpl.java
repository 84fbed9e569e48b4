/*
 * Concrete binding for the order pager layout. This layout includes base_refresh_recyclerview,
 * which has a binding of its own. Construction maps the root, the included binding and five views
 * with ids into one array. The included binding is local field 0, so its changes arrive through
 * onFieldChange and set dirty bit 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding, so the two stay in step.
 */
package com.renvelia.collage.order.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.order.R;

public class OrderPagerBindingImpl extends OrderPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 7 slots. setIncludes on index 0 says the root holds the included
        // layout, and that its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_refresh_recyclerview"},
            new int[] {1},
            new int[] {R.layout.base_refresh_recyclerview});
        // Slots 2 to 6 come after the included binding, and each index must match its cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_edit_right, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.my_tab, 4);
        sViewsWithIds.put(R.id.platform_view, 5);
        sViewsWithIds.put(R.id.tv_search_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OrderPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included binding. The parameter order differs from the
        // slot order: slot 1 is passed fifth.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.renvelia.collage.widget.ClearEditText) bindings[3]
            , (com.renvelia.collage.widget.MyTabLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole layout. Bit 0 is kept for changes reported by the
                // included binding.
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
        // A pending rebind in the included binding counts as pending here, even when this
        // binding's own flags are 0.
        if (refresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so whatever it observes follows the same
        // lifecycle.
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
        // field id 0 (BR._all) stands for any change of the included binding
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
        // The included binding runs its own pending bindings here, as part of this binding's pass.
        executeBindingsOn(refresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refresh
        flag 1 (0x2L): null
    flag mapping end*/
}
