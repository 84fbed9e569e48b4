/*
 * Concrete binding for the message box layout: it locates the views once, passes them to the
 * parent's fields and tracks whether a binding pass is pending. The public constructor has
 * mapBindings fill an eight-slot array, and the private constructor casts each slot to its view
 * type. Slots 3 to 7 come from the id table built in the static block, and the lower slots hold
 * the root, refresh layout and coordinator layout. With no variables or observed fields, a binding
 * pass only clears the dirty flag.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyRecycleView;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public class ActivityMessageBoxBindingImpl extends ActivityMessageBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its slot in the bindings array. For example, R.id.msg_list
        // lands in slot 5, which the private constructor casts to CommonRecyclerView. The header
        // id is read from a different R class than the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_load_error, 3);
        sViewsWithIds.put(com.juduoyoupin.collage.R.id.header, 4);
        sViewsWithIds.put(R.id.msg_list, 5);
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.office_notice, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public ActivityMessageBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root in slot 0, the refresh layout in 1, the coordinator in 2,
        // and the five id-mapped views in 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (MyHeader) bindings[4]
            , (View) bindings[3]
            , (CommonRecyclerView) bindings[5]
            , (MyRecycleView) bindings[7]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Tags that the library placed on bound views are cleared and given back to callers.
        // setRootTag then records this binding on the root view, which is how bind() finds it
        // later.
        this.rootView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[2];
        this.coordinatorLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, as the flag mapping below lists, and any nonzero
                // value counts as pending.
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
            // Zeroing the flags under the same lock that invalidateAll uses makes
            // hasPendingBindings report false once this pass has taken them.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
