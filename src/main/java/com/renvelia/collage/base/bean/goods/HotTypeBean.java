/*
 * Wraps the hot keyword response: code, msg and a list of KeyWord entries, each a display name, a
 * hot flag and a jump link. No field has a setter, so values only come from loading.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Hot search keywords (/goods/search/keywords).
 */
public class HotTypeBean extends BaseBean {

    private int code;
    private String msg;
    private List<KeyWord> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<KeyWord> getData() {
        return data;
    }

    /**
     * isHot is "1" for a highlighted keyword, "0" otherwise; schemeUrl is an optional jump.
     */
    public static class KeyWord implements Serializable {
        private String name;
        /**
         * isHot is a String, so a check must compare text such as "1" rather than a number; null
         * means the flag was absent.
         */
        private String isHot;
        private String schemeUrl;

        public String getName() {
            return name;
        }

        public String getIsHot() {
            return isHot;
        }

        public String getSchemeUrl() {
            return schemeUrl;
        }
    }
}
