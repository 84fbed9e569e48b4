/*
 * Maps this module's eleven layout resources to their data binding classes, with lookups in both
 * directions. A static SparseIntArray turns each R.layout id into a private index from 1 to 11.
 * getDataBinder switches on that index, checks the root view's tag string and constructs the
 * matching binding. getLayoutId goes the other way, from a tag string back to an R.layout id,
 * through a HashMap held in a nested class. convertBrIdToString reads a one-entry table, and
 * collectDependencies returns two further mappers that are consulted alongside this one.
 */
package com.renvelia.collage.withdrawal;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.withdrawal.databinding.WdAccountBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdAccountItemBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdActivitySuccessBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdAlipayBindBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdAlipayModifyBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdAlipayVerifyBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdBindPhoneBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdDetailBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdDetailItemBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdMainBindingImpl;
import com.renvelia.collage.withdrawal.databinding.WdWayItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 so that 0 is left free: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as a foreign layout.
   */
  private static final int LAYOUT_WDACCOUNT = 1;

  private static final int LAYOUT_WDACCOUNTITEM = 2;

  private static final int LAYOUT_WDACTIVITYSUCCESS = 3;

  private static final int LAYOUT_WDALIPAYBIND = 4;

  private static final int LAYOUT_WDALIPAYMODIFY = 5;

  private static final int LAYOUT_WDALIPAYVERIFY = 6;

  private static final int LAYOUT_WDBINDPHONE = 7;

  private static final int LAYOUT_WDDETAIL = 8;

  private static final int LAYOUT_WDDETAILITEM = 9;

  private static final int LAYOUT_WDMAIN = 10;

  private static final int LAYOUT_WDWAYITEM = 11;

  /**
   * Holds exactly the eleven entries put in the static block below and is read but never changed
   * afterwards; a new layout needs an entry here, a constant above and a case in the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_account, LAYOUT_WDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_account_item, LAYOUT_WDACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_activity_success, LAYOUT_WDACTIVITYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_alipay_bind, LAYOUT_WDALIPAYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_alipay_modify, LAYOUT_WDALIPAYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_alipay_verify, LAYOUT_WDALIPAYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_bind_phone, LAYOUT_WDBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_detail, LAYOUT_WDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_detail_item, LAYOUT_WDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_main, LAYOUT_WDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd_way_item, LAYOUT_WDWAYITEM);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. For a known layout it returns
   * the binding whose tag matches, or throws when the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.wd_main gives 10 (LAYOUT_WDMAIN), while any id never put in the table
    // gives 0 and falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked against the expected string, so
      // it fails with a RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WDACCOUNT: {
          // Each case accepts only the single tag ending in "_0" for its layout; equals is called
          // on the literal, so a non-String tag simply fails the test and reaches the throw below.
          if ("layout/wd_account_0".equals(tag)) {
            return new WdAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_account is invalid. Received: " + tag);
        }
        case  LAYOUT_WDACCOUNTITEM: {
          if ("layout/wd_account_item_0".equals(tag)) {
            return new WdAccountItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WDACTIVITYSUCCESS: {
          if ("layout/wd_activity_success_0".equals(tag)) {
            return new WdActivitySuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_WDALIPAYBIND: {
          if ("layout/wd_alipay_bind_0".equals(tag)) {
            return new WdAlipayBindBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_alipay_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_WDALIPAYMODIFY: {
          if ("layout/wd_alipay_modify_0".equals(tag)) {
            return new WdAlipayModifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_alipay_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_WDALIPAYVERIFY: {
          if ("layout/wd_alipay_verify_0".equals(tag)) {
            return new WdAlipayVerifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_alipay_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_WDBINDPHONE: {
          if ("layout/wd_bind_phone_0".equals(tag)) {
            return new WdBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_WDDETAIL: {
          if ("layout/wd_detail_0".equals(tag)) {
            return new WdDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WDDETAILITEM: {
          if ("layout/wd_detail_item_0".equals(tag)) {
            return new WdDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WDMAIN: {
          if ("layout/wd_main_0".equals(tag)) {
            return new WdMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WDWAYITEM: {
          if ("layout/wd_way_item_0".equals(tag)) {
            return new WdWayItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd_way_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: null or empty input returns null before any lookup, and only the first
   * view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws here just as the single-view method
      // does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so for every layout id, known or not, the method ends at the
      // return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup used by getDataBinder. Example: "layout/wd_detail_0" gives
   * R.layout.wd_detail, while null or an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing happens only after the null check, so an absent key yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so every id except 0 comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The two mappers are returned in a fresh list on each call, the base-adapter mapper first and
    // the base module's mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built the first time convertBrIdToString reads sKeys, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built on the first getLayoutId call with a non-null tag. Its keys are the same tag strings
   * that getDataBinder checks, and its values are the same R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as keys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/wd_account_0", R.layout.wd_account);
      sKeys.put("layout/wd_account_item_0", R.layout.wd_account_item);
      sKeys.put("layout/wd_activity_success_0", R.layout.wd_activity_success);
      sKeys.put("layout/wd_alipay_bind_0", R.layout.wd_alipay_bind);
      sKeys.put("layout/wd_alipay_modify_0", R.layout.wd_alipay_modify);
      sKeys.put("layout/wd_alipay_verify_0", R.layout.wd_alipay_verify);
      sKeys.put("layout/wd_bind_phone_0", R.layout.wd_bind_phone);
      sKeys.put("layout/wd_detail_0", R.layout.wd_detail);
      sKeys.put("layout/wd_detail_item_0", R.layout.wd_detail_item);
      sKeys.put("layout/wd_main_0", R.layout.wd_main);
      sKeys.put("layout/wd_way_item_0", R.layout.wd_way_item);
    }
  }
}
