/*
 * Carries one goods item as a flat set of fields: identity, title text, prices and coupon data,
 * commission amounts, platform and source codes, shop data, image lists, score levels, tags,
 * video, and buyer or share details. Amounts and most counts are Strings, so values stay unparsed
 * and any arithmetic or comparison is left to callers. The coupon counts, platformId and
 * goodsSource are ints that read 0 when never filled. Only fields with setters can be changed by
 * outside code after loading, and getters return the stored list references, so editing a returned
 * list edits the bean.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Central goods model shared by every goods list, detail, share, video and live screen.
 * Serializable (through BaseBean) because goods are passed through Bundles and cached as JSON;
 * BaseBean's status is also read by the official-shop rows.
 */
public class GoodsBean extends BaseBean {

    /**
     * goodsId and id are separate fields with separate getters; only goodsId has a setter, so code
     * that rewrites an item's identity changes goodsId while id keeps whatever value it was loaded
     * with.
     */
    private String goodsId;
    private String id;
    private String title;
    private String subtitle;
    private String desc;
    private String content;
    private String pic;
    /**
     * Prices are Strings: 12.90 stays "12.90" and a missing price is null rather than 0, so
     * callers that parse it must handle null and malformed text.
     */
    private String price;
    private String oldPrice;
    private String coupon;
    private String couponPrice;
    private String couponStart;
    private String couponEnd;
    /**
     * couponRemain and couponTotal default to 0 and have no setters; 0/0 cannot be told apart from
     * absent data, so any ratio built from them must check the total for zero before dividing.
     */
    private int couponRemain;
    private int couponTotal;
    /**
     * Defaults to false, so a bean whose coupon state was never filled reads as false.
     */
    private boolean couponState;
    private String money;
    private String ownMoney;
    private String dkBossMoney;
    /**
     * platformId and goodsSource read 0 until set; what each number means is decided outside this
     * class.
     */
    private int platformId;
    private int goodsSource;
    private String catId;
    private String mallId;
    private String mallName;
    private String saleStr;
    /**
     * Four separate image lists; only galleryUrls and userChoosedGalleryUrls have setters, and
     * each setter stores the caller's list itself, so later changes to that list appear here too.
     */
    private List<String> galleryUrls;
    private List<String> userChoosedGalleryUrls;
    private List<String> imgUrl;
    private List<String> imgs;
    private String avgDesc;
    private String avgLgst;
    private String avgServ;
    private String discountUrl;
    private String copyContent;
    /**
     * Tag implements Serializable so a bean carrying tags can still be serialized; without it,
     * writing such a bean would throw.
     */
    private List<Tag> tags;
    private boolean collected;
    private boolean hotSearch;
    private String video;
    private String show;
    private String buyInfo;
    private List<String> users;
    private String avatar;
    private String username;
    private String showTime;
    private String state;
    private String stateColor;
    private String count;
    /**
     * generateSuccess is the only boolean here with a setter, so it can be flipped after loading
     * while couponState, collected and hotSearch keep their loaded values.
     */
    private boolean generateSuccess;
    /**
     * shareCount is a separate String, not derived from shareAvatar's size, so the two can
     * disagree.
     */
    private List<String> shareAvatar;
    private String shareCount;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponStart() {
        return couponStart;
    }

    public String getCouponEnd() {
        return couponEnd;
    }

    public int getCouponRemain() {
        return couponRemain;
    }

    public int getCouponTotal() {
        return couponTotal;
    }

    public boolean isCouponState() {
        return couponState;
    }

    public String getMoney() {
        return money;
    }

    public String getOwnMoney() {
        return ownMoney;
    }

    public String getDkBossMoney() {
        return dkBossMoney;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsSource(int goodsSource) {
        this.goodsSource = goodsSource;
    }

    public String getCatId() {
        return catId;
    }

    public String getMallId() {
        return mallId;
    }

    public String getMallName() {
        return mallName;
    }

    public String getSaleStr() {
        return saleStr;
    }

    public List<String> getGalleryUrls() {
        return galleryUrls;
    }

    public void setGalleryUrls(List<String> galleryUrls) {
        this.galleryUrls = galleryUrls;
    }

    public List<String> getUserChoosedGalleryUrls() {
        return userChoosedGalleryUrls;
    }

    public void setUserChoosedGalleryUrls(List<String> userChoosedGalleryUrls) {
        this.userChoosedGalleryUrls = userChoosedGalleryUrls;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getAvgDesc() {
        return avgDesc;
    }

    public String getAvgLgst() {
        return avgLgst;
    }

    public String getAvgServ() {
        return avgServ;
    }

    public String getDiscountUrl() {
        return discountUrl;
    }

    public void setDiscountUrl(String discountUrl) {
        this.discountUrl = discountUrl;
    }

    public String getCopyContent() {
        return copyContent;
    }

    public void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isHotSearch() {
        return hotSearch;
    }

    public String getVideo() {
        return video;
    }

    public String getShow() {
        return show;
    }

    public String getBuyInfo() {
        return buyInfo;
    }

    public List<String> getUsers() {
        return users;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getState() {
        return state;
    }

    public String getStateColor() {
        return stateColor;
    }

    public String getCount() {
        return count;
    }

    public boolean isGenerateSuccess() {
        return generateSuccess;
    }

    public void setGenerateSuccess(boolean generateSuccess) {
        this.generateSuccess = generateSuccess;
    }

    public List<String> getShareAvatar() {
        return shareAvatar;
    }

    public String getShareCount() {
        return shareCount;
    }

    /**
     * A label shown beside the title; colours are "#RRGGBB" strings. subsidy is the extra amount of
     * a "特推商品" tag.
     */
    public static class Tag implements Serializable {
        /**
         * All four Tag fields have only getters; colours stay text and are not parsed here, so a
         * malformed value only surfaces where a caller parses it.
         */
        private String name;
        private String color;
        private String bgColor;
        private String subsidy;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getSubsidy() {
            return subsidy;
        }
    }
}
