/*
 * Wraps a ranked goods response with code, msg and the item list placed straight in data, without
 * the nested page object the paged list uses.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Ranked goods (/goods/rank/list): data is the goods list itself.
 */
public class GoodsRankBean extends BaseBean {

    private int code;
    private String msg;
    private List<GoodsBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodsBean> getData() {
        return data;
    }
}
