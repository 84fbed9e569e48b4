/*
 * Only forwards each constructor to MyTablayout and adds no behaviour of its own, so this type can
 * be used wherever that view is expected.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renvelia.collage.base.widget.MyTablayout;

/**
 * The income/order modules' name for base.widget.MyTablayout (setNormalTabs, setTabMode,
 * setupWithViewPager); same view.
 */
public class MyTabLayout extends MyTablayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
