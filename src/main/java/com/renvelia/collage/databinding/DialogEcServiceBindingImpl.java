/*
 * Finds the dialog_ec_service views by id and keeps a dirty flag for rebinds. mapBindings fills an
 * eight-slot array: slot 0 is the root and slots 1 to 7 are looked up through the static id table.
 * The private constructor casts each slot and passes it up. Because nothing is bound,
 * executeBindings only resets the flag, and setVariable and onFieldChange have no effect.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

public class DialogEcServiceBindingImpl extends DialogEcServiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Every non-root slot from 1 to 7 has an id entry, so none is found by tag. Each slot
        // number must match the index the private constructor reads.
        sViewsWithIds.put(R.id.rea_alert, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        // This id comes from the com.renvelia.collage.live R class. It must equal the id the layout
        // gives tv_content, or slot 4 is never filled.
        sViewsWithIds.put(com.renvelia.collage.live.R.id.tv_content, 4);
        sViewsWithIds.put(R.id.liner_bottom, 5);
        sViewsWithIds.put(R.id.tv_home, 6);
        sViewsWithIds.put(R.id.tv_save_again, 7);
    }

    public DialogEcServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogEcServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivBg is slot 2, linerBottom 5, reaAlert 1,
        // tvContent 4, tvHome 6, tvSaveAgain 7 and tvTitle 3.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (LinearLayout)bindings[5], (RelativeLayout)bindings[1], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[3]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Stores this binding on the root so that the binding can later be found from that root
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit, and requestRebind schedules executeBindings. The field
            // starts at -1 and is reset to 1 here by the constructor.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag, and again
            // after every invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, meaning no rebind is requested. The local field count passed up is 0.
        return false;
    }
}
