/*
 * Wraps the PDD binding check: code, msg and a DataBean with a single int bind flag. Nothing has a
 * setter.
 */
package com.renvelia.collage.base.bean.goods.pinduoduo.auth;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Result of /goods/check/records: data.bind is 1 when the user has authorised PDD.
 */
public class CheckRecord extends BaseBean {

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
         * An int that reads 0 when the field is absent, so a missing value looks the same as not
         * bound.
         */
        private int bind;

        public int getBind() {
            return bind;
        }
    }
}
