/*
 * Shows the abnormal health-change records of one recorded user for one date in a list fragment,
 * through an UnHealthAdapter topped by a fixed header view. The constructor fixes the request from
 * the user id and date, and every loadPage call sends that same request string. Tapping a row
 * opens the detail screen for that record and finishes the hosting activity. onViewCreated sets
 * the list background and the handler that reveals the empty view.
 */
package com.dalsatec.android.swipe.nurseing.biz.mywork;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.UnHealthAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.AbnormalListReq;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.Unhealth;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthDetailsActivity;

import abnormal.AbnormalListPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import base.AutoLoadPresenter;

public class HealthChangAbnormalByDateBiz extends AutoLoadPresenter {

    private AbnormalListPresenter loader;
    private AbnormalListReq request;

    private UnHealthAdapter adapter;

    public HealthChangAbnormalByDateBiz(RecycleAutoEmptyViewFragment fragment, Context context, String date, String recordUserId) {
        super(fragment, context);
        adapter = new UnHealthAdapter(context, R.layout.item_unhealth_list2, new ArrayList<>());
        loader = new AbnormalListPresenter(fragment, context);
        // Built once, and nothing later changes its fields, so every load asks for the same user
        // and date.
        request = new AbnormalListReq(recordUserId, date);

        // 添加头部view
        adapter.addHeaderView(View.inflate(context, R.layout.rv_header, null));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            context.startActivity(new Intent(context, UnHealthDetailsActivity.class)
                    .putExtra("unhealth_data", (Unhealth) adapter.getData().get(position)).putExtra("from", "history"));
            // Finishing the host activity takes this screen off the back stack, so backing out of
            // the detail screen does not return here.
            fragment.getActivity().finish();
        });
    }

    @Override
    public void loadPage(int page) {
        // The page number is not passed on, so each call requests the same list.
        loader.loadAbnormalList(request.toString());
    }

    @Override
    public void onRequestData(String flag, HashMap<String, Object> map) {
        super.onRequestData(flag, map);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttach() {
        super.onAttach();
    }

    @Override
    public void onViewCreated(View fragmentRootView) {
        super.onViewCreated(fragmentRootView);
        // 设置fragment的baglayout背景色
        fragmentRootView.findViewById(R.id.rv_layout).setBackgroundColor(Color.parseColor("#F9F9F9"));

        setEmptyViewListener(view -> showEmptyView(view));
    }

    /**
     * Only makes the empty container visible. The view handed in must contain
     * R.id.empty_container, or findViewById returns null.
     */
    private static void showEmptyView(View view) {
        View emptyContainer = view.findViewById(R.id.empty_container);
        emptyContainer.setVisibility(View.VISIBLE);
    }
}
