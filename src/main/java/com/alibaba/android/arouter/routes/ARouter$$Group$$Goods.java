/*
 * Fills the router's table with the ten activity routes of the goods group. Each put pairs a
 * mixed-case key such as "/Goods/GoodsDetail" with a meta holding the target class, the same path
 * lower-cased, the group "goods", no parameter types, priority -1 and extra -2147483648, which is
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.goods.ui.comment.CommentActivity;
import com.renvelia.collage.goods.ui.common.CommonGoodsListActivity;
import com.renvelia.collage.goods.ui.common.HomeGoodsListActivity;
import com.renvelia.collage.goods.ui.detail.GoodsDetailActivity;
import com.renvelia.collage.goods.ui.search.GoodsSearchActivity;
import com.renvelia.collage.goods.ui.share.GoodsShareActivity;
import com.renvelia.collage.goods.ui.superiorgoods.SuperiorGoodsRecommendActivity;
import com.renvelia.collage.goods.ui.taobao.TaobaoGoodsEntryActivity;
import com.renvelia.collage.goods.ui.theme.ThemeListActivity;
import com.renvelia.collage.goods.ui.theme.ThemeZoneActivity;

import java.util.Map;

/**
 * Keeps no fields; loadInto only writes to the map it is handed, so calling it again puts the same
 * ten keys again with fresh metas.
 */
public class ARouter$$Group$$Goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Most keys add a "Goods" prefix to the class name, so "/Goods/GoodsCommentActivity" opens
    // CommentActivity; renaming a class leaves its key unchanged.
    atlas.put("/Goods/GoodsCommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/goods/goodscommentactivity", "goods", null, -1, -2147483648));
    atlas.put("/Goods/GoodsCommonGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, CommonGoodsListActivity.class, "/goods/goodscommongoodslistactivity", "goods", null, -1, -2147483648));
    // Some keys drop the Activity suffix, as "/Goods/GoodsDetail" does for GoodsDetailActivity,
    // and the share entry two lines down does the same.
    atlas.put("/Goods/GoodsDetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/goods/goodsdetail", "goods", null, -1, -2147483648));
    atlas.put("/Goods/GoodsSearchActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsSearchActivity.class, "/goods/goodssearchactivity", "goods", null, -1, -2147483648));
    atlas.put("/Goods/GoodsShare", RouteMeta.build(RouteType.ACTIVITY, GoodsShareActivity.class, "/goods/goodsshare", "goods", null, -1, -2147483648));
    atlas.put("/Goods/GoodsSuperiorGoodsRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, SuperiorGoodsRecommendActivity.class, "/goods/goodssuperiorgoodsrecommendactivity", "goods", null, -1, -2147483648));
    atlas.put("/Goods/GoodsTaobaoEntry", RouteMeta.build(RouteType.ACTIVITY, TaobaoGoodsEntryActivity.class, "/goods/goodstaobaoentry", "goods", null, -1, -2147483648));
    atlas.put("/Goods/GoodsThemeListActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeListActivity.class, "/goods/goodsthemelistactivity", "goods", null, -1, -2147483648));
    atlas.put("/Goods/GoodsThemeZoneActivity", RouteMeta.build(RouteType.ACTIVITY, ThemeZoneActivity.class, "/goods/goodsthemezoneactivity", "goods", null, -1, -2147483648));
    // This is the only key without the Goods prefix after the group segment; it still sorts last
    // because "H" follows "G" in character order.
    atlas.put("/Goods/HomeGoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, HomeGoodsListActivity.class, "/goods/homegoodslistactivity", "goods", null, -1, -2147483648));
  }
}
