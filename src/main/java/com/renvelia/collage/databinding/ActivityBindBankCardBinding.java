/*
 * Exposes the views of the activity_bind_bank_card layout as public final fields: a Spinner, three
 * MyEditText views, eleven TextViews, a MyHeader, a ConstraintLayout, a LinearLayout and four
 * plain Views. The static inflate overloads pass the layout ID to DataBindingUtil.inflate, and the
 * bind overloads pass it to ViewDataBinding.bind. The subclass the library creates supplies all
 * twenty-two views to the protected constructor in a single call. No field is reassigned after
 * that, so each binding stays tied to one inflated tree.
 */
package com.renvelia.collage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityBindBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBankInfo;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final LinearLayout llChangeOpt;

  /**
   * A Spinner, so its value comes from the adapter and the current selection rather than from
   * typed text, as it does with the MyEditText fields.
   */
  @NonNull
  public final Spinner spBindBankNameValue;

  @NonNull
  public final TextView tvBindBankBranchName;

  /**
   * Text typed into the three MyEditText views is read from the views themselves; this class
   * declares no variables that would hold it.
   */
  @NonNull
  public final MyEditText tvBindBankBranchNameValue;

  @NonNull
  public final TextView tvBindBankName;

  @NonNull
  public final TextView tvBindBankNumber;

  @NonNull
  public final MyEditText tvBindBankNumberValue;

  @NonNull
  public final TextView tvBindBankUserName;

  @NonNull
  public final MyEditText tvBindBankUserNameValue;

  @NonNull
  public final TextView tvChangeSave;

  @NonNull
  public final TextView tvChangeTip1;

  @NonNull
  public final TextView tvChangeTip2;

  @NonNull
  public final TextView tvChangeTipTitle;

  @NonNull
  public final TextView tvIdCardSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTip;

  /**
   * vDriver1 to vDriver4 are typed as plain View, so only View methods such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final View vDriver1;

  @NonNull
  public final View vDriver2;

  @NonNull
  public final View vDriver3;

  @NonNull
  public final View vDriver4;

  /**
   * All twenty-two views follow _localFieldCount in alphabetical order of field name, from
   * clBankInfo first to vDriver4 last. Callers must keep this order: many neighbours share the
   * TextView or View type, so a swap would pass every cast and silently put views in the wrong
   * fields.
   */
  protected ActivityBindBankCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBankInfo, MyHeader header, LinearLayout llChangeOpt,
      Spinner spBindBankNameValue, TextView tvBindBankBranchName,
      MyEditText tvBindBankBranchNameValue, TextView tvBindBankName, TextView tvBindBankNumber,
      MyEditText tvBindBankNumberValue, TextView tvBindBankUserName,
      MyEditText tvBindBankUserNameValue, TextView tvChangeSave, TextView tvChangeTip1,
      TextView tvChangeTip2, TextView tvChangeTipTitle, TextView tvIdCardSubmit, TextView tvTitle,
      TextView tvTopTip, View vDriver1, View vDriver2, View vDriver3, View vDriver4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBankInfo = clBankInfo;
    this.header = header;
    this.llChangeOpt = llChangeOpt;
    this.spBindBankNameValue = spBindBankNameValue;
    this.tvBindBankBranchName = tvBindBankBranchName;
    this.tvBindBankBranchNameValue = tvBindBankBranchNameValue;
    this.tvBindBankName = tvBindBankName;
    this.tvBindBankNumber = tvBindBankNumber;
    this.tvBindBankNumberValue = tvBindBankNumberValue;
    this.tvBindBankUserName = tvBindBankUserName;
    this.tvBindBankUserNameValue = tvBindBankUserNameValue;
    this.tvChangeSave = tvChangeSave;
    this.tvChangeTip1 = tvChangeTip1;
    this.tvChangeTip2 = tvChangeTip2;
    this.tvChangeTipTitle = tvChangeTipTitle;
    this.tvIdCardSubmit = tvIdCardSubmit;
    this.tvTitle = tvTitle;
    this.tvTopTip = tvTopTip;
    this.vDriver1 = vDriver1;
    this.vDriver2 = vDriver2;
    this.vDriver3 = vDriver3;
    this.vDriver4 = vDriver4;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was installed.
   */
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the caller adds getRoot() to a window or view group
   * itself.
   */
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBindBankCardBinding>inflate(inflater, R.layout.activity_bind_bank_card, null, false, bindingComponent);
  }

  /**
   * Keeps the given parent but still supplies the default component.
   */
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The form the other inflate overloads end in; root supplies layout params for the root element,
   * and attachToRoot true also adds the view to it.
   */
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBindBankCardBinding>inflate(inflater, R.layout.activity_bind_bank_card, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated activity_bind_bank_card tree, using the default component.
   */
  public static ActivityBindBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks the library for a binding of this layout ID on the view and casts the result to this
   * type.
   */
  public static ActivityBindBankCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBindBankCardBinding)bind(bindingComponent, view, R.layout.activity_bind_bank_card);
  }
}
