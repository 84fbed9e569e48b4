package com.renvelia.collage.business.message.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Unread message counts (/system/message/count).
 */
public class MsgCountBean extends BaseBean {

    private int code;
    private String msg;
    private CountBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CountBean getData() {
        return data;
    }

    /**
     * The counts. No count is read yet, so no field is kept.
     */
    public static class CountBean implements Serializable {
    }
}
