/*
 * Drives login, phone binding, inviter registration and the authorisation web pages. Each test
 * queues replies with Backend.answer, opens screens through RouterUtil and clicks views, then
 * checks stored user data through UserInfoUtil and the requests the server received. The WeChat
 * user the login reads comes from the sharesdk.wechat.user system property, set per test and
 * cleared after each one. loggedIn and last are helpers GoodsJobsTest also uses.
 * checkLoginStateAndJump picks the next screen from the stored login, so loggedIn's arguments
 * decide which screen opens.
 */
package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.login.ui.PinDuoDuoAuthActivity;
import com.renvelia.collage.login.ui.TaobaoAuthActivity;
import com.renvelia.collage.business.user.login.RegisterActivity;
import com.renvelia.collage.business.user.login.UpgradeActivity;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import backend.StandInServer;

/** Login, registration, inviter code, authorisation pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    static {
        // Makes Backend initialise when this class loads.
        Backend.SERVER.url();
    }

    @Before
    public void routerOnThisApplication() throws Exception {
        Screens.freshProcess();
    }

    @After
    public void forgetWechatUser() {
        // Clearing the property keeps one test's WeChat user out of the next; its absence makes
        // the login report the WeChat client as unavailable.
        System.clearProperty("sharesdk.wechat.user");
    }

    /** The login state LoginBiz.userLogin leaves: the server's user bean under "login_info". */
    static void loggedIn(String mobile, String mcode, int role) {
        // The JSON leaves role unquoted and quotes every other field. A mobile of 0 stores a user
        // with no bound phone, which checkLoginStateAndJump sends to registration.
        SPUtil.putString("login_info", "{\"token\":\"tk\",\"user\":{\"uid\":\"7\",\"mobile\":\"" + mobile
                + "\",\"mcode\":\"" + mcode + "\",\"role\":" + role + ",\"nickName\":\"Ann\"}}");
    }

    /**
     * Returns the latest request to exactly this path, or null when none has arrived.
     */
    static StandInServer.Received last(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received received : Backend.SERVER.received()) {
            if (received.path.equals(path)) {
                found = received;
            }
        }
        return found;
    }

    /**
     * Clicks the view with that id; an id missing from the layout makes findViewById return null
     * and the click throw a NullPointerException.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void wechatLoginSendsTheWechatUserAndStoresTheLogin() throws Exception {
        // The login reads the WeChat user from this property, and its openid and token must reach
        // the server as openId and accessToken.
        System.setProperty("sharesdk.wechat.user", "{\"openid\":\"wx-open\",\"token\":\"wx-token\"}");
        Backend.answer("/user/login/app", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"token\":\"tk\","
                + "\"user\":{\"uid\":\"7\",\"mobile\":\"13800000000\",\"mcode\":\"M7\",\"role\":1}}}");
        RouterUtil.getInstance().checkLoginStateAndJump();
        LoginActivity login = Screens.opened(LoginActivity.class);

        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        // The agreement box is ticked first; without it the click only raises the privacy toast.
        click(login, R.id.liner_login);
        // A stored token marks the end of the login.
        Backend.until(UserInfoUtil::isTokenExist);

        StandInServer.Received sent = last("/user/login/app");
        assertEquals("wx-open", sent.params.get("openId"));
        assertEquals("wx-token", sent.params.get("accessToken"));
        assertEquals("7", UserInfoUtil.getUserId());
        // A user with both a mobile and a code finishes the login screen instead of being sent on
        // to another one.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginWaitsForTheAgreementAndForWechat() throws Exception {
        RouterUtil.getInstance().toLogin();
        LoginActivity login = Screens.opened(LoginActivity.class);
        // Counts the requests received so far, to show that neither click sends a new one.
        int before = Backend.SERVER.received().size();

        click(login, R.id.liner_login);
        assertEquals(login.getString(R.string.dk_privacy_alert), ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        click(login, R.id.liner_login);
        // With the agreement ticked but no WeChat user property set, the click ends in the
        // client-unavailable toast.
        Screens.settle();
        assertEquals(login.getString(com.renvelia.collage.base.R.string.ssdk_wechat_client_inavailable),
                ShadowToast.getTextOfLatestToast());
        assertEquals(before, Backend.SERVER.received().size());
    }

    @Test
    public void loginErrorShowsTheServersMessageAndStaysLoggedOut() throws Exception {
        System.setProperty("sharesdk.wechat.user", "{\"openid\":\"o\",\"token\":\"t\"}");
        Backend.answer("/user/login/app", "{\"code\":3,\"msg\":\"wechat refused\"}");
        RouterUtil.getInstance().toLogin();
        LoginActivity login = Screens.opened(LoginActivity.class);

        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        click(login, R.id.liner_login);
        // The server's msg is shown unchanged as a toast.
        Backend.until(() -> "wechat refused".equals(ShadowToast.getTextOfLatestToast()));

        // No token may be stored after a failed login.
        assertTrue(!UserInfoUtil.isTokenExist());
    }

    @Test
    public void loginOfAUserWithoutMobileGoesOnToRegistration() throws Exception {
        System.setProperty("sharesdk.wechat.user", "{\"openid\":\"o\",\"token\":\"t\"}");
        // A mobile of 0 marks a user with no bound phone, and the login then opens registration.
        Backend.answer("/user/login/app", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"token\":\"tk\","
                + "\"user\":{\"uid\":\"8\",\"mobile\":\"0\",\"role\":0}}}");
        RouterUtil.getInstance().toLogin();
        LoginActivity login = Screens.opened(LoginActivity.class);

        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        click(login, R.id.liner_login);
        Backend.until(UserInfoUtil::isTokenExist);

        assertNotNull(Screens.opened(RegisterActivity.class));
    }

    @Test
    public void registrationBindsTheMobileWithTheSmsCode() throws Exception {
        loggedIn("0", "0", 0);
        Backend.answer("/user/login/myzm", "{\"code\":0,\"msg\":\"sent\"}");
        Backend.answer("/user/login/mbind", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"type\":\"0\","
                + "\"user\":{\"uid\":\"7\",\"mobile\":\"13900000000\",\"mcode\":\"0\",\"role\":0}}}");
        RouterUtil.getInstance().checkLoginStateAndJump();
        // A controller is kept so the screen can be closed at the end of the test.
        ActivityController<RegisterActivity> screen = Screens.openedController(RegisterActivity.class);
        RegisterActivity register = screen.get();

        ((EditText) register.findViewById(R.id.et_phone)).setText("13900000000");
        // Get-code sends the typed phone as mobile to the SMS path, and the test waits for that
        // request before binding.
        click(register, R.id.tv_get);
        Backend.until(() -> last("/user/login/myzm") != null);
        ((EditText) register.findViewById(R.id.et_vcode)).setText("123456");
        click(register, R.id.tv_bind);
        // Binding is complete once the stored user_mobile equals the typed phone.
        Backend.until(() -> "13900000000".equals(UserInfoUtil.getUserParam("user_mobile")));

        assertEquals("13900000000", last("/user/login/myzm").params.get("mobile"));
        assertEquals("123456", last("/user/login/mbind").params.get("yzm"));
        assertEquals(register.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        screen.close();
    }

    @Test
    public void inviterCodeShowsTheInviterAndRegistersUnderThem() throws Exception {
        // A bound phone but an mcode of 0, which checkLoginStateAndJump answers with the upgrade
        // screen.
        loggedIn("13800000000", "0", 0);
        Backend.answer("/user/info/yqinfo", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"nickName\":\"Bob Inviter\","
                + "\"avatarUrl\":\"\",\"regTime\":\"2020-05-06 10:00:00\"}}");
        Backend.answer("/user/info/register", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"type\":\"0\","
                + "\"user\":{\"uid\":\"7\",\"mobile\":\"13800000000\",\"mcode\":\"BOB1\",\"role\":1}}}");
        RouterUtil.getInstance().checkLoginStateAndJump();
        UpgradeActivity upgrade = Screens.opened(UpgradeActivity.class);

        ((EditText) upgrade.findViewById(R.id.et_mcode)).setText("BOB1");
        // Typing the code starts the inviter lookup. Settle runs it, and the wait ends when the
        // inviter's name is shown.
        Screens.settle();
        Backend.until(() -> Screens.texts(upgrade).contains("Bob Inviter"));
        ((CheckBox) upgrade.findViewById(R.id.cb_protocol)).setChecked(true);
        click(upgrade, R.id.tv_upgrade);
        // The mcode from the register reply is stored as user_mcode.
        Backend.until(() -> "BOB1".equals(UserInfoUtil.getUserParam("user_mcode")));

        // The same typed code must reach both the lookup and the register call.
        assertEquals("BOB1", last("/user/info/yqinfo").params.get("mcode"));
        assertEquals("BOB1", last("/user/info/register").params.get("mcode"));
    }

    @Test
    public void authorisationPagesShowTheirTitleAndLoadTheirAddress() throws Exception {
        RouterUtil.getInstance().toPinDuoDuoAuth("http://auth.example/pdd");
        PinDuoDuoAuthActivity pdd = Screens.opened(PinDuoDuoAuthActivity.class);
        // Each page shows its title and loads the address passed to the router. The second page's
        // title is the one its caller gives.
        assertTrue(Screens.texts(pdd).contains("拼多多授权"));
        assertEquals("http://auth.example/pdd", Screens.loadedUrl(pdd));

        RouterUtil.getInstance().toTaobaoWebView("登录淘宝", "http://auth.example/taobao");
        TaobaoAuthActivity taobao = Screens.opened(TaobaoAuthActivity.class);
        assertTrue(Screens.texts(taobao).contains("登录淘宝"));
        assertEquals("http://auth.example/taobao", Screens.loadedUrl(taobao));
    }

    @Test
    public void closeOnTheAuthorisationPageLeavesIt() throws Exception {
        RouterUtil.getInstance().toPinDuoDuoAuth("http://auth.example/pdd-close");
        PinDuoDuoAuthActivity pdd = Screens.opened(PinDuoDuoAuthActivity.class);

        click(pdd, R.id.imageClose);
        // The close button ends the page.
        assertTrue(pdd.isFinishing());
    }
}
