// Stand-in for MPAndroidChart's Legend (not served by any registry here): where and how the chart
// draws its colour key (sizes in dp, as in the library).
package com.github.mikephil.charting.components;

/**
 * Keeps the legend settings, with the same defaults as the library; setPosition maps its single
 * value onto alignment and orientation.
 */
public class Legend {

    public enum LegendPosition { RIGHT_OF_CHART_CENTER }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { CENTER, BOTTOM }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendForm { SQUARE, CIRCLE }

    private boolean enabled = true;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float textSize = 10f;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;

    /** The old single setting for the place; later alignment/orientation calls override it. */
    public void setPosition(LegendPosition position) {
        if (position == LegendPosition.RIGHT_OF_CHART_CENTER) {
            horizontalAlignment = LegendHorizontalAlignment.RIGHT;
            verticalAlignment = LegendVerticalAlignment.CENTER;
            orientation = LegendOrientation.VERTICAL;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Stores the size exactly as given, unlike MPAndroidChart, which clamps it to 6–24 and
     * converts it from dp to pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }
}
