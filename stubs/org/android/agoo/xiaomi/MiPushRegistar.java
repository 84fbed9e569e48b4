/* Stand-in for Umeng's Xiaomi push channel (vendor push service, not served by Maven Central): registering does nothing. */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
