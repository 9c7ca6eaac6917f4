// Stand-in for MPAndroidChart's PieChart (not served by any registry here): holds the pie data it is
// given and draws the slices, hole, values and the marker of the tapped slice; drag rotates it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;
import java.util.Locale;

public class PieChart extends Chart<PieData> {
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawEntryLabels = true;
    private boolean usePercentValues = false;
    private int entryLabelColor = Color.WHITE;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private Highlight highlight;

    private float centerX;
    private float centerY;
    private float radius;
    private float downX;
    private float downY;
    private float downAngle;
    private float downRotation;
    private boolean moved;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(PieData data) {
        highlight = null;
        super.setData(data);
    }

    @Override
    public void clear() {
        highlight = null;
        super.clear();
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    @Override
    protected boolean hasValues() {
        return data != null && data.getDataSet().getEntryCount() > 0 && data.getYValueSum() > 0f;
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntryForIndex(i).getLabel());
        }
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float shift = dp(8);
        centerX = area.centerX();
        centerY = area.centerY();
        radius = Math.max(0f, Math.min(area.width(), area.height()) / 2f - shift);
        float holeRadius = radius * holeRadiusPercent / 100f;
        int selected = highlight == null ? -1 : (int) highlight.getX();

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / sum * 360f * phaseY;
            float r = i == selected ? radius + shift : radius;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(centerX - r, centerY - r, centerX + r, centerY + r), angle, sweep, true, paint);
            angle += sweep;
        }

        if (holeRadiusPercent > 0f) {
            if (transparentCircleRadiusPercent > holeRadiusPercent) {
                paint.setColor(Color.WHITE);
                paint.setAlpha(100);
                canvas.drawCircle(centerX, centerY, radius * transparentCircleRadiusPercent / 100f, paint);
            }
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, holeRadius, paint);
        }

        // Values and labels sit halfway across the ring.
        float textRadius = (radius + holeRadius) / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(13));
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / sum * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = centerX + (float) (textRadius * Math.cos(mid));
            float y = centerY + (float) (textRadius * Math.sin(mid));
            if (sweep > 0f && set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                String text = usePercentValues
                        ? String.format(Locale.US, "%.1f %%", entry.getValue() / sum * 100f)
                        : String.format(Locale.US, "%.1f", entry.getValue());
                canvas.drawText(text, x, y, paint);
                y += paint.getFontSpacing();
            }
            if (sweep > 0f && drawEntryLabels && entry.getLabel() != null) {
                paint.setColor(entryLabelColor);
                canvas.drawText(entry.getLabel(), x, y, paint);
            }
            if (i == selected && marker != null) {
                marker.refreshContent(entry, highlight);
                marker.draw(canvas, x, y);
            }
            angle += sweep;
        }
    }

    /** Index of the slice under the point, or -1 outside the ring. */
    private int indexAt(float x, float y) {
        double dist = Math.hypot(x - centerX, y - centerY);
        if (dist > radius || dist < radius * holeRadiusPercent / 100f) {
            return -1;
        }
        PieDataSet set = data.getDataSet();
        float sum = data.getYValueSum();
        float a = normalize(angleOf(x, y) - rotationAngle);
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += set.getEntryForIndex(i).getValue() / sum * 360f * phaseY;
            if (a < start) {
                return i;
            }
        }
        return -1;
    }

    private float angleOf(float x, float y) {
        return normalize((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)));
    }

    private static float normalize(float angle) {
        angle %= 360f;
        return angle < 0f ? angle + 360f : angle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasValues()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                downAngle = angleOf(x, y);
                downRotation = rotationAngle;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled && (moved
                        || Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    moved = true;
                    // The pie turns only while the finger moves; it does not keep turning after
                    // release, as the library's drag deceleration makes it.
                    rotationAngle = normalize(downRotation + angleOf(x, y) - downAngle);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && highlightPerTapEnabled) {
                    int index = indexAt(x, y);
                    boolean same = highlight != null && (int) highlight.getX() == index;
                    highlight = index < 0 || same ? null
                            : new Highlight(index);
                    invalidate();
                }
                performClick();
                break;
            default:
                break;
        }
        return true;
    }
}
