/*
 * Holds the login token and the current User; both classes are Serializable, so the pair can be
 * written out and read back whole. The token has only a getter. setUser swaps the whole user.
 * User's setters change mobile, role, roleName, roleImg, nickName, avatarUrl, gender and weixin in
 * place. uid, mcode, roleType, unionId, pid, alias and tags have only getters and keep the values
 * they were read with.
 */
package com.renvelia.collage.base.bean.user;

import java.io.Serializable;

/**
 * Login data (the "data" of /user/login/app), cached as "login_info": the token and the user.
 */
public class UserBean implements Serializable {

    private String token;
    private User user;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    /**
     * Replaces the user object as a whole and leaves the token as it was.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The logged-in user. role: 0 user, 1/2 agent levels; roleType: 0 ordinary, 1 agent;
     * gender: 0 unknown, 1 male, 2 female.
     */
    public static class User implements Serializable {
        private String uid;
        private String mobile;
        private String mcode;
        /**
         * setRole changes only this field; roleName, roleImg and roleType are separate and
         * roleType has no setter, so callers that change role update the name and image
         * themselves.
         */
        private int role;
        private String roleName;
        private String roleImg;
        private int roleType;
        private String nickName;
        private String avatarUrl;
        /**
         * An int, so it is 0 (unknown) when nothing set it.
         */
        private int gender;
        private String unionId;
        private String weixin;
        private String pid;
        private String alias;
        private String tags;

        public String getUid() {
            return uid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMcode() {
            return mcode;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleImg() {
            return roleImg;
        }

        public void setRoleImg(String roleImg) {
            this.roleImg = roleImg;
        }

        public int getRoleType() {
            return roleType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getPid() {
            return pid;
        }

        public String getAlias() {
            return alias;
        }

        public String getTags() {
            return tags;
        }
    }
}
