package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Response of /goods/collect/list: data.url is the file that lists the user's collected goods ids.
 */
public class GoodsCollectInfoBean extends BaseBean {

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
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
