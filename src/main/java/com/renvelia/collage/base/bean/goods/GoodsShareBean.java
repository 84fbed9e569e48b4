package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;

/**
 * Share/promotion links of one goods. ShareBean travels in a Bundle ("info_share").
 */
public class GoodsShareBean extends BaseBean {

    private int code;
    private String msg;
    private ShareBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ShareBean getData() {
        return data;
    }

    /**
     * url: promotion (coupon) link; shortShareUrl/shareUrl: links for sharing; tbPassword: Taobao
     * password text; pagePath: mini-program page; urlTitle and the price titles label the share card.
     */
    public static class ShareBean implements Serializable {
        private String url;
        private String shortShareUrl;
        private String shareUrl;
        private String tbPassword;
        private String pagePath;
        private String urlTitle;
        private String nowPriceTitle;
        private String oldPriceTitle;

        public String getUrl() {
            return url;
        }

        public String getShortShareUrl() {
            return shortShareUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTbPassword() {
            return tbPassword;
        }

        public String getPagePath() {
            return pagePath;
        }

        public String getUrlTitle() {
            return urlTitle;
        }

        public String getNowPriceTitle() {
            return nowPriceTitle;
        }

        public String getOldPriceTitle() {
            return oldPriceTitle;
        }
    }
}
