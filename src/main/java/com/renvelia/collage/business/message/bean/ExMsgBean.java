/*
 * Holds a response with a code, a message and a data block; the data block carries a row count and
 * a list of message items. Setters on the response and on each item return the object itself so
 * calls can be chained. Some fields have getters but no setters here: id and unixTime on items,
 * and rows and list on the data block.
 */
package com.renvelia.collage.business.message.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ExMsgBean extends BaseBean {

    private MsgData data;
    private int code;
    private String msg;

    public MsgData getData() {
        return data;
    }

    public ExMsgBean setData(MsgData data) {
        this.data = data;
        return this;
    }

    public int getCode() {
        return code;
    }

    public ExMsgBean setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public ExMsgBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    /**
     * A non-static inner class, so each item is tied to an enclosing ExMsgBean instance; it is
     * Serializable.
     */
    public class MsgItemBean implements Serializable {

        private String id;
        private String type;
        private String title;
        private String summary;
        private String quanhoujia;
        private String orderTime;
        private String endTime;

        private String iconUrl;

        /**
         * The only numeric field of an item; every other item field is a String.
         */
        private long unixTime;

        public String getId() {
            return id;
        }


        public long getUnixTime() {
            return unixTime;
        }

        public String getType() {
            return type;
        }

        public MsgItemBean setType(String type) {
            this.type = type;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public MsgItemBean setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getSummary() {
            return summary;
        }

        public MsgItemBean setSummary(String summary) {
            this.summary = summary;
            return this;
        }

        public String getQuanhoujia() {
            return quanhoujia;
        }

        public MsgItemBean setQuanhoujia(String quanhoujia) {
            this.quanhoujia = quanhoujia;
            return this;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public MsgItemBean setOrderTime(String orderTime) {
            this.orderTime = orderTime;
            return this;
        }

        public String getEndTime() {
            return endTime;
        }

        public MsgItemBean setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public MsgItemBean setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }
    }


    /**
     * A static nested class, so it can be created without an enclosing ExMsgBean; rows is kept
     * separately from list and is not derived from the list's size here.
     */
    public static class MsgData extends BaseBean {

        private int rows;
        private List<MsgItemBean> list;

        public int getRows() {
            return rows;
        }


        public List<MsgItemBean> getList() {
            return list;
        }

    }
}
