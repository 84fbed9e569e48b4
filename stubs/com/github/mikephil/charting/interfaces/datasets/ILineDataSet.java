/* Stand-in for MPAndroidChart 3.1.0 (not served by Maven Central): what a line chart reads from a data set. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();

    int getColor();

    float getLineWidth();

    void setDrawValues(boolean enabled);
}
