/*
 * The response carries a code, a message and a DataBean, and the collected goods are read as
 * data.list.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * My-collection list (/goods/collect/info): data.list holds the collected goods.
 */
public class CollectGoodsBean extends BaseBean {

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
     * list is whatever the JSON held; when the field is absent it stays null rather than empty.
     */
    public static class DataBean implements Serializable {
        private List<GoodsBean> list;

        public List<GoodsBean> getList() {
            return list;
        }
    }
}
