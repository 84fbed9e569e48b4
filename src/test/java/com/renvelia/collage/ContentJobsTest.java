/*
 * Robolectric tests that drive the app's discover, free subsidy, coupon, shop, headline, topic and
 * activity screens end to end. Each test writes JSON answers for backend paths with
 * Backend.answer, opens a screen through RouterUtil, ARouter or an intent, and waits with
 * Backend.until or Screens.settle for HTTP results posted to the main looper. It then checks shown
 * texts, started intents and request parameters. The server and its request log last across tests,
 * so @Before records where this test's requests start. The login helper seeds preferences so
 * login-gated routes open.
 */
package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.business.activity.TopicActivity;
import com.renvelia.collage.business.coupon.video.DkCouponActivity;
import com.renvelia.collage.business.coupon.video.DkCouponVideoView;
import com.renvelia.collage.business.discovery.DiscoverPhotoActivity;
import com.renvelia.collage.business.discovery.DiscoverPhotoIntent;
import com.renvelia.collage.business.discovery.DiscoverVideoActivity;

import com.renvelia.collage.business.active.ActiveInfoActivity;
import com.renvelia.collage.business.coupon.CouponActivity;
import com.renvelia.collage.business.coupon.video.DkCouponListActivity;
import com.renvelia.collage.business.free.ExchangeActivity;
import com.renvelia.collage.business.free.FreeGoodsActivity;
import com.renvelia.collage.business.free.FreeSubsidyDetailActivity;
import com.renvelia.collage.business.free.RushFreeGoodsActivity;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.business.headline.HeadLineActivity;
import com.renvelia.collage.business.mall.MallActivity;
import com.renvelia.collage.business.mall.MallDetailActivity;
import com.renvelia.collage.business.mall.OfficalMallActivity;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.business.user.login.RegisterActivity;
import com.renvelia.collage.business.video.VideoPlayActivity;
import com.renvelia.collage.goods.ui.detail.GoodsDetailActivity;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StandInServer;

/** Discover media, free/subsidy and coupons, shops, headlines/topics/activity. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    static {
        // Reading SERVER runs Backend's static initialiser when this class is initialised rather
        // than at the first answer call. That initialiser starts the server and sets the
        // collage.baseUrl system property. The returned url is not used.
        Backend.SERVER.url();
    }

    /**
     * One goods entry used by the goods list responses and by the GoodsBean that the discover
     * tests build with Gson; its goodsId g1 and title Green tea are what the assertions look for.
     */
    private static final String GOODS_ITEM = "{\"id\":\"g1\",\"goodsId\":\"g1\",\"title\":\"Green tea\","
            + "\"pic\":\"http://img.example/g.png\",\"price\":\"9.9\",\"coupon\":\"5\",\"money\":\"1.2\"}";
    /**
     * A successful list response with GOODS_ITEM as its only entry. Tests derive variants from it
     * by string replace, for example swapping g1 for g2 or inserting a video key in front of
     * money.
     */
    private static final String GOODS = "{\"code\":0,\"data\":{\"list\":[" + GOODS_ITEM + "]}}";

    /**
     * A process has one Application, but Robolectric makes one per test while ARouter initialises
     * once per JVM: point its context at this test's application so its screens start here.
     */
    @Before
    public void routerStartsScreensInThisTestsApplication() throws Exception {
        // Take the log size before anything this test does, so request(path) searches only the
        // entries added after this point.
        earlierRequests = Backend.SERVER.received().size();
        // Runs after the count is taken, so any request the fresh process sends while starting up
        // falls inside this test's range.
        Screens.freshProcess();
    }

    /** The state the login flow leaves: LoginBiz stores the server's user under "login_info". */
    private static void login() {
        // A user with role 1 counts as a full user here; the login gates test shows that role 0
        // with mobile 0 is sent to registration instead. The mcode M7 is what the invite test
        // expects back in the qrcode request.
        SPUtil.putString("login_info", "{\"token\":\"tok\",\"user\":{\"uid\":\"7\",\"role\":1,"
                + "\"mobile\":\"13800000000\",\"mcode\":\"M7\",\"nickName\":\"Ann\"}}");
    }

    /**
     * Each text must equal one shown string exactly, so a title that sits inside a longer text is
     * not found here; the coupon feed test uses anyMatch with contains for that case.
     */
    private static void assertShows(Activity screen, String... texts) {
        List<String> shown = Screens.texts(screen);
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.contains(text));
        }
    }

    /**
     * The view is taken as a TextView without a check, so an id that is not in the dialog fails
     * with a NullPointerException rather than an assertion message.
     */
    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Requests of earlier tests in this JVM, which request(path) skips. */
    private int earlierRequests;

    /** The last request this test sent to the path, or null. */
    private StandInServer.Received request(String path) {
        // Scans forward and overwrites last on every match, so when the path was requested several
        // times, the newest request wins.
        StandInServer.Received last = null;
        List<StandInServer.Received> all = Backend.SERVER.received();
        // The subList starts at earlierRequests, which leaves out requests from earlier tests in
        // this JVM; the path must be equal, not just share a prefix.
        for (StandInServer.Received received : all.subList(earlierRequests, all.size())) {
            if (received.path.equals(path)) {
                last = received;
            }
        }
        // null when this test sent nothing to the path. Backend.until polls for a non-null result,
        // and the ended-free-goods test asserts null.
        return last;
    }

    // ---- discover content

    @Test
    public void videoPlayerPlaysTheGivenAddressAndPausesOnTap() throws Exception {
        RouterUtil.getInstance().toVideoPlayerActivity("http://v.example/a.mp4");
        VideoPlayActivity screen = Screens.opened(VideoPlayActivity.class);

        // The view with id video is a container whose first child is the VideoView; that view's
        // shadow records the path set on it.
        VideoView video = (VideoView) ((ViewGroup) screen.findViewById(R.id.video)).getChildAt(0);
        assertEquals("http://v.example/a.mp4", shadowOf(video).getVideoPath());

        // The click goes to the container rather than the VideoView, and the next assertion shows
        // that the screen pauses playback in response.
        screen.findViewById(R.id.video).performClick();
        assertEquals(org.robolectric.shadows.ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void discoverVideoPlaysThePostsVideoOverItsGoodsBar() throws Exception {
        // The screen reads its address under URL and its goods under goods from a Bundle carried
        // as the data extra, which is how withBundle passes it.
        Bundle bundle = new Bundle();
        bundle.putString("URL", "http://v.example/d.mp4");
        bundle.putSerializable("goods", new Gson().fromJson(GOODS_ITEM, GoodsBean.class));
        ARouter.getInstance().build("/app/DiscoverVideoActivity").withBundle("data", bundle).navigation();
        DiscoverVideoActivity screen = Screens.opened(DiscoverVideoActivity.class);

        assertShows(screen, "Green tea");
        VideoView video = (VideoView) ((ViewGroup) screen.findViewById(R.id.video)).getChildAt(0);
        // The test environment counts as off Wi-Fi, so the screen sets no path yet and shows a
        // confirm dialog first.
        assertNull("off Wi-Fi it waits for the user", shadowOf(video).getVideoPath());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("当前处于移动网络下，是否继续播放？", dialogText(warning, R.id.main_content));

        // The path is checked right after the click without settling the looper, so confirming
        // must set it within the click handler itself.
        warning.findViewById(R.id.confirm_button).performClick();
        assertEquals("http://v.example/d.mp4", shadowOf(video).getVideoPath());
    }

    @Test
    public void discoverPhotoPagesThroughThePostsImages() throws Exception {
        // A plain Activity serves as the caller because DiscoverPhotoIntent needs a context and
        // the photo screen is started for a result.
        Activity discover = Robolectric.setupActivity(Activity.class);
        DiscoverPhotoIntent intent = new DiscoverPhotoIntent(discover);
        intent.setPhotoPaths(new ArrayList<>(Arrays.asList("http://img.example/1.png", "http://img.example/2.png")));
        // Item 1 of two paths makes the pager show 2/2, so the index counts from zero.
        intent.setCurrentItem(1);
        intent.setGoodsBean(new Gson().fromJson(GOODS_ITEM, GoodsBean.class));
        discover.startActivityForResult(intent, 11111);
        DiscoverPhotoActivity screen = Screens.opened(DiscoverPhotoActivity.class);

        assertShows(screen, "2/2", "Green tea");
    }

    // ---- free/subsidy, coupons

    private static final String FREE_GOODS = "{\"code\":0,\"data\":[{\"goodsId\":\"f1\",\"goodsName\":\"Jasmine tea\","
            + "\"couponTotal\":10,\"couponRemain\":4,\"quanhoujia\":\"0\",\"goodsPrice\":\"15\",\"startTime\":1,"
            + "\"endTime\":4102444800,\"status\":\"0\",\"ruleImgUrl\":[]}]}";

    /**
     * Logs in first because the free subsidy route sends guests to LoginActivity, as the login
     * gates test shows. Both info and validList are answered before routing, since the centre
     * requests them while it opens.
     */
    private FreeGoodsActivity openFreeCentre() throws Exception {
        login();
        Backend.answer("/goods/act/freeSub/info", "{\"code\":0,\"data\":{\"ruleFree\":\"One per day\"}}");
        Backend.answer("/goods/act/freeSub/validList", FREE_GOODS);
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://free_subsidy_center");
        return Screens.opened(FreeGoodsActivity.class);
    }

    @Test
    public void freeCentreListsTodaysGoodsAndItsGrabOpensTheirDetail() throws Exception {
        FreeGoodsActivity centre = openFreeCentre();
        assertShows(centre, "Jasmine tea");
        // The detail answer is set only after the centre has opened, just before the tap. data
        // true lets the grab go on to the detail screen; the later test with data false and a msg
        // gets a dialog instead.
        Backend.answer("/goods/act/freeSub/detail", "{\"code\":0,\"data\":true}");

        centre.findViewById(R.id.tv_get_now).performClick();
        // The grab goes through the network. Poll until the request is logged, then settle so the
        // posted result runs and starts the detail screen.
        Backend.until(() -> request("/goods/act/freeSub/detail") != null);
        Screens.settle();

        FreeSubsidyDetailActivity detail = Screens.opened(FreeSubsidyDetailActivity.class);
        assertShows(detail, "Jasmine tea");
        // f1 is the goodsId in FREE_GOODS, so the detail request names the tapped row's goods.
        assertEquals("f1", request("/goods/act/freeSub/detail").params.get("goodsId"));
    }

    @Test
    public void freeCentreInviteSavesTheSharePosterWithTheUsersCode() throws Exception {
        FreeGoodsActivity centre = openFreeCentre();
        Backend.answer("/system/share/qrcode", "{\"code\":0,\"data\":{\"url\":\"http://h5.example/invite?m=M7\"}}");
        // The poster is written to external storage, so the test grants the write permission and
        // reports storage as mounted before tapping.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        centre.findViewById(R.id.tv_invite).performClick();
        View preview = centre.findViewById(R.id.iv_preview);
        // Each pass also moves the main looper clock on by 100 ms, so work posted with a delay
        // runs as well; idle alone runs only work that is already due. The preview turning visible
        // is taken as the end of the save.
        Backend.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return preview.getVisibility() == View.VISIBLE;
        });

        // M7 is the mcode of the user that login() stored, so the qrcode is requested for this
        // user's code.
        assertEquals("M7", request("/system/share/qrcode").params.get("mcode"));
        assertEquals("图片保存至相册成功", ShadowToast.getTextOfLatestToast());
        // listFiles returns null if the folder was never created, so a missing save fails here
        // with a NullPointerException rather than on the count.
        File[] saved = new File(FileUtil.getAppImageSaveCommonPath()).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void rushFreePageShowsItsTabsAndTheFirstTabsGoods() throws Exception {
        login();
        Backend.answer("/goods/act/freeSub/types", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"t1\",\"name\":\"Hot\"}]}}");
        Backend.answer("/goods/act/freeSub/list/11", FREE_GOODS);
        Backend.answer("/goods/theme/goods/list", GOODS);

        // The route's query carries the title and themeId A0, yet the assertion below expects the
        // goods list to be requested with the first tab's id t1 as themeId.
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://theme_double_activity?title=Double&themeId=A0");
        RushFreeGoodsActivity screen = Screens.opened(RushFreeGoodsActivity.class);

        // Double comes from the route's title, Hot from types, Green tea from the theme goods list
        // and Jasmine tea from FREE_GOODS, so one screen must show the results of all three
        // requests.
        assertShows(screen, "Double", "Hot", "Green tea", "Jasmine tea");
        assertEquals("t1", request("/goods/theme/goods/list").params.get("themeId"));
    }

    @Test
    public void freeCentreWhoseInfoFailedListsTheGoodsOfTheTappedType() throws Exception {
        login();
        // A non-zero code makes the info call fail. The centre must still open and list goods once
        // a type is tapped.
        Backend.answer("/goods/act/freeSub/info", "{\"code\":5,\"msg\":\"busy\"}");
        Backend.answer("/goods/act/freeSub/validList", FREE_GOODS);
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://free_subsidy_center");
        FreeGoodsActivity centre = Screens.opened(FreeGoodsActivity.class);

        centre.findViewById(R.id.rb_subsidy).performClick();
        // request returns any logged match, so this returns at once if validList was already sent
        // while opening; settle then runs whatever results are posted.
        Backend.until(() -> request("/goods/act/freeSub/validList") != null);
        Screens.settle();
        assertShows(centre, "Jasmine tea");
    }

    @Test
    public void rushFreePageWithoutGoodsOffersTheRetry() throws Exception {
        login();
        Backend.answer("/goods/act/freeSub/types", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"t1\",\"name\":\"Hot\"}]}}");
        Backend.answer("/goods/act/freeSub/list/11", FREE_GOODS);
        // An empty list for the first tab's goods. The other answers match the previous test, so
        // this emptiness is the only difference.
        Backend.answer("/goods/theme/goods/list", "{\"code\":0,\"data\":{\"list\":[]}}");

        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://theme_double_activity?title=Double&themeId=A0");
        RushFreeGoodsActivity screen = Screens.opened(RushFreeGoodsActivity.class);
        Backend.until(() -> request("/goods/theme/goods/list") != null);
        Screens.settle();

        // include_load_error is the view that offers the retry. Showing it means an empty but
        // successful list is handled like a failed load.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.include_load_error).getVisibility());
    }

    @Test
    public void exchangePageListsTheItemsAPageOfRowsEachAndSaysWhenAnExchangeIsRefused() throws Exception {
        login();
        // rows is 1 and the list has two entries, and the pager below has two pages, so each entry
        // gets a page of its own.
        Backend.answer("/goods/act/freeSub/exchangeList", "{\"code\":0,\"data\":{\"rows\":1,\"list\":["
                + "{\"id\":\"e1\",\"title\":\"Free tea coupon\",\"summary\":\"Jasmine tea\",\"quanhoujia\":\"0.00\"},"
                + "{\"id\":\"e2\",\"title\":\"Free cup coupon\",\"summary\":\"Tea cup\",\"quanhoujia\":\"0.00\"}]}}");
        // Code 8300 with the msg exchange refused. The toast asserted below is the app's own text,
        // not the server's msg.
        Backend.answer("/goods/act/freeSub/exchange", "{\"code\":8300,\"msg\":\"exchange refused\"}");

        RouterUtil.getInstance().toExchangeActivity();
        ExchangeActivity screen = Screens.opened(ExchangeActivity.class);
        // Waits until the second entry's title is among the shown texts, so the list response has
        // been applied before any assertion.
        Backend.until(() -> Screens.texts(screen).contains("Free cup coupon"));

        // The screen puts its own prefix, 兑换商品：, in front of each entry's summary.
        assertShows(screen, "Free tea coupon", "兑换商品：Jasmine tea", "Free cup coupon");
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.vp_exchange)).getAdapter().getCount());

        screen.findViewById(R.id.tv_exchange).performClick();
        Backend.until(() -> request("/goods/act/freeSub/exchange") != null);
        Screens.settle();
        // The button exchanges e1, the first entry, which the pager shows first.
        assertEquals("e1", request("/goods/act/freeSub/exchange").params.get("id"));
        assertEquals("兑换失败", ShadowToast.getTextOfLatestToast());
    }

    // coupons

    @Test
    public void couponListShowsTheSuperCoupons() throws Exception {
        // Only title, subtitle and minCoupon are checked, and minCoupon appears exactly as sent;
        // the prices are not asserted.
        Backend.answer("/goods/coupon/info", "{\"code\":0,\"data\":{\"bgColor\":\"#ff0000\",\"list\":[{\"id\":\"c1\","
                + "\"title\":\"Oolong\",\"subtitle\":\"fresh leaves\",\"price\":\"19\",\"oldPrice\":\"29\","
                + "\"coupon\":\"10\",\"minCoupon\":\"over 20\",\"money\":\"2\"}]}}");

        RouterUtil.getInstance().toCouponActivity();
        CouponActivity screen = Screens.opened(CouponActivity.class);

        assertShows(screen, "Oolong", "fresh leaves", "over 20");
    }

    @Test
    public void couponVideoListOpensTheTappedGoodsFeedWhichPlaysItsVideo() throws Exception {
        // Inserting a video key in front of money gives the single goods entry a video, which the
        // feed then plays.
        Backend.answer("/goods/recommend/info", GOODS.replace("\"money\"", "\"video\":\"http://v.example/c.mp4\",\"money\""));
        // The see and message calls are answered so the feed's requests on opening succeed; an
        // empty message list leaves no rows on the left.
        Backend.answer("/goods/video/see", "{\"code\":0}");
        Backend.answer("/goods/video/message", "{\"code\":0,\"data\":[]}");

        RouterUtil.getInstance().toDkCouponListActivity();
        DkCouponListActivity list = Screens.opened(DkCouponListActivity.class);
        assertShows(list, "Green tea");

        ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        DkCouponActivity feed = Screens.opened(DkCouponActivity.class);

        // The feed reports the view with the tapped goods' id g1.
        assertEquals("g1", request("/goods/video/see").params.get("goodsId"));
        // contains rather than equals, because the feed shows the title inside a longer text.
        assertTrue(Screens.texts(feed).stream().anyMatch(text -> text.contains("Green tea")));
        RecyclerView pages = feed.findViewById(R.id.rv);
        // Each page fills the RecyclerView, so only one child is laid out at a time.
        assertEquals("one page fills the screen", 1, pages.getChildCount());
        DkCouponVideoView player = pages.getChildAt(0).findViewById(R.id.video_player);
        // The player's address is read from its mOriginUrl field by reflection.
        assertEquals("http://v.example/c.mp4", ReflectionHelpers.getField(player, "mOriginUrl"));

        // First visit: the swipe guide covers the paused video; off Wi-Fi, dismissing it asks first.
        View guide = feed.findViewById(R.id.rlVideoGuideContainer);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        Screens.settle();

        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
    }

    @Test
    public void couponVideoFeedPlaysThePageItLoadsAtItsEndWithoutTheLeftPagesMessages() throws Exception {
        // Both flags are preset, so the guide counts as already shown and mobile playback as
        // allowed. The feed then plays without the guide or the confirm dialog.
        SPUtil.putBoolean("sp_showed_video_guide_up_down", true);
        SPUtil.putBoolean("sp_can_use_mobile_play", true);
        Backend.answer("/goods/recommend/info", GOODS.replace("\"money\"", "\"video\":\"http://v.example/c.mp4\",\"money\""));
        Backend.answer("/goods/video/see", "{\"code\":0}");
        Backend.answer("/goods/video/message", "{\"code\":0,\"data\":[{\"type\":1,\"username\":\"Ann\",\"name\":\"bought\"},"
                + "{\"type\":1,\"username\":\"Bob\",\"name\":\"bought\"}]}");
        RouterUtil.getInstance().toDkCouponListActivity();
        DkCouponListActivity list = Screens.opened(DkCouponListActivity.class);
        ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        DkCouponActivity feed = Screens.opened(DkCouponActivity.class);
        RecyclerView pages = feed.findViewById(R.id.rv);
        // Waits until the first page shows at least one of the two messages, so its message rows
        // are running before the next page loads.
        Backend.until(() -> ((ViewGroup) pages.getChildAt(0).findViewById(R.id.llLeftMsgContainer)).getChildCount() > 0);

        // The next recommend answer swaps the id and title and gives a different video, so the
        // loaded page can be told apart from the first one.
        Backend.answer("/goods/recommend/info", GOODS.replace("g1", "g2").replace("Green tea", "Black tea")
                .replace("\"money\"", "\"video\":\"http://v.example/b.mp4\",\"money\""));
        Backend.answer("/goods/video/message", "{\"code\":0,\"data\":[]}");
        SmartRefreshLayout refresh = feed.findViewById(R.id.refreshLayout);
        // With auto load turned off, the load happens only when the test calls onLoadMore, not
        // when scrolling reaches the end.
        refresh.setEnableAutoLoadMore(false);
        feed.onLoadMore(refresh);
        Screens.settle();

        // After the load, the first laid-out child holds the new goods' video, so the feed has
        // moved on to the loaded page.
        View page = pages.getChildAt(0);
        DkCouponVideoView player = page.findViewById(R.id.video_player);
        assertEquals("http://v.example/b.mp4", ReflectionHelpers.getField(player, "mOriginUrl"));
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        ViewGroup messages = page.findViewById(R.id.llLeftMsgContainer);
        // Settles for 2.5 s and keeps the highest row count seen, since rows can be added and
        // later removed. A result of 0 means none of the first page's messages ever showed on the
        // new page.
        int rows = 0;
        for (long end = System.currentTimeMillis() + 2500; System.currentTimeMillis() < end; ) {
            Screens.settle();
            rows = Math.max(rows, messages.getChildCount());
        }
        assertEquals("no rows of the left page's messages", 0, rows);
    }

    // ---- shops

    @Test
    public void mallListShowsTheShopsAndOpensTheTappedShop() throws Exception {
        // The discount value 5 is expected to appear as 5元 in the asserted texts.
        Backend.answer("/goods/mall/list", "{\"code\":0,\"data\":{\"list\":[{\"mallId\":\"m1\",\"mallName\":\"Tea House\","
                + "\"mallTags\":\"brand\",\"categoryName\":\"Drinks\",\"couponType\":224,\"discount\":\"5\","
                + "\"soldQuantity\":\"12\"}]}}");

        RouterUtil.getInstance().toMallActivity();
        MallActivity screen = Screens.opened(MallActivity.class);

        assertShows(screen, "Tea House", "Drinks", "5元");

        // The tap starts MallDetailActivity directly, so the intent is read from the application's
        // shadow without settling.
        screen.findViewById(R.id.tv_to_mall).performClick();
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MallDetailActivity.class.getName(), shop.getComponent().getClassName());
        // The shop's id travels as the mall_id extra.
        assertEquals("m1", shop.getStringExtra("mall_id"));
    }

    @Test
    public void officialShopShowsItsGoodsAfterTheShop() throws Exception {
        login();
        Backend.answer("/system/official/shop", "{\"code\":0,\"data\":{\"bgColor\":\"#ffffff\",\"wpUrl\":\"http://w\"}}");
        Backend.answer("/goods/mall/goods", GOODS);

        RouterUtil.getInstance().toOfficeShop();
        OfficalMallActivity screen = Screens.opened(OfficalMallActivity.class);

        assertShows(screen, "Green tea");
        // The goods request for the official shop carries count 1.
        assertEquals("1", request("/goods/mall/goods").params.get("count"));
    }

    @Test
    public void shopDetailShowsTheShopAndItsGoodsReportsTheViewAndOpensATappedGoods() throws Exception {
        Backend.answer("/goods/mall/info", "{\"code\":0,\"data\":{\"mallId\":\"m2\",\"mallName\":\"Tea Garden\","
                + "\"categoryName\":\"Drinks\"}}");
        Backend.answer("/goods/mall/goods", GOODS);
        Backend.answer("/goods/mall/seeLook", "{\"code\":0}");

        RouterUtil.getInstance().toMallDetailActivity("m2", "A11", "");
        MallDetailActivity screen = Screens.opened(MallDetailActivity.class);
        // The shop info and the goods list arrive as separate responses, so the test waits until
        // both texts are shown.
        Backend.until(() -> Screens.texts(screen).contains("Tea Garden") && Screens.texts(screen).contains("Green tea"));

        assertShows(screen, "Tea Garden", "Drinks", "Green tea");
        // The view report and the goods list are both requested with the id m2 that the route was
        // given.
        assertEquals("m2", request("/goods/mall/seeLook").params.get("mallId"));
        assertEquals("m2", request("/goods/mall/goods").params.get("mallId"));

        ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The goods row tap starts GoodsDetailActivity; nextScreen reads only the started intent.
        assertEquals(GoodsDetailActivity.class.getName(), nextScreen());
    }

    // ---- headlines, activity

    @Test
    public void headlineListShowsTheHeadlines() throws Exception {
        Backend.answer("/system/headline/list", "{\"code\":0,\"data\":{\"list\":[{\"id\":3,\"title\":\"Big sale\","
                + "\"showType\":1,\"addTime\":\"today\",\"people\":\"99\",\"type\":\"0\"}]}}");

        RouterUtil.getInstance().toHeadLineActivity();
        HeadLineActivity screen = Screens.opened(HeadLineActivity.class);

        assertShows(screen, "Big sale", "today");
    }

    @Test
    public void topicPageWithoutATopicClosesItself() throws Exception {
        login();
        // With a null topic argument, the screen finishes itself while it is being created instead
        // of showing content.
        RouterUtil.getInstance().toTopicActivity("手机充值", null);
        TopicActivity screen = Screens.opened(TopicActivity.class);

        assertTrue(screen.isFinishing());
    }

    @Test
    public void mobileRechargeLinkOpensTheTopicPageOnTheServersAddress() throws Exception {
        login();
        Backend.answer("/system/official/pdd", "{\"code\":0,\"data\":{\"url\":\"http://h5.example/recharge\","
                + "\"imgUrl\":\"http://img.example/bg.png\",\"bgUrl\":\"http://img.example/poster.png\"}}");

        // This route first asks the pdd path for the address, and the topic screen opens only
        // after that response is handled; hence the wait and settle before Screens.opened.
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://h5_mobile_recharge");
        Backend.until(() -> request("/system/official/pdd") != null);
        Screens.settle();
        TopicActivity screen = Screens.opened(TopicActivity.class);

        assertEquals("1", request("/system/official/pdd").params.get("type"));
        assertShows(screen, "手机充值");
        // The loaded address is the response's url, not imgUrl or bgUrl.
        assertEquals("http://h5.example/recharge", Screens.loadedUrl(screen));
    }

    @Test
    public void activeInfoShowsTotalRankAndRules() throws Exception {
        login();
        // rule is a list of strings; the screen shows the one rule followed by a newline, which
        // the assertion includes.
        Backend.answer("/active/info", "{\"code\":0,\"data\":{\"total\":\"321\",\"rank\":\"8\","
                + "\"rule\":[\"Invite friends\"],\"situation\":[{\"title\":\"Orders\",\"value\":\"0.5\"}],"
                + "\"trend\":[{\"day\":\"05-01\",\"value\":3}]}}");

        RouterUtil.getInstance().toActiveInfoActivity();
        ActiveInfoActivity screen = Screens.opened(ActiveInfoActivity.class);

        // The rank text is built from rank 8 in the screen's own format, including the space
        // before the last character.
        assertShows(screen, "321", "当前排名8 位", "Invite friends\n");
    }

    // ---- rules, branches and error paths

    private static String nextScreen() {
        // getNextStartedActivity removes the intent it returns, so calls in a row walk through the
        // starts in order, and null means none is left.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loginGatesSendGuestsToLoginAndTemporaryUsersToRegistration() {
        // No login_info is stored yet, so both free subsidy routes start LoginActivity instead of
        // their screens.
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://free_subsidy_center");
        assertEquals(LoginActivity.class.getName(), nextScreen());
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://free_subsidy_exchange");
        assertEquals(LoginActivity.class.getName(), nextScreen());

        // role 0 with mobile 0 counts as a temporary user, whom the activity info route sends to
        // registration.
        SPUtil.putString("login_info", "{\"token\":\"tmp\",\"user\":{\"uid\":\"8\",\"role\":0,\"mobile\":\"0\"}}");
        RouterUtil.getInstance().toActiveInfoActivity();
        assertEquals(RegisterActivity.class.getName(), nextScreen());

        // With the full user from login(), the exchange route opens its screen directly.
        login();
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://free_subsidy_exchange");
        assertEquals(ExchangeActivity.class.getName(), nextScreen());
    }

    @Test
    public void emptyOrFailedListsShowTheNoDataView() throws Exception {
        Backend.answer("/system/headline/list", "{\"code\":0,\"data\":{\"list\":[]}}");
        // The mall list fails with code 500, while the headline list succeeds with no entries;
        // both must end in the same no-data view.
        Backend.answer("/goods/mall/list", "{\"code\":500,\"msg\":\"busy\"}");

        RouterUtil.getInstance().toHeadLineActivity();
        HeadLineActivity headlines = Screens.opened(HeadLineActivity.class);
        RouterUtil.getInstance().toMallActivity();
        MallActivity malls = Screens.opened(MallActivity.class);

        for (Activity screen : new Activity[] {headlines, malls}) {
            assertShows(screen, "暂无数据");
            // The list view is hidden, not just left empty.
            assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
        }
    }

    @Test
    public void headlineTapMarksItReadAndFollowsItsJump() throws Exception {
        login();
        // type 2 with content yxdp and empty params is what makes the tap jump to the shop list.
        Backend.answer("/system/headline/list", "{\"code\":0,\"data\":{\"list\":[{\"id\":3,\"title\":\"Shops\","
                + "\"showType\":1,\"type\":\"2\",\"content\":\"yxdp\",\"params\":\"\"}]}}");
        Backend.answer("/system/headline/read", "{\"code\":0}");
        RouterUtil.getInstance().toHeadLineActivity();
        HeadLineActivity screen = Screens.opened(HeadLineActivity.class);

        ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildAt(0).performClick();

        // The jump starts MallActivity at once, while the read report is a network request and so
        // needs polling.
        assertEquals(MallActivity.class.getName(), nextScreen());
        Backend.until(() -> request("/system/headline/read") != null);
        // The headline's numeric id 3 is sent as the string parameter 3.
        assertEquals("3", request("/system/headline/read").params.get("id"));
    }

    @Test
    public void freeGoodsThatCannotBeTakenShowTheServersReasonInsteadOfTheDetail() throws Exception {
        FreeGoodsActivity centre = openFreeCentre();
        // data false with a msg means the grab is refused, and the dialog shows the server's msg
        // unchanged.
        Backend.answer("/goods/act/freeSub/detail", "{\"code\":0,\"data\":false,\"msg\":\"Already taken\"}");

        centre.findViewById(R.id.tv_get_now).performClick();
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertEquals("Already taken", dialogText(ShadowDialog.getLatestDialog(), R.id.main_content));
        // No screen was started, so the detail page never opens.
        assertNull(nextScreen());
    }

    @Test
    public void endedFreeGoodsCannotBeBoughtFromTheirDetail() throws Exception {
        login();
        // endTime 2 is far below the endTime in FREE_GOODS, so this item's round is already over
        // when its detail opens.
        FreeGoodsBean.FreeGoodsItem item = new Gson().fromJson(
                "{\"goodsId\":\"f2\",\"goodsName\":\"Old tea\",\"startTime\":1,\"endTime\":2}", FreeGoodsBean.FreeGoodsItem.class);
        RouterUtil.getInstance().toFreeSubsidyDetailActivity(1, item);
        FreeSubsidyDetailActivity detail = Screens.opened(FreeSubsidyDetailActivity.class);
        // The buy row ends the list, below the goods' picture.
        RecyclerView rows = detail.findViewById(R.id.list_detail_image2);
        // The buy button is in the last row, which the RecyclerView lays out only once scrolled
        // there. Without the scroll and settle, findViewById would find no tv_free.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Screens.settle();

        detail.findViewById(R.id.tv_free).performClick();

        // The ended-round message is the app's own text; no server answer is set for this test.
        assertEquals("本场免单活动已结束，下次早点来哦", dialogText(ShadowDialog.getLatestDialog(), R.id.main_content));
        // No share request was logged, so the end check stops the purchase before any network
        // call.
        assertNull(request("/goods/goods/share"));
    }
}
