/*
 * Gives typed access to the views of the wd_account layout: a header, an included refresh-list
 * binding and an alert text view. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.wd_account, and fills in the default DataBindingComponent when none is passed. The bind
 * overloads wrap a view that was already inflated from that layout.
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

public abstract class WdAccountBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final BaseRefreshRecyclerviewBinding refresh;

  @NonNull
  public final TextView tvAlert;

  protected WdAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MyHeader header, BaseRefreshRecyclerviewBinding refresh, TextView tvAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refresh = refresh;
    // Registers the included binding as a child of this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.refresh);
    this.tvAlert = tvAlert;
  }

  @NonNull
  public static WdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<WdAccountBinding>inflate(inflater, R.layout.wd_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and false, so the root view is returned detached and has no layout params
    // from a container.
    return DataBindingUtil.<WdAccountBinding>inflate(inflater, R.layout.wd_account, null, false, bindingComponent);
  }

  public static WdAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WdAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from wd_account.
    return (WdAccountBinding)bind(bindingComponent, view, R.layout.wd_account);
  }
}
