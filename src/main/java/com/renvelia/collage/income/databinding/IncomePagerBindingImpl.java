/*
 * Fills IncomePagerBinding from an inflated income_pager tree. The static table maps eleven view
 * ids to slots 1 to 11, and mapBindings collects the views into a twelve-slot array with the root
 * LinearLayout at slot 0. The private constructor casts each slot to its field's type. There are
 * no variables or observed fields, so the dirty flag alone drives rebinding: invalidateAll sets it
 * and executeBindings clears it under the same lock.
 */
package com.renvelia.collage.income.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.income.R;

public class IncomePagerBindingImpl extends IncomePagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indexes passed to the parent below; for example,
        // type_spinner at slot 11 becomes typeSpinner.
        sViewsWithIds.put(R.id.income_chart, 1);
        sViewsWithIds.put(R.id.income_rule, 2);
        sViewsWithIds.put(R.id.month_income, 3);
        sViewsWithIds.put(R.id.month_view, 4);
        sViewsWithIds.put(R.id.my_scrollView, 5);
        sViewsWithIds.put(R.id.platform_view, 6);
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.tv_income, 8);
        sViewsWithIds.put(R.id.tv_income_month, 9);
        sViewsWithIds.put(R.id.tv_income_title, 10);
        sViewsWithIds.put(R.id.type_spinner, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncomePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root slot plus the eleven id slots. Adding a view needs a new table entry
        // and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncomePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyBarChart) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so a first rebind is requested.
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
