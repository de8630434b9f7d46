/*
 * Renders one row per AddMedicineData in a layout chosen by the caller and ignores the item's
 * contents. Every row's two buttons open the apnea-detection list and the questionnaire screen,
 * both started from the context given at construction.
 */
package com.dalsatec.android.swipe.nurseing.adapter.mentalhealth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.AddMedicineData;
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.QuestionnaireEvaluationActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection.ApneaDetectionListActivtiy;

import java.util.List;

public class MentalHealthAdapter extends BaseQuickAdapter<AddMedicineData, BaseViewHolder> {
    private Context context;
    private String label;

    public MentalHealthAdapter(Context context, int layoutResId, List<AddMedicineData> data, String label) {
        super(layoutResId, data);
        this.context = context;
        this.label = label;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddMedicineData item) {
        // Listeners are reattached on every bind, replacing earlier ones on recycled views, so
        // every row behaves the same whatever its position.
        helper.findView(R.id.btn_apnea).setOnClickListener(this::openApneaDetection);
        helper.findView(R.id.btn_questionnaire).setOnClickListener(this::openQuestionnaire);
    }

    /**
     * No new-task flag is added to the intent, so this relies on context being an Activity.
     */
    private void openApneaDetection(View view) {
        Intent intent = new Intent(context, ApneaDetectionListActivtiy.class);
        context.startActivity(intent);
    }

    private void openQuestionnaire(View view) {
        Intent intent = new Intent(context, QuestionnaireEvaluationActivity.class);
        context.startActivity(intent);
    }

}
