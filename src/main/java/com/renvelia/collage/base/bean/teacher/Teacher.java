/*
 * Wraps the inviter-list reply: code and msg, then a DataBean whose parent list holds one
 * ParentBean per inviter, each with avatar, username and weixin strings. Every field has only a
 * getter, so the list and its entries stay null until filled.
 */
package com.renvelia.collage.base.bean.teacher;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's inviters (/user/team/parent): data.parent lists them.
 */
public class Teacher extends BaseBean {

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
        private List<ParentBean> parent;

        /**
         * Returns the stored list itself and not a copy, so a caller's changes show up in this
         * bean; the list may be null.
         */
        public List<ParentBean> getParent() {
            return parent;
        }
    }

    public static class ParentBean implements Serializable {
        private String avatar;
        private String username;
        private String weixin;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getWeixin() {
            return weixin;
        }
    }
}
