/*
 * Gives typed access to the views of a form layout. There are four MyEditText inputs (etAccount,
 * etCAccount, etCode, etName), each with a title text, plus a phoneTitle and tvPhone pair, five
 * divider views, a header, and the texts tvGet, tvService and tvSure. The inflate overloads all
 * end in DataBindingUtil.inflate with this class's layout resource, using the default component
 * when none is passed. The bind overloads wrap a view already inflated from that layout. The class
 * holds references only and declares no variables.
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

import com.renvelia.collage.widget.MyEditText;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.R;

public abstract class WdAlipayBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView cAccountTitle;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final View dividerAccount;

  @NonNull
  public final View dividerCAccount;

  @NonNull
  public final View dividerCode;

  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final MyEditText etAccount;

  @NonNull
  public final MyEditText etCAccount;

  @NonNull
  public final MyEditText etCode;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes nineteen views, listed in alphabetical order of field name rather than screen order.
   * Most parameters share the type TextView, View or MyEditText, so argument order alone decides
   * which field holds which view.
   */
  protected WdAlipayBindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView accountTitle, TextView cAccountTitle, TextView codeTitle,
      View dividerAccount, View dividerCAccount, View dividerCode, View dividerName,
      View dividerPhone, MyEditText etAccount, MyEditText etCAccount, MyEditText etCode,
      MyEditText etName, MyHeader header, TextView nameTitle, TextView phoneTitle, TextView tvGet,
      TextView tvPhone, TextView tvService, TextView tvSure) {
    // _localFieldCount is passed on unchanged and sizes the parent's set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTitle = accountTitle;
    this.cAccountTitle = cAccountTitle;
    this.codeTitle = codeTitle;
    this.dividerAccount = dividerAccount;
    this.dividerCAccount = dividerCAccount;
    this.dividerCode = dividerCode;
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.etAccount = etAccount;
    this.etCAccount = etCAccount;
    this.etCode = etCode;
    this.etName = etName;
    this.header = header;
    this.nameTitle = nameTitle;
    this.phoneTitle = phoneTitle;
    this.tvGet = tvGet;
    this.tvPhone = tvPhone;
    this.tvService = tvService;
    this.tvSure = tvSure;
  }

  @NonNull
  public static WdAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return DataBindingUtil.<WdAlipayBindBinding>inflate(inflater, R.layout.wd_alipay_bind, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WdAlipayBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view comes back detached and has no container layout params.
    return DataBindingUtil.<WdAlipayBindBinding>inflate(inflater, R.layout.wd_alipay_bind, null, false, bindingComponent);
  }

  public static WdAlipayBindBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WdAlipayBindBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from this class's layout.
    return (WdAlipayBindBinding)bind(bindingComponent, view, R.layout.wd_alipay_bind);
  }
}
