/*
 * Maps this module's layout resource ids to their generated data-binding classes. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 13. getDataBinder switches
 * on that constant, checks that the root view's tag equals the expected "layout/<name>_0" string,
 * and builds the matching binding. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString resolves variable ids; both use nested holder classes. Layouts not listed
 * here give null or 0, and collectDependencies names one further mapper.
 */
package com.renvelia.collage.base;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.base.databinding.BaseDialogFansUpgradeBindingImpl;
import com.renvelia.collage.base.databinding.BaseDialogOrderDetailBindingImpl;
import com.renvelia.collage.base.databinding.BaseDialogWaitBindingImpl;
import com.renvelia.collage.base.databinding.BaseDialogWxOpenBindingImpl;
import com.renvelia.collage.base.databinding.BaseGoodsPingduoduoUnauthDialogBindingImpl;
import com.renvelia.collage.base.databinding.BaseGoodsTaobaoUnauthDialogBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutBusinessDialogBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutCustomDialogBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutMallShareBindingImpl;
import com.renvelia.collage.base.databinding.BaseLayoutShareTaobaoBindingImpl;
import com.renvelia.collage.base.databinding.BasePhotoutilsActivityPhotopickerBindingImpl;
import com.renvelia.collage.base.databinding.BaseRefreshRecyclerviewBindingImpl;
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is reserved
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_BASEDIALOGFANSUPGRADE = 1;

  private static final int LAYOUT_BASEDIALOGORDERDETAIL = 2;

  private static final int LAYOUT_BASEDIALOGWAIT = 3;

  private static final int LAYOUT_BASEDIALOGWXOPEN = 4;

  private static final int LAYOUT_BASEGOODSPINGDUODUOUNAUTHDIALOG = 5;

  private static final int LAYOUT_BASEGOODSTAOBAOUNAUTHDIALOG = 6;

  private static final int LAYOUT_BASELAYOUTBUSINESSDIALOG = 7;

  private static final int LAYOUT_BASELAYOUTCUSTOMDIALOG = 8;

  private static final int LAYOUT_BASELAYOUTMALLSHARE = 9;

  private static final int LAYOUT_BASELAYOUTSHARETAOBAO = 10;

  private static final int LAYOUT_BASEPHOTOUTILSACTIVITYPHOTOPICKER = 11;

  private static final int LAYOUT_BASEREFRESHRECYCLERVIEW = 12;

  private static final int LAYOUT_COMMONREFRESHRECYCLERVIEW = 13;

  /**
   * Capacity 13 matches the thirteen layouts put below; the array is filled once in the static
   * block and only read afterwards.
   */
  private static final SparseIntArray sLocalLayouts = new SparseIntArray(13);

  static {
    // Each layout must appear here, in InnerLayoutIdLookup and as a case in getDataBinder; if any
    // of the three is missing, its binding cannot be created or found by tag.
    sLocalLayouts.put(R.layout.base_dialog_fans_upgrade, LAYOUT_BASEDIALOGFANSUPGRADE);
    sLocalLayouts.put(R.layout.base_dialog_order_detail, LAYOUT_BASEDIALOGORDERDETAIL);
    sLocalLayouts.put(R.layout.base_dialog_wait, LAYOUT_BASEDIALOGWAIT);
    sLocalLayouts.put(R.layout.base_dialog_wx_open, LAYOUT_BASEDIALOGWXOPEN);
    sLocalLayouts.put(R.layout.base_goods_pingduoduo_unauth_dialog, LAYOUT_BASEGOODSPINGDUODUOUNAUTHDIALOG);
    sLocalLayouts.put(R.layout.base_goods_taobao_unauth_dialog, LAYOUT_BASEGOODSTAOBAOUNAUTHDIALOG);
    sLocalLayouts.put(R.layout.base_layout_business_dialog, LAYOUT_BASELAYOUTBUSINESSDIALOG);
    sLocalLayouts.put(R.layout.base_layout_custom_dialog, LAYOUT_BASELAYOUTCUSTOMDIALOG);
    sLocalLayouts.put(R.layout.base_layout_mall_share, LAYOUT_BASELAYOUTMALLSHARE);
    sLocalLayouts.put(R.layout.base_layout_share_taobao, LAYOUT_BASELAYOUTSHARETAOBAO);
    sLocalLayouts.put(R.layout.base_photoutils_activity_photopicker, LAYOUT_BASEPHOTOUTILSACTIVITYPHOTOPICKER);
    sLocalLayouts.put(R.layout.base_refresh_recyclerview, LAYOUT_BASEREFRESHRECYCLERVIEW);
    sLocalLayouts.put(R.layout.common_refresh_recyclerview, LAYOUT_COMMONREFRESHRECYCLERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered above yields 0, fails the check below and falls through to return
    // null.
    int localizedLayoutId = sLocalLayouts.get(layoutId);
    if (localizedLayoutId > 0) {
      // A recognised layout id whose view has a null tag stops with a RuntimeException instead of
      // returning null, because there is no tag to check against the expected name.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the _0 tag of its own layout. Any other tag, such as the tag of a
        // different layout passed with this id, throws IllegalArgumentException naming the layout
        // and the tag received.
        case  LAYOUT_BASEDIALOGFANSUPGRADE: {
          if ("layout/base_dialog_fans_upgrade_0".equals(tag)) {
            return new BaseDialogFansUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_fans_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGORDERDETAIL: {
          if ("layout/base_dialog_order_detail_0".equals(tag)) {
            return new BaseDialogOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGWAIT: {
          if ("layout/base_dialog_wait_0".equals(tag)) {
            return new BaseDialogWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGWXOPEN: {
          if ("layout/base_dialog_wx_open_0".equals(tag)) {
            return new BaseDialogWxOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_wx_open is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGOODSPINGDUODUOUNAUTHDIALOG: {
          if ("layout/base_goods_pingduoduo_unauth_dialog_0".equals(tag)) {
            return new BaseGoodsPingduoduoUnauthDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_goods_pingduoduo_unauth_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGOODSTAOBAOUNAUTHDIALOG: {
          if ("layout/base_goods_taobao_unauth_dialog_0".equals(tag)) {
            return new BaseGoodsTaobaoUnauthDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_goods_taobao_unauth_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTBUSINESSDIALOG: {
          if ("layout/base_layout_business_dialog_0".equals(tag)) {
            return new BaseLayoutBusinessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_business_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTCUSTOMDIALOG: {
          if ("layout/base_layout_custom_dialog_0".equals(tag)) {
            return new BaseLayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTMALLSHARE: {
          if ("layout/base_layout_mall_share_0".equals(tag)) {
            return new BaseLayoutMallShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_mall_share is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELAYOUTSHARETAOBAO: {
          if ("layout/base_layout_share_taobao_0".equals(tag)) {
            return new BaseLayoutShareTaobaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_share_taobao is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPHOTOUTILSACTIVITYPHOTOPICKER: {
          if ("layout/base_photoutils_activity_photopicker_0".equals(tag)) {
            return new BasePhotoutilsActivityPhotopickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_photoutils_activity_photopicker is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEREFRESHRECYCLERVIEW: {
          if ("layout/base_refresh_recyclerview_0".equals(tag)) {
            return new BaseRefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_refresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHRECYCLERVIEW: {
          if ("layout/common_refresh_recyclerview_0".equals(tag)) {
            return new CommonRefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refresh_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // All thirteen cases either return or throw, so only layout ids missing from sLocalLayouts
    // reach this line; null tells the caller this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sLocalLayouts.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a recognised layout with a tagged first view ends at
      // return null; this mapper builds no binding from a view array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initialiser, so the map is built only
    // when a tag lookup is first needed. Example: "layout/base_dialog_wait_0" gives
    // R.layout.base_dialog_wait, while an unregistered tag gives null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so it returns "_all" and every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data-binding library's base-adapters mapper is listed as this mapper's only dependency.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for binding-variable ids. It is sized for 2 entries but the static block puts just
   * one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its R.layout id, the reverse of the check in getDataBinder. The 13
     * keys must match the strings tested there character for character, or getLayoutId returns 0
     * for a tag that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/base_dialog_fans_upgrade_0", R.layout.base_dialog_fans_upgrade);
      sKeys.put("layout/base_dialog_order_detail_0", R.layout.base_dialog_order_detail);
      sKeys.put("layout/base_dialog_wait_0", R.layout.base_dialog_wait);
      sKeys.put("layout/base_dialog_wx_open_0", R.layout.base_dialog_wx_open);
      sKeys.put("layout/base_goods_pingduoduo_unauth_dialog_0", R.layout.base_goods_pingduoduo_unauth_dialog);
      sKeys.put("layout/base_goods_taobao_unauth_dialog_0", R.layout.base_goods_taobao_unauth_dialog);
      sKeys.put("layout/base_layout_business_dialog_0", R.layout.base_layout_business_dialog);
      sKeys.put("layout/base_layout_custom_dialog_0", R.layout.base_layout_custom_dialog);
      sKeys.put("layout/base_layout_mall_share_0", R.layout.base_layout_mall_share);
      sKeys.put("layout/base_layout_share_taobao_0", R.layout.base_layout_share_taobao);
      sKeys.put("layout/base_photoutils_activity_photopicker_0", R.layout.base_photoutils_activity_photopicker);
      sKeys.put("layout/base_refresh_recyclerview_0", R.layout.base_refresh_recyclerview);
      sKeys.put("layout/common_refresh_recyclerview_0", R.layout.common_refresh_recyclerview);
    }
  }
}
