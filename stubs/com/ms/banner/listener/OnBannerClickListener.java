/* Stand-in for the ms banner library (not served by Maven Central): told which page of the banner was tapped. */
package com.ms.banner.listener;

public interface OnBannerClickListener {
    void onBannerClick(int position);
}
