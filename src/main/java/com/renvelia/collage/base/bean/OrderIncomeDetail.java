package com.renvelia.collage.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Expected-income breakdown of one order (/order/expect/detail).
 */
public class OrderIncomeDetail extends BaseBean {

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

    /**
     * type is the income kind shown as the title (e.g. "自购佣金"); list holds its amounts.
     */
    public static class DataBean implements Serializable {
        private String type;
        private List<ListBean> list;

        public String getType() {
            return type;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean implements Serializable {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
