/*
 * Binds study projects to draggable, load-more rows showing the name and a count formatted into
 * the tv_call string resource.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyProjectShow;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class StudyProjectAdapter extends BaseQuickAdapter<StudyProjectShow, BaseViewHolder>
        implements DraggableModule, LoadMoreModule {

    private Context context;

    public StudyProjectAdapter(Context context) {
        super(R.layout.item_study_project);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyProjectShow item) {
        // getNum() is passed as the format argument to R.string.tv_call, so its type must fit that
        // string's placeholder.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, context.getString(R.string.tv_call, item.getNum()));
    }
}
