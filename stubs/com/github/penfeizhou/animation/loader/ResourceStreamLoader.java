/* Stand-in for APNG4Android (animation decoder, not served by Maven Central): reads image bytes from an app resource. */
package com.github.penfeizhou.animation.loader;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ResourceStreamLoader implements Loader {
    private final Context context;
    private final int resId;

    public ResourceStreamLoader(Context context, int resId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resId = resId;
    }

    @Override
    public InputStream obtain() throws IOException {
        return context.getResources().openRawResource(resId);
    }
}
