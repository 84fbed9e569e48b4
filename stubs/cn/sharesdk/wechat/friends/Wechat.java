/* Stand-in for ShareSDK's WeChat platform (sign-in service, not served by Maven Central): its user comes from the system property sharesdk.wechat.user. */
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
