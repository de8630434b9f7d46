/*
 * Shows one medication reminder record from the intent, with its medicines listed in a
 * RecyclerView, and lets the user confirm it. onCreate reads the record, creates the
 * RecordDeleteHelper with this activity as its listener, and sets up the list and swipe layout.
 * fillMedicineDetails then parses the record's content into list rows and fills the person, time
 * and state views. Tapping confirm shows a progress dialog and asks the helper to delete the
 * record by id.
 */
package com.dalsatec.android.swipe.nurseing.ui.remind;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.MedicineRemindAdapter;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicineRecord;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicationRemindData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import java.util.ArrayList;
import java.util.List;

import app.nursing.request.RecordDeleteHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.StringUtils;

import view.MedicineRemindListener;

public class MedicineRemindActivity extends Base1Activity implements MedicineRemindListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.remind_people)
    TextView mRemindPeople;

    @BindView(R.id.remind_type_imgv)
    ImageView mRemindStatusImage;

    @BindView(R.id.remind_context)
    TextView mRemindContext;

    @BindView(R.id.remind_time)
    TextView mRemindTime;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout mSearchEmpty;

    private MedicineRemindAdapter remindAdapter;

    private RecordDeleteHelper presenter;

    private boolean needRefresh = true;
    private int pageIndex = 0;

    /**
     * Rows for the adapter. fillMedicineDetails clears and refills this list and hands it over
     * with setNewData.
     */
    private List<MedicationRemindData> medicineList = new ArrayList<>();

    private RehabMedicineRecord remindRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.medicine_remind), 0);
        titleRightView.setVisibility(View.GONE);
        // May be null. In that case userId is left unchanged and fillMedicineDetails leaves every
        // view and the list at their defaults.
        remindRecord = (RehabMedicineRecord) getIntent().getSerializableExtra("remindalarm_data");
        if (remindRecord != null) {
            userId = remindRecord.getUserId();
        }

        presenter = new RecordDeleteHelper(this, this);

        // Starts with no data. Rows arrive only from fillMedicineDetails.
        remindAdapter = new MedicineRemindAdapter(this, this, R.layout.item_medicine_remind, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(remindAdapter);

        // Pull-to-refresh is disabled, so a swipe gesture doesn't trigger onRefresh.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        fillMedicineDetails();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medicine_remind_layout;
    }

    @Override
    public String getPageName() {
        return "medicineRecordInfo";
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                needRefresh = true;
                pageIndex = 1;
            }
        }, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick(R.id.rl_confirm)
    public void rl_confirm(View view) {
        showProgressDialog();
        // Nothing is sent when the record is missing or its id is empty.
        if (remindRecord != null && !StringUtils.isEmpty(remindRecord.getId())) {
            presenter.deleteRecord(remindRecord.getId());
        }
    }

    private void fillMedicineDetails() {
        if (remindRecord != null) {
            mRemindPeople.setText(remindRecord.getUserName() + "  " + getResources().getString(R.string.floor)
                    + remindRecord.getBuildingNo() + "#" + remindRecord.getRoomNo() + getResources().getString(R.string.center));

            // The content feeds the list, not mRemindContext, which this method never sets. It is
            // read as a JSON array of objects: [{"name":"A","mode":"oral","dosage":"1"}] becomes
            // one row with all three fields set.
            String context = remindRecord.getContent();
            // Clearing first keeps rows from an earlier fill out of the new list.
            medicineList.clear();
            if (!StringUtils.isEmpty(context)) {
                try {
                    JSONArray mArray = new JSONArray(context);
                    for (int i = 0; i < mArray.length(); i++) {
                        Object object = mArray.get(i);
                        if (object != null) {
                            MedicationRemindData remindData = new MedicationRemindData();
                            // wrap returns a JSONObject element unchanged, so the cast succeeds
                            // for object entries. A string, number or JSON null entry makes the
                            // cast throw, which lands in the catch below.
                            JSONObject entry = (JSONObject) JSONObject.wrap(mArray.get(i));
                            // A key that is missing or holds an empty string leaves that setter
                            // uncalled. getString turns a non-string value into text, so
                            // "dosage":2 is stored as "2".
                            if (entry.has("name") && !entry.getString("name").equals("")) {
                                remindData.setName(entry.getString("name"));
                            }
                            if (entry.has("mode") && !entry.getString("mode").equals("")) {
                                remindData.setMode(entry.getString("mode"));
                            }
                            if (entry.has("dosage") && !entry.getString("dosage").equals("")) {
                                remindData.setDosage(entry.getString("dosage"));
                            }
                            medicineList.add(remindData);
                        }
                    }
                } catch (Exception e) {
                    // malformed content: keep the entries parsed so far
                }
            }

            // The adapter gets this list even when parsing stopped part way, so it shows the rows
            // built before the error, or none for empty content.
            remindAdapter.setNewData(medicineList);

            String createTime = remindRecord.getCreateTime();
            if (!StringUtils.isEmpty(createTime)) {
                mRemindTime.setText(createTime);
            }
            // PROCESSED, UNPROCESSED and EXPIRED each pick an icon. Any other or empty state keeps
            // the layout's default image.
            String state = remindRecord.getState();

            if (!StringUtils.isEmpty(state)) {
                if ("PROCESSED".equals(state)) {
                    mRemindStatusImage.setImageResource(R.mipmap.icon_remind_processed);
                } else if ("UNPROCESSED".equals(state)) {
                    mRemindStatusImage.setImageResource(R.mipmap.icon_remind_unprocessed);
                } else if ("EXPIRED".equals(state)) {
                    mRemindStatusImage.setImageResource(R.mipmap.icon_remind_expired);
                }
            }
        }
    }
}
