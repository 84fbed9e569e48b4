package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;

import java.util.List;

/**
 * Detail of a home category column (/goods/type/detail): data holds the category's second-level
 * types.
 */
public class HomeTypeDetailBean extends BaseBean {

    private int code;
    private String msg;
    private List<GoodsTypeBean.TypeItemBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodsTypeBean.TypeItemBean> getData() {
        return data;
    }
}
