/*
 * Concrete binding for fragment_mine. A static table gives 27 view ids the slots 1 to 27,
 * mapBindings fills a 28-slot array from the inflated tree, and the private constructor casts each
 * slot to the type FragmentMineBinding declares and keeps the LinearLayout root from slot 0. The
 * binding has no variables and no observable fields. A single dirty bit, read and written under
 * synchronized(this), marks a pending rebind from invalidateAll until executeBindings clears it.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the superclass fields and must equal the bindings[]
        // indexes in the private constructor. For example, person_banner is 15 and slot 15 is cast
        // to BannerNew.
        sViewsWithIds.put(R.id.active_level, 1);
        sViewsWithIds.put(R.id.bt_tx, 2);
        sViewsWithIds.put(R.id.gv_menu1, 3);
        sViewsWithIds.put(R.id.gv_menu2, 4);
        sViewsWithIds.put(R.id.gv_menu3, 5);
        sViewsWithIds.put(R.id.income_view, 6);
        sViewsWithIds.put(R.id.iv_copy, 7);
        sViewsWithIds.put(R.id.iv_msg, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        sViewsWithIds.put(R.id.iv_task, 10);
        sViewsWithIds.put(R.id.iv_user, 11);
        sViewsWithIds.put(R.id.ll_gv1_container, 12);
        sViewsWithIds.put(R.id.ll_gv2_container, 13);
        sViewsWithIds.put(R.id.ll_gv3_container, 14);
        sViewsWithIds.put(R.id.person_banner, 15);
        sViewsWithIds.put(R.id.rea_active, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.rl_user_info_container, 18);
        sViewsWithIds.put(R.id.tv_m_code, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_title1, 21);
        sViewsWithIds.put(R.id.tv_title2, 22);
        sViewsWithIds.put(R.id.tv_title3, 23);
        sViewsWithIds.put(R.id.tv_unread, 24);
        sViewsWithIds.put(R.id.tv_withdraw, 25);
        sViewsWithIds.put(R.id.tv_yu_e, 26);
        sViewsWithIds.put(R.id.view_top, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 ids plus the root in slot 0. A smaller size would leave no room for the
        // higher slot numbers in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the declared view type in the layout or construction throws
        // ClassCastException. Slot 27 is cast only to View, so view_top may be any view type.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.ActiveWaveView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.renvelia.collage.widget.MyGridView) bindings[3]
            , (com.renvelia.collage.widget.MyGridView) bindings[4]
            , (com.renvelia.collage.widget.MyGridView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ms.banner.BannerNew) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            );
        // Requires the layout's root element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        // Leaves flag 0x1 set and requests a rebind, so the binding starts pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the lock is held only while the flag changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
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
        // The constructor passes 0 local fields, so no observable is registered and no change is
        // ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so hasPendingBindings returns false
            // afterwards.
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
