/*
 * Gives typed access to the four views of the wd_account_item layout: a platform icon and text
 * views for the platform, the balance and tvWithdraw. The inflate overloads all reach
 * DataBindingUtil.inflate with R.layout.wd_account_item and supply the default component when the
 * caller gives none. The bind overloads wrap a view that was already inflated from that layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.withdrawal.R;

public abstract class WdAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Stores each view exactly as passed; three of them are TextViews, so a swapped argument still
   * compiles and puts a view in the wrong field.
   */
  protected WdAccountItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlatform, TextView tvBalance, TextView tvPlatform,
      TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlatform = ivPlatform;
    this.tvBalance = tvBalance;
    this.tvPlatform = tvPlatform;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static WdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return DataBindingUtil.<WdAccountItemBinding>inflate(inflater, R.layout.wd_account_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WdAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view comes back detached and has no container layout params.
    return DataBindingUtil.<WdAccountItemBinding>inflate(inflater, R.layout.wd_account_item, null, false, bindingComponent);
  }

  public static WdAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WdAccountItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from wd_account_item.
    return (WdAccountItemBinding)bind(bindingComponent, view, R.layout.wd_account_item);
  }
}
