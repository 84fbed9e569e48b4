/*
 * Gives typed access to the views of the wd_activity_success layout: a header, an image, a tip
 * text, account and money column/value text pairs, a tvIKnow text, and two plain views, vDriver1
 * and vDriver2. The inflate overloads resolve to DataBindingUtil.inflate with
 * R.layout.wd_activity_success and use the default component when none is given. The bind
 * overloads wrap a view that was already inflated.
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

import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.R;

public abstract class WdActivitySuccessBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvAccountColumn;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvMoneyColumn;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvSuccessTip;

  @NonNull
  public final View vDriver1;

  @NonNull
  public final View vDriver2;

  /**
   * Stores the ten views as passed. Seven share the type TextView and two are plain Views, so
   * argument order alone decides which field gets which view.
   */
  protected WdActivitySuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyHeader header, ImageView ivSuccess, TextView tvAccountColumn,
      TextView tvAccountValue, TextView tvIKnow, TextView tvMoneyColumn, TextView tvMoneyValue,
      TextView tvSuccessTip, View vDriver1, View vDriver2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivSuccess = ivSuccess;
    this.tvAccountColumn = tvAccountColumn;
    this.tvAccountValue = tvAccountValue;
    this.tvIKnow = tvIKnow;
    this.tvMoneyColumn = tvMoneyColumn;
    this.tvMoneyValue = tvMoneyValue;
    this.tvSuccessTip = tvSuccessTip;
    this.vDriver1 = vDriver1;
    this.vDriver2 = vDriver2;
  }

  @NonNull
  public static WdActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return DataBindingUtil.<WdActivitySuccessBinding>inflate(inflater, R.layout.wd_activity_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WdActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view comes back detached and has no container layout params.
    return DataBindingUtil.<WdActivitySuccessBinding>inflate(inflater, R.layout.wd_activity_success, null, false, bindingComponent);
  }

  public static WdActivitySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WdActivitySuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from wd_activity_success.
    return (WdActivitySuccessBinding)bind(bindingComponent, view, R.layout.wd_activity_success);
  }
}
