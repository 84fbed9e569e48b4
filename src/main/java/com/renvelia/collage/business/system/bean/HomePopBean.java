/*
 * Holds the home-page popup response: a status code, a message and a data object with two popups,
 * one for goods and one for an official notice. Each popup carries its display texts and image
 * addresses plus the type, content, params and schemeUrl values that describe where a tap leads.
 * The two popups differ in that the goods popup has a goods image and a text type, while the
 * notice has a button image and an int type.
 */
package com.renvelia.collage.business.system.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Popups of the home page (/system/official/pop): an official notice and a recommended goods,
 * each shown once per id.
 */
public class HomePopBean extends BaseBean {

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
        /**
         * Reference fields that stay null when not filled, so check each popup on its own before
         * use.
         */
        private GoodsBean goods;
        private GuanfangBean guanfang;

        public GoodsBean getGoods() {
            return goods;
        }

        public GuanfangBean getGuanfang() {
            return guanfang;
        }

        /**
         * Goods popup: summary text, background and goods images; type, content, params and
         * schemeUrl form the jump.
         */
        public static class GoodsBean implements Serializable {
            /**
             * Text id; under the once-per-id rule, a popup whose id matches one already shown is
             * not shown again.
             */
            private String id;
            private String title;
            private String summary;
            private String backgroundUrl;
            private String goodsUrl;
            /**
             * A String here, unlike GuanfangBean's int type, so code that handles both popups must
             * convert one of them.
             */
            private String type;
            private String content;
            /**
             * Kept as raw strings; nothing in this class parses them.
             */
            private String params;
            private String schemeUrl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getParams() {
                return params;
            }

            public String getSchemeUrl() {
                return schemeUrl;
            }
        }

        /**
         * Official notice popup: title, summary, background and button images; type (a number),
         * content, params and schemeUrl form the jump.
         */
        public static class GuanfangBean implements Serializable {
            private String id;
            private String title;
            private String summary;
            private String backgroundUrl;
            /**
             * Button image, which the goods popup lacks; the goods popup has goodsUrl instead.
             */
            private String buttonUrl;
            /**
             * An int, so a missing value reads as 0 rather than null.
             */
            private int type;
            private String content;
            private String params;
            private String schemeUrl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public String getButtonUrl() {
                return buttonUrl;
            }

            public int getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getParams() {
                return params;
            }

            public String getSchemeUrl() {
                return schemeUrl;
            }
        }
    }
}
