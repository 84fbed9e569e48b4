package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Price comparison of a PDD goods (/goods/price/compare). A predict_promotion_rate of 0 means the
 * purchase is expected to earn no rebate.
 */
public class PriceCompare extends BaseBean {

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
        private int predict_promotion_rate;

        public int getPredict_promotion_rate() {
            return predict_promotion_rate;
        }
    }
}
