/*
 * Binds the share screen's layout to a binding object that exposes forty of its views as typed
 * fields, with no variables or expressions to evaluate. The public constructor has the view tree
 * walked once into a 41-slot array. The private constructor casts each slot into the superclass's
 * field order and keeps the root view separately. A single dirty-flag word, guarded by this
 * object's lock, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.renvelia.collage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 40 are taken here, and
        // slot 0 is left for the root, which mapBindings fills from its tag rather than from an
        // id.
        sViewsWithIds = new SparseIntArray();
        // For example, the view whose id is image_bg lands in bindings[1] and is later passed to
        // the superclass as the second view argument, after the header from slot 2.
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(com.juduoyoupin.collage.R.id.header, 2);
        sViewsWithIds.put(R.id.tv_header_hint, 3);
        sViewsWithIds.put(R.id.ll_copy_mcode_container, 4);
        sViewsWithIds.put(R.id.tv_invite_code, 5);
        sViewsWithIds.put(R.id.poster_cover, 6);
        sViewsWithIds.put(R.id.ll_share_copy_link, 7);
        sViewsWithIds.put(R.id.ll_share_save_qr_code, 8);
        sViewsWithIds.put(R.id.ll_share_save_qr_pic, 9);
        sViewsWithIds.put(R.id.ll_share_save_money_pic, 10);
        sViewsWithIds.put(R.id.rl_exclusive, 11);
        sViewsWithIds.put(R.id.rlPosterBgInvisible, 12);
        sViewsWithIds.put(R.id.imagePosterCodeInvisible, 13);
        sViewsWithIds.put(R.id.tvUserMcodeInvisible, 14);
        sViewsWithIds.put(R.id.rlSelect, 15);
        sViewsWithIds.put(R.id.rea_base_info, 16);
        sViewsWithIds.put(R.id.iv_user, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_dk_id, 19);
        sViewsWithIds.put(R.id.liner_amount, 20);
        sViewsWithIds.put(R.id.tv_profit, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.liner_profit, 23);
        sViewsWithIds.put(R.id.tv_today_profit, 24);
        sViewsWithIds.put(R.id.tv_today_order, 25);
        sViewsWithIds.put(R.id.tv_yes_profit, 26);
        sViewsWithIds.put(R.id.tv_yes_order, 27);
        sViewsWithIds.put(R.id.tv_tWeek_profit, 28);
        sViewsWithIds.put(R.id.tv_tWeek_order, 29);
        sViewsWithIds.put(R.id.tv_lWeek_profit, 30);
        sViewsWithIds.put(R.id.tv_lWeek_order, 31);
        sViewsWithIds.put(R.id.ll_month_subsidy, 32);
        sViewsWithIds.put(R.id.tv_month_subsidy, 33);
        sViewsWithIds.put(R.id.tv_last_bonus, 34);
        sViewsWithIds.put(R.id.ll_last_subsidy, 35);
        sViewsWithIds.put(R.id.tv_month_bonus, 36);
        sViewsWithIds.put(R.id.tv_last_subsidy, 37);
        sViewsWithIds.put(R.id.iv_code, 38);
        sViewsWithIds.put(R.id.rl_preview, 39);
        sViewsWithIds.put(R.id.iv_preview, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks root once and returns 41 slots, one more than the highest index in sViewsWithIds so
     * that index 40 fits. Changing the layout's set of ids means changing this count and the map
     * together.
     */
    public ActivityShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing here is observed. It then casts each slot
     * in the order the superclass constructor declares its parameters, not in slot order. A slot
     * holding a view of another type fails here with ClassCastException.
     */
    private ActivityShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.renvelia.collage.widget.ShareInviteCover) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[31]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[30]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[34]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[37]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[36]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[29]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[25]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[27]
            , (com.renvelia.collage.base.widget.ShareMoneyPosterTextView) bindings[26]
            );
        // Slot 0 is the layout root, kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings read to place the root, leaving the view's plain
        // tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be looked up from the view later, as the bind
        // methods do.
        setRootTag(root);
        // Sets the dirty state so the first executeBindings pass runs; until then
        // hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, because bit 0 is the only bit defined, then asks
     * for a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it cannot
     * see a half-finished update. With no included bindings, the flags alone decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, because this layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch is empty because the local field count is 0, so this method returns false for
     * every call.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a change arriving during the pass sets
     * them again for the next one.
     */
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
