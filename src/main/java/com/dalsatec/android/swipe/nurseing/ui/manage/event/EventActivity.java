/*
 * Shows a paged, pull-to-refresh list of incident records and handles the presenter callbacks for
 * loaded pages, deleted rows, edits and the end of a load. Every page request goes through
 * loadList to NurseApi2.selectIncidentRecord with presenter.recordCallBack. Two shared fields
 * steer how a reply is merged: pageNo is the page asked for, and isRefresh says whether the reply
 * replaces the list or is appended to it. onResume and pull-to-refresh both restart at page 1 with
 * isRefresh true, while the load-more listener set in showIncidentList moves to the next page with
 * isRefresh false. The title-bar add action is offered only when the user holds add permission for
 * incident records.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.event;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.api.NurseApi2;
import app.callback.IncidentRecordListCallback;
import app.presenter5.IncidentListPresenter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.EventAdapter;
import com.dalsatec.android.swipe.nurseing.data.SelectIncidentRecordRsp;
import com.dalsatec.android.swipe.nurseing.entity.SelectIncidentRecordData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class EventActivity extends Base1Activity implements IncidentRecordListCallback, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;

    private EventAdapter adapter;
    private IncidentListPresenter presenter;

    /**
     * Page sent with the next request; onResume and onRefresh reset it to 1, and each load-more
     * step adds one.
     */
    private int pageNo = 0;
    /**
     * True when the reply should replace the rows, false when it should be appended after them.
     */
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base1;
    }

    @Override
    public String getPageName() {
        return "incidentRecordList";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without add permission, 0 is passed in place of the add-menu layout.
        boolean hasAdd = hasPermission(Base3Activity.INCIDENT_RECORD, Base3Activity.ACTION_ADD);
        if (hasAdd) {
            initViewStubs(1, getResources().getString(R.string.incident_records_activity_name), R.layout.layout_menu_add);
        } else {
            initViewStubs(1, getResources().getString(R.string.incident_records_activity_name), 0);
        }
        baseStub.setVisibility(View.GONE);
        rl_search_empty.setVisibility(View.GONE);

        presenter = new IncidentListPresenter(this, this);

        adapter = new EventAdapter(this, this, R.layout.item_incidentrecord, null);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);

    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        Intent intent = new Intent(this, EventAddActivity.class);
        // Mode 0 opens EventAddActivity as a blank add form.
        intent.putExtra("select_incidentrecord", 0);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the return from the add or detail screen, reloads from page 1;
        // e.g. after two load-more steps pageNo is 3, and resume sets it back to 1 and replaces
        // all rows.
        isRefresh = true;
        pageNo = 1;
        loadList(pageNo, statusCode, " ");
    }

    @Override
    public void onRefresh() {
        // The Handler uses the current thread's looper, so the reload runs on a later pass of the
        // main message queue rather than inside the refresh callback.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isRefresh = true;
                pageNo = 1;
                loadList(pageNo, statusCode, " ");
            }
        }, 1);
    }

    @Override
    public void onIncidentInfoLoaded(SelectIncidentRecordRsp.SelectIncidentRecordRspData data) {
        swipeRefreshLayout.setRefreshing(false);
        // A null page, missing list or zero rows takes this path. A later page during load-more
        // ends load-more; a first page swaps the whole list for the empty view.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            rl_search_empty.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            return;
        }
        // An earlier empty first page may have hidden the list, so both views are reset here.
        rl_search_empty.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);
        // Example: page 1 with 20 rows and isLastPage false replaces the list and leaves load-more
        // open; a later reply for page 2 marked last is appended, and loadMoreEnd stops further
        // requests.
        boolean isLastPage = data.isLastPage();
        if (isRefresh) {
            showIncidentList(data.getList());
            if (isLastPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (isLastPage) {
                adapter.addData(data.getList());
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.addData(data.getList());
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    }

    @Override
    public void onIncidentDeleted(int position) {
        if (adapter != null) {
            try {
                // An out-of-range position is caught, and the list stays as it was.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onIncidentListEnd() {
        // swipeRefreshLayout is null once the view bindings have been cleared.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onIncidentUpdated(SelectIncidentRecordData incidentRecord, int position) {
        Intent intent = new Intent(this, EventDataDetailActivity.class);
        intent.putExtra("select_incidentrecord_data", incidentRecord);
        intent.putExtra("select_incidentrecord_data_position", position);
        startActivity(intent);
    }

    @Override
    public void onIncidentAdded(SelectIncidentRecordData incidentRecord, int position) {
        // A null record shows nothing; the confirm button of the delete prompt calls
        // presenter.loadIncidents with the record's id and position, then closes the popup.
        if (incidentRecord != null) {
            showSingleButtonDialog(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.loadIncidents(incidentRecord.getId(), position);
                    dismissPopup();
                }
            }, getResources().getString(R.string.sure_need_delete_incident_record),"",false);
        }
    }

    private void showIncidentList(ArrayList<SelectIncidentRecordData> incidentList) {
        if (isRefresh) {
            adapter.setNewData(incidentList);
        } else {
            adapter.addData(incidentList);
        }
        // The listener is set again on every refresh; each trigger advances pageNo and clears
        // isRefresh so that the reply is appended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                isRefresh = false;
                loadList(pageNo, statusCode, " ");
            }
        });

    }

    private void loadList(int pageNo, String createUserId, String searchKey) {
        try {
            // The page and statusCode travel as strings with a single-space search key; the reply
            // goes to presenter.recordCallBack, and an exception while starting the request is
            // only printed.
            NurseApi2.selectIncidentRecord(pageNo + "", "" + createUserId, searchKey, presenter.recordCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
