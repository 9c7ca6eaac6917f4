// Stand-in for MPAndroidChart's Chart base class (not served by any registry here): holds the data,
// description, legend and marker, runs the Y animation and draws the legend or the no-data text;
// the subclasses draw the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T> extends View {
    protected T data;
    protected MarkerView marker;
    /** Animation progress 0..1 applied to the drawn values. */
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Only redraws here; the library also recomputes the data's bounds and the legend.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    /** True when there is something to draw; otherwise the no-data text is shown. */
    protected abstract boolean hasValues();

    /** Adds one colour and label per legend item. */
    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    protected abstract void drawData(Canvas canvas, RectF area);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasValues()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        drawLegend(canvas, area);
        drawData(canvas, area);
        if (description.isEnabled() && description.getText() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(8));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5),
                    getHeight() - getPaddingBottom() - dp(5), paint);
        }
    }

    /** Draws the legend where it is aligned and takes its room out of the area left for the data. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        collectLegend(colors, labels);
        if (!legend.isEnabled() || colors.isEmpty()) {
            return;
        }
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float form = dp(legend.getFormSize());
        float formToText = dp(5);
        float xSpace = dp(legend.getXEntrySpace());
        float ySpace = dp(legend.getYEntrySpace());
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = Math.max(form, paint.getFontSpacing());
        float[] widths = new float[labels.size()];
        float boxWidth = 0f;
        for (int i = 0; i < widths.length; i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            widths[i] = form + formToText + paint.measureText(label);
            boxWidth = horizontal ? boxWidth + widths[i] + (i > 0 ? xSpace : 0) : Math.max(boxWidth, widths[i]);
        }
        float boxHeight = horizontal ? lineHeight : widths.length * lineHeight + (widths.length - 1) * ySpace;

        float x;
        switch (legend.getHorizontalAlignment()) {
            case CENTER:
                x = area.centerX() - boxWidth / 2f;
                break;
            case RIGHT:
                x = area.right - boxWidth;
                break;
            default:
                x = area.left;
        }
        // Every vertical alignment other than CENTER puts the legend at the bottom, whereas the
        // library also places it at the top.
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER
                ? area.centerY() - boxHeight / 2f : area.bottom - boxHeight;

        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < widths.length; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            float cy = y + lineHeight / 2f;
            // Every form other than CIRCLE is drawn as a square, while the library also draws line
            // forms or none.
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, cy, form / 2f, paint);
            } else {
                canvas.drawRect(x, cy - form / 2f, x + form, cy + form / 2f, paint);
            }
            paint.setColor(Color.BLACK);
            String label = labels.get(i) == null ? "" : labels.get(i);
            canvas.drawText(label, x + form + formToText, cy - (fm.ascent + fm.descent) / 2f, paint);
            if (horizontal) {
                x += widths[i] + xSpace;
            } else {
                y += lineHeight + ySpace;
            }
        }

        if (horizontal && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            area.bottom -= boxHeight;
        } else if (!horizontal && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
            area.left += boxWidth;
        } else if (!horizontal && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            area.right -= boxWidth;
        }
    }
}
