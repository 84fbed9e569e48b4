/*
 * Holds a user profit response as a result code plus a data object. The data object carries income
 * figures as text, order counts as ints, two urls, a local share-code path and a nested ActData
 * with this-month and last-month values in two groups. The types only store and return values; no
 * method computes or checks anything.
 */
package com.renvelia.collage.business.share.bean;

import com.renvelia.collage.base.bean.BaseBean;

public class UserProfitBean extends BaseBean {

    /**
     * The code starts at -233 and keeps that value until setCode is called.
     */
    private int code = -233;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The four income fields pair with the four order fields under matching prefixes: d, yd, m and
     * lm.
     */
    public static class DataBean extends BaseBean {

        /**
         * Incomes are Strings, so their values are carried as given text and never parsed as
         * numbers here.
         */
        private String dIncome;
        private String ydIncome;
        private String mIncome;
        private String lmIncome;
        /**
         * Order counts are ints, so an order count that is never set reads as 0 rather than null.
         */
        private int dOrder;
        private int ydOrder;
        private int mOrder;
        private int lmOrder;
        private String themeUrl;
        private String url;
        /**
         * The field's type is the sibling nested class ActData, not a class inside DataBean.
         */
        private ActData actData;

        public String getLocalUserShareCodePath() {
            return localUserShareCodePath;
        }

        public void setLocalUserShareCodePath(String localUserShareCodePath) {
            this.localUserShareCodePath = localUserShareCodePath;
        }

        /**
         * This path sits beside the other fields but has its own setter, so code can store a file
         * location on the same object after the data is loaded.
         */
        private String localUserShareCodePath;

        public String getPtGains() {
            return ptGains;
        }

        public void setPtGains(String ptGains) {
            this.ptGains = ptGains;
        }

        /**
         * ptGains is kept as text like the income fields.
         */
        private String ptGains;

        public String getDIncome() {
            return dIncome;
        }

        public void setDIncome(String dIncome) {
            this.dIncome = dIncome;
        }

        public String getYdIncome() {
            return ydIncome;
        }

        public void setYdIncome(String ydIncome) {
            this.ydIncome = ydIncome;
        }

        public String getMIncome() {
            return mIncome;
        }

        public void setMIncome(String mIncome) {
            this.mIncome = mIncome;
        }

        public String getLmIncome() {
            return lmIncome;
        }

        public void setLmIncome(String lmIncome) {
            this.lmIncome = lmIncome;
        }

        public int getDOrder() {
            return dOrder;
        }

        public void setDOrder(int dOrder) {
            this.dOrder = dOrder;
        }

        public int getYdOrder() {
            return ydOrder;
        }

        public void setYdOrder(int ydOrder) {
            this.ydOrder = ydOrder;
        }

        public int getMOrder() {
            return mOrder;
        }

        public void setMOrder(int mOrder) {
            this.mOrder = mOrder;
        }

        public int getLmOrder() {
            return lmOrder;
        }

        public void setLmOrder(int lmOrder) {
            this.lmOrder = lmOrder;
        }

        public String getThemeUrl() {
            return themeUrl;
        }

        public void setThemeUrl(String themeUrl) {
            this.themeUrl = themeUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ActData getActData() {
            return actData;
        }

        public void setActData(ActData actData) {
            this.actData = actData;
        }
    }

    /**
     * ActData is static, so it can be created and filled without an outer UserProfitBean instance.
     */
    public static class ActData extends BaseBean {
        /**
         * Values come in this-month and last-month pairs for the hot and spush groups, all stored
         * as text.
         */
        private String hotThisMonth;
        private String hotLastMonth;
        private String spushThisMonth;
        private String spushLastMonth;

        public String getHotThisMonth() {
            return hotThisMonth;
        }

        public void setHotThisMonth(String hotThisMonth) {
            this.hotThisMonth = hotThisMonth;
        }

        public String getHotLastMonth() {
            return hotLastMonth;
        }

        public void setHotLastMonth(String hotLastMonth) {
            this.hotLastMonth = hotLastMonth;
        }

        public String getSpushThisMonth() {
            return spushThisMonth;
        }

        public void setSpushThisMonth(String spushThisMonth) {
            this.spushThisMonth = spushThisMonth;
        }

        public String getSpushLastMonth() {
            return spushLastMonth;
        }

        public void setSpushLastMonth(String spushLastMonth) {
            this.spushLastMonth = spushLastMonth;
        }
    }
}
