package com.renvelia.collage.base.adapter.entity;

import android.os.CountDownTimer;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the free/subsidy centre list. The data depends on the item type: the
 * FreeInfoBean.InfoData for the header (17) and the empty row (19), a FreeGoodsBean.FreeGoodsItem
 * for a goods row (18). countDownTimer is the row's start countdown, replaced by the holder on
 * every bind.
 */
public class FreeGoodsEntity implements MultiItemEntity {

    private int itemType;
    private Object data;
    public CountDownTimer countDownTimer;

    public FreeGoodsEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    public FreeGoodsEntity(int itemType, Object data, CountDownTimer countDownTimer) {
        this.itemType = itemType;
        this.data = data;
        this.countDownTimer = countDownTimer;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
