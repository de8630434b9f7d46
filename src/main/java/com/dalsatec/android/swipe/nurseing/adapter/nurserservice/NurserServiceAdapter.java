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
        // Starts with no data; sections and items are supplied later.
        super(2131493132, 2131493131, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, NServiceShowBean commentBean) {
        // getRealData() must not be null here, because its order status picks both the flag and
        // the colour below.
        holder.setText(2131298355, commentBean.getShortName())
                .setText(2131299081, commentBean.getSname())
                .setText(2131298384, commentBean.getStatus())
                .setText(R.id.time, String.format(getContext().getString(2131821608), commentBean.getSdate()))
                .setText(
                        2131296397,
                        String.format(getContext().getString(2131821602), commentBean.getSaddr()))
                .setText(2131297855, String.format(getContext().getString(2131821607), commentBean.getSpro()))
                .setGone(2131297684, isCompleted(commentBean.getRealData().getOrderStatus()))
                .setTextColor(2131298384, getStatusColor(commentBean.getRealData().getOrderStatus()));
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, NServiceShowBean sectionWrapperBean) {
        helper.setText(R.id.title, sectionWrapperBean.getDateType());
    }

    /**
     * PENDING is orange and IN_SERVICE is green. Any other status, including null, is grey.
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
     * This is true for exactly the statuses that getStatusColor paints grey, so change the two
     * together.
     */
    private boolean isCompleted(String orderStatus) {
        return !Objects.equals(orderStatus, "PENDING") && !Objects.equals(orderStatus, "IN_SERVICE");
    }
}
