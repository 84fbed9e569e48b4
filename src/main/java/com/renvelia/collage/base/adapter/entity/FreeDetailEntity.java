package com.renvelia.collage.base.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the free/subsidy goods detail list. The data depends on the item type: the
 * FreeGoodsBean.FreeGoodsItem for the header (17), a rule image URL String (18), nothing for the
 * footer (19).
 */
public class FreeDetailEntity implements MultiItemEntity {

    private int itemType;
    private Object data;

    public FreeDetailEntity(int itemType, Object data) {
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
