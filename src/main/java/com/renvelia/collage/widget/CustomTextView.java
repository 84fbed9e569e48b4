package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The order module's name for base.widget.CustomTextView (left label / right value); same view.
 */
public class CustomTextView extends com.renvelia.collage.base.widget.CustomTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
