package com.renvelia.collage.base.callback;

/**
 * Page selection of a view pager.
 */
public interface OnPagerListener {
    void onPageSelected(int position);
}
