/*
 * Renders the user's service orders with the order id, customer, service date, start and
 * completion times, duration, and the first order item's name and image. Each order has a status
 * label and color. The order status decides which of the address, arrival, cancel, remind and
 * evaluate views are visible, and sets the cancel button's caption. Button taps are forwarded to
 * the OnServiceActionListener set through setOnServiceActionListener, and taps do nothing when no
 * listener is set.
 */
package com.dalsatec.android.swipe.smartnurseing.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.YJFImageView;
import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;

import module.AdapterMarker;

import java.util.List;

import app.util.ImageUtils;
import app.util.StringUtils;

public class SmartMyServiceAdapter extends BaseQuickAdapter<MyServiceData.ContentBean, BaseViewHolder> implements AdapterMarker {
    private Context context;
    /**
     * Holds the first order item of the row being bound. It is reset on each bind and is only
     * meaningful inside convert.
     */
    MyServiceData.ContentBean.OrderItemsBean orderItem;
    private OnServiceActionListener listener;

    public SmartMyServiceAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Maps a status code to its display string, and returns "" for unknown or null codes.
     * TO_BE_CONFIRMED and TO_BE_CONFIRM are separate codes with separate strings.
     */
    private String getStatusText(String status) {
        if ("UN_PAY".equals(status)) {
            return context.getString(R.string.s_health_service_status_unpay);
        } else if ("CANCEL".equals(status)) {
            return context.getString(R.string.cancel);
        } else if ("TO_BE_CONFIRMED".equals(status)) {
            return context.getString(R.string.s_health_service_status_to_be_confirmed);
        } else if ("TO_ARRIVE".equals(status)) {
            return context.getString(R.string.s_health_service_status_to_arrive);
        } else if ("TO_BE_CONFIRM".equals(status)) {
            return context.getString(R.string.s_health_service_status_to_be_confirm);
        } else if ("COMPLETED".equals(status)) {
            return context.getString(R.string.completed);
        } else {
            return "";
        }
    }

    /**
     * Returns a color resource id for the status. Unknown codes get the waiting color, which
     * UN_PAY and CANCEL also use.
     */
    private int getStatusColor(String status) {
        if ("UN_PAY".equals(status)) {
            return R.color.s_nurseing_btn_order_waiting;
        } else if ("CANCEL".equals(status)) {
            return R.color.s_nurseing_btn_order_waiting;
        } else if ("TO_BE_CONFIRMED".equals(status)) {
            return R.color.s_nurseing_btn_order_cancel;
        } else if ("TO_ARRIVE".equals(status)) {
            return R.color.s_nurseing_btn_order_cancel;
        } else if ("TO_BE_CONFIRM".equals(status)) {
            return R.color.s_nurseing_btn_order_asking;
        } else if ("COMPLETED".equals(status)) {
            return R.color.s_nurseing_btn_order_complete;
        } else {
            return R.color.s_nurseing_btn_order_waiting;
        }
    }

    /**
     * The row's bean is passed through to the listener, and nothing happens when no listener is
     * set.
     */
    private void dispatchCancel(final MyServiceData.ContentBean bean, View view) {
        if (listener != null) {
            listener.onCancel(bean);
        }
    }

    private void dispatchRemind(final MyServiceData.ContentBean bean, View view) {
        if (listener != null) {
            listener.onRemind(bean);
        }
    }

    private void dispatchEvaluate(final MyServiceData.ContentBean bean, View view) {
        if (listener != null) {
            listener.onEvaluate(bean);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, final MyServiceData.ContentBean bean) {
        // The listeners are attached before the null check, so a recycled row always gets handlers
        // for its own bean. For a null bean they would pass null.
        helper.getView(R.id.cancel_btn).setOnClickListener((View v) -> { dispatchCancel(bean, v); });
        helper.getView(R.id.remind_btn).setOnClickListener((View v) -> { dispatchRemind(bean, v); });
        helper.getView(R.id.order_evaluation_btn).setOnClickListener((View v) -> { dispatchEvaluate(bean, v); });

        if(bean == null){
            return;
        }

        helper.setText(R.id.order_id, bean.getOrderId())
                .setText(R.id.order_user_name, bean.getUserName())
                .setText(R.id.header_other, bean.getServiceDate())
                .setText(R.id.order_head_text, bean.getStartTime())
                .setText(R.id.toa_text, bean.getCompletedTime());
        // A non-empty duration is shown with the hour label, e.g. "2" followed by it; an empty one
        // clears the field.
        if (!StringUtils.isEmpty(bean.getServiceDuration())) {
            helper.setText(R.id.order_card_zks, bean.getServiceDuration() + context.getString(R.string.hour));
        } else {
            helper.setText(R.id.order_card_zks, "");
        }

        List<MyServiceData.ContentBean.OrderItemsBean> orderItems = bean.getOrderItems();
        // Resetting this keeps a row with no items from seeing the previous row's item in the
        // remind check below.
        orderItem = null;
        if (orderItems != null && !orderItems.isEmpty()) {
            orderItem = orderItems.get(0);
            helper.setText(R.id.desc, orderItem.getProductName());
            YJFImageView imageView = (YJFImageView) helper.getView(R.id.product_img);
            String avatarfile = ImageUtils.toFullUrl("" + orderItem.getIcon());

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.s_goods_empty_default_icon);
            Glide.with(context).asDrawable().load(avatarfile).apply(options).into(imageView);
        } else {
            helper.setText(R.id.desc, "");
            YJFImageView imageView = (YJFImageView) helper.getView(R.id.product_img);
            // Clearing cancels a pending load from the row's previous use, so the placeholder set
            // next stays in place.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.drawable.s_goods_empty_default_icon);
        }
        // Remind and evaluate are hidden by default, and only the TO_BE_CONFIRM and COMPLETED
        // branches may show them again.
        helper.setGone(R.id.remind_btn, true);
        helper.setGone(R.id.order_evaluation_btn, true);

        // For TO_ARRIVE, the address and arrival time are hidden and the cancel button is shown.
        // Its caption is wait_service when isTiming is "NO", and to_be_service otherwise.
        if ("TO_ARRIVE".equals(bean.getOrderStatus())) {
            helper.setGone(R.id.order_address, true)
                    .setGone(R.id.order_toa, true)
                    .setGone(R.id.cancel_btn, false);
            if ("NO".equals(bean.getIsTiming())) {
                helper.setText(R.id.cancel_btn, context.getString(R.string.wait_service));
            } else {
                helper.setText(R.id.cancel_btn, context.getString(R.string.to_be_service));
            }
        } else if ("TO_BE_CONFIRM".equals(bean.getOrderStatus())) {
            helper.setGone(R.id.order_address, false)
                    .setGone(R.id.order_toa, true)
                    .setGone(R.id.cancel_btn, false);
            helper.setText(R.id.cancel_btn, context.getString(R.string.wait_service));
            // Remind is shown only when the first order item's type is "ZHUKANG", and stays hidden
            // when the order has no items.
            helper.setGone(R.id.remind_btn, orderItem == null ? true : !"ZHUKANG".equals(orderItem.getType()));
        } else if ("COMPLETED".equals(bean.getOrderStatus())) {
            // For COMPLETED, the address, arrival time and order_car_status are shown and cancel
            // is hidden. No other branch changes order_car_status.
            helper.setGone(R.id.order_address, false)
                    .setGone(R.id.order_toa, false)
                    .setGone(R.id.order_car_status, false)
                    .setGone(R.id.cancel_btn, true);
            // The evaluate button is shown only when evaluateFlag is exactly "false". Any other
            // value, including null, hides it.
            helper.setGone(R.id.order_evaluation_btn, !"false".equals(bean.getEvaluateFlag()));
        } else {
            // For any other status, the address, arrival time and cancel button are all hidden.
            helper.setGone(R.id.order_address, true)
                    .setGone(R.id.order_toa, true)
                    .setGone(R.id.cancel_btn, true);
        }
        String statusStr = bean.getOrderStatus();
        helper.setText(R.id.order_status, getStatusText(statusStr));
        int id = getStatusColor(statusStr);
        // The color resource id is resolved to an actual color before being applied.
        helper.setTextColor(R.id.order_status, context.getResources().getColor(id));
    }

    public void setOnServiceActionListener(OnServiceActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the whole order bean of the tapped row.
     */
    public interface OnServiceActionListener {
        void onCancel(final MyServiceData.ContentBean contentBean);
        void onEvaluate(final MyServiceData.ContentBean contentBean);
        void onRemind(final MyServiceData.ContentBean contentBean);
    }
}
