/*
 * Registers the two authorization activities of the login group with the router, each under a
 * mixed-case key whose meta stores the lower-cased path and the group "login".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.login.ui.PinDuoDuoAuthActivity;
import com.renvelia.collage.login.ui.TaobaoAuthActivity;

import java.util.Map;

public class ARouter$$Group$$Login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Neither route declares parameter types, so that argument is null for both.
    atlas.put("/Login/PinDuoDuoAuth", RouteMeta.build(RouteType.ACTIVITY, PinDuoDuoAuthActivity.class, "/login/pinduoduoauth", "login", null, -1, -2147483648));
    atlas.put("/Login/TaobaoAuth", RouteMeta.build(RouteType.ACTIVITY, TaobaoAuthActivity.class, "/login/taobaoauth", "login", null, -1, -2147483648));
  }
}
