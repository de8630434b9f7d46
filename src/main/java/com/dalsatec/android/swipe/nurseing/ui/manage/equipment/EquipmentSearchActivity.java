/*
 * Searches equipment records one page at a time. A search button tap, the keyboard search action,
 * a swipe refresh or a load-more request calls loadPage. loadPage sends EquipmentListPresenter a
 * request built from the page number, the typed keyword, and the status and date taken from intent
 * extras. The presenter answers through showEquipmentList. pageNo and isRefresh are shared state:
 * a new search sets them to 1 and true, so the reply replaces the list. Load-more increments
 * pageNo and sets isRefresh to false, so the reply is appended.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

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

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.equipment.EquipmentFragAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipListReq;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentListRsp;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import equipment.presenter.EquipmentListPresenter;

import java.util.ArrayList;

import app.view.EquipmentListView;

import app.util.StringUtils;

public class EquipmentSearchActivity extends Base1Activity
        implements EquipmentListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.search_empty)
    RelativeLayout mSearchEmpty;
    @BindView(R.id.search_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_name)
    EditText mSearchName;
    @BindView(R.id.emptyText)
    TextView emptyText;
    private EquipmentFragAdapter adapter;
    private EquipmentListPresenter presenter;
    private int pageNo = 1;
    private boolean isRefresh = true;
    private String searchStatus = "";
    private String searchDate;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_equipment_search;
    }

    @Override
    public String getPageName() {
        return "searchDevicePro";
    }


    public void loadPage(int page, String keywords) {
        // The page number goes in as a string and unused slots as null. The request is turned into
        // a string before it reaches the presenter.
        presenter.fetchList(new EquipListReq("" + page, "11", searchStatus, null, keywords, null, searchDate).toString());
    }

    @Override
    public void stopListRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void showEquipmentList(final EquipmentListRsp.EquipmentListData data) {
        stopListRefresh();
        // If any bound view or the adapter is missing, only the refresh spinner is stopped.
        if (mSearchEmpty == null || mRecyclerView == null || adapter == null) {
            return;
        }
        // An empty page from a new search hides the list and shows the empty view; an empty
        // further page ends load-more.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isRefresh) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            // The last page ends load-more. Otherwise completing it lets the next scroll request
            // pageNo + 1.
            if (data.isLastPage()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @OnClick({R.id.cancel, R.id.btn_search, R.id.iv_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_search:
                String name = mSearchName.getText().toString();
                hideSoftKeyboard();
                isRefresh = true;
                pageNo = 1;
                // Both branches make the same call, so an empty keyword still runs a search with
                // an empty string.
                if ("".equals(name) || name == null) {
                    loadPage(pageNo, name);
                } else {
                    loadPage(pageNo, name);
                }
                break;
            case R.id.iv_clear:
                // Focuses the field with the keyboard shown and moves the cursor to the end of any
                // text already typed.
                showSoftKeyboard(mSearchName);
                String keyword = mSearchName.getText().toString();
                if (!StringUtils.isEmpty(keyword)) {
                    mSearchName.setSelection(keyword.length());
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new EquipmentListPresenter(this, this);
        adapter = new EquipmentFragAdapter(this, R.layout.equipment_item, new ArrayList<>());
        mRecyclerView.setItemViewCacheSize(110);
        emptyText.setVisibility(View.VISIBLE);
        // Status and date stay fixed for the life of the activity. Without a date extra,
        // searchDate stays null in every request.
        if (getIntent().hasExtra("status")) {
            searchStatus = getIntent().getStringExtra("status");
        }
        if (getIntent().hasExtra("date")) {
            searchDate = getIntent().getStringExtra("date");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                String tmp = mSearchName.getText().toString();
                isRefresh = false;
                // pageNo advances before the reply arrives. Example: after page 1 was shown, this
                // requests page 2, and showEquipmentList appends it.
                pageNo++;
                if (tmp != null) {
                    loadPage(pageNo, tmp);
                } else {
                    loadPage(pageNo, tmp);
                }
            }
        });
        mSearchName.setOnEditorActionListener(new SearchActionListener());
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // 刷新的数据.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                String loadText = mSearchName.getText().toString();
                isRefresh = true;
                pageNo = 1;
                if (loadText != null) {
                    loadPage(pageNo, loadText);
                } else {
                    loadPage(pageNo, loadText);
                }
            }
        }, 1L);
    }

    /**
     * Does the same as the search button when the keyboard's search action fires. It also hides
     * any loading indicator.
     */
    class SearchActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String name = mSearchName.getText().toString();
                hideSoftKeyboard();
                isRefresh = true;
                pageNo = 1;
                hideLoading();
                if (name == null || name.equals("")) {
                    loadPage(pageNo, name);
                } else {
                    loadPage(pageNo, name);
                }
            }

            // Returning false leaves the editor action unconsumed, for the keyboard and field to
            // handle as they normally would.
            return false;
        }
    }
}
