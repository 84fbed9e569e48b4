package com.renvelia.collage.base.bean.icon;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Server-configured icon menus (/system/icon/info): one IconItemBean per requested menu group.
 */
public class IconBean extends BaseBean {

    private int code;
    private String msg;
    private List<IconItemBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<IconItemBean> getData() {
        return data;
    }

    /**
     * A menu group: its title and icons.
     */
    public static class IconItemBean implements Serializable {
        private String title;
        private List<IconsBean> icons;

        public String getTitle() {
            return title;
        }

        public List<IconsBean> getIcons() {
            return icons;
        }
    }

    /**
     * One icon. url is the icon image; type, content, params and schemeUrl form the jump handed to
     * RouterUtil.toEveryWhere; amount/unit, count (unread count), subtitle and time are shown by
     * some menus.
     */
    public static class IconsBean implements Serializable {
        private String name;
        private String title;
        private String subtitle;
        private String url;
        private String type;
        private String content;
        private String params;
        private String schemeUrl;
        private String amount;
        private String unit;
        private int count;
        private String time;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getUrl() {
            return url;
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

        public String getAmount() {
            return amount;
        }

        public String getUnit() {
            return unit;
        }

        public int getCount() {
            return count;
        }

        public String getTime() {
            return time;
        }
    }
}
