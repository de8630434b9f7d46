/*
 * Lists pending leave entries and opens the leave screen for a tapped row. Each loadPage call
 * writes the page index into the single request and hands its string to PendingDealListPresenter.
 * An empty-view handler is registered in the constructor and again in onViewCreated. Both versions
 * have the same effect: they make the empty container visible.
 */
package com.dalsatec.android.swipe.nurseing.biz.mywork;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.deal.DealLeaveAdapter;
import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealPeoInfo;
import com.dalsatec.android.swipe.nurseing.ui.manage.leave.LeaveActivity;

import app.deal.PendingDealListPresenter;

import base.AutoLoadPresenter;

import session.UserManager;

public class LeaveDealBiz extends AutoLoadPresenter {

    private PendingDealListPresenter loader;
    private PageSizeAndIndexReq request;

    private DealLeaveAdapter adapter;
    public LeaveDealBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);

        loader = new PendingDealListPresenter(fragment, context);
        adapter = new DealLeaveAdapter(context);
        request = new PageSizeAndIndexReq("11", "1");
        // 添加头部view
        adapter.addHeaderView(View.inflate(context, R.layout.rv_header, null));
        // Registered before any view exists. onViewCreated registers an identical handler later.
        setEmptyViewListener(view -> showEmptyViewOnCreate(view));
        adapter.setOnItemClickListener((adapter, view, position) -> openLeaveDetail(context, adapter, view, position));
    }

    @Override
    public void loadPage(int page) {
        // Only the page index changes between loads. The other request fields stay as they were
        // built.
        request.setPageIndex("" + page);
        loader.loadPendingDealList(request.toString());
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewCreated(View fragmentRootView) {
        super.onViewCreated(fragmentRootView);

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

    /**
     * Passes the tapped row's user id as the resident and the logged-in user as the recorder. The
     * cast requires the rows to be DealPeoInfo.
     */
    private static void openLeaveDetail(Context context, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DealPeoInfo item = (DealPeoInfo) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.setClass(context, LeaveActivity.class);
        intent.putExtra("oldpeopleid", item.getUserId());
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        context.startActivity(intent);
    }
}
