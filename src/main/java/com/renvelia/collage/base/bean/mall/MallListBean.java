package com.renvelia.collage.base.bean.mall;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of recommended shops: data.list holds the shops.
 */
public class MallListBean extends BaseBean {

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
        private List<MallItem> list;

        public List<MallItem> getList() {
            return list;
        }
    }

    /**
     * One shop. couponType 224 is a money-off coupon (discount in 元), 225 a discount (in 折), 0 none.
     * avgDesc/avgServ/avgLgst are the shop's score levels; shareUrl is the link the shop's poster
     * carries as its QR code. Serializable: passed in a Bundle to the share page.
     */
    public static class MallItem implements Serializable {
        private String mallId;
        private String mallName;
        private String imgUrl;
        private String mallTags;
        private String categoryName;
        private int couponType;
        private String discount;
        private String avgDesc;
        private String avgServ;
        private String avgLgst;
        private String soldQuantity;
        private List<GoodsListItem> goodsList;
        private String shareUrl;

        public String getMallId() {
            return mallId;
        }

        public String getMallName() {
            return mallName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMallTags() {
            return mallTags;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getDiscount() {
            return discount;
        }

        public String getAvgDesc() {
            return avgDesc;
        }

        public String getAvgServ() {
            return avgServ;
        }

        public String getAvgLgst() {
            return avgLgst;
        }

        public String getSoldQuantity() {
            return soldQuantity;
        }

        public List<GoodsListItem> getGoodsList() {
            return goodsList;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }

    /**
     * A hot goods of a shop.
     */
    public static class GoodsListItem implements Serializable {
        private String goodsId;
        private String goodsImageUrl;
        private String minGroupPrice;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getMinGroupPrice() {
            return minGroupPrice;
        }
    }
}
