/*
 * Binds clinical history entries into list rows, showing each entry's date and detail and wiring
 * its delete and edit icons to the ClinicalHistoryCallback supplied by the host. Delete first goes
 * through a centered confirmation dialog hosted by the activity, and only the confirming button
 * reaches the callback; edit goes straight to it. Which icons show depends on the host activity's
 * permission checks, so the context must be both a BaseActivity and a Base3Activity.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.callback.ClinicalHistoryCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.ClinicalHistoryData;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;

/**
 * 病例信息适配器
 */
public class CaseInformationAdapter extends BaseQuickAdapter<ClinicalHistoryData, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used both to host the confirmation dialog and to check permissions; any other kind of
     * context makes the casts in convert throw ClassCastException.
     */
    private Context context;

    /**
     * Receives delete confirmations and edit requests; anything it throws is caught and printed
     * inside the click listeners, so a failing callback does not crash the tap.
     */
    private ClinicalHistoryCallback callback;

    public CaseInformationAdapter(Context context, ClinicalHistoryCallback callback, int layoutResId, List<ClinicalHistoryData> data) {
        super(layoutResId, data);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClinicalHistoryData data) {
        // Index of the entry within the adapter's data list, captured at bind time and handed to
        // both callbacks so the host can act on that row.
        final int position = getItemPosition(data);

        helper.setText(R.id.tv_time, data.getDate())
                .setText(R.id.tv_detail, data.getDetail())
                .findView(R.id.iv_delete)
                .setOnClickListener(new View.OnClickListener() {

                    // closeAnyWhereDialag runs before showAnyWhereDialog opens dialog_delete
                    // centered; the dialog view's left and right views are then wired as cancel
                    // and confirm.
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) context).closeAnyWhereDialag();
                        ((BaseActivity) context).showAnyWhereDialog(context, Gravity.CENTER,
                                R.layout.dialog_delete, (dialogView, dialog) -> {
                                    // The left view only dismisses; nothing is reported.
                                    dialogView.findViewById(androidx.legacy.v4.R.id.left).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ((BaseActivity) context).closeAnyWhereDialag();
                                        }
                                    });
                                    // The right view dismisses first and then reports the entry id
                                    // and the captured position through onHistorySaved.
                                    dialogView.findViewById(androidx.legacy.v4.R.id.right).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ((BaseActivity) context).closeAnyWhereDialag();
                                            try {
                                                callback.onHistorySaved(data.getId(), position);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                });

                    }
                });

        // Edit passes 1 as the first argument, together with the captured position and the whole
        // entry.
        helper.findView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    callback.onHistoryUpdated(1, position, data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Records whether either icon survived the permission checks, so the surrounding action
        // container can be hidden when both are gone.
        boolean hasAction = false;

        if (((Base3Activity) context).hasPermission(Base3Activity.CLINICAL_HISTORY, Base3Activity.ACTION_DELETE)) {
            helper.findView(R.id.iv_delete).setVisibility(View.VISIBLE);
            hasAction = true;
        } else {
            helper.findView(R.id.iv_delete).setVisibility(View.GONE);
        }

        if (((Base3Activity) context).hasPermission(Base3Activity.CLINICAL_HISTORY, Base3Activity.ACTION_EDIT)) {
            helper.findView(R.id.iv_edit).setVisibility(View.VISIBLE);
            hasAction = true;
        } else {
            helper.findView(R.id.iv_edit).setVisibility(View.GONE);
        }

        // Example: delete allowed and edit denied leaves the delete icon and the container
        // visible; both denied hides the container as well.
        if (hasAction) {
            helper.findView(R.id.ll_action).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.ll_action).setVisibility(View.GONE);
        }
    }
}
