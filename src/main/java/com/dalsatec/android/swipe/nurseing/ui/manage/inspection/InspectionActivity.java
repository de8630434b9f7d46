/*
 * Shows one person's inspection records as a paged list, filtered by a chosen date, and starts new
 * inspections, offline ones included. Each load goes through loadInspectionPage, and
 * onInspectionInfoLoaded applies the reply to the list. The pageIndex and reloadData fields are
 * shared by the date picker, pull-to-refresh, onResume and load-more. They decide whether a reply
 * replaces the list or is appended to it. The title-right button first checks for cached offline
 * data. It either syncs that data before opening NewInspectionActivity or opens it at once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.InspectionItemCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.InspectionAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetInspctionInfosRsp;
import com.dalsatec.android.swipe.nurseing.entity.InspectionData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.api.NurseApi2;

import app.util.DateUtils;
import app.util.Logger;
import util.ToastUtils;

import app.offline.OfflineInspectionSync;

import app.offline2.OfflineInspectionDbManager;

import app.nursing.view.OfflineInspectionView;

import app.offline3.InspectionBarView;
import app.offline3.MessageDialogHelper;
import app.offline3.OfflineInspectionTipHelper;

import app.presenter5.InspectionInfoLoader;

import dialog.MessageDialog;

import session.UserManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 巡检列表
 * InspectionActivity
 */

public class InspectionActivity extends Base1Activity implements InspectionItemCallback,
        SwipeRefreshLayout.OnRefreshListener, OfflineInspectionView {
    @BindView(R.id.inspection_info_list)
    RecyclerView rv_inspection_infos;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_inspection_time)
    TextView tv_inspection_time;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.tipLayout)
    View offlineTip;
    /**
     * Default person id, replaced from the launching intent's extras in onCreate when extras are
     * present.
     */
    private String oldpeopleid = "158";
    /**
     * Default record user id, replaced like oldpeopleid; onResume loads nothing while this is null
     * or empty.
     */
    private String recorduserid = "16";
    private InspectionAdapter adapter;
    /**
     * Page number for the next request, starting at 1; reset to 1 on every full reload and raised
     * by one for each load-more.
     */
    private int pageIndex = 1;
    private InspectionInfoLoader inspectionPresenter;
    /**
     * True means the next reply replaces the list (first page); false means it is appended (later
     * page).
     */
    private boolean reloadData = true;
    /**
     * Formatted date sent as the filter; set to today in onCreate and to the picked day in the
     * date picker.
     */
    private String selectedDate = "";
    /**
     * When false, loadInspectionPage sends a null date in place of selectedDate.
     */
    private boolean useDateFilter = true;
    private TimePickerView datePicker;
    private boolean permissionRequested = false;
    private InspectionBarView offlineBanner;
    private OfflineInspectionSync offlineStore;
    private OfflineInspectionTipHelper cacheChecker;

    @Override
    public String getPageName() {
        return "watchInspection";
    }

    /**
     * Opens the search screen for the same person and record user.
     */
    @OnClick(R.id.inspection_select)
    public void inspection_select(View view) {
        Intent intent = new Intent(this, InspectionSearchActivity.class);
        intent.putExtra("oldpeopleid", oldpeopleid);
        intent.putExtra("recorduserid", recorduserid);
        startActivity(intent);
    }

    @OnClick(R.id.inspection_time)
    public void inspection_time(View view) {
        //时间选择弹框
        datePicker.show();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection;
    }

    /**
     * Replaces the adapter's data and registers the load-more listener again on each first-page
     * reply. Load-more sets reloadData to false so that the next reply is appended. For example,
     * after page 1 has been shown, scrolling to the end requests page 2.
     */
    private void setListData(ArrayList<InspectionData> arrayList) {
        adapter.setNewData(arrayList);
        adapter.getLoadMoreModule()
               .setOnLoadMoreListener(new OnLoadMoreListener() {
                   @Override
                   public void onLoadMore() {
                       pageIndex = pageIndex + 1;
                       reloadData = false;
                       loadInspectionPage(oldpeopleid, pageIndex, statusCode, recorduserid);
                   }
               });
    }

    /**
     * Builds the date-only picker once. Its wheels cover 1 January 1960 through today and start on
     * today.
     */
    private void initDatePicker() {
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so the month is lowered by one: a current month of 3 is
        // set as 2.
        calendar.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());

        Calendar startDate = Calendar.getInstance();
        int startYear = 1960;
        startDate.set(startYear, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());

        datePicker = new TimePickerBuilder(InspectionActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date now = Calendar.getInstance().getTime();
                // A date later than the current moment is rejected with a toast and triggers no
                // load.
                if (date.compareTo(now) == 1) {
                    ToastUtils.showToast(getResources().getString(R.string.inspection_selecttime));
                    return;
                }
                // A valid pick turns the date filter on and reloads from page 1 in replace mode.
                selectedDate = DateUtils.formatDate(date);
                tv_inspection_time.setText(selectedDate);
                useDateFilter = true;
                pageIndex = 1;
                reloadData = true;
                loadInspectionPage(oldpeopleid, pageIndex, statusCode, recorduserid);
            }
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true,
                        false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f)
                .isCyclic(false)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel))
                .build();
    }

    @Override
    public void onInspectionInfoLoaded(GetInspctionInfosRsp.InspectionInfoData inspctionInfoData) {
        swipeRefreshLayout.setRefreshing(false);
        // A null reply, a null list or an empty list shows the empty view in place of the list on
        // the first page, and ends load-more on a later page.
        if (null != inspctionInfoData && null != inspctionInfoData.getList() && inspctionInfoData.getList()
                                                                                                 .size() != 0) {

            rl_search_empty.setVisibility(View.GONE);
            rv_inspection_infos.setVisibility(View.VISIBLE);
            // On the first page the list is replaced; on later pages the items are appended. An
            // isLastPage of true calls loadMoreEnd so no further page is requested. Otherwise
            // loadMoreComplete lets the next scroll to the end trigger another load.
            boolean isLastPage = inspctionInfoData.isLastPage();
            if (reloadData) {
                setListData(inspctionInfoData.getList());
                if (isLastPage) {
                    adapter.getLoadMoreModule()
                           .loadMoreEnd();
                }
            } else {
                if (isLastPage) {
                    adapter.addData(inspctionInfoData.getList());
                    adapter.getLoadMoreModule()
                           .loadMoreEnd();
                } else {
                    adapter.addData(inspctionInfoData.getList());
                    adapter.getLoadMoreModule()
                           .loadMoreComplete();
                }
            }
        } else if (!reloadData) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            rl_search_empty.setVisibility(View.VISIBLE);
            rv_inspection_infos.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInspectionEnd() {
        // The binding's unbind sets this field to null, hence the check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sends the request with the loader's callback. Without the date filter the date argument is
     * null, and the sixth argument is always null. An exception thrown while sending is printed
     * and not rethrown.
     */
    public void loadInspectionPage(String oldPeopleId, int pageIndex, String status, String userId) {
        try {
            if (!useDateFilter) {
                NurseApi2.getInspctionRecords(oldPeopleId, pageIndex, status,
                                              userId, null, null, inspectionPresenter.callback);
            } else {
                NurseApi2.getInspctionRecords(oldPeopleId, pageIndex, status,
                                              userId, selectedDate, null, inspectionPresenter.callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInspectionItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position,
                                      InspectionData data) {
        // Opens the record's detail screen with inspection flag 1 and the tapped item, where
        // openNewInspection uses 0.
        Intent intent = new Intent(this, InspectionDataActivity.class);
        intent.putExtra("oldpeopleid", oldpeopleid);
        intent.putExtra("recorduserid", recorduserid);
        intent.putExtra("inspection", 1);
        intent.putExtra("inspection_data", data);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right-hand title layout is added only when the user has add permission for
        // inspections.
        if (hasPermission(Base3Activity.INSPECTION, Base3Activity.ACTION_ADD)) {
            initViewStubs(1, getResources().getString(R.string.inspection_list), R.layout.layout_nurse_visit_edit);
        } else {
            initViewStubs(1, getResources().getString(R.string.inspection_list), 0);
        }
        baseStub.setVisibility(View.GONE);
        rl_search_empty.setVisibility(View.GONE);
        inspectionPresenter = new InspectionInfoLoader(this, this);
        
        offlineStore = new OfflineInspectionSync(this, this);
        // The label and the filter both start at today's date.
        tv_inspection_time.setText(DateUtils.formatDate(new Date()));
        selectedDate = DateUtils.formatDate(new Date());
        adapter = new InspectionAdapter(this, InspectionActivity.this, R.layout.item_inspection_task, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_inspection_infos.setLayoutManager(layoutManager);
        rv_inspection_infos.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_main));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        initDatePicker();
        //离线巡检
        offlineBanner = InspectionBarView.create(offlineTip, 1, this);
        cacheChecker = new OfflineInspectionTipHelper(InspectionActivity.this);
        // Ids are read after the views are set up. The first load still uses them, because
        // onResume runs after onCreate. Bundle.getString gives null for a missing key.
        final Bundle extras = getIntent().getExtras();
        if (null != extras) {
            oldpeopleid = extras.getString("oldpeopleid");
            recorduserid = extras.getString("recorduserid");
            pageName = oldpeopleid;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the offline banner created in onCreate.
        offlineBanner.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Posts the reload 1 ms later on this thread's looper. It restarts from page 1 in replace
        // mode.
        new Handler().postDelayed(() -> {
            reloadData = true;
            pageIndex = 1;
                loadInspectionPage(oldpeopleid, pageIndex, statusCode, recorduserid);
        }, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page each time the screen returns to the front, for example after a
        // new inspection screen closes.
        if (recorduserid != null && !("".equals(recorduserid))) {
            pageIndex = 1;
            reloadData = true;
            loadInspectionPage(oldpeopleid, pageIndex, statusCode, recorduserid);
            offlineBanner.onResume();
        }
    }

    @Override
    public void showCachedInspection(CacheInspectionData cacheInspectionData) {
        // The loading indicator shows while the cached data is imported. Both the success
        // callback and the error callback close it.
        showLoading();
        OfflineInspectionDbManager.getInstance()
                                  .importOfflineDataAsync(cacheInspectionData, () -> {
                                          onSyncSuccess();
                                  }, t -> {
                                          onSyncError(t);
                                  });

    }

    /**
     * Opens a new inspection only when handleCacheResult set the syncing flag before starting the
     * sync. The loading indicator is hidden in every case.
     */
    private void onSyncSuccess() {
        if (offlineStore.isSyncing()) {
            openNewInspection();
        }
        hideLoading();
    }

    private void onSyncError(Throwable t) {
        ToastUtils.showToast("数据保存出错，请重试");
        hideLoading();
    }

    @Override
    public void showUploadError(String failedId) {
        // The dialog is kept in loadingDialog, and the helper receives the id of the record whose
        // upload failed.
        MessageDialog messageDialog = MessageDialog.create(InspectionActivity.this);
        loadingDialog = messageDialog;
        new MessageDialogHelper(InspectionActivity.this, messageDialog, failedId);
    }

    //▴▴▴ 离线巡检支持 ▴▴▴

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // Title-right flow: checkTip reports whether cached data has errors. If it does,
        // checkSyncTime decides whether to sync first. If it does not, the new-inspection screen
        // opens at once.
        permissionRequested = true;
        cacheChecker.checkTip(es -> {
            onCheckResult(es);
        });
    }

    /**
     * A havError of false skips the sync check and opens a new inspection.
     */
    private void onCheckResult(boolean havError) {
        if (havError) {
            cacheChecker.checkSyncTime(success -> {
                handleCacheResult(success);
            });
        } else {
            openNewInspection();
        }
    }

    /**
     * When the cache can be processed, the syncing flag is set before the sync starts, so
     * onSyncSuccess later opens the new-inspection screen. Otherwise that screen opens at once.
     */
    private void handleCacheResult(boolean canBeProcessed) {
        if (canBeProcessed) {
            offlineStore.setSyncing(true);
            offlineStore.syncOfflineInspections("NO");
            Logger.logInfoTagged("refreshDataWithUi", "InspectionActivity");
        } else {
            openNewInspection();
        }
    }

    /**
     * Starts a new inspection for the current person. Unlike the detail screen, it passes the
     * signed-in user's id as the record user and flag 0.
     */
    private void openNewInspection() {
        Intent intent = new Intent(this, NewInspectionActivity.class);
        intent.putExtra("oldpeopleid", oldpeopleid);
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        intent.putExtra("inspection", 0);
        startActivity(intent);
    }

}
