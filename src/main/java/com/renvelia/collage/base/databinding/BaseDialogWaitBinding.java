/*
 * Abstract binding for the base_dialog_wait layout, holding one TextView that has an id. Its
 * static inflate and bind overloads go through DataBindingUtil with that layout id, and the
 * overloads without a DataBindingComponent use the default component. BaseDialogWaitBindingImpl
 * finds the view and passes it to the protected constructor.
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
import android.widget.TextView;

import com.renvelia.collage.base.R;

public abstract class BaseDialogWaitBinding extends ViewDataBinding {
  /**
   * NonNull and set once, so base_dialog_wait must keep a view with the tvWaitMessage id.
   */
  @NonNull
  public final TextView tvWaitMessage;

  /**
   * _localFieldCount is the number of observable fields tracked; the Impl passes 0.
   */
  protected BaseDialogWaitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvWaitMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWaitMessage = tvWaitMessage;
  }

  /**
   * With attachToRoot true the view is added to root; with false root only lends layout
   * parameters.
   */
  @NonNull
  public static BaseDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseDialogWaitBinding>inflate(inflater, R.layout.base_dialog_wait, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseDialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used and nothing is attached, so the caller must place binding.getRoot() itself.
   */
  @NonNull
  public static BaseDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseDialogWaitBinding>inflate(inflater, R.layout.base_dialog_wait, null, false, bindingComponent);
  }

  public static BaseDialogWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from base_dialog_wait; the result is cast to this type.
   */
  public static BaseDialogWaitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BaseDialogWaitBinding)bind(bindingComponent, view, R.layout.base_dialog_wait);
  }
}
