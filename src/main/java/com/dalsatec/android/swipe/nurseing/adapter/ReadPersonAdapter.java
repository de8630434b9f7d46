/*
 * Lists who has read a report: each row shows the person's name with a read or not-read suffix
 * from the string resources, and their read time.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;

import app.callback.ViewStateCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.ReadStateData;

import java.util.List;

public class ReadPersonAdapter extends BaseQuickAdapter<ReadStateData, BaseViewHolder> {

    private Context context;
    private ViewStateCallback listener;

    public ReadPersonAdapter(Context context, ViewStateCallback listener, int
            useNotifyItem, List<ReadStateData> data) {
        super(useNotifyItem, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadStateData item) {
        String name = item.getName();
        // The suffix is added straight to the name with no separator, so a null name becomes the
        // text "null" followed by the suffix.
        if (item.isReadState()) {
            name = name + context.getResources().getString(R.string.report_read);
        } else {
            name = name + context.getResources().getString(R.string.report_no_read);
        }
        helper.setText(R.id.rIName, name).setText(R.id.rITime, item.getReadTime());
    }

}
