/*
 * Shows a paged, pull-to-refresh list of pending physical-exam entries loaded through
 * HealthExamPresenter, and opens PhysicalExaminationInfoActivity for a chosen entry. A refresh
 * comes from a swipe or from each resume. It resets mPageIndex to 1 and sets mIsRefresh. The
 * adapter's load-more callback instead advances the page and clears that flag. Both paths call
 * loadData, and onExamLoaded reads mIsRefresh to decide between replacing and appending rows.
 * Saving an entry through the adapter asks SelveLinPresenter for its config, and the
 * showSelveLinConfig callback then launches the detail screen with the returned data.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.callback.UnHealthExaminationCallback;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.PhysicalExamUnInspectionAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.physicalexam.GetUnHealthExaminationRsp;
import com.dalsatec.android.swipe.nurseing.entity.physicalexam.UnHealthExamination;

import selvelin.SelveLinPresenter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import selvelin.view.SelveLinListView;

import app.presenter5.HealthExamPresenter;

import session.UserManager;

public class PhysicalExamUnInspectionFragment extends BaseFragment  implements UnHealthExaminationCallback,
        SwipeRefreshLayout.OnRefreshListener, SelveLinListView {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_empty)
    RelativeLayout mSearchEmpty;
    private PhysicalExamUnInspectionAdapter mAdapter;
    /**
     * One-based page number sent to the presenter. It starts at 0, but the refresh run from
     * onResume sets it to 1 before any request is made.
     */
    private int mPageIndex;
    private int mType = 0;

    /**
     * True when the pending request came from a refresh, so onExamLoaded replaces the list. False
     * when it came from load-more, so rows are appended.
     */
    private boolean mIsRefresh = false;

    private HealthExamPresenter mPresenter;
    private SelveLinPresenter mSelectPresenter;
    private String mUserName;

    /**
     * Must be called before the view is created, because initContentView reads mType only once,
     * when it builds the adapter.
     */
    public void setType(int type)
    {
        mType = type;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_physical_exam_uninspection_layout;
    }

    @Override
    protected void initContentView(View root) {
        super.initContentView(root);

        //init view
        mSelectPresenter = new SelveLinPresenter(context, this);
        mPresenter = new HealthExamPresenter(context, this);

        // The adapter starts with no data, and rows arrive only through onExamLoaded. Passing this
        // gives the adapter the fragment as its callback target.
        mAdapter = new PhysicalExamUnInspectionAdapter(context, this, mType, R.layout.item_physical_exam_inspection_layout, null);
        mSearchEmpty.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);


        // Load-more requests the next page in append mode, so on success the new rows go after the
        // existing ones.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPageIndex++;
                mIsRefresh = false;
                loadData();

            }
        });
    }

    @Override
    public void onRefresh() {

        // Posting with a 1 ms delay moves the reload out of the current refresh or resume callback
        // to a later pass of the main message loop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                mPageIndex = 1;
                mIsRefresh = true;
                loadData();

            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, replacing any pages appended before the fragment left
        // the screen.
        onRefresh();
    }

    /**
     * The presenter, shared with activities, calls these in the activities' sense: showLoading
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
    public void showSelveLinList(SelveLinListRsp.SelveLinListData data) {

    }

    @Override
    public void showSelveLinConfig(SelveLinConfigRsp.SelveLinConfigData data, String oldpeoplename, String userId) {
        Intent intent = new Intent();
        intent.setClass(context, PhysicalExaminationInfoActivity.class);
        // The selected resident's id goes out as "oldpeopleid", and the logged-in user's id goes
        // out as "recorduserid".
        intent.putExtra("oldpeopleid", userId);
        intent.putExtra("daily_config", data);
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        intent.putExtra("name", oldpeoplename);
        startActivity(intent);
    }

    @Override
    public void onExamItemSaved(UnHealthExamination data, int position) {
        mUserName = data.getUserName();
        showProgress(true);
        mSelectPresenter.saveSelveLinConfig(data.getUserName(), data.getUserId());
    }

    public void loadData() {
        // Sends the page number as a decimal string together with the fixed second argument. For
        // example, page 3 is sent as "3".
        mPresenter.loadHealthExam("" + mPageIndex, "11");
    }

    @Override
    public void onExamLoaded(GetUnHealthExaminationRsp.GetUnHealthExaminationData data) {
        // The refresh spinner stops first, so it stops even when the views are gone or the result
        // is empty.
        showEmpty();
        // The bound views become null after the ViewBinding's unbind, so a response arriving after
        // the view is destroyed is dropped here.
        if (mSearchEmpty == null || mRecyclerView == null || mAdapter == null) {
            return;
        }
        // An empty or null result has two outcomes. During load-more, for example an empty page 4,
        // it ends load-more and keeps the rows already shown. During a refresh it hides the list
        // and shows the empty placeholder.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            if (!mIsRefresh) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        mSearchEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        boolean isLastPage = data.isLastPage();
        // A refresh replaces all rows. Load-more is ended only when this first page is also the
        // last one.
        if (mIsRefresh) {
            //刷新
            mAdapter.setNewData(data.getList());
            if (isLastPage) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }

        } else {
            // Appended pages either end load-more on the last page or mark the current load as
            // complete so the next page can be requested.
            if (isLastPage) {
                mAdapter.addData(data.getList());
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(data.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void showEmpty() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
