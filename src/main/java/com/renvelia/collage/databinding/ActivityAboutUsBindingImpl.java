/*
 * Concrete binding for activity_about_us that finds its views once and has nothing to bind
 * afterward. The public constructor runs mapBindings over the root to fill a 13-slot array, using
 * sViewsWithIds to place views by ID, and the private constructor casts those slots into the
 * parent's fields. The layout declares no variables or observed fields, so the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears under this object's lock.
 */
package com.renvelia.collage.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.juduoyoupin.collage.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array and fills slots 2 to 12; for example,
     * iv_logo goes to slot 3, which is later cast to ImageView and passed as ivLogo.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(com.renvelia.collage.R.id.iv_logo, 3);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_app_version, 4);
        sViewsWithIds.put(com.renvelia.collage.R.id.ll_treaty, 5);
        sViewsWithIds.put(com.renvelia.collage.R.id.ll_privacy, 6);
        sViewsWithIds.put(com.renvelia.collage.R.id.ll_declare, 7);
        sViewsWithIds.put(com.renvelia.collage.R.id.rl_version, 8);
        sViewsWithIds.put(com.renvelia.collage.R.id.imageCheck, 9);
        sViewsWithIds.put(com.renvelia.collage.R.id.tvVersionCheck, 10);
        sViewsWithIds.put(com.renvelia.collage.R.id.tvHaveNewVersion, 11);
        sViewsWithIds.put(com.renvelia.collage.R.id.tv_version, 12);
    }
    /**
     * Slots 0 and 1 are not in sViewsWithIds; they hold a RelativeLayout and a LinearLayout that
     * are kept privately, with no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAboutUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one more than 12, the highest slot in sViewsWithIds; a view
        // placed in a higher slot needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order, so slot
        // 9 comes second as imageCheck; 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.renvelia.collage.widget.MyHeader) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags the two private views carried, and setRootTag stores this binding on the
        // root so DataBindingUtil.getBinding on that root can return it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is written here; the all-ones start value is the only other nonzero
                // value the field ever holds.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a value set on another thread is seen; any
        // nonzero value counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and ignored, with true returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so every call falls to the
        // default and reports no change.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a rebind does, after which hasPendingBindings returns false;
        // no view is updated because nothing in the layout is bound to data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
