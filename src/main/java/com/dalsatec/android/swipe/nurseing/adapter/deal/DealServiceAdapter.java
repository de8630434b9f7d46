/*
 * Binds service orders into the item_smart_my_service layout: several text fields, the first order
 * item's name and icon, a status label, and a set of buttons. Which buttons are visible depends on
 * the order status. Button clicks go through three private handlers to the listener given to
 * setListener; clicks before a listener is set do nothing. The orderItem field is reset and filled
 * during each convert call, and read again later in the same call.
 */
package com.dalsatec.android.swipe.nurseing.adapter.deal;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.YJFImageView;
import com.dalsatec.android.swipe.smartnurseing.adapter.SmartMyServiceAdapter;
import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

import app.util.ImageUtils;
import app.util.StringUtils;

/**
 * 待处理——服务订单列表适配器
 * 复用 MyServiceData 数据模型，处理各状态样式与按钮逻辑
 */
public class DealServiceAdapter extends BaseQuickAdapter<MyServiceData.ContentBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Null until setListener is called; every click handler checks for null.
     */
    private SmartMyServiceAdapter.OnServiceActionListener listener;

    public DealServiceAdapter(Context context) {
        super(R.layout.item_smart_my_service);
        this.context = context;
    }

    /**
     * The first order item of the row being bound, or null when there is none. It only holds
     * meaning during the current convert call.
     */
    private MyServiceData.ContentBean.OrderItemsBean orderItem;

    /**
     * Maps a status code to its label. Null or unknown codes give an empty string.
     * "TO_BE_CONFIRMED" and "TO_BE_CONFIRM" are separate codes with separate strings.
     */
    private String getStatusText(String status) {
        if ("UN_PAY".equals(status)) return context.getString(R.string.service_status_un_pay);
        if ("CANCEL".equals(status)) return context.getString(R.string.service_status_cancel);
        if ("TO_BE_CONFIRMED".equals(status)) return context.getString(R.string.service_status_to_be_confirmed);
        if ("TO_ARRIVE".equals(status)) return context.getString(R.string.service_status_to_arrive);
        if ("TO_BE_CONFIRM".equals(status)) return context.getString(R.string.service_status_to_be_confirm);
        if ("COMPLETED".equals(status)) return context.getString(R.string.service_status_completed);
        return "";
    }

    /**
     * Uses the same codes as getStatusText, but null or unknown codes fall back to red rather than
     * to a blank value.
     */
    private int getStatusColorRes(String status) {
        if ("UN_PAY".equals(status)) return R.color.service_status_red;
        if ("CANCEL".equals(status)) return R.color.service_status_red;
        if ("TO_BE_CONFIRMED".equals(status)) return R.color.service_status_orange;
        if ("TO_ARRIVE".equals(status)) return R.color.service_status_green;
        if ("TO_BE_CONFIRM".equals(status)) return R.color.service_status_orange;
        if ("COMPLETED".equals(status)) return R.color.service_status_gray;
        return R.color.service_status_red;
    }

    /**
     * Always forwards as onCancel, even when the button text reads as finishing the service or
     * consulting.
     */
    private void onPrimaryClick(MyServiceData.ContentBean data, View v) {
        if (listener != null) listener.onCancel(data);
    }

    private void onSecondaryClick(MyServiceData.ContentBean data, View v) {
        if (listener != null) listener.onRemind(data);
    }

    private void onEvaluateClick(MyServiceData.ContentBean data, View v) {
        if (listener != null) listener.onEvaluate(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyServiceData.ContentBean data) {
        // Handlers are attached before the null check, so the buttons are wired even when data is
        // null. Each bind replaces the handlers left on a recycled holder.
        holder.getView(R.id.service_unreceived_btn).setOnClickListener(v -> onPrimaryClick(data, v));
        holder.getView(R.id.service_received_btn).setOnClickListener(v -> onSecondaryClick(data, v));
        holder.getView(R.id.service_evaluate_btn).setOnClickListener(v -> onEvaluateClick(data, v));

        if (data == null) return;

        // 基础字段
        holder.setText(R.id.tv_order_no, data.getOrderId())
                .setText(R.id.tv_pay_time, data.getUserName())
                .setText(R.id.tv_order_remark, data.getServiceDate())
                .setText(R.id.tv_pay_type, data.getStartTime())
                .setText(R.id.tv_num, data.getCompletedTime());

        // A non-empty duration is written with the unit string appended, for example "30" plus the
        // unit; an empty one clears the field.
        if (!StringUtils.isEmpty(data.getServiceDuration())) {
            // Duration "30" is shown as "30" followed by the unit string.
            holder.setText(R.id.service_usetime, data.getServiceDuration() + context.getString(R.string.service_time_unit));
        } else {
            holder.setText(R.id.service_usetime, "");
        }

        // 订单项图标与标题
        List<MyServiceData.ContentBean.OrderItemsBean> items = data.getOrderItems();
        // Reset so a row without items does not keep the previous row's item for the TO_BE_CONFIRM
        // check below.
        orderItem = null;
        if (items != null && !items.isEmpty()) {
            orderItem = items.get(0);
            holder.setText(R.id.tv_money, orderItem.getProductName());
            YJFImageView icon = holder.getView(R.id.item_icon);
            // Concatenating with "" turns a null icon into the text "null" before it is passed to
            // toFullUrl.
            String iconUrl = "" + orderItem.getIcon();
            String path = ImageUtils.toFullUrl(iconUrl);
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.placeholder(R.drawable.icon_default);
            Glide.with(context).asDrawable().load(path).apply(options).into(icon);
        } else {
            holder.setText(R.id.tv_money, "");
            YJFImageView icon = holder.getView(R.id.item_icon);
            // Clearing cancels any pending Glide load on a recycled view, so an earlier row's
            // image cannot arrive after the default icon is set.
            Glide.with(context).clear(icon);
            icon.setImageResource(R.drawable.icon_default);
        }

        // 按钮默认设置
        holder.setGone(R.id.service_received_btn, true);
        holder.setGone(R.id.service_evaluate_btn, true);

        // 按订单状态切换按钮显示
        if ("TO_ARRIVE".equals(data.getOrderStatus())) {
            holder.setGone(R.id.service_received_btn_wrapper, true)
                    .setGone(R.id.service_received_btn_line, true)
                    .setGone(R.id.facetime_service_btn, true)
                    .setGone(R.id.service_unreceived_btn, false);
            // Only the exact value "NO" gives the finish-service text; any other value, null
            // included, gives the consult text.
            if ("NO".equals(data.getIsTiming())) {
                holder.setText(R.id.service_unreceived_btn, context.getString(R.string.service_btn_finish_service));
            } else {
                holder.setText(R.id.service_unreceived_btn, context.getString(R.string.service_btn_text_consult));
            }
        } else if ("TO_BE_CONFIRM".equals(data.getOrderStatus())) {
            holder.setGone(R.id.service_received_btn_wrapper, false)
                    .setGone(R.id.service_received_btn_line, true)
                    .setGone(R.id.facetime_service_btn, false)
                    .setGone(R.id.service_unreceived_btn, false);
            holder.setText(R.id.service_unreceived_btn, context.getString(R.string.service_btn_finish_service));
            // 按订单项类型是否为 ZHUKANG 设置该按钮
            holder.setGone(R.id.service_received_btn, !"ZHUKANG".equals(orderItem != null ? orderItem.getType() : false));
        } else if ("COMPLETED".equals(data.getOrderStatus())) {
            holder.setGone(R.id.service_received_btn_wrapper, false)
                    .setGone(R.id.service_received_btn_line, false)
                    .setGone(R.id.facetime_service_btn, false)
                    .setGone(R.id.service_unreceived_btn, true);
            // The evaluate button shows only when the flag is exactly the string "false"; null or
            // any other value hides it.
            holder.setGone(R.id.service_evaluate_btn, !"false".equals(data.getEvaluateFlag()));
        } else {
            // UN_PAY, CANCEL, TO_BE_CONFIRMED and unknown statuses hide every action button.
            holder.setGone(R.id.service_received_btn_wrapper, true)
                    .setGone(R.id.service_received_btn_line, true)
                    .setGone(R.id.facetime_service_btn, true)
                    .setGone(R.id.service_unreceived_btn, true);
        }

        // 状态文本与颜色
        String status = data.getOrderStatus();
        // The text and colour come from the same status value, e.g. "TO_ARRIVE" gives the
        // to-arrive label in green.
        holder.setText(R.id.tv_status, getStatusText(status));
        int colorRes = getStatusColorRes(status);
        holder.setTextColor(R.id.tv_status, context.getResources().getColor(colorRes));
    }

    public void setListener(SmartMyServiceAdapter.OnServiceActionListener listener) {
        this.listener = listener;
    }
}
