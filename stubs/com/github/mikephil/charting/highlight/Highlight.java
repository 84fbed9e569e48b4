/* Stand-in for MPAndroidChart 3.1.0 (not served by Maven Central): a highlighted value and where it was drawn. */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final float drawX;
    private final float drawY;

    public Highlight(float x, float y, float drawX, float drawY) {
        this.x = x;
        this.y = y;
        this.drawX = drawX;
        this.drawY = drawY;
    }

    public float getDrawY() {
        return drawY;
    }
}
