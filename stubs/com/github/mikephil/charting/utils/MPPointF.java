/* Stand-in for MPAndroidChart 3.1.0 (not served by Maven Central): a float point, used as a marker offset (markers are not drawn, so it is not kept). */
package com.github.mikephil.charting.utils;

public class MPPointF {

    public MPPointF(float x, float y) {
    }
}
