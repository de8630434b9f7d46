/*
 * Shows one tab's inspections as a pull-to-refresh list that loads more pages as the user scrolls.
 * Every load goes through loadData to InspectionLoader with the tab key, and the results come back
 * to showInspections. pageNum and isRefresh are shared by the three callers (refresh, resume and
 * load-more) and by the result callback. They are set before each request, and the answer reads
 * them to decide whether to replace the list or append to it.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.qualitycontrol.QualityControlCheckFAdapter;
import com.dalsatec.android.swipe.nurseing.data.hospital.RehabQCInspectionByCreaterRsp;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.nursing.request.InspectionLoader;

import view.InspectionView;

public class QualityControlCheckFragment extends BaseFragment implements InspectionView, SwipeRefreshLayout.OnRefreshListener {
    private InspectionLoader presenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_search_empty)
    RelativeLayout mSearchEmpty;
    private QualityControlCheckFAdapter adapter;
    /**
     * Page to request next; it is set to 1 before any load, so the starting 0 is never sent.
     */
    private int pageNum = 0;
    /**
     * True when the pending answer should replace the list, false when it should be appended.
     */
    private boolean isRefresh = true;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Key sent with every request and given to the adapter; it tells the created and received tabs
     * apart.
     */
    private String tabType;

    public QualityControlCheckFragment() {
    }

    public QualityControlCheckFragment(String tabType) {
        this.tabType = tabType;
        // Kept in the arguments too, so a fragment that the system makes again keeps its tab.
        Bundle args = new Bundle();
        args.putString("tabType", tabType);
        setArguments(args);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        tabType = arguments.getString("tabType");
    }

    @Override
    public void showInspections(RehabQCInspectionByCreaterRsp.RehabQCInspectionByCreaterRspData data) {
        // The spinner stops first, so it also stops when the method returns early below. If any of
        // the three views or the adapter is null, the answer is dropped.
        hideRefresh();
        if (mSearchEmpty == null || mRecyclerView == null || adapter == null) return;

        if (data == null || data.getList() == null || data.getList().size() == 0) {
            // An empty page during load-more only ends loading and keeps the rows already shown;
            // an empty page during a refresh swaps the list for the empty view.
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            boolean lastPage = data.isLastPage();
            // Example: page 1 with isLastPage false replaces the rows. Scrolling then asks for
            // page 2 with isRefresh false, and if that page is the last, its rows are appended and
            // load-more ends.
            if (isRefresh) {
                adapter.setNewData(data.getList());
                if (lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (lastPage) {
                    adapter.addData(data.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.addData(data.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    public void hideRefresh() {
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
    }

    public void loadData(int num) {
        // The first argument is always "11", and the page number is sent as a string.
        presenter.loadInspection("11", num + "",tabType);
    }

    @Override
    public void onRefresh() {
        // The reload is posted on a Handler for the current thread to run 1 ms later, instead of
        // running inside the refresh callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                QualityControlCheckFragment.this.isRefresh = true;
                QualityControlCheckFragment.this.pageNum = 1;
                QualityControlCheckFragment.this.loadData(QualityControlCheckFragment.this.pageNum);
            }
        }, 1L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning to this screen, for example from the add
        // screen, shows fresh data.
        isRefresh = true;
        pageNum = 1;
        loadData(pageNum);
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_quality_control_check;
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // The presenter and adapter are created here, after the views are bound; the adapter
        // starts with no data and receives the tab key.
        presenter = new InspectionLoader(context, this);
        adapter = new QualityControlCheckFAdapter(context, this, tabType, R.layout.adapter_quality_control_check_item, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        //设置加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page and marks the answer as one to append.
                pageNum = pageNum + 1;
                isRefresh = false;
                loadData(pageNum);
            }
        });
    }

}
