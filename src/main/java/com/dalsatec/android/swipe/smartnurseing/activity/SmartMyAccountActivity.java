/*
 * Shows a paged account flow list with a running order count and an amount figure. onCreate sets
 * the title, sets both summary texts to zero, attaches MyAccountAdapter to a vertical list and
 * asks AccountFlowPresenter for page 1. Each load-more event bumps pageIndex and requests the next
 * page. The presenter answers in showAccountFlow, which appends the page, tells the load-more
 * module whether more pages exist and refreshes both summary texts. Rows are only ever appended
 * here, and nothing in this class clears the list.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.smartnurseing.adapter.MyAccountAdapter;
import com.dalsatec.android.swipe.smartnurseing.data.AccountFlowRsp;

import contract.AccountFlowView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.ble.control.AccountFlowPresenter;

import app.util.StringUtils;

/**
 * @desc 资金流水
 */
public class SmartMyAccountActivity extends Base1Activity implements AccountFlowView {

    @BindView(R.id.child_service_rlv)
    RecyclerView mRecyclerView;
    @BindView(R.id.account_money)
    TextView mAccountMoney;
    @BindView(R.id.account_order)
    TextView mAccountOrder;

    private MyAccountAdapter adapter;
    private AccountFlowPresenter presenter;
    /**
     * One-based number of the page requested last. The load-more listener and loadData both use
     * it.
     */
    private int pageIndex;
    /**
     * The '*' is the slot for a count: a total of "25" yields 共25笔订单, and the initial "0" yields
     * 共0笔订单.
     */
    private String orderCountFormat = "共*笔订单";

    @Override
    public String getPageName() {
        return "serviceRecordList";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.smart_act_my_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String activityTitle = getIntent().getStringExtra("activity_title");

        // An empty or missing activity_title extra falls back to the smart_service_record string.
        initTitleBar(1,
                (StringUtils.isEmpty(activityTitle))
                ? getResources().getString(R.string.smart_service_record) : activityTitle,
                0);
        titleBarDivider.setVisibility(View.GONE);

        mAccountMoney.setText("0.00");
        mAccountOrder.setText(orderCountFormat.replace("*", "0"));

        // The adapter starts with no data. Rows arrive only through addData in showAccountFlow.
        adapter = new MyAccountAdapter(R.layout.smart_item_my_account, null, this);

        presenter = new AccountFlowPresenter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        pageIndex++;
                        loadData();
                    }
                });

        // Set after the listener is registered, so the first request always asks for page 1.
        pageIndex = 1;
        loadData();
    }

    private void loadData() {
        // The page size is passed as the string "11" and must match the value parsed in
        // showAccountFlow.
        presenter.fetchAccountFlow(pageIndex, "11");
    }

    @Override
    public void showAccountFlow(AccountFlowRsp.FlowData flowData) {
        if (flowData != null) {
            // A page with fewer than 11 entries is taken as the last one. For example, 7 entries
            // ends load-more, while 11 entries leaves it open for another request.
            boolean isLastPage = flowData.getContent().size() < Integer.parseInt(
                    "11");

            if (isLastPage) {
                adapter.addData(flowData.getContent());
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.addData(flowData.getContent());
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            mAccountOrder.setText(orderCountFormat.replace("*", flowData.getTotalElements()));
        }
        // Runs even when flowData is null, so the amount shown is whatever the adapter reports for
        // the rows it already holds.
        mAccountMoney.setText(adapter.getFirstAmount());
    }

}
