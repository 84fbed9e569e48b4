/*
 * Wraps the PDD authorisation response: code, msg and a DataBean holding the url to open. Nothing
 * has a setter.
 */
package com.renvelia.collage.base.bean.goods.pinduoduo.auth;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * PDD authorisation link: data.url is the page the user opens to authorise.
 */
public class PinDuoDuoAuthBean extends BaseBean {

    private int code;
    private String msg;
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
        /**
         * Null when the response lacks it, and data itself can be null, so both need checking
         * before the page is opened.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
