/*
 * Finds the dialog_free views and keeps a dirty flag for pending rebinds. The public constructor
 * has mapBindings fill a five-slot array: slot 0 is the root and slots 1 to 4 are found by id
 * through the static table. The private constructor casts each slot and passes it up. No variables
 * or observed fields exist, so executeBindings only clears the flag.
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

public class DialogFreeBindingImpl extends DialogFreeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Maps ids to slots 1 to 4. Slot 0, the root, needs no entry.
        sViewsWithIds.put(R.id.tv_title, 1);
        // The tv_content id comes from the com.renvelia.collage.live R class. It must equal the
        // layout's id for slot 2 to be filled.
        sViewsWithIds.put(com.renvelia.collage.live.R.id.tv_content, 2);
        sViewsWithIds.put(R.id.cofirm_button, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
    }

    public DialogFreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order versus parameter order: cofirmButton is slot 3, ivTop 4, tvContent 2 and
        // tvTitle 1.
        super(bindingComponent, root, 0, (TextView)bindings[3], (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Stores this binding on the root once the root's own tag has been cleared.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the flag and schedules executeBindings. The field starts at -1 until the
            // constructor calls this method.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with 0 local fields there is nothing to observe.
        return false;
    }
}
