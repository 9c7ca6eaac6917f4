/*
 * A ViewPager whose swiping can be switched off, which lets nested ViewPagers scroll first and
 * briefly re-allows interception for multi-touch events. setScrollEnabled gates both
 * onInterceptTouchEvent and onTouchEvent. requestDisallowInterceptTouchEvent records the last flag
 * so that dispatchTouchEvent can act on it.
 */
package com.telravio.app.chuanbei.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    //是否允许滑动
    private boolean scrollEnabled = true;
    //表示之前是否禁用
    private boolean interceptDisallowed = false;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    // call this when you need to enable or disable swiping
    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Reporting any child ViewPager as scrollable makes this pager leave horizontal drags to
        // the inner pager.
        if (v != this && v instanceof ViewPager) {
            return true;
        }

        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With more than one pointer while interception is blocked, interception is allowed for
        // this one dispatch and the block is restored afterwards.
        if (ev.getPointerCount() > 1 && interceptDisallowed) {
            requestDisallowInterceptTouchEvent(false);

            boolean ret = super.dispatchTouchEvent(ev);

            requestDisallowInterceptTouchEvent(true);

            return ret;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        // When disabled, the pager neither intercepts nor consumes touches, so they go to its
        // children or parents.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        interceptDisallowed = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
