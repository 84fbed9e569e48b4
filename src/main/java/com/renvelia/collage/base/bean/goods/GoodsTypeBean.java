package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Goods categories shown in the home "all categories" popup.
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
        private String name;
        private String pic;
        private boolean selected;

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
