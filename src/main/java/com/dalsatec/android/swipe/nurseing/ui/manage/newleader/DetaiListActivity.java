/*
 * Shows a pull-to-refresh list of orders for one organization, with a spinner, and hands all data
 * work to a presenter. The "type" intent extra picks one of three presenters and the page name and
 * title that go with it. The chosen presenter gets the "orgId" extra, then init, then a first
 * loadData. Results come back through onOrderList, onOrders or onOrderIds. onOrderList passes the
 * list back to the presenter, converts each order into a list row and switches between the list
 * and the empty view.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.leader.DetailAdapter;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthYwDetailListBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.OrderBean;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import app.presenter.LeaderActions;

import app.leader.DatePickerListPresenter;
import app.leader.DetailListPresenter;
import app.leader.ServiceOrderListPresenter;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.angmarch.views.NiceSpinner;

import app.callback3.OrderListListener;
import app.callback3.OrderListener;

public class DetaiListActivity extends Base1Activity implements OrderListener,
        OrderListListener {

    /**
     * These fields are set directly by DetaiListActivity_ViewBinding, so they cannot be private.
     */
    @BindView(R.id.mNiceSpinner)
    public NiceSpinner mNiceSpinner1;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private DetailAdapter detailAdapter;

    /**
     * Set in onCreate before any listener can fire, because refresh, item clicks, spinner clicks
     * and loading all go through it.
     */
    private LeaderActions presenter;
    /**
     * Chosen from the "type" extra in onCreate and returned by getPageName.
     */
    private String pageName;

    /**
     * A list row keeps only four order fields: portrait, name, organization name and times.
     */
    private static HealthYwDetailListBean convertToDetailBean(OrderBean orderBean) {
        return new HealthYwDetailListBean(
                orderBean.getPortrait(),
                orderBean.getName(),
                orderBean.getOrganizationName(),
                orderBean.getTimes()
        );
    }

    /**
     * Only the position is forwarded, so the presenter must find the order itself in the list it
     * last received through setOrders.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.onItemClicked(position);
    }

    private void onSpinnerClick(View view) {
        presenter.onSpinnerClicked();
    }

    public void loadData() {
        presenter.loadData();
    }

    /**
     * The null check covers a call after unbind, which sets this field to null.
     */
    public void hideRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    protected int getLayoutId() {
    return  R.layout.activity_detail_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 配置标题栏
        initTitleBar(R.layout.healthcare_title_layout, "", 0);
        setHeaderTextColor(
                getResources().getColor(R.color.comm_text_cor_deep_900));
        setHeaderIcon(R.mipmap.return_icon);
        setTitleBarBackground(R.color.comm_value_white);
        titleBarDivider.setVisibility(View.GONE);

        // "1" selects the date-picker presenter and "2" the detail-list presenter. Any other
        // value, including a missing extra, falls through to the service-order presenter.
        String type = getIntent().getStringExtra("type");
        String orgId = getIntent().getStringExtra("orgId");
        if (Objects.equals(type, "1")) {
            pageName = "hiDetailList";
            setTitleText(this.getResources().getString(R.string.title_healthcare_new_yw));
            // A typed local is kept so setType can be called; the field holds the same object as a
            // LeaderActions.
            DatePickerListPresenter datePickerListPresenter = new DatePickerListPresenter(this);
            presenter = datePickerListPresenter;
            datePickerListPresenter.setType(type);
        } else if (Objects.equals(type, "2")) {
            pageName = "eqDetailList";
            setTitleText(this.getResources().getString(R.string.title_healthcare_new_yw));
            DetailListPresenter detailListPresenter = new DetailListPresenter(this);
            presenter = detailListPresenter;
            detailListPresenter.setType(type);
        } else {
            pageName = "soDetailList";
            setTitleText(this.getResources().getString(R.string.title_service_order));
            presenter = new ServiceOrderListPresenter(this);
        }
        // A missing extra gives null, which is passed on unchanged.
        presenter.setOrgId(orgId);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts the reload to the current thread's looper after 1 ms, so loading starts
                // after onRefresh has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1);
            }
        });

        detailAdapter = new DetailAdapter(this, R.layout.item_healthcare_list_layout);
        detailAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // Keeps up to 110 off-screen item views cached rather than rebinding them.
        recycle.setItemViewCacheSize(110);
        recycle.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        recycle.setAdapter(detailAdapter);

        // Runs after the adapter and refresh listener are set up, and before the first loadData.
        presenter.init();
        mNiceSpinner1.setOnClickListener(view -> onSpinnerClick(view));

        loadData();
    }

    /**
     * Passes the id list to the date-picker presenter as its dates; the cast ties this callback to
     * the type "1" presenter.
     */
    @Override
    public void onOrderIds(List<String> orderIds) {
        ((DatePickerListPresenter) presenter).setDates(orderIds);
    }

    @Override
    public void onOrders(List<OrderBean> orders) {
        onOrderList(orders);
    }

    /**
     * The lint suppression covers the Stream API used below.
     */
    @SuppressLint("NewApi")
    @Override
    public void onOrderList(List<OrderBean> orders) {
        // The presenter gets the list even when it is null or empty, so later item clicks resolve
        // against the latest result.
        presenter.setOrders(orders);
        hideRefresh();
        // A null or empty result shows the empty view and returns before the adapter is touched.
        // The old rows stay in the adapter but are hidden.
        if (orders == null || orders.isEmpty()) {
            rl_search_empty.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
            return;
        }

        if (orders.isEmpty()) {
            rl_search_empty.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.GONE);
        } else {
            rl_search_empty.setVisibility(View.GONE);
            recycle.setVisibility(View.VISIBLE);
            // Keeps the order of the orders: three orders give three rows at positions 0 to 2.
            List<HealthYwDetailListBean> detailBeans = orders.stream()
                    .map(DetaiListActivity::convertToDetailBean)
                    .collect(Collectors.toList());
            detailAdapter.setNewData(detailBeans);
            // Each result is a full list replacement, so load-more is marked as ended right away.
            detailAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

}
