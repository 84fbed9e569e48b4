/* Stand-in for MPAndroidChart 3.1.0 (not served by Maven Central): y axis settings (not drawn; only the axis minimum is kept, in AxisBase). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public void setDrawZeroLine(boolean enabled) {
    }

    /** Starting at zero means an axis minimum of 0. */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        }
    }

    public void setMinWidth(float minWidth) {
    }
}
