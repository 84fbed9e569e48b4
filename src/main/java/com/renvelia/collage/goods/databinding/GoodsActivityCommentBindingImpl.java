/*
 * Concrete binding for goods_activity_comment. The static tables tell mapBindings where the
 * included layout and the header sit in a three-slot bindings array. The constructor takes those
 * slots, then marks everything dirty so the first frame binds. The layout has no variables, so the
 * only work is passing invalidation, pending checks, lifecycle owner and execution on to the
 * included container binding. Dirty flag 0x1 marks a change to the container, and 0x2 marks a full
 * invalidation.
 */
package com.renvelia.collage.goods.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.goods.BR;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.MyHeader;

public class GoodsActivityCommentBindingImpl extends GoodsActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for three binding slots. Slot 0, the root, includes common_refresh_recyclerview,
        // and that binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh_recyclerview"},
            new int[] {1},
            new int[] {R.layout.common_refresh_recyclerview});
        // The header is found by its id and stored in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GoodsActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the container binding, as field 0.
        super(bindingComponent, root, 1
            , (CommonRefreshRecyclerviewBinding) bindings[1]
            , (MyHeader) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, because invalidateAll reads container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 0x2 and does not OR it in, so any earlier bits are replaced.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind covers the included layout too.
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
        // Pending work in the included binding also counts as pending here.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the container, is tracked. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((CommonRefreshRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(CommonRefreshRecyclerviewBinding Container, int fieldId) {
        // Only a change to all of the container's properties (BR._all) sets bit 0x1.
        // Single-property changes are ignored here.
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
            // Flags are read and cleared together under the lock, so a change that arrives during
            // execution sets new bits for the next pass. The value read is not used beyond this
            // point.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the included container's pending bindings.
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
