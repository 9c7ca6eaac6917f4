/*
 * Draws a small white upward triangle under the anchor view's tab indicator, centred between the
 * indicator's left and right edges. Those edges come from private int fields of the anchor's own
 * class, read by reflection on each draw.
 */
package com.telravio.app.chuanbei.ui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.util.DisplayUtils;

import java.lang.reflect.Field;

public class TabIndicatorDrawable extends Drawable
{
    View anchorView;
    Paint paint;
    float arrowSize;

    public TabIndicatorDrawable (View anchorView)
    {
        this.anchorView = anchorView;
        paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        arrowSize = DisplayUtils.dpToPx(6.0F);
    }

    int readIndicatorField (String name)
    {
        try {
            // getDeclaredField looks only at the anchor's runtime class, not its superclasses; any
            // failure is printed and yields 0.
            Field field = anchorView.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (int) field.get(anchorView);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void draw (@NonNull Canvas canvas)
    {
        int indicatorLeft = readIndicatorField("mIndicatorLeft");
        int indicatorRight = readIndicatorField("mIndicatorRight");
        int height = anchorView.getHeight();
        // Edges of 0 and 0, as after failed reads, fail the right > left test, so nothing is
        // drawn.
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            Path path = new Path();
            // Halved in int arithmetic before widening, so edges 3 and 8 give 5.0; the base sits
            // one pixel below the bottom edge and the tip arrowSize above it.
            float centerX = (indicatorLeft + indicatorRight) / 2;
            path.moveTo(centerX - arrowSize, height + 1);
            path.lineTo(centerX, height - arrowSize);
            path.lineTo(centerX + arrowSize, height + 1);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setAlpha (@IntRange(from = 0, to = 255) int alpha)
    {

    }

    @Override
    public void setColorFilter (@Nullable ColorFilter colorFilter)
    {

    }

    @Override
    public int getOpacity ()
    {
        return PixelFormat.UNKNOWN;
    }
}
