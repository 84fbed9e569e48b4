/*
 * Holds one page of the team member search: a status code, a message and a list of members with
 * their contact fields and team figures. TeamSearchActivity appends each page's list to its rows,
 * clearing them only for page 1, and treats a null data object as a failed page.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of team members (/user/team/search). code is set locally to -2/-3 on error/failure.
 */
public class MyTeamDetailInfoBean extends BaseBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * The only setter in this file, so code is the one value that can change after reading.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A member: teamNumber and teamOrder are the size and order count of their own team.
         */
        public static class ListBean implements Serializable {
            private String avatar;
            private String username;
            private String mcode;
            private String registTime;
            private String weixin;
            /**
             * TeamSearchActivity enables the call button only when this is non-empty and not "0",
             * and the WeChat button only when weixin is non-empty.
             */
            private String mobile;
            /**
             * Plain ints shown as text through String.valueOf; a missing value reads as 0.
             */
            private int teamNumber;
            private int teamOrder;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public String getMcode() {
                return mcode;
            }

            public String getRegistTime() {
                return registTime;
            }

            public String getWeixin() {
                return weixin;
            }

            public String getMobile() {
                return mobile;
            }

            public int getTeamNumber() {
                return teamNumber;
            }

            public int getTeamOrder() {
                return teamOrder;
            }
        }
    }
}
