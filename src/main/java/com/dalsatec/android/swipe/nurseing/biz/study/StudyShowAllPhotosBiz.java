/*
 * Lists study photo records for one project and user, either paged across dates or, after
 * resetByDate, all photos of one date. loadPage sends the query to StudyPhotoPresenter. In paged
 * mode, onRequestData shows or hides the host activity's sheet. The write button on a row opens
 * StudyPhotoAddActivity to edit that record.
 */
package com.dalsatec.android.swipe.nurseing.biz.study;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudyAllPhotoItemAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyPhotosReq;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyPhotoData;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyPhotoAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyPhotoShowActivity;

import app.study.StudyPhotoPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import base.AutoLoadPresenter;

import app.util.StringUtils;

/**
 * Category: StudyShowAllPhotosBiz
 * <p>
 * Description: 传入日期则显示指定日期总图片，否则分页显示各日期信息
 */
public class StudyShowAllPhotosBiz extends AutoLoadPresenter {
    private StudyAllPhotoItemAdapter adapter;
    private StudyPhotosReq request = new StudyPhotosReq();
    private StudyPhotoPresenter loader;

    public StudyShowAllPhotosBiz(RecycleAutoEmptyViewFragment fragment, Context context, String projectId, String oldpeopleId, boolean activityByProject) {
        super(fragment, context);
        // 传参
        request.setProjectId(projectId);
        request.setUserId(oldpeopleId);
        // 内部变量
        adapter = new StudyAllPhotoItemAdapter(context, activityByProject);
        loader = new StudyPhotoPresenter(fragment, context);
        View emptyView = View.inflate(context, R.layout.base_empty_view, null);
        adapter.setEmptyView(emptyView);
        adapter.addChildClickViewIds(R.id.tv_write);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> openPhotoEditor(context, oldpeopleId, projectId, quickAdapter, view, position));
    }

    /**
     * Passes the row's ListBean as data together with the user and project ids, and sets the
     * editor's title.
     */
    private static void openPhotoEditor(Context mContext, String userId, String projectId, BaseQuickAdapter quickAdapter, View view, int position) {
        StudyPhotoData.ListBean data = (StudyPhotoData.ListBean) quickAdapter.getData().get(position);
        mContext.startActivity(new Intent(mContext, StudyPhotoAddActivity.class)
                .putExtra("activity_title", "编辑数据")
                .putExtra("data", data)
                .putExtra("oldpeopleid", userId)
                .putExtra("activity_id", projectId));
    }

    @Override
    public void loadPage(int page) {
        // Paging fields are set only when there is no date; a date query sends neither, since
        // resetByDate cleared them.
        if (StringUtils.isEmpty(request.getDate())) {
            request.setPageNo(page + "");
            // 每页数量, 目前写死
            request.setPageSize("11");
        }
        loader.loadStudyPhotos(request.toString());
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    /**
     * In paged mode, an empty list hides the activity's sheet and any rows show it. A host that is
     * not a StudyPhotoShowActivity makes the cast throw, and that is ignored.
     */
    @Override
    public void onRequestData(String url, HashMap<String, Object> map) {
        super.onRequestData(url, map);
        try {
            // 未指定日期时
            if (StringUtils.isEmpty(request.getDate())) {
                if (adapter.getData() == null || adapter.getData().isEmpty()) {
                    ((StudyPhotoShowActivity)fragment.getActivity()).setSheetVisible(false);
                } else {
                    ((StudyPhotoShowActivity)fragment.getActivity()).setSheetVisible(true);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Switches to a single-date query: the page fields are nulled, the rows are cleared and the
     * fragment refreshes.
     */
    public void resetByDate(String date) {
        // 重置查询日期项值
        request.setPageNo(null);
        request.setPageSize(null);
        request.setDate(date);
        adapter.setNewData(new ArrayList<>());
        fragment.onRefresh();
    }
}
