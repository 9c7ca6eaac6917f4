/*
 * Measures every visible child to one column width and places the children left to right in rows
 * of three. Each row is as tall as its tallest child, with the same spacing between columns and
 * between rows. GONE children take no cell. onMeasure and onLayout walk the children the same way,
 * so the placed rows match the measured height.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grid of filter chips: children fill equal-width columns, three to a row, wrapping to new rows.
 */
public class TableLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int spacing;

    public TableLayout(Context context) {
        this(context, null);
    }

    public TableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10dp in pixels, used both between columns and between rows.
        spacing = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    private int columnWidth(int width) {
        // Example: width 1000 with no padding and spacing 30 gives (1000 - 60) / 3 = 313; widths
        // too narrow for the spacing clamp to 0.
        return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - spacing * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int columnWidth = columnWidth(width);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // A fixed height is measured exactly; wrap_content or match_parent children are
            // measured at their natural height.
            int childHeightSpec = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY), childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            column++;
            if (column == COLUMNS) {
                // Spacing is added after every full row.
                height += rowHeight + spacing;
                rowHeight = 0;
                column = 0;
            }
        }
        // A partial last row adds its height without spacing, and after a full last row the
        // trailing spacing is removed. Example: six children 40 tall with spacing 30 give 70 + 70
        // - 30 = 110 plus padding; with no children only padding remains.
        if (column > 0) {
            height += rowHeight;
        } else if (height > getPaddingTop() + getPaddingBottom()) {
            height -= spacing;
        }
        // resolveSize respects an exact or at-most height from the parent.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Recomputed from the actual bounds; it matches onMeasure when the laid-out width equals
        // the measured width.
        int columnWidth = columnWidth(r - l);
        int top = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + column * (columnWidth + spacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            column++;
            if (column == COLUMNS) {
                top += rowHeight + spacing;
                rowHeight = 0;
                column = 0;
            }
        }
    }
}
