/*
 * Finds the dialog_exten_goods views and tracks a pending-rebind flag. mapBindings fills a
 * seven-slot array, with slot 0 as the layout root and slots 1 to 6 found through the static id
 * table. The private constructor casts the slots and passes them up. The layout root is itself
 * reaInfo, so no separate root field is kept.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

public class DialogExtenGoodsBindingImpl extends DialogExtenGoodsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 has no id entry because mapBindings always puts the root there. Slots 1 to 6 map
        // one to one onto ids.
        sViewsWithIds.put(R.id.div_exten, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rlContentContainer, 3);
        sViewsWithIds.put(R.id.iv_goods, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.tv_detail, 6);
    }

    public DialogExtenGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogExtenGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // reaInfo comes from slot 0, the root. The other slots map as follows: divExten 1, ivClose
        // 2, rlContentContainer 3, ivGoods 4, tvDes 5, tvDetail 6.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[4], (RelativeLayout)bindings[0], (RelativeLayout)bindings[3], (TextView)bindings[5], (TextView)bindings[6]);
        // Clears the root's tag before setRootTag stores this binding on it.
        this.reaInfo.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit and then schedules executeBindings. Until then, hasPendingBindings
            // returns true.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flag under the lock, which ends the pending state started by
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
