/*
 * Lists one user's remarks for a project, filtered by the date held in RemarkByDateReq, and opens
 * a detail screen when a row is tapped. The date starts empty, and resetByDate replaces it, clears
 * the rows and asks the fragment to refresh.
 */
package com.dalsatec.android.swipe.nurseing.biz.study;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudyUserRemarkAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.study.RemarkByDateReq;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUserRemarkItemShow;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.UserRemarkDetailActivity;

import app.study.RemarkListPresenter;

import java.util.ArrayList;

import base.AutoLoadPresenter;

public class StudyUserRemarkBiz extends AutoLoadPresenter {
    private StudyUserRemarkAdapter adapter;
    private RemarkListPresenter loader;
    private RemarkByDateReq request;

    public StudyUserRemarkBiz(RecycleAutoEmptyViewFragment fragment, Context context, String projectId, String userId) {
        super(fragment, context);
        // 传参
        request = new RemarkByDateReq(projectId, userId, "");

        adapter = new StudyUserRemarkAdapter(context);
        loader = new RemarkListPresenter(fragment, context);
        View emptyView = View.inflate(context, R.layout.base_empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openRemarkDetail(context, quickAdapter, view, position));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.rl_top).setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent));
    }

    /**
     * The page number is ignored, and each load sends the same query.
     */
    @Override
    public void loadPage(int page) {
        loader.loadRemarks(request.toString());
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Passes the tapped StudyUserRemarkItemShow under the key data.
     */
    private static void openRemarkDetail(Context context, BaseQuickAdapter quickAdapter, View view, int position) {
        StudyUserRemarkItemShow data = (StudyUserRemarkItemShow) quickAdapter.getData().get(position);
        // 打开备注详情
        context.startActivity(new Intent(context, UserRemarkDetailActivity.class).putExtra("data", data));
    }


    /**
     * Rows are cleared before the new date is set, and then fragment.onRefresh reloads.
     */
    public void resetByDate(String date) {
        adapter.setNewData(new ArrayList<>());
        // 重置查询日期项值
        request.setDate(date);
        fragment.onRefresh();
    }
}
