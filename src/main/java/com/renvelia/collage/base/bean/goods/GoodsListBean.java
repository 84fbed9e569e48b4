/*
 * Wraps a paged goods response: code and msg at top level and a GoodsDataBean whose list holds the
 * items of one page. Either data or its list may be null, so both need checking before iterating.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Paged goods list response: data.list holds one page of goods.
 */
public class GoodsListBean extends BaseBean {

    private int code;
    private String msg;
    private GoodsDataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GoodsDataBean getData() {
        return data;
    }

    public static class GoodsDataBean implements Serializable {
        private List<GoodsBean> list;

        public List<GoodsBean> getList() {
            return list;
        }
    }
}
