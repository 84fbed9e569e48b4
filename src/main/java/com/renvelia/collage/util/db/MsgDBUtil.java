/*
 * Records which messages the logged-in user has read, as one greenDAO MessageEntity row per
 * message type, message id and uid, and counts or clears those rows. Marking a message as read
 * first removes any earlier row for the same key, then writes the new one and posts "refresh" on
 * the home message-count channel. Lookups, counts and deletes are all filtered by the uid field.
 */
package com.renvelia.collage.util.db;

import android.annotation.SuppressLint;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.cache.db.entity.MessageEntity;
import com.renvelia.collage.util.cache.db.greendao.MessageEntityDao;
import com.renvelia.collage.util.cache.db.util.DaoManager;
import com.renvelia.collage.util.common.UserInfoUtil;

import java.util.List;

public class MsgDBUtil {

    public static final String TYPE_OFFICE = "type_office";//官方消息
    public static final String TYPE_MSG_BOX = "type_msg_box";//消息盒子
    public static final String TYPE_EXCHANGE = "type_exchange";//兑换物品

    /**
     * Fetched when the singleton is built, so DaoManager must already have an open session before
     * the first getInstance call.
     */
    private MessageEntityDao messageEntityDao = DaoManager.getInstance().getSession().getMessageEntityDao();
    /**
     * uid is captured when the singleton is built; isContainMsgId, insertReadedMsgId,
     * queryMsgCount and delUserAllMsg refresh it, while deleteMsgWithId uses whatever value was
     * last stored.
     */
    private String uid = UserInfoUtil.getUserId();

    public static MsgDBUtil getInstance() {
        return InnerClass.instance;
    }

    @SuppressLint("StaticFieldLeak")
    private static class InnerClass {
        private static MsgDBUtil instance = new MsgDBUtil();
    }

    /**
     * 查询指定消息是否被读
     */
    public boolean isContainMsgId(String type, String msgId) {
        // uid is refreshed before the token check, so even a false result leaves the field holding
        // the current uid, which is empty when logged out.
        uid = UserInfoUtil.getUserId();
        boolean isExist = UserInfoUtil.isTokenExist();
        // A null msgId returns false without querying.
        if (isExist && msgId != null) {
            MessageEntity announceInfo = null;
            try {
                // If duplicate rows make unique() throw, the catch leaves announceInfo null and
                // the message reports as unread.
                announceInfo = messageEntityDao
                        .queryBuilder()
                        .where(MessageEntityDao.Properties.MsgType.eq(type))
                        .where(MessageEntityDao.Properties.MsgId.eq(msgId))
                        .where(MessageEntityDao.Properties.Uid.eq(uid))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return announceInfo != null;
        }
        return false;
    }

    /**
     * 插入已读id
     */
    public void insertReadedMsgId(String msgType, String msgId) {
        boolean isExist = UserInfoUtil.isTokenExist();
        // The refresh event is posted after the row below is written.
        if (isExist) {
            uid = UserInfoUtil.getUserId();
            MessageEntity discoverEntity = new MessageEntity();
            discoverEntity.setMsgType(msgType);
            discoverEntity.setMsgId(msgId);
            discoverEntity.setUid(uid);
            // deleteMsgWithId filters on the uid field, so the assignment above must come first;
            // insertOrReplace then writes the single new row.
            deleteMsgWithId(msgType, msgId);
            messageEntityDao.insertOrReplace(discoverEntity);
            //发出刷新消息红点的消息
            LiveEventBus
                    .get()
                    .with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class)
                    .post("refresh");
        }
    }

    /**
     * 清除指定id的消息记录
     */
    private void deleteMsgWithId(String msgType, String msgId) {
        // Called only from insertReadedMsgId, which has already set uid.
        boolean isExist = UserInfoUtil.isTokenExist();
        if (isExist) {
            MessageEntity msgInfo = null;

            try {
                msgInfo = messageEntityDao
                        .queryBuilder()
                        .where(MessageEntityDao.Properties.MsgType.eq(msgType))
                        .where(MessageEntityDao.Properties.MsgId.eq(msgId))
                        .where(MessageEntityDao.Properties.Uid.eq(uid))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (msgInfo != null) {
                messageEntityDao.delete(msgInfo);
            }
        }
    }

    /**
     * 查询指定类型的消息数量
     */
    public int queryMsgCount(String msgType) {
        // No token check here: counts rows for the current uid.
        uid = UserInfoUtil.getUserId();
        // With no token, getUserId gives an empty string, so only rows stored with an empty uid
        // are counted.
        List<MessageEntity> list = messageEntityDao
                .queryBuilder()
                .where(MessageEntityDao.Properties.MsgType.eq(msgType))
                .where(MessageEntityDao.Properties.Uid.eq(uid))
                .list();
        return list != null ? list.size() : 0;
    }

    /**
     * 清除指定用户的消息
     */
    public void delUserAllMsg() {
        boolean isExist = UserInfoUtil.isTokenExist();
        if (isExist) {
            uid = UserInfoUtil.getUserId();
            // Rows are removed by one SQL delete; matching entities already cached in the greenDAO
            // session are not detached.
            messageEntityDao
                    .queryBuilder()
                    .where(MessageEntityDao.Properties.Uid.eq(uid))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
    }
}
