/*
 * Holds the invite poster template response: a status code, a message and a list of templates,
 * each carrying only the address of its background image, with no setters on any field.
 */
package com.renvelia.collage.business.share.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Invite poster templates (/system/share/list).
 */
public class PosterListBean extends BaseBean {

    private int code;
    private String msg;
    /**
     * A bare list rather than a wrapping object, with one template per element.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One template: its background image.
     */
    public static class DataBean implements Serializable {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
