/*
 * Wraps the official shop response: code, msg and a Shop holding page style values, a share link
 * and a list of saveable images, each a title and url pair. Every nested type is Serializable, and
 * no field has a setter.
 */
package com.renvelia.collage.base.bean.mall;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Official (ground-promotion) shop (/system/official/shop).
 */
public class OfficeShopBean extends BaseBean {

    private int code;
    private String msg;
    private Shop data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Shop getData() {
        return data;
    }

    /**
     * bgImg/bgColor style the page; wpUrl is the link copied for sharing; downImg are the
     * promotion materials the user can save.
     */
    public static class Shop implements Serializable {
        private String bgImg;
        private String bgColor;
        private String wpUrl;
        /**
         * May be null or empty when the response carries no materials, so callers must check
         * before iterating.
         */
        private List<DownImg> downImg;

        public String getBgImg() {
            return bgImg;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getWpUrl() {
            return wpUrl;
        }

        public List<DownImg> getDownImg() {
            return downImg;
        }
    }

    /**
     * Implements Serializable so a Shop holding a list of these can be serialized; otherwise
     * writing the Shop would throw.
     */
    public static class DownImg implements Serializable {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
