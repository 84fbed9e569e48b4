package com.renvelia.collage.live.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.live.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

/**
 * Use {@link DataBindingUtil#setContentView(android.app.Activity, int)} for
 * Activities or {@link DataBindingUtil#inflate(android.view.LayoutInflater,
 * int, android.view.ViewGroup, boolean)} for fragments, or {@link
 * DataBindingUtil#bind(android.view.View)} for item views to get the
 * ViewDataBinding that is generated for the layout.
 */
public abstract class LiveActivityDkLiveListV2Binding extends ViewDataBinding {

  @NonNull public final MyHeader header;

  @NonNull public final View includeLoadError;

  @NonNull public final CommonRecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * Bind to inflated views.
   */
  protected LiveActivityDkLiveListV2Binding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, MyHeader header, View includeLoadError, CommonRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // localFieldCount is the number of observable fields this layout watches.
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LiveActivityDkLiveListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The bindings to use, or null to use the default.
   */
  @NonNull
  public static LiveActivityDkLiveListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The inflated root must belong to the v2 layout for the cast to succeed.
    return (LiveActivityDkLiveListV2Binding)DataBindingUtil
        .<ViewDataBinding>inflate(inflater, R.layout.live_activity_dk_live_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LiveActivityDkLiveListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The bindings to use, or null to use the default.
   */
  @NonNull
  public static LiveActivityDkLiveListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the layout's own root layout params are not resolved against
    // one.
    return (LiveActivityDkLiveListV2Binding)DataBindingUtil
        .<ViewDataBinding>inflate(inflater, R.layout.live_activity_dk_live_list_v2, null, false, component);
  }

  public static LiveActivityDkLiveListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param component The bindings to use, or null to use the default.
   */
  public static LiveActivityDkLiveListV2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of the v2 layout; the layout id is passed for the lookup.
    return (LiveActivityDkLiveListV2Binding)bind(component, view, R.layout.live_activity_dk_live_list_v2);
  }
}
