package com.renvelia.collage.business.message;

import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

/**
 * Local read state of the message box, per user: how many messages of each type
 * ("type_total", "type_office", "type_exchange", "type_msg_box") the user has read, and when the
 * user last marked everything read. Unread counts are the server counts minus these.
 */
public class MsgBiz {

    private static class InnerClass {
        private static MsgBiz instance = new MsgBiz();
    }

    public static MsgBiz getInstance() {
        return InnerClass.instance;
    }

    private MsgBiz() {
    }

    /**
     * Number of read messages of the type; 0 when none is stored.
     */
    public long getMsgCount(String type) {
        return getLong(countKey(type));
    }

    public void saveMsgCount(String type, long count) {
        SPUtil.putString(countKey(type), String.valueOf(count));
    }

    /**
     * One more message of the type has been read.
     */
    public void addMsgCount(String type) {
        saveMsgCount(type, getMsgCount(type) + 1);
    }

    /**
     * Time in milliseconds of the last "read all"; messages older than it count as read.
     */
    public long getLastTime() {
        return getLong(lastTimeKey());
    }

    public void saveLastReadTime() {
        SPUtil.putString(lastTimeKey(), String.valueOf(System.currentTimeMillis()));
    }

    private static String countKey(String type) {
        return "sp_msg_count_" + type + "_" + UserInfoUtil.getUserId();
    }

    private static String lastTimeKey() {
        return "sp_msg_last_read_time_" + UserInfoUtil.getUserId();
    }

    private static long getLong(String key) {
        try {
            return Long.parseLong(SPUtil.getString(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
