/*
 * Drives the day and night inspection list. The constructor sets up the adapter, the presenter and
 * a request that fetches every row as one page. loadData sends the request through the presenter.
 * onRequestData takes the report date and the building list from the reply and pushes them into a
 * DateChangeViewModel that is shared through the activity. initView must run before the first
 * reply arrives, because it is what creates that view model. Tapping a row opens the per-person
 * list, passing the person id, the name and the last received date. changeDate reloads from the
 * server, while filterData only filters rows the adapter already holds.
 */
package com.dalsatec.android.swipe.nurseing.biz.daynightinspection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.daynightinspection.DayNightInspectionAdapter;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.DateChangeViewModel;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.DayNightInspectionReq;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.ShowDayNightInspectionBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection.DayNightInspectionListByPeoActivity;

import presenter.DayNightInspectionPresenter;

import app.common.date.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import base.AutoLoadPresenter;

/**
 * 日夜间巡检Biz
 */

public class DayNightInspectionBiz extends AutoLoadPresenter {
    private DayNightInspectionPresenter presenter;
    private DayNightInspectionAdapter adapter;
    private DayNightInspectionReq request;
    /**
     * Filled by onRequestData from each reply and sent as the DATE extra. It is null until the
     * first reply.
     */
    private String date;//跳转页面传递时间参数
    /**
     * Scoped to the host activity, so other screens of that activity see the same selected date
     * and building list.
     */
    private DateChangeViewModel dateViewModel;

    public DayNightInspectionBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);
        adapter = new DayNightInspectionAdapter(context);
        presenter = new DayNightInspectionPresenter(fragment, context);
        request = new DayNightInspectionReq();
        request.setPageIndex("1");
        // A page size of 9999 lets one request return the whole list.
        request.setPageSize("9999");
        adapter.setEmptyView(View.inflate(context, R.layout.belririo_footerview_all_loaded, null));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            openPeopleDetail(context, baseQuickAdapter, view, position);
        });
    }

    private static void showLoadingView(View view) {
        view.findViewById(R.id.loading_lay).setVisibility(View.VISIBLE);
    }

    private void openPeopleDetail(Context context, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast assumes every item in the adapter data is a ShowDayNightInspectionBean. The
        // position comes straight from the click.
        ShowDayNightInspectionBean inspectionBean = (ShowDayNightInspectionBean) baseQuickAdapter.getData().get(position);
        Intent intent = new Intent(context, DayNightInspectionListByPeoActivity.class);
        intent.putExtra("oldpeopleid",inspectionBean.getRealData().getUserId());
        intent.putExtra("NAME", inspectionBean.getName());
        intent.putExtra("DATE",date);
        context.startActivity(intent);
    }

    @Override
    public void loadData(int page) {
        // Page 1 clears the old rows, so a reload does not append to stale data.
        if (page == 1) {
            adapter.setNewData(new ArrayList<>());
        }
        // The int page becomes a string, so page 2 becomes "2". The request is sent in its
        // toString form.
        request.setPageIndex(page + "");
        presenter.requestInspectionList(request.toString());
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onRequestData(String rspTag, HashMap<String, Object> rspData) {
        super.onRequestData(rspTag, rspData);
        // Drops the time of day: a value in yyyy-MM-dd HH:mm:ss form comes back in yyyy-MM-dd
        // form.
        date = DateUtils.convertFormat((String) rspData.get("date"),
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd");
        dateViewModel.setSelectedDate(date);
        // The unchecked cast assumes the "build" entry of the reply is a List.
        dateViewModel.setDateList((List) rspData.get("build"));
    }

    public void changeDate(String date) {
        request.setDate(date);
        // Clears the building filter first, so rows for the new date are not filtered by the old
        // building.
        adapter.setBuildingNo("");
        loadData(1);
    }

    public void filterData(String buildNo) {
        // Filters locally with no new request: the adapter is refilled from its own getBeans, and
        // then loadMoreEnd stops any further paging.
        adapter.setBuildingNo(buildNo);
        adapter.setNewData(adapter.getBeans());
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        View recycleView = view.findViewById(R.id.recycleview);
        recycleView.setBackgroundColor(mContext.getResources().getColor(R.color.belririo_F9F9F9));
        setLoadingViewHandler((v) -> showLoadingView(v));
        // Runs here rather than in the constructor, and onRequestData relies on it already being
        // set.
        dateViewModel = new ViewModelProvider(mFragment.getActivity()).get(DateChangeViewModel.class);
    }
}
