/*
 * Searches users by typed text and lists the matches. Each edit in searchInput reaches searchUser,
 * which skips empty text and asks SearchPresenter to search; the presenter reports back through
 * onSearchSuccess or onSearchFailed, which fill searchAdapter on leftList. The screen also carries
 * the same paging scaffolding as the record base class for recycler_right: refresh and load-more
 * set pageIndex and replaceData and call loadData, whose result goes to setListData. The layout's
 * close action finishes the activity through FinishCallback.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.apneadetection.SearchUserAdapter;
import com.dalsatec.android.swipe.nurseing.databinding.ActivitySearchuserBinding;
import com.dalsatec.android.swipe.nurseing.entity.InsUser;
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity;

import search.SearchPresenter;

import listener.SearchResultListener;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

import callback.SearchListener;

public class UserServiceSearchActivity extends MyBaseBindActivity<ActivitySearchuserBinding>
        implements SearchResultListener, SwipeRefreshLayout.OnRefreshListener, SearchListener {
    private ActivitySearchuserBinding binding;
    /**
     * Holds the search results; it is separate from adapter, which only bindAdapter sets and only
     * setListData uses.
     */
    private SearchUserAdapter searchAdapter;
    private SearchPresenter presenter;

    protected RecyclerView recyclerView;
    protected RelativeLayout emptyLayout;

    SwipeRefreshLayout refreshLayout;
    TextView emptyText;
    ImageView emptyImage;
    protected BaseQuickAdapter adapter;

    /**
     * Stays 0 until the first refresh sets it to 1; each load-more adds one.
     */
    protected int pageIndex = 0;
    protected boolean replaceData = true;

    /**
     * Runs a search after every edit using the trimmed text, with no delay between keystrokes, so
     * each change calls searchUser.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() >= 0) {
                searchUser(s.toString().trim());
            }
        }
    };

    private void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_right);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyText = findViewById(R.id.text_empty);
        emptyImage = findViewById(R.id.image_empty);
    }

    /**
     * Places a fetched page in adapter, replacing or appending according to replaceData; load-more
     * is ended after a refresh or an empty later page and completed otherwise. Until bindAdapter
     * has set adapter, the call only stops the spinner. An empty later page returns before the
     * visibility update.
     */
    public void setListData(boolean isRefresh, List<?> data) {
        stopRefreshing();
        if (recyclerView == null || emptyLayout == null || adapter == null) {
            return;
        }
        if (data != null) {
            if (replaceData) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }

            if (isRefresh) {
                if (adapter.getLoadMoreModule() != null) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (data.isEmpty()) {
                    if (adapter.getLoadMoreModule() != null) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                    return;
                } else {
                    if (adapter.getLoadMoreModule() != null) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        }

        // The empty layout is shown only when the adapter holds no items at all.
        if (adapter.getData().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null adapter is ignored; recyclerView must already be found by initView in onCreate.
     * Load-more advances pageIndex, switches to append mode and calls loadData.
     */
    public <T extends BaseQuickAdapter> void bindAdapter(T adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(this.adapter);
            if (this.adapter.getLoadMoreModule() != null) {
                this.adapter.getLoadMoreModule().setOnLoadMoreListener(
                        new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {
                                pageIndex++;
                                replaceData = false;
                                loadData();
                            }
                        });
            }
        }
    }

    /**
     * Text that trims to empty is skipped, so the previous results stay on screen. presenter is
     * created at the end of onCreate, so a search needs onCreate to have finished.
     */
    protected void searchUser(String searchString) {
        if (StringUtils.isEmpty(searchString)) {
            return;
        }
        presenter.search(searchString);
    }

    @Override
    public void onSearchFailed(String msg, int errorCode) {
        // A failure clears the list rather than keeping earlier matches; the message and code are
        // not shown.
        this.searchAdapter.setNewData(new ArrayList<>());
        this.searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchSuccess(ArrayList<InsUser> data) {
        searchAdapter.setNewData(data);
        searchAdapter.notifyDataSetChanged();
    }

    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_searchuser;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = dataBinding;
        binding.refreshLayout.setEnabled(false);
        binding.setSearchCallback(new FinishCallback());
        binding.searchInput.addTextChangedListener(searchWatcher);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.leftList.setLayoutManager(manager);
        // The adapter starts with no data; matches arrive through onSearchSuccess.
        searchAdapter = new SearchUserAdapter(R.layout.item_search_result, null, this);
        binding.leftList.setAdapter(searchAdapter);


        initView();

        refreshLayout.setOnRefreshListener(this);

        // Created last, after the text watcher is attached; searchUser depends on it.
        presenter = new SearchPresenter(this,this);
    }

    /**
     * The instance is handed to the layout binding as its search callback; close() ends the
     * screen.
     */
    public class FinishCallback {
        public void close() {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Posted to the main looper with a 1 ms delay, so loadData runs in a later main-thread
        // message rather than inside onResume or the refresh callback.
        new Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        replaceData = true;
                        pageIndex = 1;
                        loadData();
                    }
                }, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume triggers a refresh, which resets pageIndex to 1 and switches to replace
        // mode.
        onRefresh();
    }

    /**
     * Empty hook here; a page fetched by an override is meant to go through setListData.
     */
    protected void loadData() {
    }
}
