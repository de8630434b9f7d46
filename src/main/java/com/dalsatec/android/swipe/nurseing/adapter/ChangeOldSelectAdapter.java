/*
 * Binds selectable people by bed number and name, showing either an add button or a remove button
 * depending on whether the item is already chosen.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.OldInfo;

public class ChangeOldSelectAdapter extends BaseQuickAdapter<OldInfo, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, OldInfo item) {
        helper
                .setText(R.id.tv_select_bed_no, item.getBed_No())
                .setVisible(R.id.bt_add, true)
                .setText(R.id.tv_select_old_name, item.getName());
        // A has value of 0 shows only add; any other value shows only remove. setVisible hides
        // with INVISIBLE, so both buttons keep their space in the row.
        if (item.getHas() == 0) {
            helper.setVisible(R.id.bt_add, true);
            helper.setVisible(R.id.bt_remove, false);
        } else {
            helper.setVisible(R.id.bt_remove, true);
            helper.setVisible(R.id.bt_add, false);
        }

    }

    /**
     * Protected, so only subclasses or this package can create it; it passes 0 as the layout id
     * and supplies no data list.
     */
    protected ChangeOldSelectAdapter() {
        super(0);
    }
}
