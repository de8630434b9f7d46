/*
 * Binds each InspectionOldRecord into a list card showing a two-character name badge, the full
 * name, a building#room location and separate morning and afternoon status chips, and forwards
 * taps on the card to an InspectionRecordCallback. BaseQuickAdapter calls convert for every row it
 * binds. The Context (for string lookup), the callback and viewMode are set once in the
 * constructor and only read afterwards. View holders are recycled, so convert resets the card,
 * add, status and delete views on every bind. Status chips are reset only when their status value
 * is non-null.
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

import app.util.StringUtils;

public class InspectionOldAdapter extends BaseQuickAdapter<InspectionOldRecord, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private InspectionRecordCallback listener;
    /**
     * Only the value 2 hides the delete icon; every other value shows it.
     */
    private int viewMode;

    /**
     * resId is the item layout that the base adapter inflates for each row, and data becomes the
     * adapter's backing list.
     */
    public InspectionOldAdapter(Context context, InspectionRecordCallback listener, int resId, List<InspectionOldRecord> data, int viewMode) {
        super(resId, data);
        this.context = context;
        this.listener = listener;
        this.viewMode = viewMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InspectionOldRecord row) {
        String name = row.getUserName();

        // Keep at most the last two characters of the name
        if (!StringUtils.isEmpty(name)) {
            try {
                // Length is measured on the trimmed name so that surrounding spaces are not
                // counted. For example, " Zhang San " trims to 9 characters, and substring(7)
                // gives "an". A name whose trimmed length is 2 or less is shown untrimmed, exactly
                // as stored.
                int length = name.trim().length();
                if (length > 2) {
                    name = name.trim().substring(length - 2);
                }
            } catch (Exception e) {
                // Any exception while trimming or slicing blanks the badge instead of aborting the
                // bind.
                name = "";
            }
        }
        // The badge gets the shortened name and old_name gets the full name. The location joins
        // building and room with "#", so building 3 and room 201 show as "3#201". Java string
        // concatenation renders a null part as "null".
        helper.setText(R.id.old_first_name, name)
        .setText(R.id.old_name, row.getUserName())
        .setText(R.id.loc_txt, row.getBuildingNo() + "#" + row.getRoomNo());
        // Shows the card and the alternate status layout, and hides the add icon and the plain
        // status layout.
        helper.findView(R.id.cardView).setVisibility(View.VISIBLE);
        helper.findView(R.id.add_img).setVisibility(View.GONE);
        helper.findView(R.id.status_layout).setVisibility(View.GONE);
        helper.findView(R.id.status_alter_layout).setVisibility(View.VISIBLE);

        // Each of the three known values sets a colour background, a localized label and shows
        // start_price_layout. Any other non-null value hides that layout. A null value skips the
        // block, so the chip keeps whatever the recycled view last showed.
        if (row.getIsMorningInspect() != null) {
            switch (row.getIsMorningInspect()) {
                case "UNINSPECTION":
                    helper.setBackgroundResource(R.id.start_txt, R.color.leave_color);
                    helper.setText(R.id.start_txt, context.getResources().getString(R.string.label_uninspected));
                    helper.setVisible(R.id.start_price_layout, true);
                    break;
                case "INSPECTIONED":
                    helper.setBackgroundResource(R.id.start_txt, R.color.inspected_color);
                    helper.setText(R.id.start_txt, context.getResources().getString(R.string.label_inspected));
                    helper.setVisible(R.id.start_price_layout, true);
                    break;
                case "LEAVING":
                    helper.setBackgroundResource(R.id.start_txt, R.color.holiday_color);
                    helper.setText(R.id.start_txt, context.getResources().getString(R.string.label_leaving));
                    helper.setVisible(R.id.start_price_layout, true);
                    break;
                default:
                    helper.setVisible(R.id.start_price_layout, false);
            }
        }

        // Follows the morning pattern, applied to noon_txt and noon_price_layout.
        if (row.getIsAfternoonInspect() != null) {
            switch (row.getIsAfternoonInspect()) {
                case "UNINSPECTION":
                    helper.setBackgroundResource(R.id.noon_txt, R.color.leave_color);
                    helper.setText(R.id.noon_txt, context.getResources().getString(R.string.label_uninspected));
                    helper.setVisible(R.id.noon_price_layout, true);
                    break;
                case "INSPECTIONED":
                    helper.setBackgroundResource(R.id.noon_txt, R.color.inspected_color);
                    helper.setText(R.id.noon_txt, context.getResources().getString(R.string.label_inspected));
                    helper.setVisible(R.id.noon_price_layout, true);
                    break;
                case "LEAVING":
                    helper.setBackgroundResource(R.id.noon_txt, R.color.holiday_color);
                    helper.setText(R.id.noon_txt, context.getResources().getString(R.string.label_leaving));
                    helper.setVisible(R.id.noon_price_layout, true);
                    break;
                default:
                    helper.setVisible(R.id.noon_price_layout, false);
            }
        }

        // The else branch matters because recycled views may carry GONE from an earlier row bound
        // in a different mode.
        if (viewMode == 2) {
            helper.findView(R.id.delete_img).setVisibility(View.GONE);
        } else {
            helper.findView(R.id.delete_img).setVisibility(View.VISIBLE);
        }

        // A fresh listener is set on every bind and replaces the one left on the recycled view.
        // The row captured in the closure is therefore always the record currently shown.
        helper.findView(R.id.old_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time rather than bind time, so it follows the
                // record's current index even after the list has changed.
                int position = InspectionOldAdapter.this.getItemPosition(row);
                try {
                    // Any exception thrown from the callback is printed, including one raised
                    // because the listener is null, and the click handler returns normally.
                    listener.onOldRecordLoaded(row, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
