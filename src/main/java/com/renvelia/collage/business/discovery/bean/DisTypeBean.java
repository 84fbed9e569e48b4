package com.renvelia.collage.business.discovery.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Discover tabs (/goods/discover/type): the banner and the types with their child types. Data is
 * cached as "discover_cookie"; maxId is the newest post id, compared with the cache to mark unread
 * tabs.
 */
public class DisTypeBean extends BaseBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String banner;
        private List<Type> type;

        public String getBanner() {
            return banner;
        }

        public List<Type> getType() {
            return type;
        }
    }

    /**
     * A top-level tab. Serializable: passed to its DiscoverPager in the arguments.
     */
    public static class Type implements Serializable {
        private String id;
        private String name;
        private String maxId;
        private String fromType;
        private List<Children> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMaxId() {
            return maxId;
        }

        public String getFromType() {
            return fromType;
        }

        public List<Children> getChildren() {
            return children;
        }
    }

    /**
     * A child tab; also built from a Type (id, name) for the top tab strip.
     */
    public static class Children implements Serializable {
        private String id;
        private String name;
        private String maxId;
        private String fromType;

        public Children(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMaxId() {
            return maxId;
        }

        public String getFromType() {
            return fromType;
        }
    }
}
