package com.renvelia.collage.business.user.team.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A team ranking (orders, money or people): data is ordered from the first place.
 */
public class TeamRankBean extends BaseBean {

    private int code;
    private String msg;
    private List<RankBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RankBean> getData() {
        return data;
    }

    /**
     * One member: number is the ranked value as text; mcode opens the member's detail.
     */
    public static class RankBean implements Serializable {
        private String avatar;
        private String username;
        private String mcode;
        private String number;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getMcode() {
            return mcode;
        }

        public String getNumber() {
            return number;
        }
    }
}
