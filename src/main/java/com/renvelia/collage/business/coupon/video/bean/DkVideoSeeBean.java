/*
 * Exposes code, msg and data through getters only; nothing here sets them, so unset fields stay 0
 * or null and getData() may return null.
 */
package com.renvelia.collage.business.coupon.video.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Response of the video-watched report (/goods/video/see): data.count is the play count text.
 */
public class DkVideoSeeBean extends BaseBean {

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
        private String count;

        public String getCount() {
            return count;
        }
    }
}
