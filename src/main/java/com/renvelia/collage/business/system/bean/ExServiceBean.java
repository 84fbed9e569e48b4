/*
 * Holds the exclusive service contact response: a status code, a message and the contact's images
 * and WeChat id, all as plain strings with no setters, so nothing here changes them once read.
 */
package com.renvelia.collage.business.system.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * The user's exclusive service contact (/system/official/user).
 */
public class ExServiceBean extends BaseBean {

    /**
     * Status code as read; this class gives its values no meaning of its own.
     */
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * background: page image; alertBg: dialog image; qrcode: WeChat QR image; weixin: WeChat id.
     */
    public static class Data implements Serializable {
        private String background;
        private String alertBg;
        private String qrcode;
        /**
         * The only value that is text to show or copy rather than an image address.
         */
        private String weixin;

        public String getBackground() {
            return background;
        }

        public String getAlertBg() {
            return alertBg;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getWeixin() {
            return weixin;
        }
    }
}
