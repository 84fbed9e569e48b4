/*
 * Registers the order group's two activity routes, main and search, with the router by putting
 * their metas into the atlas passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.order.ui.OrderActivity;
import com.renvelia.collage.order.ui.OrderSearchAcitivity;

import java.util.Map;

public class ARouter$$Group$$DkOrder implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "DkOrder" capitalised, while the path stored in the meta is "/dkorder/main"
    // and the group is "dkorder".
    atlas.put("/DkOrder/main", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/dkorder/main", "dkorder", null, -1, -2147483648));
    atlas.put("/DkOrder/search", RouteMeta.build(RouteType.ACTIVITY, OrderSearchAcitivity.class, "/dkorder/search", "dkorder", null, -1, -2147483648));
  }
}
