/*
 * Concrete binding for layout_bottom_goods that collects ten views in one tree walk and hands them
 * to the superclass constructor. mapBindings fills slots 1 to 9 from the sViewsWithIds table and
 * slot 0 with the root. The superclass exposes that root as liner, so no private root field is
 * kept. The dirty-flag methods guard mDirtyFlags with the instance lock, and executeBindings only
 * clears the pending flag.
 */
package com.renvelia.collage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.R;

public class LayoutBottomGoodsBindingImpl extends LayoutBottomGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots start at 1 because slot 0 is the root: nine ids plus the root give the 10 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.conBottomContainer, 1);
        sViewsWithIds.put(R.id.imageBottomCover, 2);
        sViewsWithIds.put(R.id.tvBottomTitle, 3);
        sViewsWithIds.put(R.id.tvGoodsPrice, 4);
        sViewsWithIds.put(R.id.tvQuanNumberSign, 5);
        sViewsWithIds.put(R.id.tvQuanNumber, 6);
        sViewsWithIds.put(R.id.tvShareMoney, 7);
        sViewsWithIds.put(R.id.tvBottomShare, 8);
        sViewsWithIds.put(R.id.tvBottomBuy, 9);
    }

    private long mDirtyFlags = -1L;

    public LayoutBottomGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutBottomGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.renvelia.collage.widget.IconTextView) bindings[3]
                , (com.renvelia.collage.widget.PriceTextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // liner holds bindings[0], the root, so its layout tag is cleared here before setRootTag
        // records this binding on root.
        this.liner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock; hasPendingBindings reports true from here
        // until executeBindings zeroes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags in one locked step, so an invalidateAll on another thread
            // is not lost between the two; nothing else runs because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
