package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.business.message.MessageBoxActivity;
import com.renvelia.collage.business.message.OfficialMessageActivity;
import com.renvelia.collage.business.push.JumpDispatchActivity;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.business.user.login.RegisterActivity;
import com.renvelia.collage.business.push.PushMsgActivity;
import com.renvelia.collage.business.push.PushTransActivity;
import com.renvelia.collage.goods.ui.detail.GoodsDetailActivity;
import com.renvelia.collage.live.ui.DkLiveListActivity;
import com.renvelia.collage.live.ui.DkLiveMineListActivity2;
import com.renvelia.collage.live.ui.DkLivePublishActivity2;
import com.renvelia.collage.live.ui.DkLiveRoomActivity2;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.StandInServer;

/** Jobs of the withdrawal flow, the message centre and push targets, and the live screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    static {
        Backend.SERVER.url();
    }

    /**
     * Balance 120.00 with a minimum of 1 and a maximum of 5000, and a single bound channel 1
     * account. Tests replace "channelId":1 with 0 or 3, or 120.00 with 600.00, to reach other
     * branches of the withdraw screen.
     */
    private static final String CASHOUT = "{\"code\":0,\"msg\":\"\",\"data\":{\"money\":\"120.00\","
            + "\"descTxt\":\"可提现 120.00\",\"min\":1,\"max\":5000,\"types\":[{\"channelId\":1,\"isBinded\":true,"
            + "\"channelInfo\":{\"accountName\":\"李雷\",\"accountNum\":\"lilei@example.com\"},\"desc\":[\"每笔最低1元\"]}]}}";

    /**
     * ARouter starts once a JVM and keeps the first test's application as its context; the screens
     * it opens in later tests must start on this test's application.
     */
    @Before
    public void pointRouterAtThisApplication() throws Exception {
        Screens.freshProcess();
        // If earlier tests left 40 logged requests, earlier becomes 40, and find scans the log
        // from index 40 onward.
        earlier = Backend.SERVER.received().size();
    }

    /** Requests of earlier tests, which this test does not look at. */
    private int earlier;

    /** Leaves the login state the way LoginBiz stores the /user/login/app answer. */
    private static void login(int role, String mobile) {
        // Only login_info is stored; no isLogin flag is written. Role 0 with mobile "0" is the
        // combination the gate test uses to reach RegisterActivity.
        String data = "{\"token\":\"tk-1\",\"user\":{\"uid\":\"1001\",\"role\":" + role
                + ",\"mobile\":\"" + mobile + "\",\"mcode\":\"M1\"}}";
        SPUtil.beanToJsonWriteShare("login_info", MyGson.getInstance().getGson().fromJson(data, UserBean.class));
    }

    /** Parameters of the last request this test sent to the path; fails if none was sent. */
    private Map<String, String> sent(String path) {
        Map<String, String> out = find(path);
        assertNotNull("nothing sent to " + path, out);
        return out;
    }

    private Map<String, String> find(String path) {
        Map<String, String> out = null;
        List<StandInServer.Received> all = Backend.SERVER.received();
        // When the path was hit more than once, the last match wins, so a repeated request is
        // checked by its latest parameters.
        for (StandInServer.Received received : all.subList(earlier, all.size())) {
            if (received.path.equals(path)) {
                out = received.params;
            }
        }
        return out;
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        Screens.settle();
    }

    private static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        // The field is focused before its text is set, as a user would tap it before typing.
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
        // Passes only when no start is left recorded; it also removes the one it looks at.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- withdrawal flow ----

    @Test
    public void accountListShowsAccountsAndOpensWithdrawalForTheTappedOne() throws Exception {
        login(1, "13800000000");
        Backend.answer("/income/account/info", "{\"code\":0,\"msg\":\"\",\"data\":{\"desc\":\"每月25日结算\","
                + "\"accountList\":[{\"accountId\":7,\"money\":\"120.00\",\"accountName\":\"钻石收益\",\"enable\":true}]}}");
        Backend.answer("/income/account/cashout/info", CASHOUT);

        RouterUtil.getInstance().toWithDrawAccount();
        AccountActivity accounts = Screens.opened(AccountActivity.class);
        assertShows(accounts, "每月25日结算", "钻石收益", "120.00");

        // Tapping withdraw on the listed account opens the withdraw screen, which asks for cashout
        // info with that account's id, 7.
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
        // The withdraw button is expected to be enabled as soon as the cashout info has loaded.
        assertTrue(withdraw.findViewById(R.id.tv_withdraw).isEnabled());

        type(withdraw, R.id.et_money, "50");
        click(withdraw, R.id.tv_withdraw);
        Map<String, String> params = sent("/income/withdraw/apply");
        // accountType 0 and money 50 come from the screen and the typed amount, accountId 7 from
        // toWithDraw(7), and channelId 1 from CASHOUT.
        assertEquals("0", params.get("accountType"));
        assertEquals("50", params.get("money"));
        assertEquals("7", params.get("accountId"));
        assertEquals("1", params.get("channelId"));
        WithdrawSuccessActivity done = Screens.opened(WithdrawSuccessActivity.class);
        assertShows(done, "支付宝", "lilei@example.com");
    }

    @Test
    public void weChatWithdrawalSendsTheTypedName() throws Exception {
        login(1, "13800000000");
        // Channel 0 swapped into CASHOUT makes the screen send the name typed into et_name.
        Backend.answer("/income/account/cashout/info", CASHOUT.replace("\"channelId\":1", "\"channelId\":0"));
        Backend.answer("/income/withdraw/apply", "{\"code\":0,\"msg\":\"\",\"data\":{\"money\":\"0\",\"descTxt\":\"可提现 0\"}}");
        RouterUtil.getInstance().toWithDraw(7);
        WithDrawActivity withdraw = Screens.opened(WithDrawActivity.class);

        type(withdraw, R.id.et_money, "50");
        type(withdraw, R.id.et_name, "李雷");
        click(withdraw, R.id.tv_withdraw);
        Map<String, String> params = sent("/income/withdraw/apply");
        assertEquals("0", params.get("channelId"));
        assertEquals("李雷", params.get("name"));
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
        // The list request carries a month parameter. The row for channel 1 with status 1 is
        // expected to show the channel name and the success string.
        assertNotNull(sent("/income/withdraw/list").get("month"));
        assertShows(records, "支付宝", records.getString(R.string.wd_withdraw_success));
    }

    @Test
    public void bindingAlipaySendsTheCodeThenTheAccount() throws Exception {
        login(1, "13800000000");
        Backend.answer("/user/member/yzm", "{\"code\":0,\"msg\":\"\"}");
        Backend.answer("/income/account/alipay/bind", "{\"code\":0,\"msg\":\"\"}");
        RouterUtil.getInstance().toAliPayBind();
        // Kept as a controller so the test can close the screen once it is done.
        ActivityController<AliPayBindActivity> screen = Screens.openedController(AliPayBindActivity.class);
        AliPayBindActivity bind = screen.get();
        type(bind, R.id.et_account, "hanmei@example.com");
        type(bind, R.id.et_cAccount, "hanmei@example.com");
        type(bind, R.id.et_name, "韩梅梅");

        click(bind, R.id.tv_get);
        // The code is requested for the logged-in mobile, not for the typed account.
        assertEquals("13800000000", sent("/user/member/yzm").get("mobile"));
        Screens.settle();
        type(bind, R.id.et_code, "123456");
        assertTrue(bind.findViewById(R.id.tv_sure).isEnabled());
        click(bind, R.id.tv_sure);

        // The bind request carries the account, the name and the typed code as yzm.
        Map<String, String> params = sent("/income/account/alipay/bind");
        assertEquals("hanmei@example.com", params.get("accountNum"));
        assertEquals("韩梅梅", params.get("accountName"));
        assertEquals("123456", params.get("yzm"));
        Screens.settle();
        assertEquals("支付宝绑定成功", ShadowToast.getTextOfLatestToast());
        screen.close();
    }

    @Test
    public void verifiedAlipayAccountOpensTheChangeWithItsSign() throws Exception {
        login(1, "13800000000");
        // The check answer supplies verifySign sig-42, and the modify screen opened after it must
        // send that sign with its bind request.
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

        ActivityController<AliPayModifyActivity> screen = Screens.openedController(AliPayModifyActivity.class);
        AliPayModifyActivity modify = screen.get();
        type(modify, R.id.et_account, "new@example.com");
        type(modify, R.id.et_cAccount, "new@example.com");
        type(modify, R.id.et_name, "李雷");
        click(modify, R.id.tv_get);
        type(modify, R.id.et_code, "654321");
        click(modify, R.id.tv_sure);
        Map<String, String> params = sent("/income/account/alipay/bind");
        assertEquals("new@example.com", params.get("accountNum"));
        assertEquals("sig-42", params.get("verifySign"));
        screen.close();
    }

    @Test
    public void bindingAPhoneAsksACodeForTheNumberThenBindsIt() throws Exception {
        // The user's mobile is "0"; toBindPhone is called with an empty first argument and false.
        login(1, "0");
        Backend.answer("/user/login/myzm", "{\"code\":0,\"msg\":\"\"}");
        Backend.answer("/user/login/mbind", "{\"code\":0,\"msg\":\"\",\"data\":{\"user\":{\"uid\":\"1001\",\"role\":1,\"mobile\":\"13900000000\"}}}");
        RouterUtil.getInstance().toBindPhone("", false);
        ActivityController<BindPhoneActivity> screen = Screens.openedController(BindPhoneActivity.class);
        BindPhoneActivity phone = screen.get();
        assertShows(phone, phone.getString(R.string.wd_bind_phone_title));

        type(phone, R.id.et_phone, "13900000000");
        click(phone, R.id.tv_get);
        // The code request uses the newly typed number, not the stored "0".
        assertEquals("13900000000", sent("/user/login/myzm").get("mobile"));
        Screens.settle();
        type(phone, R.id.et_code, "246810");
        click(phone, R.id.tv_bind);
        assertEquals("246810", sent("/user/login/mbind").get("yzm"));
        screen.close();
    }

    // ---- messages and push targets ----

    @Test
    public void messageCentreShowsCategoriesAndMessagesAndOpensOfficialNotices() throws Exception {
        login(1, "13800000000");
        // The count answer defines one category, whose icon has content msg_office and type "2";
        // the message answer defines one message.
        Backend.answer("/system/message/count", "{\"code\":0,\"data\":[{\"title\":\"通知\",\"icons\":[{\"name\":\"官方公告\","
                + "\"subtitle\":\"平台最新公告\",\"content\":\"msg_office\",\"type\":\"2\",\"count\":3}]}]}");
        Backend.answer("/system/message/message", "{\"code\":0,\"data\":{\"list\":[{\"id\":\"m1\",\"title\":\"提现到账\","
                + "\"summary\":\"50元已到账\",\"time\":\"12-01\",\"unixTime\":1606800000,\"type\":\"0\"}]}}");
        RouterUtil.getInstance().toMessageBoxActivity();
        MessageBoxActivity box = Screens.opened(MessageBoxActivity.class);
        assertShows(box, "官方公告", "平台最新公告", "提现到账", "50元已到账");
        // The message box requests its list with type 2. Tapping the first category opens the
        // official screen, which requests type 1; sent returns the later request, so the second
        // check sees type 1.
        assertEquals("2", sent("/system/message/message").get("type"));

        RecyclerView categories = box.findViewById(com.renvelia.collage.R.id.office_notice);
        categories.getChildAt(0).performClick();
        OfficialMessageActivity official = Screens.opened(OfficialMessageActivity.class);
        assertEquals("1", sent("/system/message/message").get("type"));
        assertShows(official, "提现到账", "50元已到账");
    }

    @Test
    public void pushedDowngradeNoticeShowsItsTitleAndText() throws Exception {
        login(1, "13800000000");
        // params is a JSON string nested inside the extra JSON, which is why its quotes are
        // escaped twice. Its title and content are what the notice screen must show.
        Intent push = new Intent().putExtra("body", "{\"extra\":{\"pushType\":\"2\",\"content\":\"dk_downgrade_jump\","
                + "\"params\":\"{\\\"title\\\":\\\"等级调整\\\",\\\"content\\\":\\\"本月未达标\\\"}\"}}");
        // The push intent goes from PushTransActivity to JumpDispatchActivity and then to
        // PushMsgActivity.
        Robolectric.buildActivity(PushTransActivity.class, push).setup();
        Screens.opened(JumpDispatchActivity.class);

        PushMsgActivity notice = Screens.opened(PushMsgActivity.class);
        assertShows(notice, "等级调整", "本月未达标");
    }

    // ---- live ----

    private static final String POST = "{\"goodsId\":\"g1\",\"id\":\"p1\",\"count\":\"2\",\"title\":\"保温杯\","
            + "\"content\":\"冬天必备\",\"username\":\"小王\",\"price\":\"19.9\",\"money\":\"2.5\",\"state\":\"审核中\","
            + "\"stateColor\":\"#FF0000\"}";

    @Test
    public void liveListShowsThePosts() throws Exception {
        login(1, "13800000000");
        Backend.answer("/goods/live/goods", "{\"code\":0,\"data\":{\"list\":[" + POST + "]}}");
        RouterUtil.getInstance().toLiveList();
        DkLiveListActivity list = Screens.opened(DkLiveListActivity.class);
        assertShows(list, "小王", "冬天必备", "保温杯");
    }

    @Test
    public void myPostsDeleteAfterConfirmationAndOpenPublishing() throws Exception {
        login(1, "13800000000");
        Backend.answer("/goods/live/myshare", "{\"code\":0,\"data\":{\"list\":[" + POST + "]}}");
        Backend.answer("/goods/live/del", "{\"code\":0,\"msg\":\"\"}");
        Backend.answer("/goods/live/check", "{\"code\":0,\"msg\":\"\"}");
        RouterUtil.getInstance().toMineLiveList();
        DkLiveMineListActivity2 mine = Screens.opened(DkLiveMineListActivity2.class);
        assertShows(mine, "审核中", "保温杯");

        // Deleting needs the confirmation dialog; only after confirm_button is pressed is the post
        // id p1 sent.
        click(mine, com.renvelia.collage.live.R.id.imageDel);
        ShadowDialog.getLatestDialog().findViewById(com.renvelia.collage.R.id.confirm_button).performClick();
        Screens.settle();
        assertEquals("p1", sent("/goods/live/del").get("id"));
        // With its only post deleted, the list shows the no-data string.
        assertShows(mine, mine.getString(R.string.data_no));

        click(mine, R.id.right_layout);
        Screens.opened(DkLivePublishActivity2.class);
    }

    @Test
    public void publishingFindsTheGoodsAndSendsThePost() throws Exception {
        // The search answer gives goods g9 with one image URL, and the commit must send that
        // goodsId, image and content and then finish the screen.
        Backend.answer("/goods/live/search", "{\"code\":0,\"msg\":\"\",\"data\":{\"goodsId\":\"g9\",\"title\":\"保温杯\","
                + "\"coupon\":\"19.9\",\"makeMoney\":\"2.5\",\"content\":\"冬天必备\",\"imgUrl\":[\"http://img/1.png\"]}}");
        Backend.answer("/goods/live/publish", "{\"code\":0,\"msg\":\"发布成功\"}");
        RouterUtil.getInstance().toLivePublish();
        DkLivePublishActivity2 publish = Screens.opened(DkLivePublishActivity2.class);
        type(publish, com.renvelia.collage.live.R.id.et_search, "g9");
        click(publish, com.renvelia.collage.live.R.id.tv_search_btn);
        assertEquals("g9", sent("/goods/live/search").get("goodsId"));
        assertShows(publish, "保温杯", "19.9", "冬天必备");

        click(publish, com.renvelia.collage.live.R.id.tvCommit);
        Map<String, String> params = sent("/goods/live/publish");
        assertEquals("g9", params.get("goodsId"));
        assertEquals("http://img/1.png", params.get("imgUrl"));
        assertEquals("冬天必备", params.get("content"));
        assertTrue(publish.isFinishing());
    }

    @Test
    public void publishingAPhotoThatFailsToUploadSaysSoAndSendsNothing() throws Exception {
        Backend.answer("/goods/live/search", "{\"code\":0,\"msg\":\"\",\"data\":{\"goodsId\":\"g9\",\"title\":\"保温杯\","
                + "\"content\":\"冬天必备\",\"imgUrl\":[\"http://img/1.png\"]}}");
        RouterUtil.getInstance().toLivePublish();
        DkLivePublishActivity2 publish = Screens.opened(DkLivePublishActivity2.class);
        type(publish, com.renvelia.collage.live.R.id.et_search, "g9");
        click(publish, com.renvelia.collage.live.R.id.tv_search_btn);

        click(publish, com.renvelia.collage.live.R.id.tvChange1);
        // Changing the photo starts a picker for result. The test answers it with a path to a file
        // that does not exist, so the upload fails.
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(List.of("/no/such/photo.png"))));
        click(publish, com.renvelia.collage.live.R.id.tvCommit);
        Screens.settle();
        // The failed upload shows the data-error toast, and no publish request is logged.
        assertEquals(publish.getString(R.string.toast_data_error), ShadowToast.getTextOfLatestToast());
        assertNull(find("/goods/live/publish"));
    }

    @Test
    public void liveRoomShowsTheFilesPostsAndAGoodsCardOpensTheGoods() throws Exception {
        login(1, "13800000000");
        // The maxId answer points its url at the server's /live/room/posts, so the room loads its
        // posts from that second address.
        Backend.answer("/goods/live/maxId", "{\"code\":0,\"data\":{\"count\":1,\"maxId\":1,"
                + "\"url\":\"" + Backend.SERVER.url() + "/live/room/posts\"}}");
        Backend.answer("/live/room/posts", "[{\"jsonId\":1,\"title\":\"今天推荐保温杯\","
                + "\"user\":{\"username\":\"小李\",\"role\":1},\"imgUrl\":[\"http://img/1.png\",\"http://img/2.png\",\"http://img/3.png\"],"
                + "\"master\":{\"goodsId\":\"g7\",\"title\":\"真空保温杯\",\"price\":\"19.9\",\"coupon\":\"5元券\"},"
                + "\"duokeyuan\":{\"goodsId\":\"g7\",\"title\":\"真空保温杯\"}}]");
        RouterUtil.getInstance().toLiveRoom();
        DkLiveRoomActivity2 room = Screens.opened(DkLiveRoomActivity2.class);
        // Waits until the master goods card's coupon text is shown, which means the posts have
        // been fetched and bound.
        Backend.until(() -> Screens.texts(room).contains("5元券"));
        assertShows(room, "小李", "今天推荐保温杯");

        click(room, com.renvelia.collage.live.R.id.consGoodsContainer);
        Intent detail = next();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries a bundle under "data" whose serializable goodsInfo holds goods
        // id g7.
        assertEquals("g7", ((GoodsBean) detail.getBundleExtra("data").getSerializable("goodsInfo")).getGoodsId());
    }

    // ---- rules and error paths ----

    @Test
    public void withdrawalIsBehindTheLoginGate() throws Exception {
        RouterUtil.getInstance().toWithDrawAccount();
        // With no login, the router starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        login(0, "0");
        RouterUtil.getInstance().toWithDraw(7);
        // Role 0 with mobile "0" leads to RegisterActivity, and no cashout info is fetched for
        // such a user.
        assertEquals(RegisterActivity.class.getName(), next().getComponent().getClassName());
        assertNull(find("/income/account/cashout/info"));
    }

    @Test
    public void accountListWithoutAccountsOrWithAnErrorShowsNoData() throws Exception {
        login(1, "13800000000");
        Backend.answer("/income/account/info", "{\"code\":0,\"msg\":\"\",\"data\":{\"desc\":\"说明\",\"accountList\":[]}}");
        RouterUtil.getInstance().toWithDrawAccount();
        AccountActivity empty = Screens.opened(AccountActivity.class);
        // An empty accountList and an error answer both end in the no-data string.
        assertShows(empty, empty.getString(R.string.data_no));

        Backend.answer("/income/account/info", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        RouterUtil.getInstance().toWithDrawAccount();
        AccountActivity failed = Screens.opened(AccountActivity.class);
        assertShows(failed, failed.getString(R.string.data_no));
    }

    @Test
    public void refusedWithdrawalShowsTheServersReasonAndOpensNoConfirmation() throws Exception {
        login(1, "13800000000");
        Backend.answer("/income/account/cashout/info", CASHOUT);
        Backend.answer("/income/withdraw/apply", "{\"code\":3,\"msg\":\"余额不足\"}");
        RouterUtil.getInstance().toWithDraw(7);
        WithDrawActivity withdraw = Screens.opened(WithDrawActivity.class);

        // The withdraw button is pressed without typing an amount. The server's refusal, code 3,
        // shows its msg as a toast and starts no screen.
        click(withdraw, R.id.tv_withdraw);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void bankWithdrawalOfAFailedIdentityIsNotSent() throws Exception {
        login(1, "13800000000");
        // Identity state 2 with a bank card on channel 3 stops the withdrawal on the client with
        // wd_bind_tip_2, and no apply request is sent.
        SPUtil.putString("id_card_info", "{\"identity_state\":2}");
        SPUtil.putString("bank_info", "{\"card_state\":1}");
        Backend.answer("/income/account/cashout/info", CASHOUT.replace("\"channelId\":1", "\"channelId\":3"));
        RouterUtil.getInstance().toWithDraw(7);
        WithDrawActivity withdraw = Screens.opened(WithDrawActivity.class);

        type(withdraw, R.id.et_money, "50");
        click(withdraw, R.id.tv_withdraw);
        assertEquals(withdraw.getString(R.string.wd_bind_tip_2), ShadowToast.getTextOfLatestToast());
        assertNull(find("/income/withdraw/apply"));
    }

    @Test
    public void balanceOver500OfANonRole2UserIsPaidOnlyToABankCard() throws Exception {
        login(1, "13800000000");
        // With a balance of 600.00 and a role 1 user, the screen offers only the bank card label
        // and hides the channel 1 label.
        Backend.answer("/income/account/cashout/info", CASHOUT.replace("120.00", "600.00"));
        RouterUtil.getInstance().toWithDraw(7);
        WithDrawActivity withdraw = Screens.opened(WithDrawActivity.class);

        List<String> shown = Screens.texts(withdraw);
        assertTrue(shown.toString(), shown.contains("提现到银行卡"));
        assertTrue(shown.toString(), !shown.contains("提现到支付宝"));
    }

    @Test
    public void alipayAccountsThatDifferAskForNoCode() throws Exception {
        login(1, "13800000000");
        RouterUtil.getInstance().toAliPayBind();
        AliPayBindActivity bind = Screens.opened(AliPayBindActivity.class);
        type(bind, R.id.et_account, "a@example.com");
        type(bind, R.id.et_cAccount, "b@example.com");
        type(bind, R.id.et_name, "韩梅梅");

        // Different account and confirmation entries produce the account-error toast before any
        // code request.
        click(bind, R.id.tv_get);
        assertEquals(bind.getString(R.string.wd_alipay_account_error), ShadowToast.getTextOfLatestToast());
        assertNull(find("/user/member/yzm"));
    }

    @Test
    public void messageCentreWhoseListFailsShowsNoData() throws Exception {
        login(1, "13800000000");
        Backend.answer("/system/message/message", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        RouterUtil.getInstance().toMessageBoxActivity();
        MessageBoxActivity box = Screens.opened(MessageBoxActivity.class);
        assertShows(box, box.getString(R.string.data_no));
        // When the message list fails, the no-data text shows and msg_list is GONE.
        assertEquals(android.view.View.GONE, box.findViewById(com.renvelia.collage.R.id.msg_list).getVisibility());
    }

    /**
     * Returns the most recent recorded start, or null, and removes it from the record.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
