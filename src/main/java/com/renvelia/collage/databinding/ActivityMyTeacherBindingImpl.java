/*
 * Concrete binding for the teacher screen that resolves its four id-bearing views into a five-slot
 * array and passes them up to the typed fields. The static table gives each view id a slot, and
 * slot 0 holds the root LinearLayout. With no variables or observed fields, its only state is a
 * single dirty bit that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.LoadRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public class ActivityMyTeacherBindingImpl extends ActivityMyTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor. For example,
        // R.id.lrv_teacher maps to slot 4, which is cast to LoadRecyclerView. The header id comes
        // from a different R class than the rest.
        sViewsWithIds.put(R.id.include_load_error, 1);
        sViewsWithIds.put(com.juduoyoupin.collage.R.id.header, 2);
        sViewsWithIds.put(R.id.tv_my_wechat_no, 3);
        sViewsWithIds.put(R.id.lrv_teacher, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public ActivityMyTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyHeader) bindings[2]
            , (View) bindings[1]
            , (LoadRecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on it so
        // DataBindingUtil.getBinding can return it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves a binding pass pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1L rather than ORing replaces every flag, and bit 0 is the only one
                // used.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so an invalidation that arrives
            // between the two steps cannot be lost.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
