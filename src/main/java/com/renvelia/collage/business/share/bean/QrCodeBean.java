/*
 * Holds the QR-code link response: a status code, a message and a nested object whose only field
 * is the link text.
 */
package com.renvelia.collage.business.share.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * QR-code link (/system/share/qrcode): data.url is the text encoded in the QR code.
 */
public class QrCodeBean extends BaseBean {

    private int code;
    private String msg;
    /**
     * A reference field that stays null unless the response fills it, so check it before calling
     * getUrl.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
