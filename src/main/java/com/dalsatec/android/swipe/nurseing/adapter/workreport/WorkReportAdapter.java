/*
 * Binds each WorkReportBean to one item_work_report row that shows a time and the report content,
 * and it supports paging through LoadMoreModule. The context passed to the constructor is kept in
 * mContext.
 */
package com.dalsatec.android.swipe.nurseing.adapter.workreport;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.workreport.WorkReportBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.StringUtils;

/**
 * 工作报告列表适配器
 */
public class WorkReportAdapter extends BaseQuickAdapter<WorkReportBean, BaseViewHolder> implements
    LoadMoreModule {

    private Context mContext;

    public WorkReportAdapter(Context context) {
        super(R.layout.item_work_report);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkReportBean item) {
        // Shows the update time when it is non-empty, and otherwise the create time. For example,
        // an item with an empty update time and a create time of T shows T.
        helper.setText(R.id.time, StringUtils.isEmpty(item.getUpdateTime()) ? item.getCreateTime() : item.getUpdateTime());

        helper.setText(R.id.desc, item.getContent());
    }
}
