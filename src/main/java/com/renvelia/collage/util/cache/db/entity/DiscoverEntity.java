package com.renvelia.collage.util.cache.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 发现页已查看的分类id（按用户区分）
 */
@Entity
public class DiscoverEntity {
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private String typeId;

    @Generated(hash = 1594587546)
    public DiscoverEntity(Long id, String uid, String typeId) {
        this.id = id;
        this.uid = uid;
        this.typeId = typeId;
    }

    @Generated(hash = 1227451452)
    public DiscoverEntity() {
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

    public String getTypeId() {
        return this.typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
