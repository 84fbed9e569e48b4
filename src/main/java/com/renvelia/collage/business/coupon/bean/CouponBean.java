/*
 * Holds a response with a status code, a message and a Data payload, of which only the payload has
 * a getter. Data carries a row count, background image and colour strings and a list of Coupon
 * entries. Each Coupon holds its title texts, prices kept as strings, picture and icon references
 * and three integer counters. No member has a setter, so callers can only read the values these
 * types hold.
 */
package com.renvelia.collage.business.coupon.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CouponBean extends BaseBean {

    private int code;
    private Data data;
    private String msg;

    public Data getData() {
        return data;
    }

    /**
     * Data is a non-static inner class, so every Data instance belongs to an enclosing CouponBean,
     * unlike Coupon below.
     */
    public class Data implements Serializable {

        private int rows;
        private String background;
        private String bgColor;
        private List<Coupon> list;

        public int getRows() {
            return rows;
        }

        public String getBackground() {
            return background;
        }

        public String getBgColor() {
            return bgColor;
        }

        public List<Coupon> getList() {
            return list;
        }

    }

    /**
     * Static nested, so a Coupon can exist and be passed around without any CouponBean around it.
     */
    public static class Coupon implements Serializable {

        private String title;
        private String coupon;
        private String subtitle;
        /**
         * Price and amount fields stay strings and are handed back unchanged, so any arithmetic on
         * them needs parsing first.
         */
        private String oldPrice;
        private String price;
        private String money;
        private String pic;
        private String id;
        /**
         * The counters are primitive ints, so a field that was never filled reads as 0 rather than
         * null.
         */
        private int couponCount;
        private int couponSurplus;
        private int couponRate;
        private String minCoupon;
        private String icon;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getMoney() {
            return money;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public int getCouponSurplus() {
            return couponSurplus;
        }

        public int getCouponRate() {
            return couponRate;
        }

        public String getMinCoupon() {
            return minCoupon;
        }
    }

}
