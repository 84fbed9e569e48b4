package com.renvelia.collage.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Sort tabs of the rush-free goods list (/goods/act/freeSub/types).
 */
public class FreeTabListBean extends BaseBean {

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
        private List<FreeTabBean> list;

        public List<FreeTabBean> getList() {
            return list;
        }
    }

    /**
     * One tab: id is sent back as the sort type, name is shown.
     */
    public static class FreeTabBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
