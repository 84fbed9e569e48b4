/*
 * Holds the type a custom push message body maps onto, exposing only its cmd string.
 */
package com.renvelia.collage.util.push;

/**
 * 友盟自定义消息中的指令
 */
public class CmdPushUtil {

    /**
     * 自定义消息内容，如 {"cmd":"refresh_user_info"}
     */
    public static class CmdBean {
        private String cmd;

        public String getCmd() {
            return cmd;
        }
    }
}
