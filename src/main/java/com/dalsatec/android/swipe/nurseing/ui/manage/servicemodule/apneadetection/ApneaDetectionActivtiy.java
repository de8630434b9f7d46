/*
 * Lists breath-monitoring services page by page and lets the user start one after a server-side
 * readiness check. loadData asks BreathServicePresenter for the current pageIndex with type "11"
 * and no keyword, and the page comes back through onListLoaded into setListData. Tapping an item
 * goes through onServiceEdit to prepareService. The prepared answer reaches onOpenPrepared, which
 * checks binding and sleep-switch state before showing a confirm dialog whose confirm button calls
 * startService. refreshItem then replaces the changed row. The right title-bar button opens the
 * search screen, and the instruction button opens ApneaInstructionActivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection;

import android.app.Dialog;
import android.content.Intent;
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
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.BaseServiceActivity;

import pellelix.BreathServicePresenter;

import pellelix.view.ApneaCallback;

import app.util.StringUtils;
import util.ToastUtils;

public class ApneaDetectionActivtiy extends BaseServiceActivity implements ApneaCallback {

    private ApneaDetectionAdapter detectionAdapter;

    private BreathServicePresenter sleepPresenter;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.m_pager_item_service_sleep_manager_title);
    }

    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();
        // Searching happens in ApneaDetectionSearchActivtiy, which uses the same adapter and the
        // same start flow.
        Intent intent = new Intent(this, ApneaDetectionSearchActivtiy.class);
        startActivity(intent);
    }

    @Override
    public void onServiceEdit(BreathService service, int position) {
        if (service != null) {
            // A null service is ignored. The position is carried along so that onOpenPrepared and
            // the later startService call address the same row.
            sleepPresenter.prepareService(service, position);
        }
    }

    @Override
    public void refreshItem(BreathService service, int position) {
        if (detectionAdapter != null && service != null) {
            // Swaps the item in place and notifies only that position, so the rest of the list is
            // not rebound.
            detectionAdapter.setData(position, service);
            detectionAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onServiceCancel(BreathService service) {
        // Only the service id is sent to the presenter for closing.
        sleepPresenter.closeService(service.getId());
    }

    @Override
    protected void onInstructionClick() {
        super.onInstructionClick();
        Intent intent = new Intent(this, ApneaInstructionActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is passed both as context and as the callback implementation that receives
        // the list, prepare and refresh results.
        sleepPresenter = new BreathServicePresenter(this, this);
        // The rows start as null data until onListLoaded supplies a page. The adapter also gets
        // this activity as its callback.
        detectionAdapter = new ApneaDetectionAdapter(this, R.layout.item_apneadetection, null, this);
        bindAdapter(detectionAdapter);
    }

    @Override
    public void onListLoaded(BreathServiceList list) {
        if (list != null) {
            // isLastPage is passed along with the items so the base list knows whether this page
            // is the last one.
            setListData(list.isLastPage(), list.getList());
        }
    }

    @Override
    public void onOpenPrepared(BreathServiceOpenPrepare prepare, BreathService service, int position) {
        if (prepare == null)
            return;

        // A start is refused unless isBind is "YES" in any letter case. An empty or different
        // value shows the bind toast and stops here, before the switch check.
        if (StringUtils.isEmpty(prepare.getIsBind()) || !prepare.getIsBind().equalsIgnoreCase("YES")) {
            ToastUtils.showToastWithContext(this, getResources().getString(R.string.str_sleep_check_bind));
            return;
        }

        // Next, sleepSwitch must be "OPEN" in any case. For example, "open" passes, while "CLOSE"
        // or an empty value shows the toast and no dialog appears.
        if (StringUtils.isEmpty(prepare.getSleepSwitch()) || !prepare.getSleepSwitch().equalsIgnoreCase("OPEN")) {
            ToastUtils.showToastWithContext(this, getResources().getString(R.string.str_nodeice));
            return;
        }

        showAnyWhereDialog(ApneaDetectionActivtiy.this, Gravity.CENTER, R.layout.layout_comfirm, new BaseActivity.DialogViewListener() {
            // Fills the confirm text with getOrgVipEnd, the user name, the remaining count and the
            // sleep and wake times. The remaining count is allCount minus useCount, so 10 and 3
            // give "7".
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
                // The dialog closes before the start request, and for a null service it only
                // closes.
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
        // The third argument is the keyword, left empty here, whereas the search screen passes its
        // stored keyword.
        sleepPresenter.loadBreathServiceList(pageIndex + "", "11", "");
    }

}
