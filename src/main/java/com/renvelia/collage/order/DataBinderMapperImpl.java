/*
 * Turns the order module's layout resource ids into typed binding objects for the data binding
 * runtime. getDataBinder maps a resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag string before building the matching
 * Impl class. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. The two tables and the tag literals in the switch must name the same five
 * layouts. collectDependencies gives the runtime the library adapters' mapper and the base
 * module's mapper, so layouts declared there resolve as well.
 */
package com.renvelia.collage.order;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renvelia.collage.order.databinding.OrderItemBindingImpl;
import com.renvelia.collage.order.databinding.OrderMainBindingImpl;
import com.renvelia.collage.order.databinding.OrderPagerBindingImpl;
import com.renvelia.collage.order.databinding.OrderSearchAllBindingImpl;
import com.renvelia.collage.order.databinding.OrderSearchItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout id does not belong to this module.
     */
    private static final int LAYOUT_ORDERITEM = 1;
    private static final int LAYOUT_ORDERMAIN = 2;
    private static final int LAYOUT_ORDERPAGER = 3;
    private static final int LAYOUT_ORDERSEARCHALL = 4;
    private static final int LAYOUT_ORDERSEARCHITEM = 5;
    /**
     * The capacity of 5 matches the five entries put below; it is only an initial size, so adding
     * a layout does not require changing it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.order.R.layout.order_item, LAYOUT_ORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.order.R.layout.order_main, LAYOUT_ORDERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.order.R.layout.order_pager, LAYOUT_ORDERPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.order.R.layout.order_search_all, LAYOUT_ORDERSEARCHALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.renvelia.collage.order.R.layout.order_search_item, LAYOUT_ORDERSEARCHITEM);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.order_pager gives 3 and reaches the third case. An id from another
        // module gives 0 and falls through to the null return, so another mapper can handle it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag is treated as an error with a RuntimeException,
            // not as a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ORDERITEM: {
                    // The string literal is the receiver of equals, so a tag of any type is
                    // compared without a cast. A tag that does not match for a known layout raises
                    // IllegalArgumentException and shows the tag it received.
                    if ("layout/order_item_0".equals(tag)) {
                        return new OrderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERMAIN: {
                    if ("layout/order_main_0".equals(tag)) {
                        return new OrderMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERPAGER: {
                    if ("layout/order_pager_0".equals(tag)) {
                        return new OrderPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSEARCHALL: {
                    if ("layout/order_search_all_0".equals(tag)) {
                        return new OrderSearchAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_search_all is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERSEARCHITEM: {
                    if ("layout/order_search_item_0".equals(tag)) {
                        return new OrderSearchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_search_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    // No merge layouts here: only checks that the first view is tagged.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as the single-view overload. Ids from other modules skip the tag
        // check and also return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, mapped to "_all", is registered. SparseArray.get returns null for any other
        // id.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds new instances of both dependency mappers rather than reusing them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.renvelia.collage.base.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * The table is sized for 2 entries but holds one.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);
        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings that getDataBinder compares against, and values are the
         * resource ids. This reverses INTERNAL_LAYOUT_ID_LOOKUP as routed through the switch.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);
        static {
            sKeys.put("layout/order_item_0", com.renvelia.collage.order.R.layout.order_item);
            sKeys.put("layout/order_main_0", com.renvelia.collage.order.R.layout.order_main);
            sKeys.put("layout/order_pager_0", com.renvelia.collage.order.R.layout.order_pager);
            sKeys.put("layout/order_search_all_0", com.renvelia.collage.order.R.layout.order_search_all);
            sKeys.put("layout/order_search_item_0", com.renvelia.collage.order.R.layout.order_search_item);
        }
    }
}
