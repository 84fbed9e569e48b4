package com.renvelia.collage.widget;

import android.content.Context;

/**
 * Same divider as RecycleViewDivider (orientation, thickness in px, colour value).
 */
public class MyRecycleViewDivider extends RecycleViewDivider {

    public MyRecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation, dividerHeight, dividerColor);
    }
}
