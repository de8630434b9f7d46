/*
 * Binds rows of pending people: a badge with the last two characters of the user name, the full
 * user name, an address built from building and room, and a status label. The status text comes
 * from InspectionLabelProvider, looked up by the user's id. It is drawn in red_status on a
 * dealstay_bg background.
 */
package com.dalsatec.android.swipe.nurseing.adapter.deal;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealPeoInfo;

import app.inspection.InspectionLabelProvider;
import app.util.StringUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
/**
 * 待处理适配器
 */
public class DealAdapter  extends BaseQuickAdapter<DealPeoInfo, BaseViewHolder> implements LoadMoreModule {

    /**
     * Built once in the constructor from the same context and queried for every bound row.
     */
    private InspectionLabelProvider helper;
    private Context context;
    public DealAdapter(Context context) {
        super(R.layout.item_dealstay);
        this.context = context;
        helper = new InspectionLabelProvider(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DealPeoInfo bean) {
        // The badge keeps the last two characters of the trimmed user name, e.g. "ABCDE" gives
        // "DE"; unlike the other fields, it is not passed through emptyIfInvalid.
        String name = bean.getUserName();
        if (!StringUtils.isEmpty(name)){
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
                .setText(R.id.item_address, bean.getBuildingNo() +  "#" + bean.getRoomNo());
        // Both bottom sections are made visible on every bind, so a recycled holder shows them
        // whatever its earlier state.
        baseViewHolder.findView(R.id.bottom_wait).setVisibility(View.VISIBLE);
        baseViewHolder.findView(R.id.bottom_info).setVisibility(View.VISIBLE);
        TextView tvStatus = baseViewHolder.findView(R.id.item_status);
        String statusStr = helper.getStatusText(bean.getUserId());
        // The text colour and the background below are set on every bind, so they do not depend on
        // the layout defaults.
        baseViewHolder.setText(R.id.item_status,statusStr).setTextColor(R.id.item_status, context.getResources().getColor(R.color.red_status));
        GradientDrawable tvStatusDrawable = (GradientDrawable) tvStatus.getBackground();
        tvStatusDrawable.setColor(context.getResources().getColor(R.color.dealstay_bg));
        tvStatus.setBackground(tvStatusDrawable);

    }
}
