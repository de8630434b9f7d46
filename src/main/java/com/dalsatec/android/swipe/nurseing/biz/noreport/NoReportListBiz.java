/*
 * Shows the list of unresolved reports in the fragment's recycler view and lets the user handle a
 * report or open a person's health data. Each page request reloads the whole unresolved list
 * through the loader. The deal dialog's result goes to the dealer, whose outcome comes back
 * through the success and error callbacks. A "count" message in onDataChanged is pushed into a
 * DealViewModel shared at activity scope, so initViewModel must run before such a message arrives.
 */
package com.dalsatec.android.swipe.nurseing.biz.noreport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.QualeTroAdapter;
import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealViewModel;
import com.dalsatec.android.swipe.nurseing.ui.manage.health.HealthDataActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import base.AutoLoadPresenter;
import app.deal2.UnresolvedReportLoader;
import dialog.DealDialog;
import report.ReportListView;
import session.UserManager;
import app.qualetro.SleepReportPeoplePresenter;
import app.util.DensityUtil;
import util.ToastUtils;

public class NoReportListBiz extends AutoLoadPresenter implements ReportListView {

    private QualeTroAdapter adapter;
    private UnresolvedReportLoader loader;  // 待处理报告
    private SleepReportPeoplePresenter dealer;  // 处理报告
    private DealViewModel dealViewModel;

    public NoReportListBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);

        ArrayList<PeopleWithReportItem> reportItems = new ArrayList<>();
        // The adapter starts from an empty list that it owns from here on and receives this
        // presenter as well.
        adapter = new QualeTroAdapter(context, this, R.layout.sleep_report_people_item, reportItems,1);
        loader = new UnresolvedReportLoader(fragment, context);
        dealer = new SleepReportPeoplePresenter(context, this);

        // With the empty view attached, the adapter can show it whenever it holds no rows.
        View emptyView = View.inflate(context, R.layout.basemodule_empty_list_item, null);
        adapter.setEmptyView(emptyView);
    }

    /**
     * Passed to setViewInitializer, it makes the tv_empty hint visible in whichever view it is
     * given.
     */
    private static void showEmptyHint(View view) {
        view.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        view.findViewById(R.id.recyclerview).setBackgroundColor(Color.parseColor("#F9F9F9"));

        // 15dp is converted to pixels for top and bottom padding only, so the list has no
        // horizontal inset.
        int dp= DensityUtil.dp2px(context,15);
        view.findViewById(R.id.recyclerview).setPadding(0,dp,0,dp);

        setViewInitializer(NoReportListBiz::showEmptyHint);
    }

    @Override
    public void loadPage(int page) {
        // The page number is ignored, so every page request fetches the same full unresolved list.
        loader.loadUnresolvedReports();
    }


    @Override
    public void showDealDialog(PeopleWithReportItem item, int pos) {
        // The dialog calls back with two strings, which submitDeal takes as remark and attach for
        // this row's item.
        new DealDialog(fragment.getActivity(), (s, s1) -> submitDeal(item, s, s1), item).showDialog();
    }

    private void submitDeal(PeopleWithReportItem item, String remark, String attach) {
        // Only the case id and the second dialog string are sent to the dealer.
        dealer.queryDevice(item.getCaseId(), attach);
        showProgress();
    }

    @Override
    public void openHealthData(PeopleWithReportItem item, int pos) {
        // Any exception from building or starting the activity ends in a toast instead of a crash.
        try {
            Intent intent = new Intent(context, HealthDataActivity.class);
            intent.putExtra("oldpeopleid", item.getUserId());
            intent.putExtra("oldpeoplename", item.getUserName());
            // The signed-in user's id is sent as the recording user, separate from the person
            // whose data is opened.
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast("点击异常");
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onDataChanged(String message, HashMap<String, Object> data) {
        super.onDataChanged(message, data);
        // Objects.equals tolerates a null message, but the "count" value must be a String or the
        // cast throws ClassCastException.
        if (Objects.equals(message, "count")) {
            String count = (String) data.get("count");
            dealViewModel.setFourthData(count);
        }
    }

    @Override
    public void onDeleteSuccess(String key, String message) {
        // After a successful submit the fragment refreshes, so the handled report drops out of the
        // reloaded list.
        fragment.onRefresh();
    }

    @Override
    public void showProgress() {
        fragment.hideLoading();
    }

    @Override
    public void refresh() {
        fragment.showLoading();
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // The provider is scoped to the activity, so other owners under that activity get this
        // same DealViewModel instance.
        dealViewModel = new ViewModelProvider(fragment.getActivity()).get(DealViewModel.class);
    }

    /**
     * These ReportListView callbacks are deliberately left empty and take no action in this list.
     */
    @Override
    public void onCountUpdated(int count) {
    }

    @Override
    public void onPeopleLoaded(GetPeopleWithReportRsp.PeopleWithReport peopleWithReport) {
    }

    @Override
    public void onEmptyData() {
    }

    @Override
    public void onSuccess(String key) {
        refresh();
    }

    @Override
    public void onDeleteError(String key, String message) {
        ToastUtils.showToast("提交失败" + message);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onError(String key) {
        ToastUtils.showToast("提交异常");
    }

    @Override
    public void onComplete() {
    }

}
