/*
 * Maps the 37 id-bearing views of activity_profile into a 38-slot array and keeps the root
 * LinearLayout here. With no includes and no watched fields, the dirty state is a single bit:
 * invalidateAll sets 0x1, hasPendingBindings reports it, and executeBindings clears it without
 * setting any view value. The public constructor runs mapBindings first, because the private
 * constructor's casts read the array it returns.
 */
package com.renvelia.collage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.R;

/**
 * Binds activity_profile. The layout declares no variables, so this class only finds the views and
 * hands them to the superclass.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * Null tells mapBindings that the layout has no include tags to turn into child bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must match the bindings[n] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the ids, 1 through 37 with no gaps. The private
        // constructor reads each number back exactly once.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.rl_info_head, 3);
        sViewsWithIds.put(R.id.image_header_bg, 4);
        sViewsWithIds.put(R.id.image_avatar, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_mcode, 7);
        sViewsWithIds.put(R.id.tv_wx_synch, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.rl_mobile, 10);
        sViewsWithIds.put(R.id.tv_mobile_column, 11);
        sViewsWithIds.put(R.id.tv_mobile, 12);
        sViewsWithIds.put(R.id.tv_go_bind_mobile, 13);
        sViewsWithIds.put(R.id.view_divider_1, 14);
        sViewsWithIds.put(R.id.rl_person_info_column, 15);
        sViewsWithIds.put(R.id.tv_person_info, 16);
        sViewsWithIds.put(R.id.tv_person_card_change, 17);
        sViewsWithIds.put(R.id.cl_person_card_info, 18);
        sViewsWithIds.put(R.id.iiv_person_name, 19);
        sViewsWithIds.put(R.id.driver_1, 20);
        sViewsWithIds.put(R.id.iiv_person_card, 21);
        sViewsWithIds.put(R.id.tv_person_card_tip, 22);
        sViewsWithIds.put(R.id.tv_card_photo_tip, 23);
        sViewsWithIds.put(R.id.iv_card_photo_1, 24);
        sViewsWithIds.put(R.id.iv_card_photo_2, 25);
        sViewsWithIds.put(R.id.view_divider_2, 26);
        sViewsWithIds.put(R.id.rl_bank_info_column, 27);
        sViewsWithIds.put(R.id.tv_bank_card_info, 28);
        sViewsWithIds.put(R.id.tv_bank_change, 29);
        sViewsWithIds.put(R.id.cl_bank_info, 30);
        sViewsWithIds.put(R.id.iiv_bank_person_name, 31);
        sViewsWithIds.put(R.id.driver_2, 32);
        sViewsWithIds.put(R.id.iiv_bank_name, 33);
        sViewsWithIds.put(R.id.iiv_bank_branch_name, 34);
        sViewsWithIds.put(R.id.iiv_bank_number, 35);
        sViewsWithIds.put(R.id.view_divider_3, 36);
        sViewsWithIds.put(R.id.tv_alert, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is root slot 0 plus the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is watched. The arguments follow the view ids sorted
        // by name, not by slot: cl_bank_info from slot 30 comes first and view_top from slot 2
        // comes last. A new view needs its id above, a cast at its sorted place here, and the
        // array size raised, all together.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[30]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[32]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (com.renvelia.collage.base.widget.InfoItemView) bindings[34]
            , (com.renvelia.collage.base.widget.InfoItemView) bindings[33]
            , (com.renvelia.collage.base.widget.InfoItemView) bindings[35]
            , (com.renvelia.collage.base.widget.InfoItemView) bindings[31]
            , (com.renvelia.collage.base.widget.InfoItemView) bindings[21]
            , (com.renvelia.collage.base.widget.InfoItemView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflated root's tag, then setRootTag links the root view to this binding so
        // that bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the flags would keep their all-ones start value and hasPendingBindings
        // would report true, yet no rebind would ever be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and setting it marks the whole layout for the next
                // executeBindings.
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
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this reports for every id that nothing needs
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flag cleared under the lock, so hasPendingBindings turns
        // false once this pass starts. No view values are set here.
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
