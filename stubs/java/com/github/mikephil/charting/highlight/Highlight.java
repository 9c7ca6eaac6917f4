// Stand-in for MPAndroidChart's Highlight (not served by any registry here): which entry is
// selected (its x, the slice index of a pie).
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;

    public Highlight(float x) {
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
