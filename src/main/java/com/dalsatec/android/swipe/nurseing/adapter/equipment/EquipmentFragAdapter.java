/*
 * Shows a list of equipment questions, each row with its creation day, the asking user's name, the
 * question text, a status icon and a feedback badge. Tapping a row opens
 * EquipmentOperateDetailActivity with the whole item under the "equipment_data" extra.
 * LoadMoreModule lets the list load further entries as the user scrolls.
 */
package com.dalsatec.android.swipe.nurseing.adapter.equipment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipmentNewData;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipmentOperateDetailActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.date.DateUtils;

import java.util.List;
import java.util.Objects;

import app.util.StringUtils;

public class EquipmentFragAdapter extends BaseQuickAdapter<EquipmentNewData, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public EquipmentFragAdapter(Context context, int layoutResId, List<EquipmentNewData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * DateUtils.convertFormat rewrites the creation time from the full date-time pattern to the
     * date-only pattern, dropping hours, minutes and seconds.
     */
    @Override
    protected void convert(BaseViewHolder holder, EquipmentNewData item) {
        // 创建时间
        holder.setText(R.id.tv_crate_time, DateUtils.convertFormat(item.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))
                .setText(R.id.tv_name, item.getInsUser().getUserName())
                .setText(R.id.tv_qusetion, item.getQuestion());
        // Only "TIME_OUT", "NO", "REJECT" and "YES" set an icon, with "NO" and "REJECT" sharing
        // one; an empty or other status leaves iv_status unchanged by this bind.
        if (!StringUtils.isEmpty(item.getHandlerStatus())) {
            if (item.getHandlerStatus().equals("TIME_OUT")) {
                holder.setImageResource(R.id.iv_status, 2131231160);
            } else if (item.getHandlerStatus().equals("NO") || item.getHandlerStatus().equals("REJECT")) {
                holder.setImageResource(R.id.iv_status, 2131231456);
            } else if (item.getHandlerStatus().equals("YES")) {
                holder.setImageResource(R.id.iv_status, 2131231455);
            }
        }

        // A new listener capturing this item is set on each bind, so the extra always matches the
        // row shown; since the item is passed as an extra, EquipmentNewData must stay Serializable
        // or Parcelable.
        holder.findView(R.id.cl_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EquipmentOperateDetailActivity.class);
                intent.putExtra("equipment_data", item);
                context.startActivity(intent);
            }
        });

        TextView newFeedBackText = holder.findView(R.id.tv_new_feedback);
        // The badge shows for any non-empty flag: "YES" gets one label and background, every other
        // value the other pair; an empty or null flag hides it.
        if (!StringUtils.isEmpty(item.getHasNewFeedBack())) {
            newFeedBackText.setVisibility(View.VISIBLE);
            if (Objects.equals(item.getHasNewFeedBack(), "YES")) {
                newFeedBackText.setText("未查看");
                newFeedBackText.setBackground(context.getDrawable(2131230878));
            } else {
                newFeedBackText.setText("已查看");
                newFeedBackText.setBackground(context.getDrawable(2131230874));
            }

        } else {
            newFeedBackText.setVisibility(View.GONE);
        }

    }
}
