/* Stand-in for MobSDK (share/sign-in service, not served by Maven Central): there is no service to set up, so init does nothing. */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context ctx) {
    }
}
