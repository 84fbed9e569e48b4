/*
 * Holds a register or bind reply: code and msg, plus a Bean that nests the updated UserBean.User
 * and four strings (type, content, params, schemeUrl) for the next step. Bean is Serializable, so
 * it can be put whole into a Bundle.
 */
package com.renvelia.collage.base.bean.user;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Response of register/bind calls (/user/info/register, /user/login/mbind, ...): the updated user
 * and where to jump next.
 */
public class UpgradeBean extends BaseBean {

    private int code;
    private String msg;
    private Bean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Bean getData() {
        return data;
    }

    public static class Bean implements Serializable {
        private UserBean.User user;
        private String type;
        private String content;
        private String params;
        private String schemeUrl;

        /**
         * Same type that UserBean holds, so a caller can hand it to UserBean.setUser to replace
         * the cached user.
         */
        public UserBean.User getUser() {
            return user;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getParams() {
            return params;
        }

        public String getSchemeUrl() {
            return schemeUrl;
        }
    }
}
