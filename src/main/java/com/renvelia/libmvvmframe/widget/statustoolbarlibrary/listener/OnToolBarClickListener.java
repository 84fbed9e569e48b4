package com.renvelia.libmvvmframe.widget.statustoolbarlibrary.listener;

/**
 * Clicks on the left, center and right text of a StatusToolBarView.
 */
public interface OnToolBarClickListener {
    void onLeftClick();

    void onCenterClick();

    void onRightClick();
}
