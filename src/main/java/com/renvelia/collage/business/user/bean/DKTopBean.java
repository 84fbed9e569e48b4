/*
 * Holds the member-centre spread response: a status code, a message, and a data object with this
 * month's income text, a notice line and a list of top spreaders, each with an avatar, a username
 * and an amount.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Spread of the member centre (/money/account/spread): this month's income, a notice line, and the
 * top spreaders shown in the cover flow.
 */
public class DKTopBean extends BaseBean {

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
         * Money values stay strings, so they are shown as read, with no number parsing here.
         */
        private String monthIncome;
        private String alert;
        /**
         * The cover flow's entries keep the order of this list as read.
         */
        private List<TopBean> list;

        public String getMonthIncome() {
            return monthIncome;
        }

        public String getAlert() {
            return alert;
        }

        public List<TopBean> getList() {
            return list;
        }
    }

    public static class TopBean implements Serializable {
        private String avatar;
        private String username;
        private String money;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getMoney() {
            return money;
        }
    }
}
