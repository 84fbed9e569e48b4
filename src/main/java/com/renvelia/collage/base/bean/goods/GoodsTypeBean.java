package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods categories of the home tab (/goods/type/list): one tab and page per category, and the
 * "all categories" popup. A category page's second-level types (/goods/type/detail) are items of
 * the same kind.
 */
public class GoodsTypeBean extends BaseBean {

    private int code;
    private String msg;
    private List<TypeItemBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<TypeItemBean> getData() {
        return data;
    }

    public static class TypeItemBean implements Serializable {
        private int id;
        private String name;
        private String pic;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
