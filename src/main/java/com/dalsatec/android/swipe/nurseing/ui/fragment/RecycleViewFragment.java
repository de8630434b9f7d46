/*
 * Generic list screen: a RecycleViewDelegate set through setPresenter supplies the layout,
 * adapter, header, footer and page loading. The fragment keeps the paging state: pull-to-refresh
 * resets to page 1 and replaces the adapter's data, while load-more moves to the next page and
 * appends. Results come back through onSelectionChanged, which toggles between the list and the
 * empty layout. onResume calls the delegate's refresh each time the fragment resumes.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.presenter.RecycleViewDelegate;
import app.view.DataListView;

import java.util.List;

public class RecycleViewFragment extends com.lorlerex.activity.fragment.BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, DataListView {
    @BindView(R.id.fragment_swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_rl_layout)
    RelativeLayout mSearchEmpty;
    @BindView(R.id.fragment_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Must be set before the base fragment asks for the layout, because getContentLayoutId and
     * initAfterViews use it without a null check.
     */
    private RecycleViewDelegate presenter;

    /**
     * Returns this so a caller can create the fragment and set its delegate in one expression.
     */
    public RecycleViewFragment setPresenter(RecycleViewDelegate presenter) {
        this.presenter = presenter;
        return this;
    }

    /**
     * pageIndex starts at 1 and isRefresh at true, so the first result replaces the adapter's
     * data.
     */
    private int pageIndex = 1;
    private boolean isRefresh = true;

    @Override
    protected int getContentLayoutId() {
        return presenter.getLayoutId();
    }

    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Also stops the swipe spinner, so it does not keep turning while the base class shows its own
     * loading indicator.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        this.stopRefreshing();
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        presenter.initData();
        presenter.initHeader(mSearchEmpty);
        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(presenter.getAdapter());
        // Load-more is wired only when the adapter implements LoadMoreModule; other adapters just
        // show whatever refresh loads.
        if (presenter.getAdapter() instanceof com.chad.library.adapter.base.module.LoadMoreModule) {
            presenter.getAdapter().getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

                @Override
                public void onLoadMore() {
                    // After page 1, the first load-more sets isRefresh to false and pageIndex to
                    // 2, so the result of bindItem(2) is appended, not swapped in.
                    isRefresh = false;
                    pageIndex++;
                    presenter.bindItem(pageIndex);
                }
            });
        }
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        presenter.initFooter(view);
    }

    @Override
    public void onSelectionChanged(boolean hasMore, List<?> data) {
        this.stopRefreshing();
        // Returns early when views or the adapter are gone, e.g. a result arriving after the views
        // were unbound.
        if (mSearchEmpty == null || mRecyclerView == null || presenter.getAdapter() == null) {
            return;
        }

        // Null or empty data shows the empty layout in place of the list on the first page, and
        // ends load-more on a later page.
        if (data == null || data.isEmpty()) {
            if (!isRefresh && presenter.getAdapter() instanceof com.chad.library.adapter.base.module.LoadMoreModule) {
                presenter.getAdapter().getLoadMoreModule().loadMoreEnd();
                return;
            }
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // A refresh replaces the list, starting again from page 1; a load-more adds the new
            // page after the existing rows.
            if (isRefresh) {
                presenter.getAdapter().setNewData(data);
            } else {
                presenter.getAdapter().addData(data);
            }
            if (presenter.getAdapter() instanceof com.chad.library.adapter.base.module.LoadMoreModule) {
                if (hasMore) {
                    presenter.getAdapter().getLoadMoreModule().loadMoreEnd();
                } else {
                    presenter.getAdapter().getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // The handler uses the calling thread's looper, here the UI thread. The posted task resets
        // to page 1 in refresh mode before it asks the delegate for data, so the result replaces
        // the list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageIndex = 1;
                presenter.bindItem(pageIndex);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        // Reloads through the delegate every time the fragment resumes, including on return from
        // another screen.
        super.onResume();
        presenter.refresh();
    }

}
