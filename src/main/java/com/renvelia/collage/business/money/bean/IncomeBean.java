package com.renvelia.collage.business.money.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Income summary of the mine tab (/income/info/v2): the balance and the income figures.
 */
public class IncomeBean extends BaseBean {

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
     * money is the balance text; list holds the figures shown in a row.
     */
    public static class DataBean implements Serializable {
        private String money;
        private List<MoneyBean> list;

        public String getMoney() {
            return money;
        }

        public List<MoneyBean> getList() {
            return list;
        }
    }

    /**
     * One figure: amount, its title and an optional unit (e.g. "元").
     */
    public static class MoneyBean implements Serializable {
        private String amount;
        private String title;
        private String unit;

        public String getAmount() {
            return amount;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }
    }
}
