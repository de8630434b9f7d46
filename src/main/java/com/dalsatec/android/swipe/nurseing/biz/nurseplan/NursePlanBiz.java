/*
 * Shows a paged, searchable list of nurse plans and handles the view-plan and delete actions on
 * each row. loadPage sends the page number and the current keyword through the data loader, and
 * setKeyword triggers a refresh so the new keyword is used. Viewing a plan goes through planOps,
 * which holds this presenter as its callback. Deleting first asks for confirmation, then remembers
 * the row position so onDeleteSuccess can update that row. The loadEnabled flag gates load-more
 * and hides the empty layout when the view is created.
 */
package com.dalsatec.android.swipe.nurseing.biz.nurseplan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.network.BaseRsp;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.nurserplan.NursePlanAdapter;
import com.dalsatec.android.swipe.nurseing.data.UserIdReq;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NplanInfoData;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NplanListItem;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan.CreateNursePlanActivity;

import java.util.HashMap;

import app.api.CarePlanApi;
import base.AutoLoadPresenter;
import callback.ResponseCallback;
import callback.ResultView;
import util.ToastUtils;
import contract.NursePlanCallback;
import plan.NursePlanDataLoader;
import plan.NursePlanOps;
import app.util.DensityUtil;

public class NursePlanBiz extends AutoLoadPresenter implements ResultView, NursePlanCallback {

    private NursePlanAdapter adapter;
    private NursePlanDataLoader dataLoader;
    private NursePlanOps planOps;
    /**
     * Starts empty and is sent with every page request; only setKeyword changes it.
     */
    private String keyword = "";
    /**
     * When false, load-more is skipped and the empty layout is hidden at view creation, so it must
     * be set before onViewCreated to affect that layout.
     */
    private boolean loadEnabled = true;
    /**
     * -1 means no delete has been requested yet; deletePlan sets it and onDeleteSuccess reads it.
     */
    private int selectedPosition = -1;

    public NursePlanBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);
        adapter = new NursePlanAdapter();
        dataLoader = new NursePlanDataLoader(fragment, context);
        planOps = new NursePlanOps(this, context);
        View emptyView = View.inflate(context, R.layout.basemodule_empty_list_item, null);
        adapter.setEmptyView(emptyView);
        // Only these two ids are registered, so the child-click listener fires only for the view
        // and delete controls.
        adapter.addChildClickViewIds(R.id.view_plan, R.id.text_delete);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(context,
                quickAdapter, view, position));
    }

    private static void showEmptyHint(View view) {
        view.findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
    }

    private void onItemChildClick(Context context, BaseQuickAdapter adapter, View view, int pos) {
        // The row is taken from the adapter's data by the clicked position.
        NplanListItem item = (NplanListItem) adapter.getData().get(pos);
        switch (view.getId()) {
            case R.id.view_plan:
                planOps.getPlanInfo(item.getUserId());
                break;
            case R.id.text_delete:
                String userName = item.getUserName();
                // The cast requires the context passed to the constructor to be a BaseActivity,
                // otherwise it throws ClassCastException.
                BaseActivity baseActivity = (BaseActivity) context;
                // The dialog layout is inflated by the activity and handed over with its Dialog;
                // pos and item are captured at click time for the later delete.
                baseActivity.showAnyWhereDialog(baseActivity, Gravity.CENTER, R.layout.nplan_delete_dialog, (deleteView, deleteDialog) -> showDeleteDialog(userName, baseActivity, pos, item, deleteView, deleteDialog));
                break;
            default:
                break;
        }
    }

    private void showDeleteDialog(String userName, BaseActivity baseActivity, int pos, NplanListItem item, View deleteView, Dialog deleteDialog) {
        TextView textView = deleteView.findViewById(R.id.y_tv_hint);
        textView.setText("是否删除" + userName + "的护理计划");
        // Left only closes the dialog, while right closes it and sends the delete request.
        deleteView.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(v -> closeDialog(baseActivity, v));
        deleteView.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(v -> deletePlan(baseActivity, pos, item, v));
    }

    private static void closeDialog(BaseActivity baseActivity, View v) {
        baseActivity.closeAnyWhereDialag();
    }

    private void deletePlan(BaseActivity baseActivity, int pos, NplanListItem item, View v) {
        baseActivity.closeAnyWhereDialag();
        // The position is stored before the request so the asynchronous success callback knows
        // which row to update.
        selectedPosition = pos;
        try {
            // The request body is the UserIdReq's string form built from the row's user id.
            UserIdReq userIdReq = new UserIdReq(item.getUserId());
            CarePlanApi.deleteCarePlan(userIdReq.toString(), new ResponseCallback(BaseRsp.class,
                    this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String key) {
    }

    @Override
    public void onDeleteSuccess(String key, String message) {
        ToastUtils.showToast(message);
        // The row is not removed; its newFlag becomes "1" and only that row is redrawn, e.g. a
        // delete from position 3 updates item 3 and calls notifyItemChanged(3).
        if (selectedPosition >= 0) {
            NplanListItem item = adapter.getData().get(selectedPosition);
            item.setNewFlag("1");
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onError(String key) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void onDeleteError(String key, String message) {
        ToastUtils.showToast(message);

    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Uses the app's bg_color with 15dp padding on all four sides, converted to pixels.
        view.findViewById(R.id.recyclerview).setBackgroundColor(context.getResources().getColor(R.color.bg_color));
        int dp = DensityUtil.dp2px(context, 15);
        view.findViewById(R.id.recyclerview).setPadding(dp, dp, dp, dp);

        // Hiding happens after the empty-hint initializer is registered, so a disabled list starts
        // with no empty layout shown.
        setViewInitializer(NursePlanBiz::showEmptyHint);
        // The view hidden here is made visible again in onDataChanged whenever adapter.hasEmptyView() is
        // true.
        if (!loadEnabled) {
            adapter.getEmptyLayout().setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.nplan_list_item;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void loadPage(int page) {
        // The page number becomes a string through concatenation, e.g. page 2 becomes "2", and the
        // current keyword is sent alongside it.
        dataLoader.loadPlans("11", page + "", keyword);
    }

    @Override
    public void openEditPlan(NplanInfoData p) {
        // The plan info is handed to the edit screen under the "data" extra.
        context.startActivity(new Intent(context, CreateNursePlanActivity.class)
                .putExtra("data", p));
    }

    @Override
    public void loadMoreIfEnabled() {
        // A disabled list never asks the base class for more pages.
        if (loadEnabled) {
            super.loadMoreIfEnabled();
        }
    }

    @Override
    public void onDataChanged(String message, HashMap<String, Object> data) {
        super.onDataChanged(message, data);
        // Re-shows the empty layout after every data change, undoing the hide done in
        // onViewCreated.
        if (adapter.hasEmptyView()) {
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置搜索关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Refreshing the fragment makes the following page requests carry the new keyword.
        fragment.onRefresh();
    }

    public void setLoadEnabled(boolean enabled) {
        // Only stores the flag; it takes effect at the next loadMoreIfEnabled call and the next
        // onViewCreated.
        this.loadEnabled = enabled;
    }

    @Override
    public void refresh() {
        fragment.showLoading();
    }

    @Override
    public void showProgress() {
        fragment.hideLoading();
    }

}
