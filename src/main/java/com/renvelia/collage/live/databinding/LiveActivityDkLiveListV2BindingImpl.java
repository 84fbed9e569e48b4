/*
 * Generated binding implementation for the v2 live list layout, with no bound variables. It maps
 * the view tree once, passes header, load-error include, recycler view and refresh layout to the
 * base binding, and each rebind only resets the dirty flags.
 */
package com.renvelia.collage.live.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvelia.collage.live.R;

public class LiveActivityDkLiveListV2BindingImpl extends LiveActivityDkLiveListV2Binding {

  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These ids fill slots 2 to 4. Slot 0 is the root RelativeLayout, and the refresh layout at
    // slot 1 is located by its binding tag, so the mapping uses five slots.
    sViewsWithIds.put(R.id.include_load_error, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LiveActivityDkLiveListV2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LiveActivityDkLiveListV2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.renvelia.collage.widget.MyHeader) bindings[3]
      , (android.view.View) bindings[2]
      , (com.renvelia.collage.widget.CommonRecyclerView) bindings[4]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared after mapping so the binding markers no longer sit on the root and refresh
    // layout.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 stands for the whole layout; setting it and requesting a rebind
        // schedules one pass.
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
        // Reading and resetting under the lock means a later invalidate sets the flag again rather
        // than being lost; there are no expressions to evaluate afterwards.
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
