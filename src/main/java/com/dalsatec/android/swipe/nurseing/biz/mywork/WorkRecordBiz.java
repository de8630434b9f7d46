/*
 * Pages through the work reports of the user who was logged in when this presenter was built,
 * shown in a WorkReportAdapter under a fixed header. Each load only changes the page index of the
 * single request. onViewCreated gives the list a white background and equal padding on all sides.
 * It also registers the empty-view handler again, with the same effect as the one set in the
 * constructor.
 */
package com.dalsatec.android.swipe.nurseing.biz.mywork;

import android.content.Context;
import android.view.View;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.workreport.WorkReportAdapter;
import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexUserIdReq;

import workreport.presenter.WorkReportListPresenter;

import base.AutoLoadPresenter;

import session.UserManager;

import app.util.DensityUtil;

public class WorkRecordBiz extends AutoLoadPresenter {

    private WorkReportListPresenter loader;
    private PageSizeAndIndexUserIdReq request;

    private WorkReportAdapter adapter;

    public WorkRecordBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);
        loader = new WorkReportListPresenter(fragment, context);
        adapter = new WorkReportAdapter(context);
        // The user id is read once here, and later loads keep it even if the session user changes.
        request = new PageSizeAndIndexUserIdReq("11", "1", UserManager.getInstance().getUserId());
        // 添加头部view
        adapter.addHeaderView(View.inflate(context, R.layout.rv_header, null));
        // Registered before any view exists. onViewCreated registers the same behaviour again.
        setEmptyViewListener(view -> showEmptyViewOnCreate(view));
    }

    @Override
    public void loadPage(int page) {
        request.setPageIndex("" + page);
        loader.loadWorkReports(request.toString());
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewCreated(View fragmentRootView) {
        super.onViewCreated(fragmentRootView);
        // 设置fragment的baglayout背景色
        fragmentRootView.findViewById(R.id.rv_layout).setBackgroundColor(context.getResources().getColor(R.color.white));
        // 15 dp is converted to pixels for the screen density before being used as padding on all
        // four sides.
        int padding = DensityUtil.dp2px(context, 15.0F);
        fragmentRootView.findViewById(R.id.rv_layout).setPadding(padding, padding, padding, padding);

        setEmptyViewListener(view -> showEmptyView(view));
    }

    private static void showEmptyView(View view) {
        View emptyContainer = view.findViewById(R.id.empty_container);
        emptyContainer.setVisibility(View.VISIBLE);
    }

    private static void showEmptyViewOnCreate(View view) {
        View emptyContainer = view.findViewById(R.id.empty_container);
        emptyContainer.setVisibility(View.VISIBLE);
    }
}
