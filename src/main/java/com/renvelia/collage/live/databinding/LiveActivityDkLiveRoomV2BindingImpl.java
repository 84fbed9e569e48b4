/*
 * Concrete binding for the room layout. sViewsWithIds assigns slots 1 to 15 to the id-bearing
 * views, mapBindings fills a 16-slot array in one walk of the tree, and the constructor passes
 * those slots up to the parent's fields. No variables or expressions are bound, so invalidateAll,
 * requestRebind and executeBindings cycle the dirty flag without touching any view. mDirtyFlags is
 * guarded by this object's monitor.
 */
package com.renvelia.collage.live.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.live.R;

public class LiveActivityDkLiveRoomV2BindingImpl extends LiveActivityDkLiveRoomV2Binding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the 15 entries plus the root make the 16 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeaderContainer, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.barrageRocket, 5);
        sViewsWithIds.put(R.id.llRightBtnContainer, 6);
        sViewsWithIds.put(R.id.tvRightBtnPlay, 7);
        sViewsWithIds.put(R.id.tvRightBtnCollect, 8);
        sViewsWithIds.put(R.id.tvRightBtnList, 9);
        sViewsWithIds.put(R.id.tvRightBtnShare, 10);
        sViewsWithIds.put(R.id.tvRightVisible, 11);
        sViewsWithIds.put(R.id.llLeftMsgContainer, 12);
        sViewsWithIds.put(R.id.progressCenter, 13);
        sViewsWithIds.put(R.id.llTopOld, 14);
        sViewsWithIds.put(R.id.llBottomNew, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LiveActivityDkLiveRoomV2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay one above the largest slot number, or mapBindings would write past the end
        // of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LiveActivityDkLiveRoomV2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order, so slot 5 (barrageRocket)
        // comes first. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.renvelia.collage.widget.ProgressWheel) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root RelativeLayout. Clearing its tag and then calling setRootTag leaves
        // this binding as the root's tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The lock pairs with the read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after invalidateAll sets 0x1, until executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are cleared under the lock, an invalidateAll that runs after this
        // point stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
