/*
 * Fixed configuration for the app: third-party app keys, the object-storage endpoint with bucket
 * and key-prefix pairs, keys for stored account fields, user role codes, and request and result
 * codes. Every field is static final with a literal value, so callers inline these values at
 * compile time and only see a change after they are recompiled.
 */
package com.renvelia.collage.constant;

public class Constant {
    //微信appid
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //阿里云配置
    public static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    public static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    //阿里云地址
    public static final String OSS_ENDPOINT = "oss-cn-beijing.aliyuncs.com";
    //阿里存储桶名字
    public static final String OSS_BUCKETNAME = "wuse-public";
    /**
     * Object key prefix ending in "/", so appending a file name forms a path inside the bucket.
     * The _JD pair below plays the same role for the second bucket.
     */
    public static final String OSS_OBJECY_KEY = "wechatapp/wuse/app/";

    //阿里云配置(JD)
    public static final String ACCESS_KEY_ID_JD = "YOUR_ACCESS_KEY_ID_JD";
    public static final String ACCESS_KEY_SECRET_JD = "YOUR_ACCESS_KEY_SECRET_JD";
    //阿里存储桶名字(JD)
    public static final String OSS_BUCKETNAME_JD = "juduojp";
    public static final String OSS_OBJECY_KEY_JD = "app/identify/";

    //用户账户信息加载
    public static final String USER_GENDER = "user_gender";
    /**
     * Each of these account, bank and identity keys must differ from the others, because equal
     * strings would collide wherever they are used as keys.
     */
    public static final String USER_MOBILE = "user_mobile";
    public static final String USER_ALIAS = "user_alias";
    public static final String USER_MCODE = "user_mcode";
    public static final String USER_ROLE = "user_role";
    public static final String USER_ROLE_TYPE = "user_role_type";
    public static final String USER_UNIONID = "user_unionId";
    public static final String USER_APPID = "user_appid";
    public static final String USER_AVATAR = "user_avatarUrl";
    public static final String USER_NICKNAME = "user_nickName";
    public static final String USER_TAGS = "user_tags";
    public static final String USER_PID = "user_pid";
    public static final String USER_WXID = "user_wxId";
    public static final String USER_UID = "user_uid";
    public static final String BANK_OWN = "bank_own";
    public static final String BANK_NO = "bank_no";
    public static final String BANK_NAME = "bank_name";
    public static final String BANK_BRANCH = "bank_branch";
    public static final String IDENTIFY_NAME = "identify_name";
    public static final String IDENTIFY_NO = "identify_no";
    public static final String IDENTIFY_FRONT_PIC = "identify_front_pic";
    public static final String IDENTIFY_BACK_PIC = "identify_back_pic";

    //用户角色
    public static final String ROLE_JINLI = "1";
    /**
     * Role codes are strings, so compare them with equals rather than ==.
     */
    public static final String ROLE_ZHUANYUAN = "2";
    public static final String ROLE_FANS = "3";
    public static final String ROLE_ZONGJIAN = "4";
    //淘宝联盟配置
    public static final String TAOBAO_AUTH_EXPLAIN = "";
    public static final String TAOBAO_PID = "";
    //OPPO推送适配
    public static final String OPPO_KEY = "";
    public static final String OPPO_SECRET = "";
    //MI推送适配
    public static final String MI_ID = "";
    public static final String MI_KEY = "";
    //MEIZU推送适配
    public static final String MEIZU_ID = "";
    public static final String MEIZU_KEY = "";
    //相册
    public static final int PHOTO_REQUEST_GALLERY = 2;
    public static final int PHOTO_REQUEST_GALLERY_FRONT = 3;
    public static final int PHOTO_REQUEST_GALLERY_BACKGROUND = 4;
    public static final int REQUEST_PREVIEW_CODE = 11111;
    /**
     * These login outcome codes reuse the values 2 and 3 that the gallery codes also use, so the
     * two sets must not be mixed in one check.
     */
    public static final int WX_LOGIN_YES = 1;
    public static final int WX_LOGIN_ERROR = 2;
    public static final int WX_LOGIN_CANCEL = 3;
    public static final int COMMEN_REQUEST_EODE = 0x110;

}
