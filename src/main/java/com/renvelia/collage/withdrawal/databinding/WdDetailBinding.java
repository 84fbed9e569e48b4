/*
 * Inflates or attaches the wd_detail layout and hands out typed references to its header, its
 * included refresh-list binding, a time-selection text view and a popup anchor view. Every inflate
 * overload ends in a DataBindingUtil call with R.layout.wd_detail, filling in the default binding
 * component when none is passed. The bind overloads wrap a view that already holds that layout,
 * and WdDetailBindingImpl supplies the concrete instance.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBinding;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.R;

public abstract class WdDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final BaseRefreshRecyclerviewBinding refresh;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final View vPopParent;

  protected WdDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyHeader header, BaseRefreshRecyclerviewBinding refresh,
      TextView tvSelectTime, View vPopParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refresh = refresh;
    // Links the included binding to this one, so its rebind requests are handled through this
    // binding's pass rather than on their own.
    setContainedBinding(this.refresh);
    this.tvSelectTime = tvSelectTime;
    this.vPopParent = vPopParent;
  }

  @NonNull
  public static WdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the returned
    // tree is not added to it.
    return (WdDetailBinding)DataBindingUtil.<WdDetailBinding>inflate(inflater, R.layout.wd_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent, so the tree is built detached and without parent layout parameters.
    return (WdDetailBinding)DataBindingUtil.<WdDetailBinding>inflate(inflater, R.layout.wd_detail, null, false, bindingComponent);
  }

  public static WdDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WdDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a wd_detail layout, because the lookup is made by that layout
    // id.
    return (WdDetailBinding)bind(bindingComponent, view, R.layout.wd_detail);
  }
}
