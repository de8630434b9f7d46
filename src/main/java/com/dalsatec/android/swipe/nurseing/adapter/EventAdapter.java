/*
 * Binds incident records into rows with the person's name, incident type and creation time, and
 * routes taps on the avatar and on the add icon to the IncidentRecordListCallback. The add icon is
 * shown only when the host Base3Activity grants delete on incident records, so the context must be
 * such an activity.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;

import app.callback.IncidentRecordListCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.SelectIncidentRecordData;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

/**
 *事件
 */
public class EventAdapter extends BaseQuickAdapter<SelectIncidentRecordData, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    private IncidentRecordListCallback callback;

    public EventAdapter(Context context, IncidentRecordListCallback callback, int layoutResId, List<SelectIncidentRecordData> data) {
        super(layoutResId, data);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectIncidentRecordData item) {
        helper
                .setText(R.id.tv_event_name, item.getOldPeopleName())
                .setText(R.id.tv_affair, item.getIncidentTypeName());

        helper
                .setText(R.id.tv_event_time, item.getCreateDate());

        // Avatar taps always pass 0 as the second argument rather than the row position; callback
        // exceptions are caught and printed.
        helper.getView(R.id.iv_avatar)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            callback.onIncidentUpdated(item, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Index of the item within the adapter's data, captured at bind time for the add icon's
        // callback.
        final int position = getItemPosition(item);
        helper.getView(R.id.iv_add)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            callback.onIncidentAdded(item, position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // setGone hides when given true, so the add icon stays visible only with the delete
        // permission and is otherwise removed from the layout.
        if (((Base3Activity) context).hasPermission(Base3Activity.INCIDENT_RECORD, Base3Activity.ACTION_DELETE)) {
            helper.setGone(R.id.iv_add, false);
        } else {
            helper.setGone(R.id.iv_add, true);
        }
    }
}
