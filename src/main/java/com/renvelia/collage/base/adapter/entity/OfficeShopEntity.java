package com.renvelia.collage.base.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the official-shop list: the OfficeShopBean.Shop header (17) or a GoodsBean (18).
 */
public class OfficeShopEntity implements MultiItemEntity {

    private int itemType;
    private Object data;

    public OfficeShopEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
