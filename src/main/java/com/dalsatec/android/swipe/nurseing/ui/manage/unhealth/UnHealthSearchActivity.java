/*
 * Runs a name search over abnormal-health reports and shows the hits in a list that loads further
 * pages as it scrolls. Every request goes through loadPage to UnHealthLoader, which answers
 * through onAbnormalReportLoaded and onAbnormalListEnd. pageNo and isRefresh are shared between
 * the triggers and that answer: the search button, the keyboard's search action and
 * pull-to-refresh reset them to page 1 and replacing, while load-more raises the page and switches
 * to appending. Each request reads the name box afresh, so a load-more after editing the box
 * searches the new text.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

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

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.UnHealthAdapter;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.QueryBodyAbnormalReport;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

import app.callback.BodyAbnormalCallback;
import app.presenter5.UnHealthLoader;

/**
 * 不健康记录搜索
 * Searches the abnormal-health records by resident name, page by page. A "status" extra (NO pending,
 * YES done) and a "date" extra limit the search as the list screen's do: done ones by their day of
 * handling.
 */
public class UnHealthSearchActivity extends Base1Activity
        implements BodyAbnormalCallback, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mSearchEmpty;
    private RecyclerView mRecyclerView;
    private EditText mSearchName;
    private UnHealthAdapter adapter;
    private UnHealthLoader presenter;
    /**
     * Page last requested, starting at 1.
     */
    private int pageNo = 1;
    /**
     * True when the next answer should replace the list, false when it should be appended; set
     * just before each request.
     */
    private boolean isRefresh = true;
    /**
     * May be null when the caller sends no status; it is passed unchanged to every request.
     */
    private String status;

    @Override
    protected int getLayoutResId() {
        // Reuses the equipment search layout, whose ids the views below are found by.
        return R.layout.activity_equipment_search;
    }

    @Override
    public String getPageName() {
        return "searchAbnormalRecord";
    }

    public void loadPage(int page, String keywords) {
        // The date limit is not passed here; it is set once on the loader in onCreate.
        presenter.requestUnHealth(page, keywords, "", status);
    }

    @Override
    public void onAbnormalListEnd() {
        // Called when a request ends and again at the start of each loaded answer, so the refresh
        // spinner stops whatever the outcome.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A new search or refresh replaces the rows; a further page is appended. An empty first page
     * shows the empty view, and an empty further page ends load-more.
     */
    @Override
    public void onAbnormalReportLoaded(QueryBodyAbnormalReport data) {
        onAbnormalListEnd();
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            if (!isRefresh) {
                // On a further page with no rows the list already shown stays and load-more stops.
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mSearchEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        if (isRefresh) {
            adapter.setNewData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        // Load-more stops after the last page; otherwise it is re-armed so the next scroll to the
        // end asks for pageNo + 1.
        if (data.isLastPage()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void search() {
        hideSoftKeyboard();
        isRefresh = true;
        pageNo = 1;
        loadPage(pageNo, mSearchName.getText().toString());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeRefreshLayout = findViewById(R.id.swipe_layout);
        mSearchEmpty = findViewById(R.id.search_empty);
        mRecyclerView = findViewById(R.id.search_recycler_view);
        mSearchName = findViewById(R.id.search_name);
        findViewById(R.id.emptyText).setVisibility(View.VISIBLE);
        findViewById(R.id.cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_search).setOnClickListener(v -> search());
        // This button keeps the text; it shows the keyboard and puts the cursor after the last
        // character.
        findViewById(R.id.iv_clear).setOnClickListener(v -> {
            showSoftKeyboard(mSearchName);
            mSearchName.setSelection(mSearchName.getText().length());
        });

        presenter = new UnHealthLoader(this, this);
        status = getIntent().getStringExtra("status");
        if (getIntent().hasExtra("date")) {
            // setCode is only called when the caller sent a date.
            presenter.setCode(getIntent().getStringExtra("date"));
        }
        adapter = new UnHealthAdapter(this, R.layout.item_unhealth, new ArrayList<>());
        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after the first page, one scroll to the end asks for page 2 with the
                // current text and appends it.
                isRefresh = false;
                pageNo++;
                loadPage(pageNo, mSearchName.getText().toString());
            }
        });
        mSearchName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the search.
                return false;
            }
        });
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The reload is posted 1 ms later rather than run inside the refresh callback; it then
        // fetches page 1 anew with the current text.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageNo = 1;
                loadPage(pageNo, mSearchName.getText().toString());
            }
        }, 1L);
    }
}
