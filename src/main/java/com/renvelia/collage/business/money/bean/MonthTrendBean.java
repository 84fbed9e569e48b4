package com.renvelia.collage.business.money.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Monthly trend of the member centre (/money/income/trend): income and order count per month.
 */
public class MonthTrendBean extends BaseBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<Gains> gains;
        private List<Orders> orders;

        public List<Gains> getGains() {
            return gains;
        }

        public List<Orders> getOrders() {
            return orders;
        }
    }

    /**
     * Income of one month: month is the axis label, number the amount as text.
     */
    public static class Gains implements Serializable {
        private String month;
        private String number;

        public String getMonth() {
            return month;
        }

        public String getNumber() {
            return number;
        }
    }

    /**
     * Order count of one month.
     */
    public static class Orders implements Serializable {
        private int number;

        public int getNumber() {
            return number;
        }
    }
}
