/*
 * Binds InspectionOldRecord rows into a card with a name badge, full name, building#room location
 * and morning and afternoon status chips. The uninspected chip text comes from an
 * InspectionLabelProvider keyed by the record's user id and the period name. Before switching on
 * the statuses, convert writes "UNINSPECTION" into any empty status field of the record itself.
 * That default therefore persists in the backing data and is seen by any later reader of the
 * record. Chip backgrounds are drawable resources, no click handler is attached, and the delete
 * icon is shown on every bind.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;

import app.callback.InspectionRecordCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.InspectionOldRecord;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

import app.inspection.InspectionLabelProvider;
import app.util.StringUtils;

public class InspectionOldAdapter1 extends BaseQuickAdapter<InspectionOldRecord, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private InspectionRecordCallback listener;
    private int viewMode;
    /**
     * Created once in the constructor from the same Context. It supplies the per-user, per-period
     * text for the uninspected state, while the other two states use fixed string resources.
     */
    private InspectionLabelProvider statusTextHelper;

    public InspectionOldAdapter1(Context context, InspectionRecordCallback listener, int resId, List<InspectionOldRecord> data, int viewMode) {
        super(resId, data);
        this.context = context;
        this.listener = listener;
        this.viewMode = viewMode;
        statusTextHelper = new InspectionLabelProvider(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InspectionOldRecord row) {
        String name = row.getUserName();

        // Keep at most the last two characters of the name
        if (!StringUtils.isEmpty(name)) {
            try {
                // Trimmed length decides the cut: "Wang Fang" (9 characters) becomes substring(7),
                // which is "ng". Names of 1 or 2 trimmed characters keep their original spacing.
                int length = name.trim().length();
                if (length > 2) {
                    name = name.trim().substring(length - 2);
                }
            } catch (Exception e) {
                // A failure while shortening the name leaves the badge empty rather than breaking
                // the bind.
                name = "";
            }
        }
        // A null building or room number appears as "null" in the location, because of Java string
        // concatenation.
        helper.setText(R.id.old_first_name, name)
                .setText(R.id.old_name, row.getUserName())
                .setText(R.id.loc_txt, row.getBuildingNo() + "#" + row.getRoomNo());
        // Only the card and the alternate status layout are set here. The add icon and the plain
        // status layout keep whatever the layout or an earlier bind gave them.
        helper.findView(R.id.cardView).setVisibility(View.VISIBLE);
        helper.findView(R.id.status_alter_layout).setVisibility(View.VISIBLE);

        // Missing statuses count as not yet inspected
        if (StringUtils.isEmpty(row.getIsMorningInspect())) {
            row.setIsMorningInspect("UNINSPECTION");
        }
        if (StringUtils.isEmpty(row.getIsAfternoonInspect())) {
            row.setIsAfternoonInspect("UNINSPECTION");
        }

        if (row.getIsMorningInspect() != null) {
            switch (row.getIsMorningInspect()) {
                case "UNINSPECTION":
                    helper.setBackgroundResource(R.id.start_txt, R.drawable.bg_transparent_and_orange_fbd8bb_4dp);

                    // "MORNING" selects the morning text for this user from the provider.
                    helper.setText(R.id.start_txt, statusTextHelper.getStatusTextForPeriod(row.getUserId(), "MORNING"));
                    helper.setVisible(R.id.start_price_layout, true);
                    break;
                case "INSPECTIONED":
                    helper.setBackgroundResource(R.id.start_txt, R.drawable.bg_transparent_and_green_b7e4c6_4dp);
                    helper.setText(R.id.start_txt, context.getResources().getString(R.string.label_inspected));
                    helper.setVisible(R.id.start_price_layout, true);
                    break;
                case "LEAVING":
                    helper.setBackgroundResource(R.id.start_txt, R.drawable.bg_transparent_and_blue_c1ecf9_4dp);
                    helper.setText(R.id.start_txt, context.getResources().getString(R.string.label_leaving));
                    helper.setVisible(R.id.start_price_layout, true);
                    break;
                // Any status other than the three handled values hides the whole morning chip
                // layout.
                default:
                    helper.setVisible(R.id.start_price_layout, false);
            }
        }

        if (row.getIsAfternoonInspect() != null) {
            switch (row.getIsAfternoonInspect()) {
                case "UNINSPECTION":
                    helper.setBackgroundResource(R.id.noon_txt, R.drawable.bg_transparent_and_orange_fbd8bb_4dp);
                    // "AFTERNOON" selects the afternoon text for this user from the provider.
                    helper.setText(R.id.noon_txt, statusTextHelper.getStatusTextForPeriod(row.getUserId(), "AFTERNOON"));
                    helper.setVisible(R.id.noon_price_layout, true);
                    break;
                case "INSPECTIONED":
                    helper.setBackgroundResource(R.id.noon_txt, R.drawable.bg_transparent_and_green_b7e4c6_4dp);
                    helper.setText(R.id.noon_txt, context.getResources().getString(R.string.label_inspected));
                    helper.setVisible(R.id.noon_price_layout, true);
                    break;
                case "LEAVING":
                    helper.setBackgroundResource(R.id.noon_txt, R.drawable.bg_transparent_and_blue_c1ecf9_4dp);
                    helper.setText(R.id.noon_txt, context.getResources().getString(R.string.label_leaving));
                    helper.setVisible(R.id.noon_price_layout, true);
                    break;
                // Any other status hides the afternoon chip layout.
                default:
                    helper.setVisible(R.id.noon_price_layout, false);
            }
        }
        // The delete icon is shown on every row regardless of the viewMode passed to the
        // constructor.
        helper.findView(R.id.delete_img).setVisibility(View.VISIBLE);

    }
}
