/*
 * Binds rows of people on leave, in the same way as the pending list: a name badge, user name and
 * building#room address. The status label always shows the leave_status string on a fixed grey
 * background, whatever the item's data.
 */
package com.dalsatec.android.swipe.nurseing.adapter.deal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealPeoInfo;

import app.util.StringUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
/**
 * 待处理_请假适配器
 */
public class DealLeaveAdapter extends BaseQuickAdapter<DealPeoInfo, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public DealLeaveAdapter(Context context) {
        super(R.layout.item_dealleave);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DealPeoInfo bean) {
        // Badge text is the last two characters of the trimmed user name, e.g. "ABCDE" gives "DE".
        String name = bean.getUserName();
        if (!StringUtils.isEmpty(name)) {
            try {
                int len = name.trim().length();
                if (len > 2) {
                    name = name.trim().substring(len - 2);
                }
            } catch (Exception e) {
                name = "";
            }
        }
        baseViewHolder.setText(R.id.item_name, name)
                .setText(R.id.item_username, bean.getUserName())
                .setText(R.id.item_address, bean.getBuildingNo() + "#" + bean.getRoomNo());
        baseViewHolder.findView(R.id.bottom_wait).setVisibility(View.VISIBLE);
        baseViewHolder.findView(R.id.bottom_info).setVisibility(View.VISIBLE);
        TextView tvStatus = baseViewHolder.findView(R.id.item_status);
        // The status text is the same for every row; no field of the bean affects it.
        tvStatus.setText(context.getResources().getString(R.string.leave_status));
        GradientDrawable tvStatusDrawable = (GradientDrawable) tvStatus.getBackground();
        tvStatusDrawable.setColor(Color.parseColor("#D7D7D7"));
        tvStatus.setBackground(tvStatusDrawable);
    }
}
