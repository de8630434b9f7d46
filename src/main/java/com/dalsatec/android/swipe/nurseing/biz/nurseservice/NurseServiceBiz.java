/*
 * Shows the nurse service orders for one chosen date, grouped into morning, afternoon and night
 * sections. The date starts as today in yyyy-MM-dd form, and setSelectedDate replaces it, clears
 * the list and refreshes. loadPage sends that date, and the "selectOrderByDate" result is
 * flattened into section headers and display rows, after which load-more is ended because one
 * response holds the whole day. A row click records that order's id and status, which later detail
 * and permission callbacks read.
 */
package com.dalsatec.android.swipe.nurseing.biz.nurseservice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.nurserservice.NurserServiceAdapter;
import com.dalsatec.android.swipe.nurseing.data.DateReq;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.NServiceServerBean;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.NServiceServerData;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.NServiceShowBean;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.ServiceDetailData;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce.NurseServiceActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.nurseserivce.NurseServiceDetailActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import base.AutoLoadPresenter;
import app.util.StringUtils;
import contract.NurseServiceView;
import app.common.date.DateUtils;
import navigation.MapNavigator;
import service.NurseServiceDataLoader;
import service.NurseServiceOrderOperator;
import app.util.DensityUtil;
import util.ToastUtils;

public class NurseServiceBiz extends AutoLoadPresenter implements NurseServiceView {

    private NurserServiceAdapter adapter;

    private NurseServiceDataLoader dataLoader;
    private NurseServiceOrderOperator orderOperator;
    /**
     * Holds the single query date; its string form is the whole request sent by loadPage.
     */
    private DateReq dateRequest = new DateReq();
    /**
     * Both hold the row clicked last. onLocationPermissionGranted and openServiceDetail read them,
     * so they follow whichever row was tapped most recently, and they are null before any click.
     */
    private String orderId, orderStatus;

    public NurseServiceBiz(RecycleAutoEmptyViewFragment fragment, Context context) {
        super(fragment, context);
        // 默认查询今天
        dateRequest.setDate(DateUtils.formatDate(new Date(),
                "yyyy-MM-dd"));
        dataLoader = new NurseServiceDataLoader(fragment, context);
        orderOperator = new NurseServiceOrderOperator(this, context);
        adapter = new NurserServiceAdapter();
        // Only the cancel and navigation controls raise child clicks.
        adapter.addChildClickViewIds(R.id.view_cancel, R.id.text_nav);
        adapter.setOnItemChildClickListener((adapter, view, pos) -> {
            onItemChildClick(fragment, adapter, view, pos);
        });
    }

    private void onItemChildClick(RecycleAutoEmptyViewFragment fragment,
                                  BaseQuickAdapter adapter, View view, int pos) {
        NServiceShowBean showBean = (NServiceShowBean) adapter.getData().get(pos);
        NServiceServerBean bean = showBean.getRealData();
        // Both fields are set before the switch, so each branch and any later callback see the row
        // that was just tapped.
        orderStatus = bean.getOrderStatus();
        orderId = bean.getId();
        switch (view.getId()) {
            case R.id.view_cancel:
                // Orders that are neither PENDING nor IN_SERVICE fetch their detail at once, while
                // those two statuses open the date picker, which requires the host activity to be
                // a NurseServiceActivity.
                if (!Objects.equals(orderStatus, "PENDING") && !Objects.equals(orderStatus,
                        "IN_SERVICE")) {
                    orderOperator.getOrderDetail(orderId);
                } else {
                    ((NurseServiceActivity) fragment.getActivity()).showDatePicker();
                }
                break;
            case R.id.text_nav:
                try {
                    // Coordinates arrive as strings; a null or non-numeric value such as "abc"
                    // throws, and the catch shows an address-error toast instead of navigating.
                    MapNavigator.navigateTo((BaseActivity) fragment.getActivity(),
                            Double.parseDouble(bean.getLatitude()),
                            Double.parseDouble(bean.getLongitude()), bean.getAddress());
                } catch (Exception e) {
                    ToastUtils.showToast("地址错误，无法导航");
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The page number is unused, because each request fetches every order for the stored date.
     */
    @Override
    public void loadPage(int page) {
        // 查询日期
        dataLoader.loadOrders(dateRequest.toString());
    }

    /**
     * 将后台返回的数据转化成 adapter 可直接显示的数据
     */
    @Override
    @SuppressLint("NewApi")
    public void onDataChanged(String message, HashMap<String, Object> data) {
        super.onDataChanged(message, data);
        // Other messages only reach the base class; this one rebuilds the whole list.
        if (Objects.equals(message, "selectOrderByDate")) {
            // The "data" entry must be present, since a null response would fail at the first
            // section getter.
            NServiceServerData rsp = (NServiceServerData) data.get("data");
            ArrayList<NServiceShowBean> showBeans = new ArrayList<>();
            // Missing sections become empty lists, so a null section is skipped like an empty one.
            List<NServiceServerBean> mList = Optional.ofNullable(rsp.getMorning()).orElse(new ArrayList<>());
            List<NServiceServerBean> aList = Optional.ofNullable(rsp.getAfternoon()).orElse(new ArrayList<>());
            List<NServiceServerBean> nList = Optional.ofNullable(rsp.getNight()).orElse(new ArrayList<>());
            // For example, 2 morning orders, no afternoon orders and 1 night order give 5 items: a
            // morning header, 2 rows, a night header and 1 row.
            if (!mList.isEmpty()) {
                appendSection("上午", showBeans, mList);
            }
            if (!aList.isEmpty()) {
                appendSection("下午", showBeans, aList);
            }
            if (!nList.isEmpty()) {
                appendSection("晚上", showBeans, nList);
            }
            // The rebuilt list replaces the old data entirely instead of being appended.
            adapter.setNewData(showBeans);

            // Ends load-more because the response already holds all orders for the date.
            adapter.getLoadMoreModule().loadMoreEnd();

            // The empty view is attached on the first result only and reused after that.
            if (!adapter.hasEmptyView()) {
                View view = View.inflate(context, R.layout.basemodule_empty_list_item, null);
                adapter.setEmptyView(view);
            }
        }

    }

    /**
     * Adds a header item marked with true, then this section's orders converted in their received
     * order.
     */
    @SuppressLint("NewApi")
    private void appendSection(String title, List<NServiceShowBean> showBeans,
                               List<NServiceServerBean> mList) {
        showBeans.add(new NServiceShowBean(title, true));
        showBeans.addAll(mList.stream()
                .map(bean -> toShowBean(bean))
                .collect(Collectors.toList()));
    }

    /**
     * Converts one order into display text: a shortened name, the service type, a time range, the
     * address, the product name and the translated status, keeping the raw bean for click
     * handling.
     */
    private NServiceShowBean toShowBean(NServiceServerBean bean) {
        String userName = bean.getUserName();
        if (!StringUtils.isEmpty(userName)) {
            try {
                int length = userName.trim().length();
                // Names longer than two characters are cut to their last two after trimming, e.g.
                // "ABCD" becomes "CD"; shorter names are kept as they are, untrimmed.
                if (length > 2) {
                    userName = userName.trim().substring(length - 2);
                }
            } catch (Exception e) {
                userName = "";
            }
        }
        String content = bean.getServiceTypeName();
        // Both times are reduced from "yyyy-MM-dd HH:mm" to "HH:mm" and joined with a dash, e.g. a
        // 09:30 start and a 10:30 end give "09:30-10:30".
        String date = DateUtils.convertFormat(bean.getServiceTime(),
                "yyyy-MM-dd HH:mm", "HH:mm")
                + "-" + DateUtils.convertFormat(bean.getServiceEndTime(),
                "yyyy-MM-dd HH:mm", "HH:mm");
        String addr = bean.getAddress();
        String remark = bean.getProductName();
        String status = bean.getOrderStatus();
        status = translateStatus(status);
        return new NServiceShowBean(userName, content, date, addr, remark, status
                , bean);
    }

    /**
     * A switch on a String throws NullPointerException for a null status; any unlisted status code
     * maps to an empty string.
     */
    private String translateStatus(String status) {
        switch (status) {
            case "PENDING":
                return "待服务";
            case "IN_SERVICE":
                return "服务中";
            case "FINISHED":
                return "已完成";
            case "CANCELED":
                return "已取消";
            default:
                return "";
        }
    }


    @Override
    public void showProgress() {
        // Shows the fragment's pull-to-refresh indicator.
        fragment.setRefreshing(true);
    }

    /**
     * Fetches the detail for the row clicked last, using the orderId stored by the click handler.
     */
    public void onLocationPermissionGranted() {
        orderOperator.getOrderDetail(orderId);
    }

    @Override
    public void refresh() {
        fragment.showLoading();
    }

    @Override
    public void openServiceDetail(ServiceDetailData p) {
        // STATUS carries the raw status code of the last clicked row, not the translated text.
        context.startActivity(new Intent(context, NurseServiceDetailActivity.class)
                .putExtra("data", p)
                .putExtra("STATUS", orderStatus));
    }

    // 设置查询参数
    public void setSelectedDate(String date) {
        dateRequest.setDate(date);
        // 先清空已有数据
        adapter.setNewData(new ArrayList<>());
        // 然后重新加载
        fragment.onRefresh();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // White background with 15dp padding on all sides; unlike the other lists, no empty-hint
        // initializer is registered here.
        view.findViewById(R.id.recyclerview).setBackgroundColor(context.getResources().getColor(R.color.bg_white));
        int dp= DensityUtil.dp2px(context,15);
        view.findViewById(R.id.recyclerview).setPadding(dp,dp,dp,dp);
    }
}
