package com.renvelia.collage.business.coupon.video.viewpager;

/**
 * Page events of a ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * The first page has been attached, so the list is ready to play.
     */
    void onInitComplete();

    /**
     * The page at position left the screen; isNext is true when the list moved forward.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * The list settled on the page at position; isNext is true when it moved forward to get there.
     */
    void onPageSelected(int position, boolean isNext);
}
