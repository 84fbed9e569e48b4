/*
 * Maps the goods module's eight data-binding layouts to their binding classes and back.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a local number from 1 to 8.
 * getDataBinder then checks the root view's tag against that layout's expected tag string and
 * builds the matching binding. getLayoutId does the reverse, tag to resource id, through
 * InnerLayoutIdLookup, and collectDependencies names the two other mappers whose layouts this one
 * does not cover. Adding a layout means changing the constants, both lookups and the switch
 * together.
 */
package com.renvelia.collage.goods;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.goods.databinding.GoodsActivityCommentBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityCommonGoodsListBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityDetailNewBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityGoodsSearchBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityGoodsShareBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityTaobaoEntryBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsActivityThemeZoneBindingImpl;
import com.renvelia.collage.goods.databinding.GoodsSuperiorGoodsRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is read
   * as not one of this module's layouts.
   */
  private static final int LAYOUT_GOODSACTIVITYCOMMENT = 1;

  private static final int LAYOUT_GOODSACTIVITYCOMMONGOODSLIST = 2;

  private static final int LAYOUT_GOODSACTIVITYDETAILNEW = 3;

  private static final int LAYOUT_GOODSACTIVITYGOODSSEARCH = 4;

  private static final int LAYOUT_GOODSACTIVITYGOODSSHARE = 5;

  private static final int LAYOUT_GOODSACTIVITYTAOBAOENTRY = 6;

  private static final int LAYOUT_GOODSACTIVITYTHEMEZONE = 7;

  private static final int LAYOUT_GOODSSUPERIORGOODSRECOMMEND = 8;

  /**
   * Maps a layout resource id to its local number; it is filled once when the class loads and only
   * read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.goods.R.layout.goods_activity_comment, LAYOUT_GOODSACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.goods.R.layout.goods_activity_common_goods_list, LAYOUT_GOODSACTIVITYCOMMONGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.goods.R.layout.goods_activity_detail_new, LAYOUT_GOODSACTIVITYDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.goods.R.layout.goods_activity_goods_search, LAYOUT_GOODSACTIVITYGOODSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.goods.R.layout.goods_activity_goods_share, LAYOUT_GOODSACTIVITYGOODSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.goods.R.layout.goods_activity_taobao_entry, LAYOUT_GOODSACTIVITYTAOBAOENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.goods.R.layout.goods_activity_theme_zone, LAYOUT_GOODSACTIVITYTHEMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.goods.R.layout.goods_superior_goods_recommend, LAYOUT_GOODSSUPERIORGOODSRECOMMEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of goods_activity_theme_zone yields 7, which selects the
    // GoodsActivityThemeZoneBindingImpl case; an id from another module yields 0 and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout known here must come with a tagged root; a missing tag is an error rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GOODSACTIVITYCOMMENT: {
          // The tag must match exactly; a view tagged for a different layout throws
          // IllegalArgumentException instead of being bound with the wrong class.
          if("layout/goods_activity_comment_0".equals(tag)) {
            return new GoodsActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYCOMMONGOODSLIST: {
          if("layout/goods_activity_common_goods_list_0".equals(tag)) {
            return new GoodsActivityCommonGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_common_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYDETAILNEW: {
          if("layout/goods_activity_detail_new_0".equals(tag)) {
            return new GoodsActivityDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYGOODSSEARCH: {
          if("layout/goods_activity_goods_search_0".equals(tag)) {
            return new GoodsActivityGoodsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_goods_search is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYGOODSSHARE: {
          if("layout/goods_activity_goods_share_0".equals(tag)) {
            return new GoodsActivityGoodsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_goods_share is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYTAOBAOENTRY: {
          if("layout/goods_activity_taobao_entry_0".equals(tag)) {
            return new GoodsActivityTaobaoEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_taobao_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSACTIVITYTHEMEZONE: {
          if("layout/goods_activity_theme_zone_0".equals(tag)) {
            return new GoodsActivityThemeZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_activity_theme_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_GOODSSUPERIORGOODSRECOMMEND: {
          if("layout/goods_superior_goods_recommend_0".equals(tag)) {
            return new GoodsSuperiorGoodsRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goods_superior_goods_recommend is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the eight in the lookup, since every case
    // returns or throws.
    return null;
  }

  /**
   * Multi-root form: it returns null for a null or empty array and for unknown layouts. For a
   * known layout it still requires a tag on the first view and throws without one, then returns
   * null because no case is listed.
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
   * Reverse of the layout lookup: the tag "layout/goods_activity_goods_search_0" gives the
   * resource id of goods_activity_goods_search, and a null or unrecognised tag gives 0.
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
   * Only id 0 is known, giving "_all"; any other id yields null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the two mappers this one depends on, the data-binding base adapters library's and the
   * base module's; a fresh instance of each is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the id-to-name table is built on the first use of convertBrIdToString, not
   * when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the same eight layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. It is built on
   * the first getLayoutId call with a non-null tag and must list the same tags that the switch in
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/goods_activity_comment_0", com.renvelia.collage.goods.R.layout.goods_activity_comment);
      sKeys.put("layout/goods_activity_common_goods_list_0", com.renvelia.collage.goods.R.layout.goods_activity_common_goods_list);
      sKeys.put("layout/goods_activity_detail_new_0", com.renvelia.collage.goods.R.layout.goods_activity_detail_new);
      sKeys.put("layout/goods_activity_goods_search_0", com.renvelia.collage.goods.R.layout.goods_activity_goods_search);
      sKeys.put("layout/goods_activity_goods_share_0", com.renvelia.collage.goods.R.layout.goods_activity_goods_share);
      sKeys.put("layout/goods_activity_taobao_entry_0", com.renvelia.collage.goods.R.layout.goods_activity_taobao_entry);
      sKeys.put("layout/goods_activity_theme_zone_0", com.renvelia.collage.goods.R.layout.goods_activity_theme_zone);
      sKeys.put("layout/goods_superior_goods_recommend_0", com.renvelia.collage.goods.R.layout.goods_superior_goods_recommend);
    }
  }
}
