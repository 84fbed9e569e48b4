/*
 * Holds the intro video response: a status code, a message and a list of videos, each with a
 * title, a cover image address and a video address, all as strings.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Intro videos of the member centre (/system/video/info): title, cover image and video address of
 * each.
 */
public class UserVideoBean extends BaseBean {

    private int code;
    private String msg;
    /**
     * The list itself, not an object wrapping it, unlike most responses in this package.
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

    public static class DataBean implements Serializable {
        private String title;
        private String cover;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }
    }
}
