/*
 * Binds each report in a resident's history into item_health_report_history: the name, the date
 * and the three tag texts. Each tag's row is hidden when its text is empty, and paging comes from
 * LoadMoreModule on the adapter.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.HealthReportHistotyShow;

/**
 * The health reports of one resident. Tapping report_type opens the report; the screen handles
 * it as a child click.
 */
public class HealthReportHistotyAdapter extends BaseQuickAdapter<HealthReportHistotyShow, BaseViewHolder> implements LoadMoreModule {

    public HealthReportHistotyAdapter() {
        super(R.layout.item_health_report_history);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HealthReportHistotyShow item) {
        // setGone with true hides a row, so a report without a breath tag shows no breath row.
        // getLabelb(), getLabelp() and getLabelh() must return non-null strings here, since
        // isEmpty() is called on each one.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_date, item.getDate())
                .setText(R.id.tv_breath, item.getLabelb())
                .setText(R.id.tv_spirit, item.getLabelp())
                .setText(R.id.tv_heart, item.getLabelh())
                .setGone(R.id.ll_breath, item.getLabelb().isEmpty())
                .setGone(R.id.ll_spirit, item.getLabelp().isEmpty())
                .setGone(R.id.ll_heart, item.getLabelh().isEmpty());
    }
}
