/*
 * Binds read-only handover rows, numbering each from its position and showing bed number, name and
 * remark in fixed columns.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.change.focusedOldPeopleHandovers;

import java.util.List;

/**
 * 交接班
 */
public class ChangeDetailsAdapter extends BaseQuickAdapter<focusedOldPeopleHandovers, BaseViewHolder> {

    /**
     * Number shown in the first column. It is set from the row's position each time a row is bound.
     */
    private int rowNumber = 1;

    public ChangeDetailsAdapter(int layoutResId, List<focusedOldPeopleHandovers> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, focusedOldPeopleHandovers item) {
        // Subtracting header views makes numbering start at 1 on the first data row; with one
        // header, adapter position 1 gives 1 and position 3 gives 3.
        rowNumber = helper.getAdapterPosition() - getHeaderLayoutCount() + 1;
        // The number is turned into text by concatenation because an int passed to setText would
        // be read as a string resource id.
        helper
                .setText(R.id.tv_row_number,  (rowNumber + ""))
                .setText(R.id.tv_detail_bed_no, item.getBedNo())
                .setText(R.id.tv_year_month_day, item.getOldPeopleName())
                .setText(R.id.tv_week_day, item.getRemark());
    }
}
