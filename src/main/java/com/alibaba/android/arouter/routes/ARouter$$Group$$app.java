/*
 * Builds the route table for the "app" group, the largest here at 45 activity routes. loadInto
 * receives the router's atlas and puts one meta per key; each meta carries the activity class to
 * start, the lower-cased path, the group name, an optional map of parameter names to type codes, a
 * priority and an extra int. Only the push_msg route declares a parameter, and every other entry
 * passes null there. The method keeps no state of its own, so its only effect is on the map it is
 * given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvelia.collage.business.active.ActiveInfoActivity;
import com.renvelia.collage.business.activity.TopicActivity;
import com.renvelia.collage.business.ad.AdvertActivity;
import com.renvelia.collage.business.bank.BindBankCardActivity;
import com.renvelia.collage.business.collect.MyCollectionActivity;
import com.renvelia.collage.business.coupon.CouponActivity;
import com.renvelia.collage.business.coupon.video.DkCouponActivity;
import com.renvelia.collage.business.coupon.video.DkCouponListActivity;
import com.renvelia.collage.business.discovery.DiscoverVideoActivity;
import com.renvelia.collage.business.free.ExchangeActivity;
import com.renvelia.collage.business.free.FreeGoodsActivity;
import com.renvelia.collage.business.free.FreeSubsidyDetailActivity;
import com.renvelia.collage.business.free.RushFreeGoodsActivity;
import com.renvelia.collage.business.headline.HeadLineActivity;
import com.renvelia.collage.business.idcard.IdCardActivity;
import com.renvelia.collage.business.launch.GuideActivity;
import com.renvelia.collage.business.launch.LaunchActivity;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.mall.MallActivity;
import com.renvelia.collage.business.mall.MallDetailActivity;
import com.renvelia.collage.business.mall.OfficalMallActivity;
import com.renvelia.collage.business.message.ExchangeMsgActivity;
import com.renvelia.collage.business.message.MessageBoxActivity;
import com.renvelia.collage.business.message.OfficialMessageActivity;
import com.renvelia.collage.business.push.JumpDispatchActivity;
import com.renvelia.collage.business.push.PushMsgActivity;
import com.renvelia.collage.business.system.AboutUsActivity;
import com.renvelia.collage.business.system.DebugActivity;
import com.renvelia.collage.business.system.ExServiceActivity;
import com.renvelia.collage.business.system.FeedbackActivity;
import com.renvelia.collage.business.system.SettingActivity;
import com.renvelia.collage.business.system.web.WebViewActivity;
import com.renvelia.collage.business.teacher.MyTeacherActivity;
import com.renvelia.collage.business.upgrade.UpgradeRateActivity;
import com.renvelia.collage.business.user.ProfileActivity;
import com.renvelia.collage.business.user.ShareInviteActivity;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.business.user.login.RegisterActivity;
import com.renvelia.collage.business.user.login.UpgradeActivity;
import com.renvelia.collage.business.user.team.MyTeamActivity;
import com.renvelia.collage.business.user.team.TeamDetailActivity;
import com.renvelia.collage.business.user.team.TeamSearchActivity;
import com.renvelia.collage.business.user.vipcenter.LeaguerActivity;
import com.renvelia.collage.business.user.vipcenter.VipCenterActivity;
import com.renvelia.collage.business.video.VideoPlayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup is what lets the router call loadInto with its table; the class has no
 * fields and no constructor of its own, so every instance behaves the same.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Argument order for every entry below is route type, target class, path stored in the meta,
    // group, parameter types, priority -1 and extra -2147483648, which is Integer.MIN_VALUE. The
    // key "/app/AboutUsActivity" and the stored path "/app/aboutusactivity" differ only in case,
    // and each entry keeps its stored path equal to its key lower-cased.
    atlas.put("/app/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/app/aboutusactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ActiveInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveInfoActivity.class, "/app/activeinfoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AdvertActivity", RouteMeta.build(RouteType.ACTIVITY, AdvertActivity.class, "/app/advertactivity", "app", null, -1, -2147483648));
    atlas.put("/app/BindBankCardActivity", RouteMeta.build(RouteType.ACTIVITY, BindBankCardActivity.class, "/app/bindbankcardactivity", "app", null, -1, -2147483648));
    // Key and class do not share a name here: "/app/BindPage" starts UpgradeActivity, so finding
    // which screen a path opens means reading the class argument, not the key.
    atlas.put("/app/BindPage", RouteMeta.build(RouteType.ACTIVITY, UpgradeActivity.class, "/app/bindpage", "app", null, -1, -2147483648));
    atlas.put("/app/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/app/couponactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DiscoverVideoActivity", RouteMeta.build(RouteType.ACTIVITY, DiscoverVideoActivity.class, "/app/discovervideoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DkCouponActivity", RouteMeta.build(RouteType.ACTIVITY, DkCouponActivity.class, "/app/dkcouponactivity", "app", null, -1, -2147483648));
    atlas.put("/app/DkCouponListActivity", RouteMeta.build(RouteType.ACTIVITY, DkCouponListActivity.class, "/app/dkcouponlistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ExServiceActivity.class, "/app/exserviceactivity", "app", null, -1, -2147483648));
    // ExServiceActivity sorts ahead of ExchangeActivity because uppercase S has a lower character
    // code than lowercase c; the entries follow that plain character order throughout.
    atlas.put("/app/ExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/app/exchangeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExchangeMsgActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeMsgActivity.class, "/app/exchangemsgactivity", "app", null, -1, -2147483648));
    atlas.put("/app/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedbackactivity", "app", null, -1, -2147483648));
    // Another key that differs from its class: "/app/FreeDetailActivity" opens
    // FreeSubsidyDetailActivity, while the free goods and rush free goods routes keep their class
    // names as keys.
    atlas.put("/app/FreeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, FreeSubsidyDetailActivity.class, "/app/freedetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/FreeGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, FreeGoodsActivity.class, "/app/freegoodsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/guideactivity", "app", null, -1, -2147483648));
    atlas.put("/app/HeadLineActivity", RouteMeta.build(RouteType.ACTIVITY, HeadLineActivity.class, "/app/headlineactivity", "app", null, -1, -2147483648));
    atlas.put("/app/IdCardActivity", RouteMeta.build(RouteType.ACTIVITY, IdCardActivity.class, "/app/idcardactivity", "app", null, -1, -2147483648));
    atlas.put("/app/JumpDispatchActivity", RouteMeta.build(RouteType.ACTIVITY, JumpDispatchActivity.class, "/app/jumpdispatchactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LaunchActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchActivity.class, "/app/launchactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LeaguerActivity", RouteMeta.build(RouteType.ACTIVITY, LeaguerActivity.class, "/app/leagueractivity", "app", null, -1, -2147483648));
    // Short page-style keys begin here: "/app/LoginPage" opens LoginActivity and the next entry,
    // "/app/MainApp", opens MainActivity, so callers use these keys rather than names built from
    // the classes.
    atlas.put("/app/LoginPage", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginpage", "app", null, -1, -2147483648));
    atlas.put("/app/MainApp", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainapp", "app", null, -1, -2147483648));
    atlas.put("/app/MallActivity", RouteMeta.build(RouteType.ACTIVITY, MallActivity.class, "/app/mallactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MallDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MallDetailActivity.class, "/app/malldetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MessageBoxActivity", RouteMeta.build(RouteType.ACTIVITY, MessageBoxActivity.class, "/app/messageboxactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/app/mycollectionactivity", "app", null, -1, -2147483648));
    // "/app/MyTeacher" drops the Activity suffix that the neighbouring team and collection keys
    // keep, while its class is MyTeacherActivity.
    atlas.put("/app/MyTeacher", RouteMeta.build(RouteType.ACTIVITY, MyTeacherActivity.class, "/app/myteacher", "app", null, -1, -2147483648));
    // All 45 keys are distinct, so no put overwrites another; a repeated key would replace the
    // earlier meta, because Map.put keeps only the last value for a key.
    atlas.put("/app/MyTeamActivity", RouteMeta.build(RouteType.ACTIVITY, MyTeamActivity.class, "/app/myteamactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OfficalMallActivity", RouteMeta.build(RouteType.ACTIVITY, OfficalMallActivity.class, "/app/officalmallactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OfficialMessageActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialMessageActivity.class, "/app/officialmessageactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ProfileActivity", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/app/profileactivity", "app", null, -1, -2147483648));
    // The key is spelled "RegistPage" and opens RegisterActivity; a map lookup by String key
    // matches only the exact characters, so this spelling is the one that reaches the screen.
    atlas.put("/app/RegistPage", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/registpage", "app", null, -1, -2147483648));
    atlas.put("/app/RushFreeGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, RushFreeGoodsActivity.class, "/app/rushfreegoodsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/settingactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ShareInviteActivity", RouteMeta.build(RouteType.ACTIVITY, ShareInviteActivity.class, "/app/shareinviteactivity", "app", null, -1, -2147483648));
    // "/app/SystemDebug" opens DebugActivity, and "/app/TaskRate" on the next line opens
    // UpgradeRateActivity, two more keys named apart from their classes.
    atlas.put("/app/SystemDebug", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/app/systemdebug", "app", null, -1, -2147483648));
    atlas.put("/app/TaskRate", RouteMeta.build(RouteType.ACTIVITY, UpgradeRateActivity.class, "/app/taskrate", "app", null, -1, -2147483648));
    atlas.put("/app/TeamDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TeamDetailActivity.class, "/app/teamdetailactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TeamSearchActivity", RouteMeta.build(RouteType.ACTIVITY, TeamSearchActivity.class, "/app/teamsearchactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TopicActivity", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/app/topicactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/app/videoplayactivity", "app", null, -1, -2147483648));
    atlas.put("/app/VipCenterActivity", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/app/vipcenteractivity", "app", null, -1, -2147483648));
    // "/app/WebDetail" opens WebViewActivity, so web pages in this group are reached through that
    // short key.
    atlas.put("/app/WebDetail", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webdetail", "app", null, -1, -2147483648));
    // The one lower-case key comes last because lowercase letters sort after uppercase ones; with
    // no capitals, its key and stored path are the same string. It is also the only route in this
    // group with a parameter map, a double-brace HashMap subclass whose initializer puts "params"
    // with type code 9 and which is built anew on each loadInto call.
    atlas.put("/app/push_msg", RouteMeta.build(RouteType.ACTIVITY, PushMsgActivity.class, "/app/push_msg", "app", new HashMap<String, Integer>() {{put("params", 9); }}, -1, -2147483648));
  }
}
