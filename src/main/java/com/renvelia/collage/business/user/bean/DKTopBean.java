package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Spread ranking of the member centre (/money/account/spread). Only code and msg are read so far.
 */
public class DKTopBean extends BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
