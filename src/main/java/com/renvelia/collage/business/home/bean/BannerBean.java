package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Banners of a place (/system/banner/list). The first launch-ad banner is also cached as
 * "cookie_icon".
 */
public class BannerBean extends BaseBean {

    private int code;
    private String msg;
    private List<Banner> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Banner> getData() {
        return data;
    }

    /**
     * One banner: url is the image; title, type, content, params and schemeUrl form the jump;
     * showTime is the ad countdown in seconds; beginTime/endTime ("yyyy-MM-dd HH:mm:ss") bound
     * when a launch ad is shown.
     */
    public static class Banner implements Serializable {
        private String url;
        private String title;
        private String type;
        private String content;
        private String params;
        private String schemeUrl;
        private int showTime;
        private String beginTime;
        private String endTime;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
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

        public int getShowTime() {
            return showTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
