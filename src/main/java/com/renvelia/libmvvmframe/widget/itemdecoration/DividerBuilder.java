/*
 * Collects four Divider.SideLine values, one per edge, and passes them to a new Divider in left,
 * top, right, bottom order. Each side starts as the shared NONE line, so a side whose setter is
 * never called gets isHave false, colour 0, and zero width and padding. Each setter replaces its
 * side as a whole and returns the builder so calls can chain; setting a side twice keeps only the
 * last values.
 */
package com.renvelia.libmvvmframe.widget.itemdecoration;

import android.support.annotation.ColorInt;

/**
 * Builds a Divider side by side; sides not set have no line.
 */
public class DividerBuilder {

    private static final Divider.SideLine NONE = new Divider.SideLine(false, 0, 0, 0, 0);

    private Divider.SideLine leftSideLine = NONE;
    private Divider.SideLine topSideLine = NONE;
    private Divider.SideLine rightSideLine = NONE;
    private Divider.SideLine bottomSideLine = NONE;

    public DividerBuilder setLeftSideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        leftSideLine = new Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public DividerBuilder setTopSideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        topSideLine = new Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public DividerBuilder setRightSideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        rightSideLine = new Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public DividerBuilder setBottomSideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        bottomSideLine = new Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    /**
     * Each call builds a new Divider from the current sides, so create can be called more than
     * once. Setters replace fields rather than change SideLine objects, so later setter calls
     * leave Dividers already created as they were.
     */
    public Divider create() {
        return new Divider(leftSideLine, topSideLine, rightSideLine, bottomSideLine);
    }
}
