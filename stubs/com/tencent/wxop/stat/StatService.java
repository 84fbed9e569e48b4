/* Stand-in for Tencent MTA (analytics service, not served by Maven Central): events are not sent anywhere. */
package com.tencent.wxop.stat;

import android.content.Context;

import java.util.Properties;

public class StatService {

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void trackCustomBeginKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void trackCustomEndKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void reportError(Context context, String error) {
    }
}
