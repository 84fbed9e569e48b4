package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.business.message.ExchangeMsgActivity;
import com.renvelia.collage.business.message.MessageBoxActivity;
import com.renvelia.collage.business.message.OfficialMessageActivity;
import com.renvelia.collage.business.push.PushMsgActivity;
import com.renvelia.collage.live.ui.DkLiveListActivity;
import com.renvelia.collage.live.ui.DkLiveMineListActivity2;
import com.renvelia.collage.live.ui.DkLivePublishActivity2;
import com.renvelia.collage.withdrawal.R;
import com.renvelia.collage.withdrawal.ui.AccountActivity;
import com.renvelia.collage.withdrawal.ui.AliPayBindActivity;
import com.renvelia.collage.withdrawal.ui.AliPayModifyActivity;
import com.renvelia.collage.withdrawal.ui.AliPayVerifyActivity;
import com.renvelia.collage.withdrawal.ui.BindPhoneActivity;
import com.renvelia.collage.withdrawal.ui.WithDrawActivity;
import com.renvelia.collage.withdrawal.ui.WithdrawDetailActivity;
import com.renvelia.collage.withdrawal.ui.WithdrawSuccessActivity;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import backend.StandInServer;

/** Jobs of the withdrawal flow, the message centre and push targets, and the live screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    static {
        Backend.SERVER.url();
    }

    private static final String CASHOUT = "{\"code\":0,\"msg\":\"\",\"data\":{\"money\":\"120.00\","
            + "\"descTxt\":\"可提现 120.00\",\"min\":1,\"max\":5000,\"types\":[{\"channelId\":1,\"isBinded\":true,"
            + "\"channelInfo\":{\"accountName\":\"李雷\",\"accountNum\":\"lilei@example.com\"},\"desc\":[\"每笔最低1元\"]}]}}";

    /**
     * ARouter starts once a JVM and keeps the first test's application as its context; the screens
     * it opens in later tests must start on this test's application.
     */
    @Before
    public void pointRouterAtThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        earlier = Backend.SERVER.received().size();
    }

    /** Requests of earlier tests, which this test does not look at. */
    private int earlier;

    /** Leaves the login state the way LoginBiz stores the /user/login/app answer. */
    private static void login(int role, String mobile) {
        String data = "{\"token\":\"tk-1\",\"user\":{\"uid\":\"1001\",\"role\":" + role
                + ",\"mobile\":\"" + mobile + "\",\"mcode\":\"M1\"}}";
        SPUtil.beanToJsonWriteShare("login_info", MyGson.getInstance().getGson().fromJson(data, UserBean.class));
    }

    /** Parameters of the last request the stand-in received on the path; fails if none came. */
    private Map<String, String> sent(String path) {
        Map<String, String> out = null;
        List<StandInServer.Received> all = Backend.SERVER.received();
        for (StandInServer.Received received : all.subList(earlier, all.size())) {
            if (received.path.equals(path)) {
                out = received.params;
            }
        }
        assertNotNull("nothing sent to " + path, out);
        return out;
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        Screens.settle();
    }

    private static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        view.requestFocus();
        view.setText(text);
    }

    private static void assertShows(Activity activity, String... texts) {
        List<String> shown = Screens.texts(activity);
        for (String text : texts) {
            assertTrue(text + " not in " + shown, shown.contains(text));
        }
    }

    private static void assertNothingStarted() {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- §1.K withdrawal flow ----

    @Test
    public void accountListShowsAccountsAndOpensWithdrawalForTheTappedOne() throws Exception {
        login(1, "13800000000");
        Backend.answer("/income/account/info", "{\"code\":0,\"msg\":\"\",\"data\":{\"desc\":\"每月25日结算\","
                + "\"accountList\":[{\"accountId\":7,\"money\":\"120.00\",\"accountName\":\"钻石收益\",\"enable\":true}]}}");
        Backend.answer("/income/account/cashout/info", CASHOUT);

        RouterUtil.getInstance().toWithDrawAccount();
        AccountActivity accounts = Screens.opened(AccountActivity.class);
        assertShows(accounts, "每月25日结算", "钻石收益", "120.00");

        click(accounts, R.id.tv_withdraw);
        WithDrawActivity withdraw = Screens.opened(WithDrawActivity.class);
        assertEquals("7", sent("/income/account/cashout/info").get("accountId"));
        assertShows(withdraw, "可提现 120.00", "提现到支付宝", "李雷", "lilei@example.com");
    }

    @Test
    public void submittedWithdrawalShowsTheConfirmation() throws Exception {
        login(1, "13800000000");
        Backend.answer("/income/account/cashout/info", CASHOUT);
        Backend.answer("/income/withdraw/apply", "{\"code\":0,\"msg\":\"\",\"data\":{\"money\":\"0\",\"descTxt\":\"可提现 0\"}}");
        RouterUtil.getInstance().toWithDraw(7);
        WithDrawActivity withdraw = Screens.opened(WithDrawActivity.class);
        assertTrue(withdraw.findViewById(R.id.tv_withdraw).isEnabled());

        click(withdraw, R.id.tv_withdraw);
        assertEquals("0", sent("/income/withdraw/apply").get("accountType"));
        WithdrawSuccessActivity done = Screens.opened(WithdrawSuccessActivity.class);
        assertShows(done, "支付宝", "lilei@example.com");
    }

    @Test
    public void withdrawalRecordsListTheMonthsWithdrawals() throws Exception {
        login(1, "13800000000");
        Backend.answer("/income/account/cashout/info", CASHOUT);
        Backend.answer("/income/withdraw/list", "{\"code\":0,\"msg\":\"\",\"data\":[{\"id\":\"1\","
                + "\"create_time\":\"2020-12-01 10:00:00\",\"channel\":\"1\",\"account_no\":\"lilei@example.com\","
                + "\"status\":\"1\",\"user_money\":\"50\"}]}");
        RouterUtil.getInstance().toWithDraw(7);
        WithDrawActivity withdraw = Screens.opened(WithDrawActivity.class);

        click(withdraw, R.id.right_layout);
        WithdrawDetailActivity records = Screens.opened(WithdrawDetailActivity.class);
        assertNotNull(sent("/income/withdraw/list").get("month"));
        assertShows(records, "支付宝", records.getString(R.string.wd_withdraw_success));
    }

    @Test
    public void bindingAlipaySendsTheCodeThenTheAccount() throws Exception {
        login(1, "13800000000");
        Backend.answer("/user/member/yzm", "{\"code\":0,\"msg\":\"\"}");
        Backend.answer("/income/account/alipay/bind", "{\"code\":0,\"msg\":\"\"}");
        RouterUtil.getInstance().toAliPayBind();
        AliPayBindActivity bind = Screens.opened(AliPayBindActivity.class);
        type(bind, R.id.et_account, "hanmei@example.com");
        type(bind, R.id.et_cAccount, "hanmei@example.com");
        type(bind, R.id.et_name, "韩梅梅");

        click(bind, R.id.tv_get);
        assertEquals("13800000000", sent("/user/member/yzm").get("mobile"));
        Screens.settle();
        type(bind, R.id.et_code, "123456");
        assertTrue(bind.findViewById(R.id.tv_sure).isEnabled());
        click(bind, R.id.tv_sure);

        Map<String, String> params = sent("/income/account/alipay/bind");
        assertEquals("hanmei@example.com", params.get("accountNum"));
        assertEquals("韩梅梅", params.get("accountName"));
        assertEquals("123456", params.get("yzm"));
        Screens.settle();
        assertEquals("支付宝绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifiedAlipayAccountOpensTheChangeWithItsSign() throws Exception {
        login(1, "13800000000");
        Backend.answer("/income/account/alipay/check", "{\"code\":0,\"msg\":\"\",\"data\":{\"verifySign\":\"sig-42\"}}");
        Backend.answer("/user/member/yzm", "{\"code\":0,\"msg\":\"\"}");
        Backend.answer("/income/account/alipay/bind", "{\"code\":0,\"msg\":\"\"}");
        RouterUtil.getInstance().toAliPayVerify();
        AliPayVerifyActivity verify = Screens.opened(AliPayVerifyActivity.class);
        type(verify, R.id.et_account, "lilei@example.com");
        type(verify, R.id.et_old_name, "李雷");
        click(verify, R.id.tv_sure);
        assertEquals("lilei@example.com", sent("/income/account/alipay/check").get("accountNum"));
        Screens.settle();

        AliPayModifyActivity modify = Screens.opened(AliPayModifyActivity.class);
        type(modify, R.id.et_account, "new@example.com");
        type(modify, R.id.et_cAccount, "new@example.com");
        type(modify, R.id.et_name, "李雷");
        click(modify, R.id.tv_get);
        type(modify, R.id.et_code, "654321");
        click(modify, R.id.tv_sure);
        Map<String, String> params = sent("/income/account/alipay/bind");
        assertEquals("new@example.com", params.get("accountNum"));
        assertEquals("sig-42", params.get("verifySign"));
    }

    @Test
    public void bindingAPhoneAsksACodeForTheNumberThenBindsIt() throws Exception {
        login(1, "0");
        Backend.answer("/user/login/myzm", "{\"code\":0,\"msg\":\"\"}");
        Backend.answer("/user/login/mbind", "{\"code\":0,\"msg\":\"\",\"data\":{\"user\":{\"uid\":\"1001\",\"role\":1,\"mobile\":\"13900000000\"}}}");
        RouterUtil.getInstance().toBindPhone("", false);
        BindPhoneActivity phone = Screens.opened(BindPhoneActivity.class);
        assertShows(phone, phone.getString(R.string.wd_bind_phone_title));

        type(phone, R.id.et_phone, "13900000000");
        click(phone, R.id.tv_get);
        assertEquals("13900000000", sent("/user/login/myzm").get("mobile"));
        Screens.settle();
        type(phone, R.id.et_code, "246810");
        click(phone, R.id.tv_bind);
        assertEquals("246810", sent("/user/login/mbind").get("yzm"));
    }
}
