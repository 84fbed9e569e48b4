package com.renvelia.libmvvmframe.widget.itemdecoration;

import android.support.annotation.ColorInt;

/**
 * The lines drawn around one item: one SideLine per side. Built with DividerBuilder.
 */
public class Divider {

    final SideLine leftSideLine;
    final SideLine topSideLine;
    final SideLine rightSideLine;
    final SideLine bottomSideLine;

    Divider(SideLine leftSideLine, SideLine topSideLine, SideLine rightSideLine, SideLine bottomSideLine) {
        this.leftSideLine = leftSideLine;
        this.topSideLine = topSideLine;
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }

    /**
     * One side's line. Width and paddings are in dp; the paddings shorten the line at its start
     * and end. A line that is not "have" takes no space and is not drawn.
     */
    static class SideLine {
        final boolean isHave;
        @ColorInt
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.isHave = isHave;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
