/*
 * Lets a grid RecyclerView report a size that fits its content by measuring the items itself
 * rather than taking the parent's limits. onMeasure walks every adapter position. For each one,
 * measureChild fetches, measures and recycles the view into the shared measuredSize array.
 * onMeasure adds up one item per row when vertical, or per column when horizontal. An EXACTLY spec
 * on either axis overrides the summed size on that axis.
 */
package com.dalsatec.android.swipe.nurseing.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch buffer shared by measureChild and onMeasure: index 0 holds width plus horizontal
     * margins, index 1 holds height plus vertical margins. It keeps the last successful result, so
     * a position that fails to measure reuses the previous item's size.
     */
    private int[] measuredSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Positions at or past the state's item count are skipped and leave measuredDimension
     * unchanged. Any exception is printed and swallowed, which also leaves the array as it was.
     */
    private void measureChild(RecyclerView.Recycler recycler, RecyclerView.State state, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        if (position < state.getItemCount()) {
            try {
                View viewForPosition = recycler.getViewForPosition(position);
                if (viewForPosition != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewForPosition.getLayoutParams();
                    // The layout manager's own padding is subtracted from the parent spec before
                    // the child's layout-params width and height are applied.
                    viewForPosition.measure(ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight(), layoutParams.width),
                            ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), layoutParams.height));
                    measuredDimension[0] = viewForPosition.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                    measuredDimension[1] = viewForPosition.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                    // The view goes back to the recycler right after measuring, so the real layout
                    // pass can reuse it.
                    recycler.recycleView(viewForPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int modeWidth = View.MeasureSpec.getMode(widthSpec);
        int modeHeight = View.MeasureSpec.getMode(heightSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthSpec);
        int sizeHegiht = View.MeasureSpec.getSize(heightSpec);
        int itemCount = getItemCount();
        int spanCount = getSpanCount();
        int maxHeight = 0;
        int maxWigth = 0;
        int i = 0;
        while (i < itemCount) {
            this.measureChild(recycler, state, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), this.measuredSize);
            if (this.getOrientation() == GridLayoutManager.HORIZONTAL) {
                // In a horizontal grid, positions 0, spanCount, 2*spanCount and so on start a new
                // column, so only their widths are added. With spanCount 3 and 7 items, positions
                // 0, 3 and 6 count. The height comes from item 0 alone.
                if (i % spanCount == 0) {
                    maxWigth += this.measuredSize[0];
                }
                if (i == 0) {
                    maxHeight = this.measuredSize[1];
                }
            } else {
                // Mirrors the horizontal case: one height per row of spanCount items, and the
                // width from item 0 only.
                if (i % spanCount == 0) {
                    maxHeight += this.measuredSize[1];
                }
                if (i == 0) {
                    maxWigth = this.measuredSize[0];
                }
            }
            ++i;
        }
        // An EXACTLY spec wins over the measured content size. AT_MOST and UNSPECIFIED keep the
        // summed value, even when it exceeds the given size.
        if (modeWidth == View.MeasureSpec.EXACTLY) {
            maxWigth = sizeWidth;
        }
        if (modeHeight == View.MeasureSpec.EXACTLY) {
            maxHeight = sizeHegiht;
        }
        this.setMeasuredDimension(maxWigth, maxHeight);
    }
}
