/*
 * A LinearLayout that, when its draw flag is on, paints a row of triangular teeth in one colour
 * along its bottom edge. The constructor reads the tooth count, colour and flags from styled
 * attributes. onLayout stores the current size, and onDraw builds one closed zigzag path from it.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.R;

/**
 * 锯齿view
 */
public class SawtoothView extends LinearLayout {
    private int toothCount;//齿数
    private int toothColor;//齿的颜色
    private boolean inverted;//是否反直
    private float viewWidth;//view的宽
    private float viewHeight;//view的高
    private Paint paint;
    private boolean drawEnabled, shadowEnabled, outlined;

    public SawtoothView(Context context) {
        this(context, null);
    }

    public SawtoothView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SawtoothView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SawtoothView);
        // Attributes are read by index with defaults: 15 teeth, the main background colour and
        // every flag off.
        toothCount = typedArray.getInteger(3, 15);
        toothColor = typedArray.getColor(1, context.getResources().getColor(R.color.main_bg));
        inverted = typedArray.getBoolean(2, false);
        shadowEnabled = typedArray.getBoolean(5, false);
        outlined = typedArray.getBoolean(4, false);
        drawEnabled = typedArray.getBoolean(0,false);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(toothColor);


        typedArray.recycle();//回收一下属性的内存
        // A layout without a background skips onDraw unless told otherwise.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing is off unless the attribute turns it on.
        if (!drawEnabled) return;
        // Teeth divide the width evenly, and each is about 0.705 of its width tall (1.41 / 2).
        // Example: 300 px wide with 15 teeth gives teeth 20 px wide and about 14.1 px tall.
        float width = viewWidth / toothCount;//单个齿的宽
        float height = 1.41f * width / 2;//单个齿的高

        Path path = new Path();
        // The zigzag peaks at each multiple of the tooth width and touches the bottom edge halfway
        // between them. Closing along the bottom fills teeth that stand on the edge, with a half
        // tooth at each end.
        path.moveTo(0, viewHeight);
        for (int i = 0; i < toothCount; i++) {
            path.lineTo(width * i, viewHeight - height);
            path.lineTo(width * i + (width / 2), viewHeight);
        }
        path.lineTo(width * toothCount, viewHeight - height);
        path.lineTo(width * toothCount, viewHeight);
        //闭合
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cached after every layout so onDraw uses the current size; before the first layout both
        // values stay 0 and the path has no area.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
