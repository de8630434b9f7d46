/*
 * Binds NewInspectionOldRecord rows into the shared card layout as read-only entries. Each row
 * shows a two-character name badge, the full name and the apartment name as its location. The add
 * icon, the plain status layout and the delete icon are hidden, and no click handlers are set.
 * Rows appear only after data is supplied later, because the constructor passes null as the
 * initial list.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.oldPeople.NewInspectionOldRecord;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.StringUtils;

public class LeaveOldAdapter extends BaseQuickAdapter<NewInspectionOldRecord, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public LeaveOldAdapter(Context context, int resId) {
        super(resId, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewInspectionOldRecord row) {
        String name = row.getUserName();
        // Keep at most the last two characters of the name
        if (!StringUtils.isEmpty(name)) {
            try {
                // The name is trimmed before it is measured and kept, so short names are shown
                // trimmed as well. " Li " becomes "Li", and "Zhao Min" becomes "in".
                name = name.trim();
                int length = name.length();
                if (length > 2) {
                    name = name.substring(length - 2);
                }
            } catch (Exception e) {
                // Any exception during shortening leaves the badge empty.
                name = "";
            }
        }
        String location = row.getApartmentName();
        helper.setText(R.id.old_first_name, name)
                .setText(R.id.old_name, row.getUserName())
                .setText(R.id.loc_txt,  location);
        helper.findView(R.id.cardView).setVisibility(View.VISIBLE);
        helper.findView(R.id.add_img).setVisibility(View.GONE);
        helper.findView(R.id.status_layout).setVisibility(View.GONE);
        helper.findView(R.id.status_alter_layout).setVisibility(View.VISIBLE);
        helper.findView(R.id.delete_img).setVisibility(View.GONE);
    }
}
