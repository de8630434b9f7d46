/*
 * Feeds a list fragment with the current user's abnormal health-change records filtered by a
 * status, and reports the total count to a view model shared across the activity. The request is
 * built once in the constructor, and only its page number changes from one load to the next. Count
 * results arrive through onRequestData and are written to the first slot of DealViewModel, which
 * onAttach must have fetched before any such result comes in.
 */
package com.dalsatec.android.swipe.nurseing.biz.mywork;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.UnHealthAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetAbnormalRecordReq;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealViewModel;

import abnormal.AbnormalRecordPresenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import base.AutoLoadPresenter;

import app.util.DateUtils;

import session.UserManager;

public class HealthChangeDealBiz extends AutoLoadPresenter {

    private AbnormalRecordPresenter loader;
    private GetAbnormalRecordReq request;

    private UnHealthAdapter adapter;
    private DealViewModel viewModel;

    public HealthChangeDealBiz(RecycleAutoEmptyViewFragment fragment, Context context, String status) {
        super(fragment, context);

        adapter = new UnHealthAdapter(context, R.layout.item_unhealth_list2, new ArrayList<>());
        loader = new AbnormalRecordPresenter(fragment, context);
        // Read once here. Because equals is called on it, the user type must already be set when
        // this presenter is built.
        String user_type = UserManager.getInstance().getUserType();
        // Status "YES" adds today's date formatted by DateUtils, and any other status sends an
        // empty date. The last argument is "true" only for a DOCTOR user, and any other type gives
        // "false".
        request = new GetAbnormalRecordReq("1", "11", "",
                Objects.equals(status, "YES") ? DateUtils.formatDate(new Date()) : "", status, String.valueOf(user_type.equals("DOCTOR")));

        // 添加头部view
        adapter.addHeaderView(View.inflate(context, R.layout.rv_header, null));
    }

    @Override
    public void loadPage(int page) {
        request.setPageNo("" + page);
        loader.loadAbnormalList(request.toString());
    }

    @Override
    public void onRequestData(String flag, HashMap<String, Object> map) {
        super.onRequestData(flag, map);
        // Only results tagged "count" carry the total. Other flags are left to the base class.
        if (Objects.equals(flag, "count")) {
            viewModel.setFirstData((String) map.get("count"));
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Scoped to the activity, so sibling fragments get the same DealViewModel instance and see
        // the count written here.
        viewModel = ViewModelProviders.of(fragment.getActivity()).get(DealViewModel.class);
    }

    @Override
    public void onViewCreated(View fragmentRootView) {
        super.onViewCreated(fragmentRootView);
        // 设置fragment的baglayout背景色
        fragmentRootView.findViewById(R.id.rv_layout).setBackgroundColor(Color.parseColor("#F9F9F9"));

        setEmptyViewListener(view -> showEmptyView(view));
    }

    private static void showEmptyView(View view) {
        View emptyContainer = view.findViewById(R.id.empty_container);
        emptyContainer.setVisibility(View.VISIBLE);
    }
}
