/*
 * getItemOffsets reserves a gap after every row but the last, below the row in a vertical list and
 * to its right otherwise, and onDraw fills that gap with a rectangle. Both convert dp to pixels
 * with the same rounding, so the line fits its gap exactly. The margins inset the line across the
 * list: left and right in a vertical list, top and bottom in a horizontal one.
 */
package com.telravio.app.chuanbei.ui.view.trecyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given colour and thickness (dp) between rows, inset by the margins (dp).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int colorRes;
    /**
     * Compared with LinearLayout.VERTICAL; any other value is treated as horizontal.
     */
    private final int orientation;
    private float size;
    private float marginLeft;
    private float marginRight;

    public DividerDecoration(int colorRes, float sizeDp, int orientation) {
        this.colorRes = colorRes;
        this.size = sizeDp;
        this.orientation = orientation;
    }

    /** Same inset on both ends of the line. */
    public void setMargin(float margin) {
        marginLeft = margin;
        marginRight = margin;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(float marginRight) {
        this.marginRight = marginRight;
    }

    /** Replaces the thickness given to the constructor. */
    public void setDividerHeight(float height) {
        this.size = height;
    }

    private int px(RecyclerView parent, float dp) {
        // Rounds up, so a thin line never vanishes: 0.5dp at density 1.5 is 0.75, which becomes 1
        // pixel.
        return (int) Math.ceil(dp * parent.getResources().getDisplayMetrics().density);
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, is treated like the last row
        // and gets no divider.
        return position == RecyclerView.NO_POSITION || position == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, px(parent, size));
        } else {
            outRect.set(0, 0, px(parent, size), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The colour is resolved from the resource on every draw, using the list's context.
        paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        int thickness = px(parent, size);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == LinearLayout.VERTICAL) {
                // Adding the translation keeps the line attached to a row that is moving in an
                // animation.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                canvas.drawRect(parent.getPaddingLeft() + px(parent, marginLeft), top,
                        parent.getWidth() - parent.getPaddingRight() - px(parent, marginRight), top + thickness, paint);
            } else {
                int left = child.getRight() + Math.round(child.getTranslationX());
                canvas.drawRect(left, parent.getPaddingTop() + px(parent, marginLeft),
                        left + thickness, parent.getHeight() - parent.getPaddingBottom() - px(parent, marginRight), paint);
            }
        }
    }
}
