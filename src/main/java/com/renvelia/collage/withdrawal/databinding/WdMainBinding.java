/*
 * Inflates or attaches the wd_main layout and exposes thirty-three final references into it: two
 * edit fields, a header, a RecyclerView, layout groups and many text views. Every inflate overload
 * ends in a DataBindingUtil call with R.layout.wd_main, filling in the default binding component
 * when none is given. The bind overloads wrap a view already built from that layout. All
 * references are set once in the constructor, which WdMainBindingImpl calls with views pulled from
 * its slot array.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvelia.collage.widget.MyEditText;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.R;

public abstract class WdMainBinding extends ViewDataBinding {
  /**
   * Every field is annotated non-null and final, and each is set exactly once, in the constructor,
   * from the view tree the binding was made for.
   */
  @NonNull
  public final ConstraintLayout clBankInfo;

  @NonNull
  public final View drive1;

  @NonNull
  public final View drive2;

  /**
   * etMoney and etName share the MyEditText type, so swapping the two constructor arguments would
   * still compile; WdMainBindingImpl takes etMoney from slot 28 and etName from slot 8.
   */
  @NonNull
  public final MyEditText etMoney;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView noAlert;

  @NonNull
  public final TextView noBankAlert;

  @NonNull
  public final TextView noIdentifyAlert;

  @NonNull
  public final RelativeLayout reaAlipayInfo;

  @NonNull
  public final RelativeLayout reaBind;

  @NonNull
  public final RelativeLayout reaBindBank;

  @NonNull
  public final RelativeLayout reaBindIdentify;

  /**
   * rlWithEnableMoney and rlWithMoney are the only two views here that WdMainBindingImpl finds by
   * binding tag, in slots 2 and 1, instead of by view ID.
   */
  @NonNull
  public final RelativeLayout rlWithEnableMoney;

  @NonNull
  public final RelativeLayout rlWithMoney;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBankBranchName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankPersonName;

  @NonNull
  public final TextView tvGoBind;

  @NonNull
  public final TextView tvGoBindBank;

  @NonNull
  public final TextView tvGoBindIdentify;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final RecyclerView wayView;

  /**
   * Parameters follow the field names in alphabetical order, and the caller must pass views in
   * exactly this order; _localFieldCount tells the base class how many observed fields to track,
   * and WdMainBindingImpl passes zero.
   */
  protected WdMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBankInfo, View drive1, View drive2,
      MyEditText etMoney, MyEditText etName, MyHeader header, TextView nameTitle, TextView noAlert,
      TextView noBankAlert, TextView noIdentifyAlert, RelativeLayout reaAlipayInfo,
      RelativeLayout reaBind, RelativeLayout reaBindBank, RelativeLayout reaBindIdentify,
      RelativeLayout rlWithEnableMoney, RelativeLayout rlWithMoney, TextView tvAccount,
      TextView tvBalance, TextView tvBankBranchName, TextView tvBankName, TextView tvBankNumber,
      TextView tvBankPersonName, TextView tvGoBind, TextView tvGoBindBank, TextView tvGoBindIdentify,
      TextView tvModify, TextView tvRule, TextView tvRuleTitle, TextView tvUser, TextView tvWithdraw,
      TextView tvWithdrawTip, TextView tvWithdrawTitle, RecyclerView wayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBankInfo = clBankInfo;
    this.drive1 = drive1;
    this.drive2 = drive2;
    this.etMoney = etMoney;
    this.etName = etName;
    this.header = header;
    this.nameTitle = nameTitle;
    this.noAlert = noAlert;
    this.noBankAlert = noBankAlert;
    this.noIdentifyAlert = noIdentifyAlert;
    this.reaAlipayInfo = reaAlipayInfo;
    this.reaBind = reaBind;
    this.reaBindBank = reaBindBank;
    this.reaBindIdentify = reaBindIdentify;
    this.rlWithEnableMoney = rlWithEnableMoney;
    this.rlWithMoney = rlWithMoney;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvBankBranchName = tvBankBranchName;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankPersonName = tvBankPersonName;
    this.tvGoBind = tvGoBind;
    this.tvGoBindBank = tvGoBindBank;
    this.tvGoBindIdentify = tvGoBindIdentify;
    this.tvModify = tvModify;
    this.tvRule = tvRule;
    this.tvRuleTitle = tvRuleTitle;
    this.tvUser = tvUser;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTip = tvWithdrawTip;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.wayView = wayView;
  }

  @NonNull
  public static WdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root, and DataBindingUtil still
    // returns the binding for the inflated layout.
    return (WdMainBinding)DataBindingUtil.<WdMainBinding>inflate(inflater, R.layout.wd_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the tree is built detached, without parent layout parameters.
    return (WdMainBinding)DataBindingUtil.<WdMainBinding>inflate(inflater, R.layout.wd_main, null, false, bindingComponent);
  }

  public static WdMainBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the shorter inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WdMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a wd_main layout, because the lookup is made by
    // R.layout.wd_main.
    return (WdMainBinding)bind(bindingComponent, view, R.layout.wd_main);
  }
}
