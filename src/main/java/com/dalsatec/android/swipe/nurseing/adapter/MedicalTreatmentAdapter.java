/*
 * Binds TreatmentRecordData into rows showing the datetime, department, description and detail.
 * Delete and edit icons are gated by TREATMENT_RECORD permissions on the hosting Base3Activity.
 * Delete opens a centred confirmation popup whose message embeds the record's datetime. Confirming
 * closes the popup and calls TreatmentRecordCallback.onRecordSaved with the record id and
 * position. Edit calls onRecordUpdated with action code 1. Positions are looked up with
 * getItemPosition when the user acts, so they follow the record's current index.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.callback.TreatmentRecordCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

public class MedicalTreatmentAdapter extends BaseQuickAdapter<TreatmentRecordData, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private TreatmentRecordCallback listener;

    public MedicalTreatmentAdapter(Context context, TreatmentRecordCallback listener, int resId, List<TreatmentRecordData> dataList) {
        super(resId, dataList);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TreatmentRecordData record) {
        helper.setText(R.id.value_txt_06, record.getDatetime())
                .setText(R.id.value_txt_01, record.getDepartment())
                .setText(R.id.value_txt_02, record.getDescription())
                .setText(R.id.value_txt_03, record.getDetail());
        // The listener is attached before the permission check below. The check only hides the
        // icon; it does not detach the listener.
        helper.findView(R.id.treatment_delete_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).showAnyWhereDialog(context, Gravity.CENTER, R.layout.layout_popup_confirm, (rootView, dialog) -> {
                    // The popup layout is expected to contain a message_date TextView. Its text
                    // comes from the warning string formatted with the record's datetime.
                    TextView messageDate = (TextView) rootView.findViewById(R.id.message_date);
                    messageDate.setText(String.format(context.getResources().getString(R.string.warning_msg_treatment_delete), record.getDatetime()));
                    // The position is resolved when the popup content is built, which is at the
                    // moment delete is tapped.
                    showConfirmDialog(record, getItemPosition(record), rootView, dialog);
                });
            }
        });

        helper.findView(R.id.item_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Action code 1 marks an edit. Exceptions from the callback are printed and
                    // not rethrown.
                    listener.onRecordUpdated(1, getItemPosition(record), record);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Both branches run on every bind so that recycled rows never keep another row's
        // visibility.
        if (((Base3Activity) context).hasPermission(Base3Activity.TREATMENT_RECORD, Base3Activity.ACTION_DELETE)) {
            helper.findView(R.id.treatment_delete_img).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.treatment_delete_img).setVisibility(View.GONE);
        }
        if (((Base3Activity) context).hasPermission(Base3Activity.TREATMENT_RECORD, Base3Activity.ACTION_EDIT)) {
            helper.findView(R.id.item_img).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.item_img).setVisibility(View.GONE);
        }
    }

    /**
     * The left button cancels and the right button confirms. The record and the position resolved
     * at tap time travel to confirm.
     */
    private void showConfirmDialog(final TreatmentRecordData record, final int position, View rootView, final Dialog dialog) {
        rootView.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(v->cancel(v));;
        rootView.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(v-> confirm(record, position, v));
    }
    /**
     * Closes the popup without informing the callback.
     */
    private void cancel(View v) {
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.closeAnyWhereDialag();
    }

    /**
     * The popup is closed first, then onRecordSaved receives the record id and position. A
     * callback failure is only printed.
     */
    private void confirm(final TreatmentRecordData record, final int position, View v) {
        BaseActivity baseActivity = (BaseActivity) context;
        baseActivity.closeAnyWhereDialag();

        try {
            listener.onRecordSaved(record.getId(), position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
