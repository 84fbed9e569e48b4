package com.renvelia.collage.business.coupon.video.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Rolling user actions shown beside a coupon video (/goods/video/message). The base flag carries
 * the goods id the messages were requested for.
 */
public class DkCouponMsgBean extends BaseBean {

    private int code;
    private String msg;
    private List<MsgItemBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MsgItemBean> getData() {
        return data;
    }

    /**
     * One action: username did name (e.g. "收藏了"); type 1 is a collect, 2 a purchase.
     */
    public static class MsgItemBean implements Serializable {
        private int type;
        private String username;
        private String name;

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }
    }
}
