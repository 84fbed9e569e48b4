/* Stand-in for FlycoTabLayout (not served by Maven Central): the app only shows and hides this view, so it is a plain horizontal scroll container. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
