package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Upgrade parameters of the member centre (/user/info/upinfo): the upgrade title, the level badges
 * of the user and of their leader, and one progress row per upgrade condition.
 */
public class UpLevelParamBean extends BaseBean {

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
        private String title;
        private String userLevel;
        private String headerLevel;
        private List<ParamBean> params;

        public String getTitle() {
            return title;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public String getHeaderLevel() {
            return headerLevel;
        }

        public List<ParamBean> getParams() {
            return params;
        }
    }

    /**
     * One condition: explanTex labels the bar, explanPercent fills it (0-100), targetTex says the
     * target.
     */
    public static class ParamBean implements Serializable {
        private String explanTex;
        private double explanPercent;
        private String targetTex;

        public String getExplanTex() {
            return explanTex;
        }

        public double getExplanPercent() {
            return explanPercent;
        }

        public String getTargetTex() {
            return targetTex;
        }
    }
}
