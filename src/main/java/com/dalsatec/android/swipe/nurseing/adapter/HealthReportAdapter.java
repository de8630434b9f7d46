package com.dalsatec.android.swipe.nurseing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.HealthReportPeoShow;

/**
 * Residents with their latest health report tags. Each row can create the next report or open
 * the report history; the screen handles both as child clicks.
 */
public class HealthReportAdapter extends BaseQuickAdapter<HealthReportPeoShow, BaseViewHolder> implements LoadMoreModule {

    public HealthReportAdapter() {
        super(R.layout.item_health_report_peo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HealthReportPeoShow item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_addr, item.getAddr())
                .setText(R.id.tv_breath, item.getLabelb())
                .setText(R.id.tv_spirit, item.getLabelp())
                .setText(R.id.tv_heart, item.getLabelh());
    }
}
