/*
 * Shows a paged, pull-to-refresh list of people and lets a report be submitted for one of them.
 * loadData sends the page number and statusCode to one of two presenter queries, chosen by
 * listType. The presenter answers through onPeopleLoaded, which replaces the adapter data for a
 * first page and appends it for later pages. The page and firstPage fields are shared by the
 * refresh, resume and load-more paths, and each path resets or advances them before it asks.
 * setCallbackAndMode should be called before onViewCreated, because the adapter receives listType
 * only once, when it is built.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.qualetro;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import app.callback.StringPairCallback;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.qualetro.SleepReportPeoplePresenter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.QualeTroAdapter;
import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

import view.PeopleWithReportView;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtils;

import dialog.ReportDialog;

public class PeopleWithReportStatusFragment extends BaseFragment implements PeopleWithReportView, SwipeRefreshLayout.OnRefreshListener {
    private SleepReportPeoplePresenter presenter;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private QualeTroAdapter adapter;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.rl_swiperefresh)
    RelativeLayout rl_swiperefresh;
    @BindString(R.string.submit_succ)
    String submintSucc;
    @BindString(R.string.submit_fail)
    String submitFail;
    @BindString(R.string.submit_error)
    String submitError;
    private ArrayList<PeopleWithReportItem> items = new ArrayList<>();
    /**
     * 1-based page number. loadData treats 0 as 1, and the load-more listener increments it before
     * each further request.
     */
    private int page = 1;
    /**
     * True while the next reply belongs to page 1, so that onPeopleLoaded replaces the rows
     * instead of appending them. Load-more sets it to false.
     */
    private boolean firstPage = true;
    /**
     * Sent unchanged with every query, whether it comes from loadData, refresh, resume or
     * load-more.
     */
    public String statusCode = "11";
    /**
     * Receives the id and name of a tapped person in onPeopleSelected. It stays null until
     * setCallbackAndMode is called.
     */
    private StringPairCallback listener;
    /**
     * 0 selects fetchPeopleWithReport and 1 selects fetchPeople. Any other value makes loadData
     * send no request at all.
     */
    private int listType;
    private int selectedPosition = 0;

    /**
     * Normalizes the page before asking: 0 becomes 1, and both 0 and 1 mark the reply as a first
     * page. Example: loadData(0, s) sends "1" and sets firstPage, while loadData(3, s) leaves
     * firstPage as it was. The reassignment changes only the parameter, not the page field.
     */
    private void loadData(int page, String statusCode) {
        if (page == 0) {
            firstPage = true;
            page = 1;
        }
        if (page == 1) {
            firstPage = true;
        }
        // 按列表类型请求不同接口
        if (listType == 0) {
            presenter.fetchPeopleWithReport("", false, statusCode, String.valueOf(page));
        } else if (listType == 1) {
            presenter.fetchPeople("", false, statusCode, String.valueOf(page));
        }
    }

    private void bindList(List<PeopleWithReportItem> activities) {
        if (firstPage) {
            adapter.setNewData(activities);
        } else {
            adapter.addData(activities);
        }
        // The listener is installed only after a non-empty first page has been bound, and it is
        // replaced on every later first-page bind.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is advanced before the request, so when the reply for page 2 arrives, the
                // field already reads 2.
                PeopleWithReportStatusFragment.this.page++;
                PeopleWithReportStatusFragment.this.firstPage = false;
                loadData(PeopleWithReportStatusFragment.this.page, statusCode);
            }
        });
    }

    /**
     * Passes the person's case id and the content text from the dialog to presenter.queryDevice,
     * then shows the loading indicator.
     */
    private void submitReport(final PeopleWithReportItem item, final String title, final String content) {
        presenter.queryDevice(item.getCaseId(), content);
        showLoading(true);
    }

    @Override
    public void onRequestStart(String id) {
        showLoading();
    }

    @Override
    public void onSubmitError(String reason) {
        // Shows only the fixed error text; the reason passed in is not displayed.
        ToastUtils.showToast(submitError);
    }

    @Override
    public void onPeopleLoaded(GetPeopleWithReportRsp.PeopleWithReport result) {
        // unbind sets this view to null, so a reply that arrives after the view is gone is dropped
        // here.
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        // A null result, null list or empty list shows the empty view on the first page, and ends
        // load-more on a later page.
        if (result == null || result.getList() == null || result.getList().size() == 0) {
            if (!firstPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            rl_search_empty.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
            return;
        }
        rl_search_empty.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);
        // isLastPage arrives as a string and counts as true only for "true" in any letter case. A
        // null or any other value means more pages follow.
        boolean isLastPage = false;
        if ("true".equalsIgnoreCase(result.getIsLastPage())) {
            isLastPage = true;
        }
        // A first page goes through bindList, which also installs the load-more listener. A first
        // page that is also the last one ends load-more at once.
        if (firstPage) {
            bindList(result.getList());
            if (isLastPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        // Later pages are appended. loadMoreEnd marks the list as finished, while loadMoreComplete
        // marks this load as done so that another one can follow.
        if (isLastPage) {
            adapter.addData(result.getList());
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.addData(result.getList());
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onReportClick(final PeopleWithReportItem item, int position) {
        // The hosting activity is cast to BaseActivity, so this fragment must sit in a
        // BaseActivity or the cast throws ClassCastException. The dialog's confirm callback passes
        // title and content to submitReport.
        ReportDialog dialog = new ReportDialog((BaseActivity) getActivity(), (title, content) ->
                submitReport(item, title, content), item);
        dialog.show();
    }

    public void setCallbackAndMode(StringPairCallback callback, int listType) {
        this.listener = callback;
        this.listType = listType;
    }

    @Override
    public void onListEnd() {
        // Null-checked because the view may already be unbound when the presenter reports the end.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_tab_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // Requests the page currently held in the page field, which is 1 on a new fragment.
        reloadPeople(listType);
    }

    @Override
    public void onPeopleSelected(PeopleWithReportItem item, int position) {
        page = getPageCount(position);
        selectedPosition = position;
        // Any exception from the listener, including a NullPointerException when
        // setCallbackAndMode was never called, is printed and swallowed, so the tap does not crash
        // the screen.
        try {
            listener.onPairLoaded(item.getUserId(), item.getUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubmitSuccess(String reason, String bodyFlag) {
        // A successful submit reloads the list from page 1 through onRefresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The reset and request are posted on a Handler bound to the current thread's looper with
        // a 1 ms delay, so they run after the current callback has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                firstPage = true;
                page = 1;
                loadData(page, statusCode);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts over at page 1, so a fragment that comes back into view replaces its
        // whole list.
        firstPage = true;
        page = 1;
        reloadPeople(listType);
    }

    @Override
    public void onSubmitFail(String errorCode, String reason) {
        ToastUtils.showToast(submitFail + reason);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        presenter = new SleepReportPeoplePresenter(context, this);
        // The adapter is built over the items list and the current listType value.
        adapter = new QualeTroAdapter(context, this, R.layout.item_sleep_health_sub_layout, items, listType);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.index_bottom_text_red_press));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
        rl_swiperefresh.setBackgroundResource(R.color.public_white);
    }

    /**
     * Requests the page held in the page field with the current statusCode. Whether the reply
     * replaces or appends depends on firstPage as earlier calls left it.
     */
    public void reloadPeople(int pos) {
        loadData(page, statusCode);
    }
}
