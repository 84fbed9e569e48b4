/*
 * Abstract binding for the base_dialog_fans_upgrade layout. It keeps final references to six views
 * that have ids, and its static inflate and bind methods create or attach a binding through
 * DataBindingUtil. The overloads without a DataBindingComponent pass the default component.
 * BaseDialogFansUpgradeBindingImpl finds the views and hands them to the protected constructor.
 */
package com.renvelia.collage.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;

public abstract class BaseDialogFansUpgradeBinding extends ViewDataBinding {
  /**
   * Every view field is set once in the constructor and marked NonNull, so the layout must keep a
   * view with each matching id.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout reaMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final View vLine;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0. The
   * view arguments follow this class's field order, not their order in the layout.
   */
  protected BaseDialogFansUpgradeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RelativeLayout reaMain, TextView tvContent,
      TextView tvTitle, TextView tvUpgrade, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.reaMain = reaMain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.vLine = vLine;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with true the new view is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static BaseDialogFansUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogFansUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseDialogFansUpgradeBinding>inflate(inflater, R.layout.base_dialog_fans_upgrade, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseDialogFansUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place binding.getRoot() in a
   * window or view itself.
   */
  @NonNull
  public static BaseDialogFansUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseDialogFansUpgradeBinding>inflate(inflater, R.layout.base_dialog_fans_upgrade, null, false, bindingComponent);
  }

  /**
   * Expects a view inflated from base_dialog_fans_upgrade; the cast assumes the binding found for
   * it is of this type.
   */
  public static BaseDialogFansUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDialogFansUpgradeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BaseDialogFansUpgradeBinding)bind(bindingComponent, view, R.layout.base_dialog_fans_upgrade);
  }
}
