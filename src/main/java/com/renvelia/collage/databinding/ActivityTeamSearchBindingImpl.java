/*
 * Binds the team search layout, which has no variables, no included layouts and no observed
 * fields. The public constructor has the view tree walked into 9 slots. The private constructor
 * hands the typed slots to the superclass and clears the marker tags on the three views found by
 * tag. A single dirty-flag word, guarded by this object's lock, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.renvelia.collage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.juduoyoupin.collage.R;

public class ActivityTeamSearchBindingImpl extends ActivityTeamSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 come from ids, while slots 0 to 2 are left for views that mapBindings finds
        // by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(com.renvelia.collage.R.id.et_search, 4);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_search, 5);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_total, 6);
        sViewsWithIds.put(com.renvelia.collage.R.id.recycler_view, 7);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_empty, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeamSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots because the highest index in sViewsWithIds is 8, so the array needs 8 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTeamSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The refresh layout comes from slot 2, a tagged slot with no id entry, while the recycler
        // view it passes next to comes from slot 7.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.ClearEditText) bindings[4]
            , (com.renvelia.collage.widget.MyHeader) bindings[3]
            , (com.renvelia.collage.widget.CommonRecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // refreshLayout is cleared here as well because, like the two LinearLayouts, it was
        // located by its tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, so this sets exactly the full-invalidate state
                // before requesting a rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the local field count passed to the superclass is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock, so hasPendingBindings returns false afterwards until
        // the next invalidateAll.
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
