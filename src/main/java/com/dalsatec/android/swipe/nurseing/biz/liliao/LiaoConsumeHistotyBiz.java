/*
 * Drives a paged list of consumption-history rows for one recorded user. Tapping a row opens that
 * person's health archive. loadPage writes the page number into a reused PageSizeAndIndexUserIdReq
 * and passes its string form to a CustomerHistoryPresenter's loadCustomerHistory. The adapter
 * shows a search header as its empty view, and initView registers the initializer that makes the
 * header's bottom block visible. No method here changes the user after construction.
 */
package com.dalsatec.android.swipe.nurseing.biz.liliao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.liliao.LiliaoHistoryAdapter;
import com.dalsatec.android.swipe.nurseing.data.PageSizeAndIndexUserIdReq;
import com.dalsatec.android.swipe.nurseing.entity.mainservice.ServicePeo;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity;

import base.AutoLoadPresenter;

import app.jalnevo.CustomerHistoryPresenter;

import session.UserManager;

public class LiaoConsumeHistotyBiz extends AutoLoadPresenter {
    private LiliaoHistoryAdapter adapter;

    private PageSizeAndIndexUserIdReq pageReq;

    private CustomerHistoryPresenter requester;

    public LiaoConsumeHistotyBiz(RecycleAutoEmptyViewFragment recycleAutoEmptyViewFragment, Context context,
                                 String recorduserid) {
        super(recycleAutoEmptyViewFragment, context);
        adapter = new LiliaoHistoryAdapter(context);
        // The content text comes from the pay history string resource, so rows differ in wording
        // from the buy-history screen.
        adapter.setContent(context.getString(R.string.pay_dalilao_history));
        requester = new CustomerHistoryPresenter(recycleAutoEmptyViewFragment, context);
        // This request carries only a user id and no user name. It is kept for the life of the
        // object and reused for every page.
        pageReq = new PageSizeAndIndexUserIdReq("11", "1", recorduserid);
        adapter.setEmptyView(View.inflate(context, R.layout.include_liliao_searchhead, null));
        adapter.setOnItemClickListener(
            (adapter, view, position) -> {
                Intent intent = new Intent(context, HealthArchivesActivity.class);
                // The cast requires every loaded row to be a ServicePeo. The tapped row's user id
                // becomes "oldpeopleid", and the signed-in user's id becomes "recorduserid".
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
    public void loadPage(int page) {
        // Page 2, for example, is stored as "2" before the request string is built.
        pageReq.setPageIndex(page + "");
        requester.loadCustomerHistory(pageReq.toString());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.swrecycleview).setBackgroundColor(Color.parseColor("#F9F9F9"));
        setEmptyViewInitializer(v -> showEmptyView(v));
    }
}
