/*
 * Response bean exposing a message and a boolean data flag on top of BaseBean's status and error
 * text.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

public class FreeStatusBean  extends BaseBean {
    private int code;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }

    private boolean data;

}
