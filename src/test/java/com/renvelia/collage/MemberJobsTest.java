/*
 * Drives the member, team, upgrade, profile, income and order screens under Robolectric. Each test
 * reaches its screen through RouterUtil, as the app does, with answers for each API path set on
 * Backend beforehand. A test first stores a login with the wanted role through login, then sets
 * answers with ok or a hand-written envelope. It routes, takes the started screen from
 * Screens.opened, and checks visible texts, dialogs, toasts or the clipboard. Requests the screens
 * sent are read back from Backend.SERVER.received(), mostly through last, to check their
 * parameters. Each answer is set before the call that sends its request, because opened already
 * settles the looper.
 */
package com.renvelia.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.business.bank.BindBankCardActivity;
import com.renvelia.collage.business.collect.MyCollectionActivity;
import com.renvelia.collage.business.idcard.IdCardActivity;
import com.renvelia.collage.business.user.ProfileActivity;
import com.renvelia.collage.business.user.ShareInviteActivity;
import com.renvelia.collage.business.user.login.LoginActivity;
import com.renvelia.collage.business.user.login.RegisterActivity;
import com.renvelia.collage.business.user.team.TeamSearchActivity;
import com.renvelia.collage.dktask.ui.UpgradeServiceActivity;
import com.renvelia.collage.income.ui.IncomeActivity;
import com.renvelia.collage.order.ui.OrderActivity;
import com.renvelia.collage.order.ui.OrderSearchAcitivity;
import com.renvelia.collage.util.user.LoginBiz;
import com.renvelia.collage.business.teacher.MyTeacherActivity;
import com.renvelia.collage.business.upgrade.UpgradeRateActivity;
import com.renvelia.collage.business.user.team.MyTeamActivity;
import com.renvelia.collage.business.user.team.TeamDetailActivity;
import com.renvelia.collage.business.user.vipcenter.LeaguerActivity;
import com.renvelia.collage.business.user.vipcenter.VipCenterActivity;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.StandInServer;

/** Membership, upgrade, team and sharing screens, and income and orders. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
    static {
        // Touching SERVER when this class loads runs Backend's class initialisation before any
        // test or route call needs the server.
        Backend.SERVER.url();
    }

    /**
     * ARouter keeps the application it was first initialised with; under Robolectric every test has
     * its own, so the router is pointed at this test's one.
     */
    @Before
    public void pointRouterAtThisApplication() throws Exception {
        // Besides pointing ARouter at this application, Screens.freshProcess replaces the event
        // bus map, so observers left by earlier tests' screens are dropped. Run it before any
        // route call in a test.
        Screens.freshProcess();
    }

    /** Leaves the stored login the way LoginBiz does after /user/login/app. */
    private static void login(int role, int roleType) {
        // role and roleType go into the JSON as bare numbers. In these tests, login(1, 0) makes
        // toVipCenter open VipCenterActivity, login(3, 0) opens LeaguerActivity, and login(3, 1)
        // opens UpgradeRateActivity. The mcode M7, nickname Ann and mobile are the values later
        // asserted on the profile and share screens.
        String json = "{\"token\":\"tk\",\"user\":{\"uid\":\"7\",\"mobile\":\"13800000000\",\"mcode\":\"M7\","
                + "\"nickName\":\"Ann\",\"role\":" + role + ",\"roleType\":" + roleType + ",\"weixin\":\"annwx\"}}";
        // Parsing with the app's own Gson into UserBean before writing makes the stored form match
        // what the app itself writes under "login_info".
        SPUtil.beanToJsonWriteShare("login_info", MyGson.getInstance().getGson().fromJson(json, UserBean.class));
    }

    /**
     * Wraps data in a success envelope. For example, ok("[]") gives
     * {"code":0,"msg":"ok","data":[]}. Answers that need a non-zero code, no data, or an extra
     * field such as done are written out by hand instead.
     */
    private static String ok(String data) {
        return "{\"code\":0,\"msg\":\"ok\",\"data\":" + data + "}";
    }

    /**
     * Scans every recorded request and keeps overwriting found, so the result is the latest
     * request to that path. It returns null when none was sent, which the waits and the "nothing
     * saved" checks rely on.
     */
    private static StandInServer.Received last(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received r : Backend.SERVER.received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /**
     * Each expected string must equal the whole text of some visible TextView, not a substring. So
     * "12人" passes only if a label reads exactly that. The failure message lists every text found,
     * to show what was on screen instead.
     */
    private static void assertShows(List<String> texts, String... expected) {
        for (String e : expected) {
            assertTrue(e + " not in " + texts, texts.contains(e));
        }
    }

    @Test
    public void myTeamShowsTotalsAndInviter() throws Exception {
        login(1, 0);
        // The three counts are expected as bare numbers, while totalNumber is expected with its
        // unit, as "12人". The inviter comes from the first entry of parent.
        Backend.answer("/user/team/info", ok("{\"totalNumber\":12,\"subNumber\":5,\"subNextNumber\":4,\"leaderNumber\":3,"
                + "\"parent\":[{\"username\":\"Bob\",\"mcode\":\"B1\",\"role\":\"1\",\"roleName\":\"导购\",\"like\":0}]}"));
        // An empty banner list gives the team screen's banner request an answer that adds nothing
        // to the asserted texts.
        Backend.answer("/system/banner/list", ok("[]"));
        RouterUtil.getInstance().toMyTeamActivity();
        MyTeamActivity screen = Screens.opened(MyTeamActivity.class);
        assertShows(Screens.texts(screen), "我的团队", "5", "4", "3", "12人", "Bob");
    }

    @Test
    public void teamDetailOpensFromTeamAndListsMembers() throws Exception {
        login(1, 0);
        Backend.answer("/user/team/info", ok("{\"totalNumber\":5,\"subNumber\":5,\"parent\":[]}"));
        Backend.answer("/user/team/search", ok("{\"list\":[{\"username\":\"Cat\",\"mcode\":\"C9\",\"registTime\":\"2020-12-01\"}]}"));
        RouterUtil.getInstance().toMyTeamActivity();
        MyTeamActivity team = Screens.opened(MyTeamActivity.class);
        team.findViewById(R.id.liner_directly).performClick();
        TeamDetailActivity screen = Screens.opened(TeamDetailActivity.class);
        assertShows(Screens.texts(screen), "Cat", "2020-12-01");
        assertEquals("1", last("/user/team/search").params.get("teamType"));
    }

    @Test
    public void memberWechatButtonCopiesTheIdItSaysIsCopied() throws Exception {
        login(1, 0);
        Backend.answer("/user/team/search", ok("{\"list\":[{\"username\":\"Gus\",\"mcode\":\"G4\",\"weixin\":\"guswx\"}]}"));
        // Routes straight to the member list instead of going through the team screen.
        RouterUtil.getInstance().toTeamDetailActivity(1, 1);
        TeamDetailActivity screen = Screens.opened(TeamDetailActivity.class);
        screen.findViewById(R.id.tv_wx).performClick();
        // The confirmation dialog and clipboard write happen after the click, so the looper is
        // settled before they are read.
        Screens.settle();
        assertEquals("微信号已复制，去微信添加好友吧", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.main_content)).getText().toString());
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be the member's weixin field, matching what the dialog says was
        // copied.
        assertEquals("guswx", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void myTeacherShowsInviter() throws Exception {
        login(1, 0);
        Backend.answer("/user/team/parent", ok("{\"parent\":[{\"username\":\"Tom\",\"weixin\":\"tomwx\"}]}"));
        RouterUtil.getInstance().toMyTeacherActivity();
        MyTeacherActivity screen = Screens.opened(MyTeacherActivity.class);
        // The nickname is shown with its "昵称：" prefix as one label, while the WeChat id stands
        // alone.
        assertShows(Screens.texts(screen), "昵称：Tom", "tomwx");
    }

    @Test
    public void vipCenterShowsUserAndRanks() throws Exception {
        login(1, 0);
        Backend.answer("/money/order/rank", ok("[{\"username\":\"Dan\",\"number\":\"31\"}]"));
        RouterUtil.getInstance().toVipCenter();
        VipCenterActivity screen = Screens.opened(VipCenterActivity.class);
        assertShows(Screens.texts(screen), "Ann", "Dan", "31");
    }

    @Test
    public void vipCenterWithoutRanksTakesATapOnTheEmptyPodium() throws Exception {
        login(1, 0);
        // The answer has no data field at all, so the rank list arrives empty.
        Backend.answer("/money/order/rank", "{\"code\":0,\"msg\":\"ok\"}");
        RouterUtil.getInstance().toVipCenter();
        VipCenterActivity screen = Screens.opened(VipCenterActivity.class);
        // Waits until the rank request is recorded, then settles, so the empty answer has reached
        // the screen before the tap.
        Backend.until(() -> LoginJobsTest.last("/money/order/rank") != null);
        Screens.settle();

        // Tapping the first podium place with no ranks must leave the screen running and still
        // showing the user's name.
        screen.findViewById(R.id.iv_top1).performClick();
        assertShows(Screens.texts(screen), "Ann");
    }

    @Test
    public void joinedMemberGetsLeaguerCentreWithLeaderUpgradeSpreadAndVideos() throws Exception {
        // Role 3 with roleType 0 sends toVipCenter to LeaguerActivity rather than
        // VipCenterActivity.
        login(3, 0);
        Backend.answer("/user/team/info", ok("{\"parent\":[{\"username\":\"Eve\",\"roleName\":\"团长\"}]}"));
        Backend.answer("/user/info/upinfo", ok("{\"title\":\"升级为团长\",\"userLevel\":\"\",\"headerLevel\":\"\","
                + "\"params\":[{\"explanTex\":\"直属会员\",\"explanPercent\":40,\"targetTex\":\"还差3人\"}]}"));
        Backend.answer("/money/account/spread", ok("{\"monthIncome\":\"128.50\",\"alert\":\"每月25日结算\","
                + "\"list\":[{\"avatar\":\"\",\"username\":\"Gus\",\"money\":\"980\"}]}"));
        Backend.answer("/system/video/info", ok("[{\"title\":\"新手教程\",\"cover\":\"\",\"url\":\"http://v.example/1.mp4\"}]"));
        RouterUtil.getInstance().toVipCenter();
        LeaguerActivity screen = Screens.opened(LeaguerActivity.class);
        // The video list fills in after the other parts, so the test waits for its title before
        // asserting everything at once.
        Backend.until(() -> Screens.texts(screen).contains("新手教程"));
        // Several texts are formatted by the screen. monthIncome "128.50" becomes "本月收益 ¥128.50",
        // and a spread entry's money "980" becomes "¥980".
        assertShows(Screens.texts(screen), "会员中心", "Ann", "Eve", "团长", "升级为团长", "直属会员", "还差3人",
                "本月收益 ¥128.50", "每月25日结算", "Gus", "¥980", "去邀请好友");
    }

    @Test
    public void upgradingMemberGetsUpgradeRate() throws Exception {
        login(3, 1);
        // Written by hand because done sits beside data in the envelope. done 0 with 40 percent
        // leaves the upgrade unfinished.
        Backend.answer("/dtask/doing", "{\"code\":0,\"done\":0,\"data\":[{\"explanTex\":\"邀请好友\",\"targetTex\":\"3\",\"explanPercent\":40}]}");
        RouterUtil.getInstance().toVipCenter();
        UpgradeRateActivity screen = Screens.opened(UpgradeRateActivity.class);
        assertShows(Screens.texts(screen), "Ann", "去邀请好友");
    }

    @Test
    public void refusedUpgradeShowsTheServersReason() throws Exception {
        login(3, 1);
        // done 1 with explanPercent 100 makes the same tv_upgrade button ask the server to
        // upgrade. With done 0, as in the share-invite test, it opens ShareInviteActivity instead.
        Backend.answer("/dtask/doing", "{\"code\":0,\"done\":1,\"data\":[{\"explanTex\":\"邀请好友\",\"targetTex\":\"3\",\"explanPercent\":100}]}");
        // A non-zero code, whose msg must reach the user unchanged in the dialog.
        Backend.answer("/user/info/reuplevel", "{\"code\":5001,\"msg\":\"升级条件未满足\"}");
        RouterUtil.getInstance().toUpgradeRate();
        UpgradeRateActivity screen = Screens.opened(UpgradeRateActivity.class);
        screen.findViewById(R.id.tv_upgrade).performClick();
        Backend.until(() -> last("/user/info/reuplevel") != null);
        Screens.settle();
        TextView reason = ShadowDialog.getLatestDialog().findViewById(R.id.main_content);
        assertEquals("升级条件未满足", reason.getText().toString());
    }

    @Test
    public void teamSearchOpensFromTeamHeaderAndSearchesWholeTeam() throws Exception {
        login(1, 0);
        Backend.answer("/user/team/search", ok("{\"list\":[{\"username\":\"Fay\",\"mcode\":\"F2\"}]}"));
        RouterUtil.getInstance().toMyTeamActivity();
        MyTeamActivity team = Screens.opened(MyTeamActivity.class);
        // The header's right-hand button opens the search screen from the team screen.
        team.findViewById(R.id.right_layout).performClick();
        TeamSearchActivity screen = Screens.opened(TeamSearchActivity.class);
        ((EditText) screen.findViewById(R.id.et_search)).setText("Fay");
        screen.findViewById(R.id.tv_search).performClick();
        Screens.settle();
        assertShows(Screens.texts(screen), "Fay", "账号：F2");
        // A search from the header covers the whole team, sent as teamType "0", against "1" for
        // the direct-members list. The typed text goes in the search parameter.
        assertEquals("0", last("/user/team/search").params.get("teamType"));
        assertEquals("Fay", last("/user/team/search").params.get("search"));
    }

    @Test
    public void shareInviteOpensFromUpgradeRateAndCopiesTheLink() throws Exception {
        login(3, 1);
        Backend.answer("/dtask/doing", "{\"code\":0,\"done\":0,\"data\":[]}");
        // The share answer's content array holds the message and the link.
        Backend.answer("/system/share/url", ok("{\"content\":[\"Join me\",\"http://s.example/M7\"]}"));
        RouterUtil.getInstance().toUpgradeRate();
        UpgradeRateActivity rate = Screens.opened(UpgradeRateActivity.class);
        rate.findViewById(R.id.tv_upgrade).performClick();
        ShareInviteActivity screen = Screens.opened(ShareInviteActivity.class);
        assertShows(Screens.texts(screen), "M7");
        screen.findViewById(R.id.ll_share_copy_link).performClick();
        Screens.settle();
        // The share URL is requested with the logged-in user's mcode.
        assertEquals("M7", last("/system/share/url").params.get("mcode"));
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the content items joined with a newline, "Join me" then the link.
        assertEquals("Join me\nhttp://s.example/M7", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Stores the account data the way LoginBiz.refreshCardBankInfo leaves it. */
    private static void accountData(int identityState, int cardState) throws Exception {
        // identityState and cardState go into the JSON as bare numbers. The profile test uses (1,
        // 1), and the card tests use (1, 0) so the card can still be bound.
        Backend.answer("/user/member/acct/info", ok("{\"name\":\"Ann Lee\",\"identity_no\":\"110101199001011234\","
                + "\"identity_state\":" + identityState + ",\"bank_name\":\"招商银行\",\"sub_bank_name\":\"朝阳支行\","
                + "\"bank_no\":\"6222021234567890128\",\"card_state\":" + cardState + "}"));
        // Clearing the key first means the wait below ends only once this refresh has written it,
        // not on a value already stored.
        SPUtil.putString("id_card_info", "");
        LoginBiz.getInstance().refreshCardBankInfo(RuntimeEnvironment.getApplication());
        Backend.until(() -> !SPUtil.getString("id_card_info").isEmpty());
    }

    @Test
    public void profileShowsUserIdAndBankCard() throws Exception {
        login(1, 0);
        accountData(1, 1);
        RouterUtil.getInstance().toProfileActivity();
        ProfileActivity screen = Screens.opened(ProfileActivity.class);
        assertShows(Screens.texts(screen), "Ann", "邀请码：M7", "13800000000");
        String all = Screens.texts(screen).toString();
        // The ID and card numbers are checked as substrings of all texts joined, so the test still
        // passes if they appear inside longer labels.
        assertTrue(all, all.contains("110101199001011234") && all.contains("6222021234567890128"));
    }

    @Test
    public void idCardOpensFromProfileWithTheStoredIdentity() throws Exception {
        login(1, 0);
        accountData(1, 0);
        RouterUtil.getInstance().toProfileActivity();
        ProfileActivity profile = Screens.opened(ProfileActivity.class);
        // With identity data stored, the change link opens IdCardActivity filled from it.
        profile.findViewById(R.id.tv_person_card_change).performClick();
        IdCardActivity screen = Screens.opened(IdCardActivity.class);
        assertEquals("Ann Lee", ((TextView) screen.findViewById(R.id.tv_id_card_name_value)).getText().toString());
        assertEquals("110101199001011234", ((TextView) screen.findViewById(R.id.tv_id_card_number_value)).getText().toString());
    }

    @Test
    public void bindBankCardOpensFromProfileAndSavesTheCard() throws Exception {
        login(1, 0);
        accountData(1, 0);
        RouterUtil.getInstance().toProfileActivity();
        ProfileActivity profile = Screens.opened(ProfileActivity.class);
        // With identity_state 1, the bank-card link opens BindBankCardActivity, which shows the
        // stored name.
        profile.findViewById(R.id.tv_bank_change).performClick();
        BindBankCardActivity screen = Screens.opened(BindBankCardActivity.class);
        assertShows(Screens.texts(screen), "Ann Lee");
        ((EditText) screen.findViewById(R.id.tv_bind_bank_number_value)).setText("6222021234567890128");
        ((EditText) screen.findViewById(R.id.tv_bind_bank_branch_name_value)).setText("朝阳支行");
        screen.findViewById(R.id.tv_id_card_submit).performClick();
        Backend.until(() -> last("/user/card/save") != null);
        assertEquals("6222021234567890128", last("/user/card/save").params.get("bank_no"));
        // The sent bank_name is expected to be 中国光大银行, not the 招商银行 in the account data. So the
        // name sent is not copied from the stored account.
        assertEquals("中国光大银行", last("/user/card/save").params.get("bank_name"));
    }

    @Test
    public void myCollectionListsCollectedGoods() throws Exception {
        login(1, 0);
        Backend.answer("/goods/collect/info", ok("{\"list\":[{\"goodsId\":\"g1\",\"title\":\"Tea cup\","
                + "\"coupon\":\"5元券\",\"oldPrice\":\"20\",\"subtitle\":\"已售10\"}]}"));
        RouterUtil.getInstance().toMyCollectionActivity("", true);
        MyCollectionActivity screen = Screens.opened(MyCollectionActivity.class);
        // The coupon "5元券" is expected shown as "5元", and the subtitle unchanged.
        assertShows(Screens.texts(screen), "5元", "已售10");
    }

    @Test
    public void upgradeServiceDeepLinkCopiesTheWechatId() throws Exception {
        // The deep link carries a URL-encoded background address and the weixin id. No login is
        // stored, so this screen is reached without one.
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://upgrade_service?bgUrl=http%3A%2F%2Fimg.example%2Fbg.png&weixin=svc01");
        UpgradeServiceActivity screen = Screens.opened(UpgradeServiceActivity.class);
        screen.findViewById(R.id.tv_copy_we_chat).performClick();
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the weixin query parameter, svc01, on the clipboard.
        assertEquals("svc01", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void incomeShowsATabAndTotalPerIncomeType() throws Exception {
        login(1, 0);
        Backend.answer("/income/total/v2", ok("{\"incomeTypes\":[{\"typeId\":1,\"typeName\":\"自购收益\","
                + "\"totalMoney\":\"88.50\",\"desc\":\"累计收益\","
                + "\"ruleList\":[{\"ruleTitle\":\"结算规则\",\"ruleTxt\":[\"每月25日结算上月收益\"]}]}]}"));
        Backend.answer("/income/trend/v2", ok("{}"));
        RouterUtil.getInstance().toIncomeDetailActivity();
        IncomeActivity screen = Screens.opened(IncomeActivity.class);
        assertShows(Screens.texts(screen), "自购收益", "88.50", "累计收益", "结算规则");
        // The trend request uses the typeId of the first income type, 1, as its incomeId.
        assertEquals("1", last("/income/trend/v2").params.get("incomeId"));
        RecyclerView rules = screen.findViewById(R.id.income_rule);
        // Checks that the rules list is laid out with some height and one row, matching the single
        // rule in ruleList.
        assertTrue("the rules get no room", rules.getHeight() > 0 && rules.getChildCount() == 1);
    }

    @Test
    public void ordersShowATabPerTypeAndEachTabAsksOnceForItsOrders() throws Exception {
        login(1, 0);
        Backend.answer("/order/query/type", ok("{\"belongTypes\":[{\"name\":\"我的订单\",\"belongId\":\"1\"},"
                + "{\"name\":\"团队订单\",\"belongId\":\"2\"}],\"orderStatus\":[{\"statusId\":\"0\",\"name\":\"全部\"}],"
                + "\"platformTypes\":[]}"));
        // The same answer serves every tab. Its two orders carry exceptId 11 and 12.
        Backend.answer("/order/query1", ok("{\"list\":[{\"orderSn\":\"SN1001\",\"goodsName\":\"Tea pot\",\"exceptId\":11},"
                + "{\"orderSn\":\"SN1002\",\"exceptId\":12}]}"));
        RouterUtil.getInstance().toOrderMain();
        OrderActivity screen = Screens.opened(OrderActivity.class);
        assertShows(Screens.texts(screen), "我的订单", "团队订单", "SN1001");
        // The first tab is the first belongType and asks with its belongId, "1".
        assertEquals("1", last("/order/query1").params.get("belongId"));

        // A tab shown later sends one first-page request and lists each order once.
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        Screens.settle();
        int asked = 0;
        for (StandInServer.Received r : Backend.SERVER.received()) {
            if (r.path.equals("/order/query1") && "2".equals(r.params.get("belongId"))) {
                asked++;
            }
        }
        // Counts requests for belongId "2" across all recorded ones. Exactly one means the tab
        // neither skipped nor repeated its first load.
        assertEquals(1, asked);
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if ("2".equals(page.getArguments().getString("belongId"))) {
                // The page is found by its "belongId" argument. Its adapter must hold the two
                // orders of the answer once each, so 2 items.
                assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
                return;
            }
        }
        // Reached only when no fragment's arguments carry belongId "2".
        throw new AssertionError("no team orders page");
    }

    @Test
    public void choosingAnotherPlatformAsksItsOrdersFromTheFirstPage() throws Exception {
        login(1, 0);
        Backend.answer("/order/query/type", ok("{\"belongTypes\":[{\"name\":\"我的订单\",\"belongId\":\"1\"}],"
                + "\"orderStatus\":[{\"statusId\":\"0\",\"name\":\"全部\"}],"
                + "\"platformTypes\":[{\"platformId\":1,\"name\":\"淘宝\"},{\"platformId\":2,\"name\":\"京东\"}]}"));
        Backend.answer("/order/query1", ok("{\"list\":[{\"orderSn\":\"SN3003\",\"exceptId\":812}]}"));
        RouterUtil.getInstance().toOrderMain();
        OrderActivity screen = Screens.opened(OrderActivity.class);
        assertShows(Screens.texts(screen), "SN3003");
        ((RecyclerView) screen.findViewById(R.id.platform_view)).getChildAt(1).performClick();
        Screens.settle();
        assertEquals("2", last("/order/query1").params.get("platformId"));
        // The earlier answer's last order had exceptId 812, but after switching platform the
        // request must send "0", starting again from the first page.
        assertEquals("0", last("/order/query1").params.get("exceptId"));
    }

    @Test
    public void orderIncomeDetailListsEachIncome() throws Exception {
        login(1, 0);
        Backend.answer("/order/query/type", ok("{\"belongTypes\":[{\"name\":\"我的订单\",\"belongId\":\"1\"}],"
                + "\"orderStatus\":[{\"statusId\":\"0\",\"name\":\"全部\"}],\"platformTypes\":[]}"));
        Backend.answer("/order/query1", ok("{\"list\":[{\"orderSn\":\"SN3003\",\"orderSnCopy\":\"C3003\",\"goodsName\":\"Tea tray\"}]}"));
        Backend.answer("/order/expect/detail", ok("{\"type\":\"团队补贴\",\"list\":[{\"money\":\"1.20\"},{\"money\":\"0.80\"}]}"));
        RouterUtil.getInstance().toOrderMain();
        OrderActivity screen = Screens.opened(OrderActivity.class);
        // btn_detail is found on the order screen itself and opens the income detail for the
        // listed order.
        screen.findViewById(R.id.btn_detail).performClick();
        Screens.settle();
        // The detail is requested with orderSnCopy, C3003, not orderSn.
        assertEquals("C3003", last("/order/expect/detail").params.get("orderSn"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_content);
        assertEquals(2, rows.getChildCount());
        TextView second = rows.getChildAt(1).findViewById(R.id.tv_value);
        assertTrue("the income rows get no room", second.getHeight() > 0);
        // Each money value is shown with "元" appended, so "0.80" becomes "0.80元". The row must
        // also have been laid out with height.
        assertEquals("0.80元", second.getText().toString());
        TextView know = dialog.findViewById(R.id.tv_know);
        assertEquals("我知道了", know.getText().toString());
        // The "我知道了" button closes the dialog.
        know.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void orderSearchFindsAnOrderByNumber() throws Exception {
        login(1, 0);
        Backend.answer("/order/search/rule", ok("{\"searchGuide\":\"输入订单号\",\"rules\":[\"订单付款后可查\"],\"sxamples\":[]}"));
        Backend.answer("/order/search", ok("{\"list\":[{\"orderSn\":\"SN2002\",\"goodsName\":\"Tea bowl\"}]}"));
        // Opened by deep link. The search guide and rules show before any search.
        RouterUtil.getInstance().toEveryWhereWithScheme("jdyp://order_search");
        OrderSearchAcitivity screen = Screens.opened(OrderSearchAcitivity.class);
        assertTrue(screen.findViewById(R.id.tv_rule).isShown());
        ((EditText) screen.findViewById(R.id.et_search)).setText("SN2002");
        screen.findViewById(R.id.tv_search).performClick();
        Screens.settle();
        assertEquals("SN2002", last("/order/search").params.get("orderSn"));
        assertShows(Screens.texts(screen), "SN2002");
        // Once results show, the rules view is no longer shown.
        assertFalse("the rules stay beside the result", screen.findViewById(R.id.tv_rule).isShown());
    }

    private static String nextScreen() {
        // Each call takes the next started intent off the shadow application's queue. It returns
        // null when none is left.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void memberScreensStayBehindLogin() {
        // With no stored login, both the team screen and the order screen lead to LoginActivity
        // instead.
        RouterUtil.getInstance().toMyTeamActivity();
        assertEquals(LoginActivity.class.getName(), nextScreen());
        RouterUtil.getInstance().toOrderMain();
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // A login whose user has role 0 sends the income screen to RegisterActivity.
        SPUtil.beanToJsonWriteShare("login_info", MyGson.getInstance().getGson().fromJson(
                "{\"token\":\"tk\",\"user\":{\"mobile\":\"0\",\"role\":0}}", UserBean.class));
        RouterUtil.getInstance().toIncomeDetailActivity();
        assertEquals(RegisterActivity.class.getName(), nextScreen());
        // null here shows that each route call above started exactly one screen.
        assertNull(nextScreen());
    }

    @Test
    public void bankCardAsksForIdentityFirstAndRejectsABadNumber() throws Exception {
        login(1, 0);
        RouterUtil.getInstance().toProfileActivity();
        ProfileActivity profile = Screens.opened(ProfileActivity.class);
        profile.findViewById(R.id.tv_bank_change).performClick();
        Screens.settle();
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals("请先完成实名认证", tip.getText().toString());
        assertNull(nextScreen());

        accountData(1, 0);
        RouterUtil.getInstance().toBindBankCardActivity();
        BindBankCardActivity screen = Screens.opened(BindBankCardActivity.class);
        ((EditText) screen.findViewById(R.id.tv_bind_bank_number_value)).setText("6222021234567890120");
        ((EditText) screen.findViewById(R.id.tv_bind_bank_branch_name_value)).setText("朝阳支行");
        screen.findViewById(R.id.tv_id_card_submit).performClick();
        Screens.settle();
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        assertNull(last("/user/card/save"));
    }

    @Test
    public void emptyAnswersShowTheEmptyViews() throws Exception {
        login(1, 0);
        // Each empty answer below must show that screen's own empty text.
        Backend.answer("/user/team/parent", ok("{\"parent\":[]}"));
        RouterUtil.getInstance().toMyTeacherActivity();
        assertShows(Screens.texts(Screens.opened(MyTeacherActivity.class)), "暂无数据");

        Backend.answer("/user/team/search", ok("{\"list\":[]}"));
        RouterUtil.getInstance().toTeamDetailActivity(2, 0);
        assertShows(Screens.texts(Screens.opened(TeamDetailActivity.class)), "暂无团队成员");

        Backend.answer("/order/search", ok("{\"list\":[]}"));
        RouterUtil.getInstance().toOrderSearch();
        OrderSearchAcitivity search = Screens.opened(OrderSearchAcitivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("SN0");
        search.findViewById(R.id.tv_search).performClick();
        Screens.settle();
        assertShows(Screens.texts(search), "没有找到相关订单");
    }

    @Test
    public void teamErrorCodeShowsTheServersMessage() throws Exception {
        login(1, 0);
        // A non-zero code with no data, whose msg must appear as a toast.
        Backend.answer("/user/team/info", "{\"code\":5,\"msg\":\"团队数据维护中\"}");
        RouterUtil.getInstance().toMyTeamActivity();
        Screens.opened(MyTeamActivity.class);
        assertEquals("团队数据维护中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myTeacherRetriedAfterNoDataShowsTheInviterInPlaceOfTheNoDataView() throws Exception {
        login(1, 0);
        Backend.answer("/user/team/parent", ok("{\"parent\":[]}"));
        RouterUtil.getInstance().toMyTeacherActivity();
        MyTeacherActivity screen = Screens.opened(MyTeacherActivity.class);
        // After the empty answer, the load-error view is shown in place of the inviter.
        View noData = screen.findViewById(R.id.include_load_error);
        assertEquals(View.VISIBLE, noData.getVisibility());

        // The new answer is set before tapping, because the tap on the error view sends the
        // request again.
        Backend.answer("/user/team/parent", ok("{\"parent\":[{\"username\":\"Tom\",\"weixin\":\"tomwx\"}]}"));
        noData.performClick();
        Screens.settle();
        assertShows(Screens.texts(screen), "昵称：Tom");
        // Once the inviter arrives, the error view is hidden, as GONE rather than just covered.
        assertEquals(View.GONE, noData.getVisibility());
    }
}
