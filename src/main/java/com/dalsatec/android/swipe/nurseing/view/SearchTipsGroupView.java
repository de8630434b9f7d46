/*
 * Shows plain string tips in rows that wrap at the screen width, using an item layout that callers
 * can replace. Each layout pass removes the old rows, inflates one item per tip, and fills
 * horizontal rows until the running width passes the limit. A click reports the tip's index to the
 * listener.
 */
package com.dalsatec.android.swipe.nurseing.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;

import java.util.List;

public class SearchTipsGroupView extends LinearLayout {
    private Context context;
    /**
     * The layout must contain a TextView with id text, because layoutTips looks it up there;
     * setItemLayout has to run before setTips to take effect.
     */
    private int itemLayout = R.layout.layout_check_tips_group;//默认一样，可以设置其他样式

    public SearchTipsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }
    private int measureViewWidth(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * Needs an Activity context for the cast; returns the display width in pixels.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setTips(List<String> tips, final OnSearchTipClickListener listener) {
        // An empty list clears the view and adds no rows.
        layoutTips(tips.toArray(new String[tips.size()]), listener);
    }

    public void layoutTips(String[] tips, final OnSearchTipClickListener listener) {
        // Old rows are removed first, so repeated calls replace the content rather than append to
        // it.
        removeAllViews();
        int screenWidth = getScreenWidth();
        int length = tips.length;
        final int margin = 30;
        int width = 0;
        boolean newline = true;
        LinearLayout linearLayout = null;
        LinearLayout.LayoutParams linearParam = null;
        for (int i = 0; i < length; i++) {
            if (newline) {
                newline = false;
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                linearParam.topMargin = 20;
            }
            View convertView = LayoutInflater.from(context).inflate(itemLayout, null);
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(tips[i]);
            final int position = i;
            textView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTipClick(position);
                    }
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = margin;
            // Each tip adds its natural width plus one 30 px margin. On a 1080 px screen the limit
            // is 1013, so 300 px tips fit three to a row (990) and the fourth opens a new row.
            width += margin + measureViewWidth(textView);
            // 判断是否需要换行（空行时直接放入，避免过宽的标签无限换行）
            if (width > screenWidth - 67 && linearLayout.getChildCount() > 0) {
                this.addView(linearLayout, linearParam);
                // Stepping i back makes the loop retry the same tip at the start of a fresh row.
                i -= 1;
                newline = true;
                width = 0;
            } else {
                linearLayout.addView(convertView, params);
            }
        }
        // linearLayout and linearParam are still null when tips is empty.
        if (linearLayout != null) {
            this.addView(linearLayout, linearParam);
        }
    }

    public void setItemLayout(int itemLayout){
        this.itemLayout = itemLayout;
    }

    public interface OnSearchTipClickListener {
        void onTipClick(int position);
    }
}
