package com.renvelia.collage.util.cache.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 已读消息id（按消息类型和用户区分）
 */
@Entity
public class MessageEntity {
    @Id(autoincrement = true)
    private Long id;
    private String uid;
    private String msgId;
    private String msgType;

    @Generated(hash = 1819366340)
    public MessageEntity(Long id, String uid, String msgId, String msgType) {
        this.id = id;
        this.uid = uid;
        this.msgId = msgId;
        this.msgType = msgType;
    }

    @Generated(hash = 1797882234)
    public MessageEntity() {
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

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return this.msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
