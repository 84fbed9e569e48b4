/*
 * Opens each goods screen through RouterUtil or ARouter after Backend.answer has queued the JSON
 * for the paths that screen calls. It then polls until the expected text shows and checks the
 * parameters the server received through LoginJobsTest.last. Screens.freshProcess runs before each
 * test. Detail screens pause the choreographer so frames come only as the clock moves, and they
 * record themselves in shaking so stopTheShake can take their window down afterwards. The comment
 * tests route plain HTTP to the backend through proxy properties that clearTheProxy removes, and
 * failed text waits report every shown text plus a dump of the view tree.
 */
package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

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
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.business.system.web.WebViewActivity;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.common.router.RouterUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;
import android.view.Choreographer;
import java.time.Duration;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

/** The goods screens. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {
    static {
        // Touching SERVER here makes Backend initialise when this class loads, before any test
        // queues answers or opens a screen.
        Backend.SERVER.url();
    }

    /**
     * One goods record reused throughout; tests derive variants with String.replace. Swapping the
     * quoted 42 changes only goodsId, the sole place it occurs, and swapping platformId 1 for 3
     * moves the goods to platform 3.
     */
    private static final String TEA = "{\"goodsId\":\"42\",\"title\":\"Green Tea\",\"pic\":\"\",\"price\":\"9.9\","
            + "\"oldPrice\":\"19.9\",\"coupon\":\"10\",\"money\":\"1.5\",\"platformId\":1,\"catId\":\"c1\",\"mallName\":\"Tea Shop\"}";
    /**
     * The same record wrapped as a one-item list inside a code 0 reply, the shape the list and
     * search screens are answered with.
     */
    private static final String TEA_LIST = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[" + TEA + "]}}";

    @Before
    public void routerOnThisApplication() throws Exception {
        Screens.freshProcess();
    }

    /**
     * A match is a substring of any text Screens.texts collects, so a short text is also found
     * inside a longer title.
     */
    private static boolean shows(android.app.Activity screen, String text) {
        for (String shown : Screens.texts(screen)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Polls with the main looper idled 50 ms per try, so posted work and timed animations advance
     * between checks. If Backend.until ends in an AssertionError, it is rethrown with the shown
     * texts and the whole view tree, keeping the first error as its cause.
     */
    private static void assertShows(android.app.Activity screen, String text) throws InterruptedException {
        try {
            Backend.until(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return shows(screen, text);
            });
        } catch (AssertionError e) {
            StringBuilder tree = new StringBuilder();
            dump(screen.getWindow().getDecorView(), "", tree);
            throw new AssertionError("\"" + text + "\" not among " + Screens.texts(screen) + "\n" + tree, e);
        }
    }

    /**
     * Writes one line per view, indented two spaces per level, with class name, width x height and
     * visibility. A RecyclerView also gets its adapter's item count, or none when no adapter is
     * set, which separates an empty list from an unattached one.
     */
    static void dump(android.view.View v, String indent, StringBuilder out) {
        out.append(indent).append(v.getClass().getSimpleName()).append(' ').append(v.getWidth()).append('x').append(v.getHeight())
                .append(" vis=").append(v.getVisibility());
        if (v instanceof android.support.v7.widget.RecyclerView) {
            android.support.v7.widget.RecyclerView.Adapter a = ((android.support.v7.widget.RecyclerView) v).getAdapter();
            out.append(" adapter=").append(a == null ? "none" : a.getItemCount());
        }
        out.append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /**
     * The detail header shakes its diamond icon for ever (each end restarts it); with frames that
     * follow the clock by themselves the looper never gets idle, so frames come only as time is moved.
     */
    private static void framesOnlyAsTimeMoves() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * JUnit makes a new test instance for each method, so this stays null unless a detail test
     * sets it. In that case stopTheShake does nothing.
     */
    private android.app.Activity shaking;

    /**
     * Drops the pending animation frames (the endless shake, also on header views the list has
     * recycled) so that it does not run on in the next tests.
     */
    @After
    public void stopTheShake() throws Exception {
        if (shaking != null) {
            shaking.getWindowManager().removeViewImmediate(shaking.getWindow().getDecorView());
            Choreographer frames = Choreographer.getInstance();
            // removeCallbacks(int, Runnable, Object) is not public API, so it is reached by
            // reflection. A null action with a null token matches every queued callback of a type,
            // and types 0 to 4 are cleared in turn.
            for (int type = 0; type < 5; type++) {
                frames.getClass().getMethod("removeCallbacks", int.class, Runnable.class, Object.class)
                        .invoke(frames, type, null, null);
            }
        }
    }

    @Test
    public void goodsDetailShowsTheGoods() throws Exception {
        framesOnlyAsTimeMoves();
        // The detail reply is queued before navigating so that it is in place when the opening
        // screen sends its request.
        Backend.answer("/goods/goods/detail", "{\"code\":0,\"msg\":\"ok\",\"data\":" + TEA + "}");
        RouterUtil.getInstance().toGoodsDetail("42", "1", "1");
        GoodsDetailActivity detail = Screens.opened(GoodsDetailActivity.class);
        shaking = detail;

        assertShows(detail, "Green Tea");
        // last returns the most recent detail request, so this checks the id this screen sent.
        assertEquals("42", LoginJobsTest.last("/goods/goods/detail").params.get("id"));
    }

    @Test
    public void taobaoDetailWithoutAGalleryShowsTheGoods() throws Exception {
        framesOnlyAsTimeMoves();
        // Platform 3 goods with no galleryUrls key at all, unlike the unauthorised-dialog test,
        // which sends an empty list.
        String taobaoTea = TEA.replace("\"42\"", "\"45\"").replace("\"platformId\":1", "\"platformId\":3");
        Backend.answer("/goods/goods/detail", "{\"code\":0,\"msg\":\"ok\",\"data\":" + taobaoTea + "}");
        RouterUtil.getInstance().toGoodsDetail("45", "1", "1");
        GoodsDetailActivity detail = Screens.opened(GoodsDetailActivity.class);
        shaking = detail;

        assertShows(detail, "Green Tea");
    }

    @Test
    public void aFailedDetailOffersARetryThatShowsTheGoods() throws Exception {
        framesOnlyAsTimeMoves();
        // A non-zero code goes to onError in the HTTP layer (see HttpLayerTest), and the screen is
        // expected to show its error panel.
        Backend.answer("/goods/goods/detail", "{\"code\":5,\"msg\":\"busy\"}");
        RouterUtil.getInstance().toGoodsDetail("43", "1", "1");
        GoodsDetailActivity detail = Screens.opened(GoodsDetailActivity.class);
        shaking = detail;
        android.view.View retry = detail.findViewById(R.id.include_load_error);
        Backend.until(() -> retry.getVisibility() == android.view.View.VISIBLE);

        // The success reply must be queued before the click, since the retry sends a new detail
        // request.
        Backend.answer("/goods/goods/detail", "{\"code\":0,\"msg\":\"ok\",\"data\":" + TEA + "}");
        retry.performClick();
        assertShows(detail, "Green Tea");
        // A successful retry has to hide the error panel, not only fill the goods in behind it.
        assertEquals("the panel no longer covers the goods", android.view.View.GONE, retry.getVisibility());
    }

    @Test
    public void shareFromTheDetailOpensTheShareMaterial() throws Exception {
        framesOnlyAsTimeMoves();
        // Stores a logged-in user, built as loggedIn builds it, before the detail and share
        // screens open.
        LoginJobsTest.loggedIn("13800000000", "M7", 1);
        Backend.answer("/goods/goods/detail", "{\"code\":0,\"msg\":\"ok\",\"data\":" + TEA + "}");
        // The share reply supplies the link and the title placed before it. The share screen is
        // expected to show the two joined, the title directly followed by the URL.
        Backend.answer("/goods/goods/share", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"url\":\"http://s.example/42\","
                + "\"urlTitle\":\"Buy: \",\"nowPriceTitle\":\"Now \",\"oldPriceTitle\":\"Was \"}}");
        RouterUtil.getInstance().toGoodsDetail("42", "1", "1");
        GoodsDetailActivity detail = Screens.opened(GoodsDetailActivity.class);
        shaking = detail;
        assertShows(detail, "Green Tea");

        LoginJobsTest.click(detail, R.id.tv_share);
        // The share screen opens only after this request is answered, so the test waits for the
        // request and then settles before looking for the opened screen.
        Backend.until(() -> LoginJobsTest.last("/goods/goods/share") != null);
        Screens.settle();
        GoodsShareActivity share = Screens.opened(GoodsShareActivity.class);

        assertShows(share, "Buy: http://s.example/42");
    }

    @Test
    public void savingTheImagesWritesTheGoodsPoster() throws Exception {
        // Starts Picasso's content provider by class name so that Picasso can fetch the poster
        // picture.
        Screens.startProvider("com.squareup.picasso.PicassoProvider");
        // Reports external storage as mounted for the save.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LoginJobsTest.loggedIn("13800000000", "M7", 1);
        // the goods picture, served as a 1x1 PNG
        File picture = new File(Backend.DATA, "img/poster-tea.png.json");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        String share = "{\"url\":\"http://s.example/44\",\"urlTitle\":\"Buy: \",\"nowPriceTitle\":\"Now \",\"oldPriceTitle\":\"Was \"}";
        Backend.answer("/goods/goods/share", "{\"code\":0,\"msg\":\"ok\",\"data\":" + share + "}");
        String pic = Backend.SERVER.url() + "/img/poster-tea.png";
        // The goods is parsed from TEA with id 44, and the served picture is set both as pic and
        // as its one gallery URL.
        GoodsBean tea = MyGson.getInstance().getGson().fromJson(TEA.replace("\"42\"", "\"44\"")
                .replace("\"pic\":\"\"", "\"pic\":\"" + pic + "\",\"galleryUrls\":[\"" + pic + "\"]"), GoodsBean.class);
        RouterUtil.getInstance().toGoodsShare(MyGson.getInstance().getGson().fromJson(share, GoodsShareBean.ShareBean.class), tea, "1", "1");
        GoodsShareActivity screen = Screens.opened(GoodsShareActivity.class);

        GridView menu = screen.findViewById(R.id.gv_menu);
        // Clicks grid item 0, the entry that leads to the saved-image dialog this test waits for.
        menu.performItemClick(menu.getChildAt(0), 0, 0);

        String saved = RuntimeEnvironment.getApplication().getString(R.string.open_wx_img_saved);
        // The poster waits for its picture, which Picasso fetches in real time, and is written a
        // second later: the app's clock runs here at half the real speed.
        Backend.until(() -> {
            // Each poll advances only 10 ms of app time. The latest dialog counts only while it is
            // showing, and the check passes once its download-type text equals the saved message.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView type = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_download_type);
            return type != null && saved.equals(type.getText().toString());
        });
        // the poster is drawn as wide as the screen (the saved goods picture is 1 pixel wide)
        int posterWidth = screen.getResources().getDisplayMetrics().widthPixels;
        // Any .png in the album whose width equals the screen width counts as the poster. Other
        // files are skipped without being read, and |= keeps a match once one is found.
        boolean posterWritten = false;
        for (File file : new File(FileUtil.getAppImageSaveCommonPath()).listFiles()) {
            BufferedImage image = file.getName().endsWith(".png") ? ImageIO.read(file) : null;
            posterWritten |= image != null && image.getWidth() == posterWidth;
        }
        assertTrue("no poster in the album", posterWritten);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void taobaoUnauthorisedDialogOpensTheServedAuthorisationPage() throws Exception {
        framesOnlyAsTimeMoves();
        LoginJobsTest.loggedIn("13800000000", "M7", 1);
        // Platform 3 with an empty gallery list. The share tap then calls the share/tb path, whose
        // code 8910 reply is expected to raise a dialog with a confirm button.
        String taobaoTea = TEA.replace("\"42\"", "\"43\"").replace("\"platformId\":1", "\"platformId\":3,\"galleryUrls\":[]");
        Backend.answer("/goods/goods/detail", "{\"code\":0,\"msg\":\"ok\",\"data\":" + taobaoTea + "}");
        Backend.answer("/goods/goods/share/tb", "{\"code\":8910,\"msg\":\"not authorised\"}");
        Backend.answer("/user/taobao/auth", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"url\":\"http://auth.example/taobao-oauth\"}}");
        RouterUtil.getInstance().toGoodsDetail("43", "1", "1");
        GoodsDetailActivity detail = Screens.opened(GoodsDetailActivity.class);
        shaking = detail;
        assertShows(detail, "Green Tea");

        LoginJobsTest.click(detail, R.id.tv_share);
        // The dialog counts only once it is showing and holds the confirm button, so an earlier
        // dialog cannot end the wait.
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button) != null);
        Screens.assertDialogReadable(R.id.confirm_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Confirming asks /user/taobao/auth for a page address, and the web screen opens after
        // that reply, hence the wait and then the settle.
        Backend.until(() -> LoginJobsTest.last("/user/taobao/auth") != null);
        Screens.settle();
        WebViewActivity page = Screens.opened(WebViewActivity.class);

        // The web screen must load exactly the URL the auth reply carried and show the login
        // title.
        assertEquals("http://auth.example/taobao-oauth", Screens.loadedUrl(page));
        assertShows(page, "登录淘宝");
    }

    /**
     * Opens the comments of a goods; the reviews site's plain-HTTP requests go to the backend
     * stand-in through a proxy setting, which clearTheProxy drops after the test.
     */
    private static CommentActivity openCommentsOf(String goodsId) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Keeps only the digits after the last colon, so a url ending in :5050 gives 5050. The
        // greedy .* pushes the match past the scheme's colon to the last one.
        System.setProperty("http.proxyPort", Backend.SERVER.url().replaceAll(".*:(\\d+).*", "$1"));
        // The comments screen is reached by its ARouter path, with goodsId packed in a bundle
        // under the key data.
        ARouter.getInstance().build("/Goods/GoodsCommentActivity").withBundle("data", bundle).navigation();
        return Screens.opened(CommentActivity.class);
    }

    @After
    public void clearTheProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void commentsOfAGoodsAreListed() throws Exception {
        // The reviews path carries the goods id, and the screen is expected to ask for page 1
        // first.
        Backend.answer("/reviews/42", "{\"data\":[{\"name\":\"Carol\",\"comment\":\"Fresh leaves\",\"time\":\"1600000000\"}]}");
        CommentActivity comments = openCommentsOf("42");

        assertShows(comments, "Fresh leaves");
        assertEquals("1", LoginJobsTest.last("/reviews/42").params.get("page"));
    }

    @Test
    public void aCommentWithQuotesIsListed() throws Exception {
        // The Java escapes leave backslash-quote in the JSON, which the parser turns into a plain
        // quote, so the shown text must hold real quote marks.
        Backend.answer("/reviews/46", "{\"data\":[{\"name\":\"Carol\",\"comment\":\"So \\\"fresh\\\" leaves\",\"time\":\"1600000000\"}]}");
        CommentActivity comments = openCommentsOf("46");

        assertShows(comments, "So \"fresh\" leaves");
    }

    @Test
    public void commentsRetriedAfterNoneShowTheListInPlaceOfTheNoDataView() throws Exception {
        // An empty data list leaves the screen on its load-error view, which serves as the no-data
        // view and takes the retry click.
        Backend.answer("/reviews/47", "{\"data\":[]}");
        CommentActivity comments = openCommentsOf("47");
        View noData = comments.findViewById(R.id.include_load_error);
        assertEquals(View.VISIBLE, noData.getVisibility());

        Backend.answer("/reviews/47", "{\"data\":[{\"name\":\"Carol\",\"comment\":\"Fresh leaves\",\"time\":\"1600000000\"}]}");
        // The click sends a new request that now finds a comment. The list must then replace the
        // no-data view, which goes GONE.
        noData.performClick();
        Screens.settle();
        assertShows(comments, "Fresh leaves");
        assertEquals(View.GONE, noData.getVisibility());
    }

    @Test
    public void aSingleHotKeywordWithoutAHotFlagIsOffered() throws Exception {
        // The keyword entry has only a name and no hot flag, yet the search screen must still
        // offer it.
        Backend.answer("/goods/search/keywords", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"name\":\"乌龙茶\"}]}");
        RouterUtil.getInstance().toGoodsSearchActivity("", 2);
        GoodsSearchActivity search = Screens.opened(GoodsSearchActivity.class);

        assertShows(search, "乌龙茶");
    }

    @Test
    public void searchListsTheGoodsFound() throws Exception {
        Backend.answer("/goods/search/search", TEA_LIST);
        // Opening with a keyword runs the search at once, and the keyword travels as the keywords
        // parameter.
        RouterUtil.getInstance().toGoodsSearchActivity("tea", 2);
        GoodsSearchActivity search = Screens.opened(GoodsSearchActivity.class);

        assertShows(search, "Green Tea");
        assertEquals("tea", LoginJobsTest.last("/goods/search/search").params.get("keywords"));
    }

    @Test
    public void themeGoodsListShowsItsTitleAndGoods() throws Exception {
        Backend.answer("/goods/theme/goods/list", TEA_LIST);
        // Theme id t9 and title Tea Week go to the list screen; the title must be shown and the id
        // sent as themeId.
        RouterUtil.getInstance().toCommonGoodsListActivity("t9", "Tea Week", "1", "1");
        CommonGoodsListActivity list = Screens.opened(CommonGoodsListActivity.class);

        assertShows(list, "Green Tea");
        assertShows(list, "Tea Week");
        assertEquals("t9", LoginJobsTest.last("/goods/theme/goods/list").params.get("themeId"));
    }

    @Test
    public void goodsListPagesThatFailToLoadAreNotTakenForTheEnd() throws Exception {
        Backend.answer("/goods/theme/goods/list", TEA_LIST);
        RouterUtil.getInstance().toCommonGoodsListActivity("t9", "Tea Week", "1", "1");
        CommonGoodsListActivity theme = Screens.opened(CommonGoodsListActivity.class);
        // From here every page request fails with code 500, so the load-more page cannot bring
        // goods.
        Backend.answer("/goods/theme/goods/list", "{\"code\":500,\"msg\":\"busy\"}");
        // onLoadMore is called directly instead of through a pull gesture.
        theme.onLoadMore((SmartRefreshLayout) theme.findViewById(R.id.refresh_layout));
        Screens.settle();
        // After the first page, load-more asks with count 2. Its failure must not bring up the
        // end-of-list toast text.
        assertEquals("2", LoginJobsTest.last("/goods/theme/goods/list").params.get("count"));
        assertNotEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        // The recommended-goods list gets the same check through its own path.
        Backend.answer("/goods/recommend/info", TEA_LIST);
        RouterUtil.getInstance().toRecommendHomeGoodsListActivity("4", "High Rebate", "1", "1");
        HomeGoodsListActivity home = Screens.opened(HomeGoodsListActivity.class);
        Backend.answer("/goods/recommend/info", "{\"code\":500,\"msg\":\"busy\"}");
        home.onLoadMore((SmartRefreshLayout) home.findViewById(R.id.refresh_layout));
        Screens.settle();
        assertEquals("2", LoginJobsTest.last("/goods/recommend/info").params.get("count"));
        assertNotEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeGoodsListShowsTheRecommendedGoods() throws Exception {
        Backend.answer("/goods/recommend/info", TEA_LIST);
        RouterUtil.getInstance().toRecommendHomeGoodsListActivity("4", "High Rebate", "1", "1");
        HomeGoodsListActivity list = Screens.opened(HomeGoodsListActivity.class);

        assertShows(list, "Green Tea");
        // The place id 4 passed to the router is sent as placeId.
        assertEquals("4", LoginJobsTest.last("/goods/recommend/info").params.get("placeId"));
    }

    @Test
    public void themeListShowsTheThemes() throws Exception {
        // One theme record with an empty advertiseUrl; its title is what the list must show.
        Backend.answer("/goods/theme/youpin", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"t9\",\"title\":\"Tea Week\","
                + "\"subtitle\":\"Leaves\",\"advertiseUrl\":\"\"}]}");
        RouterUtil.getInstance().toThemeListActivity("1", "1");
        ThemeListActivity themes = Screens.opened(ThemeListActivity.class);

        assertShows(themes, "Tea Week");
    }

    @Test
    public void themeZoneShowsThemesWithTheirGoods() throws Exception {
        // Each zone carries its own goods list, and TEA's oldPrice 19.9 must appear right after
        // the original-price label.
        Backend.answer("/goods/theme/zhuanqu", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"t9\",\"title\":\"Tea Week\","
                + "\"advertiseUrl\":\"\",\"lableUrl\":\"\",\"list\":[" + TEA + "]}]}");
        RouterUtil.getInstance().toThemeZoneActivity("1", "1");
        ThemeZoneActivity zone = Screens.opened(ThemeZoneActivity.class);

        assertShows(zone, "Tea Week");
        assertShows(zone, "原价19.9");
    }

    @Test
    public void superiorGoodsShowsStarsThemesAndFeed() throws Exception {
        Backend.answer("/goods/theme/youpin", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"t9\",\"title\":\"Tea Week\","
                + "\"subtitle\":\"Leaves\",\"advertiseUrl\":\"\"}]}");
        // The star reply reuses TEA renamed Star Tea. Each of the three texts checked can then
        // come from only one of the three replies.
        Backend.answer("/goods/recommend/star", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"bgUrl\":\"\",\"list\":["
                + TEA.replace("Green Tea", "Star Tea") + "]}}");
        Backend.answer("/goods/recommend/info", TEA_LIST);
        RouterUtil.getInstance().toSuperiorGoodsRecommendActivity("1", "1");
        SuperiorGoodsRecommendActivity page = Screens.opened(SuperiorGoodsRecommendActivity.class);

        assertShows(page, "Tea Week");
        assertShows(page, "Star Tea");
        assertShows(page, "Green Tea");
    }

    @Test
    public void taobaoEntryListsTaobaoGoods() throws Exception {
        Backend.answer("/goods/search/search", TEA_LIST);
        RouterUtil.getInstance().toGoodsTaobaoEntry();
        TaobaoGoodsEntryActivity entry = Screens.opened(TaobaoGoodsEntryActivity.class);

        assertShows(entry, "Green Tea");
        // The entry screen lists goods through the general search path, and the test expects it to
        // ask with platformId 3.
        assertEquals("3", LoginJobsTest.last("/goods/search/search").params.get("platformId"));
    }
}
