/*
 * RecyclerView whose rows can be dragged left to reveal a second child, then snap open or closed.
 * On down, onInterceptTouchEvent finds the touched row and closes any previously opened one, then
 * claims the gesture once it is clearly horizontal. onTouchEvent drags the row's scroll position
 * within its range, and on release starts a Scroller animation that computeScroll plays back. The
 * layout manager must be a LinearLayoutManager, because positions are derived from its first
 * visible item.
 */
package com.dalsatec.android.swipe.nurseing.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {

    /**
     * Down-event coordinates, used to decide whether the movement is mostly horizontal.
     */
    private float downX;
    private float downY;

    /**
     * Last x seen while dragging; each move scrolls by the difference from it.
     */
    private float lastX;
    private boolean swiping;

    private int touchSlop;
    private VelocityTracker velocityTracker;

    /**
     * Adapter position of the row under the last down event. It is -1 when no row was hit, and is
     * reset to -1 when a gesture ends.
     */
    private int touchedPosition;
    private ViewGroup swipeItem;

    private Rect hitRect;

    private Scroller scroller;

    /**
     * How far the row may open: the width of its second child, or -1 when the row does not have
     * exactly two children, which disables dragging for that row.
     */
    private int maxScroll;

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Runs on up and at gesture end, so the next gesture starts a fresh tracker with no stale
     * movements.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Closes the current row at once, without animation.
     */
    public void resetSwipe() {
        if (swipeItem != null && swipeItem.getScrollX() != 0) {
            swipeItem.scrollTo(0, 0);
        }
    }

    public int findChildPosition(int x, int y) {
        // Children are searched from the last drawn, and the index becomes an adapter position by
        // adding the first visible position: first visible 12 with child 3 hit gives 15.
        int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        if (hitRect == null) {
            hitRect = new Rect();
        }
        int childCount = getChildCount();
        for (int i = childCount - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(hitRect);
                if (hitRect.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }
        return -1;
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Default Scroller, whose animation is advanced by computeScroll.
        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Only the current swipe row is scrolled. invalidate requests another frame until the
            // animation finishes.
            swipeItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        trackVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running snap animation where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = downX = x;
                downY = y;

                touchedPosition = findChildPosition(x, y);
                if (touchedPosition != -1) {
                    View oldSwipeItem = swipeItem;
                    // Converts the adapter position back to a child index. If the hit row differs
                    // from the previous one, the previous row is closed.
                    swipeItem = (ViewGroup) getChildAt(touchedPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    if(oldSwipeItem != null) {
                        if (swipeItem != oldSwipeItem && oldSwipeItem.getScrollX() != 0) {
                            oldSwipeItem.scrollTo(0, 0);
                        }
                    }
                    // 侧滑出现删除按钮，请确认Item有二层，若有其他情况，请修改本判断
                    if (swipeItem.getChildCount() == 2) {
                        maxScroll = swipeItem.getChildAt(1).getWidth();
                    } else {
                        maxScroll = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocity is in pixels per second. A fling faster than 600 px/s that is more
                // horizontal than vertical is claimed at once, even before the touch slop is
                // passed.
                velocityTracker.computeCurrentVelocity(1000);
                float xV = velocityTracker.getXVelocity();
                float yV = velocityTracker.getYVelocity();
                if (Math.abs(xV) > 600 && Math.abs(xV) > Math.abs(yV)) {
                    swiping = true;
                    return true;
                }
                // Otherwise the finger must move at least the system touch slop, and farther in x
                // than in y.
                if (Math.abs(x - downX) >= touchSlop
                        && Math.abs(x - downX) > Math.abs(y - downY)) {
                    swiping = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                releaseVelocityTracker();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only gestures claimed as swipes on a hit row are handled here. Any other touch closes
        // the current row and goes to normal scrolling.
        if (swiping && touchedPosition != -1) {
            float x = e.getX();
            trackVelocity(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (maxScroll != -1) {
                        // dltX is positive when the finger moves left. The move is applied only if
                        // the result stays within (0, maxScroll]: with maxScroll 200, a row at 190
                        // and a 20 px move would overshoot, so it is skipped, while lastX still
                        // advances.
                        float dltX = lastX - x;
                        if (swipeItem.getScrollX() + dltX <= maxScroll
                                && swipeItem.getScrollX() + dltX > 0) {
                            swipeItem.scrollBy((int) dltX, 0);
                        }
                        lastX = x;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (maxScroll != -1) {
                        int scrollX = swipeItem.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        // A left fling faster than 600 px/s opens the row fully, and a right fling
                        // of 600 or more closes it. The duration equals the distance, one ms per
                        // pixel.
                        if (velocityTracker.getXVelocity() < -600) {
                            scroller.startScroll(scrollX, 0, maxScroll - scrollX, 0, Math.abs(maxScroll - scrollX));
                        } else if (velocityTracker.getXVelocity() >= 600) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else {
                            // A slow release snaps by half: with maxScroll 200 and scrollX 120,
                            // 120 >= 100, so the row animates 80 px open over 80 ms.
                            if (scrollX >= maxScroll / 2) {
                                scroller.startScroll(scrollX, 0, maxScroll - scrollX, 0, Math.abs(maxScroll - scrollX));
                            } else {
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            }
                        }
                        invalidate();
                    }
                    // Gesture state is reset on both up and cancel, so the next down starts fresh.
                    maxScroll = -1;
                    swiping = false;
                    touchedPosition = -1;
                    releaseVelocityTracker();
                    break;
            }
            return true;
        }
        resetSwipe();
        releaseVelocityTracker();
        return super.onTouchEvent(e);
    }
}
