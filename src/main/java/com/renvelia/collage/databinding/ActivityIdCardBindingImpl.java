/*
 * Connects the id-card screen's layout to the typed view references declared by
 * ActivityIdCardBinding, and tracks whether a binding pass is pending. The static id table gives
 * each view a slot. mapBindings fills an array by those slots, and the private constructor casts
 * every slot into the parent's fields. Construction ends with invalidateAll, which sets a dirty
 * bit and requests a rebind. executeBindings later clears the bit, and hasPendingBindings reports
 * whether it is still set.
 */
package com.renvelia.collage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.juduoyoupin.collage.R;

public class ActivityIdCardBindingImpl extends ActivityIdCardBinding  {

    /**
     * Null means mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 29 because slot 0
     * is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(com.renvelia.collage.R.id.rl_id_card_info, 2);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_title, 3);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_top_tip, 4);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_name_column, 5);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_name_value, 6);
        sViewsWithIds.put(com.renvelia.collage.R.id.v_driver_1, 7);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_number_column, 8);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_number_value, 9);
        sViewsWithIds.put(com.renvelia.collage.R.id.v_driver_2, 10);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_mobile_column, 11);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_mobile_value, 12);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_go_bind_mobile, 13);
        sViewsWithIds.put(com.renvelia.collage.R.id.v_driver_3, 14);
        sViewsWithIds.put(com.renvelia.collage.R.id.rl_code, 15);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_vcode_column, 16);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_vcode_value, 17);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_vcode_operate, 18);
        sViewsWithIds.put(com.renvelia.collage.R.id.v_driver_4, 19);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_add_tip, 20);
        sViewsWithIds.put(com.renvelia.collage.R.id.ll_photo, 21);
        sViewsWithIds.put(com.renvelia.collage.R.id.rl_photo_front, 22);
        sViewsWithIds.put(com.renvelia.collage.R.id.iv_idcard_front, 23);
        sViewsWithIds.put(com.renvelia.collage.R.id.rl_photo_background, 24);
        sViewsWithIds.put(com.renvelia.collage.R.id.iv_idcard_background, 25);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_card_tip, 26);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_id_card_submit, 27);
        sViewsWithIds.put(com.renvelia.collage.R.id.ll_change_opt, 28);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_change_save, 29);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityIdCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is the slot count: the root at 0 plus the 29 ids above. A smaller count would
        // leave no room for slot 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityIdCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 25
        // comes second. Each cast must match the view type in the layout. The 0 means no
        // observable fields are tracked, and onFieldChange likewise never reacts.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.renvelia.collage.base.widget.MyEditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.renvelia.collage.base.widget.MyEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.renvelia.collage.base.widget.MyEditText) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.renvelia.collage.base.widget.MyEditText) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[14]
            , (View) bindings[19]
            );

        // Slot 0 is the layout root, so the cast requires the layout's top element to be a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view. setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones starting
                // value, are replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. A new binding reports true until
        // executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. An invalidateAll racing with this pass
        // either lands first and is consumed, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
