/*
 * Drives the login session against the server after WeChat authorization. userLogin sends the
 * WeChat openid and token to /user/login/app, stores the returned UserBean under login_info, and
 * then checkUserState routes to registration or the main page and finishes the calling activity.
 * syncUserWXInfo pushes WeChat profile fields to /user/login/sync and patches the cached user.
 * refreshUserInfo replaces the cached user from /user/login/info and chains into
 * refreshCardBankInfo, which caches ID-card and bank data. The sync and refresh success paths read
 * and modify the login_info bean, so they expect it to be cached already.
 */
package com.renvelia.collage.util.user;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.bank.Bank;
import com.renvelia.collage.base.bean.identify.IDCard;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.ErrorCode;
import com.renvelia.collage.util.http.RequestPath;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.push.UPush;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class LoginBiz {

    /**
     * Same lazy holder idiom: the instance is built on the first getInstance() call.
     */
    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static LoginBiz instance = new LoginBiz();
    }

    public static LoginBiz getInstance() {
        return LoginBiz.InnerClass.instance;
    }

    public void userLogin(Context context, String wxInfo) {
        //没有网络
        if (!NetUtil.isNetWorkConnected(context)) {
            DToast.toast(R.string.toast_no_net);
            return;
        }

        Request<String> spaRule = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/login/app", RequestMethod.GET);
        try {
            // wxInfo must parse as a JSON object holding openid and token; a parse error or a
            // missing member throws, the catch below swallows it, and no request is sent.
            JsonElement je = new JsonParser().parse(wxInfo);
            if (je == null) return;

            JsonObject jsonObject = je.getAsJsonObject();
            spaRule.add("openId", jsonObject.get("openid").getAsString());
            spaRule.add("accessToken", jsonObject.get("token").getAsString());
            spaRule.add("appKey", "YOUR_WX_APP_ID");
            spaRule.add("sourcePid", "");
            //发送请求
            AppApi.getInstance().addRequest(context, spaRule, "/user/login/app", new HttpListener<String>() {
                @Override
                public void onSucceed(String what, String json) {
                    JsonElement je = new JsonParser().parse(json);
                    JsonObject jsonObject = je.getAsJsonObject();
                    // A null data field means no login result; returning here leaves any previous
                    // login_info untouched and skips all navigation.
                    if (jsonObject.get("data").isJsonNull()) return;

                    UserBean userBean = MyGson.getInstance().getGson().fromJson(jsonObject.get("data"), new TypeToken<UserBean>() {
                    }.getType());
                    // Stored under login_info, the key that syncUserWXInfo and refreshUserInfo
                    // read back later.
                    SPUtil.beanToJsonWriteShare("login_info", userBean);

                    checkUserState(context);
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                }

                @Override
                public void onError(String what, String msg) {
                    DToast.toastCenter(context, msg);
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Post-login routing. Guest mode or a user_mobile of "0" sends the user to registration;
     * otherwise the push alias is set, the main page opens unless isStandardLaunch is set, a
     * refresh is posted on USER_ROLE_CHANGED and 111222 on ONLY_DIS_BACK_FRONT. In both branches a
     * BaseActivityImpl context is finished afterwards.
     */
    private static void checkUserState(final Context context) {
        if (UserInfoUtil.isUserMode()
                || "0".equals(UserInfoUtil.getUserParam("user_mobile"))) {
            //未绑定手机号、游客模式，去注册页面
            RouterUtil.getInstance().toRegist();
        } else {
            UPush.INSTANCE.aliasOperator(1);
            if (!GlobalConstant.isStandardLaunch) {
                RouterUtil.getInstance().toMainPage();
            }
            LiveEventBus.get().with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class).post("refresh");
            LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).post(111222);
        }
        if (context instanceof BaseActivityImpl) {
            ((BaseActivityImpl) context).finish();
        }
    }

    /**
     * Each of nickname, icon, gender, country, province and city must be present in wxInfo, since
     * each is read with getAsString before the request is queued.
     */
    public void syncUserWXInfo(final Context context, String wxInfo) {
        Request<String> spaRule = NoHttp.createStringRequest(RequestPath.BASE_URL + "/user/login/sync", RequestMethod.GET);
        JsonElement je = new JsonParser().parse(wxInfo);
        final JsonObject obj = je.getAsJsonObject();
        spaRule.add("nickName", obj.get("nickname").getAsString());
        spaRule.add("avatarUrl", obj.get("icon").getAsString());
        String gender = obj.get("gender").getAsString();
        //微信性别值转换为服务器取值
        if ("0".equals(gender)) {
            gender = "1";
        } else if ("1".equals(gender)) {
            gender = "2";
        } else {
            gender = "0";
        }
        spaRule.add("gender", gender);
        spaRule.add("country", obj.get("country").getAsString());
        spaRule.add("province", obj.get("province").getAsString());
        spaRule.add("city", obj.get("city").getAsString());

        // Parsed once here so the success callback caches the same value that was sent; the
        // mapping above yields only "0", "1" or "2", so parsing cannot fail.
        final int finalGender = Integer.parseInt(gender);

        //发送请求
        AppApi.getInstance().addRequest(context, spaRule, "/user/login/sync", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                DToast.toastCenter(context, what);
                //更新本地用户信息(userinfo)
                UserBean userBean = SPUtil.beanFromJson("login_info", UserBean.class);
                // Only nickname, avatar and gender are patched on the cached user; country,
                // province and city are sent but not stored locally.
                UserBean.User user = userBean.getUser();
                //昵称
                user.setNickName(obj.get("nickname").getAsString());
                //头像
                user.setAvatarUrl(obj.get("icon").getAsString());
                //性别
                user.setGender(finalGender);

                userBean.setUser(user);
                SPUtil.beanToJsonWriteShare("login_info", userBean);

                // Listeners on UPDATE_USER_PROFILE are told to reload the profile from the updated
                // cache.
                LiveEventBus.get().with(BaseEventBus.Tag.UPDATE_USER_PROFILE).post("success");
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onError(String what, String msg) {
                DToast.toastCenter(context, msg);
            }
        }, true);
    }

    /**
     * Replaces only the User part of the cached login_info and keeps the rest of the bean, then
     * refreshes card and bank data; on onFailed the card refresh still runs.
     */
    public void refreshUserInfo(final Context context) {
        //本地没有 Token
        if (!UserInfoUtil.isTokenExist()) return;

        String requestPath = RequestPath.BASE_URL + "/user/login/info";
        Request<String> spaRule = NoHttp.createStringRequest(requestPath, RequestMethod.GET);
        //开始请求
        AppApi.getInstance().addRequest(context, spaRule, "/user/login/info", new HttpListener<String>() {
            // Per-listener flag, set by each callback before its follow-up work.
            boolean requestEnd = false;

            @Override
            public void onSucceed(String what, String json) {
                DLog.d("服务器返回用户信息：" + json);

                JsonElement je = new JsonParser().parse(json);
                JsonObject jsonObject = je.getAsJsonObject();

                if (jsonObject.get("data").isJsonNull()) return;

                // This endpoint returns a bare User object in data, unlike the login endpoint,
                // which returns a full UserBean.
                UserBean.User user = MyGson.getInstance().getGson().fromJson(jsonObject.get("data"), new TypeToken<UserBean.User>() {
                }.getType());

                UserBean userBean = SPUtil.beanFromJson("login_info", UserBean.class);
                userBean.setUser(user);

                SPUtil.beanToJsonWriteShare("login_info", userBean);

                requestEnd = true;

                refreshCardBankInfo(context);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                requestEnd = true;
                //请求失败时也获取绑定的银行卡、手机、身份证信息
                refreshCardBankInfo(context);
            }

            @Override
            public void onError(String what, String msg) {
                requestEnd = true;
                DToast.toastCenter(context, msg);

                // When what is the invalid-token code, the login page is opened instead of continuing.
                if (String.valueOf(ErrorCode.TOKEN_INVALID_CODE).equals(what)) {
                    //去重新登录
                    RouterUtil.getInstance().toLogin();
                } else {
                    if (!requestEnd) {
                        refreshCardBankInfo(context);
                    }
                }
            }
        }, false);
    }

    /**
     * 获取用户绑定的银行卡、手机号、身份证信息
     */
    public void refreshCardBankInfo(final Context context) {
        //本地没有 Token
        if (!UserInfoUtil.isTokenExist()) return;

        String requestPath = RequestPath.BASE_URL + "/user/member/acct/info";
        Request<String> spaRule = NoHttp.createStringRequest(requestPath, RequestMethod.GET);
        //开始请求
        AppApi.getInstance().addRequest(context, spaRule, "/user/member/acct/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                DLog.d("服务器返回用户信息（银行卡、身份证、手机）：" + json);
                JsonElement je = new JsonParser().parse(json);
                JsonObject jsonObject = je.getAsJsonObject();
                if (jsonObject.get("data").isJsonNull()) return;

                // Both beans are deserialized from the same data object, and Gson fills in only
                // the fields each class declares, so one response fills both caches.
                IDCard idCard = MyGson.getInstance().getGson().fromJson(jsonObject.get("data"), new TypeToken<IDCard>() {
                }.getType());

                Bank bank = MyGson.getInstance().getGson().fromJson(jsonObject.get("data"), new TypeToken<Bank>() {
                }.getType());

                // Written under id_card_info and bank_info before UPDATE_USER_PROFILE is posted,
                // so listeners reloading on that event see the new data.
                SPUtil.beanToJsonWriteShare("id_card_info", idCard);
                SPUtil.beanToJsonWriteShare("bank_info", bank);

                LiveEventBus.get().with(BaseEventBus.Tag.UPDATE_USER_PROFILE).post("success");
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(String what, String msg) {
                DToast.toastCenter(context, msg);

                // An invalid-token code sends the user back to login; other errors only show the
                // toast.
                if (String.valueOf(ErrorCode.TOKEN_INVALID_CODE).equals(what)) {
                    //去重新登录
                    RouterUtil.getInstance().toLogin();
                }
            }
        }, false);
    }
}
