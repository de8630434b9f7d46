/*
 * Depression service screen built on BaseServiceActivity: the title comes from a string resource,
 * and onCreate builds a ServiceHelper and a MentalHealthAdapter, then hands the adapter to the
 * base class through bindAdapter. The title-click and loadData overrides only call the base class.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.depression;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.mentalhealth.MentalHealthAdapter;
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.BaseServiceActivity;

import service.ServiceHelper;

public class DepressionActivity extends BaseServiceActivity {

    private ServiceHelper serviceHelper;

    private MentalHealthAdapter mentalHealthAdapter;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.service_depression);
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceHelper = new ServiceHelper(this);
        // The adapter starts with no data (null list) and the tag "Depression", so rows appear
        // only once data is set on it later.
        mentalHealthAdapter = new MentalHealthAdapter(this, R.layout.item_mental_health,
                null, "Depression");
        bindAdapter(mentalHealthAdapter);
    }


    @Override
    protected void loadData() {
        super.loadData();
    }


}
