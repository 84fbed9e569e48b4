/*
 * Turns app-wide navigation requests into screen launches, mostly by building ARouter routes with
 * extras and calling navigation(). Many methods first call checkLoginStateAndJump() or hadLogin(),
 * which send the user to login, registration or binding and return false, so the target screen
 * opens only for a suitable user. Two dispatchers map external requests onto those methods:
 * toEveryWhereWithScheme switches on the host of a scheme URL, and the private toEveryWhere
 * switches on a configured type/content pair plus URL-decoded JSON params. A few entries show
 * dialogs, start the image previewer, post a LiveEventBus event or call the service helpers
 * instead of routing. The class keeps no fields of its own; the state it reads or sets lives in
 * UserInfoUtil and GlobalConstant.
 */
package com.renvelia.common.router;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.BundleData;
import com.renvelia.collage.base.bean.PushJumpBean;
import com.renvelia.collage.base.bean.WebViewBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.bean.intent.ParamBean;
import com.renvelia.collage.base.bean.topic.TopicBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.constant.HomeGoodsType;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.DkCouponVideoBiz;
import com.renvelia.collage.util.common.RSAEncrypt;
import com.renvelia.collage.util.common.ServiceBiz;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton with no instance fields, so sharing the one instance across callers keeps no per-call
 * data; every result depends only on arguments and the global user and app state it reads.
 */
@SuppressWarnings("ALL")
public class RouterUtil {

    /**
     * Returns the holder's instance, which the JVM creates the first time InnerClass is
     * initialised; class initialisation runs once and is thread-safe, so no locking is needed
     * here.
     */
    public static RouterUtil getInstance() {
        return RouterUtil.InnerClass.instance;
    }

    /**
     * Holder class for the lazy singleton; it is not loaded until getInstance() first touches it.
     */
    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static RouterUtil instance = new RouterUtil();
    }

    //login
    public boolean hadLogin() {
        // Checks only whether a token is stored, so a temporary user-mode account counts as logged
        // in here; use checkLoginStateAndJump() where such users must register first.
        boolean isHasLogin = UserInfoUtil.isTokenExist();
        // The redirect to login happens as a side effect before returning false, so callers just
        // skip their own navigation.
        if (!isHasLogin) {
            toLogin();//跳转登录页
        }
        return isHasLogin;
    }

    /**
     * Stricter gate than hadLogin(): true only when a token exists and the account is not in user
     * mode. A user-mode account goes through toRegist(); a missing token goes to login; both
     * return false.
     */
    public boolean checkLoginStateAndJump() {
        if (UserInfoUtil.isTokenExist()) {
            if (UserInfoUtil.isUserMode()) {
                //临时用户，进入注册页
                toRegist();
                return false;
            }
            return true;
        } else {
            //没有token,进入登录页
            toLogin();
            return false;
        }
    }

    /**
     * Hands a push payload to the launch screen inside a nested Bundle under "data"; the bean is
     * serialised into the bundle under the key "jumpBean".
     */
    public void toLaunch(PushJumpBean jumpBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpBean", jumpBean);
        ARouter.getInstance().build("/app/LaunchActivity").withBundle("data", bundle).navigation();
    }

    /**
     * Same launch route, but the raw scheme URL goes as a plain string extra, for the launch
     * screen to resolve.
     */
    public void toLaunchWithScheme(String schemeUrl) {
        ARouter.getInstance().build("/app/LaunchActivity").withString("schemeUrl", schemeUrl).navigation();
    }

    /**
     * Picks the onboarding step from stored profile values: mobile "0" opens registration,
     * otherwise mcode "0" opens binding, otherwise the login page. Example: mobile "138…", mcode
     * "0" gives the bind page.
     */
    public void toRegist() {
        String mobile = UserInfoUtil.getUserParam("user_mobile");
        if ("0".equals(mobile)) {
            //用户模式，去注册
            ARouter.getInstance().build("/app/RegistPage").navigation();
        } else if ("0".equals(UserInfoUtil.getUserParam("user_mcode"))) {
            ARouter.getInstance().build("/app/BindPage").navigation();
        } else {
            toLogin();
        }
    }

    //启动
    public void toAd() {
        ARouter.getInstance().build("/app/AdvertActivity").navigation();
    }

    public void toGuide() {
        ARouter.getInstance().build("/app/GuideActivity").navigation();
    }

    public void toMainPage() {
        // The flag is set before navigation so it is already true when the main screen is built.
        GlobalConstant.isStandardLaunch = true;
        ARouter.getInstance().build("/app/MainApp").navigation();
    }

    public void toDebugActivity() {
        ARouter.getInstance().build("/app/SystemDebug").navigation();
    }

    //首页
    public void toActiveInfoActivity() {
        // Pattern used throughout: the gate does its own redirect, so the body only runs for a
        // full (non user-mode) logged-in user.
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/app/ActiveInfoActivity").navigation();
        }
    }

    public void toCouponActivity() {
        ARouter.getInstance().build("/app/CouponActivity").navigation();
    }

    public void toDkCouponListActivity() {
        ARouter.getInstance().build("/app/DkCouponListActivity").navigation();
    }

    /**
     * The list is wrapped in BundleData so it travels through putSerializable as one object;
     * position is passed beside it for the target screen to select an entry.
     */
    public void toDkCouponActivity(List<GoodsBean> goodsList, int position) {
        Bundle bundle = new Bundle();
        BundleData data = new BundleData();
        data.setObject(goodsList);
        bundle.putSerializable("data", data);
        bundle.putInt("position", position);
        ARouter.getInstance().build("/app/DkCouponActivity").withBundle("data", bundle).navigation();
    }

    //兑换
    public void toExchangeActivity() {
        // Uses the token-only check, so user-mode accounts may open the exchange screen.
        if (hadLogin()) ARouter.getInstance().build("/app/ExchangeActivity").navigation();
    }

    //补贴中心
    public void toFreeSubsidyGoodsActivity() {
        if (checkLoginStateAndJump()) ARouter.getInstance().build("/app/FreeGoodsActivity").navigation();
    }

    /**
     * Title and theme id go as bundle strings; no check is made that either is non-empty.
     */
    public void toRushFreeGoodsActivity(String title, String themeId) {
        if (checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("themeId", themeId);
            ARouter.getInstance().build("/app/RushFreeGoodsActivity").withBundle("data", bundle).navigation();
        }
    }

    /**
     * The item is serialised under "data" inside the nested bundle that is itself stored under
     * "data", so the target reads it from two levels down.
     */
    public void toFreeSubsidyDetailActivity(int type, FreeGoodsBean.FreeGoodsItem freeGoodsBean) {
        if (checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putSerializable("data", freeGoodsBean);
            ARouter.getInstance().build("/app/FreeDetailActivity").withBundle("data", bundle).navigation();
        }
    }

    //商品搜索
    public void toGoodsSearchActivity(String search, int platformId) {
        // No login gate; search text and platform id go as top-level extras rather than inside a
        // nested bundle.
        ARouter.getInstance()
                .build("/Goods/GoodsSearchActivity")
                .withString("search", search)
                .withInt("platformId", platformId)
                .navigation();
    }

    public void toGoodsTaobaoEntry() {
        ARouter.getInstance().build("/Goods/GoodsTaobaoEntry").navigation();
    }

    //首页
    public void toRecommendHomeGoodsListActivity(String placeId, String title, String from, String business) {
        // Same list screen as toHomeGoodsListActivity, with the goods type fixed to
        // HomeGoodsType's recommend value.
        toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getRecommendType(), placeId, title, from, business);
    }

    //百亿补贴
    public void toIconHomeGoodsListActivity(String placeId, String title, String from, String business) {
        // Same list screen with the icon type; dispatchers pass a JSON string as placeId through
        // this path.
        toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getIconType(), placeId, title, from, business);
    }

    /**
     * Shared launcher for the home goods list; every argument becomes a "params_"-prefixed extra,
     * and null strings are passed through as they are.
     */
    public void toHomeGoodsListActivity(int goodsType, String placeId, String title, String from, String business) {
        ARouter.getInstance()
                .build("/Goods/HomeGoodsListActivity")
                .withString("params_placeid", placeId)
                .withString("params_title", title)
                .withString("params_from", from)
                .withString("params_business", business)
                .withInt("params_goods_type", goodsType)
                .navigation();
    }

    /**
     * Theme goods list; from and business are analytics channel values that the dispatchers fill
     * from config or FromTypeV2 constants.
     */
    public void toCommonGoodsListActivity(String themeId, String title, String from, String business) {
        ARouter.getInstance()
                .build("/Goods/GoodsCommonGoodsListActivity")
                .withString("params_theme_id", themeId)
                .withString("params_title", title)
                .withString("params_from", from)
                .withString("params_business", business)
                .navigation();
    }

    public void toSuperiorGoodsRecommendActivity(String from, String business) {
        ARouter.getInstance()
                .build("/Goods/GoodsSuperiorGoodsRecommendActivity")
                .withString("params_from", from)
                .withString("params_business", business)
                .navigation();
    }

    public void toThemeListActivity(String from, String business) {
        ARouter.getInstance()
                .build("/Goods/GoodsThemeListActivity")
                .withString("params_from", from)
                .withString("params_business", business)
                .navigation();
    }

    public void toThemeZoneActivity(String from, String business) {
        ARouter.getInstance()
                .build("/Goods/GoodsThemeZoneActivity")
                .withString("params_from", from)
                .withString("params_business", business)
                .navigation();
    }

    //headline
    public void toHeadLineActivity() {
        ARouter.getInstance().build("/app/HeadLineActivity").navigation();
    }

    //cmall
    public void toMallActivity() {
        ARouter.getInstance().build("/app/MallActivity").navigation();
    }

    /**
     * Carries channel information beside the mall id; no login gate, so guest users can open the
     * detail page.
     */
    public void toMallDetailActivity(String mallId, String fromType, String businessType) {
        ARouter.getInstance().build("/app/MallDetailActivity")
                .withString("mall_id", mallId)
                .withString("fromType", fromType)
                .withString("businessType", businessType)
                .navigation();
    }

    //message
    public void toMessageBoxActivity() {
        if (checkLoginStateAndJump()) ARouter.getInstance().build("/app/MessageBoxActivity").navigation();
    }

    public void toOfficialMessageActivity() {
        if (checkLoginStateAndJump()) ARouter.getInstance().build("/app/OfficialMessageActivity").navigation();
    }

    public void toExchangeMessageActivity() {
        if (hadLogin()) ARouter.getInstance().build("/app/ExchangeMsgActivity").navigation();
    }

    public void toMyTeamActivity() {
        if (checkLoginStateAndJump()) ARouter.getInstance().build("/app/MyTeamActivity").navigation();
    }

    public void toMyTeacherActivity() {
        if (checkLoginStateAndJump()) ARouter.getInstance().build("/app/MyTeacher").navigation();
    }

    /**
     * Search text is wrapped in a nested bundle under "data", as the target expects.
     */
    public void toTeamSearchActivity(String searchCondition) {
        if (checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putString("searchCondition", searchCondition);
            ARouter.getInstance().build("/app/TeamSearchActivity").withBundle("data", bundle).navigation();
        }
    }

    /**
     * Both ints are placed in the nested bundle; the key for teamNum is "team_num", which differs
     * from the camel-case key used for teamType.
     */
    public void toTeamDetailActivity(int teamType, int teamNum) {
        if (checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putInt("teamType", teamType);
            bundle.putInt("team_num", teamNum);
            ARouter.getInstance().build("/app/TeamDetailActivity").withBundle("data", bundle).navigation();
        }
    }

    public void toShareInviteActivity() {
        if (checkLoginStateAndJump()) ARouter.getInstance().build("/app/ShareInviteActivity").navigation();
    }

    public void toExServiceActivity() {
        if (checkLoginStateAndJump()) ARouter.getInstance().build("/app/ExServiceActivity").navigation();
    }

    //about_us
    public void toAboutUsActivity() {
        ARouter.getInstance().build("/app/AboutUsActivity").navigation();
    }

    //order
    public void toOrderMain() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkOrder/main").navigation();
        }
    }

    public void toOrderSearch() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkOrder/search").navigation();
        }
    }

    //income
    public void toIncomeDetailActivity() {
        if (checkLoginStateAndJump()) ARouter.getInstance().build("/DkIncome/main").navigation();
    }

    // vip center with jump
    public void toVipCenter() {
        // Routes by stored role: role "3" with role type "0" opens the member page, role "3" with
        // another type opens the upgrade-rate screen, and every other role opens the VIP center.
        // The locally built Intent is not passed anywhere.
        if (checkLoginStateAndJump()) {
            String user_role = UserInfoUtil.getUserParam("user_role");
            String user_role_type = UserInfoUtil.getUserParam("user_role_type");
            Intent intent = new Intent();
            if ("3".equals(user_role)) {
                if ("0".equals(user_role_type)) {//会员(加盟)
                    ARouter.getInstance().build("/app/LeaguerActivity").navigation();
                } else {//(升级到导购)
                    RouterUtil.getInstance().toUpgradeRate();
                }
            } else {
                ARouter.getInstance().build("/app/VipCenterActivity").navigation();
            }
        }
    }

    /**
     * Calls the gate through getInstance(), which is the same object as this, so behaviour matches
     * the unqualified calls elsewhere.
     */
    public void toTopicActivity(String title, TopicBean.Topic topic) {
        if (getInstance().checkLoginStateAndJump()) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putSerializable("topic", topic);
            ARouter.getInstance().build("/app/TopicActivity").withBundle("data", bundle).navigation();
        }
    }

    //收藏
    public void toMyCollectionActivity(String fromType, boolean isForceDefault) {
        // Token-only check, then picks the channel: forcing the default or passing an empty
        // fromType both replace it with the "my collection" value. Example: ("abc", true) still
        // sends the default, while ("abc", false) sends "abc".
        if (!hadLogin()) return;
        if (isForceDefault || NullUtil.isNull(fromType)) {
            fromType = FromTypeV2.INSTANCE.get我的收藏();
        }
        ARouter.getInstance().build("/app/MyCollectionActivity")
                .withString("fromType", fromType)
                .navigation();
    }

    //profile
    public void toProfileActivity() {
        ARouter.getInstance().build("/app/ProfileActivity").navigation();
    }

    //setting
    public void toSettingActivity() {
        ARouter.getInstance().build("/app/SettingActivity").navigation();
    }

    //other
    public void toVideoPlayerActivity(String url) {
        // The URL goes under the upper-case key "URL" in the nested bundle; no login gate.
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        ARouter.getInstance().build("/app/VideoPlayActivity").withBundle("data", bundle).navigation();
    }

    public void toFeedbackActivity() {
        ARouter.getInstance().build("/app/FeedbackActivity").navigation();
    }

    // bind phone withdraw
    public void toBindPhone(String endPath, boolean isCheck) {
        // endPath and isCheck travel together in the nested bundle to the bind-phone page.
        Bundle bundle = new Bundle();
        bundle.putString("endPath", endPath);
        bundle.putBoolean("isCheck", isCheck);
        ARouter.getInstance().build("/DkWithdraw/BindPhone").withBundle("data", bundle).navigation();
    }

    public void toLogin() {
        ARouter.getInstance().build("/app/LoginPage").navigation();
    }

    // 淘宝授权 ,拼多多授权
    public void toTaoBaoAuth(String url) {
        // Reuses the generic web detail screen with a fixed title; the caller supplies the
        // authorisation URL.
        ARouter.getInstance()
                .build("/app/WebDetail")
                .withString("title", "登录淘宝")
                .withString("url", url)
                .navigation();
    }

    /**
     * Unlike the previous method this uses a dedicated login-module route, with a fixed title.
     */
    public void toPinDuoDuoAuth(String url) {
        ARouter
                .getInstance()
                .build("/Login/PinDuoDuoAuth")
                .withString("title", "拼多多授权")
                .withString("url", url)
                .navigation();
    }

    //live,直播
    public void toLiveRoom() {
        if (checkLoginStateAndJump()) ARouter.getInstance().build("/live/LiveRoom").navigation();
    }

    public void toLivePublish() {
        ARouter.getInstance().build("/live/LivePublish").navigation();
    }

    /**
     * Early-return form of the same gate; behaviour is identical to wrapping the call in if.
     */
    public void toLiveList() {
        if (!checkLoginStateAndJump()) return;
        ARouter.getInstance().build("/live/LiveList").navigation();
    }
    //mine live list
    public void toMineLiveList() {
        if (!checkLoginStateAndJump()) return;
        ARouter.getInstance().build("/live/LiveMinePublish").navigation();
    }

    public void toIdCardActivity() {
        if (!checkLoginStateAndJump()) return;
        ARouter.getInstance().build("/app/IdCardActivity").navigation();
    }

    //submit
    public void toSubmitSuccessActivity(String name, String account, String money) {
        // The three strings are display values for the withdraw success screen; they are passed in
        // the nested bundle without formatting.
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("account", account);
        bundle.putString("money", money);
        ARouter.getInstance().build("/DkWithdraw/SubmitSuccess").withBundle("data", bundle).navigation();
    }

    /**
     * Plain web page launch with top-level title and url extras; no login gate.
     */
    public void toWebView(String title, String url) {
        ARouter.getInstance().build("/app/WebDetail").withString("title", title).withString("url", url).navigation();

    }

    /**
     * Same web screen as toWebView, plus a Parcelable WebViewBean with extra request data.
     */
    public void toWebViewAppendParam(String title, String url, WebViewBean bean) {
        ARouter.getInstance()
                .build("/app/WebDetail")
                .withString("title", title)
                .withString("url", url)
                .withParcelable("extraParam", bean)
                .navigation();
    }

    //淘宝授权
    public void toTaobaoWebView(String title, String url) {
        ARouter.getInstance().build("/Login/TaobaoAuth")
                .withString("title", title)
                .withString("url", url)
                .navigation();
    }

    //升级 rate,
    public void toUpgradeRate() {
        ARouter.getInstance().build("/app/TaskRate").navigation();
    }

    // 升级权益
    public void toFansUpgrade(Context context) {
        // Goes through the seven-argument toEveryWhere with title "升级权益" and type "3", so the user
        // params are appended to the URL and the result opens as a web page.
        String url = RequestPath.BASE_URL + "/JDweb/update3.html";
        RouterUtil.getInstance().toEveryWhere(context, "升级权益", "3", url, "", "", FromTypeV2.INSTANCE.get默认());
    }

    //提现 Alipay
    public void toWithDrawAccount() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkWithdraw/account").navigation();
        }
    }

    /**
     * The account id is the only extra; any int is forwarded unchecked.
     */
    public void toWithDraw(int accountId) {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkWithdraw/main").withInt("accountId", accountId).navigation();
        }
    }

    public void toWithDrawDetail() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkWithdraw/detail").navigation();
        }
    }

    public void toAliPayBind() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkWithdraw/aliPayBind").navigation();
        }
    }

    public void toAliPayVerify() {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkWithdraw/aliPayVerify").navigation();
        }
    }

    /**
     * Passes the sign obtained from the verify step to the modify screen.
     */
    public void toAliPayModify(String verifySign) {
        if (checkLoginStateAndJump()) {
            ARouter.getInstance().build("/DkWithdraw/aliPayModify").withString("verifySign", verifySign).navigation();
        }
    }

    //DkTask
    public void toUpgradeService(String url, String weixin) {
        // No login gate; the background URL and weixin id go as top-level strings.
        ARouter.getInstance().build("/DkTask/TaskService")
                .withString("url", url)
                .withString("weixin", weixin)
                .navigation();
    }

    //everywhere goods
    public void toGoodsDetail(String goodsId, String fromType, String businessType) {
        // Rejects an empty id with a toast and opens nothing; otherwise it wraps the id in a new
        // GoodsBean whose other fields are left unset.
        if (NullUtil.isNull(goodsId)) {
            DToast.toast("商品id不能为空");
            return;
        }
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoodsId(goodsId);
        toGoodsDetail(goodsBean, fromType, businessType);
    }

    //everywhere chat service
    public void toChatService() {
        // Logs an analytics event named by the mine_service string, then opens the fixed chat page
        // in the web view, but only for a full logged-in user.
        if (getInstance().checkLoginStateAndJump()) {
            AnalysisUtil.getInstance().send(BaseApplication.getInstance().getString(R.string.mine_service));
            toWebView("专属客服", "http://chat.example/Web/im.aspx?accountid=YOUR_ACCOUNT_ID");
        }
    }

    //详情
    public void toGoodsDetail(GoodsBean goodsBean, String fromType, String businessType) {
        // A null bean produces the same toast as an empty id in the String overload.
        if (goodsBean == null) {
            DToast.toast("商品id不能为空");
            return;
        }
        // An empty business type falls back to the fromType channel. Example: fromType "12" with
        // businessType null sends "12" for both.
        if (NullUtil.isNull(businessType)) {
            businessType = fromType;
        }
        // The debug log line resolves a readable name for fromType through FromTypeV2; it does not
        // affect what is sent.
        DLog.d("\n渠道分析\nfromType = " + fromType + ", \nfromTypeName = " + FromTypeV2.INSTANCE.getTypeName(fromType) + ", \nbusinessType = " + businessType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsInfo", goodsBean);
        bundle.putString("fromType", fromType);
        bundle.putString("businessType", businessType);
        ARouter.getInstance().build("/Goods/GoodsDetail").withBundle("data", bundle).navigation();
    }

    //分享
    public void toGoodsShare(GoodsShareBean.ShareBean shareBean, GoodsBean checkGoodsBean, String fromType, String businessType) {
        // Token-only gate, then both beans must be present; a missing one is only logged, with no
        // toast.
        if (!hadLogin()) return;
        if (shareBean == null || checkGoodsBean == null) {
            DLog.e("shareBean goodsBean 数据不能为空");
            return;
        }
        // Mutates the caller's goods bean: platform id 3 takes the short share URL as its discount
        // URL, any other platform takes the full share URL. The changed bean is then serialised
        // into the bundle.
        if (checkGoodsBean.getPlatformId() == 3) {
            checkGoodsBean.setDiscountUrl(shareBean.getShortShareUrl());
        } else {
            checkGoodsBean.setDiscountUrl(shareBean.getUrl());//其他
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("info_share", shareBean);
        bundle.putSerializable("goods", checkGoodsBean);
        bundle.putString("fromType", fromType);
        bundle.putString("businessType", businessType);
        ARouter.getInstance().build("/Goods/GoodsShare").withBundle("data", bundle).navigation();
    }
    //图片预览
    public void toImagePreview(Context context, List<String> imageList, int index) {
        // Opens the image previewer at index, always loading originals, with download enabled, no
        // close button, and closing by drag or tap; downloads go to the app's common image folder.
        ImagePreview.getInstance()
                .setContext(context)
                .setImageList(imageList)
                .setIndex(index)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setEnableDragClose(true)
                .setEnableClickClose(true)
                .setFolderName(FileUtil.getAppImageSaveCommonPath())
                .start();
    }
    //everywhere jump
    public void toJumpDispatch(PushJumpBean jumpBean) {
        // Sends a push payload to the dispatch screen under the same "jumpBean" key as toLaunch.
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpBean", jumpBean);
        ARouter.getInstance().build("/app/JumpDispatchActivity").withBundle("data", bundle).navigation();
    }

    /**
     * Shared by the scheme and config dispatchers for downgrade notices; the full-user gate
     * applies, and params go as a top-level Serializable extra.
     */
    private void toPushMsg(ParamBean pushParams) {
        if (getInstance().checkLoginStateAndJump()) {
            ARouter
                    .getInstance()
                    .build("/app/push_msg")
                    .withSerializable("params", pushParams)
                    .navigation();
        }
    }

    // 解码结果未被使用，返回原值
    private String decode(String paramValue) {
        if (NullUtil.isNull(paramValue)) return paramValue;
        try {
            URLDecoder.decode(paramValue, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramValue;
    }

    public void toOfficeShop() {
        if (!getInstance().checkLoginStateAndJump()) return;
        String fromType;
        // Chooses the channel from the current main tab: tab index 0 gets the ground-promotion
        // value, any other tab the "mine" variant. The same value is sent as both fromType and
        // businessType.
        if (GlobalConstant.currentFragmentIndex == 0) {
            fromType = FromTypeV2.INSTANCE.get地推物料();
        } else {
            fromType = FromTypeV2.INSTANCE.get我的地推物料();
        }
        ARouter.getInstance().build("/app/OfficalMallActivity")
                .withString("fromType", fromType)
                .withString("businessType", fromType)
                .navigation();
    }

    //绑定银行卡,
    public void toBindBankCardActivity() {
        ARouter.getInstance().build("/app/BindBankCardActivity").navigation();
    }

    //显示合作
    public void toShowBusinessCooperation(Context context, String tipText, Object imageUrl, String saveFileName) {
        // Shows a non-cancelable dialog, so it closes only through the close icon or after a
        // successful save. The context is wrapped by AppManager before the dialog is built.
        CustomDialog.build(AppManager.getInstance().wrap(context), R.layout.base_layout_business_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView iv_close = v.findViewById(R.id.iv_close);
                TextView tv_tip = v.findViewById(R.id.tv_tip);
                RelativeLayout rl_save_qr_code = v.findViewById(R.id.rl_save_qr_code);
                ImageView iv_qr_code = v.findViewById(R.id.iv_qr_code);
                // Visibility follows whether tip text is present; the text is still set either
                // way.
                if (NullUtil.isNull(tipText)) {
                    tv_tip.setVisibility(View.GONE);
                } else {
                    tv_tip.setVisibility(View.VISIBLE);
                }
                tv_tip.setText(tipText);
                // imageUrl may be a drawable resource id (Integer) or a URL string loaded through
                // ImageUtil; any other type, including null, falls back to a fixed drawable.
                if (imageUrl instanceof Integer) {
                    iv_qr_code.setImageDrawable(ContextCompat.getDrawable(context, (Integer) imageUrl));
                } else if (imageUrl instanceof String) {
                    ImageUtil.loadImage((String) imageUrl, iv_qr_code);
                } else {
                    iv_qr_code.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.base_time_select_bg));
                }
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The isShow check avoids dismissing a dialog that has already been
                        // closed.
                        if (dialog != null && dialog.isShow) {
                            dialog.doDismiss();
                        }
                    }
                });
                rl_save_qr_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The file name is the current millis, an underscore, then saveFileName
                        // and ".jpeg". Example: "business_qr_code" at 1700000000000 gives
                        // "1700000000000_business_qr_code.jpeg" in the common image folder.
                        File targetFile = new File(FileUtil.getAppImageSaveCommonPath() + "/" + System.currentTimeMillis() + "_" + saveFileName + ".jpeg");
                        // Saves what the ImageView is showing right now, via viewToBitmap, rather
                        // than reloading the source.
                        ImageUtil.saveBitmapFile(ImageUtil.viewToBitmap(iv_qr_code), targetFile.getAbsolutePath(), new ResultListener() {
                            @Override
                            public void onSuccess(String s) {
                                DToast.toast("已保存到本地相册");
                                if (dialog != null && dialog.isShow) {
                                    dialog.doDismiss();
                                }
                            }

                            @Override
                            public void onFailed(String message, String errorDetailInfo) {
                                // On failure the dialog stays open so the user can try the save
                                // again.
                                DToast.toast("保存失败，请重试");
                            }
                        });

                    }
                });
            }
        }).setCancelable(false).show();
    }

    public boolean isOriginalHandleAndJump(Context context, String schemeUrl) {
        if (NullUtil.isNull(schemeUrl)) return true;
        // An exact string match, so the same scheme with any query text after "?" is not treated
        // as the original-handle marker.
        boolean isOriginalHandle = "jdyp://original?".equals(schemeUrl);
        if (!isOriginalHandle) {
            try {
                // No activity matching the URI, or a malformed value, throws here; the catch falls
                // back to the main page rather than leaving the user on the current screen.
                Uri uri = Uri.parse(schemeUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                getInstance().toMainPage();
            }
        }
        return isOriginalHandle;
    }

    public void toEveryWhereWithScheme(String schemeUrl) {
        // The context is read from the current top activity; it is only used by the dialog and
        // service branches below.
        DLog.d("toEveryWhereWithScheme schemeUrl = " + schemeUrl);
        Context context = AppManager.getInstance().currentActivity();
        if (NullUtil.isNull(schemeUrl)) return;
        Uri uri = Uri.parse(schemeUrl);
        // The host selects the action. URIs without a host, such as opaque ones, stop here with
        // nothing opened.
        if (uri == null) return;
        String host = uri.getHost();
        if (host == null) return;
        DLog.d("schemeUrl host = " + host);
        // Unknown hosts match no case and are ignored without logging. Query values come from
        // Uri.getQueryParameter, which already decodes percent escapes.
        switch (host) {
            case "back_from_third":
                DLog.d("back_from_third from = " + decode(uri.getQueryParameter("from")));
                break;
            // jdyp://alert?title=提示消息，弹窗标题&message=消息内容
            case "alert":
                String title = decode(uri.getQueryParameter("title"));
                String message = decode(uri.getQueryParameter("message"));
                // Non-cancelable single-button alert: only confirm and the close icon are shown,
                // and both just dismiss it.
                CustomDialog.build(AppManager.getInstance().wrap(context), R.layout.base_layout_custom_dialog, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        ImageView iv_close = v.findViewById(R.id.iv_close);
                        TextView title_text = v.findViewById(R.id.title_text);
                        TextView title_sub_text = v.findViewById(R.id.title_sub_text);
                        TextView main_content = v.findViewById(R.id.main_content);
                        TextView child_content = v.findViewById(R.id.child_content);
                        TextView cancel_button = v.findViewById(R.id.cancel_button);
                        TextView confirm_button = v.findViewById(R.id.confirm_button);
                        iv_close.setVisibility(View.VISIBLE);
                        title_text.setVisibility(View.VISIBLE);
                        title_sub_text.setVisibility(View.GONE);
                        main_content.setVisibility(View.VISIBLE);
                        child_content.setVisibility(View.GONE);
                        child_content.setVisibility(View.GONE);
                        cancel_button.setVisibility(View.GONE);
                        confirm_button.setVisibility(View.VISIBLE);
                        title_text.setText(title);
                        main_content.setText(message);
                        // The confirm label comes from the resource string, so it follows the
                        // device locale.
                        confirm_button.setText(context.getString(R.string.sure));
                        confirm_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dialog != null && dialog.isShow) {
                                    dialog.doDismiss();
                                }
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dialog != null && dialog.isShow) {
                                    dialog.doDismiss();
                                }
                            }
                        });
                    }
                }).setCancelable(false).show();
                break;
            case "webView":
                // An empty title is passed, so the web screen gets no caption from here.
                getInstance().toWebView("", decode(uri.getQueryParameter("webUrl")));
                break;
            case "my_income_detail":
                getInstance().toIncomeDetailActivity();
                break;
            case "my_collect":
                // Forces the default collection channel, so the empty fromType passed is never
                // used.
                getInstance().toMyCollectionActivity("", true);
                break;
            case "about_us":
                getInstance().toAboutUsActivity();
                break;
            case "setting":
                getInstance().toSettingActivity();
                break;
            case "exclusive_service":
                getInstance().toExServiceActivity();
                break;
            case "my_team":
                getInstance().toMyTeamActivity();
                break;
            case "my_teacher":
                getInstance().toMyTeacherActivity();
                break;
            case "share_register_invite":
                getInstance().toShareInviteActivity();
                break;
            case "upgrade_rate":
                getInstance().toUpgradeRate();
                break;
            case "upgrade_service":
                // The "bgUrl" query parameter feeds the url argument of the upgrade service
                // screen.
                getInstance().toUpgradeService(decode(uri.getQueryParameter("bgUrl")), decode(uri.getQueryParameter("weixin")));
                break;
            case "downgrade_notify":
                String title2 = decode(uri.getQueryParameter("title"));
                String content = decode(uri.getQueryParameter("content"));
                // Wraps title and content in a ParamBean so this path reaches the same
                // push-message screen as the config "dk_downgrade_jump" entry.
                ParamBean paramBean = new ParamBean();
                paramBean.setTitle(title2);
                paramBean.setContent(content);
                toPushMsg(paramBean);
                break;
            case "user_power_center":
                getInstance().toVipCenter();
                break;
            case "my_order":
                getInstance().toOrderMain();
                break;
            case "withdrawal_center":
                getInstance().toWithDrawAccount();
                break;
            case "withdrawal_list":
                // The account id arrives as text and is converted by StringUtils.toInt before
                // routing.
                getInstance().toWithDraw(StringUtils.toInt(decode(uri.getQueryParameter("accountId"))));
                break;
            case "regist_bind_mcode":
                getInstance().toRegist();
                break;
            case "message_center":
                getInstance().toMessageBoxActivity();
                break;
            case "message_official":
                getInstance().toOfficialMessageActivity();
                break;
            case "message_exchange":
                getInstance().toExchangeMessageActivity();
                break;
            case "goods_detail":
                // All three values come from the query; an empty goodsId ends in the "id cannot be
                // empty" toast inside toGoodsDetail.
                getInstance().toGoodsDetail(decode(uri.getQueryParameter("goodsId")), decode(uri.getQueryParameter("fromType")), decode(uri.getQueryParameter("businessType")));
                break;
            case "mall_detail":
                getInstance().toMallDetailActivity(decode(uri.getQueryParameter("mallId")), decode(uri.getQueryParameter("fromType")), decode(uri.getQueryParameter("businessType")));
                break;
            case "taobao_entry":
                getInstance().toGoodsTaobaoEntry();
                break;
            case "excellent_mall":
                getInstance().toMallActivity();
                break;
            case "gaoyong_goods":
                // Fixed placeId "4" with the same label for title, from and business.
                getInstance().toRecommendHomeGoodsListActivity("4", "高佣商品", "高佣商品", "高佣商品");
                break;
            case "baiyi_goods":
                // Builds the placeId as a JSON object {"activity_tags":[7]} serialised to a
                // string; the config dispatcher builds the same value.
                JSONObject goodsParamProvider = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(7);
                try {
                    goodsParamProvider.put("activity_tags", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String params = goodsParamProvider.toString();
                getInstance().toIconHomeGoodsListActivity(params, "百亿补贴", "百亿补贴", "百亿补贴");
                break;
            case "baokuan_zhuanqu":
                getInstance().toRecommendHomeGoodsListActivity("5", "爆款专区", "爆款专区", "爆款专区");
                break;
            case "excellent_goods_recommand":
                getInstance().toSuperiorGoodsRecommendActivity(FromTypeV2.INSTANCE.get优品推荐(), FromTypeV2.INSTANCE.get优品推荐());
                break;
            case "theme_center":
                String fromType1 = FromTypeV2.INSTANCE.get主题专区();
                getInstance().toThemeZoneActivity(fromType1, fromType1);
                break;
            case "theme_list":
                String fromType2 = FromTypeV2.INSTANCE.get主题专区();
                getInstance().toThemeListActivity(fromType2, fromType2);
                break;
            case "theme_goods_list":
                String themeId = decode(uri.getQueryParameter("themeId"));
                String title1 = decode(uri.getQueryParameter("title"));
                String fromType3 = decode(uri.getQueryParameter("fromType"));
                String businessType2 = decode(uri.getQueryParameter("businessType"));
                getInstance().toCommonGoodsListActivity(themeId, title1, fromType3, businessType2);
                break;
            case "coupon_video":
                // Delegates to the coupon video helper, which receives the current activity as
                // context.
                DkCouponVideoBiz.getInstance().getCouponFirstPageListData(context);
                break;
            case "official_goods_video_list":
                // Posts a String event instead of routing; whichever screen subscribes to this tag
                // does the navigation.
                LiveEventBus.get().with(BaseEventBus.Tag.INTENT_DIS_OFFICIAL_GOODS_LIST, String.class).post("intent");
                break;
            case "super_coupon_list":
                getInstance().toCouponActivity();
                break;
            case "live_room":

                getInstance().toLiveRoom();
                break;
            case "goods_search":
                // Keyword comes from the query and the platform id is fixed at 2.
                getInstance().toGoodsSearchActivity(decode(uri.getQueryParameter("keyword")), 2);
                break;
            case "official_goods":
                getInstance().toOfficeShop();
                break;
            case "h5_mobile_recharge":
                // Both service entries reuse one helper with a title and a code, "1" and "2" here.
                ServiceBiz.getInstance().getActiveLink(context, "手机充值", "1");
                break;
            case "h5_roulette_lottery":
                ServiceBiz.getInstance().getActiveLink(context, "轮盘抽奖", "2");
                break;
            case "headline":
                toHeadLineActivity();
                break;
            case "free_subsidy_center":
                getInstance().toFreeSubsidyGoodsActivity();
                break;
            case "free_subsidy_exchange":
                getInstance().toExchangeActivity();
                break;
            case "theme_double_activity":
                String title3 = decode(uri.getQueryParameter("title"));
                String themeId2 = decode(uri.getQueryParameter("themeId"));
                getInstance().toRushFreeGoodsActivity(title3, themeId2);
                break;
            case "order_search":
                getInstance().toOrderSearch();
                break;
        }
    }

    //intent2EveryWhere
    public void toEveryWhere(Context context, String type, String content, String params, String schemeUrl, String fromType) {
        // Six-argument overload: passes an empty title, so no title-based URL rewriting happens.
        toEveryWhere(context, "", type, content, params, schemeUrl, fromType);
    }

    /**
     * Seven-argument overload: passes a null positive click, so a type "1" dialog's confirm button
     * gets no extra handler.
     */
    public void toEveryWhere(Context context, String title, String type, String content, String params, String schemeUrl, String fromType) {
        toEveryWhere(context, title, type, content, params, schemeUrl, fromType, null);
    }

    /**
     * Central config dispatcher. A non-empty schemeUrl wins over everything else; otherwise type
     * "0" does nothing, "1" shows content as a dialog, "3" opens content as a web page, and any
     * other type treats content as a route key. params may be URL-encoded JSON that overrides
     * title, id and channels.
     */
    private void toEveryWhere(Context context, String title, String type, String content, String params, String schemeUrl, String fromType, com.renvelia.collage.util.dialog.CustomDialog.PositiveClick popClick) {

        // The title doubles as a selector for URL rewriting; null is turned into "" so the switch
        // on a String does not throw.
        String handleType = title == null ? "" : title;
        switch (handleType) {
            // No break: after the member role "3" swaps in the update3 page, control falls into
            // the next case, so both that URL and the caller's content get the user params
            // appended.
            case "升级进度":
                if ("3".equals(UserInfoUtil.getUserParam("user_role"))) {//会员(加盟)
                    content = RequestPath.BASE_URL + "/JDweb/update3.html";
                }
            case "升级权益":
            case "我的好友":
                // Appends the user params string after "?". Example: content "…/friends.html"
                // becomes "…/friends.html?mcode=…&role=…&", with a trailing ampersand left by
                // getUserParams.
                content = content + "?" + getUserParams();//url拼接
                break;
            case "生活权益":
                // Appends "appToken=" and the encrypted identity string, with an empty value if
                // encryption failed.
                content = content + "?" + getH5AuthInfo();
                break;
        }

        // Copied so the params JSON can replace the channel below while the original fromType is
        // still logged unchanged.
        String finalFromType = fromType;
        DLog.i("\nintent2EveryWhere：" +
                "\ntype = " + type +
                ", \ncontent = " + content +
                ", \nparams = " + params +
                ", \nfromType = " + fromType +
                ", \nschemeUrl = " + schemeUrl);
        if (!NullUtil.isNull(schemeUrl)) {
            // The return value is ignored, so even the "original" marker URL ends the dispatch
            // here.
            getInstance().isOriginalHandleAndJump(context, schemeUrl);
        } else if ("0".equals(type)) {//do nothing
        } else if ("1".equals(type)) {
            // The framework's own dialog builder (not the third-party one used above) shows
            // content as the message, with the confirm label from resources.
            new com.renvelia.collage.util.dialog.CustomDialog
                    .Builder(context)
                    .setMainContent(content)
                    .setPositiveBtnText(context.getString(R.string.sure))
                    .setPositiveClick(popClick)
                    .create()
                    .show();
        } else {
            // paramValue stays "" when decoding throws, which happens for null params; all later
            // parsing then sees an empty string.
            String paramValue = "";
            try {
                paramValue = URLDecoder.decode(params, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String goodsId = "";
            String fromTypeTemp = "";
            String title2 = "";
            String businessTypeTemp = "";
            ParamBean receiveParams = null;
            // Parses only when MyGson reports well-formed JSON; a parse exception leaves
            // receiveParams null, which the case code below treats as "params is a plain value".
            if (MyGson.getInstance().isGoodJson(paramValue)) {
                DLog.i("params is good json");
                try {
                    receiveParams = MyGson.getInstance().getGson().fromJson(paramValue, ParamBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Fields from the JSON feed the locals; any field missing from the JSON arrives here
            // as whatever the bean holds for it.
            if (receiveParams != null) {
                goodsId = receiveParams.getId();
                title2 = receiveParams.getTitle();
                fromTypeTemp = receiveParams.getFromType();
                businessTypeTemp = receiveParams.getBusinessType();
            }
            DLog.d("配置的 fromTypeTemp = " + fromTypeTemp);
            DLog.d("配置的 businessTypeTemp = " + businessTypeTemp);
            // Channel priority: a non-empty configured fromType replaces the caller's;
            // businessType takes the configured value, or else the final fromType. Example: caller
            // "5", JSON businessType "8", no JSON fromType gives fromType "5", businessType "8".
            if (!NullUtil.isNull(fromTypeTemp)) {
                finalFromType = fromTypeTemp;
            }
            String businessType = "";
            if (!NullUtil.isNull(businessTypeTemp)) {
                businessType = businessTypeTemp;
            }
            if (NullUtil.isNull(businessType)) {
                businessType = finalFromType;
            }
            DLog.d("最终的 fromType = " + finalFromType);
            DLog.d("最终的 businessType = " + businessType);

            // Web type: uses the JSON title when present, or else the app name from resources.
            if ("3".equals(type)) {//加载网页
                String webTitle = NullUtil.isNull(title2) ? context.getString(R.string.app_name) : title2;
                // Content starting with the fixed member-site prefix gets a Referer header of that
                // same origin through WebViewBean; other URLs open plainly.
                if (content != null && content.startsWith("https://member.example")) {
                    HashMap<String, String> extraMap = new HashMap<>();
                    extraMap.put("Referer", "https://member.example");
                    getInstance().toWebViewAppendParam(webTitle, content, new WebViewBean(extraMap));
                } else {
                    getInstance().toWebView(webTitle, content);
                }
            } else {
                try {
                    // Route keys need content; an empty value opens nothing. The catch below also
                    // covers exceptions thrown by any case, which are only printed.
                    if (NullUtil.isNull(content)) return;
                    switch (content) {
                        case "home":
                            getInstance().toMainPage();
                            break;
                        case "mcode_regist":
                            getInstance().toRegist();
                            break;
                        case "my_earning_detail":
                            getInstance().toIncomeDetailActivity();
                            break;
                        case "my_order_detail":
                            getInstance().toOrderMain();
                            break;
                        case "my_team_detail":
                            getInstance().toMyTeamActivity();
                            break;
                        case "my_teacher":
                            getInstance().toMyTeacherActivity();
                            break;
                        case "share_register":
                            getInstance().toShareInviteActivity();
                            break;
                        case "my_collection":
                            // The forced-default flag means the computed channel is replaced
                            // inside toMyCollectionActivity.
                            getInstance().toMyCollectionActivity(finalFromType, true);
                            break;
                        case "ditui_goods":
                            getInstance().toOfficeShop();
                            break;
                        case "about_us":
                            getInstance().toAboutUsActivity();
                            break;
                        case "yxdp":
                            getInstance().toMallActivity();
                            break;
                        case "free_sub":
                            getInstance().toFreeSubsidyGoodsActivity();
                            break;
                        case "free_goods_exchange":
                            getInstance().toExchangeActivity();
                            break;
                        case "theme_double_activity":
                            // Without JSON the title is empty and the whole decoded params string
                            // is used as the theme id.
                            String title30 = receiveParams != null ? receiveParams.getTitle() : "";
                            String id = receiveParams != null ? receiveParams.getThemeId() : paramValue;
                            getInstance().toRushFreeGoodsActivity(title30, id);
                            break;
                        case "dksj":
                            getInstance().toCouponActivity();
                            break;
                        case "zskf":
                            getInstance().toExServiceActivity();
                            break;
                        case "sjcz":
                            // Token-only gate; a user without a token is sent to login and the
                            // switch exits.
                            if (!getInstance().hadLogin()) return;
                            String t = "";
                            String p = "";
                            // Plain params: "1" picks the phone-recharge title and anything else
                            // the lottery title, with the raw value as the code. JSON params use
                            // its title and id instead.
                            if (receiveParams == null) {
                                if ("1".equals(paramValue)) {
                                    t = "手机充值";
                                } else {
                                    t = "轮盘抽奖";
                                }
                                p = paramValue;
                            } else {
                                t = title2;
                                p = goodsId;
                            }
                            // 1手机充值，2轮盘抽奖
                            ServiceBiz.getInstance().getActiveLink(context, t, p);
                            break;
                        case "order_search":
                            getInstance().toOrderSearch();
                            break;
                        case "setting":
                            getInstance().toSettingActivity();
                            break;
                        case "goods_detail":
                            // The id comes from JSON when parsed, or else the whole decoded params
                            // string is taken as the id.
                            if (receiveParams != null) {
                                goodsId = receiveParams.getId();
                            } else {
                                goodsId = paramValue;
                            }
                            getInstance().toGoodsDetail(goodsId, finalFromType, businessType);
                            break;
                        case "msg_center":
                            getInstance().toMessageBoxActivity();
                            break;
                        case "msg_office":
                            getInstance().toOfficialMessageActivity();
                            break;
                        case "msg_exchange":
                            getInstance().toExchangeMessageActivity();
                            break;
                        case "dk_downgrade_jump":
                            // Forwards the parsed bean; when params were not JSON this is null and
                            // the push screen receives a null extra.
                            toPushMsg(receiveParams);
                            break;
                        case "gaoyong_goods":
                            if (receiveParams != null) {
                                goodsId = receiveParams.getId();
                            } else {
                                goodsId = paramValue;
                            }
                            // A default title is used when the JSON gave none; the business
                            // channel is fixed to the FromTypeV2 value for this list, while from
                            // stays configurable.
                            if (NullUtil.isNull(title2)) {
                                title2 = "高佣商品";
                            }
                            getInstance().toRecommendHomeGoodsListActivity(goodsId, title2, finalFromType, FromTypeV2.INSTANCE.get高佣商品());
                            break;
                        case "baiyi_goods":
                            if (NullUtil.isNull(title2)) {
                                title2 = "百亿补贴";
                            }
                            JSONObject goodsParamProvider = new JSONObject();
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(7);
                            try {
                                goodsParamProvider.put("activity_tags", jsonArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String params3 = goodsParamProvider.toString();
                            getInstance().toIconHomeGoodsListActivity(params3, title2, finalFromType, FromTypeV2.INSTANCE.get百亿补贴());
                            break;
                        case "baokuan_zhuanqu":
                            if (receiveParams != null) {
                                goodsId = receiveParams.getId();
                            } else {
                                goodsId = paramValue;
                            }
                            if (NullUtil.isNull(title2)) {
                                title2 = "爆款专区";
                            }
                            getInstance().toRecommendHomeGoodsListActivity(goodsId, title2, finalFromType, FromTypeV2.INSTANCE.get爆款专区());
                            break;
                        // These list routes reuse handleType (the caller's title) as title, from
                        // and business, with an empty placeId.
                        case "tetui_goods":
                            getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getTweets(), "", handleType, handleType, handleType);
                            break;
                        case "baokuan_goods":
                            getInstance().toHomeGoodsListActivity(HomeGoodsType.INSTANCE.getBaokuan(), "", handleType, handleType, handleType);
                            break;
                        case "recommend_goods_list":
                            // The decoded params string is passed straight through as placeId.
                            getInstance().toRecommendHomeGoodsListActivity(paramValue, handleType, handleType, handleType);
                            break;
                        case "icon_goods_list":
                            getInstance().toIconHomeGoodsListActivity(paramValue, handleType, handleType, handleType);
                            break;
                        case "superior_goods_recommend":
                            getInstance().toSuperiorGoodsRecommendActivity(finalFromType, businessType);
                            break;
                        case "theme_goods_list":
                            String param1 = "";
                            String title3 = "";
                            // JSON path: id is preferred, with themeId used when id is empty; the
                            // title comes from JSON.
                            if (receiveParams != null) {
                                param1 = receiveParams.getId();
                                title3 = receiveParams.getTitle();
                                //id 为空时使用 themeId
                                if (NullUtil.isNull(param1)) {
                                    param1 = receiveParams.getThemeId();
                                }
                            } else {
                                // Plain path expects "themeId=X,title=Y[,fromType=Z]". Example:
                                // "themeId=12,title=Sale,fromType=7" gives param1 "12",
                                // finalFromType "7" and a raw title "Sale,fromType=7", trimmed
                                // below to "Sale". Without a comma both stay empty.
                                if (paramValue.contains(",")) {
                                    // The id ends at the first comma, so themeId has to come
                                    // before any other field.
                                    param1 = paramValue.substring(paramValue.indexOf("themeId=") + "themeId=".length(), paramValue.indexOf(","));
                                    title3 = paramValue.substring(paramValue.indexOf("title=") + "title=".length());
                                    if (paramValue.contains("fromType")) {
                                        finalFromType = paramValue.substring(paramValue.indexOf("fromType=") + "fromType=".length());
                                        DLog.d("主题专区 fromType = " + finalFromType);
                                    }
                                    // The title slice runs to the end of the string, so a trailing
                                    // fromType field has to be cut off here.
                                    if (title3.contains("fromType")) {
                                        DLog.d("前 " + title3);
                                        title3 = title3.substring(0, title3.indexOf(",fromType"));
                                        DLog.d("后 " + title3);
                                    }
                                }
                            }
                            DLog.d("themeId = " + param1);
                            DLog.d("titleThemeGoodsList = " + title3);
                            // For plain params whose title is exactly "9.9包邮", both channels are
                            // overridden with the 9-yuan value, including any fromType parsed
                            // above.
                            if (receiveParams == null && "9.9包邮".equals(title3)) {
                                finalFromType = FromTypeV2.INSTANCE.get_9块9();
                                businessType = FromTypeV2.INSTANCE.get_9块9();
                            }
                            getInstance().toCommonGoodsListActivity(param1, title3, finalFromType, businessType);
                            break;
                        case "theme_zone":
                            getInstance().toThemeZoneActivity(FromTypeV2.INSTANCE.get主题专区(), FromTypeV2.INSTANCE.get主题专区());
                            break;
                        case "theme_list":
                            getInstance().toThemeListActivity(finalFromType, businessType);
                            break;
                        case "dk_coupon_first_video":
                            DkCouponVideoBiz.getInstance().getCouponFirstPageListData(context);
                            break;
                        case "dk_live_room":
                            getInstance().toLiveRoom();
                            break;
                        case "dk_official_goods_list":
                            LiveEventBus.get().with(BaseEventBus.Tag.INTENT_DIS_OFFICIAL_GOODS_LIST, String.class).post("intent");
                            break;
                        case "dk_upgrade_rate":
                            getInstance().toUpgradeRate();
                            break;
                        case "dk_upgrade_service":
                            // This route needs JSON params for url and weixin; without them
                            // nothing opens.
                            if (receiveParams != null) {
                                String url = receiveParams.getUrl();
                                String weixin = receiveParams.getWeixin();
                                getInstance().toUpgradeService(url, weixin);
                            }
                            break;
                        case "user_center":
                            getInstance().toVipCenter();
                            break;
                        case "taobao_entry":
                            getInstance().toGoodsTaobaoEntry();
                            break;
                        case "mine_business_cooperate":
                            // Shows the cooperation dialog with a bundled QR drawable resource id,
                            // so the Integer branch of that dialog loads it.
                            getInstance().toShowBusinessCooperation(context, context.getString(R.string.base_business_tip), R.mipmap.image_business_code, "business_qr_code");
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds "key=value&" pairs from stored user fields, the current millis, the token, app
     * version and device details. HashMap iteration order is unspecified, so the pair order can
     * differ, and the string ends with "&".
     */
    private String getUserParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("mcode", UserInfoUtil.getUserParam("user_mcode"));
        params.put("role", UserInfoUtil.getUserParam("user_role"));
        // The millisecond timestamp is sent as text.
        params.put("time", System.currentTimeMillis() + "");
        params.put("token", UserInfoUtil.getUserToken());
        params.put("app", "1");
        params.put("version", VersionUtil.getInstance().getVersionName());
        params.put("device", DeviceUtil.getModel());
        params.put("brand", DeviceUtil.getDeviceBrand());
        params.put("os", "Android" + DeviceUtil.getOSVersion());
        StringBuffer sb = new StringBuffer();
        // Values are appended without URL encoding, so characters such as spaces or "&" in a
        // device model pass into the URL as they are.
        for (String key : (Set<String>) params.keySet()) {
            String value = params.get(key);
            sb.append(key).append("=").append(value).append("&");
        }
        return sb.toString();
    }

    private String getH5AuthInfo() {
        //原字符串
        String unionId = UserInfoUtil.getUserParam("user_unionId");
        long timestamp = System.currentTimeMillis();
        String nick = UserInfoUtil.getUserParam("user_nickName");
        String img = UserInfoUtil.getUserParam("user_avatarUrl");
        // Plain identity string: unionId, millisecond timestamp, nickname and avatar URL joined as
        // "key=value" pairs with "&". Example:
        // "unionId=u1&timestamp=1700000000000&nickname=A&headimg=…".
        String originalInfo = "unionId=" + unionId + "&timestamp=" + timestamp + "&nickname=" + nick + "&headimg=" + img;
        DLog.d("getH5AuthInfo", originalInfo);
        //公钥加密
        String encryptContent = "";
        try {
            // Encrypts with the embedded Base64 public key through RSAEncrypt; any exception lands
            // in the catch.
            encryptContent = RSAEncrypt.encrypt(originalInfo, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhq1tDcYCTUABBlZLjFy/q6m1W846yRtus++J8AwEN2JLLUZvpIVWU2xuyTmTQD8Jgjrxv9EYQqn38obbQLlr+HalBS2qcHb/ag8UvDhuQaxUSN1CeenfWQ7a6Z09QLo9UldLoUWP+SWuXhcwqv4SutxPv69Nn9tLYwmmz6GnBEZJ38v1Q86IH42BoSch8k8h264RKsiR/Eh6fwi3HGcaYTUVOxidqmm1JBIH2EuvaakWL6xMsX0K2Sr/CehMi5n18uEldNM98bJMLCMUsLA0mCTS92e/v2RIxJ/+Nheu5Aq17oP9UQHzaMcQZeL9ClnjjoN4aGOp0mjXTKS1uen89wIDAQAB");
        } catch (Exception e) {
            e.printStackTrace();
            encryptContent = "";
        }
        // An empty result, whether from a failure or an empty return, shows a toast but still
        // returns a token parameter with an empty value.
        if ("".equals(encryptContent)) {
            DToast.toast("获取用户认证信息失败");
        }
        // Returned as one "appToken=…" pair for the caller to append after "?".
        String appToken = "appToken=" + encryptContent;
        return appToken;
    }

}
