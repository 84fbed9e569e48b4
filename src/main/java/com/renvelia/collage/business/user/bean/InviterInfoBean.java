package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Inviter found by an invite code (/user/info/yqinfo). data is null when no one has that code.
 */
public class InviterInfoBean extends BaseBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * regTime is the inviter's registration date as sent by the server.
     */
    public static class Data implements Serializable {
        private String nickName;
        private String avatarUrl;
        private String regTime;

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getRegTime() {
            return regTime;
        }
    }
}
