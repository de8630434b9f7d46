/*
 * Gives every item the same margin on all four sides, derived from the RecyclerView's current
 * width.
 */
package com.dalsatec.android.swipe.nurseing.view.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, a width of 1080 and spacing 20 give (1080 - 60) / 6 = 170. A negative
        // result is clamped to 0.
        int margin = (parent.getWidth() - this.spacing*3) / 6;
        if(margin < 0) {
            margin = 0;
        }

        outRect.set(margin, margin, margin, margin);
    }
}
