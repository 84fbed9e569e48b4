/* Stand-in for MPAndroidChart 3.1.0 (not served by Maven Central): a highlighted value; the stand-in charts highlight nothing, so none is made. */
package com.github.mikephil.charting.highlight;

public class Highlight {

    public float getDrawY() {
        return 0f;
    }
}
