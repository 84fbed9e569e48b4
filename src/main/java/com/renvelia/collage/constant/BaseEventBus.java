/*
 * String tags that name the app's events, gathered in the nested Tag class. The fields are public
 * static but not final, so they are not compile-time constants. As a result they cannot serve as
 * switch case labels, and any code may reassign them at runtime.
 */
package com.renvelia.collage.constant;

public class BaseEventBus {
    public static class Tag {
        /**
         * Each value is the lower-case form of its constant's name, except the two marked below. A
         * new tag should keep that shape and stay unique.
         */
        public static String ONLY_DIS_BACK_FRONT = "only_dis_back_front";
        public static String DISCOVER_BUTTON_EVENT = "discover_button_event";
        public static String DISCOVER_MSG_CHANGE_EVENT = "discover_msg_change_event";
        public static String DISCOVER_READ_EVENT = "discover_read_event";
        public static String GOODS_COLLECT_EVENT = "goods_collect_event";
        public static String HOT_TAB_BACKGROUND_EVENT = "hot_tab_background_event";
        public static String HOME_MESSAGE_COUNT = "home_message_count";
        public static String HOME_SCROLL_EVENT = "home_scroll_event";
        public static String HOT_SCROLL_EVENT = "hot_scroll_event";
        public static String APP_BACK_FRONT_EVENT = "app_back_front_event";
        public static String MESSAGE_UN_READ_COUNT = "message_un_read_count";
        public static String USER_LOG_OUT = "user_log_out";
        public static String ACTIVE_PAUSE_EVENT = "active_pause_event";
        public static String INTENT_DIS_OFFICIAL_GOODS_LIST = "intent_dis_official_goods_list";
        public static String PHONE_CODE_SUCCESS = "phone_code_success";
        public static String ALIPAY_CODE_SUCCESS = "alipay_code_success";
        public static String CHANGE_PHONE_CHECK_CODE_SUCCESS = "change_phone_check_code_success";
        public static String PHONE_CHECK_CODE_SUCCESS = "phone_check_code_success";
        public static String ALIPAY_BIND_SUCCESS = "alipay_bind_success";
        public static String IDENTIFY_BIND_SUCCESS = "identify_bind_success";
        public static String USER_ROLE_CHANGED = "user_role_changed";
        public static String UPDATE_USER_PROFILE = "update_user_profile";//更新用户信息
        public static String LIVE_COMMIT_SUCCESS = "live_commit_success";
        public static String USER_WITHDRAW_SUCCESS = "user_withdraw_success";
        public static String VERSION_CHECK_FINISH = "version_check_finish";//版本检测结束
        public static String SYSTEM_ICON_CONSTANTS = "system_icon_constants";//获取系统图标配置
        /**
         * The value drops "do", so it does not mirror the constant's name.
         */
        public static String TEAM_DO_LIKE = "team_like";
        public static String LIVE_DELETE_MINE_LIVE = "live_delete_mine_live";//直播删除要播
        /**
         * The value keeps a capital B, so comparing it with an all-lower-case string does not
         * match.
         */
        public static String INCOME_STATUSBAR_COLOR = "income_statusBar_color";//我的收益页头半透明效果
        //WebView自定义命令
        public static String DS_WEB_VIEW_COMMAND= "ds_web_view_command";

    }

}
