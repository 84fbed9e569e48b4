/*
 * Concrete binding for the leaguer screen. It maps the layout's identified views into slots, casts
 * them into ActivityLeaguerBinding's fields, keeps the view model, and tracks pending work in a
 * dirty-flag word. Slot 0 is the root and goes straight into the parent's myScrollView, so there
 * is no separate root field. setVariable routes variable id 2 to setLeaguerViewModel.
 * invalidateAll sets the flags and executeBindings clears them, both under a lock on this
 * instance.
 */
package com.renvelia.collage.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.juduoyoupin.collage.R;
import com.renvelia.collage.business.user.vipcenter.LeaguerViewModel;

public class ActivityLeaguerBindingImpl extends ActivityLeaguerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 17, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(com.renvelia.collage.R.id.regin_conatiner, 2);
        sViewsWithIds.put(com.renvelia.collage.R.id.iv_user, 3);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_name, 4);
        sViewsWithIds.put(com.renvelia.collage.R.id.iv_user_level, 5);
        sViewsWithIds.put(com.renvelia.collage.R.id.liner_leaguer, 6);
        sViewsWithIds.put(com.renvelia.collage.R.id.gv_menu, 7);
        sViewsWithIds.put(com.renvelia.collage.R.id.upgrade_title, 8);
        sViewsWithIds.put(com.renvelia.collage.R.id.list_uplevels, 9);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_upgrade, 10);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_header_title, 11);
        sViewsWithIds.put(com.renvelia.collage.R.id.dk_top, 12);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_header_name, 13);
        sViewsWithIds.put(com.renvelia.collage.R.id.iv_header_level, 14);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_month_income, 15);
        sViewsWithIds.put(com.renvelia.collage.R.id.alert, 16);
        sViewsWithIds.put(com.renvelia.collage.R.id.gv_videos, 17);
    }

    public ActivityLeaguerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 covers root slot 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityLeaguerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 feeds myScrollView, so the layout root must be a MyScrollView for the cast to
        // succeed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.renvelia.collage.widget.we.RecyclerCoverFlow) bindings[12]
            , (com.renvelia.collage.widget.MyGridView) bindings[7]
            , (com.renvelia.collage.widget.CommonRecycleGridView) bindings[17]
            , (com.renvelia.collage.widget.MyHeader) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.renvelia.collage.base.widget.MyRecycleView) bindings[9]
            , (com.renvelia.collage.widget.MyScrollView) bindings[0]
            , (com.renvelia.collage.widget.ReginInfoSwitcher) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );

        // The root's tag is cleared through myScrollView because both are the same view.
        this.myScrollView.setTag(null);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, which drops any other bits, including the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the writers' lock. The result is true until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(2, model) stores model and returns true, while setVariable(7,
        // x) ignores x and returns false. With id 2, a value that is not a LeaguerViewModel throws
        // ClassCastException.
        if (2 == variableId) {
            setLeaguerViewModel((LeaguerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaguerViewModel(@Nullable LeaguerViewModel LeaguerViewModel) {
        // Stores the reference that getLeaguerViewModel returns; passing null clears it.
        this.mLeaguerViewModel = LeaguerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a concurrent invalidateAll is either
        // consumed here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
