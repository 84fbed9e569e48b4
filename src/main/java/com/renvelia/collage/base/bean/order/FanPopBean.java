/*
 * Carries one popup-status reply: code and msg from the server, and a DataBean with the popup and
 * order flags. The class has getters only, so each field keeps 0 or null until something fills it.
 */
package com.renvelia.collage.base.bean.order;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Fans-order popup status (/order/fans/popup), cached as "sp_fans_order_pop". Both flags are
 * strings, "0" meaning off.
 */
public class FanPopBean extends BaseBean {

    private int code;
    private String msg;
    /**
     * May be null, so check it before calling getPopup or getOrder.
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
        private String popup;
        private String order;

        public String getPopup() {
            return popup;
        }

        public String getOrder() {
            return order;
        }
    }
}
