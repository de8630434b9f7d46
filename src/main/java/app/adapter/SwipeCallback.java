/*
 * Declares hooks for a swipe gesture on list rows: selection, release at a position, clearing, and
 * drawing on a canvas with the offset, current swipe x and whether the swipe was canceled.
 */
package app.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动回调
 */

public interface SwipeCallback {
    void onSwipeSelected(RecyclerView.ViewHolder viewHolder, int actionState);

    void onSwipeReleased(RecyclerView.ViewHolder viewHolder, int position);

    void onSwipeClear(RecyclerView.ViewHolder viewHolder, int actionState);

    void onSwipeDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float offset, float currentSwipeX, boolean canceled);
}
