/*
 * Concrete binding for the collection screen that keeps its included refresh-list binding in step
 * with itself. Invalidation, pending checks, lifecycle owner changes and binding passes are each
 * forwarded to the container binding. A change reported by the container sets dirty bit 0x1
 * through onFieldChange, while bit 0x2 stands for a full rebind of this binding. Since no
 * variables exist, executeBindings just clears the flags and runs the container's pending
 * bindings.
 */
package com.renvelia.collage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvelia.collage.R;
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;

public class ActivityMyCollectionBindingImpl extends ActivityMyCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. The include entry belongs to the root at index 0 and puts
        // common_refresh_recyclerview's binding in slot 1, which leaves slot 2 for the header.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh_recyclerview"},
            new int[] {1},
            new int[] { R.layout.common_refresh_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.juduoyoupin.collage.R.id.header, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public ActivityMyCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root, the included binding and the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed-field slot, and onFieldChange treats local id 0
        // as the container.
        super(bindingComponent, root, 1
            , (CommonRefreshRecyclerviewBinding) bindings[1]
            , (MyHeader) bindings[2]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is this binding's own bit, and 0x1L is kept for container changes, as the
                // flag mapping lists.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included views.
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole screen, even when this
        // binding's own flags are clear.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner, so any lifecycle-aware observers
        // it holds follow the same lifecycle.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the container, and any other id falls through to false, which
                // requests no rebind.
                return onChangeContainer((CommonRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(CommonRefreshRecyclerviewBinding Container, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps bits that are already set, such as a pending full rebind at
                    // 0x2L, and returning true asks the library to rebind.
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
        // executeBindingsOn runs the child's pending bindings as part of this pass, so the
        // included views update in the same batch.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
