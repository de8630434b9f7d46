/*
 * Binds quality-control inspection records to list rows and opens a detail screen when a row's
 * tools area is tapped. convert fills the texts, colors the row and its status badge from the
 * item's state, and shows the problem images in a three-column grid. The same state later decides,
 * in openDetail, which activity the tap starts. The state strings "PROCESSED" and "UNPROCESSED"
 * are the only values both methods act on. detailType is stored once at construction and forwarded
 * only when an unprocessed item is opened for modification.
 */
package com.dalsatec.android.swipe.nurseing.adapter.qualitycontrol;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabQCInspection;
import com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol.QualityControlDetailActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol.QualityControlDetailModifyActivity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;

import app.util.StringUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import view.InspectionView;

public class QualityControlCheckFAdapter extends BaseQuickAdapter<RehabQCInspection, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used for resource lookups and to start the detail activities, so it must be able to start an
     * activity.
     */
    private Context context;
    private InspectionView callback;
    /**
     * Passed through unchanged as the "qualitycontrol_detail_type" extra, and only on the
     * UNPROCESSED path.
     */
    private String detailType;

    public QualityControlCheckFAdapter(Context context, InspectionView callback, String detailType, int layoutResId, List<RehabQCInspection> data) {
        super(layoutResId, data);
        this.context = context;
        this.callback = callback;
        this.detailType = detailType;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RehabQCInspection item) {

        // The three texts are set on every bind, whatever the state, so a recycled row never keeps
        // the previous item's title, problem or date.
        helper.setText(R.id.qc_title, item.getTypeValue())
                .setText(R.id.qc_sentence, item.getProblem())
                .setText(R.id.qc_tv_date, item.getCreateTime());

        // A null or empty state, or any value other than the two cases below, skips the coloring
        // and the badge entirely.
        String status = item.getState();
        if (!StringUtils.isEmpty(status)) {
            switch (status) {
                case "UNPROCESSED":
                    // Unprocessed rows mix a primary and a secondary text color and get the unread
                    // badge text and background.
                    helper.setTextColorRes(R.id.qc_title, R.color.QC_text_color)
                            .setTextColorRes(R.id.qc_tv_date, R.color.QC_text_color)
                            .setTextColorRes(R.id.qc_tv_check_name, R.color.QC_text_color_secondary)
                            .setTextColorRes(R.id.qc_sentence, R.color.QC_text_color)
                            .setTextColorRes(R.id.qc_tv_operator, R.color.QC_text_color_secondary);
                    helper.setText(R.id.qc_find_state, context.getResources().getString(R.string.QC_find_status1))
                            .setTextColor(R.id.qc_find_state, context.getResources().getColor(R.color.QC_status_unREAD))
                            .setBackgroundResource(R.id.qc_find_state, R.drawable.qc_problem_list_bg_read);
                    break;
                case "PROCESSED":
                    // Processed rows use one color for all five texts, and the badge switches to
                    // the status2 string with a green color.
                    helper.setTextColorRes(R.id.qc_title, R.color.QC_text_color_processed)
                            .setTextColorRes(R.id.qc_tv_date, R.color.QC_text_color_processed)
                            .setTextColorRes(R.id.qc_tv_check_name, R.color.QC_text_color_processed)
                            .setTextColorRes(R.id.qc_sentence, R.color.QC_text_color_processed)
                            .setTextColorRes(R.id.qc_tv_operator, R.color.QC_text_color_processed);
                    helper.setText(R.id.qc_find_state, context.getResources().getString(R.string.QC_find_status2))
                            .setTextColor(R.id.qc_find_state, context.getResources().getColor(R.color.QC_status_green))
                            .setBackgroundResource(R.id.qc_find_state, R.drawable.qc_problem_list_bg_processed);
                    break;
            }
        }

        RecyclerView recyclerView = helper.findView(R.id.qc_recyclerview_image);
        // Only a null image list hides the grid; a non-null empty list still gets an adapter and
        // stays visible with no cells.
        if (item.getProblemImages() != null) {
            ImageAdapter imageAdapter = new ImageAdapter(context, item.getProblemImages());
            // A new grid manager and ImageAdapter are made on every bind, so the nested grid
            // always reflects the current item.
            recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(imageAdapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // The listener captures the final item, so a tap opens the record this row was last bound
        // to.
        helper.findView(R.id.qc_view_tools).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(item);
            }
        });
    }

    /**
     * Routes by state: "PROCESSED" opens QualityControlDetailActivity, and "UNPROCESSED" opens
     * QualityControlDetailModifyActivity with the detailType extra added. A null item, an empty
     * state or any other state does nothing. The item is sent as the "qualitycontrol_detail"
     * extra, so RehabQCInspection must be a type that Intent.putExtra accepts.
     */
    private void openDetail(RehabQCInspection item) {
        if (item != null && !StringUtils.isEmpty(item.getState())) {
            if (item.getState().equals("PROCESSED")) {
                Intent intent = new Intent(context, QualityControlDetailActivity.class);
                intent.putExtra("qualitycontrol_detail", item);
                context.startActivity(intent);
            } else if (item.getState().equals("UNPROCESSED")) {
                Intent intent = new Intent(context, QualityControlDetailModifyActivity.class);
                intent.putExtra("qualitycontrol_detail", item);
                intent.putExtra("qualitycontrol_detail_type", detailType);
                context.startActivity(intent);
            }
        }
    }
}
