/* Stand-in for Umeng's OPPO push channel (vendor push service, not served by Maven Central): registering does nothing. */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
