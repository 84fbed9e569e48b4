/*
 * Binds activity_discover_video, whose root holds the video view, its container, a header and the
 * included layout_bottom_goods. The bottom goods binding is kept as a child of this one. A rebind
 * request, a pending check, a lifecycle owner and an execute pass all go on to it, and its changes
 * arrive through onFieldChange under local field 0. Bit 0x1 of the dirty flags marks a goods
 * change and bit 0x2 marks a full invalidate.
 */
package com.renvelia.collage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.R;

public class ActivityDiscoverVideoBindingImpl extends ActivityDiscoverVideoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the root (slot 0); its binding fills the slot given here.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_goods"},
            new int[] {4},
            new int[] {com.renvelia.collage.R.layout.layout_bottom_goods});
        // Slots must match the bindings[n] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.rea_video, 2);
        sViewsWithIds.put(R.id.header, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDiscoverVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is root slot 0 plus the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDiscoverVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields; goods is field 0, the id
        // tested in onFieldChange.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.databinding.LayoutBottomGoodsBinding) bindings[4]
            , (com.renvelia.collage.widget.MyHeader) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.renvelia.collage.base.widget.MultipleVideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must follow the super call, because invalidateAll calls into goods and goods is
        // only set there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the invalidate bit alone. A goods change arriving afterwards ORs in
                // 0x1, which leaves the flags at 0x3.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its views are rebound in the same full pass.
        goods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout keeps this binding pending too, even when its
        // own flags are 0.
        if (goods.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This keeps the included layout bound to the same lifecycle owner as the parent.
        goods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids other than 0 are not watched and return false.
                return onChangeGoods((com.renvelia.collage.databinding.LayoutBottomGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(com.renvelia.collage.databinding.LayoutBottomGoodsBinding Goods, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is ORed in so that an invalidate bit 0x2 that is still pending is
                    // not lost.
                    mDirtyFlags |= 0x1L;
            }
            // A true result marks the change as handled and calls for a rebind of this binding.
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
        // The goods binding executes its own pending bindings here, once this binding's flags have
        // been cleared.
        executeBindingsOn(goods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
