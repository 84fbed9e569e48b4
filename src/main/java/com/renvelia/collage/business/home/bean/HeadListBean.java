/*
 * Holds one page of headlines parsed from JSON: the response code and message around a DataBean
 * whose list reuses HeadLineBean's item type, so ticker items and list items share one shape.
 */
package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the headline list (/system/headline/list): data.list holds the headlines.
 */
public class HeadListBean extends BaseBean {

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
        private List<HeadLineBean.HeadLineItemBean> list;

        public List<HeadLineBean.HeadLineItemBean> getList() {
            return list;
        }
    }
}
