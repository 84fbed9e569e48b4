/*
 * Holds the short-link invite response: a status code, a message, and the invite text split into
 * lines.
 */
package com.renvelia.collage.business.share.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Invite text with the short link (/system/share/url): data.content holds the lines to copy.
 */
public class ShareShortUrlBean extends BaseBean {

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
        /**
         * One string per line, in the order they were read; joining them into one text is left to
         * the caller.
         */
        private List<String> content;

        public List<String> getContent() {
            return content;
        }
    }
}
