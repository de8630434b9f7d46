/*
 * Shows a paged equipment list with pull-to-refresh and load-more. onResume and a swipe both reset
 * to page 1 and request through loadPage. Load-more raises pageNum and requests the next page. The
 * presenter answers through showEquipmentList, which replaces or appends rows according to
 * isRefresh. It also publishes the total count to the activity-shared DealViewModel, switches the
 * empty view and ends load-more on the last page. Subclasses override loadPage to change the
 * request.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.equipment;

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
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.equipment.EquipmentFragAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipListReq;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentListRsp;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import equipment.presenter.EquipmentListPresenter;

import java.util.ArrayList;

import app.view.EquipmentListView;

public class EquipmentFragment extends BaseFragment implements EquipmentListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_search_empty)
    RelativeLayout mSearchEmpty;
    @BindView(R.id.empty_text)
    TextView emptyText;

    /**
     * Protected so subclasses can issue their own requests from an overridden loadPage.
     */
    protected EquipmentListPresenter presenter;
    private EquipmentFragAdapter adapter;
    /**
     * Page index that starts at 1; a refresh resets it to 1, and load-more increments it before
     * each request.
     */
    private int pageNum = 1;
    /**
     * Records whether the request in flight is a refresh or a load-more; showEquipmentList reads
     * it to choose between replacing and appending rows.
     */
    private boolean isRefresh = true;
    private DealViewModel viewModel;
    /**
     * Passed with every request, so it must be set through setDeptId or setArgs before the
     * fragment resumes.
     */
    protected String deptId;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_swipe_recycle_list;
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        try {
            // Scoped to the activity, so other fragments of the same activity see the count
            // written here. If the lookup throws, viewModel stays null and the count update is
            // skipped.
            viewModel = ViewModelProviders.of(getActivity()).get(DealViewModel.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        presenter = new EquipmentListPresenter(context, this);
        adapter = new EquipmentFragAdapter(context, R.layout.item_equipment_frag, new ArrayList<>());
        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The flag is set before the request so that the response is appended rather than
                // replacing the list.
                isRefresh = false;
                pageNum++;
                loadPage(pageNum);
            }
        });

        emptyText.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    public void loadPage(int pageNum){
        // The page number is sent as a string; the deptId may still be null if setDeptId was never
        // called.
        presenter.fetchList(new EquipListReq(""+pageNum , "11",deptId,null , null, null).toString());
    }

    @Override
    public void onRefresh() {
        // The reset and request are posted to run on a later message-loop pass, not inside the
        // caller's callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageNum = 1;
                loadPage(pageNum);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so pages added by load-more are replaced when the
        // fragment comes back.
        showProgress(true);
        onRefresh();
    }


    @Override
    public void stopListRefresh() {
        if (mSwipeRefreshLayout != null) {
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
    public void showEquipmentList(EquipmentListRsp.EquipmentListData equipmentListData) {
        // The refresh spinner is stopped before any other check, so it also stops for an empty or
        // null response.
        stopListRefresh();
        if(viewModel != null){
            // A null response publishes "0"; otherwise the server's total is passed on as given.
            String countStr = "0";
            if(equipmentListData != null){
                countStr = equipmentListData.getTotal();
            }
            viewModel.setSecondData(countStr);
        }
        // These are null after unbind; the count above is still published before this early
        // return.
        if(mSearchEmpty == null || mRecyclerView == null || adapter == null){
            return;
        }
        // An empty page on a refresh clears the rows; on load-more it leaves them in place. The
        // empty view appears only when no rows are left.
        if(equipmentListData == null || equipmentListData.getList() == null || equipmentListData.getList().size() == 0){
            if(isRefresh){
                adapter.setNewData(new ArrayList<>());
            }else{
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            // Checks the adapter's rows after the change: a refresh leaves none, while load-more
            // keeps the earlier rows and hides nothing.
            if(adapter.getData().isEmpty()){
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
            return;
        }
        mSearchEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        if(isRefresh){
            adapter.setNewData(equipmentListData.getList());
        }else{
            adapter.addData(equipmentListData.getList());
        }
        // On the last page, load-more ends and onLoadMore stops firing; otherwise loadMoreComplete
        // re-arms it. For example, if a refresh returns page 1 that is not the last, the rows are
        // replaced and load-more stays armed. Scrolling then requests page 2 and appends its rows.
        if(equipmentListData.isLastPage()){
            adapter.getLoadMoreModule().loadMoreEnd();
        }else{
            adapter.getLoadMoreModule().loadMoreComplete();
        }

    }

    /**
     * Stores the id only and does not reload; the next refresh or resume uses it.
     */
    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

}
