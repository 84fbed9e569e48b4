/*
 * Inflates or attaches the wd_detail_item row layout and exposes its dashed divider view plus the
 * tvAccount, tvApplyMoney, tvApplyTime, tvChanneName and tvStatus text views. The overloads that
 * take no component fill in DataBindingUtil's default one and forward to the overload naming
 * R.layout.wd_detail_item. The bind overloads wrap a view already built from that layout, and
 * WdDetailItemBindingImpl supplies the instance.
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

import com.renvelia.collage.withdrawal.R;

public abstract class WdDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerDash;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvApplyMoney;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvChanneName;

  @NonNull
  public final TextView tvStatus;

  protected WdDetailItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View dividerDash, TextView tvAccount, TextView tvApplyMoney,
      TextView tvApplyTime, TextView tvChanneName, TextView tvStatus) {
    // References are set only here and are final, so each stays tied to the view tree this binding
    // was built from.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerDash = dividerDash;
    this.tvAccount = tvAccount;
    this.tvApplyMoney = tvApplyMoney;
    this.tvApplyTime = tvApplyTime;
    this.tvChanneName = tvChanneName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static WdDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the row stays detached.
    return (WdDetailItemBinding)DataBindingUtil.<WdDetailItemBinding>inflate(inflater, R.layout.wd_detail_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WdDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the row gets no parent layout parameters until it is added somewhere.
    return (WdDetailItemBinding)DataBindingUtil.<WdDetailItemBinding>inflate(inflater, R.layout.wd_detail_item, null, false, bindingComponent);
  }

  public static WdDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WdDetailItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a wd_detail_item layout, because the lookup is made by that
    // layout id.
    return (WdDetailItemBinding)bind(bindingComponent, view, R.layout.wd_detail_item);
  }
}
