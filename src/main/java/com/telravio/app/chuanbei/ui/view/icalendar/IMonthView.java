/*
 * Draws one calendar month and lets the user pick a single day or a day range in it. Row 0 holds
 * the month title, row 1 the week labels starting on Sunday, and rows 2 onward the days. setMonth
 * sets the month, the mode and the row count, and onMeasure and onDraw size the grid from that row
 * count. Taps are turned back into a day with the same slot formula that onDraw uses, checked
 * against minDay, maxDay and maxDays, stored as rangeStart and rangeEnd, and reported to the
 * CalendarView range listener.
 */
package com.telravio.app.chuanbei.ui.view.icalendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.DisplayUtils;

import debug.log.util.Logger;

public class IMonthView extends View {
    private static final String[] WEEK_LABELS = new String[]{
            "周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    Paint.FontMetricsInt fontMetrics;
    private Paint paint;
    private CalendarDay month;
    private CalendarDay rangeStart;
    private CalendarDay rangeEnd;
    /**
     * This scratch day is moved with setDay while drawing and on each tap. Touch handling stores
     * copies of it in the range ends, so later setDay calls leave those ends unchanged.
     */
    private CalendarDay tempDay;
    /**
     * Counts the grid rows, including the title and week-label rows; it is 0 until setMonth is
     * called.
     */
    private int rows;
    private float cellHeight;
    private float cellWidth;

    // 0: no selection, 1: single day, otherwise a day range
    private int selectMode = 0;
    private int weekColor;
    private int dayColor;
    private int selectedColor;
    private int disabledColor;
    private int todayColor;
    private float titleSize;
    private float daySize;

    private CalendarDay today;
    private CalendarDay minDay;
    private CalendarDay maxDay;
    /**
     * The longest allowed range in days, counting both ends; -1 or 0 turns the limit off.
     */
    private int maxDays = -1;

    public IMonthView(Context context) {
        this(context, null);
    }

    public IMonthView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMonthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cellWidth = 0;
        cellHeight = 0;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IMonthView);

        // attribute indices within R.styleable.IMonthView
        weekColor = a.getColor(4, Color.parseColor("#666666"));
        dayColor = a.getColor(0, Color.parseColor("#999999"));
        todayColor = a.getColor(3, Color.parseColor("#3a95f1"));
        selectedColor = a.getColor(2, Color.parseColor("#FF6C00"));
        disabledColor = Color.parseColor("#eeeeee");
        titleSize = a.getDimension(5, DisplayUtils.spToPx(14));
        daySize = a.getDimension(1, DisplayUtils.spToPx(13));

        a.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        today = new CalendarDay(System.currentTimeMillis());
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    /**
     * These record the cell of the last ACTION_DOWN. ACTION_UP picks its day from them, not from
     * where the finger lifts.
     */
    private int touchColumn;
    private int touchRow;
    private boolean touchOnDay;

    /**
     * numCells counts the grid slots up to the last day, and rows adds the two header rows and
     * rounds up to whole weeks. Example: 31 days with getFirstDayOfWeek() 3 gives 33 slots; 33 / 7
     * is 4, plus 2 is 6, and the remainder 5 adds one, so rows is 7. This method neither requests
     * layout nor invalidates.
     */
    public void setMonth(CalendarDay month, int selectMode, boolean square) {
        this.month = month;
        this.selectMode = selectMode;
        this.squareCells = square;
        tempDay = new CalendarDay(month.getMillis());
        cellHeight = 0;
        int numCells = month.getDaysInMonth() + month.getFirstDayOfWeek() - 1;
        rows = (numCells / 7) + 2;
        if (numCells % 7 > 0) {
            rows++;
        }
    }

    public void setMinDay(CalendarDay minDay) {
        this.minDay = minDay;
    }

    public void setMaxDay(CalendarDay maxDay) {
        this.maxDay = maxDay;
    }

    public CalendarDay getMaxDay() {
        return maxDay;
    }

    public CalendarDay getMinDay() {
        return minDay;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (month == null)
            return;
        // Cell sizes are taken from the current view size on the first draw after setMonth and are
        // reused until the next setMonth.
        if (cellHeight == 0) {
            cellWidth = getWidth() * 1f / 7;
            cellHeight = getHeight() * 1f / rows;
        }
        paint.setColor(Color.BLACK);
        paint.setTextSize(titleSize * 1.3f);
        fontMetrics = paint.getFontMetricsInt();
        // The baseline centres text in row 0 (cell centre minus half of top plus bottom) and is
        // then moved down by 13/10 using integer arithmetic.
        float baseLine = (int) ((cellHeight - fontMetrics.bottom - fontMetrics.top) / 2f) * 13 / 10;
        canvas.drawText(month.format("yyyy年MM月"), getWidth() / 2, baseLine, paint);
        paint.setColor(weekColor);
        paint.setTextSize(titleSize);
        fontMetrics = paint.getFontMetricsInt();
        baseLine = (int) ((3 * cellHeight - fontMetrics.bottom - fontMetrics.top) / 2f);
        for (int i = 0; i < WEEK_LABELS.length; i++) {
            canvas.drawText(WEEK_LABELS[i], i * cellWidth + 0.5f * cellWidth, baseLine, paint);
        }
        paint.setTextSize(daySize);
        fontMetrics = paint.getFontMetricsInt();

        for (int i = 2; i <= rows; i++) {
            baseLine = (int) (((i + 1) * cellHeight + i * cellHeight
                    - fontMetrics.bottom - fontMetrics.top) / 2f);
            for (int j = 0; j < WEEK_LABELS.length; j++) {
                // Slot numbers run from 1 across the weeks, and slot s is day s -
                // getFirstDayOfWeek() + 1. Example: with getFirstDayOfWeek() 3, row 2 column 2 is
                // slot 3 and day 1, while slots 1 and 2 stay blank.
                int day = (i - 2) * 7 + j + 1;
                if (day >= month.getFirstDayOfWeek()
                        && day < month.getDaysInMonth() + month.getFirstDayOfWeek()) {
                    day = day - month.getFirstDayOfWeek() + 1;
                    tempDay.setDay(day);
                    // Days before minDay or after maxDay are greyed out; the same bounds reject
                    // them in onTouchEvent.
                    if (minDay != null && tempDay.compareTo(minDay) < 0) {
                        paint.setColor(disabledColor);
                    } else if (maxDay != null && tempDay.compareTo(maxDay) > 0) {
                        paint.setColor(disabledColor);
                    } else {
                        paint.setColor(dayColor);
                    }
                    // Today shows 今 instead of its number. When selected, it gets the circle but
                    // keeps its own text colour: the normal day colour becomes todayColor, and a
                    // disabled grey stays grey.
                    if (month.compareMonth(today) == 0 && today.getDay() == day) {
                        if (isInRange(tempDay)) {
                            int color = paint.getColor();
                            paint.setColor(selectedColor);
                            canvas.drawCircle(j * cellWidth + 0.5f * cellWidth, i * cellHeight + 0.5f * cellHeight, 0.35f * Math.min(cellWidth, cellHeight), paint);
                            paint.setColor(color);
                        }
                        if (paint.getColor() == dayColor) {
                            paint.setColor(todayColor);
                        }
                        canvas.drawText("今", j * cellWidth + 0.5f * cellWidth, baseLine, paint);
                    } else if (isInRange(tempDay)) {
                        paint.setColor(selectedColor);
                        canvas.drawCircle(j * cellWidth + 0.5f * cellWidth, i * cellHeight + 0.5f * cellHeight, 0.35f * Math.min(cellWidth, cellHeight), paint);
                        paint.setColor(Color.WHITE);
                        canvas.drawText(String.valueOf(day), j * cellWidth + 0.5f * cellWidth, baseLine, paint);
                        paint.setColor(dayColor);
                    } else {
                        canvas.drawText(String.valueOf(day), j * cellWidth + 0.5f * cellWidth, baseLine, paint);
                    }
                }
            }
        }

    }

    /**
     * The check is inclusive at both ends and returns false while either end is null.
     */
    private boolean isInRange(CalendarDay day) {
        return rangeStart != null && rangeEnd != null && rangeStart.compareTo(day) <= 0
                && rangeEnd.compareTo(day) >= 0;
    }

    private boolean squareCells;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(0, widthMeasureSpec);
        // With square cells, each row is one seventh of the width tall, so width 700 and 7 rows
        // give 700; otherwise the view is as tall as it is wide. Before setMonth, rows is 0, so
        // square mode measures 0 high.
        int height = squareCells ? (width / 7) * rows : width;
        setMeasuredDimension(width, height);
        Logger.e((squareCells?((width / 7) * rows) :width) + "," + rows);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch pass on when there is no month or selection is turned
        // off.
        if (month == null || selectMode == 0)
            return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // the first two rows hold the month title and the week labels
                if (y < 2 * cellHeight) {
                    touchOnDay = false;
                    return false;
                }
                touchOnDay = true;
                touchColumn = (int) (x / cellWidth);
                // touchRow is one less than the grid row, so touchRow - 1 in ACTION_UP is the week
                // index.
                touchRow = (int) (y / cellHeight) - 1;
                return true;
            case MotionEvent.ACTION_UP:
                if (!touchOnDay) {
                    return true;
                }
                // This uses the same slot formula as onDraw: with getFirstDayOfWeek() 3, a tap in
                // grid row 2 column 2 gives 0 * 7 + 2 + 1 - 3 + 1 = 1. Blank slots and days
                // outside the bounds are consumed without changing the selection.
                int day = (touchRow - 1) * 7 + touchColumn + 1 - month.getFirstDayOfWeek() + 1;
                if (day < 1) {
                    return true;
                }
                if (day > month.getDaysInMonth()) {
                    return true;
                }
                tempDay.setDay(day);
                if (minDay != null && tempDay.compareTo(minDay) < 0) {
                    return true;
                }
                if (maxDay != null && tempDay.compareTo(maxDay) > 0) {
                    return true;
                }
                // In single mode, tapping the selected day clears it, and any other day becomes a
                // one-day range.
                if (selectMode == 1) {
                    if (rangeStart != null && rangeStart.compareTo(tempDay) == 0) {
                        rangeStart = null;
                        rangeEnd = null;
                    } else {
                        rangeStart = new CalendarDay(tempDay.getMillis());
                        rangeEnd = new CalendarDay(tempDay.getMillis());
                    }
                } else {
                    // In range mode with a one-day selection, tapping that day again clears it. A
                    // second day extends the range toward itself, unless the inclusive span
                    // (daysBetween plus 1) exceeds maxDays; for example, 8 against maxDays 7 shows
                    // a toast and restarts at the tapped day. With no selection or a full range,
                    // the tap starts over at the tapped day.
                    if (rangeStart != null && rangeStart.compareTo(rangeEnd) == 0) {
                        if (rangeStart.compareTo(tempDay) == 0) {
                            rangeStart = null;
                            rangeEnd = null;
                        } else {
                            if (maxDays > 0 && rangeStart.daysBetween(tempDay) + 1 > maxDays) {
                                Toast.makeText(getContext(), "跨度最大不能超过" + maxDays + "天", Toast.LENGTH_SHORT).show();
                                rangeStart = new CalendarDay(tempDay.getMillis());
                                rangeEnd = new CalendarDay(tempDay.getMillis());
                            } else {
                                if (rangeStart.compareTo(tempDay) > 0) {
                                    rangeStart = new CalendarDay(tempDay.getMillis());
                                } else {
                                    rangeEnd = new CalendarDay(tempDay.getMillis());
                                }
                            }
                        }
                    } else {
                        rangeStart = new CalendarDay(tempDay.getMillis());
                        rangeEnd = new CalendarDay(tempDay.getMillis());
                    }
                }
                if (rangeListener != null) {
                    rangeListener.onRangeSelected(rangeStart, rangeEnd);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private CalendarView.OnRangeSelectedListener rangeListener;

    public void setOnSelectedListener(CalendarView.OnRangeSelectedListener rangeListener) {
        this.rangeListener = rangeListener;
    }

    /**
     * Stores the given objects as they are and does not redraw.
     */
    public void setRange(CalendarDay rangeStart, CalendarDay rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public int getRows() {
        return rows;
    }

    public CalendarDay getMonth() {
        return month;
    }
}
