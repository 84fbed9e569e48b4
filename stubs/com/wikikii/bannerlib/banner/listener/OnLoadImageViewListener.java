/* Stand-in for the wikikii banner library (not served by Maven Central): the banner's image view factory and loader. */
package com.wikikii.bannerlib.banner.listener;

import android.content.Context;
import android.view.View;

public interface OnLoadImageViewListener {
    View createImageView(Context context, boolean isBigImage);

    void onLoadImageView(View view, Object image);
}
