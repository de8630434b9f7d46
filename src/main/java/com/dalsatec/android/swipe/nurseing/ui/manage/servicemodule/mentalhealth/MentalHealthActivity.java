/*
 * Mental health service screen that shows a list and opens a search screen from the right button.
 * onCreate creates the adapter and binds it, then calls showEmptyView at once. showEmptyView fills
 * the list with three AddMedicineData rows before the base class shows its empty state.
 * showEmptyView reads mentalHealthAdapter, so it must run only after onCreate has assigned the
 * adapter.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.mentalhealth;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.mentalhealth.MentalHealthAdapter;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.AddMedicineData;
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.BaseServiceActivity;

import service.ServiceHelper;

import java.util.ArrayList;

public class MentalHealthActivity extends BaseServiceActivity {

    public ServiceHelper serviceHelper;

    private MentalHealthAdapter mentalHealthAdapter;

    @Override
    protected String getTitleText() {
        return getResources().getString(R.string.service_mental_health);
    }

    /**
     * Runs the base handling first, then opens MentalHealthSearchActivity with no extras.
     */
    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();
        Intent intent = new Intent(this, MentalHealthSearchActivity.class);
        startActivity(intent);
    }

    /**
     * Never shows a bare empty list: three placeholder rows built from the values 0, 1 and 2
     * replace the adapter's data before the base empty view is shown.
     */
    @Override
    protected void showEmptyView() {
        ArrayList<AddMedicineData> datas = new ArrayList<>();
        datas.add(new AddMedicineData(0));
        datas.add(new AddMedicineData(1));
        datas.add(new AddMedicineData(2));
        mentalHealthAdapter.setNewData(datas);
        mentalHealthAdapter.notifyDataSetChanged();
        super.showEmptyView();
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceHelper = new ServiceHelper(this);
        // The adapter tag here is "MentalHealth", while the depression screen uses the same
        // adapter and row layout with its own tag.
        mentalHealthAdapter = new MentalHealthAdapter(this, R.layout.item_mental_health,
                null, "MentalHealth");
        bindAdapter(mentalHealthAdapter);
        showEmptyView();
    }


    @Override
    protected void loadData() {
        super.loadData();
    }

}
