/*
 * Declares the typed view fields for the team detail layout and the static entry points that
 * produce them. inflate builds a new view tree from activity_team_detail, while bind attaches to a
 * tree that is already inflated. In both cases the concrete subclass chosen by the data binding
 * library fills the fields through the protected constructor. The overloads without a component
 * pass DataBindingUtil's default component.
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

import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.base.widget.OrderTablayout;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityTeamDetailBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final MyHeader header;

  /**
   * Holds the binding of the included refresh layout rather than a view, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final CommonRefreshRecyclerviewBinding refresh;

  @NonNull
  public final OrderTablayout sortTab;

  @NonNull
  public final TextView tvSearch;

  /**
   * Called by the concrete subclass with views already located. The field assignments must follow
   * the super call, and the included binding is registered right after it is stored.
   */
  protected ActivityTeamDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, MyHeader header, CommonRefreshRecyclerviewBinding refresh,
      OrderTablayout sortTab, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.refresh = refresh;
    // Makes this binding the container of refresh, so rebind requests from the included binding
    // are routed to this one.
    setContainedBinding(this.refresh);
    this.sortTab = sortTab;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new tree is not added to
   * it.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityTeamDetailBinding)DataBindingUtil.inflate(inflater, com.renvelia.collage.R.layout.activity_team_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityTeamDetailBinding)DataBindingUtil.inflate(inflater, com.renvelia.collage.R.layout.activity_team_detail, null, false, component);
  }

  public static ActivityTeamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_team_detail tree, and the cast assumes the
   * binding found for that layout is this type.
   */
  public static ActivityTeamDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityTeamDetailBinding)bind(component, view, com.renvelia.collage.R.layout.activity_team_detail);
  }
}
