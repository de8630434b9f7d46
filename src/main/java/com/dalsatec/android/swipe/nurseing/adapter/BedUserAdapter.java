/*
 * Lists Old_people_info entries by name with a label for the side of the bed each person uses.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.getBed.Old_people_info;

public class BedUserAdapter extends BaseQuickAdapter<Old_people_info, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Old_people_info item) {
        helper.setText(R.id.item_bed_user_name,item.getUsername());
        // Bed side 0 is labelled left, 1 right and 2 one person on a double bed; other values
        // leave the label unchanged, and getSelect_bed() must be non-null.
        switch (item.getSelect_bed().getBedSide()){
            case 0:
                helper.setText(R.id.item_bed_mode_type,"左侧");
                break;
            case 1:
                helper.setText(R.id.item_bed_mode_type,"右侧");
                break;
            case 2:
                helper.setText(R.id.item_bed_mode_type,"个人睡双人床");
                break;
        }
    }

    protected BedUserAdapter() {
        super(0);
    }
}
