/*
 * Shows a paged, pull-to-refresh list of reminder records of one kind (medicine, inspection or
 * turnover, chosen by the "remindalarm" extra) and lets the user open one record by scanning a QR
 * code. The MedicineReminderPicker presenter gets the remind type, the choices made in the first
 * two spinners and the page numbers. It answers through the MedicineAlarmListener callbacks
 * showSpinnerOptions and showRecords. The group, refresh and load-more paths set pageNo and
 * isRefresh before calling the presenter, and showRecords reads isRefresh to decide whether a page
 * replaces the list or is appended to it. Each onResume empties the list and resets the
 * presenter's selection.
 */
package com.dalsatec.android.swipe.nurseing.ui.remind;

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
import com.dalsatec.android.swipe.nurseing.adapter.MedicineAlarmAdapter;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetRehabMedicineRecordRsp;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicineRecord;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import view.MedicineAlarmListener;
import app.nursing.request.MedicineReminderPicker;
import app.util.PermissionHelper;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

public class RemindAlarmActivity extends Base1Activity implements MedicineAlarmListener {

    /**
     * The three spinners form a cascade: the first is filled at once, while the second and third
     * stay disabled until showSpinnerOptions fills and enables them.
     */
    @BindView(R.id.nice_spinner1) NiceSpinner nice_spinner1;
    @BindView(R.id.nice_spinner2) NiceSpinner nice_spinner2;
    @BindView(R.id.nice_spinner3) NiceSpinner nice_spinner3;
    @BindView(R.id.logic_empty) RelativeLayout mSearchEmpty;
    @BindView(R.id.logic_swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.alarm_recyclerview) RecyclerView mRecyclerView;
    /**
     * Set only for the three known remind types; for any other type it stays null.
     */
    private String pageName;
    /**
     * The 1-based page that the next request asks for.
     */
    private int pageNo = 1;
    /**
     * When true, the next page replaces the list; when false, it is appended after the rows
     * already shown.
     */
    private boolean isRefresh = true;
    private MedicineAlarmAdapter medicineAdapter;
    /**
     * Only reload uses it, to hand the adapter an empty list.
     */
    private ArrayList records = new ArrayList();
    /**
     * Replaced in onCreate by the intent extra, so it can end up null when the extra is missing.
     */
    private String remindType = "";

    protected MedicineReminderPicker presenter;

    @Override
    public void showSpinnerOptions(int type, List<String> items) {
        switch (type) {
            case 1:
                nice_spinner3.setEnabled(false);
                nice_spinner2.setEnabled(false);
                nice_spinner1.attachDataSource(items);
                break;
            case 2:
                nice_spinner2.setEnabled(true);
                nice_spinner3.setEnabled(false);
                nice_spinner2.attachDataSource(items);
                break;
            case 3:
                nice_spinner3.setEnabled(true);
                nice_spinner3.attachDataSource(items);
                break;
            case 5:
                nice_spinner2.setEnabled(false);
                nice_spinner3.setEnabled(false);
                break;
            case 6:
                nice_spinner3.setEnabled(false);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_remind;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An unknown or missing type keeps the default title and leaves pageName null.
        remindType = getIntent().getStringExtra("remindalarm");
        if (!StringUtils.isEmpty(remindType)) {
            if (remindType.equals("remindalarm_medicine")) {
                setTitleBar(1, getResources().getString(R.string.medicineremind_title), 0);
                pageName = "medicineRecordList";
            } else if (remindType.equals("remindalarm_inspection")) {
                setTitleBar(1, getResources().getString(R.string.inspectremind_title), 0);
                pageName = "rehabInspectionRecordList";
            } else if (remindType.equals("remindalarm_turnover")) {
                setTitleBar(1, getResources().getString(R.string.turnoverremind_title), 0);
                pageName = "rehabTurnoverRecordList";
            }
        }
        titleRightView.setVisibility(View.GONE);

        // Created after remindType is read so the presenter gets the right type, and before the
        // listeners that call it are set.
        presenter = new MedicineReminderPicker(this, this, remindType);

        nice_spinner1.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // A category choice does not reset pageNo or isRefresh, so it starts no fresh page
                // here.
                presenter.selectCategory(position);
            }
        });
        nice_spinner2.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // A new group always starts over from page 1, replacing the list.
                isRefresh = true;
                pageNo = 1;
                presenter.selectGroup(position, pageNo);
            }
        });
        nice_spinner3.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // a selection in the third spinner triggers no reload
            }
        });


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted through a Handler on the current thread with a 1 ms delay,
                // so it runs after the refresh callback returns.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        isRefresh = true;
                        pageNo = 1;
                        presenter.reloadFor(pageNo);
                    }
                }, 1);
            }
        });

        // The adapter starts empty and also gets the remind type and this activity as its
        // listener.
        medicineAdapter = new MedicineAlarmAdapter(this, this, R.layout.item_medicine_alarm, new ArrayList(), remindType);
        // The item view cache holds 110 off-screen rows.
        mRecyclerView.setItemViewCacheSize(60 + 50);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(medicineAdapter);
        medicineAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // For example, after page 1 is shown, the first scroll to the end asks for page 2,
                // and isRefresh=false makes showRecords append it.
                pageNo++;
                isRefresh = false;
                presenter.reloadFor(pageNo);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadRecords runs before reload; reload then clears the list and resets the selection on
        // every return to the screen.
        presenter.loadRecords();

        reload();

        // These spinners are locked again after each resume until the presenter re-enables them.
        nice_spinner2.setEnabled(false);
        nice_spinner3.setEnabled(false);
    }

    /**
     * Empties the shown list and puts the paging back to a fresh page 1 before the presenter's
     * selection reset.
     */
    private void reload() {
        records.clear();
        medicineAdapter.setNewData(records);
        isRefresh = true;
        pageNo = 1;
        presenter.resetSelection();
    }

    @Override
    public void showRecords(GetRehabMedicineRecordRsp.RehabMedicineRecordRspData data) {
        // The refresh indicator is stopped first, so it clears whether the page turns out empty or
        // not.
        stopRefreshing();
        // The binding nulls these views on unbind, so a late result after that is ignored.
        if ((mSearchEmpty != null) && (mRecyclerView != null) && (medicineAdapter != null)) {
            // An empty first page hides the whole list and shows the empty view; an empty later
            // page while paging ends load-more.
            if ((data == null) || (data.getList() == null) || (data.getList().size() == 0)) {
                if (!isRefresh) {
                    medicineAdapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mSearchEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);

                // For example, a refresh whose page is not the last replaces the list and leaves
                // load-more active, while an appended last page ends load-more.
                boolean lastPage = data.isLastPage();
                if (isRefresh) {
                    medicineAdapter.setNewData(data.getList());
                    if (lastPage) {
                        medicineAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    if (lastPage) {
                        medicineAdapter.addData(data.getList());
                        medicineAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        medicineAdapter.addData(data.getList());
                        medicineAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        }
    }

    /**
     * Safe to call before binding or after unbind because it checks the layout for null.
     */
    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRecordClick(RehabMedicineRecord record) {
        if ((record != null) && !StringUtils.isEmpty(remindType)) {
            final String type;
            if (remindType.equals("remindalarm_medicine")) {
                type = "remindalarm_medicine";
            } else if (remindType.equals("remindalarm_inspection")) {
                type = "remindalarm_inspection";
            } else if (remindType.equals("remindalarm_turnover")) {
                type = "remindalarm_turnover";
            } else {
                type = null;
            }

            final RemindAlarmActivity activity = this;
            PermissionHelper.getInstance().requestCameraPermission(this, allow -> {
                if (allow && !StringUtils.isEmpty(type)) {
                    Intent inp = new Intent(activity, ScanQRCodeActivity.class);
                    inp.putExtra("remindalarm", type);
                    inp.putExtra("remindalarm_data", record);
                    startActivity(inp);
                }
            });
        }
    }
}
