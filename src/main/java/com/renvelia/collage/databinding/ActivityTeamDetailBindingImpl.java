/*
 * Binds the team detail layout, which nests one included layout whose binding must be kept in step
 * with this one. The static tables say where the include and the views with ids land in a 7-slot
 * array, and the constructors fill the fields from that array. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the included binding. A full-change
 * notice from the included binding sets bit 0 of the dirty flags through onFieldChange.
 */
package com.renvelia.collage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.R;

public class ActivityTeamDetailBindingImpl extends ActivityTeamDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array holds 7 slots: slots 0 and 1 for the two tagged LinearLayouts, slot 2 for the
    // include, and slots 3 to 6 for the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Creates the included common_refresh_recyclerview binding under the view at slot 0 and stores
    // it at slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"common_refresh_recyclerview"},
        new int[] {2},
        new int[] {com.renvelia.collage.R.layout.common_refresh_recyclerview});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.juduoyoupin.collage.R.id.header, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.sort_tab, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTeamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTeamDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing refresh, which is what lets
    // onFieldChange receive case 0.
    super(bindingComponent, root, 1
        , (com.renvelia.collage.widget.ClearEditText) bindings[4]
        , (com.renvelia.collage.widget.MyHeader) bindings[3]
        , (com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) bindings[2]
        , (com.renvelia.collage.base.widget.OrderTablayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the full-invalidate bit; bit 0 belongs to the included binding and is set
        // only from onChangeRefresh.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, since this binding's flags do not cover its views.
    refresh.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding is checked after this binding's own flags, so pending work in either
    // one makes this return true.
    if (refresh.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the included binding follows the same lifecycle as this one.
    refresh.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRefresh((com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Any fieldId other than 0 returns false and leaves the flags unchanged.
   */
  private boolean onChangeRefresh(com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding RefreshIn, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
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
    // Runs the included binding's pending work within this pass; its rebind requests arrive here
    // because setContainedBinding routed them to this binding.
    executeBindingsOn(refresh);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): refresh
      flag 1 (0x2L): null
  flag mapping end*/
}
