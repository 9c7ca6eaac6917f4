/*
 * Wraps its first child in a ViewDragHelper. The callback refuses direct captures and captures the
 * child only in onEdgeDragStarted, which records draggingEdge. That edge then chooses the axis,
 * clamps the position to one side and sets the settle target on release. computeScroll drives the
 * settle animation, and when the helper goes idle with the child fully off screen, the hosting
 * Activity is finished.
 */
package com.telravio.app.chuanbei.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * Swipe-to-go-back container: the content can be dragged in from the enabled edges
 * (ViewDragHelper edge flags, e.g. 1 = left, 12 = top and bottom). Released past a third of the
 * way it slides out and the activity finishes; otherwise it slides back. Drag progress is
 * reported to the listener.
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * A release past this share of the width or height slides out; it is also the divisor that
     * turns drag distance into dragFraction.
     */
    private static final float FINISH_FRACTION = 0.3f;

    private final ViewDragHelper dragHelper;
    private int dragEdge = ViewDragHelper.EDGE_LEFT;
    /**
     * Set only when a drag is captured; range, clamping, progress and release logic all read it.
     */
    private int draggingEdge;
    private View scrollChild;
    private OnSwipeBackListener swipeBackListener;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 1f keeps the helper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(dragEdge);
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        dragHelper.setEdgeTrackingEnabled(dragEdge);
    }

    /** A child that scrolls itself; the swipe does not start while it can still scroll that way. */
    public void setScrollChild(View scrollChild) {
        this.scrollChild = scrollChild;
    }

    public void setOnSwipeBackListener(OnSwipeBackListener listener) {
        this.swipeBackListener = listener;
    }

    /**
     * Dragging from the left edge moves content right, which would clash with a child that can
     * still scroll toward its start (-1). The other edges map the same way, and any edge other
     * than left, right or top is treated as bottom.
     */
    private boolean childCanScroll(int edge) {
        if (scrollChild == null) {
            return false;
        }
        switch (edge) {
            case ViewDragHelper.EDGE_LEFT:
                return scrollChild.canScrollHorizontally(-1);
            case ViewDragHelper.EDGE_RIGHT:
                return scrollChild.canScrollHorizontally(1);
            case ViewDragHelper.EDGE_TOP:
                return scrollChild.canScrollVertically(-1);
            default:
                return scrollChild.canScrollVertically(1);
        }
    }

    private boolean horizontal() {
        return draggingEdge == ViewDragHelper.EDGE_LEFT || draggingEdge == ViewDragHelper.EDGE_RIGHT;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to the helper once it is processing
        // it.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            // Redraws every frame until the settle animation ends.
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Touches inside the child never start a drag; only edge swipes reach
            // captureChildView.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            // With dragEdge 12, a top swipe (4) passes and a left swipe (1) does not; a child that
            // can still scroll that way also blocks capture.
            if (getChildCount() > 0 && (edgeFlags & dragEdge) != 0 && !childCanScroll(edgeFlags)) {
                draggingEdge = edgeFlags;
                dragHelper.captureChildView(getChildAt(0), pointerId);
            }
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // The range is non-zero only on the active axis, so the helper moves the child along
            // that axis alone.
            return horizontal() ? getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return horizontal() ? 0 : getHeight();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            if (draggingEdge == ViewDragHelper.EDGE_LEFT) {
                // With width 1080, a left of -50 clamps to 0 and a left of 1200 clamps to 1080.
                return Math.max(0, Math.min(left, getWidth()));
            } else if (draggingEdge == ViewDragHelper.EDGE_RIGHT) {
                // Mirror of the left case: the child stays between -width and 0.
                return Math.max(-getWidth(), Math.min(left, 0));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            if (draggingEdge == ViewDragHelper.EDGE_TOP) {
                return Math.max(0, Math.min(top, getHeight()));
            } else if (draggingEdge == ViewDragHelper.EDGE_BOTTOM) {
                return Math.max(-getHeight(), Math.min(top, 0));
            }
            return 0;
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // With width 1000 and left 150, fraction is 0.15 and dragFraction 0.5; at 300 or more
            // dragFraction stays at 1.
            float fraction = horizontal() ? Math.abs(left) / (float) getWidth() : Math.abs(top) / (float) getHeight();
            if (swipeBackListener != null) {
                swipeBackListener.onViewPositionChanged(Math.min(1f, fraction / FINISH_FRACTION), fraction);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int left = 0;
            int top = 0;
            // Release speed plays no part. With width 1000, a left of 301 settles at 1000 (off to
            // the right), while 250 settles back at 0.
            if (horizontal() && Math.abs(releasedChild.getLeft()) > getWidth() * FINISH_FRACTION) {
                left = releasedChild.getLeft() > 0 ? getWidth() : -getWidth();
            } else if (!horizontal() && Math.abs(releasedChild.getTop()) > getHeight() * FINISH_FRACTION) {
                top = releasedChild.getTop() > 0 ? getHeight() : -getHeight();
            }
            dragHelper.settleCapturedViewAt(left, top);
            // The invalidate leads to computeScroll, which steps the settle.
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Finishes only when the settled child is fully out. The getWidth() > 0 and
            // getHeight() > 0 checks stop a zero-size layout from matching 0 >= 0 while at rest.
            if (state == ViewDragHelper.STATE_IDLE && getChildCount() > 0 && getContext() instanceof Activity) {
                View child = getChildAt(0);
                if (Math.abs(child.getLeft()) >= getWidth() && getWidth() > 0
                        || Math.abs(child.getTop()) >= getHeight() && getHeight() > 0) {
                    ((Activity) getContext()).finish();
                }
            }
        }
    }

    public interface OnSwipeBackListener {
        /**
         * @param dragFraction drag distance relative to the finish threshold (0 to 1)
         * @param dragPercent  drag distance relative to the layout size (0 to 1)
         */
        void onViewPositionChanged(float dragFraction, float dragPercent);
    }
}
