/*
 * Base for paged list screens with pull-to-refresh and load-more. Subclasses override loadData,
 * read pageIndex and replaceData to choose the page and whether it replaces or extends the list,
 * and pass the result to setListData. Each onResume triggers a refresh, so returning to the screen
 * reloads from page 1. bindAdapter needs the views found in onCreate, so it must be called after
 * super.onCreate.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

public class BaseRecordActivity<DB extends ViewDataBinding> extends MyBaseBindActivity implements SwipeRefreshLayout.OnRefreshListener {
    protected RecyclerView recyclerView;
    protected RelativeLayout emptyLayout;

    SwipeRefreshLayout refreshLayout;
    TextView emptyText;
    ImageView emptyImage;
    protected BaseQuickAdapter adapter;

    /**
     * Stays 0 until the first refresh sets it to 1; each load-more adds one, so a refresh followed
     * by two load-mores requests page 3.
     */
    protected int pageIndex = 0;
    /**
     * True after a refresh and false after a load-more; setListData reads it to choose between
     * replacing and appending.
     */
    protected boolean replaceData = true;

    private void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyText = findViewById(R.id.text_empty);
        emptyImage = findViewById(R.id.image_empty);
    }

    /**
     * Passes a fetched page to the adapter and updates the load-more state and the empty view. The
     * spinner is stopped first, even when the views or adapter are not ready and the call returns
     * early. A null list changes no data and only refreshes visibility.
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

            // After a refresh, load-more is marked ended. For a later page, an empty result also
            // ends it and returns before the visibility update, while a non-empty one completes
            // the current load so that more can be requested.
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

        // Visibility depends on everything the adapter holds, not on this page alone: a refresh
        // returning 0 items shows the empty layout.
        if (adapter.getData().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null adapter is ignored. recyclerView must already be set by onCreate, or the layout
     * manager call fails. When the adapter has a load-more module, its listener advances pageIndex
     * and switches to append mode before calling loadData.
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

    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_baserecord;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        refreshLayout.setEnabled(true);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The reload is posted to the main looper with a 1 ms delay, so loadData runs in a later
        // main-thread message rather than inside the refresh callback or onResume.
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
        onRefresh();
    }

    /**
     * Empty hook; subclasses fetch the page here and report it through setListData.
     */
    protected void loadData() {
    }
}
