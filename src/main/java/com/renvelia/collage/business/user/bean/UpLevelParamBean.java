package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Upgrade parameters of the member centre (/user/info/upinfo). Only code and msg are read so far.
 */
public class UpLevelParamBean extends BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
