/*
 * Declares the team search layout's seven view fields and the static ways to obtain them. inflate
 * creates a new tree from activity_team_search, while bind wraps a tree that already exists. In
 * both cases the concrete subclass the library picks locates the views and passes them to the
 * protected constructor. The overloads without a component use DataBindingUtil's default one.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityTeamSearchBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotal;

  protected ActivityTeamSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, MyHeader header, CommonRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvEmpty, TextView tvSearch, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only lends layout parameters; when it is true, the new tree
   * is added to root.
   */
  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityTeamSearchBinding)DataBindingUtil.inflate(inflater, com.renvelia.collage.R.layout.activity_team_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is returned unattached.
   */
  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityTeamSearchBinding)DataBindingUtil.inflate(inflater, com.renvelia.collage.R.layout.activity_team_search, null, false, component);
  }

  public static ActivityTeamSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_team_search tree, and the result is cast to this
   * type.
   */
  public static ActivityTeamSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityTeamSearchBinding)bind(component, view, com.renvelia.collage.R.layout.activity_team_search);
  }
}
