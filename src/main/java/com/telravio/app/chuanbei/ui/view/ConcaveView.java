/*
 * Draws a stroked outline around a LinearLayout in which each corner can be cut inward by a
 * quarter-circle instead of meeting square. Radius, colour and the four corner flags are read once
 * from XML attributes in the constructor. onLayout caches the current size, and onDraw rebuilds
 * one path from those values on every draw.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.DisplayUtils;

public class ConcaveView extends LinearLayout {
    private float radius;

    private int color;

    private boolean topLeftConcave;

    private boolean topRightConcave;

    private boolean bottomLeftConcave;

    private boolean bottomRightConcave;

    private float width;

    private float height;

    private Paint paint;
    private Path path;


    public ConcaveView(Context context) {
        this(context, null);
    }

    public ConcaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConcaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // ViewGroups skip onDraw by default; this enables it so the outline appears.
        setWillNotDraw(false);
        // Attributes are read by raw index into the ConcaveView styleable, so this mapping must
        // follow the styleable's attribute order. The radius defaults to 15dp and the colour to
        // main_bg.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ConcaveView);
        radius = ta.getDimension(3, DisplayUtils.dpToPx(15.0F));
        color = ta.getColor(0, context.getResources().getColor(R.color.main_bg));
        topLeftConcave = ta.getBoolean(2, false);
        topRightConcave = ta.getBoolean(5, false);
        bottomLeftConcave = ta.getBoolean(1, false);
        bottomRightConcave = ta.getBoolean(4, false);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // The 3-pixel stroke is centred on the path, so along the view's edges half of it lies
        // outside the view bounds.
        paint.setStrokeWidth(3);

        path = new Path();
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect;

        // The path is rebuilt from scratch on each draw; drawing starts and ends
        // mid-way down the left edge.
        path.reset();
        path.moveTo(0, height / 2.0f);
        if (topLeftConcave) {
            // Each concave corner is an arc centred on the corner itself, so it curves into the
            // view; here it spans (radius,0) to (0,radius). addArc starts a separate contour, so
            // the edge line stops at the arc's left end and moveTo resumes from its top end.
            rect = new RectF(-radius, -radius, radius, radius);
            path.lineTo(0, radius);
            path.addArc(rect, 0, 90);
            path.moveTo(radius, 0);
        } else {
            path.lineTo(0, 0);
        }

        if (topRightConcave) {
            rect = new RectF(width-radius, -radius, width+radius, radius );
            path.lineTo(width - radius, 0);
            path.addArc(rect, 90, 90);
            path.moveTo(width, radius);
        } else {
            path.lineTo(width, 0);
        }

        if (bottomRightConcave) {
            rect = new RectF(width-radius, height-radius, width+radius, height+radius );
            path.lineTo(width, height - radius);
            // 180-360 is -180, the same start as 180, so the arc runs clockwise from
            // (width-radius,height) to (width,height-radius).
            path.addArc(rect, 180-360, 90);
            path.moveTo(width - radius, height);
        } else {
            path.lineTo(width, height);
        }

        if (bottomLeftConcave) {
            rect = new RectF(-radius, height-radius, radius, height+radius );
            path.lineTo(radius, height);
            // -90 equals 270, so the arc runs from (0,height-radius) to (radius,height).
            path.addArc(rect, 270-360, 90);
            path.moveTo(0, height - radius);
        } else {
            path.lineTo(0, height);
        }

        path.lineTo(0, height / 2.0f);

        canvas.drawPath(path, paint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The size is cached here for onDraw. Before the first layout both values are 0, and the
        // outline collapses to a point.
        width = getWidth();
        height = getHeight();
    }
}
