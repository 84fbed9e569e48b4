package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Detail of a home category column (/goods/type/detail). Only the status and message are read.
 */
public class HomeTypeDetailBean extends BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
