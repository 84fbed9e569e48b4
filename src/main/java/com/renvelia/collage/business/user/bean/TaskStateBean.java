package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.intent.JumpBean;

import java.io.Serializable;

/**
 * Upgrade-task state of the user (/dtask/state).
 */
public class TaskStateBean extends BaseBean {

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
     * state "0" means no task is shown; dtaskType is the task type; url is the task icon; jump is
     * where a tap on it leads.
     */
    public static class DataBean implements Serializable {
        private String state;
        private int dtaskType;
        private String url;
        private JumpBean jump;

        public String getState() {
            return state;
        }

        public int getDtaskType() {
            return dtaskType;
        }

        public String getUrl() {
            return url;
        }

        public JumpBean getJump() {
            return jump;
        }
    }
}
