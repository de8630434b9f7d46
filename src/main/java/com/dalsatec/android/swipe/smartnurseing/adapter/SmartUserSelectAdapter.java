/*
 * Shows selectable users with their name and phone, and a check mark for each item flagged as
 * selected. Tapping a row reports its position and item to the UserSelectView given at
 * construction. The adapter never changes selection itself, so the caller updates the flags and
 * refreshes the list.
 */
package com.dalsatec.android.swipe.smartnurseing.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.smartnurseing.entity.UsersPagingData;

import module.AdapterMarker;

import java.util.List;

import app.view.UserSelectView;

public class SmartUserSelectAdapter extends BaseQuickAdapter<UsersPagingData, BaseViewHolder> implements AdapterMarker {
    private Context context;
    private UserSelectView listener;
    public SmartUserSelectAdapter(Context context, int layoutResId, List<UsersPagingData> data, UserSelectView listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UsersPagingData item) {
        helper.setText(R.id.username, ""+item.getName())
                .setText(R.id.phone, ""+item.getPhone());
        if (item.isSelect()) {
            helper.findView(R.id.user_select).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the check mark's space, so selected and unselected rows stay the
            // same width.
            helper.findView(R.id.user_select).setVisibility(View.INVISIBLE);
        }

        // This is the item's index in the data list, looked up at bind time and captured by the
        // listener. It can go stale if the list changes without a rebind.
        final int position = this.getItemPosition(item);
        helper.findView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener passed to the constructor must be non-null, or a tap throws.
                listener.onUserSelected(position, item);
            }
        });
    }
}
