/*
 * Route group "live", which the router fills into its atlas the first time a path of this group is
 * requested. It declares four activity routes, one each for DkLiveListActivity,
 * DkLiveMineListActivity2, DkLivePublishActivity2 and DkLiveRoomActivity2. Each map key is the
 * path as callers write it, such as "/live/LiveRoom", while the meta stores the lowercased path
 * and the group "live".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.live.ui.DkLiveListActivity;
import com.renvelia.collage.live.ui.DkLiveMineListActivity2;
import com.renvelia.collage.live.ui.DkLivePublishActivity2;
import com.renvelia.collage.live.ui.DkLiveRoomActivity2;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/LiveList", RouteMeta.build(RouteType.ACTIVITY, DkLiveListActivity.class, "/live/livelist", "live", null, -1, -2147483648));
    atlas.put("/live/LiveMinePublish", RouteMeta.build(RouteType.ACTIVITY, DkLiveMineListActivity2.class, "/live/liveminepublish", "live", null, -1, -2147483648));
    atlas.put("/live/LivePublish", RouteMeta.build(RouteType.ACTIVITY, DkLivePublishActivity2.class, "/live/livepublish", "live", null, -1, -2147483648));
    atlas.put("/live/LiveRoom", RouteMeta.build(RouteType.ACTIVITY, DkLiveRoomActivity2.class, "/live/liveroom", "live", null, -1, -2147483648));
  }
}
