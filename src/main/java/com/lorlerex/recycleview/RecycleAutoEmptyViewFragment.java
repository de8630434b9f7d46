/*
 * Paged list fragment that leaves layout, adapter and loading to an AutoLoadPresenter, which must
 * be set through setPresenter before the view is created. During view creation the presenter
 * supplies the layout and the swipe layout and list are bound. initContentView then wires
 * pull-to-refresh, and initAfterViews installs the adapter and the load-more listener. Refresh and
 * load-more both call presenter.loadPage, and results come back through onDataLoaded, where
 * isRefresh decides whether the page replaces the data or extends it.
 */
package com.lorlerex.recycleview;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.smartpension.R;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import base.AutoLoadPresenter;

import view.HistoryView;

public class RecycleAutoEmptyViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HistoryView {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * Last page requested: refresh resets it to 1 and each load-more adds one before asking, so a
     * refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int pageNum = 1;
    /**
     * Written by whichever of refresh or load-more ran last, then read in onDataLoaded to choose
     * setNewData or addData.
     */
    private boolean isRefresh = true;

    @Override
    public void onRequestData(String mobile, HashMap<String, Object> hashMap) {
        // Presenter exceptions are printed and dropped, so a failed request leaves the list as it
        // was.
        try {
            presenter.onRequestData(mobile, hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    private AutoLoadPresenter presenter;

    @Override
    protected int getContentLayoutId() {
        return presenter.getLayoutId();
    }

    public RecycleAutoEmptyViewFragment setPresenter(AutoLoadPresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    public void setRefreshing(boolean refreshing) {
        // The views are null before binding and after unbinding, hence the check.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        // Closes the dialog and also stops the swipe spinner.
        super.showLoading();
        stopRefreshing();
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();

        presenter.initAdapter();

        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(presenter.getAdapter());

        // Load-more is wired only when the adapter has a load-more module; without it, only
        // refresh loads data.
        if (presenter.getAdapter().getLoadMoreModule() != null) {
            presenter.getAdapter().getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    isRefresh = false;
                    pageNum++;
                    presenter.loadPage(pageNum);
                }
            });
        }
    }

    @Override
    protected void initContentView(View contentView) {
        super.initContentView(contentView);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        presenter.initView(contentView);

    }


    @Override
    public void onDataLoaded(boolean isLoadmore, List<?> list) {
        stopRefreshing();
        // The spinner is stopped first, so it ends even when the result is dropped here; a null
        // list changes nothing else.
        if (mRecyclerView == null || presenter.getAdapter() == null) {
            return;
        }
        if (list == null) {
            return;
        }


        mRecyclerView.setVisibility(View.VISIBLE);

        // An empty first page still replaces the data, which clears the list.
        if (isRefresh) {
            presenter.getAdapter().setNewData(list);
        } else {
            presenter.getAdapter().addData(list);
        }
        // true means more pages may follow and load-more stays open; false marks the end.
        if (presenter.getAdapter().getLoadMoreModule() == null) {
            return;
        } else if (isLoadmore == true) {
            presenter.getAdapter().getLoadMoreModule().loadMoreComplete();
        } else {
            presenter.getAdapter().getLoadMoreModule().loadMoreEnd();
        }
    }


    @Override
    public void onRefresh() {
        // The reset and the load run from a task posted 1 ms later on this thread's looper, not
        // inside the callback itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageNum = 1;
                presenter.loadPage(pageNum);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after BaseFragment.onResume, so onResumeVisible has already been called.
        presenter.onResume();
    }
}
