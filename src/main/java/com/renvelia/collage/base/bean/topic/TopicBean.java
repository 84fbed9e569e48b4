package com.renvelia.collage.base.bean.topic;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Topic (activity) page info (/system/official/pdd). Topic is passed to TopicActivity in a Bundle.
 */
public class TopicBean extends BaseBean {

    private int code;
    private String msg;
    private Topic data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Topic getData() {
        return data;
    }

    /**
     * url: the topic page; imgUrl: poster image; bgUrl: poster background.
     */
    public static class Topic implements Serializable {
        private String url;
        private String imgUrl;
        private String bgUrl;

        public String getUrl() {
            return url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getBgUrl() {
            return bgUrl;
        }
    }
}
