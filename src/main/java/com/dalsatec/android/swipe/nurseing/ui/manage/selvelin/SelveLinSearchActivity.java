/*
 * Search screen for a paged list of records, with pull-to-refresh, load-more and a tap action on
 * each item. Search text, status and date are packed into a SelveLinListReq, serialized with Gson
 * and passed to the presenter. showSelveLinList replaces or appends adapter data depending on the
 * shared refreshing flag, which the search, refresh and load-more handlers set together with
 * pageNumber. A care action on an item starts a chain of calls: onCareAction stores the user on
 * detailBean and requests the config, showSelveLinConfig stores the config and requests the
 * record, and showRecord opens CareRecordAcitivity with the filled bean.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.selvelin.SelveLinFragAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListReq;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListRsp;
import com.dalsatec.android.swipe.nurseing.entity.ToCareDetailBean;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import selvelin.SelveLinPresenter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

import selvelin.SelveLinRecordPresenter;
import selvelin.view.SelveLinListView;
import selvelin.view.SelveLinRecordView;

import app.util.StringUtils;

public class SelveLinSearchActivity extends Base1Activity implements SelveLinListView, SwipeRefreshLayout.OnRefreshListener, SelveLinRecordView {
    @BindView(R.id.main_reafreshlayout)
    RecyclerView mRecyclerView;
    @BindView(R.id.main_search_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.main_search_empty)
    RelativeLayout mSearchEmpty;
    @BindView(R.id.search_edit)
    EditText mSearchName;
    @BindView(R.id.tv_empty)
    TextView emptyText;
    /**
     * Reset to 1 by search and refresh, and raised by one before each load-more request.
     */
    private int pageNumber = 1;
    /**
     * True means the next list result replaces the adapter data; false means it is appended.
     */
    private boolean refreshing = true;
    private SelveLinFragAdapter adapter;
    private SelveLinPresenter presenter;
    /**
     * Sent as "" unless the "status" extra is present; date stays null when there is no "date"
     * extra.
     */
    private String status = "";
    private SelveLinRecordPresenter configPresenter;
    /**
     * One bean is reused for every item tap. onCareAction sets the user id and name,
     * showSelveLinConfig sets the config, and showRecord sets the data and id. A later tap
     * overwrites an earlier one.
     */
    private ToCareDetailBean detailBean = new ToCareDetailBean(false);
    private SelveLinConfigRsp.SelveLinConfigData configData;
    private String date;

    /**
     * Last step of the care-action chain. detailBean must already hold the config set in
     * showSelveLinConfig.
     */
    @Override
    public void showRecord(SelveLinRecord data) {
        detailBean.setData(data);
        detailBean.setId(data.getSelveLinId());
        Intent intent = new Intent(SelveLinSearchActivity.this, CareRecordAcitivity.class);
        intent.putExtra("param", detailBean);
        startActivity(intent);
    }

    @Override
    public void showSelveLinList(SelveLinListRsp.SelveLinListData data) {
        // The refresh spinner stops on every result, empty ones included.
        showEmpty();
        // Returns early once the binding has nulled these views, or before they are set up.
        if (mSearchEmpty == null || mRecyclerView == null || adapter == null) {
            return;
        }
        // A null or empty first page shows the empty view and hides the list; a null or empty
        // load-more page ends load-more.
        if (data != null && data.getList() != null && data.getList().size() != 0) {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (refreshing) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            // loadMoreEnd stops further load-more calls; loadMoreComplete lets the next scroll to
            // the bottom fire onLoadMore again.
            if (data.isLastPage()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (!refreshing) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showSelveLinConfig(SelveLinConfigRsp.SelveLinConfigData data, String name, String id) {
        // The config is kept in configData and also copied onto detailBean, which showRecord sends
        // on.
        configData = data;
        detailBean.setConfig(configData);
        showLoadingDialog(true);
        configPresenter.loadRecord(id);//查询护理记录
    }

    /**
     * Reacts only to the keyboard's search action. Both branches send the same page-1 request, so
     * empty text searches too. Returning false leaves the event to the editor's default handling.
     */
    class SearchEditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    String input = mSearchName.getText().toString();
                    hideSoftInput();
                    refreshing = true;
                    pageNumber = 1;
                    if (input != null && !input.equals("")) {
                        requestList(pageNumber, input);
                    } else {
                        requestList(pageNumber, input);
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * The page number is sent as a string, so page 2 becomes "2". Gson leaves null fields such as
     * an unset date out of the JSON.
     */
    public void requestList(int page, String search) {
        SelveLinListReq req = new SelveLinListReq("", "" + page, "11", search, status, date);
        presenter.loadSelveLinList(new Gson().toJson(req));
    }

    @Override
    public void showEmpty() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_care_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SelveLinPresenter(this, this);
        configPresenter = new SelveLinRecordPresenter(this, this);
        // onCreate sends no list request itself, so the list first fills when the user searches,
        // pulls to refresh or triggers load-more.
        emptyText.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("status")) {
            status = getIntent().getStringExtra("status");
        }
        if (getIntent().hasExtra("date")) {
            date = getIntent().getStringExtra("date");
        }
        // The adapter starts empty. Its load-more module, refreshing and pageNumber together drive
        // the paging.
        adapter = new SelveLinFragAdapter(this, R.layout.item_task_care, new ArrayList());
        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        // Load-more appends the next page. For example, after page 1 it sets refreshing to false,
        // raises pageNumber to 2 and requests page 2 with the current text.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                String input = mSearchName.getText().toString();
                refreshing = false;
                pageNumber++;
                if (input != null) {
                    requestList(pageNumber, input);
                } else {
                    requestList(pageNumber, input);
                }
            }
        });

        mSearchName.setHint(getResources().getString(R.string.search_daily_care));
        mSearchName.setOnEditorActionListener(new SearchEditorActionListener());
        // This activity itself handles refreshes, through onRefresh below.
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter.setCareActionListener(new SelveLinFragAdapter.CareActionListener() {
            @Override
            public void onCareAction(String userName, String selveLinId, String userId) {
                // The user id and name go on the shared bean first. The config and record added by
                // later callbacks complete it.
                detailBean.setUserId(userId);
                detailBean.setName(userName);

                showLoadingDialog(true);
                presenter.saveSelveLinConfig(userName, selveLinId);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Posted with a 1 ms delay, then reloads page 1 with the current text and replaces the
        // list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String input = mSearchName.getText().toString();
                refreshing = true;
                pageNumber = 1;
                if (input != null) {
                    requestList(pageNumber, input);
                } else {
                    requestList(pageNumber, input);
                }
            }
        }, 1);
    }

    @Override
    public String getPageName() {
        return "searchPeo";
    }

    @OnClick({R.id.back_iv, R.id.search_cancel, R.id.clear_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // Cancel runs the same page-1 search as the keyboard search action.
            case R.id.search_cancel:
                String input = mSearchName.getText().toString();
                hideSoftInput();
                refreshing = true;
                pageNumber = 1;
                if (input != null && !input.equals("")) {
                    requestList(pageNumber, input);
                } else {
                    requestList(pageNumber, input);
                }
                break;
            // This only opens the keyboard and places the cursor after any existing text.
            case R.id.clear_name:
                showSoftInput(mSearchName);
                String current = mSearchName.getText().toString();
                if (!StringUtils.isEmpty(current)) {
                    mSearchName.setSelection(current.length());
                }
                break;
            default:
                break;
        }
    }
}
