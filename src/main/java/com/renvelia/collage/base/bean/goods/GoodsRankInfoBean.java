/*
 * Response bean for goods ranking info: data holds a background string and two rankings, rankHot
 * and rankShare. Each ranking carries a type, a name, two picture strings and a list of entries.
 * The bean and its nested classes have getters only.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsRankInfoBean extends BaseBean {

    private int code;

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Serializable because BaseBean is, and serializing the outer bean also writes this object; a
     * non-serializable nested class would throw NotSerializableException.
     */
    public static class Data implements Serializable {
        private String background;

        private RankBean rankHot;
        private RankBean rankShare;

        public String getBackground() {
            return background;
        }

        public RankBean getRankHot() {
            return rankHot;
        }

        public RankBean getRankShare() {
            return rankShare;
        }
    }

    /**
     * One ranking; rankHot and rankShare both use this shape, and each holds its entries in list.
     */
    public static class RankBean implements Serializable {
        private int type;
        private String rankName;
        private String picMax;
        private String picMin;
        private List<RankItemBean> list;

        public int getType() {
            return type;
        }

        public String getRankName() {
            return rankName;
        }

        public String getPicMax() {
            return picMax;
        }

        public String getPicMin() {
            return picMin;
        }

        /**
         * Returns the held list itself, not a copy, so a caller that changes it also changes the
         * bean.
         */
        public List<RankItemBean> getList() {
            return list;
        }
    }


    /**
     * One entry in a ranking's list: an int id, a name and a fromType string.
     */
    public static class RankItemBean implements Serializable {
        private int rankId;
        private String rankName;
        private String fromType;

        public int getRankId() {
            return rankId;
        }

        public String getRankName() {
            return rankName;
        }

        public String getFromType() {
            return fromType;
        }
    }
}
