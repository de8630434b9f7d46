/*
 * Drives the paged list of people the signed-in user serves. Tapping a person opens their health
 * archive. loadPage writes the page number into a reused PageSizeAndIndexReq and passes its string
 * form to a ServicePeoPresenter. The screen uses its own fragment_main_service layout. When the
 * list is empty, a search header is shown, and the initializer set in initView reveals its bottom
 * block.
 */
package com.dalsatec.android.swipe.nurseing.biz.myservice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.myservice.MainServiceAdapter;
import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexReq;
import com.dalsatec.android.swipe.nurseing.entity.mainservice.ServicePeo;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity;

import base.AutoLoadPresenter;

import session.UserManager;

import app.presenter3.ServicePeoPresenter;

public class MainServiceBiz extends AutoLoadPresenter {
    private MainServiceAdapter adapter;

    private PageSizeAndIndexReq pageReq;

    private ServicePeoPresenter requester;

    public MainServiceBiz(RecycleAutoEmptyViewFragment recycleAutoEmptyViewFragment, Context context) {
        super(recycleAutoEmptyViewFragment, context);
        adapter = new MainServiceAdapter(context);
        requester = new ServicePeoPresenter(recycleAutoEmptyViewFragment, context);
        // This request holds no user id, so the list is not tied to a recorded user the way the
        // history lists are.
        pageReq = new PageSizeAndIndexReq("11", "1");
        adapter.setEmptyView(View.inflate(context, R.layout.include_liliao_searchhead, null));
        adapter.setOnItemClickListener(
            (adapter, view, position) -> {
                Intent intent = new Intent(context, HealthArchivesActivity.class);
                // Rows must be ServicePeo instances, or this cast fails. The tapped person's id is
                // sent as "oldpeopleid", and the signed-in user's id as "recorduserid".
                intent.putExtra("oldpeopleid", ((ServicePeo)adapter.getData().get(position)).getUserId());
                intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                context.startActivity(intent);
            });
    }

    private static void showEmptyView(View v) {
        v.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public int getLayoutId() {
        // This overrides the base layout, so fragment_main_service must contain the swrecycleview
        // and ll_bottom views that initView and showEmptyView look up.
        return R.layout.fragment_main_service;
    }

    @Override
    public void loadPage(int page) {
        // For page 4, for example, the index becomes "4" and the full request string is sent to
        // loadServicePeople.
        pageReq.setPageIndex(page + "");
        requester.loadServicePeople(pageReq.toString());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // super.initView must run first so that the list views exist before they are looked up
        // here.
        view.findViewById(R.id.swrecycleview).setBackgroundColor(Color.parseColor("#F9F9F9"));
        setEmptyViewInitializer(v -> showEmptyView(v));
    }
}
