/*
 * Response bean for the income barrage lines, read-only and filled reflectively from the response,
 * with nested Serializable data and line types.
 */
package com.renvelia.collage.business.discovery.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Income barrage of the discover tab (/goods/discover/income): data.list holds the lines.
 */
public class DisIncomeBean extends BaseBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the response carries no data object; check it before getList.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DisIncomeItem> list;

        public List<DisIncomeItem> getList() {
            return list;
        }
    }

    /**
     * One barrage line: avatar and text.
     */
    public static class DisIncomeItem implements Serializable {
        private String pic;
        private String text;

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }
    }
}
