/*
 * Shows a user's medicine history and lets one entry be sent back to the calling screen. onCreate
 * reads the user id and an optional "type" extra from the intent, builds the presenter and
 * adapter, wires pull-to-refresh and starts the first load. The list arrives in showMedicines,
 * which turns each response bean into an AddMedicineData for the adapter and toggles the empty
 * view. When showAddMedicineResult is called, it asks for confirmation; the confirming listener
 * puts the medicine into a result intent with code 213 and closes the screen.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.selvelin.ShowMedicineAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.MedicineRecordRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.AddMedicineData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import selvelin.MedicinePresenter;

import java.util.ArrayList;
import java.util.List;

import selvelin.view.MedicineView;

public class MedicineRecordActivity extends Base1Activity implements MedicineView {

    @BindView(R.id.main_reafreshlayout)
    RecyclerView mRecyclerView;
    @BindView(R.id.main_search_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.main_search_empty)
    RelativeLayout mRlSearchEmpty;
    private MedicinePresenter presenter;
    private ShowMedicineAdapter adapter;
    private String queryKey;
    private String userId;
    /**
     * -1 means no "type" extra was given, so the adapter keeps its default mode.
     */
    private int recordType = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1,getResources().getString(R.string.history_medicine), 0);
        titleRightView.setVisibility(View.GONE);

        userId = getIntent().getStringExtra("userid");
        currentUserId = userId;
        if (getIntent().hasExtra("type")) {
            // Read only when the extra exists, so recordType stays -1 when the caller omits it.
            recordType = getIntent().getIntExtra("type", 0);
        }
        presenter = new MedicinePresenter(this, this);
        adapter = new ShowMedicineAdapter(this, R.layout.item_show_medicine, this);
        if (recordType != -1) {
            adapter.setMode(recordType);
        }

        // Pull-to-refresh reloads the whole list with the same key and user id as the first load.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted with a 1 ms delay, so it runs on a later main-loop pass
                // instead of inside the refresh callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.loadMedicineRecords(queryKey, userId);
                    }
                }, 1);
            }
        });
        // Up to 110 off-screen item views are kept without rebinding.
        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // This first load does not set the refreshing state, so no spinner is shown for it.
        presenter.loadMedicineRecords(queryKey, userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_medicine;
    }

    @Override
    public String getPageName() {
        return "medicineReocrd";
    }


    @Override
    public void showMedicines(List<MedicineRecordRsp.MedicinesBean> list) {
        // A null list leaves the adapter's current data as it is, and the empty check below still
        // runs on that old data.
        if (list != null) {
            List<AddMedicineData> lists = new ArrayList<>();
            for (MedicineRecordRsp.MedicinesBean medicine : list
                    ) {
                AddMedicineData data = new AddMedicineData(0);
                data.setMedicineName(medicine.getName());
                // The bean's mode value is shown as the amount of the medicine.
                data.setMedicineAmount(medicine.getMode());
                data.setMedicineRemark(medicine.getRemark());
                data.setPhotoServerPath(medicine.getFiles());
                lists.add(data);
            }
            adapter.setNewData(lists);
        }
        // The list view is never hidden here, so a list that was visible stays visible behind the
        // empty view.
        if (adapter.getData().isEmpty()) {
            mRlSearchEmpty.setVisibility(View.VISIBLE);
        } else {
            mRlSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoMedicine() {
        // Only this callback stops the refresh spinner; showMedicines does not.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showAddMedicineResult(AddMedicineData medicine) {
        // The first listener only dismisses the dialog. The second dismisses it and, when medicine
        // is not null, hands the record back.
        showConfirmDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissDialog();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissDialog();
                        // A null medicine closes the dialog but keeps this screen open with no
                        // result set.
                        if (medicine != null) {
                            Intent result = new Intent();
                            result.putExtra("medicine_record_data", medicine);
                            // The caller receives result code 213, with the record stored under
                            // the key "medicine_record_data".
                            setResult(213, result);
                            finish();
                        }
                    }
                }, "是否导入该药品？", "", false, "否", "是");
    }
}
