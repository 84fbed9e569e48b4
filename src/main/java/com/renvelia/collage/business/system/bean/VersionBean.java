package com.renvelia.collage.business.system.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Version check (/system/version/check).
 */
public class VersionBean extends BaseBean {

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

    /**
     * version: newest version name; content: release notes; download: apk url; downType 1 downloads
     * in the app, 0 opens the market; upType 0 means no update (other values: optional/forced);
     * isAlert 0 means no prompt.
     */
    public static class DataBean implements Serializable {
        private String version;
        private String content;
        private String download;
        private int downType;
        private int upType;
        private int isAlert;

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getDownload() {
            return download;
        }

        public int getDownType() {
            return downType;
        }

        public int getUpType() {
            return upType;
        }

        public int getIsAlert() {
            return isAlert;
        }
    }
}
