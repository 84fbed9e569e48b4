/* Stand-in for Umeng's vivo push channel (vendor push service, not served by Maven Central): registering does nothing. */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
