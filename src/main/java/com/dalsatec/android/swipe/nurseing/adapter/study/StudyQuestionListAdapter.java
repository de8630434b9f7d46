/*
 * Binds each training questionnaire entry to an item_study_list row, showing its name, date and
 * status, and shows a score view only for completed entries. Each row is then styled by whether
 * the entry is overdue: overdue rows get a red flag and tag with grey text, all others a blue flag
 * and tag. Paging is handled by the load-more module of the base adapter.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyQuestionShow;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.Objects;

import app.util.StringUtils;

// 培训问卷答题列表
public class StudyQuestionListAdapter extends BaseQuickAdapter<StudyQuestionShow, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used only to resolve colour resources through ContextCompat when rows are styled.
     */
    private Context context;

    public StudyQuestionListAdapter(Context context) {
        super(R.layout.item_study_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyQuestionShow item) {
        // The date and status views are hidden when their text is empty. The score view is shown
        // only when the underlying record's isComplete is exactly "YES", so "NO", lower-case "yes"
        // or null all hide it.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.extra2, item.getDate()).setGone(R.id.extra2, StringUtils.isEmpty(item.getDate()))
                .setText(R.id.tag, item.getStatus()).setGone(R.id.tag, StringUtils.isEmpty(item.getStatus()))
                .setGone(R.id.score, !Objects.equals(item.getRealData().getIsComplete(), "YES"));

        // Overdue means the record's isOutDate equals "YES". Both branches set the same five
        // properties, so a recycled row never keeps the colours of its previous entry.
        boolean isOvertime = Objects.equals(item.getRealData().getIsOutDate(), "YES");
        if (isOvertime) {
            helper.setBackgroundResource(R.id.flag, R.drawable.course_red)
                    .setTextColor(R.id.name, ContextCompat.getColor(context, R.color.gray_973))
                    .setTextColor(R.id.extra2, ContextCompat.getColor(context, R.color.gray_973))
                    .setTextColor(R.id.tag, ContextCompat.getColor(context, R.color.red_282))
                    .setBackgroundResource(R.id.tag, R.drawable.label_red);
        } else {
            helper.setBackgroundResource(R.id.flag, R.drawable.course_blue)
                    .setTextColor(R.id.name, ContextCompat.getColor(context, 2131099749))
                    .setTextColor(R.id.extra2, ContextCompat.getColor(context, R.color.gray_aaa))
                    .setTextColor(R.id.tag, ContextCompat.getColor(context, 2131099809))
                    .setBackgroundResource(R.id.tag, R.drawable.label_blue);
        }
    }
}
