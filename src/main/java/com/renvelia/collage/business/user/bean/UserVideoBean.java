package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Intro video of the member centre (/system/video/info). Only code and msg are read so far.
 */
public class UserVideoBean extends BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
