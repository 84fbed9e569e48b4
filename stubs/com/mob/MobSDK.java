/* Stand-in for MobSDK (share/sign-in service, not served by Maven Central): init only keeps the application context. */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx != null ? ctx.getApplicationContext() : null;
    }
}
