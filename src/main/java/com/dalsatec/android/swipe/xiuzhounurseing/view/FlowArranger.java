/*
 * Implements a wrapping row layout in two passes that must agree. measure runs from onMeasure and
 * works out the size; layout runs from onLayout and places each child using the same row rules.
 * Both passes skip GONE children and add a child's margins only when its LayoutParams are
 * MarginLayoutParams. A new row starts only when the current row already holds a child, so a child
 * wider than the row gets a row of its own. The class keeps no state, and each call reads the
 * group's children and padding afresh.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * Places the children of a group left to right and starts a new row when the next child does not
 * fit the width. Shared by RadioGroupEx and ViewGroupEx.
 */
final class FlowArranger {

    private FlowArranger() {
    }

    /**
     * Measures the children and returns {width, height} of the rows they make.
     */
    static int[] measure(ViewGroup group, int widthMeasureSpec, int heightMeasureSpec) {
        // This is the content width inside the padding. It is ignored in UNSPECIFIED mode, where
        // every child stays on one row.
        int maxWidth = View.MeasureSpec.getSize(widthMeasureSpec) - group.getPaddingLeft() - group.getPaddingRight();
        boolean unbounded = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED;
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Each child is measured against the group's own specs minus its padding, so a child
            // may take the whole content width.
            child.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                            group.getPaddingLeft() + group.getPaddingRight(), child.getLayoutParams().width),
                    ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                            group.getPaddingTop() + group.getPaddingBottom(), child.getLayoutParams().height));
            int w = child.getMeasuredWidth() + horizontalMargins(child);
            int h = child.getMeasuredHeight() + verticalMargins(child);
            // Example: with maxWidth 300 and three children each 120 wide, adding the third would
            // make 360. Row one closes at 240, row two starts at 120, and the result width is 240
            // plus padding.
            if (!unbounded && rowWidth > 0 && rowWidth + w > maxWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                height += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row is never closed inside the loop, so it is added here. With no visible
        // children both values stay 0 and only the padding is returned.
        usedWidth = Math.max(usedWidth, rowWidth);
        height += rowHeight;
        return new int[]{usedWidth + group.getPaddingLeft() + group.getPaddingRight(),
                height + group.getPaddingTop() + group.getPaddingBottom()};
    }

    /**
     * Relies on measure having run so that each getMeasuredWidth is current. width is the group's
     * own width, taken from onLayout's bounds.
     */
    static void layout(ViewGroup group, int width) {
        int maxRight = width - group.getPaddingRight();
        int x = group.getPaddingLeft();
        int y = group.getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int w = child.getMeasuredWidth() + horizontalMargins(child);
            int h = child.getMeasuredHeight() + verticalMargins(child);
            // This tests absolute x against the right edge inside the padding. That matches
            // measure's test of rowWidth against the width minus both paddings, so both passes
            // break rows at the same children.
            if (x > group.getPaddingLeft() && x + w > maxRight) {
                x = group.getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // The slot includes the margins, but the child's box starts after its left and top
            // margins.
            int left = x + leftMargin(child);
            int top = y + topMargin(child);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private static int leftMargin(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).leftMargin : 0;
    }

    private static int topMargin(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp).topMargin : 0;
    }

    private static int horizontalMargins(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) lp).leftMargin + ((ViewGroup.MarginLayoutParams) lp).rightMargin : 0;
    }

    private static int verticalMargins(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) lp).topMargin + ((ViewGroup.MarginLayoutParams) lp).bottomMargin : 0;
    }
}
