/*
 * Shows the breath-service records of one user, passed in as the Serializable "data" extra, with a
 * single button that starts a new monitoring session for that user. currentService holds that
 * user's service and is shared by the title, updateStartButton, loadData and ClickHandler.
 * refreshItem replaces it and redraws the button. loadData pages through records with
 * BreathServiceListPresenter. Starting goes through BreathServicePresenter: prepareService, then
 * the bind and switch checks in onOpenPrepared, then a confirm dialog that calls startService.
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
import com.dalsatec.android.swipe.nurseing.adapter.apneadetection.ApneaDetectionListAdapter;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityApneadetectionlistBinding;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathService;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathServiceList;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathServiceOpenPrepare;
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.BaseRecordActivity;

import pellelix.BreathServiceListPresenter;
import pellelix.BreathServicePresenter;

import pellelix.view.ApneaCallback;
import pellelix.view.BreathServiceListView;

import app.util.StringUtils;
import util.ToastUtils;

public class ApneaDetectionListActivtiy extends BaseRecordActivity<ActivityApneadetectionlistBinding> implements BreathServiceListView, ApneaCallback {


    private ApneaDetectionListAdapter listAdapter;

    private ActivityApneadetectionlistBinding listBinding;
    private BreathServiceListPresenter listPresenter;
    private BreathServicePresenter sleepPresenter;

    /**
     * Null until onCreate reads the intent extra. If the extra is missing it stays null, and then
     * updateStartButton, loadData and startIfAllowed all return without acting.
     */
    private BreathService currentService = null;


    /**
     * Picks one of three button states from currentService. In progress (getInDuring "YES", any
     * case) shows the stop label, enabled. Otherwise, a used-up service (useCount >= allCount,
     * e.g. 5 of 5) shows the open label, disabled, on blue_unpress. Any other service shows the
     * open label, enabled. The text is white in all three states.
     */
    public void updateStartButton() {
        if (currentService != null) {
            if (!StringUtils.isEmpty(currentService.getInDuring()) && currentService.getInDuring().equalsIgnoreCase("YES")) {
                listBinding.button.setText(getResources().getString(R.string.str_sleep_check_stop));
                listBinding.button.setEnabled(true);
                listBinding.button.setBackgroundResource(R.drawable.blue_bg_radius_9);
                listBinding.button.setTextColor(getResources().getColor(R.color.white));
            } else {
                if (currentService.getUseCount() >= currentService.getAllCount()) {
                    listBinding.button.setText(getResources().getString(R.string.str_apnea_record_open));
                    listBinding.button.setEnabled(false);
                    listBinding.button.setBackgroundResource(R.drawable.blue_unpress);
                    listBinding.button.setTextColor(getResources().getColor(R.color.white));
                } else {
                    listBinding.button.setText(getResources().getString(R.string.str_apnea_record_open));
                    listBinding.button.setEnabled(true);
                    listBinding.button.setBackgroundResource(R.drawable.blue_bg_radius_9);
                    listBinding.button.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }
    }

    @Override
    public void onServiceEdit(BreathService service, int position) {
        if (service != null) {
            // ClickHandler passes position 0 here, because this screen holds one service rather
            // than a row of a list.
            sleepPresenter.prepareService(service, position);
        }
    }

    @Override
    public void refreshItem(BreathService service, int position) {
        // The position is ignored. The refreshed service becomes currentService, so the button
        // reflects its new in-progress state and usage counts.
        currentService = service;
        updateStartButton();
    }

    @Override
    public void onServiceCancel(BreathService service) {
        sleepPresenter.closeService(service.getId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns null when the caller sent no "data" extra. A value of another type would throw
        // ClassCastException on this cast.
        currentService = (BreathService) getIntent().getSerializableExtra("data");

        // The title is the user's name, or empty when there is no service or no name.
        initTitleBar(1, currentService == null || StringUtils.isEmpty(currentService.getUserName()) ? "" : currentService.getUserName(), 0);
        titleBarDivider.setVisibility(View.GONE);

        // listBinding must be assigned before updateStartButton runs at the end of onCreate,
        // because that method reads listBinding.button.
        listBinding = (ActivityApneadetectionlistBinding) dataBinding;
        // ClickHandler becomes the binding's listener variable, which gives the layout access to
        // startIfAllowed.
        listBinding.setListener(new ClickHandler());

        // There are two presenters: this one loads the user's record pages, and sleepPresenter
        // prepares and starts sessions. Both get this activity as context and as view.
        listPresenter = new BreathServiceListPresenter(this, this);
        sleepPresenter = new BreathServicePresenter(this, this);

        listAdapter = new ApneaDetectionListAdapter(this, R.layout.item_apneadetectionlist, null, this);
        bindAdapter(listAdapter);

        ((TextView) findViewById(R.id.tv_desc)).setText(getResources().getString(R.string.empty_view_sleeprecord));


        // Draws the first button state from the intent's service before any records load.
        updateStartButton();
    }

    @Override
    protected int getContentLayoutId() {

        // Matches the ActivityApneadetectionlistBinding type this class is parameterized with,
        // which the dataBinding cast in onCreate relies on.
        return R.layout.activity_apneadetectionlist;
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

        // Applies the same checks as the main list screen: isBind must be "YES" and sleepSwitch
        // must be "OPEN", ignoring case, and each failure shows its own toast.
        if (StringUtils.isEmpty(prepare.getIsBind()) || !prepare.getIsBind().equalsIgnoreCase("YES")) {
            ToastUtils.showToastWithContext(this, getResources().getString(R.string.str_sleep_check_bind));
            return;
        }

        if (StringUtils.isEmpty(prepare.getSleepSwitch()) || !prepare.getSleepSwitch().equalsIgnoreCase("OPEN")) {
            ToastUtils.showToastWithContext(this, getResources().getString(R.string.str_nodeice));
            return;
        }

        showAnyWhereDialog(ApneaDetectionListActivtiy.this, Gravity.CENTER, R.layout.layout_comfirm, new BaseActivity.DialogViewListener() {
            // The remaining sessions are shown as allCount minus useCount, so 5 and 2 give "3".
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
        // Loads only when a user id is known. The id goes as the third argument, so the request is
        // scoped to that user.
        if (currentService != null && !StringUtils.isEmpty(currentService.getUserId()))
            listPresenter.loadBreathServices(pageIndex + "", "11", currentService.getUserId());
    }


    /****************
     * 界面事件点击处理类
     *****************************/
    public class ClickHandler {
        /**
         * While currentService is in progress, this shows the service_only_one toast instead of
         * starting or stopping anything. Otherwise it runs the prepare-and-confirm path with
         * position 0.
         */
        public void startIfAllowed() {
            if (currentService == null)
                return;
            if (!StringUtils.isEmpty(currentService.getInDuring()) && currentService.getInDuring().equalsIgnoreCase("YES")) {
                ToastUtils.showToast(getResources().getString(R.string.service_only_one));
            } else {
                onServiceEdit(currentService, 0);
            }
        }
    }

}
