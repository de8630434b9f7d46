/*
 * Lays out selectable tag labels in rows that wrap to fit the screen width. setCheckTips collects
 * labels from the Selection items and calls layoutTips. layoutTips inflates one text view per
 * label and styles it by the matching item's selected flag. It appends each view to a horizontal
 * row until the estimated width passes the limit, then starts a new row. Click positions go to the
 * caller's listener, and the created text views and the source list stay available through
 * getters.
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

import com.dalsatec.android.swipe.nurseing.entity.Selection;

import java.util.ArrayList;
import java.util.List;

public class CheckTipsGroupView extends LinearLayout {
    private List<Selection> checkTips;
    private Context context;
    /**
     * Labels of the non-null selections, rebuilt on each setCheckTips call.
     */
    private List<String> tipTexts = new ArrayList<>();
    /**
     * Text views of the latest layout in creation order, cleared at the start of each layoutTips
     * call.
     */
    private List<TextView> textViews = new ArrayList<>();

    public CheckTipsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Measures with unspecified specs to get the view's natural width, unconstrained by any
     * parent.
     */
    private int measureViewWidth(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredWidth();
    }

    /**
     * Needs the context to be an Activity for the cast. Returns the full display width in pixels,
     * not this view's width.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public void setCheckTips(List<Selection> contentTips, final OnCheckTipClickListener listener) {
        if (contentTips != null) {
            tipTexts.clear();
            for (int i = 0; i < contentTips.size(); i++) {
                if (contentTips.get(i) != null) {
                    tipTexts.add(contentTips.get(i).getLabel());
                }
            }
            // The whole list, nulls included, is kept, and layoutTips reads selection state from
            // it using the same index as the label array.
            this.checkTips = contentTips;
            if (tipTexts.size() > 0) {
                String[] tips = new String[tipTexts.size()];
                layoutTips(tipTexts.toArray(tips), listener);
            }
        }

    }

    public void layoutTips(String[] articles, final OnCheckTipClickListener listener) {
        int screenWidth = getScreenWidth();
        int length = articles.length;
        int width = 0;
        boolean newline = true;
        LinearLayout linearLayout = null;
        LinearLayout.LayoutParams params = null;
        textViews.clear();
        for (int i = 0; i < length; i++) {
            if (newline) {
                newline = false;
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Rows are 20 apart; the value is in pixels, not dp.
                params.topMargin = 20;
            }
            View convertView = LayoutInflater.from(context).inflate(R.layout.layout_check_tips_group, null);
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(articles[i]);
            // Selected and unselected tips get different background and text colour resources.
            if (!checkTips.get(i).getSelected()) {
                textView.setBackgroundResource(2131230978);
                textView.setTextColor(getResources().getColor(2131099889));
            } else {
                textView.setBackgroundResource(2131230977);
                textView.setTextColor(getResources().getColor(2131100199));
            }
            final int position = i;
            textView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTipClick(position);
                    }
                }
            });
            LinearLayout.LayoutParams tagParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tagParams.rightMargin = 30;
            // Each tip counts as its measured width plus 30 on each side, so a 100 px label adds
            // 160 to the running row width.
            width += 30 + measureViewWidth(textView) + 30;
            // 判断是否需要换行（空行时直接放入，避免过宽的标签无限换行）
            if (width > screenWidth - 67 && linearLayout.getChildCount() > 0) {
                this.addView(linearLayout, params);
                // The finished row is committed and i is stepped back by one, so the loop
                // increment returns to the same tip, which then opens the next row.
                i -= 1;
                newline = true;
                width = 0;
            } else {
                linearLayout.addView(convertView, tagParams);
                textViews.add(textView);
            }
        }
        // The last, partly filled row is added after the loop.
        this.addView(linearLayout, params);
    }

    public interface OnCheckTipClickListener {
        void onTipClick(int position);
    }

    public List<Selection> getCheckTips() {
        return checkTips;
    }

    public List<TextView> getTextViews() {
        return textViews;
    }
}
