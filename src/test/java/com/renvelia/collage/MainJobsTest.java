/*
 * Robolectric tests that drive the start chain (launch, guide, splash ad) and the main screen's
 * tabs, checking which screen starts next, which backend paths are asked with which parameters,
 * and what text ends up on screen. Each test starts from freshApp, which resets global statics,
 * calls Screens.freshProcess and registers a JSON answer for every path the home, discover, hot
 * and mine screens ask for. A test overrides single paths with Backend.answer before opening a
 * screen. Helpers write shared-preference state the screens read on start (guide-seen flag, login
 * bean, cached ad), so that state must be written before the activity is built. Results are read
 * back from Backend.SERVER.received(), LoginJobsTest.last and the shadow application's
 * started-activity queue.
 */
package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.business.ad.AdvertActivity;
import com.renvelia.collage.business.home.HomeFirstPager;
import com.renvelia.collage.business.home.HomeFragment;
import com.renvelia.collage.business.home.HomePager;
import com.renvelia.collage.business.launch.GuideActivity;
import com.renvelia.collage.business.launch.LaunchActivity;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.business.user.login.RegisterActivity;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.goods.ui.search.GoodsSearchActivity;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.ContainerActivity;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.StandInServer;

/** Jobs of the start chain and the main screen: launch, guide, ad, main tabs and their pages. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    static {
        // Touching a static member of Backend here makes Java initialise that class when this test
        // class loads, before any @Before method or test runs.
        Backend.SERVER.url();
    }

    /**
     * Eight runtime permissions. grant() gives them all, and the denial test builds a result array
     * of the same length so each result lines up with its permission.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.READ_SMS", "android.permission.RECORD_AUDIO", "android.permission.CAMERA",
            "android.permission.CALL_PHONE", "android.permission.SEND_SMS"};

    /**
     * Recommend-feed answer with one goods item. Tests find its title with contains, because the
     * on-screen text may carry more than the bare title. emptyHomeFeedShowsNoGoods checks the
     * title is gone once the feed is empty.
     */
    private static final String GOODS = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"goodsId\":\"7\",\"title\":\"保温杯\","
            + "\"subtitle\":\"已售99件\",\"pic\":\"\",\"price\":\"29.00\",\"oldPrice\":\"59.00\",\"coupon\":\"30元券\",\"goodsSource\":1}]}}";

    /**
     * Served for /goods/type/goods only by openMainWithCategoryGoods. Its distinct title lets a
     * test tell a category page's goods from the recommend feed's goods.
     */
    private static final String CATEGORY_GOODS = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"goodsId\":\"21\",\"title\":\"碎花连衣裙\","
            + "\"subtitle\":\"已售12件\",\"pic\":\"\",\"price\":\"89.00\",\"oldPrice\":\"99.00\",\"coupon\":\"10元券\",\"goodsSource\":1}]}}";

    /**
     * Runs before every test. The statics are reset before freshProcess, and every answer is
     * registered before any screen opens, since screens ask for these paths while they are being
     * built.
     */
    @Before
    public void freshApp() throws Exception {
        // Statics outlive one test in the same sandbox: start each from a cold app.
        GlobalConstant.currentFragmentIndex = 0;
        // Reset here and again in the middle of launchRoutesByFlagUpgradeAndPermission, before its
        // second launch within the same test.
        GlobalConstant.isStandardLaunch = false;
        Screens.freshProcess();
        // Defaults only: a later Backend.answer for the same path is what the screen gets.
        // hotTabWithAnEmptyRankingOpensTheOtherRanking and emptyHomeFeedShowsNoGoods rely on this
        // to change one path.
        Backend.answer("/system/banner/list", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        // One icon of type "0". The main test expects its name among the home texts, and the
        // business-cooperation test swaps it for a type "2" icon with content.
        Backend.answer("/system/icon/info", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"title\":\"m\",\"icons\":[{\"name\":\"9.9包邮\",\"url\":\"\",\"type\":\"0\"}]}]}");
        // A single headline, asserted present on the home tab and absent once
        // emptyHomeFeedShowsNoGoods serves an empty list.
        Backend.answer("/system/headline/index", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":1,\"title\":\"首单立减5元\",\"type\":\"0\"}]}");
        Backend.answer("/goods/recommend/info", GOODS);
        // Two categories, ids 11 and 12. The home tab layout puts a leading tab before them, so
        // tab 1 is id 11 and tab 2 is id 12, which the category and sort tests check through the
        // request's id.
        Backend.answer("/goods/type/list", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":11,\"name\":\"女装\",\"pic\":\"\"},{\"id\":12,\"name\":\"美妆\",\"pic\":\"\"}]}");
        // One discover type, whose name the discover test looks for on screen.
        Backend.answer("/goods/discover/type", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"banner\":\"\",\"type\":[{\"id\":\"1\",\"name\":\"每日爆款\",\"maxId\":\"0\",\"fromType\":\"1\",\"children\":[]}]}}");
        // One discover post; the discover test expects its article text to be shown.
        Backend.answer("/goods/discover/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"id\":\"5\",\"name\":\"小聚\",\"time\":\"10:00\","
                + "\"article\":\"今日好价保温杯\",\"discount\":\"领券立减\",\"image\":[]}]}}");
        // Two rankings, each with one sub-rank. The empty-ranking test replaces this with a copy
        // whose first ranking has an empty list.
        Backend.answer("/goods/rank/info", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"background\":\"\",\"rankHot\":{\"type\":1,\"rankName\":\"热销榜\","
                + "\"list\":[{\"rankId\":3,\"rankName\":\"全部\"}]},\"rankShare\":{\"type\":2,\"rankName\":\"分享榜\",\"list\":[{\"rankId\":4,\"rankName\":\"全部\"}]}}}");
        // Goods for any ranking list. Their title shows whichever ranking ends up loaded.
        Backend.answer("/goods/rank/list", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"goodsId\":\"8\",\"title\":\"榜单抽纸\",\"pic\":\"\",\"price\":\"19.90\",\"oldPrice\":\"39.90\",\"coupon\":\"20元券\"}]}");
    }

    /**
     * Grants on the shadow application all at once. Without this call LaunchActivity starts no app
     * screen, as the first case of the launch rules shows.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /**
     * Marks the guide as seen, so the main page is reached through the router the same way the app
     * does it. Login state and answers must already be in place, since the tabs ask on creation.
     */
    private static MainActivity openMain() throws Exception {
        SPUtil.putBoolean("first_appNew", true);
        RouterUtil.getInstance().toMainPage();
        return Screens.opened(MainActivity.class);
    }

    /** Leaves the login the way LoginBiz does: the user bean under "login_info". */
    private static void logIn(int role, String mobile) {
        // Role and mobile are spliced into the JSON, then parsed into a UserBean so the stored
        // JSON has the bean's shape. For example, role 1 with a full mobile opens the mine tab,
        // while role 0 with mobile "0" is sent to register.
        SPUtil.beanToJsonWriteShare("login_info", MyGson.getInstance().getGson().fromJson("{\"token\":\"tk\",\"user\":{\"uid\":\"42\",\"mobile\":\"" + mobile
                + "\",\"mcode\":\"AB12\",\"role\":" + role + ",\"nickName\":\"小王\"}}", UserBean.class));
    }

    /**
     * Scans every received request and returns true on the first exact path match, ignoring
     * parameters and order. An empty list gives false.
     */
    private static boolean asked(String path) {
        // Walks the requests recorded so far, in the order SERVER returns them.
        for (StandInServer.Received r : Backend.SERVER.received()) {
            if (r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /** Taps tab `index` of an XTabLayout the way a finger does: on the tab's own view. */
    private static void tapTab(View tabLayout, int index) {
        ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(index).performClick();
    }

    /** Opens the Home tab with category goods served. */
    private static MainActivity openMainWithCategoryGoods() throws Exception {
        // Registered before openMain because the first category page and the sub-category list are
        // asked for as soon as a category tab opens.
        Backend.answer("/goods/type/detail", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":121,\"name\":\"面膜\",\"pic\":\"\"}]}");
        Backend.answer("/goods/type/goods", CATEGORY_GOODS);
        return openMain();
    }

    /** The next app screen started, skipping the system's permission request. */
    private static Intent nextStarted() {
        // Intents without a component are skipped. Each call consumes entries from the queue, so a
        // null result means no app screen was started since the last call. Two calls in a row look
        // at two different starts.
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    // ---- jobs ----

    @Test
    public void guideLastPageButtonSetsFlagAndOpensMain() throws Exception {
        // With permissions granted and no guide flag after freshApp, the launch goes to the guide.
        grant();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        GuideActivity guide = Screens.opened(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guider);
        // The guide has three pages, and on page 0 the button is disabled.
        assertEquals(3, pager.getAdapter().getCount());
        View firstButton = pager.getChildAt(0).findViewById(R.id.iv_exper);
        assertFalse("only the last page's button leads on", firstButton.isEnabled());

        // Jumps to the last page without animation. Rather than assume which pager child holds
        // page 2, the loop clicks every enabled button, and only the last page's button should be
        // enabled.
        pager.setCurrentItem(2, false);
        Screens.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.iv_exper);
            if (button.isEnabled()) {
                button.performClick();
            }
        }

        // The click has to set the guide-seen flag and open main. The banner check shows the guide
        // asked for the splash ad data on the way.
        assertTrue(SPUtil.getBoolean("first_appNew"));
        Screens.opened(MainActivity.class);
        assertTrue("guide prefetches the splash ad", asked("/system/banner/list"));
    }

    @Test
    public void advertShowsCountdownAndSkipOpensMain() throws Exception {
        // Caches a plain ad that is valid now and sets the guide flag, so a granted launch routes
        // to AdvertActivity instead of main.
        cacheAd("0");
        grant();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent started = nextStarted();
        assertEquals(AdvertActivity.class.getName(), started.getComponent().getClassName());
        // Built with the launch's own intent, so whatever extras the launch passed reach the ad
        // screen.
        ActivityController<AdvertActivity> controller = Robolectric.buildActivity(AdvertActivity.class, started).setup();
        AdvertActivity ad = controller.get();
        View skip = ad.findViewById(R.id.rea_next);
        // The cached showTime of 3 appears as the countdown number in the skip label.
        assertEquals("跳过 3", ((TextView) ad.findViewById(R.id.tv_next)).getText().toString());
        // The countdown label sits inside the tappable skip area, and that area must be laid out
        // with a non-zero size for a finger to hit it.
        assertEquals("the countdown lies in the tapped area", skip, ad.findViewById(R.id.tv_next).getParent());
        assertTrue(skip.getWidth() > 0 && skip.getHeight() > 0);
        View picture = ad.findViewById(R.id.iv_advert);
        View screen = (View) picture.getParent();
        // The picture must fill its parent. Comparing "WxH" strings puts both sizes in a failure
        // message.
        assertEquals(screen.getWidth() + "x" + screen.getHeight(), picture.getWidth() + "x" + picture.getHeight());

        // Tapping skip must finish the ad. The countdown is stopped before checking for main so it
        // cannot post into later tests.
        skip.performClick();

        assertTrue(ad.isFinishing());
        stopCountdown(controller);
        Screens.opened(MainActivity.class);
    }

    @Test
    public void mainShowsHomeTabWithItsContent() throws Exception {
        // Opens with the guide already seen and no login.
        MainActivity main = openMain();
        List<String> texts = Screens.texts(main);
        // Tab labels, the icon name and the headline must all be on screen. The goods title is
        // checked with contains.
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "发现", "热销", "我的", "9.9包邮", "首单立减5元")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("保温杯")));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        // These paths must be asked on opening main alone. Among them is the discover types,
        // although the discover tab is never visited.
        for (String path : new String[]{"/system/version/check", "/goods/collect/list", "/system/official/pop", "/goods/discover/type"}) {
            assertTrue(path, asked(path));
        }
    }

    @Test
    public void discoverTabShowsTypesAndPosts() throws Exception {
        // Logged in with no earlier visit, every type counts as having new posts: its tab shows the dot.
        logIn(1, "13800000000");
        // Login is written before opening, since the tab reads it when built.
        MainActivity main = openMain();
        main.findViewById(R.id.rb_discover).performClick();
        Screens.settle();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("每日爆款", "今日好价保温杯")));
        // The new-posts dot on the discover tab must be shown.
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_msg_point).getVisibility());
        // A non-zero height proves the posts list was laid out, not just filled.
        assertTrue("the post is on screen", main.findViewById(R.id.list_discover).getHeight() > 0);
    }

    @Test
    public void hotTabShowsRankingsAndRankedGoods() throws Exception {
        // Shows both ranking names and the goods from the rank list.
        MainActivity main = openMain();
        main.findViewById(R.id.rb_goods).performClick();
        Screens.settle();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("热销榜", "分享榜")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("榜单抽纸")));
    }

    @Test
    public void hotTabWithAnEmptyRankingOpensTheOtherRanking() throws Exception {
        // The hot ranking has no sub-ranks, so only the share ranking can load goods.
        Backend.answer("/goods/rank/info", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"background\":\"\",\"rankHot\":{\"type\":1,\"rankName\":\"热销榜\","
                + "\"list\":[]},\"rankShare\":{\"type\":2,\"rankName\":\"分享榜\",\"list\":[{\"rankId\":4,\"rankName\":\"全部\"}]}}}");
        MainActivity main = openMain();
        main.findViewById(R.id.rb_goods).performClick();
        Screens.settle();

        // Switching to the share ranking loads its one sub-rank, whose goods come from the default
        // rank list answer.
        main.findViewById(R.id.iv_share).performClick();
        Screens.settle();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("榜单抽纸")));
    }

    @Test
    public void mineTabShowsTheLoggedInUser() throws Exception {
        // Role 1 with a full mobile, so the mine tab opens instead of login or register.
        logIn(1, "13800000000");
        MainActivity main = openMain();
        main.findViewById(R.id.rb_mine).performClick();
        Screens.settle();
        List<String> texts = Screens.texts(main);
        // Nickname and the mcode come straight from the bean written by logIn.
        assertTrue(texts.toString(), texts.containsAll(List.of("小王", "AB12")));
        // Opening the mine tab must ask for the income info.
        assertTrue(asked("/income/info/v2"));
    }

    @Test
    public void homeCategoryTabShowsThatCategorysGoods() throws Exception {
        // Tabs are the leading tab, then the two served categories, and the all-categories entry.
        MainActivity main = openMainWithCategoryGoods();
        assertTrue(Screens.texts(main).containsAll(List.of("精选", "女装", "美妆", "全部")));

        // Index 2 is the second category, id 12.
        tapTab(main.findViewById(R.id.tab_layout), 2);
        Screens.settle();

        // A category's first load asks page count "1" with sort "0" and direction "1", the same
        // pair the sort test expects when another category opens.
        StandInServer.Received asked = LoginJobsTest.last("/goods/type/goods");
        assertEquals("12", asked.params.get("id"));
        assertEquals("0", asked.params.get("shortName"));
        assertEquals("1", asked.params.get("shortType"));
        assertEquals("1", asked.params.get("count"));
        // The sub-categories are asked for the same id, and the served one must be shown next to
        // that category's goods.
        assertEquals("12", LoginJobsTest.last("/goods/type/detail").params.get("typeId"));
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("面膜"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("碎花连衣裙")));
    }

    @Test
    public void homeAllCategoriesPopupPicksACategory() throws Exception {
        // The all-categories entry opens a popup grid of the served categories.
        MainActivity main = openMainWithCategoryGoods();
        main.findViewById(R.id.tv_all_type).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        GridView grid = pop.getContentView().findViewById(R.id.gv_type);
        // Two categories served, two grid cells.
        assertEquals(2, grid.getAdapter().getCount());

        // Position 1 is the second category, id 12. It lands on pager item 2 because item 0 is the
        // leading tab, and the popup closes.
        grid.performItemClick(null, 1, 1);
        Screens.settle();

        assertFalse(pop.isShowing());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("12", LoginJobsTest.last("/goods/type/goods").params.get("id"));
    }

    @Test
    public void homeSearchEntryOpensTheSearchScreen() throws Exception {
        // Tapping the search entry opens the search screen.
        MainActivity main = openMain();
        main.findViewById(R.id.tv_search).performClick();
        Screens.opened(GoodsSearchActivity.class);
    }

    @Test
    public void mineBusinessCooperationShowsItsCodeAndSavesIt() throws Exception {
        // A type "2" icon with this content is what makes the first mine menu item open the
        // cooperation dialog.
        logIn(1, "13800000000");
        Backend.answer("/system/icon/info", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"title\":\"m\",\"icons\":[{\"name\":\"商务合作\","
                + "\"url\":\"\",\"type\":\"2\",\"content\":\"mine_business_cooperate\"}]}]}");
        MainActivity main = openMain();
        main.findViewById(R.id.rb_mine).performClick();
        Screens.settle();
        GridView menu = main.findViewById(R.id.gv_menu1);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Settled after getting the dialog, so its views are laid out before their sizes are read.
        Screens.settle();
        assertEquals("扫码添加商务合作微信", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
        ViewGroup save = dialog.findViewById(R.id.rl_save_qr_code);
        assertEquals("保存二维码", ((TextView) save.getChildAt(0)).getText().toString());
        // Close, code image and save row must all have a size, and close must have an image.
        for (int id : new int[]{R.id.iv_close, R.id.iv_qr_code, R.id.rl_save_qr_code}) {
            assertTrue(dialog.findViewById(id).getWidth() > 0 && dialog.findViewById(id).getHeight() > 0);
        }
        assertTrue(((ImageView) dialog.findViewById(R.id.iv_close)).getDrawable() != null);

        // Saving shows the saved toast and closes the dialog.
        dialog.findViewById(R.id.rl_save_qr_code).performClick();
        assertEquals("已保存到本地相册", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    // ---- rules ----

    @Test
    public void launchRoutesByFlagUpgradeAndPermission() throws Exception {
        // no permission granted: stays on the splash
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // With no permission granted, no app screen is started; nextStarted skips the permission
        // request intent.
        Screens.settle();
        assertNull(nextStarted());

        // guide seen, no ad cached: straight to main
        grant();
        // Guide seen and nothing in cookie_icon, so no ad applies and launch goes straight to
        // main.
        SPUtil.putBoolean("first_appNew", true);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // after an upgrade the guide shows again
        GlobalConstant.isStandardLaunch = false;
        // A second cold start inside the same test.
        Screens.freshProcess();
        // A stored version code one below the current one, N-1 against N, counts as an upgrade.
        // The launch then shows the guide again and clears the guide flag.
        SPUtil.putInt("sp_last_version_code", VersionUtil.getInstance().getVersionCode() - 1);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(SPUtil.getBoolean("first_appNew"));
    }

    @Test
    public void launchRoutesOnceEveryPermissionIsDenied() throws Exception {
        // Guide seen, permissions left ungranted, so the launch waits on the permission result.
        SPUtil.putBoolean("first_appNew", true);
        // The result is delivered straight to the fragment found under the "RxPermissions" tag.
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // One result per permission, all PERMISSION_DENIED. Even a full denial must still route to
        // main.
        int[] denied = new int[PERMISSIONS.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.getSupportFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, PERMISSIONS, denied);
        Screens.settle();

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void expiredAdIsSkippedAndTappingAPlainAdDoesNothing() throws Exception {
        // A valid ad of type "0" has no target, so tapping the picture leaves the screen open.
        cacheAd("0");
        ActivityController<AdvertActivity> controller = Robolectric.buildActivity(AdvertActivity.class).setup();
        controller.get().findViewById(R.id.iv_advert).performClick();
        assertFalse("type 0 ads have no target", controller.get().isFinishing());
        stopCountdown(controller);

        // The only "2099" that cacheAd writes is the endTime year. Turning it into 2000 makes the
        // ad already ended, so a granted launch skips it and opens main.
        SPUtil.putString("cookie_icon", SPUtil.getString("cookie_icon").replace("2099", "2000"));
        grant();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mineTabWithoutLoginOpensLoginOrRegisterAndKeepsHome() throws Exception {
        // With no login, tapping the mine tab starts login. The home tab stays checked and the
        // stored index stays 0.
        MainActivity main = openMain();
        main.findViewById(R.id.rb_mine).performClick();
        Screens.settle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertEquals(0, GlobalConstant.currentFragmentIndex);

        // a WeChat "user mode" account without a mobile is sent to register instead
        logIn(0, "0");
        // Role 0 with mobile "0" must be sent to register rather than login, and home stays
        // checked again.
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }

    @Test
    public void backOnOtherTabReturnsHomeAndOnHomeGoesToLauncher() throws Exception {
        // Back from a non-home tab returns to home and starts no screen.
        MainActivity main = openMain();
        main.findViewById(R.id.rb_goods).performClick();
        Screens.settle();
        main.onBackPressed();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertNull(nextStarted());

        // Back on home starts the launcher's home intent without finishing the activity, so the
        // app moves to the background instead of closing.
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void emptyHomeFeedShowsNoGoods() throws Exception {
        // An empty feed and empty headlines must leave neither headline text nor goods on screen.
        Backend.answer("/goods/recommend/info", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        Backend.answer("/system/headline/index", "{\"code\":0,\"msg\":\"ok\",\"data\":[]}");
        MainActivity main = openMain();
        List<String> texts = Screens.texts(main);
        assertFalse(texts.toString(), texts.contains("首单立减5元"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("保温杯")));
    }

    @Test
    public void homeLoadMoreOnAnEmptyPageKeepsTheListAndStepsBack() throws Exception {
        // HomeFragment is found under its class name as tag. The recommend page is its first child
        // fragment.
        MainActivity main = openMain();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        HomeFirstPager pager = (HomeFirstPager) home.getChildFragmentManager().getFragments().get(0);
        // Answered only after opening, so page 1 keeps its goods and every later page comes back
        // empty.
        Backend.answer("/goods/recommend/info", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[]}}");

        // Two load-mores in a row. After an empty page the page counter steps back, so both calls
        // ask count "2".
        pager.onLoadMore(null);
        Screens.settle();
        pager.onLoadMore(null);
        Screens.settle();

        List<String> counts = new ArrayList<>();
        for (StandInServer.Received r : Backend.SERVER.received()) {
            // placeId "3" picks out this feed's requests from the other recommend requests. Only
            // the last two are compared.
            if (r.path.equals("/goods/recommend/info") && "3".equals(r.params.get("placeId"))) {
                counts.add(r.params.get("count"));
            }
        }
        assertEquals("the empty page 2 is asked again", List.of("2", "2"), counts.subList(counts.size() - 2, counts.size()));
        // The page 1 goods must still be shown after the empty pages.
        assertTrue(Screens.texts(main).stream().anyMatch(t -> t.contains("保温杯")));
    }

    @Test
    public void homeSortTabsFlipOnlyTheLastTappedTabAndEachCategoryStartsUnsorted() throws Exception {
        // Starts on category 12.
        MainActivity main = openMainWithCategoryGoods();
        tapTab(main.findViewById(R.id.tab_layout), 2);
        Screens.settle();
        List<String> sorts = new ArrayList<>();
        // Taps sort tab 2, tab 2 again, then tab 1, and records the sort pair of the newest goods
        // request after each tap.
        for (int tab : new int[]{2, 2, 1}) {
            Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
            for (Fragment page : home.getChildFragmentManager().getFragments()) {
                // Of the pager's child fragments, only the one shown to the user with a built view
                // gets the tap.
                if (page.getUserVisibleHint() && page.getView() != null) {
                    tapTab(page.getView().findViewById(R.id.sort_tab), tab);
                }
            }
            Screens.settle();
            StandInServer.Received asked = LoginJobsTest.last("/goods/type/goods");
            sorts.add(asked.params.get("shortName") + "/" + asked.params.get("shortType"));
        }
        // price starts ascending (0), tapping it again flips it, another tab starts descending (1)
        assertEquals(List.of("2/0", "2/1", "1/1"), sorts);

        // Switching to category 11 must ask with the default 0/1, so one category's sort does not
        // carry over to the next.
        tapTab(main.findViewById(R.id.tab_layout), 1);
        Screens.settle();
        StandInServer.Received other = LoginJobsTest.last("/goods/type/goods");
        assertEquals("11", other.params.get("id"));
        assertEquals("0/1", other.params.get("shortName") + "/" + other.params.get("shortType"));
    }

    /**
     * Closes the ad. Its countdown ticks on a background thread for its whole show time, also after
     * the screen is gone, and would post into the tests that follow; it is cancelled the way the ad
     * tap cancels it.
     */
    private static void stopCountdown(ActivityController<AdvertActivity> controller) {
        // Cancelled first, then the lifecycle is driven to destroy so the activity is fully torn
        // down.
        controller.get().getViewModel().cancel();
        controller.pause().stop().destroy();
    }

    /** Leaves a cached splash ad the way AdvertBiz does: its banner JSON and its image file. */
    private static void cacheAd(String type) throws Exception {
        // beginTime is 1 January of the current year, so the ad has already begun. Its endTime is
        // far ahead.
        String now = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date());
        // The file name is derived from this url, so the launch finds the image where AdvertBiz
        // would store it.
        String url = "http://127.0.0.1/ad.png";
        SPUtil.putString("cookie_icon", "{\"url\":\"" + url + "\",\"title\":\"年货节\",\"type\":\"" + type + "\",\"content\":\"\","
                + "\"showTime\":3,\"beginTime\":\"" + now + "-01-01 00:00:00\",\"endTime\":\"2099-12-31 00:00:00\"}");
        // Guide counted as seen, so a launch considers the ad instead of the guide.
        SPUtil.putBoolean("first_appNew", true);
        File file = new File(FileUtil.getAdvertFilePath(), FileUtil.getAdvertFileName(url));
        // The ad folder may not exist in a fresh sandbox.
        file.getParentFile().mkdirs();
        // Only the file's existence matters to these tests; its bytes are never read.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
    }

    @Test
    public void aCategoryPageOpenedOnItsOwnScreenLoadsItsGoods() throws Exception {
        // Opens HomePager on its own container screen with typeId 77 in its arguments.
        MainActivity main = openMain();
        Bundle arguments = new Bundle();
        arguments.putInt("typeId", 77);
        main.startContainerActivity(HomePager.class.getCanonicalName(), arguments);
        Screens.opened(ContainerActivity.class);

        // Both the sub-category and goods requests must carry 77, so the page takes its id from
        // its arguments rather than from the home tabs.
        assertEquals("77", LoginJobsTest.last("/goods/type/detail").params.get("typeId"));
        assertEquals("77", LoginJobsTest.last("/goods/type/goods").params.get("id"));
    }
}
