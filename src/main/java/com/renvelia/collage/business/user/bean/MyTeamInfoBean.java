/*
 * Holds the team overview response: a status code, a message, and a data object with four member
 * counts and the list of the user's inviters. Each inviter carries profile and contact text plus a
 * like flag, the only value with a setter, so it can be updated on the held object after the user
 * likes someone. TeamSearchActivity reads totalNumber from this class to show the team total.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Team overview (/user/team/info): member counts and the user's inviters.
 */
public class MyTeamInfoBean extends BaseBean {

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
     * subNumber: direct members; subNextNumber: indirect members; leaderNumber: leaders;
     * totalNumber: all members; parent: the user's inviters.
     */
    public static class DataBean implements Serializable {
        /**
         * Int counts read 0 when missing; TeamSearchActivity shows this one as "共N位成员".
         */
        private int totalNumber;
        private int subNumber;
        private int subNextNumber;
        private int leaderNumber;
        private List<ParentBean> parent;

        public int getTotalNumber() {
            return totalNumber;
        }

        public int getSubNumber() {
            return subNumber;
        }

        public int getSubNextNumber() {
            return subNextNumber;
        }

        public int getLeaderNumber() {
            return leaderNumber;
        }

        public List<ParentBean> getParent() {
            return parent;
        }
    }

    /**
     * An inviter. role "0" user, "1"/"2" agent levels; like is 1 once the user has liked them.
     */
    public static class ParentBean implements Serializable {
        private String avatar;
        private String username;
        private String mcode;
        /**
         * Text, not a number, so compare it with string equality, as in "0".equals(role).
         */
        private String role;
        private String roleName;
        private String registTime;
        private String weixin;
        private String mobile;
        /**
         * An int, so an absent value reads as 0, which is not the liked value 1.
         */
        private int like;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getMcode() {
            return mcode;
        }

        public String getRole() {
            return role;
        }

        public String getRoleName() {
            return roleName;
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

        public int getLike() {
            return like;
        }

        /**
         * Lets a like be recorded on the held object without reading the overview again.
         */
        public void setLike(int like) {
            this.like = like;
        }
    }
}
