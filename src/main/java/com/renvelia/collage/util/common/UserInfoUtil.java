/*
 * Reads the logged-in user's profile, identity-card and bank-card details from JSON saved in
 * SPUtil, deserializing the stored entry on every call. The login_info entry feeds the token, uid,
 * role checks and getUserParam, while id_card_info and bank_info feed the identity and bank
 * lookups. The three param lookups return an empty string when the entry, the nested user or the
 * field is missing, so they never return null. The two state methods return -1 when nothing is
 * stored.
 */
package com.renvelia.collage.util.common;

import android.text.TextUtils;

import com.renvelia.collage.base.bean.bank.Bank;
import com.renvelia.collage.base.bean.identify.IDCard;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

public class UserInfoUtil {

    //0 用户  1 代理
    public static boolean isUserMode() {
        // Missing login info or a missing user gives an empty role, which counts as user mode; any
        // other role value, such as "1" or "2", counts as agent mode.
        String role = getUserParam("user_role");
        return TextUtils.isEmpty(role) || "0".equals(role);
    }

    public static String getUserToken() {
        UserBean userBean =
                SPUtil.beanFromJson("login_info", UserBean.class);

        // An absent login_info entry gives an empty token, which isTokenExist treats as logged
        // out.
        return userBean == null ? "" : userBean.getToken();
    }

    //token存在 tokenExist
    public static boolean isTokenExist() {
        // TextUtils.isEmpty covers both null and empty, so a saved bean whose token is null also
        // counts as logged out.
        boolean isExist = !TextUtils.isEmpty(getUserToken());
        return isExist;
    }

    public static boolean isRoleValid() {
        UserBean userBean =
                SPUtil.beanFromJson("login_info", UserBean.class);
        if (userBean != null && userBean.getUser() != null) {
            UserBean.User user = userBean.getUser();
            // Any one condition is enough: role 0 with roleType 1 returns true, while role 0 with
            // roleType 0 returns false.
            return user.getRole() == 1 || user.getRole() == 2 || user.getRoleType() == 1;
        }
        return false;
    }

    /**
     * 用户是否授权淘宝
     */
    public static boolean isAuthTaobao() {
        return SPUtil.getBoolean("sp_user_auth_taobao_bool");
    }

    /**
     * 获取当前用户的uid
     */
    public static String getUserId() {
        // The uid is read only when a non-empty token is stored; without one the result is an
        // empty string even if user data is still saved.
        boolean isExist = isTokenExist();
        String uid = "";
        UserBean userBean =
                SPUtil.beanFromJson("login_info", UserBean.class);
        if (isExist && userBean != null) {
            uid = userBean.getUser().getUid();
        }
        return uid;
    }

    /**
     * 是否绑定身份证
     */
    public static int bindIdentifyState() {
        IDCard idCard =
                SPUtil.beanFromJson("id_card_info", IDCard.class);
        if (idCard != null) {
            return idCard.getIdentity_state();
        }
        // -1 means no identity-card record is saved at all, as opposed to a state reported by a
        // stored record.
        return -1;
    }

    /**
     * 是否绑定银行卡
     */
    public static int bindBankState() {
        Bank bankCard =
                SPUtil.beanFromJson("bank_info", Bank.class);
        if (bankCard != null) {
            return bankCard.getCard_state();
        }
        // -1 means no bank-card record is saved, as in bindIdentifyState.
        return -1;
    }

    /**
     * 获取指定用户信息
     */
    public static String getUserParam(String keyId) {
        // value starts empty, so a missing user or an unmatched keyId falls through to an empty
        // string.
        String value = "";
        UserBean userBean =
                SPUtil.beanFromJson("login_info", UserBean.class);

        if (userBean == null)
            return "";
        UserBean.User user = userBean.getUser();
        if (user != null) {
            // Keys must match exactly; a keyId not listed returns an empty string, while a null
            // keyId makes the switch throw NullPointerException once a user is stored.
            switch (keyId) {
                case "user_nickName":
                    //用户昵称
                    value = user.getNickName();
                    break;
                case "user_mobile":
                    //联系电话
                    value = user.getMobile();
                    break;
                case "user_gender":
                    //性别
                    value = String.valueOf(user.getGender());
                    if (TextUtils.isEmpty(value)) {
                        value = "0";
                    }
                    break;
                case "user_avatarUrl":
                    //用户头像
                    value = user.getAvatarUrl();
                    break;
                case "user_appid":
                    //应用appid
                    String appid = "";
                    // appid starts empty, so this branch always returns the constant string.
                    if (TextUtils.isEmpty(appid)) {
                        value = "WX_APP_ID_PLACEHOLDER";
                    }
                    break;
                case "user_unionId"://微信Id
                    value = user.getUnionId();
                    break;
                case "user_role"://用户角色 0 用户 1 代理
                    value = String.valueOf(user.getRole());
                    if (TextUtils.isEmpty(value)) {
                        value = "0";
                    }
                    break;
                case "user_alias":
                    value = user.getAlias();
                    // Alias and tags fall back to a single space rather than an empty string, so
                    // callers get a non-empty value even when the field is unset.
                    if (value == null || TextUtils.isEmpty(value)) {
                        value = " ";
                    }
                    break;
                case "user_tags"://用户标签
                    value = user.getTags();
                    if (value == null || TextUtils.isEmpty(value)) {
                        value = " ";
                    }
                    break;
                case "user_role_type"://0为普通用户，1为代理用户
                    value = String.valueOf(user.getRoleType());
                    if (TextUtils.isEmpty(value)) {
                        value = "0";
                    }
                    break;
                case "user_wxId"://微信
                    value = user.getWeixin();
                    break;
                case "user_uid"://uid
                    // Unlike the other keys, uid is gated on a stored token, matching getUserId.
                    value = isTokenExist() ? userBean.getUser().getUid() : "";
                    DLog.d("uid = " + value);
                    break;
                case "user_mcode"://mcode
                    value = user.getMcode();
                    break;
                case "user_pid"://pid
                    value = user.getPid();
                    break;
            }
        }

        // Catches getters that returned null, such as an unset nickname, so the caller always gets
        // a string.
        if (value == null)
            value = "";
        return value;
    }

    /**
     * 获取指定身份证信息
     */
    public static String getIDCardParam(String keyId) {
        IDCard idCard = null;
        idCard =
                SPUtil.beanFromJson("id_card_info", IDCard.class);

        String value = "";
        // Same pattern as getUserParam: a missing record or an unknown key yields an empty string.
        if (idCard != null) {
            switch (keyId) {
                case "identify_name":
                    //真实姓名
                    value = idCard.getName();
                    break;
                case "identify_no":
                    value = idCard.getIdentity_no();
                    break;
                case "identify_front_pic":
                    value = idCard.getIdentity_pic_front();
                    break;
                case "identify_back_pic":
                    value = idCard.getIdentity_pic_back();
                    break;
            }
        }
        if (value == null)
            value = "";
        return value;
    }

    /**
     * 获取指定银行信息
     */
    public static String getBankParam(String keyId) {
        Bank bankCard = null;
        bankCard =
                SPUtil.beanFromJson("bank_info", Bank.class);

        String value = "";
        if (bankCard != null) {
            switch (keyId) {
                case "bank_name":
                    //银行名称
                    value = bankCard.getBank_name();
                    break;
                case "bank_no":
                    value = bankCard.getBank_no();
                    break;
                // bank_branch maps to the sub-bank name, and bank_own maps to the holder name
                // stored on the card record.
                case "bank_branch":
                    value = bankCard.getSub_bank_name();
                    break;
                case "bank_own":
                    value = bankCard.getName();
                    break;
            }
        }
        if (value == null)
            value = "";
        return value;
    }
}
