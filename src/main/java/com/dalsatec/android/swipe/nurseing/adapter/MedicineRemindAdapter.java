/*
 * Binds medication reminder items into rows by writing each item's mode, dosage and name into
 * three text views of the layout the caller supplies.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicationRemindData;

import view.MedicineRemindListener;

import java.util.List;

public class MedicineRemindAdapter extends BaseQuickAdapter<MedicationRemindData, BaseViewHolder>{

    private MedicineRemindListener listener;
    private Context context;

    public MedicineRemindAdapter(Context context,MedicineRemindListener listener,
                           int layoutResId,
                           List<MedicationRemindData> data) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MedicationRemindData item) {
        // Values are written exactly as returned, with no null or empty checks, and no other view
        // in the row is touched.
        helper.setText(R.id.tv_item_medicine2_remind_fangshi, item.getMode())
                .setText(R.id.tv_item_medicine2_remind_liang, item.getDosage())
                .setText(R.id.tv_item_medicine2_remind_name, item.getName());
    }


}
