/*
 * Shows study user remarks, one row per item, with its date, name and remark text, in the
 * study_user_remarkda_item layout. Paging is handled by the base adapter's load-more module, so
 * callers only add the data loaded for each page.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUserRemarkItemShow;

import com.chad.library.adapter.base.module.LoadMoreModule;
public class StudyUserRemarkAdapter extends BaseQuickAdapter<StudyUserRemarkItemShow, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public StudyUserRemarkAdapter(Context context) {
        super(R.layout.study_user_remarkda_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyUserRemarkItemShow item) {
        helper.setText(R.id.date,item.getDate())
                .setText(R.id.name,item.getName())
                .setText(R.id.remark,item.getRemark());
    }
}
