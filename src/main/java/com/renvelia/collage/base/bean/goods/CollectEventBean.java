package com.renvelia.collage.base.bean.goods;

import java.io.Serializable;

/**
 * Event posted on GOODS_COLLECT_EVENT after a goods is collected or uncollected.
 */
public class CollectEventBean implements Serializable {

    private boolean collected;
    private String goodsId;

    public CollectEventBean(boolean collected, String goodsId) {
        this.collected = collected;
        this.goodsId = goodsId;
    }

    public boolean isCollected() {
        return collected;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
