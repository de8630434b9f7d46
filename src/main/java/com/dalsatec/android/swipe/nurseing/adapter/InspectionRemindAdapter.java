/*
 * Binds InspectionOldRecord rows into the shared card layout: a two-character name badge, the full
 * name and a building#room location. It hides the add icon and the plain status layout. Taps on
 * the card are forwarded to an InspectionRecordCallback only when one is present. The only
 * constructor is protected and passes layout id 0 to the base adapter.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.view.View;

import app.callback.InspectionRecordCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.InspectionOldRecord;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.StringUtils;

public class InspectionRemindAdapter extends BaseQuickAdapter<InspectionOldRecord, BaseViewHolder> implements LoadMoreModule {

    /**
     * No constructor or method shown here assigns this field, so the click path below checks it
     * for null before use.
     */
    private InspectionRecordCallback listener;

    @Override
    protected void convert(BaseViewHolder helper, final InspectionOldRecord row) {
        String name = row.getUserName();

        // Keep at most the last two characters of the name
        if (!StringUtils.isEmpty(name)) {
            try {
                // Example: " Chen Li " trims to 7 characters and keeps substring(5), which is
                // "Li".
                int length = name.trim().length();
                if (length > 2) {
                    name = name.trim().substring(length - 2);
                }
            } catch (Exception e) {
                name = "";
            }
        }
        helper.setText(R.id.old_first_name, name)
                .setText(R.id.old_name, row.getUserName())
                .setText(R.id.loc_txt, row.getBuildingNo() + "#" + row.getRoomNo());
        helper.findView(R.id.cardView).setVisibility(View.VISIBLE);
        helper.findView(R.id.add_img).setVisibility(View.GONE);
        helper.findView(R.id.status_layout).setVisibility(View.GONE);
        helper.findView(R.id.status_alter_layout).setVisibility(View.VISIBLE);
        // The click listener is replaced on every bind, so the row it captures is always the one
        // displayed.
        helper.findView(R.id.old_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = InspectionRemindAdapter.this.getItemPosition(row);
                // Without a listener the tap does nothing.
                if (listener != null) {
                    try {
                        listener.onOldRecordLoaded(row, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Layout id 0 and no initial data are handed to the base adapter.
     */
    protected InspectionRemindAdapter() {
        super(0);
    }
}
