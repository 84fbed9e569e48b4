/*
 * Concrete binding for order_search_all. Its constructor lets ViewDataBinding.mapBindings walk the
 * inflated hierarchy once. The root LinearLayout goes in slot 0 and the nine views with ids go in
 * slots 1 to 9, and each slot is then cast into the parent's fields. The layout binds no
 * expressions and no observables, so after construction the binding keeps just one dirty bit,
 * which invalidateAll sets and executeBindings clears.
 */
package com.renvelia.collage.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.order.R;

public class OrderSearchAllBindingImpl extends OrderSearchAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must agree with the casts in the private constructor. Adding a
        // view means adding a new slot and increasing the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.gv_rule, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.include_load_error, 4);
        sViewsWithIds.put(R.id.liner_order, 5);
        sViewsWithIds.put(R.id.liner_rule, 6);
        sViewsWithIds.put(R.id.list_order, 7);
        sViewsWithIds.put(R.id.tv_rule, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderSearchAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 10 slots: the root plus nine views with ids. sIncludes is null because
        // no included layout here has a binding of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderSearchAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.renvelia.collage.widget.CommonRecycleGridView) bindings[2]
            , (com.renvelia.collage.widget.MyHeader) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass through requestRebind, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing the value.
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
        // Resetting the flags to 0 under the lock ends the pending state, even though no view is
        // updated.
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
