/*
 * Binds RehabMedicine records into rows showing the name, mode, dosage, remark and a "; "-joined
 * list of formatted reminder times. Edit and delete icons are gated by MEDICINE_RECORD permissions
 * on the hosting Base3Activity. Delete opens a single-button dialog with a warning message; its
 * button calls MedicationPlanListener.deleteMedicine and then dismisses the popup. Edit calls
 * editMedicine directly. The Context is cast to both BaseActivity and Base3Activity. Unlike the
 * other adapters shown, this one does not implement LoadMoreModule.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import java.util.List;

import app.util.DateUtils;
import app.util.StringUtils;

import app.listener.MedicationPlanListener;

public class MedicationPlanAdapter extends BaseQuickAdapter<RehabMedicine, BaseViewHolder> {

    private Context context;
    private MedicationPlanListener listener;

    public MedicationPlanAdapter(Context context, MedicationPlanListener listener, int resId, List<RehabMedicine> dataList) {
        super(resId, dataList);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RehabMedicine record) {
        helper.setText(R.id.medicine_txt, record.getName())
                .setText(R.id.mode_txt, record.getMode())
                .setText(R.id.dosage_txt, record.getDosage())
                .setText(R.id.value_txt_05, record.getRemark());
        // Join the non-empty reminder times with "; "
        if (record.getReminderTime() != null && record.getReminderTime().size() > 0) {
            // Each non-empty time is passed through DateUtils.formatReminderTime and appended. For
            // entries [t1, "", t2], the empty entry is skipped and the result is "f(t1); f(t2)".
            String tempStr = "";
            for (int i = 0; i < record.getReminderTime().size(); i++) {
                String timeStr = record.getReminderTime().get(i);
                if (!StringUtils.isEmpty(timeStr)) {
                    timeStr = DateUtils.formatReminderTime(timeStr);
                    // The test is on the accumulated text, not the loop index. A leading empty
                    // entry therefore never produces a stray "; " at the start.
                    if (!StringUtils.isEmpty(tempStr)) {
                        tempStr = tempStr + "; " + timeStr;
                    } else {
                        tempStr = timeStr;
                    }
                }
            }
            helper.setText(R.id.value_txt_04, tempStr);
        } else {
            // A null or empty reminder list clears the field, so a recycled row does not show the
            // previous record's times.
            helper.setText(R.id.value_txt_04, "");
        }

        helper.findView(R.id.btn_medicine_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        helper.findView(R.id.medicine_delete_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog button handler captures the record bound to this row, so confirming
                // deletes that record.
                BaseActivity baseActivity = (BaseActivity)context;
                baseActivity.showSingleButtonDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // An exception from deleteMedicine is printed. The popup is still
                            // dismissed on the following line.
                            listener.deleteMedicine(record);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((BaseActivity)context).dismissPopup();
                    }
                }, context.getResources().getString(R.string.warning_msg_medicationplan_delete), "", false);
            }
        });

        helper.findView(R.id.medicine_edit_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The record object itself is passed to the listener, not a position.
                    listener.editMedicine(record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // setGone(true) hides the icon and setGone(false) shows it. Both branches run on every
        // bind so that recycled rows are reset.
        if (((Base3Activity)context).hasPermission(Base3Activity.MEDICINE_RECORD, Base3Activity.ACTION_EDIT)) {
            helper.setGone(R.id.medicine_edit_img, false);
        } else {
            helper.setGone(R.id.medicine_edit_img, true);
        }
        // Delete visibility is checked separately from edit, so a row can show either icon, both
        // icons or neither.
        if (((Base3Activity)context).hasPermission(Base3Activity.MEDICINE_RECORD, Base3Activity.ACTION_DELETE)) {
            helper.setGone(R.id.medicine_delete_img, false);
        } else {
            helper.setGone(R.id.medicine_delete_img, true);
        }

    }

}
