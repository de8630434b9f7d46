/*
 * Anxiety-disorder service screen that leans on BaseServiceActivity for its list. It supplies the
 * title string, creates a ServiceHelper bound to this activity and binds a MentalHealthAdapter
 * tagged "AnxietyDisorder". Instruction clicks and data loading go straight to the base class.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.anxietydisorder;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.mentalhealth.MentalHealthAdapter;
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.BaseServiceActivity;

import service.ServiceHelper;

public class AnxietyDisorderActivity extends BaseServiceActivity {

    private MentalHealthAdapter mentalHealthAdapter;

    public ServiceHelper presenter;


    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.service_anxiety_diso);
    }

    @Override
    protected void onInstructionClick() {
        super.onInstructionClick();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ServiceHelper(this);
        // The shared MentalHealthAdapter gets the "AnxietyDisorder" tag, and its initial data is
        // null.
        mentalHealthAdapter = new MentalHealthAdapter(this, R.layout.item_mentalhealth, null, "AnxietyDisorder");
        bindAdapter(mentalHealthAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
    }



}
