/*
 * Shows a paged, pull-to-refresh list of inspection records and starts online or offline
 * inspections from it. Requests go through InspectionStatusLoader, and results come back in
 * onIsInspectionChecked, which replaces or appends rows depending on isFirstPage and sets the
 * adapter's load-more state. The load-more listener advances pageIndex and clears isFirstPage
 * before asking for the next page, and onRefresh resets both. Tapping the inspection icon runs a
 * tip check and, on the offline path, a sync-time check, then either opens NewInspectionActivity
 * or starts an offline sync whose cached data is imported before that activity opens. requestPage
 * uses presenter, so onViewCreated must have run before initView or any other load.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.callback.InspectionRecordCallback;
import app.callback.StringPairCallback;
import dialog.MessageDialog;
import app.nursing.view.OfflineInspectionView;
import app.offline.OfflineInspectionSync;
import app.offline2.OfflineInspectionDbManager;
import app.offline3.MessageDialogHelper;
import app.offline3.OfflineInspectionTipHelper;
import app.presenter5.InspectionStatusLoader;
import app.util.DateUtils;
import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;
import session.UserManager;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.InspectionOldAdapter1;
import com.dalsatec.android.swipe.nurseing.data.GetIsInspectionRsp;
import com.dalsatec.android.swipe.nurseing.entity.InspectionOldRecord;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.CacheInspectionData;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.InspectionActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.inspection.NewInspectionActivity;

import java.util.ArrayList;
import java.util.List;

public class InspectionOld1Fragment extends BaseFragment
        implements InspectionRecordCallback, OfflineInspectionView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout1)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_list1)
    RecyclerView rv_list;

    @BindView(R.id.rl_search_empty1)
    RelativeLayout rl_search_empty;

    @BindView(R.id.rl_swiperefresh1)
    RelativeLayout rl_swiperefresh;

    /**
     * Empty list handed to the adapter's constructor; later pages reach the adapter through
     * setNewData and addData, not through this field.
     */
    private ArrayList<InspectionOldRecord> records = new ArrayList<>();
    private InspectionOldAdapter1 adapter;

    /**
     * Built with this fragment as its OfflineInspectionView; startInspection uses it to start an
     * offline sync.
     */
    private OfflineInspectionSync dialogHelper;
    private OfflineInspectionTipHelper permissionChecker;
    private InspectionStatusLoader presenter;
    /**
     * Set only by setListenerAndMode and may stay null, which onOldRecordLoaded checks before
     * calling it.
     */
    private StringPairCallback listener;
    /**
     * Set when an inspection icon is tapped and read by onOfflineDataSaved, which opens nothing
     * while it is null or empty.
     */
    private String currentUserId;

    /**
     * One-based page to request next: load-more raises it by one, onRefresh resets it to 1, and
     * onOldRecordLoaded overwrites it.
     */
    private int pageIndex    = 1;
    /**
     * True means the next result replaces the list and an empty result shows the empty view; false
     * means results are appended.
     */
    private boolean isFirstPage = true;

    public String dataType = "11";
    /**
     * Passed to the adapter only in onViewCreated; a later change through setModeAndLoad or
     * setListenerAndMode only updates this field.
     */
    private int    viewMode = 0;
    private int selectedPosition = 0;

    /**
     * The page goes out as text, e.g. page 3 becomes "3"; nothing is returned, because the result
     * arrives later in onIsInspectionChecked.
     */
    private void requestPage(int page, String recordType) {
        presenter.requestStatus("0", recordType, page + "");
    }

    /**
     * Installs the load-more listener again on each call, so paging is only enabled once a
     * non-empty first page has arrived.
     */
    private void showRecords(ArrayList<InspectionOldRecord> data) {
        if (isFirstPage) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Runs when the list is scrolled to its end: after page 1 it asks for page 2 with
        // isFirstPage false, so onIsInspectionChecked appends that result.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                isFirstPage = false;
                requestPage(pageIndex, dataType);
            }
        });
    }

    /**
     * Requests the current pageIndex without resetting it; from initView that is still page 1.
     */
    public void setModeAndLoad(int viewMode) {
        this.viewMode = viewMode;

        requestPage(pageIndex, dataType);
    }

    /**
     * The null check covers callbacks that arrive after unbind has cleared the bound views.
     */
    @Override
    public void onRecordListEnd() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onIsInspectionLoaded(GetIsInspectionRsp.IsInspectionData data) {

    }

    @Override
    public void onOldRecordLoaded(InspectionOldRecord record, int selectIndex) {
        // getPageCount's result becomes the base for load-more, which adds one before its next
        // request.
        pageIndex          = getPageCount(selectIndex);
        selectedPosition = selectIndex;
        if (record != null && listener != null) {
            // Any exception thrown by the listener is printed and swallowed so the callback never
            // propagates it.
            try {
                listener.onPairLoaded(record.getUserId() + "", record.getUserName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Results land here, since onIsInspectionLoaded does nothing in this class. If
     * swipeRefreshLayout is null the result is dropped. A null or empty list shows the empty view
     * on the first page and ends load-more on a later page.
     */
    @Override
    public void onIsInspectionChecked(GetIsInspectionRsp.IsInspectionData data) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            if (data != null && data.getList() != null && data.getList().size() != 0) {
                rl_search_empty.setVisibility(View.GONE);
                rv_list.setVisibility(View.VISIBLE);
                boolean isLastPage = data.isLastPage();

                // With one result that is also the last page, load-more ends at once and no page 2
                // request is made.
                if (isFirstPage) {
                    showRecords(data.getList());
                    if (isLastPage) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    // loadMoreComplete lets the adapter ask for another page; loadMoreEnd stops
                    // further requests.
                    if (isLastPage) {
                        adapter.addData(data.getList());
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.addData(data.getList());
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            } else if (!isFirstPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                rl_search_empty.setVisibility(View.VISIBLE);
                rv_list.setVisibility(View.GONE);
            }
        }
    }

    public void setListenerAndMode(StringPairCallback listener, int viewMode) {
        this.listener = listener;
        this.viewMode = viewMode;
    }

    /**
     * The import runs asynchronously: success goes to onOfflineDataSaved with the start time,
     * failure to showSaveError.
     */
    @Override
    public void showCachedInspection(CacheInspectionData data) {
        final long startTime = System.currentTimeMillis();

        OfflineInspectionDbManager.getInstance().importOfflineDataAsync(data,
                () -> onOfflineDataSaved(startTime),
                error -> showSaveError(error)
        );
    }

    /**
     * Logs the import time in milliseconds, then opens NewInspectionActivity with the same extras
     * as the online path in confirmInspection.
     */
    private void onOfflineDataSaved(long startTime) {
        Logger.logInfoTagged("taketime", "time :" + (System.currentTimeMillis() - startTime));
        if (!StringUtils.isEmpty(currentUserId)) {
            Intent intent = new Intent(context, NewInspectionActivity.class);
            intent.putExtra("oldpeopleid", currentUserId);
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            intent.putExtra("inspection", 0);
            context.startActivity(intent);
        }
    }

    /**
     * Shows one fixed retry message whatever the error is.
     */
    private static void showSaveError(Throwable error) {
        ToastUtils.showToast("数据保存出错，请重试");
    }

    /**
     * The new dialog is stored in the inherited loadingDialog field; the cast throws
     * ClassCastException if the host activity is not a BaseActivity.
     */
    @Override
    public void showUploadError(String errMsg) {
        loadingDialog = MessageDialog.create(context);
        new MessageDialogHelper((BaseActivity) getActivity(), loadingDialog, errMsg);
    }

    /**
     * For each shown record of the leave's person, a time slot of 1 marks the morning, 2 the
     * afternoon and 3 both as LEAVING; any other slot changes nothing.
     */
    public void markLeaving(LeaveData leavedata) {
        if (leavedata == null || adapter == null) {
            return;
        }
        List<InspectionOldRecord> allShowList = adapter.getData();
        if (allShowList != null && allShowList.size() > 0) {
            for (int i = 0; i < allShowList.size(); i++) {
                // Each record is handled in its own try, so an exception on one record, such as a
                // null id, skips just that record.
                try {
                    InspectionOldRecord record = allShowList.get(i);
                    if (leavedata.getOldPeopleId().equals(record.getUserId())) {
                        int timeType = DateUtils.getTimeSlot(leavedata.getStartTime(), leavedata.getEndTime(),
                                System.currentTimeMillis());
                        if (timeType == 1) {
                            record.setIsMorningInspect("LEAVING");
                        } else if (timeType == 2) {
                            record.setIsAfternoonInspect("LEAVING");
                        } else if (timeType == 3) {
                            record.setIsMorningInspect("LEAVING");
                            record.setIsAfternoonInspect("LEAVING");
                        }
                    }
                } catch (Exception ex) {
                }
            }
        }
        // Redraws even when nothing matched, as long as both arguments passed the early return.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets MORNING or AFTERNOON entries to INSPECTIONED on matching records, then removes rows
     * that count as finished from the adapter's own data list. A row is finished when its morning
     * is done and DateUtils.getInspectMode() is 1, or when both halves are done; e.g. in mode 2 a
     * row with only the morning done stays. The removal test runs on every row in each outer pass,
     * not only on matching ones.
     */
    public void markInspected(final ArrayList<Inspectioninfo> inspectInfoList) {
        if (inspectInfoList == null || inspectInfoList.size() <= 0 || adapter == null) {
            return;
        }

        List<InspectionOldRecord> allShowList = adapter.getData();

        // Same list object as allShowList, so a removal also shrinks the list being scanned.
        List<InspectionOldRecord> showList = adapter.getData();
        if (allShowList != null && allShowList.size() > 0) {
            for (int i = 0; i < inspectInfoList.size(); i++) {
                Inspectioninfo data = inspectInfoList.get(i);
                // Scans backwards so that remove(j) does not shift the rows still to be visited.
                for (int j = allShowList.size() - 1; j >= 0; j--) {
                    InspectionOldRecord record = allShowList.get(j);
                    try {
                        if (data.getUserId().equals(record.getUserId())) {
                            if (data.getDatetimeType().equals("MORNING")) {
                                record.setIsMorningInspect("INSPECTIONED");
                            } else if (data.getDatetimeType().equals("AFTERNOON")) {
                                record.setIsAfternoonInspect("INSPECTIONED");
                            }
                        }

                        // A null status string throws here; the exception is swallowed and the row
                        // is kept.
                        if ((record.getIsMorningInspect().equals("INSPECTIONED")
                                && DateUtils.getInspectMode() == 1)) {
                            showList.remove(j);
                        } else if (record.getIsAfternoonInspect().equals("INSPECTIONED")
                                && record.getIsMorningInspect().equals("INSPECTIONED")) {
                            showList.remove(j);
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // new Handler() uses the calling thread's looper; the reset and request run 1 ms later,
        // and the reset makes the result replace the list.
        Handler handler = new Handler();
        Runnable runnable = new Runnable(){
            public void run() {
                isFirstPage          = true;
                pageIndex          = 1;
                requestPage(pageIndex, dataType);
            }
        };
        handler.postDelayed(runnable, 1);
    }

    /**
     * OfflineInspectionSync, shared with activities, calls these in the activities' sense:
     * showLoading when the download starts, hideLoading when it ends.
     */
    @Override
    public void showLoading() {
        showLoading(false);
    }

    @Override
    public void hideLoading() {
        super.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing before onViewCreated has built the adapter.
     */
    public void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads page 1 in view mode 0.
     */
    @Override
    protected void initView() {
        super.initView();

        setModeAndLoad(0);
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_swipe_recycle_list1;
    }

    /**
     * Creates presenter, sync helper, adapter and tip helper and wires the views; requestPage and
     * the result callbacks need all of this first.
     */
    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        presenter   = new InspectionStatusLoader(context, this);
        dialogHelper = new OfflineInspectionSync(this, context);
        adapter    = new InspectionOldAdapter1(getActivity(), this, R.layout.item_inspection_old1, records, viewMode);
        permissionChecker = new OfflineInspectionTipHelper(getActivity());

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099776));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(adapter);
        rl_swiperefresh.setBackgroundResource(2131099733);

        // Registers the two child views so the child click listener below fires for them.
        adapter.addChildClickViewIds(R.id.iv_inspection, R.id.tv_inspection_record);

        // The position indexes the adapter's current data, which markInspected can shrink.
        adapter.setOnItemChildClickListener((adpater, ivView, position) -> {
            InspectionOldRecord record = (InspectionOldRecord) adpater.getData().get(position);
            switch (ivView.getId()) {
                case R.id.iv_inspection:
                    // Stored before the asynchronous checks so onOfflineDataSaved can later open
                    // the tapped person.
                    currentUserId = record.getUserId();
                    // A true result takes the offline path in confirmInspection.
                    permissionChecker.checkTip(result -> {
                        confirmInspection(record, result);
                    });
                    break;
                case R.id.tv_inspection_record:
                    Intent intent = new Intent(context, InspectionActivity.class);
                    intent.putExtra("oldpeopleid", record.getUserId());
                    intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                    context.startActivity(intent);

                    break;
            }
        });
    }

    /**
     * Offline adds a sync-time check whose result picks sync or direct start; otherwise
     * NewInspectionActivity opens at once for this record.
     */
    private void confirmInspection(InspectionOldRecord record, boolean isOffline) {
        if (isOffline){
            permissionChecker.checkSyncTime(result -> {
                startInspection(record, result);
            });
        }else {
            Intent intent = new Intent(context, NewInspectionActivity.class);
            intent.putExtra("oldpeopleid", record.getUserId());
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            intent.putExtra("inspection", 0);
            context.startActivity(intent);
        }
    }

    /**
     * On true the activity is not opened here; onOfflineDataSaved opens it for currentUserId once
     * showCachedInspection's import succeeds.
     */
    private void startInspection(InspectionOldRecord record, boolean isOffline) {
        if (isOffline) {
            Logger.logInfoTagged("refreshDataWithUi", "InspectionOld1Fragment");
            dialogHelper.syncOfflineInspections("NO");
        } else {
            Intent intent = new Intent(context, NewInspectionActivity.class);
            intent.putExtra("oldpeopleid", record.getUserId());
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            intent.putExtra("inspection", 0);
            context.startActivity(intent);
        }
    }
}
