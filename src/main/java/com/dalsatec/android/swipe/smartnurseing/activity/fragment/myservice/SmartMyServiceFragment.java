/*
 * Shows a paged, pull-to-refresh list of smart services filtered by a status key and fetched
 * through SmartServicePresenter, whose results come back through the ServiceListView callbacks
 * below. pageNum and isRefreshing are shared between requests and responses: a refresh resets to
 * page 1 and replaces the list, while a load-more advances the page and appends. Row actions in
 * the adapter open the begin-service screen, open the measure screen with the order's values, or
 * show a rating picker whose submit calls evaluateService and refreshes the list on success.
 * initView builds the presenter and adapter and sends the first request, so it must run before any
 * other method here.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.fragment.myservice;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.ble.control.SmartServicePresenter;
import util.ToastUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.CustomListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.smartnurseing.activity.MeasureActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.fragment.SmartBeginServiceActivity;
import com.dalsatec.android.swipe.smartnurseing.adapter.SmartMyServiceAdapter;
import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.HashMap;
import java.util.Map;

import iview.ServiceListView;

public class SmartMyServiceFragment
    extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener
    , ServiceListView {

    /**
     * The page number is 1-based and sent as a string: 1 after a refresh, then 2, 3 and so on with
     * each load-more.
     */
    private int pageNum = 1;
    /**
     * Tells onServiceDataLoaded whether to replace the list (true) or append to it (false); it
     * starts true so the first load from initView replaces the list.
     */
    private boolean isRefreshing = true;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.searchEmpty)
    RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    TextView mTvSearchEmpty;
    private SmartMyServiceAdapter serviceAdapter;
    private SmartServicePresenter servicePresenter;
    private String statusKey;
    private OptionsPickerView evaluateDialog;
    /**
     * Maps the checked radio button id in the rating picker to the rating string sent to
     * evaluateService.
     */
    private Map<Integer, String> ratingMap = new HashMap<>();

    /**
     * The key is read by toStatusParam on every request; it is fixed for the life of the fragment.
     */
    public SmartMyServiceFragment(String status) {
        statusKey = status;
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_smart_my_service;
    }

    @Override
    protected void initView() {
        super.initView();

        //服务评分
        ratingMap.put(R.id.smart_experience, "DISSATISFIED");
        ratingMap.put(R.id.smart_cost, "SATISFIED");
        ratingMap.put(R.id.smart_qualify, "VERY_SATISFIED");

        // The presenter gets this fragment as its view, so every response arrives in the callbacks
        // below.
        servicePresenter = new SmartServicePresenter(context, this);
        serviceAdapter = new SmartMyServiceAdapter(getContext(), R.layout.item_smart_my_service_view);

        mSearchEmpty.setVisibility(View.GONE);
        mTvSearchEmpty.setText(getResources().getString(R.string.have_no_service));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(serviceAdapter);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Load-more advances the page before requesting and sets isRefreshing to false, so the
        // response is appended rather than replacing the list.
        serviceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                isRefreshing = false;
                requestServiceList();
            }
        });

        serviceAdapter.setOnServiceActionListener(new SmartMyServiceAdapter.OnServiceActionListener() {
            @Override
            public void onCancel(MyServiceData.ContentBean bean) {
                // The whole row bean goes to SmartBeginServiceActivity under "key_bean".
                context.startActivity(
                    new Intent(context, SmartBeginServiceActivity.class)
                        .putExtra("key_bean", bean));
            }

            @Override
            public void onRemind(MyServiceData.ContentBean bean) {
                // The order id, the scan count and the four measurement values from the row become
                // extras for MeasureActivity.
                startActivity(new Intent(getContext(), MeasureActivity.class)
                    .putExtra("orgId", bean.getOrderId())
                    .putExtra("scanTimes", bean.getScanTimes())
                    .putExtra("xueya", bean.getXueya())
                    .putExtra("xuetang", bean.getXuetang())
                    .putExtra("niaosuan", bean.getNiaosuan())
                    .putExtra("danguchun", bean.getDanguchun()));
            }

            @Override
            public void onEvaluate(MyServiceData.ContentBean bean) {
                // A new picker is built for every rating. It is kept in a field so the cancel
                // button and onEvaluateSuccess can dismiss it; since outside taps do not cancel
                // it, only those two close it.
                evaluateDialog = new OptionsPickerBuilder(getActivity(), null)
                        .setLayoutRes(R.layout.pop_evaluate, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                ImageView cancelBtn = v.findViewById(R.id.btn_eva_cancel);
                                cancelBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        evaluateDialog.dismiss();
                                    }
                                });

                                Button evaluateBtn = v.findViewById(R.id.eva_submit_btn);
                                RadioGroup radioGroup = v.findViewById(R.id.rg_group);

                                evaluateBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The id is -1 when no option is checked; that case and a
                                        // missing button both fall to the toast, and nothing is
                                        // sent.
                                        int checkRadioId = radioGroup.getCheckedRadioButtonId();
                                        RadioButton radioButton = v.findViewById(checkRadioId);
                                        if (checkRadioId != -1 && radioButton != null) {
                                            // The rating string comes from ratingMap by the
                                            // checked id, and the loading dialog stays up until
                                            // the response.
                                            servicePresenter.evaluateService(
                                                    bean.getOrderId(),
                                                ratingMap.get(checkRadioId)
                                            );
                                            showLoading(true);
                                        } else {
                                            ToastUtils.showToast("请选择评价");
                                        }
                                    }
                                });
                            }
                        })
                        .isDialog(false)
                        .setOutSideCancelable(false)
                        .build();
                evaluateDialog.show();
            }
        });

        // Loads the first page once setup is complete; pageNum is 1 and isRefreshing is true here.
        requestServiceList();
    }

    private void requestServiceList() {
        // For example, statusKey "2" becomes "TO_BE_CONFIRM", and page 1 is requested as "1" with
        // size "11" and an empty last argument.
        String status = toStatusParam(statusKey);
        // page size is 11
        servicePresenter.fetchSmartService(status, pageNum + "", "11", "");
    }

    /**
     * Keys "1" to "3" map to named statuses; "0", null and any other key give the empty string.
     */
    private String toStatusParam(String key) {
        if ("0".equals(key)) {
            return "";
        } else if ("1".equals(key)) {
            return "TO_ARRIVE";
        } else if ("2".equals(key)) {
            return "TO_BE_CONFIRM";
        } else if ("3".equals(key)) {
            return "COMPLETED";
        }
        return "";
    }

    @Override
    public void onRequestFailed(String message) {
        // Only closes the loading dialog; the list is left as it was.
        showLoading();
    }

    @Override
    public void onEvaluateSuccess(String action, String message) {
        ToastUtils.showToast(message);
        if ("evaluate".equals(action)) {
            showLoading();
            if (evaluateDialog != null && evaluateDialog.isShowing()) {
                evaluateDialog.dismiss();
            }
        }
        onRefresh();
    }

    @Override
    public void onEvaluateError(String action, String message) {
        // The picker stays open, so the user can choose and submit again.
        ToastUtils.showToast(message);
    }

    @Override
    public void onRequestDone() {
        // Every request ends here, a refused or failed rating too, so the loading dialog that the
        // rating's submit opened is closed (this base closes it in showLoading).
        showLoading();
    }

    @Override
    public void onNetworkError(String message) {
        ToastUtils.showToast("网络错误");
    }

    @Override
    public void onServiceDataLoaded(MyServiceData data) {
        // The spinner is stopped before the null checks, so it stops even when the views are gone.
        stopRefreshing();
        // The bound views are null after unbind, and then the response is dropped.
        if (null == mSearchEmpty || null == mRecyclerView || null == serviceAdapter) return;
        // The empty state is shown when a refresh brings nothing, as a refresh replaces the list,
        // or when the adapter holds no items; an empty load-more page leaves the list visible.
        if (null == data || data.getContent().size() == 0) {
            if (isRefreshing || null == serviceAdapter.getData() || serviceAdapter.getData().isEmpty()) {
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            // fewer items than a full page means there is nothing more to load
            boolean isNoMore = data.getContent().size() < Integer.parseInt("11");
            if (isRefreshing) {
                serviceAdapter.setNewData(data.getContent());
                if (isNoMore) serviceAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                // Both branches append; they differ only in whether load-more is ended or re-armed
                // for the next page.
                if (isNoMore) {
                    serviceAdapter.addData(data.getContent());
                    serviceAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    serviceAdapter.addData(data.getContent());
                    serviceAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void stopRefreshing() {
        // After unbind the layout is null, so this is a no-op.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // A Handler created without arguments posts to the calling thread's looper, so this must
        // be called from a thread that has one. The state reset and the request both run 1 ms
        // later, from that looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshing = true;
                pageNum = 1;
                requestServiceList();
            }
        }, 1L);
    }
}
