/*
 * Maps the income module's two data-binding layouts, income_main_activity and income_pager, to
 * their binding classes and back. A resource id becomes local number 1 or 2, the root tag is
 * checked, then the binding is built.
 */
package com.renvelia.collage.income;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.income.databinding.IncomeMainActivityBindingImpl;
import com.renvelia.collage.income.databinding.IncomePagerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INCOMEMAINACTIVITY = 1;

  private static final int LAYOUT_INCOMEPAGER = 2;

  /**
   * Local numbers start at 1 because a missing key reads as 0 from SparseIntArray.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.income.R.layout.income_main_activity, LAYOUT_INCOMEMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.income.R.layout.income_pager, LAYOUT_INCOMEPAGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: income_pager's id gives 2 and, with the root tag "layout/income_pager_0", an
    // IncomePagerBindingImpl; a layout from another module gives 0 and null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCOMEMAINACTIVITY: {
          // A tag for another layout is rejected with IllegalArgumentException, not bound as this
          // one.
          if("layout/income_main_activity_0".equals(tag)) {
            return new IncomeMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for income_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMEPAGER: {
          if("layout/income_pager_0".equals(tag)) {
            return new IncomePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for income_pager is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a known layout the first view must carry a tag, but with no cases listed the result is
   * always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * A null or unknown tag gives 0; "layout/income_main_activity_0" gives income_main_activity's
   * id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0, "_all", is known; other ids give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Both dependency mappers are created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Must list the same tags that getDataBinder accepts; it is built on the first getLayoutId call
   * with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/income_main_activity_0", com.renvelia.collage.income.R.layout.income_main_activity);
      sKeys.put("layout/income_pager_0", com.renvelia.collage.income.R.layout.income_pager);
    }
  }
}
