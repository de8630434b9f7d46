/*
 * Shows a paged list of treatment records for the person whose id arrives in the launching
 * intent's extras, with pull-to-refresh, load-more paging and a date filter. onResume, onRefresh
 * and a date pick all reset to page 1 in replace mode. loadPage writes the page index into the
 * shared clinicRequest and sends it through NurseApi2 with the presenter's callback, and the page
 * data is taken in through onRecordInfoLoaded. The isRefreshing flag, set before each request,
 * decides whether that data replaces or extends the adapter's rows. The add and edit actions open
 * MedicalRecordsByPeoActivity with a record in the intent.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medical;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.TreatmentRecordCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.MedicalTreatmentAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetTreatmentRecordInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetClinicByDtReq;
import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import com.bigkoo.pickerview.view.TimePickerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.api.NurseApi2;
import app.common.date.DateUtils;
import app.presenter5.TreatmentRecordPresenter;
import app.util.StringUtils;
import session.UserManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.angmarch.views.NiceSpinner;

public class MedicalTreatmentActivity extends Base1Activity implements TreatmentRecordCallback, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_medicaltreatment_records)
    RecyclerView rv_medicaltreatment_records;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;

    public TreatmentRecordPresenter presenter;
    public MedicalTreatmentAdapter adapter;
    /**
     * Filled in onResume with the person id and the current user id, then handed to the add screen
     * by onTitleRightClicked.
     */
    public TreatmentRecordData treatmentData = new TreatmentRecordData();

    private PopupWindow popupWindow;
    /**
     * Stays "" unless the extras carry "oldpeopleid". Bundle.getString can return null, which is
     * why onResume checks for both null and "".
     */
    private String oldPeopleId = "";
    /**
     * Created only when the intent has extras. It holds both the page index and the chosen date,
     * so every later page request keeps the date filter.
     */
    private GetClinicByDtReq clinicRequest;
    /**
     * Set to 1 on each reload and raised by one per load-more, so the first page sent is always
     * "1".
     */
    private int pageIndex = 0;
    /**
     * True means the next response replaces the list as page 1; false means it is appended as a
     * further page.
     */
    private boolean isRefreshing = true;

    private TimePickerView timePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_treatment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title's right-hand view is inflated only when the user may add treatment records;
        // otherwise 0 is passed instead of a layout.
        if (hasPermission(Base3Activity.TREATMENT_RECORD, Base3Activity.ACTION_ADD)) {
            initViewStubs(1, getResources().getString(R.string.medical_treatment_title),
                    R.layout.layout_title_right_02bf);
        } else {
            initViewStubs(1, getResources().getString(R.string.medical_treatment_title),
                    0);
        }
        baseStub.setVisibility(View.GONE);
        rl_search_empty.setVisibility(View.GONE);
        presenter = new TreatmentRecordPresenter(this, this);
        // The adapter starts with no data; rows arrive through setRecords or addData once a page
        // is loaded.
        adapter = new MedicalTreatmentAdapter(this, this,
                R.layout.layout_medical_treatment, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_medicaltreatment_records.setLayoutManager(layoutManager);
        rv_medicaltreatment_records.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(2131099776));
        swipeRefreshLayout.setEnabled(true);
        // Pull gestures call onRefresh on this activity.
        swipeRefreshLayout.setOnRefreshListener(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            oldPeopleId = bundle.getString("oldpeopleid");
            pageName = oldPeopleId;
            clinicRequest = new GetClinicByDtReq(oldPeopleId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissPopup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from screens started with
        // startActivityForResult, so the list is reloaded from page 1 each time the screen comes
        // back.
        if (oldPeopleId != null && !oldPeopleId.equals("")) {
            treatmentData.setOld_people_id(oldPeopleId);
            treatmentData.setRecord_user_id(UserManager.getInstance().getUserId());
            isRefreshing = true;
            pageIndex = 1;
            loadPage(pageIndex);
        }
    }

    @Override
    protected void onTitleRightClicked() {
        Intent intent = new Intent(MedicalTreatmentActivity.this,
                MedicalRecordsByPeoActivity.class);
        // Passes 0 as the "medical_treatment" mode, where onRecordUpdated passes the type it is
        // given, and uses request code 201 instead of 200.
        intent.putExtra("medical_treatment", 0);
        intent.putExtra("medical_treatment_data", treatmentData);
        startActivityForResult(intent, 201);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request code is handled here; the fresh load in onResume is what brings the list up
        // to date.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRecordUpdated(int type, int position, TreatmentRecordData entity) {
        Intent intent = new Intent(MedicalTreatmentActivity.this,
                MedicalRecordsByPeoActivity.class);
        intent.putExtra("medical_treatment", type);
        intent.putExtra("medical_treatment", type);
        intent.putExtra("medical_treatment_data", entity);
        intent.putExtra("medical_treatment_data_position",position);
        startActivityForResult(intent, 200);
    }
    @Override
    public void onRecordSaved(String healh_id, int position) {
        try {
            // The row position is stored on the presenter's saveCallback before the request is
            // sent, so the position travels with the delete response.
            presenter.saveCallback.setResultCode(position);
            NurseApi2.deleteTreatmentRecord(healh_id, presenter.saveCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onRecordDeleted(int position) {
        // When the last row is gone, the empty view replaces the whole refresh layout.
        // onRecordInfoLoaded makes that layout visible again once a non-empty page arrives.
        adapter.removeAt(position);
        adapter.notifyItemChanged(position);
        if(adapter != null && adapter.getItemCount() == 0) {
            rl_search_empty.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    public void loadPage(int pageIndex) {
        try {
            // The index is sent as text, and the request object is serialised with toString. Any
            // exception is printed and not rethrown.
            clinicRequest.setPageIndex(pageIndex + "");
            NurseApi2.getTreatmentRecord(clinicRequest.toString(), presenter.recordInfoCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // The reload is posted through a Handler on the calling thread's looper with a 1 ms delay
        // rather than run inline; onDateSelected goes through the same path.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshing = true;
                pageIndex = 1;
                loadPage(pageIndex);
            }
        }, 1);
    }

    public void dismissPopup() {
        // The null and isShowing checks make this a no-op when there is no popup or it is already
        // hidden.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    //加载数据结束
    @Override
    public void onRecordLoaded() {
        // Null-checked because the binding may already have cleared the field by the time the load
        // finishes.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    //加载数据成功设置
    @Override
    public void onRecordInfoLoaded(GetTreatmentRecordInfoRsp.TreatmentRecordInfoData data) {
        swipeRefreshLayout.setRefreshing(false);
        // Null data, a null list and an empty list all show the empty view on the first page and
        // end load-more on a later page. The adapter keeps whatever rows it already held.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            if (!isRefreshing) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            rl_search_empty.setVisibility(View.VISIBLE);
            // Only the list is hidden here; swipeRefreshLayout stays as it was, unlike in
            // onRecordDeleted.
            rv_medicaltreatment_records.setVisibility(View.GONE);
        } else {
            rl_search_empty.setVisibility(View.GONE);
            // Restores the refresh layout in case onRecordDeleted hid it after the list emptied.
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            rv_medicaltreatment_records.setVisibility(View.VISIBLE);
            boolean isLastPage = data.isLastPage();
            // Replace mode on a page that is not the last calls neither load-more method; append mode
            // calls loadMoreEnd() on the last page and loadMoreComplete() otherwise.
            if (isRefreshing) {
                setRecords(data.getList());
                if(isLastPage)
                    adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                if (isLastPage) {
                    adapter.addData(data.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.addData(data.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    private void setRecords(ArrayList<TreatmentRecordData> list) {
        // Replaces the rows while isRefreshing is true and appends them otherwise.
        if (isRefreshing) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }

        // The listener is registered again on every call. It raises pageIndex and clears
        // isRefreshing before loading, so after a refresh at page 1, reaching the end requests
        // page 2 and appends its rows.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                isRefreshing = false; //状态标志变更
                loadPage(pageIndex);
            }
        });
    }

    @OnClick(R.id.nice_spinner)
    public void niceSpinnerOnClick() {
        // The picker is built once with no preset date and then reused, so it reopens at its last
        // position.
        if (timePicker == null) {
            initTimePicker(null);
        }
        timePicker.show();
    }

    private void initTimePicker(String date) {
        Calendar startDate = Calendar.getInstance();
        // The range runs from 1 January 2018 (Calendar months start at 0) to now. Only the year,
        // month and day columns are shown.
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // Called with null from niceSpinnerOnClick, so the picker starts on today.
        if (!StringUtils.isEmpty(date)) {
            selectedDate.setTime(DateUtils.parse(date, "yyyy-MM-dd"));
        }

        //时间选择器
        timePicker = new TimePickerBuilder(MedicalTreatmentActivity.this,
                (selected, v) -> onDateSelected(selected, v))//选中事件回调
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    /**
     * 处理选择日期的响应方法
     *
     * @param date 日期
     * @param v    View
     */
    private void onDateSelected(Date date, View v) {
        String mDate = DateUtils.format(date, "yyyy-MM-dd");
        niceSpinner.setText(mDate);
        niceSpinner.dismissDropDown();
        // The chosen day becomes the request's date filter, and onRefresh reloads from page 1 so
        // paging starts over under the new filter.
        clinicRequest.setDate(mDate);
        onRefresh();
    }

    @Override
    public String getPageName() {
        return "treatmentRecordList";
    }
}
