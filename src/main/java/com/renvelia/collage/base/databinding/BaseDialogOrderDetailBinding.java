/*
 * Abstract binding for the base_dialog_order_detail layout. It holds a RelativeLayout, a
 * RecyclerView, two TextViews and two divider Views as final fields, and its static inflate and
 * bind overloads reach DataBindingUtil with that layout id. Overloads that take no
 * DataBindingComponent use the default one. BaseDialogOrderDetailBindingImpl finds the views and
 * passes them to the protected constructor.
 */
package com.renvelia.collage.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;

public abstract class BaseDialogOrderDetailBinding extends ViewDataBinding {
  /**
   * All six view fields are NonNull and set once, so the layout must keep a view for each id.
   */
  @NonNull
  public final RelativeLayout reaMain;

  /**
   * Only the view is held here; a caller must give rvContent a layout manager and adapter before
   * it can show rows.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  /**
   * _localFieldCount counts the observable fields tracked; the Impl passes 0. The arguments follow
   * this class's field order, not the layout order.
   */
  protected BaseDialogOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout reaMain, RecyclerView rvContent, TextView tvKnow,
      TextView tvTitle, View vLine, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reaMain = reaMain;
    this.rvContent = rvContent;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only provides
   * layout parameters.
   */
  @NonNull
  public static BaseDialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseDialogOrderDetailBinding>inflate(inflater, R.layout.base_dialog_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseDialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach binding.getRoot() itself.
   */
  @NonNull
  public static BaseDialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseDialogOrderDetailBinding>inflate(inflater, R.layout.base_dialog_order_detail, null, false, bindingComponent);
  }

  public static BaseDialogOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from base_dialog_order_detail; the result is cast to this type.
   */
  public static BaseDialogOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BaseDialogOrderDetailBinding)bind(bindingComponent, view, R.layout.base_dialog_order_detail);
  }
}
