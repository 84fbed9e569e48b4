/*
 * Finds the dialog_contact_set views and tracks whether a rebind is pending. The public
 * constructor has mapBindings walk the root into a six-slot array, using the id table built in the
 * static block. The private constructor then casts each slot and passes the views up. No variables
 * or observed fields are bound, so executeBindings only clears the dirty flag.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

public class DialogContactSetBindingImpl extends DialogContactSetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // Maps view ids to slots. Slot 0 is the root, and slot 1 (reaMain) has no id entry here,
        // so mapBindings locates it by its binding tag instead.
        sViewsWithIds.put(R.id.alertTitle, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.et_wxID, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }

    public DialogContactSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogContactSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: slot 2 is alertTitle, 4 is etWxID, 3 is ivClose, 1 is
        // reaMain and 5 is tvSure.
        super(bindingComponent, root, 0, (TextView)bindings[2], (EditText)bindings[4], (ImageView)bindings[3], (LinearLayout)bindings[1], (TextView)bindings[5]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the tags used during mapping, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag((Object)null);
        this.reaMain.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit so hasPendingBindings reports true. The field starts at -1 (all bits
            // set) until the constructor calls this method.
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
        // Stores nothing and returns true for every id.
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the same lock that invalidateAll and
            // hasPendingBindings use.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
