/*
 * Shared table of route path strings. Each nested class holds one section's paths and builds each
 * public constant from a private root prefix plus a screen suffix, keeping the prefix out of
 * callers' reach. Target activities declare one of these constants in their @Route annotation, as
 * the withdrawal success screen does with Dkwithdraw.WITHDRAW_SUCCESS, so the path used to
 * navigate and the path registered are the same string. The values are compared as plain strings,
 * so "/live" and "/Live" would name different routes. DkOrder.ORDER_MAIN, DkIncome.INCOME_MAIN and
 * Dkwithdraw.WITHDRAW_MAIN stay distinct only through their prefixes.
 */
package com.renvelia.common.router;

/**
 * Every constant is static final and built from literals with +, which makes it a compile-time
 * constant. It can therefore appear in annotation attributes, and javac copies its value into each
 * class that uses it, so a changed value only takes effect in modules that are recompiled. ARouter
 * treats the first path segment as the default group, so each root prefix here also fixes the
 * group of every path in its nested class.
 */
public class RouterActivityPath {
    /**
     * 提现模块的组件
     */
    public static class Dkwithdraw {
        /**
         * 提现版块根路径
         */
        private static final String DKWITHDRAW = "/DkWithdraw";
        /**
         * 提现主页
         */
        public static final String WITHDRAW_MAIN = DKWITHDRAW + "/main";
        /**
         * 结算账号的设定
         */
        public static final String WITHDRAW_ACCOUNT = DKWITHDRAW + "/account";
        /**
         * 提现的具体信息展示
         */
        public static final String WITHDRAW_DETAIL = DKWITHDRAW + "/detail";
        /**
         * 绑定支付宝
         */
        public static final String WITHDRAW_BIND_ALIPAY = DKWITHDRAW + "/aliPayBind";
        /**
         * 校验后支付宝修改
         */
        public static final String WITHDRAW_MODIFY_ALIPAY = DKWITHDRAW + "/aliPayModify";
        /**
         * 校验支付宝
         */
        public static final String WITHDRAW_VERIFY_ALIPAY = DKWITHDRAW + "/aliPayVerify";
        /**
         * 成功提现
         */
        public static final String WITHDRAW_SUCCESS = DKWITHDRAW + "/SubmitSuccess";
        /**
         * 绑定手机号
         */
        public static final String WITHDRAW_BIND_PHONE = DKWITHDRAW + "/BindPhone";
    }


    /**
     * 订单表单模块的组件
     */
    public static class DkOrder {
        /**
         * 订单版块根路径
         */
        private static final String DKORDER = "/DkOrder";
        /**
         * 订单版块首页
         */
        public static final String ORDER_MAIN = DKORDER + "/main";

        /**
         * 订单版块搜索 订单
         */
        public static final String ORDER_SEARCH = DKORDER + "/search";
    }

    /**
     * 商品模块的组件
     */
    public static class Goods {
        /**
         * 商品版块根路径
         */
        private static final String GOODS = "/Goods";
        /**
         * 商品详情
         */
        public static final String GOODS_DETAIL = GOODS + "/GoodsDetail";
        /** 商品主题列表*/
        public static final String GOODS_THEME_LIST_ACTIVITY = GOODS + "/GoodsThemeListActivity";
        /** 活动专场商品列表*/
        public static final String GOODS_COMMON_GOODS_LIST_ACTIVITY = GOODS + "/GoodsCommonGoodsListActivity";
        /** 首页商品列表*/
        public static final String GOODS_HOME_GOODS_LIST_ACTIVITY = GOODS + "/HomeGoodsListActivity";
        /** 淘宝商品列表入口*/
        public static final String GOODS_TAOBAO_ENTRY = GOODS + "/GoodsTaobaoEntry";
        /** 商品分享页面*/
        public static final String GOODS_SHARE_PAGE = GOODS + "/GoodsShare";
        /**
         * 主题专区
         */
        public static final String GOODS_THEME_ZONE_ACTIVITY = GOODS + "/GoodsThemeZoneActivity";
        /**
         * 商品搜索页面
         */
        public static final String GOODS_GOODS_SEARCH_ACTIVITY = GOODS + "/GoodsSearchActivity";
        /**
         * 上等品推荐页
         */
        public static final String GOODS_SUPERIOR_GOODS_RECOMMEND_ACTIVITY = GOODS + "/GoodsSuperiorGoodsRecommendActivity";

        /**
         * 评论页
         */
        public static final String GOODS_COMMENT_ACTIVITY = GOODS + "/GoodsCommentActivity";
    }

    /**
     * 直播模块的组件
     */
    public static class Live {

        /**
         * 直播版块根路径
         */
        private static final String LIVE = "/live";

        /**
         * 直播室
         */
        public static final String LIVE_ROOM = LIVE + "/LiveRoom";
        /**
         * 我发布的直播
         */
        public static final String LIVE_MINE_PUBLISH = LIVE + "/LiveMinePublish";
        /**
         * 发布直播
         */
        public static final String LIVE_PUBLISH = LIVE + "/LivePublish";
        /**
         * 直播列表
         */
        public static final String LIVE_LIST = LIVE + "/LiveList";

    }

    /**
     * 任务模块的组件
     */
    public static class DkTask {

        /**
         * 任务版块根路径
         */
        private static final String DKTASK = "/DkTask";

        /**
         * 任务信息提醒服务
         */
        public static final String TASK_SERVICE = DKTASK + "/TaskService";

    }

    /**
     * 收益模块的组件
     */
    public static class DkIncome {

        /**
         * 收益版块根路径
         */
        private static final String DKINCOME = "/DkIncome";


        /**
         * 收益主页
         */
        public static final String INCOME_MAIN = DKINCOME + "/main";

    }
    /**
     * 登陆模块的组件
     */
    public static class Login {

        /**
         * 登陆版块根路径
         */
        private static final String LOGIN = "/Login";


        /**
         * 登陆主页
         */
        public static final String LOGIN_LOGIN = LOGIN + "/Login";
        /**
         * 注册页
         */
        public static final String LOGIN_REGISTER = LOGIN + "/LoginRegister";
        /**
         * 升级页
         */
        public static final String LOGIN_UPGRADE = LOGIN + "/LoginUpgrade";

        /**
         * 淘宝授权
         */

        public static final String LOGIN_TAOBAO_AUTH = LOGIN + "/TaobaoAuth";

        /**
         * 拼多多授权
         */

        public static final String LOGIN_PINDUODUO_AUTH = LOGIN + "/PinDuoDuoAuth";

    }
    /**
     * 主模块的组件
     */
    public static class App {
        /**
         * 主模块根路径
         */
        private static final String APP = "/app";

        /**
         * 自营商城页面
         */
        public static final String APP_MALL_ACTIVITY = APP + "/MallActivity";
        /**
         * 自营商城商品详情页面
         */
        public static final String APP_MALL_DETAIL_ACTIVITY = APP + "/MallDetailActivity";
        /**
         * 引导页
         */
        public static final String APP_GUIDE_ACTIVITY = APP + "/GuideActivity";
        /**
         * 启动页
         */
        public static final String APP_LAUNCH_ACTIVITY = APP + "/LaunchActivity";

        /**
         * 跳转中间页
         */
        public static final String APP_JUMP_DISPATCH_ACTIVITY = APP + "/JumpDispatchActivity";




        /**
         * 主页
         */
        public static final String MAIN_APP = APP+"/MainApp";


        /**
         * 推送消息
         */
       public static final String PUSH_MSG = APP + "/push_msg";

        /**
         * WEB页面
         */
        public static final String WEB_PAGE =  APP + "/WebDetail";;

        /**
         * 登陆页面
         */
        public static final String USER_LOGIN_PAGE = APP + "/LoginPage";;

        /**
         * 绑定页面
         */
        public static final String USER_BIND_PAGE =  APP + "/BindPage";;

        /**
         * 注册页
         */
        public static final String USER_REGIST_PAGE = APP + "/RegistPage";;

        /**
         * 系统调试页面
         */
        public static final String SYSTEM_DEBUG  = APP + "/SystemDebug";

        /**
         * 招聘页面
         */
        public static final String APP_LEAGUER_ACTIVITY = APP + "/LeaguerActivity";
        /**
         * 主题页面
         */
        public static final String APP_TOPIC_ACTIVITY = APP + "/TopicActivity";

        /**
         * 我的老师
         */
        public static final String APP_MY_TEACHER_ACTIVITY = APP + "/MyTeacher";
        /**
         * 商城列表页面
         */
        public static final String APP_OFFICAL_MALL_ACTIVITY = APP + "/OfficalMallActivity";
        /**
         * 头条页面
         */
        public static final String APP_HEAD_LINE_ACTIVITY = APP + "/HeadLineActivity";
        /**
         * 视频播放页面
         */
        public static final String APP_VIDEOPLAY_ACTIVITY = APP + "/VideoPlayActivity";
        /**
         * 消息盒
         */
        public static final String APP_MESSAGE_BOX_ACTIVITY= APP + "/MessageBoxActivity";
        /**
         * 惠分享
         */
        public static final String APP_SHARE_INVITE_ACTIVITY = APP + "/ShareInviteActivity";
        /**
         * 优惠券
         */
        public static final String APP_COUPON_ACTIVITY = APP + "/CouponActivity";
        public static final String APP_DK_COUPON_ACTIVITY = APP + "/DkCouponActivity";
        /**
         * Resolves to "/app/DkCouponListActivity", and like the rest of App it falls in the "/app"
         * group.
         */
        public static final String APP_DK_COUPON_LIST_ACTIVITY = APP + "/DkCouponListActivity";
        /**
         * 我的消息
         */
        public static final String APP_OFFICIAL_MESSAGE_ACTIVITY = APP + "/OfficialMessageActivity";
        /**
         * 我的团队页
         */
        public static final String APP_MY_TEAM_ACTIVITY = APP + "/MyTeamActivity";

        public static final String APP_DISCOVER_VIDEO_ACTIVITY = APP + "/DiscoverVideoActivity";
        /**
         * 账户管理
         */
        public static final String APP_BIND_BANK_CARD_ACTIVITY = APP + "/BindBankCardActivity";
        /**
         * Resolves to "/app/ExServiceActivity"; the segment is used as it stands, so search by
         * this exact string when locating the target screen.
         */
        public static final String APP_EX_SERVICE_ACTIVITY = APP + "/ExServiceActivity";
        /**
         * 会员中心
         */
        public static final String APP_VIP_CENTER_ACTIVITY = APP + "/VipCenterActivity";
        /**
         * 天降补给
         */
        public static final String APP_FREE_GOODS_ACTIVITY = APP + "/FreeGoodsActivity";
        /**
         * 抢免单
         */
        public static final String APP_RUSH_FREE_GOODS_ACTIVITY = APP + "/RushFreeGoodsActivity";
        public static final String APP_FREE_SUBSIDY_DETAIL_ACTIVITY = APP + "/FreeDetailActivity";
        /**
         * Although its name points at tasks, it sits in App, so it resolves to "/app/TaskRate" and
         * falls in the "/app" group rather than under DkTask's "/DkTask" root.
         */
        public static final String TASK_RATE = APP + "/TaskRate";

        /**
         * 优惠券兑换
         */
        public static final String APP_EXCHANGE_ACTIVITY = APP + "/ExchangeActivity";
        /**
         * Resolves to "/app/ExchangeMsgActivity"; the segment shortens the constant's last word,
         * so the name and the string do not match letter for letter.
         */
        public static final String APP_EXCHANGE_MESSAGE_ACTIVITY = APP + "/ExchangeMsgActivity";
        /**
         * Resolves to "/app/ActiveInfoActivity", in the same "/app" group as the exchange routes
         * above it.
         */
        public static final String APP_ACTIVE_INFO_ACTIVITY = APP + "/ActiveInfoActivity";

        /**
         * 团队成员搜索
         */
        public static final String APP_TEAM_SEARCH_ACTIVITY = APP + "/TeamSearchActivity";
        /**
         * 团队成员详情
         */
        public static final String APP_TEAM_DETAIL_ACTIVITY = APP + "/TeamDetailActivity";
        public static final String APP_ID_CARD_ACTIVITY = APP + "/IdCardActivity";

        /**
         * 用户头像 昵称相关信息编辑页面
         */
        public static final String APP_PROFILE_ACTIVITY = APP + "/ProfileActivity";

        /**
         * Resolves to "/app/SettingActivity", which shares the "/app" group with the main page
         * route MAIN_APP.
         */
        public static final String  APP_SETTING_ACTIVITY= APP + "/SettingActivity";

        /**
         * 关于我们
         */
        public static final String  APP_ABOUT_US_ACTIVITY= APP + "/AboutUsActivity";

        /**
         * Resolves to "/app/MyCollectionActivity", whose suffix appears in no other constant here,
         * so it names exactly one route.
         */
        public static final String  APP_MY_COLLECTION_ACTIVITY= APP + "/MyCollectionActivity";

        /**
         * 反馈
         */
        public static final String APP_FEEDBACK_ACTIVITY = APP + "/FeedbackActivity";
        /**
         * 广告页
         */
        public static final String APP_ADVERT_ACTIVITY = APP + "/AdvertActivity";
    }

}
