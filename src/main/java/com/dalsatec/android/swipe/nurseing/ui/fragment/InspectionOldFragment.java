/*
 * Shows a paged, pull-to-refresh list of inspection records whose source depends on viewMode. In
 * mode 0, pages come from InspectionStatusRefresher; in mode 2, the records held by
 * OldPeopleDataManager are shown and the manager is asked to refresh, with this fragment passed as
 * its StringPairCallback; other modes send no request. Results are handled in
 * onIsInspectionLoaded, which replaces or appends rows depending on isFirstPage, and load-more
 * advances pageIndex. onPairEmpty and onResume wrap the manager's records into a single last-page
 * response and feed it through the same path. markLeaving and markInspected change status strings
 * in place without removing rows.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import com.dalsatec.android.swipe.nurseing.R;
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
import app.presenter5.InspectionStatusRefresher;
import app.util.DateUtils;

import com.dalsatec.android.swipe.nurseing.adapter.InspectionOldAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetIsInspectionRsp;
import com.dalsatec.android.swipe.nurseing.entity.InspectionOldRecord;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;

import java.util.ArrayList;
import java.util.List;

import session.OldPeopleDataManager;

public class InspectionOldFragment extends BaseFragment implements InspectionRecordCallback,
        SwipeRefreshLayout.OnRefreshListener, StringPairCallback {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.rl_swiperefresh)
    RelativeLayout rl_swiperefresh;

    private ArrayList<InspectionOldRecord> records = new ArrayList<>();
    private InspectionOldAdapter adapter;

    private InspectionStatusRefresher presenter;
    /**
     * Set only by setListenerAndMode; while null, onOldRecordLoaded's call throws and the
     * exception is caught.
     */
    private StringPairCallback listener;

    /**
     * One-based page to request next; load-more raises it, onRefresh and onResume in mode 2 reset
     * it to 1, and onOldRecordLoaded overwrites it.
     */
    private int pageIndex    = 1;
    private boolean isFirstPage = true;

    public String dataType = "11";
    /**
     * 0 pages from the presenter and 2 uses the data manager; it is passed to the adapter only
     * when onViewCreated builds it.
     */
    private int    viewMode = 0;
    private int selectedPosition = 0;

    /**
     * In mode 0, page 2 goes out as "2"; mode 2 ignores the page and asks the manager for a full
     * refresh.
     */
    private void requestPage(int page, String recordType) {
        // pages 0 and 1 both mean the first page
        if (page == 0 || page == 1) {
            page = 1;
            isFirstPage = true;
        }
        if (viewMode ==2){
            requestOfflineSync(true);
        }else if (viewMode ==0) {
            presenter.requestInspectionStatus("1", recordType, page + "");
        }
    }

    /**
     * Passes this fragment as the manager's StringPairCallback, whose onPairEmpty re-reads the
     * manager's records.
     */
    private void requestOfflineSync(boolean isRefresh) {
        OldPeopleDataManager.getInstance().refreshInspectionRecords(this, isRefresh);
    }

    /**
     * Installs the load-more listener again on each call, so paging starts once a non-empty first
     * page has arrived.
     */
    private void showRecords(ArrayList<InspectionOldRecord> data) {
        if (isFirstPage) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // In mode 2, page 2 and later again trigger a full refresh, since requestPage ignores the
        // page there.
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
     * Requests the current pageIndex without resetting it to 1.
     */
    public void setModeAndLoad(int viewMode) {
        this.viewMode = viewMode;

        requestPage(pageIndex, dataType);
    }

    @Override
    public void onRecordListEnd() {
        //刷新资源加载结束
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs the base handling first, then stops the refresh spinner.
     */
    @Override
    public void onRequestDone() {
        super.onRequestDone();
        onRecordListEnd();
    }

    /**
     * Results land here, since onIsInspectionChecked does nothing in this class. A null or empty
     * list shows the empty view on the first page and ends load-more on a later page.
     */
    @Override
    public void onIsInspectionLoaded(GetIsInspectionRsp.IsInspectionData data) {
        //刷新资源加载结束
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

    @Override
    public void onOldRecordLoaded(InspectionOldRecord record, int selectIndex) {
        // getPageCount's result becomes the base for load-more, which adds one before its next
        // request.
        pageIndex          = getPageCount(selectIndex);
        selectedPosition = selectIndex;
        // A null record or listener throws here; the exception is printed and swallowed.
        try {
            listener.onPairLoaded(record.getUserId(), record.getUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onIsInspectionChecked(GetIsInspectionRsp.IsInspectionData data) {

    }

    public void setListenerAndMode(StringPairCallback listener, int viewMode) {
        this.listener = listener;
        this.viewMode = viewMode;
    }

    @Override
    public void onPairLoaded(String key, String value) {
    }

    /**
     * The cast throws ClassCastException unless the manager returns an ArrayList; marking the data
     * as the last page ends load-more after it is shown.
     */
    @Override
    public void onPairEmpty() {
        List<InspectionOldRecord> allRecords = OldPeopleDataManager.getInstance().getInspectionRecords();
        GetIsInspectionRsp record = new GetIsInspectionRsp();
        record.getData().setList((ArrayList<InspectionOldRecord>) allRecords);
        record.getData().setLastPage(true);
        onIsInspectionLoaded(record.getData());
    }

    /**
     * For each shown record of the leave's person, slot 1 marks the morning, 2 the afternoon and 3
     * both as LEAVING; each record has its own try.
     */
    public void markLeaving(LeaveData leavedata) {
        if (leavedata == null || adapter == null) {
            return;
        }
        List<InspectionOldRecord> allShowList = adapter.getData();
        if (allShowList != null && allShowList.size() > 0) {
            for (int i = 0; i < allShowList.size(); i++) {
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
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks matching records' MORNING or AFTERNOON as INSPECTIONED and keeps every row, so the
     * list length does not change; e.g. an AFTERNOON entry for a listed person only updates that
     * row's afternoon status.
     */
    public void markInspected(final ArrayList<Inspectioninfo> inspectInfoList) {
        if (inspectInfoList == null || inspectInfoList.size() <= 0
                || adapter == null) {
            return;
        }

        List<InspectionOldRecord> allShowList = adapter.getData();

        if (allShowList != null && allShowList.size() > 0) {
            for (int i = 0; i < inspectInfoList.size(); i++) {
                Inspectioninfo data = inspectInfoList.get(i);
                for (int j = 0; j < allShowList.size(); j++) {
                    InspectionOldRecord record = allShowList.get(j);
                    try {
                        if (data.getUserId().equals(record.getUserId())) {
                            if (data.getDatetimeType().equals("MORNING")) {
                                record.setIsMorningInspect("INSPECTIONED");
                            } else if (data.getDatetimeType().equals("AFTERNOON")) {
                                record.setIsAfternoonInspect("INSPECTIONED");
                            }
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
        // The reset and request run 1 ms later on the calling thread's looper, and the reset makes
        // the result replace the list.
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

    @Override
    public void onResume() {
        super.onResume();
        // Mode 2 reloads on each resume: the manager's records are shown at once as the first and
        // last page, then a refresh is requested, with isRefresh true only when there were none,
        // e.g. zero records gives true.
        if (viewMode ==2 ){
            isFirstPage= true;
            pageIndex = 1;
            List<InspectionOldRecord> allRecords = OldPeopleDataManager.getInstance().getInspectionRecords();
            GetIsInspectionRsp record = new GetIsInspectionRsp();
            record.getData().setList((ArrayList<InspectionOldRecord>) allRecords);
            record.getData().setLastPage(true);
            onIsInspectionLoaded(record.getData());
            requestOfflineSync(allRecords.isEmpty());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Only mode 0 loads here; mode 2 loads in onResume.
        if(viewMode == 0) {
            setModeAndLoad(viewMode);
        }
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_swipe_recycle_list;
    }

    /**
     * No load-more listener is set here; showRecords installs it when the first non-empty page
     * arrives.
     */
    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);

        presenter = new InspectionStatusRefresher(context, this);

        adapter   = new InspectionOldAdapter(context, this, R.layout.item_inspection_old, records, viewMode);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099776));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(adapter);

        rl_swiperefresh.setBackgroundResource(2131100199);
    }
}
