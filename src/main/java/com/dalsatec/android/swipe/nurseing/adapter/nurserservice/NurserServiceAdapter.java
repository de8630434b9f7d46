/*
 * Binds a sectioned list of nursing service orders. Header rows show a date grouping, and content
 * rows show name, type, status, time, address and project. The order status string sets both the
 * status text color and whether the navigate view is hidden, through two helpers that share the
 * same PENDING and IN_SERVICE cases. Supports load-more.
 */
package com.dalsatec.android.swipe.nurseing.adapter.nurserservice;

import android.graphics.Color;

import butterknife.R;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.nurseservice.NServiceShowBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.Objects;

// 护理服务
public class NurserServiceAdapter extends BaseSectionQuickAdapter<NServiceShowBean, BaseViewHolder> implements LoadMoreModule {

    public NurserServiceAdapter() {
        // The first layout is for section headers and the second for content rows; data starts as
        // null and is supplied later.
        super(R.layout.item_nurser_service_010c, R.layout.item_nurser_service, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, NServiceShowBean commentBean) {
        holder.setText(R.id.sname, commentBean.getShortName())
                .setText(R.id.type_name, commentBean.getSname())
                .setText(R.id.status, commentBean.getStatus())
                .setText(R.id.time, String.format(getContext().getString(R.string.ns_time), commentBean.getSdate()))
                .setText(
                        R.id.addr,
                        String.format(getContext().getString(R.string.ns_addr), commentBean.getSaddr()))
                .setText(R.id.pro, String.format(getContext().getString(R.string.ns_pro), commentBean.getSpro()))
                .setGone(R.id.navigate, isCompleted(commentBean.getRealData().getOrderStatus()))
                .setTextColor(R.id.status, getStatusColor(commentBean.getRealData().getOrderStatus()));
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, NServiceShowBean sectionWrapperBean) {
        helper.setText(R.id.title, sectionWrapperBean.getDateType());
    }

    /**
     * PENDING maps to orange, IN_SERVICE to green, and every other status, null included, to grey.
     */
    private int getStatusColor(String orderStatus) {
        if (Objects.equals(orderStatus, "PENDING")) {
            return Color.parseColor("#FFAF38");
        } else if (Objects.equals(orderStatus, "IN_SERVICE")) {
            return Color.parseColor("#52B55E");
        } else {
            return Color.parseColor("#ACACAC");
        }
    }

    /**
     * True for any status other than PENDING and IN_SERVICE, so a null status counts as completed
     * and hides the navigate view.
     */
    private boolean isCompleted(String orderStatus) {
        return !Objects.equals(orderStatus, "PENDING") && !Objects.equals(orderStatus, "IN_SERVICE");
    }
}
