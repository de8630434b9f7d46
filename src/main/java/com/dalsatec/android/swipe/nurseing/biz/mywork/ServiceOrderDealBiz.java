/*
 * Lists service orders for a status tab and handles the three actions each order row offers:
 * starting the service, starting a measurement and rating the order. The constructor picks the
 * order statuses from the status argument and builds one request that later loads reuse. Only the
 * page index and, through applyUserFilter, the user name change afterwards. Ratings go through
 * SmartServicePresenter, and its reply comes back through the ServiceListView callbacks, where
 * onResult closes the rating dialog. Count results go to the fourth slot of the activity-wide
 * DealViewModel. setLocked lets the owner hold back onPrepareRequest.
 */
package com.dalsatec.android.swipe.nurseing.biz.mywork;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProviders;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.deal.DealServiceAdapter;
import com.dalsatec.android.swipe.nurseing.data.deal.DealServiceOrderReq;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealViewModel;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.MeasureActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.fragment.SmartBeginServiceActivity;
import com.dalsatec.android.swipe.smartnurseing.adapter.SmartMyServiceAdapter;
import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.CustomListener;

import app.deal.DealServiceOrderPresenter;

import app.ble.control.SmartServicePresenter;

import app.util.DateUtils;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import base.AutoLoadPresenter;

import serviceview.ServiceListView;

public class ServiceOrderDealBiz extends AutoLoadPresenter implements ServiceListView {

    private DealServiceOrderPresenter loader;
    private DealServiceOrderReq request;

    private DealServiceAdapter adapter;
    private DealViewModel viewModel;

    /**
     * When true, onPrepareRequest skips the base class's preparation. It is changed only through
     * setLocked.
     */
    private boolean locked = false;
    /**
     * Maps each rating radio button id to the value sent with the evaluation. An id missing from
     * the map yields null.
     */
    private Map<Integer, String> statusTexts = new HashMap<>();
    private SmartServicePresenter helper;
    /**
     * The rating dialog last built by onEvaluate. The click handlers and onResult read it after it
     * has been assigned.
     */
    private OptionsPickerView dialog;

    public ServiceOrderDealBiz(RecycleAutoEmptyViewFragment fragment, Context context, String status) {
        super(fragment, context);
        request = new DealServiceOrderReq();
        loader = new DealServiceOrderPresenter(fragment, context);
        helper = new SmartServicePresenter(context, this);
        statusTexts.put(R.id.dissatisafied_rb, "DISSATISFIED");
        statusTexts.put(R.id.satisafied_rb, "SATISFIED");
        statusTexts.put(R.id.very_satisafied_rb, "VERY_SATISFIED");
        adapter = new DealServiceAdapter(context);
        List<String> orderStatus = new ArrayList<>();
        // "NO" selects orders still to arrive or to be confirmed, with no date. Any other status,
        // including null, selects completed orders dated today.
        if (Objects.equals(status, "NO")) {
            orderStatus.add("TO_ARRIVE");
            orderStatus.add("TO_BE_CONFIRM");
        } else {
            orderStatus.add("COMPLETED");
            request.setDate(DateUtils.formatDate(new Date()));
        }
        request.setOrderStatusList(orderStatus);
        // Judged by what they launch, onCancel starts the service screen and onRemind starts the
        // measurement screen.
        adapter.setListener(new SmartMyServiceAdapter.OnServiceActionListener() {
            @Override
            public void onCancel(MyServiceData.ContentBean service) {
                // 开始服务
                context.startActivity(new Intent(context, SmartBeginServiceActivity.class).putExtra("key_bean", service));
            }

            // Passes the order id under the key "orgId", plus the scan count and the four reading
            // values from the service bean.
            @Override
            public void onRemind(MyServiceData.ContentBean service) {
                // 开始测量
                context.startActivity(new Intent(context, MeasureActivity.class)
                        .putExtra("orgId", service.getOrderId())
                        .putExtra("scanTimes", service.getScanTimes())
                        .putExtra("xueya", service.getXueya())
                        .putExtra("xuetang", service.getXuetang())
                        .putExtra("niaosuan", service.getNiaosuan())
                        .putExtra("danguchun", service.getDanguchun()));
            }

            // Builds a picker dialog with a custom layout and no option-select listener. All input
            // is read from the layout's own views.
            @Override
            public void onEvaluate(MyServiceData.ContentBean service) {
                //评价弹窗
                dialog = new OptionsPickerBuilder(fragment.getActivity(), null)
                        .setLayoutRes(R.layout.pickerview_custom_giftcard, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                                ivCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // dialog is the field assigned below, and it is set by the
                                        // time the icon can be clicked.
                                        dialog.dismiss();
                                    }
                                });
                                Button btnSubmit = (Button) v.findViewById(R.id.btn_submit);
                                RadioGroup giftcardRg = (RadioGroup) v.findViewById(R.id.giftcardPayRg);
                                btnSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View clicked) {
                                        // RadioGroup returns -1 when no button is checked.
                                        int radioButtonId = giftcardRg.getCheckedRadioButtonId();
                                        // Looked up in the dialog's layout root v, not in the
                                        // clicked button.
                                        RadioButton rb = (RadioButton) v.findViewById(radioButtonId);
                                        if (radioButtonId != -1 && rb != null) {
                                            // Sends the mapped rating and shows a loading dialog.
                                            // The cast needs the host activity to be a
                                            // NewBaseActivity. The rating dialog stays open until
                                            // onResult handles the "evaluate" reply.
                                            helper.evaluateService(service.getOrderId(), statusTexts.get(radioButtonId));
                                            ((NewBaseActivity) fragment.getActivity()).showLoadingDialog(true);
                                        } else {
                                            // With nothing chosen, a toast asks for a choice and
                                            // the dialog stays open.
                                            ToastUtils.showToast("\u8bf7\u9009\u62e9\u8bc4\u4ef7");
                                        }
                                    }
                                });
                            }
                        })
                        .setOutSideCancelable(false).build();
                // With outside taps and the back key both disabled, only the cancel icon or an
                // evaluate result closes the dialog.
                dialog.setKeyBackCancelable(false);
                dialog.show();
            }
        });
    }

    @Override
    public void loadPage(int page) {
        request.setPageIndex("" + page);
        loader.loadServiceOrders(request.toString());
        // The header is added on the first load only. The count check keeps later pages from
        // stacking extra headers.
        if (adapter.getHeaderLayoutCount() == 0) {
            View headView = View.inflate(context, R.layout.rv_header, null);
            adapter.addHeaderView(headView);
        }
        // The empty-view handler is registered again on every page load.
        setEmptyViewListener(view -> showEmptyView(view));
    }

    /**
     * Both loading callbacks cast the host activity to NewBaseActivity, so this presenter only
     * works inside such an activity.
     */
    @Override
    public void showLoading() {
        ((NewBaseActivity) fragment.getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((NewBaseActivity) fragment.getActivity()).hideLoading();
    }

    @Override
    public void onListEmpty() {

    }

    @Override
    public void onRequestData(String flag, HashMap<String, Object> map) {
        super.onRequestData(flag, map);
        // Only "count" results update the view model. viewModel is null until onAttach has run.
        if (Objects.equals(flag, "count")){
            viewModel.setFourthData((String) map.get("count"));
        }
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewCreated(View fragmentRootView) {
        super.onViewCreated(fragmentRootView);
        // 设置fragment的baglayout背景色
        fragmentRootView.findViewById(R.id.rv_layout).setBackgroundColor(Color.parseColor("#F9F9F9"));
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Activity-scoped, so the count written here is seen by other fragments of the same
        // activity.
        viewModel = ViewModelProviders.of(fragment.getActivity()).get(DealViewModel.class);
    }

    @Override
    public void onLoadFailed(String message) {

    }

    @Override
    public void onServiceLoaded(MyServiceData data) {

    }

    @Override
    public void onErrorCode(int code) {

    }

    private static void showEmptyView(View view) {
        View emptyContainer = view.findViewById(R.id.empty_container);
        emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onSubmitSuccess(String msg) {

    }

    @Override
    public void onResult(String flag, String msg) {
        // Every result message is shown as a toast. Only the "evaluate" flag also hides loading
        // and closes the rating dialog if it is showing.
        ToastUtils.showToast(msg);
        if ("evaluate".equals(flag)) {
            hideLoading();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onEvaluateSuccess(String status, String evaluateTime) {

    }

    // 外部锁定
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void onPrepareRequest() {
        // While locked, the base preparation is skipped and nothing else happens here.
        if (locked) {
            return;
        }
        super.onPrepareRequest();
    }

    @Override
    public void onRequestDone() {

    }

    /**
     * Sets the name filter on the shared request and asks the fragment to refresh, so the
     * following loads carry that name.
     */
    public void applyUserFilter(String userName) {
        if (request != null) {
            request.setUserName(userName);
            fragment.onRefresh();
        }
    }
}
