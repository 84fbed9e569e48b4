/*
 * Response bean for one page of discover posts, with nested types for the page data, each post and
 * each buyers-ticker line. Only goodsInfo has a setter, so every other value must be filled
 * reflectively, as a JSON deserializer does, and stays null, or 0 for the ints, when the response
 * leaves it out. The nested types are Serializable, so a whole post can travel in a Bundle, but
 * serializing a DiscoverItem also serializes its GoodsBean and BuyList entries.
 */
package com.renvelia.collage.business.discovery.bean;

import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the discover feed (/goods/discover/list): data.list holds the posts.
 */
public class DisCoverListBean extends BaseBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when the response has no data object, so callers must check it before calling getList.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the list key is absent; an empty page gives an empty list.
         */
        private List<DiscoverItem> list;

        public List<DiscoverItem> getList() {
            return list;
        }
    }

    /**
     * One post: author name (and its colour), time, article text, images or a video (videoPath is
     * the cover, videoUrl the file), an optional goods, buyers ticker and sharers' avatars.
     * seeNumber -1 hides the views badge; saveType/shareType 0 hide the save/share buttons.
     */
    public static class DiscoverItem implements Serializable {
        private String id;
        private String name;
        private String color;
        private String time;
        private int seeNumber;
        private String seeText;
        private String article;
        private String discount;
        /**
         * Image urls of a picture post; used beside the video fields, not with them, per the
         * item's own rule.
         */
        private List<String> image;
        private String videoPath;
        private String videoUrl;
        /**
         * Null for a post without goods; setGoodsInfo lets a caller attach or replace the goods
         * after the page is parsed.
         */
        private GoodsBean goodsInfo;
        private List<String> shareUserPic;
        private List<BuyList> buyList;
        /**
         * An int, so a response that omits it leaves 0, which hides the save button; shareType
         * behaves the same way for sharing.
         */
        private int saveType;
        private int shareType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getTime() {
            return time;
        }

        public int getSeeNumber() {
            return seeNumber;
        }

        public String getSeeText() {
            return seeText;
        }

        public String getArticle() {
            return article;
        }

        public String getDiscount() {
            return discount;
        }

        public List<String> getImage() {
            return image;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public GoodsBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public List<String> getShareUserPic() {
            return shareUserPic;
        }

        /**
         * Same shape as DisIncomeBean's lines, pic and text, but kept as a separate type.
         */
        public List<BuyList> getBuyList() {
            return buyList;
        }

        public int getSaveType() {
            return saveType;
        }

        public int getShareType() {
            return shareType;
        }
    }

    /**
     * One line of the buyers ticker: avatar and text.
     */
    public static class BuyList implements Serializable {
        private String pic;
        private String text;

        public String getPic() {
            return pic;
        }

        public String getText() {
            return text;
        }
    }
}
