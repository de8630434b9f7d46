/*
 * Paged list fragment like RecycleAutoEmptyViewFragment, driven by a RecyclePresenter, with an
 * extra empty-state view that takes the list's place when the first page has no items. The
 * presenter must be set before the view is created, because it supplies the layout, adapter and
 * paging and receives the empty view in initAfterViews. Refresh resets to page 1 and load-more
 * moves on one page, both through presenter.loadPage, and onDataLoaded handles the results.
 */
package com.lorlerex.recycleview;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.smartpension.R;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import presenter.RecyclePresenter;

import view.HistoryView;

public class RecycleViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,HistoryView{

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    RelativeLayout mSearchEmpty;
        /**
         * Refresh sets it to 1 and each load-more adds one before the request, e.g. refresh then
         * two load-mores ask for pages 1, 2 and 3.
         */
        private int pageNum = 1;
    /**
     * Chosen by the last refresh or load-more; onDataLoaded reads it to replace or append, and to
     * choose between the empty view and ending load-more.
     */
    private boolean isRefresh = true;

    @Override
    public void onRequestData(String mobile, HashMap<String, Object> hashMap) {
        // Exceptions are printed and dropped, so the list stays as it was.
        try {
            presenter.onRequestData(mobile,hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RecyclePresenter presenter;

    public RecycleViewFragment setPresenter(RecyclePresenter presenter) {
        this.presenter = presenter;
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return presenter.getLayoutId();
    }

    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        stopRefreshing();
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();

        presenter.initAdapter();
        // The presenter gets the empty view after the fields are bound, so it can set it up before
        // any data arrives.
        presenter.initEmptyView(mSearchEmpty);

        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(presenter.getAdapter());

        // Without a load-more module, only refresh requests data.
        if(presenter.getAdapter().getLoadMoreModule() != null){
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
    public void onDataLoaded(boolean isLoadmore,List<?> list) {
        stopRefreshing();
        // If a view is unbound or there is no adapter, the result is ignored, but the spinner has
        // already stopped.
        if (mSearchEmpty != null &&  mRecyclerView != null && presenter.getAdapter()!= null){
            // A null or empty first page shows the empty view and hides the list; a null or
            // empty later page ends load-more. The adapter is left as it is.
            if (list != null && list.isEmpty() == false) {
                mSearchEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // Example: a refresh returning 3 items replaces the data with those 3, and a later
                // load-more returning 2 appends them, giving 5.
                if (isRefresh) {
                    presenter.getAdapter().setNewData(list);
                } else {
                    presenter.getAdapter().addData(list);
                }
                if(presenter.getAdapter().getLoadMoreModule() != null){
                    // true leaves load-more open for the next page; false marks the end.
                    if (isLoadmore == true) {
                        presenter.getAdapter().getLoadMoreModule().loadMoreComplete();
                    } else {
                        presenter.getAdapter().getLoadMoreModule().loadMoreEnd();
                    }
                }
            } else if (!isRefresh && presenter.getAdapter().getLoadMoreModule() != null) {
                presenter.getAdapter().getLoadMoreModule().loadMoreEnd();
            } else { //暂无数据
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onRefresh() {
        // The reset and the load run 1 ms later from a task posted on this thread's looper.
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
        // Runs after BaseFragment.onResume and its visible hook.
        presenter.onResume();
    }
}
