/* Stand-in for MMKV (native key-value store, not served by Maven Central): only initialize, which sets up the root folder. */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {

    /** Creates the storage folder under the app's files dir and returns its path, as the real call does. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
