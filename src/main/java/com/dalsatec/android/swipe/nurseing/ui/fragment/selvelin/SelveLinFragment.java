/*
 * Shows a paged list with pull-to-refresh and load-more. Each page is requested by turning a
 * SelveLinListReq into JSON with Gson and passing it to presenter. showSelveLinList then replaces
 * or appends rows depending on isRefresh and pageIndex, which onRefresh and the load-more listener
 * set before each request. A care action on a row runs a chain: saveSelveLinConfig, then
 * showSelveLinConfig, loadRecord and showRecord, which opens CareRecordAcitivity with the filled
 * toCareDetail. Every onResume reloads from page 1.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.selvelin;

import com.dalsatec.android.swipe.nurseing.R;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.adapter.selvelin.SelveLinFragAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListReq;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListRsp;
import com.dalsatec.android.swipe.nurseing.entity.ToCareDetailBean;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealViewModel;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.CareRecordAcitivity;

import selvelin.SelveLinPresenter;

import selvelin.SelveLinRecordPresenter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

import selvelin.view.SelveLinListView;
import selvelin.view.SelveLinRecordView;

public class SelveLinFragment extends BaseFragment implements SelveLinListView, SwipeRefreshLayout.OnRefreshListener, SelveLinRecordView {

    @BindView(R.id.rl_search_empty)
    RelativeLayout mSearchEmpty;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_empty)
    TextView emptyText;

    /**
     * Protected so DealSelveLinFragment can build its own request, and null until set.
     */
    protected String searchKeyword;

    private SelveLinFragAdapter adapter;

    private SelveLinRecordPresenter configPresenter;

    /**
     * Counts from 1. Refresh resets it and each load-more adds one.
     */
    private int pageIndex = 1;
    /**
     * Decides whether showSelveLinList replaces the adapter data (true) or appends to it (false).
     * It is set just before each request.
     */
    private boolean isRefresh = true;
    protected SelveLinPresenter presenter;

    private DealViewModel dealViewModel;

    /**
     * A single object filled in steps across the care chain: user id and name, then config, then
     * record and id. It is reused for every care action.
     */
    private ToCareDetailBean toCareDetail = new ToCareDetailBean(false);

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_swipe_recycle_list;
    }

    @Override
    public void showSelveLinConfig(SelveLinConfigRsp.SelveLinConfigData config, String lableName, String lableId) {
        // The progress stays shown while the record for the label id is fetched.
        toCareDetail.setConfig(config);

        showProgress(true);
        configPresenter.loadRecord(lableId);
    }

    @Override
    public void showRecord(SelveLinRecord record) {
        toCareDetail.setData(record);
        toCareDetail.setId(record.getSelveLinId());
        // Opens the record screen only after config and record are both set on toCareDetail.
        context.startActivity(
                new Intent(context, CareRecordAcitivity.class)
                        .putExtra("param", toCareDetail)
        );
    }

    public void loadSelveLinList(int pageIndex) {
        SelveLinListReq req =
                new SelveLinListReq("", pageIndex + "", "11", "", searchKeyword);
        presenter.loadSelveLinList(new Gson().toJson(req));
    }

    public void setSearchKeyword(String keyword) {
        this.searchKeyword = keyword;
    }

    @Override
    public void showSelveLinList(SelveLinListRsp.SelveLinListData data) {
        // The refresh spinner stops on every response, before any view check.
        showEmpty();
        if (null != dealViewModel) {
            // The total is posted before the view checks, so the count updates even when the views
            // are unbound. Null data posts "0".
            String dealNum = data != null ? data.getTotal() : "0";
            dealViewModel.setThirdData(dealNum);
        }

        if (null == mSearchEmpty || null == mRecyclerView || null == adapter) {
            return;
        }

        // Null data, a null list and an empty list all show the empty view on the first page, and
        // end load-more on a later page.
        if (null == data || null == data.getList() || data.getList().size() == 0) {
            if (!isRefresh) {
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
        // The last page stops further load-more, and any other page lets the next one load.
        if (data.isLastPage()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();

        }
    }

    @Override
    public void showEmpty() {
        // Only stops the spinner; the empty view is handled in showSelveLinList.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The presenters, shared with activities, call these in the activities' sense: showLoading
     * when a request starts, hideLoading when it ends.
     */
    @Override
    public void showLoading() {
        showProgress(false);
    }

    @Override
    public void hideLoading() {
        super.showLoading();
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        // A failure here is only logged. dealViewModel then stays null and showSelveLinList skips
        // the count update.
        try {
            // Scoped to the activity, so other fragments of that activity see the same count.
            dealViewModel = ViewModelProviders.of(getActivity()).get(DealViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter = new SelveLinPresenter(context, this);
        configPresenter = new SelveLinRecordPresenter(context, this);
        adapter = new SelveLinFragAdapter(context, R.layout.item_selvelin_frag, new ArrayList<>());
        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // load the next page
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Appending mode and the next page number are set before the request, and
                // showSelveLinList reads them when the data arrives.
                isRefresh = false;
                pageIndex++;
                loadSelveLinList(pageIndex);
            }
        });
        adapter.setCareActionListener(new SelveLinFragAdapter.CareActionListener() {
            @Override
            public void onCareAction(String oldpeopleId, String moduleId, String userId) {
                // First step of the care flow: keeps userId, and oldpeopleId as the name, then
                // requests the config. showSelveLinConfig continues.
                toCareDetail.setUserId(userId);
                toCareDetail.setName(oldpeopleId);
                showProgress(true);
                presenter.saveSelveLinConfig(oldpeopleId, moduleId);
            }
        });
        emptyText.setVisibility(View.VISIBLE);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onRefresh() {
        // The 1 ms post runs the reset and the load on a later pass of the main looper, not inside
        // the refresh or onResume callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageIndex = 1;
                loadSelveLinList(pageIndex);
            }
        }, 1);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen, for example back from CareRecordAcitivity, shows progress
        // and reloads page 1.
        showProgress(true);
        onRefresh();

    }
}
