/*
 * A BaseQuickAdapter that fills each row of the layout passed to its constructor from one
 * QuetionAnswer. That layout must contain the tv_question, tv_answer and tv_score views.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.qresult.QuetionAnswer;

import java.util.List;

/**
 * The rows of one result block: each question with its answer and score.
 */
public class EvalResulterAdapter extends BaseQuickAdapter<QuetionAnswer, BaseViewHolder> {

    public EvalResulterAdapter(int layoutResId, List<QuetionAnswer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuetionAnswer item) {
        // setText returns the holder, so the three calls chain onto one row; the score goes in as
        // text.
        helper.setText(R.id.tv_question, item.getQuestion())
                .setText(R.id.tv_answer, item.getAnswer())
                .setText(R.id.tv_score, item.getScore());
    }
}
