/* Stand-in for MPAndroidChart 3.1.0 (not served by Maven Central): a bar chart view; the app only subclasses it for touch handling, so it holds no bar data types and draws only the no-data text. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class BarChart extends Chart<Object> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
