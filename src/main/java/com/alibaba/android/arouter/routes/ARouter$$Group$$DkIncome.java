/*
 * Route group "DkIncome", loaded by the router when one of its paths is first used. It maps
 * "/DkIncome/main" to IncomeActivity as an activity route, with the meta holding the path and
 * group in lower case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.income.ui.IncomeActivity;

import java.util.Map;

public class ARouter$$Group$$DkIncome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/DkIncome/main", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/dkincome/main", "dkincome", null, -1, -2147483648));
  }
}
