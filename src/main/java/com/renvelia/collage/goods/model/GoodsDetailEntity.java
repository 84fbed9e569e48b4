package com.renvelia.collage.goods.model;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvelia.collage.base.bean.goods.GoodsBean;

/**
 * One row of a multi-type list. getItemType returns the TYPE_ value given at construction. The
 * values run 17 to 25 and then 32.
 */
public class GoodsDetailEntity<T> implements MultiItemEntity {
    public static final int TYPE_HEADER = 17;
    public static final int TYPE_MALL_INFO = 18;
    public static final int TYPE_COMMENT_TITLE = 19;
    public static final int TYPE_COMMENT_ITEM = 20;
    public static final int TYPE_COMMENT_MORE = 21;
    public static final int TYPE_GOODS_DETAIL_TITLE = 22;
    public static final int TYPE_GOODS_DETAIL_SUBJECT = 23;
    public static final int TYPE_GOODS_DETAIL_IMAGE_ITEM = 24;
    public static final int TYPE_RELATE_GOODS_TITLE = 25;
    public static final int TYPE_RELATE_GOODS_ITEM = 32;

    private int itemType = 0;
    private T data;


    public GoodsDetailEntity(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Equality depends only on goods ids, never on item type. An entity is equal to itself; two
     * distinct entities are equal only if both hold a GoodsBean and this one's goods id is
     * non-null and equal to the other's.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoodsDetailEntity) {
            Object object = ((GoodsDetailEntity) obj).getData();
            if (object instanceof GoodsBean) {
                String gooId = ((GoodsBean) object).getGoodsId();
                boolean isSame = false;
                T data = getData();
                if (data instanceof GoodsBean) {
                    String nowId = ((GoodsBean) data).getGoodsId();
                    if (nowId != null && nowId.equals(gooId))
                        isSame = true;
                }
                return isSame;
            }
            // If the other entity's data is not a GoodsBean, the result is false, unless
            // comparing an entity with itself.
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        T data = getData();
        if (data instanceof GoodsBean) {
            String goodsId = ((GoodsBean) data).getGoodsId();
            if (goodsId != null) {
                return goodsId.hashCode();
            }
        }
        return super.hashCode();
    }
}
