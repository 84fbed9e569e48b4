package com.renvelia.collage.live.util;

import com.renvelia.collage.util.common.BaseUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the live (好物直播) screens.
 */
public class LiveUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    public static LiveUtil getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static final LiveUtil instance = new LiveUtil();
    }

    private LiveUtil() {
    }

    /**
     * Post time as shown on a live post: "刚刚" (under a minute), "5分钟前", "3小时前" (same day),
     * "昨天 18:20", "08-12 18:20" (this year) or "2019-08-12". time is a stamp in seconds or
     * milliseconds; 0 (no time) gives "".
     */
    public String changeTime(long time) {
        if (time <= 0) {
            return "";
        }
        long millis = time < 100000000000L ? time * 1000 : time;
        long now = System.currentTimeMillis();
        long diff = now - millis;
        Calendar post = Calendar.getInstance();
        post.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Date date = new Date(millis);
        if (diff < MINUTE) {
            return "刚刚";
        }
        boolean sameYear = post.get(Calendar.YEAR) == today.get(Calendar.YEAR);
        int dayDiff = today.get(Calendar.DAY_OF_YEAR) - post.get(Calendar.DAY_OF_YEAR);
        if (sameYear && dayDiff == 0) {
            if (diff < HOUR) {
                return diff / MINUTE + "分钟前";
            }
            return diff / HOUR + "小时前";
        }
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (post.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && post.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        if (sameYear) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * Copies text to the clipboard (the app's copy, see BaseUtil), with an optional toast.
     */
    public void copyText(String text, String toast, boolean isShowToast) {
        BaseUtil.getInstance().copyText(text, toast, isShowToast);
    }
}
