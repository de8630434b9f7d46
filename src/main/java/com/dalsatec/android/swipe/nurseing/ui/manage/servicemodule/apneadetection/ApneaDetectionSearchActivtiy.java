/*
 * Searches breath services by keyword and offers the same start flow as the main list. searchUser
 * and onSearchFailed both store the keyword, reset pageIndex to 1 and request the first page from
 * BreathServicePresenter, and loadData repeats the request for later pages. Results arrive in
 * onListLoaded, and item taps go to prepareService. onOpenPrepared checks bind and sleep-switch
 * state before a confirm dialog that calls startService, and refreshItem then updates the changed
 * row in place.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.apneadetection.ApneaDetectionAdapter;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathService;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathServiceList;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathServiceOpenPrepare;
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.UserServiceSearchActivity;

import pellelix.BreathServicePresenter;

import pellelix.view.ApneaCallback;

import app.util.StringUtils;
import util.ToastUtils;

public class ApneaDetectionSearchActivtiy extends UserServiceSearchActivity implements ApneaCallback {

    private ApneaDetectionAdapter detectionAdapter;
    /**
     * Empty until searchUser or onSearchFailed stores a keyword. loadData reuses it so that later
     * pages follow the last query.
     */
    private String searchKeyword = "";

    private BreathServicePresenter sleepPresenter;

    @Override
    protected void searchUser(String keyword) {
        // Blank input is ignored, which keeps the previous keyword and list. A new keyword
        // restarts paging at page 1.
        if (!StringUtils.isEmpty(keyword)) {
            searchKeyword = keyword;
            pageIndex = 1;
            sleepPresenter.loadBreathServiceList(pageIndex + "", "11", searchKeyword);
        }
    }

    @Override
    public void onServiceEdit(BreathService service, int position) {
        if (service != null) {
            sleepPresenter.prepareService(service, position);
        }
    }

    @Override
    public void onSearchFailed(String keyword, int errorCode) {
        // After the base class handles the failure, the keyword is still queried against breath
        // services from page 1. Unlike searchUser, this stores the keyword without an emptiness
        // check, so an empty keyword leaves loadData idle afterwards.
        super.onSearchFailed(keyword, errorCode);
        searchKeyword = keyword;
        pageIndex = 1;
        sleepPresenter.loadBreathServiceList(pageIndex + "", "11", searchKeyword);
    }

    @Override
    public void refreshItem(BreathService service, int position) {
        if (detectionAdapter != null && service != null) {
            // Replaces the row in place and notifies only that position.
            detectionAdapter.setData(position, service);
            detectionAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onServiceCancel(BreathService service) {
        // Only the service id is sent for closing.
        sleepPresenter.closeService(service.getId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // searchUser, onSearchFailed and loadData all call into this presenter, and it gets this
        // activity as both context and callback.
        sleepPresenter = new BreathServicePresenter(this, this);

        detectionAdapter = new ApneaDetectionAdapter(this, R.layout.item_apneadetection, null, this);
        bindAdapter(detectionAdapter);
    }

    @Override
    public void onListLoaded(BreathServiceList list) {
        if (list != null) {
            setListData(list.isLastPage(), list.getList());
        }
    }

    @Override
    public void onOpenPrepared(BreathServiceOpenPrepare prepare, BreathService service, int position) {
        if (prepare == null)
            return;

        // Same checks as the other screens: isBind must be "YES" and then sleepSwitch must be
        // "OPEN", ignoring case, and each failure shows a toast and no dialog.
        if (StringUtils.isEmpty(prepare.getIsBind()) || !prepare.getIsBind().equalsIgnoreCase("YES")) {
            ToastUtils.showToastWithContext(this, getResources().getString(R.string.str_sleep_check_bind));
            return;
        }

        if (StringUtils.isEmpty(prepare.getSleepSwitch()) || !prepare.getSleepSwitch().equalsIgnoreCase("OPEN")) {
            ToastUtils.showToastWithContext(this, getResources().getString(R.string.str_nodeice));
            return;
        }

        showAnyWhereDialog(ApneaDetectionSearchActivtiy.this, Gravity.CENTER, R.layout.layout_comfirm, new BaseActivity.DialogViewListener() {
            // The remaining count is allCount minus useCount, so 8 and 6 show "2".
            @Override
            public void onDialogReady(View view, Dialog dailog) {
                ((TextView) view.findViewById(R.id.tv_content)).setText(getResources().getString(R.string.service_confirmation_content,
                        prepare.getOrgVipEnd(),
                        service.getUserName(),
                        (service.getAllCount() - service.getUseCount()) + "",
                        prepare.getSleepTime(),
                        prepare.getWakeTime()));
                ((TextView) view.findViewById(R.id.tv_confirm)).setText(getResources().getString(R.string.service_confirmation_btn_start));
                view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> onCancelClick(view1));
                view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> onConfirmClick(service, position, view1));
            }

            private void onCancelClick(View view) {
                closeAnyWhereDialag();
            }

            private void onConfirmClick(BreathService service, int position, View view) {
                // Closes the dialog first, and starts the service only if it is non-null.
                closeAnyWhereDialag();
                if (service != null) {
                    sleepPresenter.startService(service, position);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Stays idle until a search has set the keyword. After that it reloads at the current
        // pageIndex.
        if (!StringUtils.isEmpty(searchKeyword))
            sleepPresenter.loadBreathServiceList(pageIndex + "", "11", searchKeyword);
    }

}
