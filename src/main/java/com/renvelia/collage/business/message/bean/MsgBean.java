package com.renvelia.collage.business.message.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages (/system/message/message).
 */
public class MsgBean extends BaseBean {

    private int code;
    private String msg;
    private MsgData data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MsgData getData() {
        return data;
    }

    /**
     * The page; its BaseBean status is set locally (-1 no network, -2 no data) when there is no
     * page to show.
     */
    public static class MsgData extends BaseBean {
        private List<MsgItemBean> list;

        public List<MsgItemBean> getList() {
            return list;
        }
    }

    /**
     * One message. unixTime (seconds) decides whether it is older than the last "read all";
     * type, content, params and schemeUrl form the jump.
     */
    public static class MsgItemBean implements Serializable {
        private String id;
        private String title;
        private String summary;
        private String time;
        private long unixTime;
        private String type;
        private String content;
        private String params;
        private String schemeUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getTime() {
            return time;
        }

        public long getUnixTime() {
            return unixTime;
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
