package com.renvelia.collage.util.cache.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地收藏的商品id（按用户区分）
 */
@Entity
public class CollectionEntity {
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private String goodsId;
    private long collectionTime;

    @Generated(hash = 1353925213)
    public CollectionEntity(Long id, String uid, String goodsId, long collectionTime) {
        this.id = id;
        this.uid = uid;
        this.goodsId = goodsId;
        this.collectionTime = collectionTime;
    }

    @Generated(hash = 1389283457)
    public CollectionEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public long getCollectionTime() {
        return this.collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }
}
