/*
 * Loads inspection content for one date, either for every person in pages or for one chosen
 * person. The constructor picks the request form from whether a person id was given. loadData then
 * calls the matching presenter method. changeDate swaps the date and reloads from page 1.
 */
package com.dalsatec.android.swipe.nurseing.biz.daynightinspection;

import android.content.Context;
import android.view.View;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.daynightinspection.DayNightInspectionContentAdapter;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.PeoContentReq;

import presenter.DayNightInspectionContentPresenter;

import java.util.ArrayList;

import base.AutoLoadPresenter;

import app.util.StringUtils;

/**
 * 日夜间巡检人内容详情Biz
 */

public class DayNightInspectionContentBiz extends AutoLoadPresenter {
    private DayNightInspectionContentPresenter presenter;
    private DayNightInspectionContentAdapter adapter;
    private PeoContentReq request;
    private String peoId;

    public DayNightInspectionContentBiz(RecycleAutoEmptyViewFragment fragment, Context context, String date, String peo) {
        super(fragment, context);
        peoId= peo;
        adapter = new DayNightInspectionContentAdapter(context);
        presenter = new DayNightInspectionContentPresenter(fragment, context);
        // With no person id, the request carries "11", an empty string and no person. With a
        // person id, those first two values are null and the id is set instead.
        if (StringUtils.isEmpty(peo)) {
            request = new PeoContentReq("11", "", date, null);
        } else {
            request = new PeoContentReq(null, null, date, peo);
        }
        adapter.setEmptyView(View.inflate(context, R.layout.belririo_footerview_all_loaded, null));
    }

    private static void showLoadingView(View view) {
        view.findViewById(R.id.loading_lay).setVisibility(View.VISIBLE);
    }
    @Override
    public void loadData(int page) {
        if (page == 1) {
            adapter.setNewData(new ArrayList<>());
        }
        // Only the all-people request is paged. The per-person request is sent as built, with no
        // page index set.
        if(StringUtils.isEmpty(peoId)) {
            request.setPageIndex(page + "");
            presenter.requestContentList(request.toString());
        }else {
            presenter.requestPeoContent(request.toString());
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }


    /**
     * The request object is reused, so the only change is the date. Any person id from the
     * constructor stays in place.
     */
    public void changeDate(String date) {
        request.setDate(date);
        loadData(1);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        View recycleView = view.findViewById(R.id.recycleview);
        recycleView.setBackgroundColor(mContext.getResources().getColor(R.color.belririo_F9F9F9));
        setLoadingViewHandler((v) -> showLoadingView(v));
    }

}
