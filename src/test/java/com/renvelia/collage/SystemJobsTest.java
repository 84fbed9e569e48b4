package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.base.bean.order.FanPopBean;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.widget.dialog.FreeDialog;
import com.renvelia.collage.business.crash.CrashLogActivity;
import com.renvelia.collage.business.main.MainActivity;
import com.renvelia.collage.business.message.ExchangeMsgActivity;
import com.renvelia.collage.business.push.JumpDispatchActivity;
import com.renvelia.collage.business.service.DownloadService;
import com.renvelia.collage.business.system.AboutUsActivity;
import com.renvelia.collage.business.system.DebugActivity;
import com.renvelia.collage.business.system.ExServiceActivity;
import com.renvelia.collage.business.system.FeedbackActivity;
import com.renvelia.collage.business.system.SettingActivity;
import com.renvelia.collage.business.system.SystemPopBiz;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.business.system.web.WebViewActivity;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.business.user.login.UpgradeActivity;
import com.renvelia.collage.business.user.team.MyTeamActivity;
import com.renvelia.collage.goods.ui.search.GoodsSearchActivity;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.helper.ClipboardUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.push.UPush;
import com.renvelia.collage.widget.photo.PhotoPickerActivity;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.umeng.message.entity.UMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StandInServer;

/** Settings, about, feedback, service, web and debug screens, their dialogs, and the push/deep-link/download entry points. */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {
    static {
        // Referencing Backend.SERVER loads Backend when this class loads, so the server is running
        // before any test; the returned URL is discarded.
        Backend.SERVER.url();
    }

    /**
     * Logged-in user shared by several tests. Its weixin value "wx_old" is what the team contact
     * dialog must show prefilled, and its mcode "M7" differs from the "0" that the bind-page test
     * uses.
     */
    private static final String USER = "{\"token\":\"t1\",\"user\":{\"uid\":\"7\",\"mobile\":\"13800000000\","
            + "\"mcode\":\"M7\",\"role\":1,\"weixin\":\"wx_old\"}}";

    /**
     * JUnit creates a new instance for each test, so this field holds the application Robolectric
     * made for the test that is running.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A process has one Application, but Robolectric makes one per test while ARouter and the
     * activity stack are static: start each test like a fresh process.
     */
    @Before
    public void freshProcess() throws Exception {
        Screens.freshProcess();
        if (AppManager.getInstance().getSize() > 0) {
            AppManager.getInstance().killAllActivity();
        }
        // Reset on every test so a launch flag set by one test does not carry into the next.
        GlobalConstant.isStandardLaunch = false;
    }

    /** Leaves the login state the way LoginBiz does after a successful login. */
    private static void login(String json) {
        // Stores the parsed UserBean under "login_info" and sets "isLogin"; the logout test checks
        // that both are cleared afterwards.
        SPUtil.beanToJsonWriteShare("login_info", MyGson.getInstance().getGson().fromJson(json, UserBean.class));
        SPUtil.putBoolean("isLogin", true);
    }

    /** Class names of the screens started since the last look, oldest first (Robolectric hands out the newest first). */
    private List<String> started() {
        List<String> out = new ArrayList<>();
        Intent intent;
        // Each call removes one intent. Inserting at index 0 reverses the order: if A then B were
        // started, the calls return B and then A, and the list ends as [A, B]. Intents without a
        // component, such as implicit ones, are recorded by their toString.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            out.add(0, intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName());
        }
        return out;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are INVISIBLE or GONE are skipped together with everything under them, so
        // only text a user could see is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the list holds only words that are actually shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Fails the test unless the latest dialog exists and is showing, then returns its texts.
     */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue("dialog not showing", dialog.isShowing());
        // Reading from the decor view collects the title, message and custom content of the dialog
        // alike.
        return texts(dialog.getWindow().getDecorView());
    }

    private static void clickInDialog(int id) throws InterruptedException {
        // Only the latest dialog is searched, so a click aimed at an older dialog that is still
        // open would not find its view.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Screens.settle();
    }

    /** Each view of the latest dialog has a size inside the dialog's window, and a picture where it is one. */
    private static void assertSeenInDialog(int... ids) {
        for (int id : ids) {
            View view = ShadowDialog.getLatestDialog().findViewById(id);
            Rect seen = new Rect();
            String name = view.getResources().getResourceEntryName(id);
            // getGlobalVisibleRect returns false for a view that is clipped out entirely. A view
            // laid out with 0 width passes that call but leaves the rectangle empty, so it is also
            // reported as unseen.
            assertTrue(name + " can't be seen", view.isShown() && view.getGlobalVisibleRect(seen) && !seen.isEmpty());
            // Views that are not ImageViews pass this check without further conditions.
            assertTrue(name + " has no picture", !(view instanceof ImageView) || ((ImageView) view).getDrawable() != null);
        }
    }

    private static StandInServer.Received request(String path) {
        // Returns the last matching request, or null if there is none. Unlike find in
        // WalletJobsTest, it scans the whole log rather than only this test's requests.
        StandInServer.Received last = null;
        for (StandInServer.Received received : Backend.SERVER.received()) {
            if (received.path.equals(path)) {
                last = received;
            }
        }
        return last;
    }

    /**
     * Clicks the view, then returns what Screens.opened gives for the expected class, so the
     * caller gets the next screen already typed.
     */
    private static <T extends Activity> T click(Activity screen, int id, Class<T> next) throws InterruptedException {
        screen.findViewById(id).performClick();
        return Screens.opened(next);
    }

    // ---- N. System, settings, web ----

    @Test
    public void previewSwitchInSettingsTurnsPreviewOffAndOn() throws Exception {
        RouterUtil.getInstance().toSettingActivity();
        View preview = Screens.opened(SettingActivity.class).findViewById(R.id.preview_switch);

        // The first click must turn preview off, so the test relies on preview being enabled when
        // the settings screen opens; the second click turns it back on, with a toast for each
        // state.
        preview.performClick();
        assertFalse(CommonUtil.getInstance().isEnablePreview());
        assertEquals("已关闭预览", ShadowToast.getTextOfLatestToast());

        preview.performClick();
        assertTrue(CommonUtil.getInstance().isEnablePreview());
        assertEquals("已开启预览", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutAsksFirstThenClearsTheLoginAndOpensLogin() throws Exception {
        login(USER);
        RouterUtil.getInstance().toSettingActivity();
        SettingActivity screen = Screens.opened(SettingActivity.class);

        screen.findViewById(R.id.tv_login_out).performClick();
        assertTrue(dialogTexts().contains("确定要退出登录吗？"));
        // While the confirmation dialog is open nothing has changed: the login flag stays set
        // until confirm is pressed.
        assertTrue(SPUtil.getBoolean("isLogin"));

        clickInDialog(com.renvelia.collage.base.R.id.confirm_button);
        assertFalse(SPUtil.getBoolean("isLogin"));
        // After logout the stored login_info must read as an empty string, not as a leftover
        // UserBean.
        assertEquals("", SPUtil.getString("login_info"));
        List<String> started = started();
        // LoginActivity must be the last screen started, and MainActivity must have been started
        // somewhere before it in the same list.
        assertEquals(started.toString(), LoginActivity.class.getName(), started.get(started.size() - 1));
        assertTrue(started.contains(MainActivity.class.getName()));
    }

    @Test
    public void feedbackIsReachedFromSettingsAndRefusesAnEmptyForm() throws Exception {
        RouterUtil.getInstance().toSettingActivity();
        FeedbackActivity screen = click(Screens.opened(SettingActivity.class), R.id.ll_setting_feedback,
                FeedbackActivity.class);
        assertTrue(Screens.texts(screen).contains("意见反馈"));

        screen.findViewById(R.id.tv_sure).performClick();
        Screens.settle();

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // No logged request for the feedback path shows that the empty form was stopped before
        // anything was sent.
        assertEquals(null, request("/system/feedback/add"));
    }

    @Test
    public void feedbacksAddTileOpensThePickerWithNoPhotoChosen() throws Exception {
        RouterUtil.getInstance().toSettingActivity();
        FeedbackActivity feedback = click(Screens.opened(SettingActivity.class), R.id.ll_setting_feedback,
                FeedbackActivity.class);
        ((ViewGroup) feedback.findViewById(R.id.gv_photo)).getChildAt(0).performClick();
        PhotoPickerActivity picker = Screens.opened(PhotoPickerActivity.class);
        // The picker's done label counts the chosen photos against a limit of 3; here none are
        // chosen, so it reads 0/3.
        assertTrue(Screens.texts(picker).toString(), Screens.texts(picker).contains("完成(0/3)"));
    }

    @Test
    public void aboutUsShowsTheVersionAndSaysWhenItIsTheLatest() throws Exception {
        RouterUtil.getInstance().toAboutUsActivity();
        AboutUsActivity screen = Screens.opened(AboutUsActivity.class);
        assertTrue(Screens.texts(screen).contains("当前版本 V2.0.5"));

        screen.findViewById(R.id.rl_version).performClick();
        Screens.settle();

        assertEquals("已是最新版", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateDialogShowsTheNewVersionFromAboutUs() throws Exception {
        String version = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"version\":\"2.1.0\",\"content\":\"faster lists\","
                + "\"download\":\"\",\"downType\":1,\"upType\":1,\"isAlert\":1}}";
        // The same JSON is written to the cached key and served by the server, so the dialog shows
        // version 2.1.0 whichever of the two it reads.
        SPUtil.putString("sp_version_update_json", version);
        Backend.answer("/system/version/check", version);
        RouterUtil.getInstance().toAboutUsActivity();
        AboutUsActivity screen = Screens.opened(AboutUsActivity.class);

        screen.findViewById(R.id.rl_version).performClick();
        Backend.until(() -> ShadowDialog.getLatestDialog() != null);

        // The check sent from the about screen carries type=2.
        assertEquals("2", request("/system/version/check").params.get("type"));
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.contains("发现新版本 V2.1.0"));
        assertTrue(texts.contains("faster lists"));

        clickInDialog(R.id.image_update_close);
        // Closing the dialog with its close image stores 2.1.0 as the version the user chose to
        // ignore.
        assertEquals("2.1.0", SPUtil.getString("sp_user_ignore_version_code"));
    }

    @Test
    public void agreementOpensInTheWebPage() throws Exception {
        RouterUtil.getInstance().toAboutUsActivity();
        WebViewActivity web = click(Screens.opened(AboutUsActivity.class), R.id.ll_treaty, WebViewActivity.class);

        assertTrue(Screens.texts(web).contains("用户协议"));
        assertEquals("https://h5.example/html/jdsh_xieyi/xieyi/reg2.html", Screens.loadedUrl(web));
    }

    @Test
    public void crashLogsOpenAfterSevenTapsOnTheLogoAndShowTheirText() throws Exception {
        // The crash log is named by a millisecond timestamp and written into
        // FileUtil.getCrashLogPath, so it is the single row the list is expected to show.
        Files.write(new File(FileUtil.getCrashLogPath(), "1600000000000.log").toPath(),
                "NullPointerException at Main".getBytes(StandardCharsets.UTF_8));
        RouterUtil.getInstance().toAboutUsActivity();
        AboutUsActivity about = Screens.opened(AboutUsActivity.class);
        // Six taps leave one to go, so the toast counts down to 1; the seventh tap, done through
        // click, opens the log list.
        for (int i = 0; i < 6; i++) {
            about.findViewById(R.id.iv_logo).performClick();
        }
        assertEquals("再点击 1 次可查看日志", ShadowToast.getTextOfLatestToast());
        CrashLogActivity logs = click(about, R.id.iv_logo, CrashLogActivity.class);

        android.support.v7.widget.RecyclerView list = logs.findViewById(R.id.rv);
        // A RecyclerView creates no row views until it is measured and laid out, so without this
        // layout at 480 x 800, getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Screens.settle();

        // Tapping the row shows an AlertDialog whose message is the file's text, read back byte
        // for byte.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("NullPointerException at Main",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void debugPageOpensFromALongPressOnlyInADebugBuild() throws Exception {
        RouterUtil.getInstance().toAboutUsActivity();
        AboutUsActivity about = Screens.opened(AboutUsActivity.class);
        // The debug flag is cleared on the real ApplicationInfo and then synced into AppUtils
        // before the long press. The second half sets the flag and syncs again, so the same
        // gesture is tried in both modes.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        AppUtils.syncIsDebug(app);
        about.findViewById(R.id.iv_logo).performLongClick();
        // In a non-debug build the long press starts no screen at all.
        assertTrue(started().isEmpty());

        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppUtils.syncIsDebug(app);
        about.findViewById(R.id.iv_logo).performLongClick();
        DebugActivity debug = Screens.opened(DebugActivity.class);

        assertTrue(Screens.texts(debug).contains(RequestPath.BASE_URL));
    }

    @Test
    public void exclusiveServiceShowsTheWechatIdAndOffersSavingOnBack() throws Exception {
        login(USER);
        // The service answer gives the id to show and leaves the qrcode and background URLs empty.
        Backend.answer("/system/official/user", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"weixin\":\"jd_service_1\","
                + "\"qrcode\":\"\",\"background\":\"\",\"alertBg\":\"\"}}");
        RouterUtil.getInstance().toExServiceActivity();
        ExServiceActivity screen = Screens.opened(ExServiceActivity.class);
        assertTrue(Screens.texts(screen).contains("jd_service_1"));

        // Back does not leave the screen directly; it shows a dialog first. The dialog's tv_home
        // button starts MainActivity and finishes this screen.
        screen.onBackPressed();
        Screens.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.tv_home);

        assertEquals(MainActivity.class.getName(), started().get(0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exclusiveServiceNeedsALoginAndShowsTheServersError() throws Exception {
        RouterUtil.getInstance().toExServiceActivity();
        // Without a stored login the router starts LoginActivity in place of the service screen.
        assertEquals(LoginActivity.class.getName(), started().get(0));

        login(USER);
        // With code 3 the service screen still opens, and it shows the server's msg as a toast.
        Backend.answer("/system/official/user", "{\"code\":3,\"msg\":\"no service staff\"}");
        RouterUtil.getInstance().toExServiceActivity();
        Screens.opened(ExServiceActivity.class);

        assertEquals("no service staff", ShadowToast.getTextOfLatestToast());
    }

    // ---- O. Dialogs ----

    @Test
    public void invitationCodeIsExplainedOnTheBindPage() throws Exception {
        // This user has mcode "0" and role 0. With it, checkLoginStateAndJump returns false and
        // opens the bind page, UpgradeActivity.
        login("{\"token\":\"t2\",\"user\":{\"uid\":\"8\",\"mobile\":\"13900000000\",\"mcode\":\"0\",\"role\":0}}");
        assertFalse(RouterUtil.getInstance().checkLoginStateAndJump());
        UpgradeActivity bind = Screens.opened(UpgradeActivity.class);

        bind.findViewById(R.id.tv_mCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        clickInDialog(R.id.tv_know);

        // tv_know closes the explanation dialog that tv_mCode opened.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void contactDialogOnMyTeamSavesTheWechatIdButNotAnEmptyOne() throws Exception {
        login(USER);
        Backend.answer("/user/info/wechat", "{\"code\":0,\"msg\":\"ok\"}");
        RouterUtil.getInstance().toMyTeamActivity();
        Screens.opened(MyTeamActivity.class).findViewById(R.id.tv_set).performClick();
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.et_wxID);
        assertEquals("wx_old", field.getText().toString());

        // An emptied field produces a toast and no request to the wechat path; the same dialog
        // then accepts "wx_new".
        field.setText("");
        clickInDialog(R.id.tv_sure);
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, request("/user/info/wechat"));

        field.setText("wx_new");
        clickInDialog(R.id.tv_sure);
        // Waits until the stored user_wxId reads "wx_new", then checks that the request carried it
        // and that the dialog closed.
        Backend.until(() -> "wx_new".equals(UserInfoUtil.getUserParam("user_wxId")));
        assertEquals("wx_new", request("/user/info/wechat").params.get("weixin"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void freeDialogShowsTheOutcomeUntilConfirmed() throws Exception {
        RouterUtil.getInstance().toSettingActivity();
        // Passing false with a message gives the failure heading together with that message in the
        // status dialog.
        new FreeDialog(Screens.opened(SettingActivity.class), false, "Sold out").showStatusDialog();
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.contains("抢购失败"));
        assertTrue(texts.contains("Sold out"));

        clickInDialog(R.id.cofirm_button);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeNoticePopupFollowsTheVersionCheckOnceAndItsDetailOpensTheTarget() throws Exception {
        // The version answer carries upType 0. The pop answer holds a guanfang notice of type 2,
        // and its content about_us is the target that the detail button must open.
        Backend.answer("/system/version/check", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"upType\":0}}");
        String pop = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"guanfang\":{\"id\":\"n1\",\"title\":\"Holiday hours\","
                + "\"summary\":\"Shipping pauses\",\"type\":2,\"content\":\"about_us\"}}}";
        Backend.answer("/system/official/pop", pop);
        // The main screen is opened on fragment index 0 for this test.
        GlobalConstant.currentFragmentIndex = 0;
        RouterUtil.getInstance().toMainPage();
        MainActivity main = Screens.opened(MainActivity.class);
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Holiday hours", "Shipping pauses", "查看详情")));
        assertSeenInDialog(R.id.iv_close, R.id.tv_detail);

        clickInDialog(R.id.tv_detail);
        assertTrue(started().contains(AboutUsActivity.class.getName()));

        // Clears Robolectric's dialog record so getLatestDialog can only return a dialog shown
        // from here on.
        ShadowDialog.reset();
        // The same notice is fed to SystemPopBiz a second time. The assertion accepts either no
        // dialog or a dialog without the title, so an already shown notice must not appear again.
        new SystemPopBiz(MyGson.getInstance().getGson().fromJson(pop, HomePopBean.class), main).show();
        Screens.settle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again == null || !texts(again.getWindow().getDecorView()).contains("Holiday hours"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void returningToTheAppWithANewClipOffersToSearchItAndChecksTheVersionAgain() throws Exception {
        Backend.answer("/system/version/check", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"upType\":0}}");
        Backend.answer("/system/official/pop", "{\"code\":0,\"msg\":\"ok\",\"data\":{}}");
        GlobalConstant.currentFragmentIndex = 0;
        RouterUtil.getInstance().toMainPage();
        // Built as an ActivityController from the recorded intent so the test can later pause,
        // stop and restart the main screen itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // The popup chain ends by registering the clipboard listener with the main screen.
        Backend.until(() -> ReflectionHelpers.getField(ClipboardUtil.getInstance(), "context") == main.get());
        // Baseline number of version checks, taken before the app is left, so the later wait can
        // tell whether returning sent a new one.
        int checks = count("/system/version/check");

        main.pause().stop();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is changed while the main screen is stopped, as if copied in another app, and
        // the screen is then brought back through restart, start and resume.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Stainless steel flask 500ml"));
        main.restart().start().resume();
        Screens.settle();

        // On return, the popup shows the clipped text with two search buttons.
        assertTrue(dialogTexts().containsAll(List.of("Stainless steel flask 500ml", "搜拼多多", "搜淘宝")));
        assertSeenInDialog(R.id.ivClose, R.id.tvPdd, R.id.tvTaobao);
        Screens.assertDialogReadable(R.id.tvPdd, R.id.tvTaobao);
        Backend.until(() -> count("/system/version/check") > checks);
        clickInDialog(R.id.tvTaobao);
        Screens.opened(GoodsSearchActivity.class);
        Backend.until(() -> request("/goods/search/search") != null
                && "Stainless steel flask 500ml".equals(request("/goods/search/search").params.get("keywords")));
        // The tvTaobao button sends the clip as keywords with platformId 3.
        assertEquals("3", request("/goods/search/search").params.get("platformId"));
    }

    /** On a 1080 x 1920 screen, which the goods popup's fixed pixel layout is made for. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void fansUpgradeAndGoodsPopupsShowTheirButtonsAndCloseOneAfterTheOther() throws Exception {
        // A role 3 user; role decides which popups the main screen chains together.
        login("{\"token\":\"t1\",\"user\":{\"uid\":\"7\",\"mobile\":\"13800000000\",\"mcode\":\"M7\",\"role\":3}}");
        // The fans popup status as an earlier start cached it from /order/fans/popup.
        String fans = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"popup\":\"1\",\"order\":\"0\"}}";
        // The cached status and the server answer are the same JSON, with popup "1", so the fans
        // upgrade popup is due however the app reads it.
        SPUtil.beanToJsonWriteShare("sp_fans_order_pop", MyGson.getInstance().getGson().fromJson(fans, FanPopBean.class));
        Backend.answer("/order/fans/popup", fans);
        Backend.answer("/system/version/check", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"upType\":0}}");
        Backend.answer("/system/official/pop", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"goods\":{\"id\":\"g1\","
                + "\"summary\":\"Flask deal\",\"type\":\"2\",\"content\":\"about_us\"}}}");
        GlobalConstant.currentFragmentIndex = 0;
        RouterUtil.getInstance().toMainPage();
        MainActivity main = Screens.opened(MainActivity.class);
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The fans upgrade popup comes first. Closing it brings up the goods popup, and closing
        // that lets the chain go on to the clipboard listener checked at the end.
        assertTrue(dialogTexts().containsAll(List.of("粉丝升级", "立即升级")));
        assertSeenInDialog(R.id.iv_close, R.id.tv_upgrade);

        clickInDialog(R.id.iv_close);
        Dialog goods = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().containsAll(List.of("Flask deal", "查看详情")));
        assertSeenInDialog(R.id.iv_close, R.id.tv_detail);

        clickInDialog(R.id.iv_close);
        assertFalse(goods.isShowing());
        Backend.until(() -> ReflectionHelpers.getField(ClipboardUtil.getInstance(), "context") == main);
    }

    /**
     * Counts every logged request to the path, including those of earlier tests, which is why the
     * clip test compares against a baseline.
     */
    private static int count(String path) {
        int n = 0;
        for (StandInServer.Received received : Backend.SERVER.received()) {
            if (received.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    // ---- 2. Background entry points ----

    @Test
    public void jdypDeepLinkResolvesToTheDispatcherAndOpensMainThenTheTarget() throws Exception {
        login(USER);
        Backend.answer("/system/message/exchange", "{\"code\":0,\"data\":{\"rows\":1,\"list\":[{\"id\":\"e1\","
                + "\"title\":\"兑换提醒\",\"summary\":\"保温杯\",\"quanhoujia\":\"19.9\",\"orderTime\":\"12-01\",\"endTime\":\"12-31\"}]}}");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jdyp://message_exchange"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolution through the package manager proves the manifest routes the jdyp scheme with
        // category BROWSABLE to JumpDispatchActivity.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull("nothing handles jdyp://", target);
        assertEquals(JumpDispatchActivity.class.getName(), target.activityInfo.name);

        Robolectric.buildActivity(JumpDispatchActivity.class, link).setup();

        // The dispatcher leads to the exchange screen filled from the stubbed answer. The only
        // other start still recorded after it is MainActivity.
        List<String> exchange = Screens.texts(Screens.opened(ExchangeMsgActivity.class));
        assertTrue(exchange.toString(), exchange.containsAll(Arrays.asList("兑换提醒", "19.9", "12-31")));
        assertEquals(Arrays.asList(MainActivity.class.getName()), started());
    }

    @Test
    public void exchangeMessagesRetriedAfterAFailureShowTheListInPlaceOfTheErrorView() throws Exception {
        login(USER);
        // A code of 500 makes the screen show its load-error view. The answer is then replaced
        // with a good list before the error view is tapped to retry.
        Backend.answer("/system/message/exchange", "{\"code\":500,\"msg\":\"busy\"}");
        RouterUtil.getInstance().toExchangeMessageActivity();
        ExchangeMsgActivity screen = Screens.opened(ExchangeMsgActivity.class);
        View error = screen.findViewById(R.id.include_load_error);
        assertEquals(View.VISIBLE, error.getVisibility());

        Backend.answer("/system/message/exchange", "{\"code\":0,\"data\":{\"rows\":1,\"list\":[{\"id\":\"e1\","
                + "\"title\":\"兑换提醒\",\"summary\":\"保温杯\",\"quanhoujia\":\"19.9\",\"orderTime\":\"12-01\",\"endTime\":\"12-31\"}]}}");
        error.performClick();
        Screens.settle();
        assertTrue(Screens.texts(screen).contains("兑换提醒"));
        // After the retry succeeds, the error view is GONE and the list text shows in its place.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void alertDeepLinkShowsTheServersMessage() throws Exception {
        RouterUtil.getInstance().toSettingActivity();
        Screens.opened(SettingActivity.class);

        // The message parameter arrives URL-encoded; %20 must show as a space in the dialog.
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://alert?title=Notice&message=Sale%20starts");
        Screens.settle();

        List<String> texts = dialogTexts();
        assertTrue(texts.toString(), texts.contains("Notice"));
        assertTrue(texts.contains("Sale starts"));
    }

    @Test
    public void notificationTapOpensItsTargetThroughTheDispatcher() throws Exception {
        UMessage message = new UMessage();
        // pushType 2 with content about_us is the same target form the home notice uses, so the
        // dispatcher must start AboutUsActivity.
        message.custom = "{\"title\":\"t\",\"pushType\":\"2\",\"content\":\"about_us\"}";
        UPush.INSTANCE.getUmengNotificationClickHandler().dealWithCustomAction(app, message);
        Screens.opened(JumpDispatchActivity.class);

        assertTrue(started().contains(AboutUsActivity.class.getName()));
    }

    @Test
    public void downloadServiceSavesTheApkAndOffersItThroughTheFileProvider() throws Exception {
        // The server serves the literal text APK-BYTES, so the saved file can be compared byte for
        // byte.
        Backend.answer("/apk/latest", "APK-BYTES");
        Intent start = new Intent(app, DownloadService.class).putExtra("url", Backend.SERVER.url() + "/apk/latest");
        // startCommand(0, 1) passes flags 0 and startId 1 with the intent that carries the
        // download URL.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);

        // The download is expected as duoke.apk in the app's external Downloads folder.
        File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "duoke.apk");
        Backend.until(() -> apk.exists());
        Screens.settle();

        assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // Once the file is saved, the service starts an install intent with the package-archive
        // MIME type and a content URI from the app's file provider.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.juduoyoupin.collage.fileprovider/ext_download/duoke.apk",
                install.getData().toString());
    }

    @Test
    public void downloadServiceRestartedWithoutAnIntentDownloadsNothing() {
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();

        // A null intent, as on a sticky restart, returns START_STICKY and starts no download.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 2));
    }
}
