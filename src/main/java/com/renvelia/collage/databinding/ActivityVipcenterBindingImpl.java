/*
 * Binds an inflated activity_vipcenter tree that contains a layout_rank include. mapBindings fills
 * twelve slots: the root, nine id-matched views and a tagged LinearLayout at 11, while the include
 * inside slot 11 becomes its own LayoutRankBinding in slot 10. That included binding is this
 * binding's one observed field, so invalidation, pending checks, the lifecycle owner and each
 * executeBindings pass are forwarded to it. Two dirty bits track state: 0x1 for a change reported
 * by rank, 0x2 for a full invalidate.
 */
package com.renvelia.collage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.R;

public class ActivityVipcenterBindingImpl extends ActivityVipcenterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits under the scrolled content (tagged binding_11); its binding fills the slot given here.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 11 holds one include of layout_rank, whose binding goes into slot 10;
        // the three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(11, 
            new String[] {"layout_rank"},
            new int[] {10},
            new int[] {com.renvelia.collage.R.layout.layout_rank});
        // Slots must match the bindings[n] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.regin_conatiner, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_user_level, 5);
        sViewsWithIds.put(R.id.header_group, 6);
        sViewsWithIds.put(R.id.rg_line, 7);
        sViewsWithIds.put(R.id.line_chart, 8);
        sViewsWithIds.put(R.id.tab_type, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView11;

    public ActivityVipcenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is root slot 0 plus the slots above and the tagged content (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityVipcenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, declares one observed field, id 0, which is the rank binding;
        // onFieldChange routes id 0 to onChangeRank.
        super(bindingComponent, root, 1
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (com.renvelia.collage.base.widget.IconMenuGroup) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.renvelia.collage.databinding.LayoutRankBinding) bindings[10]
            , (com.renvelia.collage.widget.ReginInfoSwitcher) bindings[2]
            , (com.renvelia.collage.base.widget.MyRadioGroup) bindings[7]
            , (com.renvelia.collage.base.widget.MyTablayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 11 is kept only as a field here; mapBindings found it by its tag, which is cleared
        // next.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit 0x2, not the rank-change bit 0x1; the included
                // binding is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        rank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the include is dirty, for example when the flags here are
        // 0 but rank was invalidated on its own.
        if (rank.hasPendingBindings()) {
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
        // Keeps the include on the same lifecycle owner as this binding.
        rank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRank((com.renvelia.collage.databinding.LayoutRankBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRank(com.renvelia.collage.databinding.LayoutRankBinding Rank, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps any other bit: flags 0x2 become 0x3 and flags 0 become 0x1, and
                    // either way hasPendingBindings returns true.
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
        // Has rank run its pending bindings inside this pass, whichever bit was set here, so its
        // views update together with this binding's.
        executeBindingsOn(rank);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): null
    flag mapping end*/
}
