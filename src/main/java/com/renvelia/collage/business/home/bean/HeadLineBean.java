package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Home headline ticker (/system/headline/index): data is the headline list.
 */
public class HeadLineBean extends BaseBean {

    private int code;
    private String msg;
    private List<HeadLineItemBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<HeadLineItemBean> getData() {
        return data;
    }

    /**
     * One headline. showType 1 is the small-image layout, others the video layout; addTime and
     * people are display texts; type, content, params and schemeUrl form the jump.
     */
    public static class HeadLineItemBean implements Serializable {
        private int id;
        private String title;
        private int showType;
        private String imgUrl;
        private String addTime;
        private String people;
        private String type;
        private String content;
        private String params;
        private String schemeUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getShowType() {
            return showType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getPeople() {
            return people;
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
