/*
 * Sends analytics events to both the Umeng and Tencent MTA SDKs through one lazily created
 * singleton that holds the application context. Plain events and slow-request reports go through
 * send(eventId, content), which builds a one-entry map keyed by the event id for each SDK.
 * Duration events keep a boolean flag per key so that begin and end calls pair up. Launch timing
 * ends one such duration and also reports to the app's own server through EventUpUtil.
 */
package com.renvelia.collage.util.event;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tencent.wxop.stat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.internal.crash.UMCrashManager;
import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.HashMap;
import java.util.Properties;

public class AnalysisUtil {

    private Context context;

    public AnalysisUtil() {
        context = BaseApplication.getInstance();
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches InnerClass, and JVM
     * class initialisation makes that happen only once.
     */
    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static AnalysisUtil instance = new AnalysisUtil();
    }

    public static AnalysisUtil getInstance() {
        return InnerClass.instance;
    }

    public void send(String eventName) {
        if (NullUtil.isNull(eventName)) {
            return;
        }
        // The name doubles as the content, so send("share") records key share with value share.
        send(eventName, eventName);
    }

    public void send(String eventId, String content) {
        if (NullUtil.isNull(eventId)) {
            return;
        }
        if (NullUtil.isNull(content)) {
            // Normalised so that both maps get a non-null value; Properties is a Hashtable and
            // rejects null values.
            content = "";
        }

        // Any exception from either SDK is caught and printed, so analytics failures never reach
        // the caller; if the Umeng call throws, the MTA call is skipped.
        try {
            // --- UM统计事件
            HashMap<String, String> map = new HashMap<>();
            map.put(eventId, content);
            MobclickAgent.onEvent(context, eventId, map);

            // --- MTA统计事件
            Properties properties = new Properties();
            properties.put(eventId, content);
            StatService.trackCustomKVEvent(context, eventId, properties);

            DLog.d(eventId + ", " + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送异常信息
     */
    public void sendError(String error) {
        // Not wrapped in try, unlike send, so an exception from either SDK propagates to the
        // caller.
        UMCrashManager.reportCrash(context, new Throwable(error));
        StatService.reportError(context, error);
    }

    /**
     * 上传http请求大于5秒的时间
     */
    public void uploadHttpTimeAbove5(String url, long time) {
        // Fires only at 5000 or more (5000 passes, 4999 does not) and only with a non-empty url;
        // the exclusion below matches only a url equal to one of those bare paths, in any case.
        if (time >= 5000 && !NullUtil.isNull(url)) {
            //排除一些轮询接口的请求量，以致影响统计，模糊数据准确性
            if(url.equalsIgnoreCase("/system/official/top") || url.equalsIgnoreCase("/system/message/indexCount")) {
                DLog.d("轮询接口不统计，以免影响其他接口占比");
                return;
            }
            DLog.w("请求超过5s：" + url);
            // Sends two events: the first carries the slow path and the second the current network
            // type name.
            send(context.getString(R.string.http_time_above_5s_id), url);
            String netType = NetUtil.getNetTypeName();
            send(context.getString(R.string.http_time_above_5s_detail_id), netType);
        }
    }

    private static final String EVENT_TIME_FLAG = "flag_time_";

    /**
     * 发送开始时长的事件。
     * 此接口要跟 {@link #sendEndTime(String, String)} 成对调用。
     */
    public void sendStartTime(String key, String subType) {
        // The flag key is flag_time_ plus the event key; a second start before an end is dropped,
        // so start, start, end yields one begin and one end.
        boolean isStart = EventSpUtil.getBoolean(EVENT_TIME_FLAG.concat(key));
        if (isStart) {
            DLog.w(key + " 已经开始了");
            return;
        }

        Properties properties = new Properties();
        properties.put(key, subType);
        StatService.trackCustomBeginKVEvent(context, key, properties);

        DLog.d(key + " 开始");
        // Set only after the begin call returns; if the SDK throws, the flag stays false and a
        // later start tries again.
        EventSpUtil.putBoolean(EVENT_TIME_FLAG.concat(key), true);
    }

    /**
     * 结束时长统计，此接口要跟 {@link #sendStartTime(String, String)} 成对调用。
     */
    public void sendEndTime(String key, String subType) {
        boolean isStart = EventSpUtil.getBoolean(EVENT_TIME_FLAG.concat(key));
        if (!isStart) {
            DLog.w(key + " 已经结束了");
            return;
        }

        Properties properties = new Properties();
        properties.put(key, subType);
        StatService.trackCustomEndKVEvent(context, key, properties);

        DLog.d(key + " 结束");
        // Cleared so that the next sendStartTime for this key is accepted again.
        EventSpUtil.putBoolean(EVENT_TIME_FLAG.concat(key), false);
    }

    /**
     * 计算启动耗时
     */
    public void calculateStartTime() {
        boolean startTimeFlag = SPUtil.getBoolean("sp_need_send_launch_time");
        if(!startTimeFlag) {
            DLog.d("非正常启动，不记录启动时长");
            return;
        }

        long diff = System.currentTimeMillis() - BaseApplication.APP_INIT_TIME;
        // Only spans strictly between 0 and 60 s are reported; adding 500 before the integer
        // division rounds to whole seconds, so 2600 ms gives 3 and 2400 ms gives 2.
        if (diff > 0 && diff < 60 * 1000) {
            String time = String.valueOf((diff + 500) / 1000);
            DLog.d("启动耗时：" + time);
            // Ends the launch duration only if a matching sendStartTime set its flag; the server
            // report on the next line is sent either way.
            sendEndTime(context.getString(R.string.app_time_launch_consume_id), "");
            EventUpUtil.getInstance().addTask("time_launch", time);
        }
    }
}
