package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Goods detail response (code, msg, data); also cached as JSON for the launch-ad goods.
 */
public class GoodsDetailBean extends BaseBean {

    private int code;
    private String msg;
    private GoodsBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public GoodsBean getData() {
        return data;
    }

    public void setData(GoodsBean data) {
        this.data = data;
    }
}
