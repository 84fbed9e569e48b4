/*
 * Response bean for a list of free goods. getData returns the items, and each FreeGoodsItem holds
 * coupon counts, prices kept as strings, a start and end time as longs, a status string, and rule
 * text and rule images. Each nested item is Serializable because the outer bean, through BaseBean,
 * is Serializable.
 */
package com.renvelia.collage.base.bean.goods.free;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class FreeGoodsBean extends BaseBean {

    private int code;
    private String msg;
    /**
     * Defaults to null, so getData returns null when no list has been filled in.
     */
    private List<FreeGoodsItem> data;

    public List<FreeGoodsItem> getData() {
        return data;
    }

    public static class FreeGoodsItem implements Serializable {
        private String goodsId;//商品id
        private String goodsImgUrl;
        /**
         * Coupon counts are plain ints, so a figure derived from them, such as coupons already
         * used, must be computed by the caller, e.g. a total of 100 with 30 remaining gives 70.
         */
        private int couponTotal;//券总量
        private int couponRemain;//剩余券数
        /**
         * Prices are strings, so any arithmetic needs parsing first, e.g. "19.9" through a decimal
         * parser.
         */
        private String goodsPrice;//原价
        private String quanhoujia;//券后价
        /**
         * Both times are longs and no unit is fixed here, so compare them only with values in that
         * same unit.
         */
        private long startTime; //开始时间
        private long endTime;//结束时间
        private String goodsName;//商品名
        private String status;//状态
        /**
         * remark keeps the rules as a list while remarkStr is a separate string; nothing here
         * builds one from the other.
         */
        private List<String> remark;//规则描述
        private String remarkStr;
        private List<String> ruleImgUrl;//规则图片
        /**
         * Kept as a string like the prices.
         */
        private String subsidy;

        public String getSubsidy() {
            return subsidy;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public int getCouponTotal() {
            return couponTotal;
        }

        public int getCouponRemain() {
            return couponRemain;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getQuanhoujia() {
            return quanhoujia;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getStatus() {
            return status;
        }

        public List<String> getRemark() {
            return remark;
        }

        public String getRemarkStr() {
            return remarkStr;
        }

        public List<String> getRuleImgUrl() {
            return ruleImgUrl;
        }
    }

}
