/*
 * Shows one person's examination records as a paged list with pull-to-refresh and load-more, and
 * routes row actions to other screens and to the server. The person id comes from the
 * "oldpeopleid" extra. onResume and onRefresh request page 1 in replace mode, while the load-more
 * listener requests the next page in append mode; pageIndex and isRefreshing are shared by these
 * paths. Pages are requested through NurseApi2 with the ExamDetailPresenter's callback, and
 * onExamInfoLoaded puts each page into the adapter and switches the empty panel. Adding or opening
 * a record goes through one reused ToCareDetailBean handed to CareRecordAcitivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.callback.HealthExaminationCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.PhysicalExaminationInfoAdapter;
import com.dalsatec.android.swipe.nurseing.data.GetHealthExaminationRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.entity.HealthExaminationData;
import com.dalsatec.android.swipe.nurseing.entity.ToCareDetailBean;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.CareRecordAcitivity;

import selvelin.SelveLinRecordPresenter;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

import selvelin.view.SelveLinRecordView;

import app.api.NurseApi2;

import app.presenter5.ExamDetailPresenter;

public class PhysicalExaminationInfoActivity extends Base1Activity implements HealthExaminationCallback, SwipeRefreshLayout.OnRefreshListener, SelveLinRecordView {
    @BindView(R.id.rv_healthexamination_infos)
    RecyclerView rv_healthexamination_infos;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;
    @BindView(R.id.emptyTip)
    TextView emptyTip;

    /**
     * Within this class it is only written: loadFirstPage stores the person id in it.
     */
    public HealthExaminationData oldPeopleHealthData = new HealthExaminationData();
    private SelveLinConfigRsp.SelveLinConfigData selveLinConfig;

    private String oldPeopleId = "";
    /**
     * Page last requested, counting from 1, so this 0 is replaced by 1 before any request;
     * load-more increments it.
     */
    private int pageIndex = 0;
    /**
     * True means the next page replaces the list and false means it is appended; each request path
     * sets it before calling loadPage.
     */
    private boolean isRefreshing = true;
    private SelveLinRecordPresenter deletePresenter;
    public ExamDetailPresenter healthExaminationPresenter;
    public PhysicalExaminationInfoAdapter physicalExaminationAdapter;

    /**
     * One bean is reused for every open of CareRecordAcitivity. onCreate gives it the config,
     * onExamUpdated fills id, user and name, and onTitleRightClicked clears id and data, so any
     * field not set again keeps its last value.
     */
    private ToCareDetailBean toCareDetail = new ToCareDetailBean(true);

    /**
     * Puts a page into the adapter, replacing the rows while isRefreshing and appending otherwise,
     * then registers the load-more listener again.
     */
    private void showList(ArrayList<com.dalsatec.android.swipe.nurseing.entity.HealthExaminationData> list) {
        if (isRefreshing) {
            physicalExaminationAdapter.setNewData(list);
        } else {
            physicalExaminationAdapter.addData(list);
        }
        // Each load-more advances pageIndex by one and switches to append mode; for example, after
        // page 1 the next scroll to the end asks for page 2.
        physicalExaminationAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                isRefreshing = false;
                loadPage(pageIndex);
            }
        });
    }

    @Override
    public void onExamAdded(int position, HealthExaminationData healthExaminationData) {
        // Opens the chart screen for the record's person, passing only the person id.
        Intent updateIntent = new Intent(this, PhysicalExaminationChartActivity.class);
        updateIntent.putExtra("oldpeopleid", healthExaminationData.getOldPeopleId());
        startActivity(updateIntent);
    }

    /**
     * Handles a loaded page. A null, missing or empty first page shows the empty panel and hides
     * the list; a null, missing or empty later page ends load-more.
     */
    @Override
    public void onExamInfoLoaded(GetHealthExaminationRsp.HealthExaminationInfoData data) {
        // Stops the refresh spinner before any branch, so an empty page also ends it.
        onExamListEnd();
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            if (!isRefreshing) {
                physicalExaminationAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            rl_search_empty.setVisibility(View.VISIBLE);
            rv_healthexamination_infos.setVisibility(View.GONE);
            return;
        }
        rl_search_empty.setVisibility(View.GONE);
        rv_healthexamination_infos.setVisibility(View.VISIBLE);
        // Example: a first page of 10 rows with isLastPage false replaces the list and leaves
        // load-more open; a later page with isLastPage true is appended and load-more is closed,
        // so no further page is requested.
        boolean last = data.isLastPage();
        if (isRefreshing) {
            showList(data.getList());
            if (last) {
                physicalExaminationAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (last) {
                physicalExaminationAdapter.addData(data.getList());
                physicalExaminationAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                physicalExaminationAdapter.addData(data.getList());
                physicalExaminationAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onExamSaved(String recordId, int position) {
        try {
            // The presenter's status callback is told the row position before the delete request
            // is sent with it, so the result can be tied to that row; any exception is printed and
            // swallowed.
            healthExaminationPresenter.statusCallback.setStatus(position);
            NurseApi2.deleteCareRecord(recordId, healthExaminationPresenter.statusCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical_exam;
    }

    @Override
    public String getPageName() {
        return "crmList";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title gets the add layout only with the add permission for health inspection;
        // otherwise layout 0 is passed and there is no add action.
        if (hasPermission(Base3Activity.HEALTH_INSPECTION, Base3Activity.ACTION_ADD)) {
            initViewStubs(1, getResources().getString(R.string.physical_examination_info), R.layout.common_add_list);
        } else {
            initViewStubs(1, getResources().getString(R.string.physical_examination_info), 0);
        }
        baseStub.setVisibility(View.GONE);
        rl_search_empty.setVisibility(View.GONE);
        emptyTip.setVisibility(View.VISIBLE);
        // The config from the "daily_config" extra goes to both the care-detail bean and the
        // adapter; it is null when the extra is absent.
        selveLinConfig = (SelveLinConfigRsp.SelveLinConfigData) getIntent().getSerializableExtra("daily_config");
        toCareDetail.setConfig(selveLinConfig);
        deletePresenter = new SelveLinRecordPresenter(this, this);
        healthExaminationPresenter = new ExamDetailPresenter(this, this);
        // The adapter is passed this activity twice and starts with null data; rows arrive later
        // through showList and addData.
        physicalExaminationAdapter = new PhysicalExaminationInfoAdapter(this, this, R.layout.physical_exam_info_item, null, selveLinConfig);
        //设置布局方向
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        linearlayoutmanager.setOrientation(RecyclerView.VERTICAL);
        rv_healthexamination_infos.setLayoutManager(linearlayoutmanager);
        rv_healthexamination_infos.setAdapter(physicalExaminationAdapter);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        //得到从上一个页面传过来的数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The id is also stored in the inherited pageName. With no extras oldPeopleId stays
            // empty, and a missing key gives null; loadFirstPage requests nothing in either case.
            pageName = oldPeopleId = bundle.getString("oldpeopleid");
        }
    }

    @Override
    protected void onTitleRightClicked() {
        // Clearing id and data before showRecord(null) keeps an earlier record's id and data out
        // of the next screen.
        toCareDetail.setId(null);
        toCareDetail.setData(null);
        showRecord(null);
    }

    @Override
    public void showRecord(SelveLinRecord record) {
        // The bean goes out as the "param" extra with the given record (null for a new one) and
        // the current person id.
        toCareDetail.setData(record);
        toCareDetail.setUserId(oldPeopleId);
        startActivity(new Intent(this, CareRecordAcitivity.class).putExtra("param", toCareDetail));
    }

    @Override
    public void onExamDeleted(int position) {
        // Removes the row at the reported position; when that leaves the adapter empty, the empty
        // panel replaces the list.
        physicalExaminationAdapter.removeAt(position);
        physicalExaminationAdapter.notifyItemChanged(position);
        if (physicalExaminationAdapter != null && physicalExaminationAdapter.getItemCount() == 0) {
            rl_search_empty.setVisibility(View.VISIBLE);
            rv_healthexamination_infos.setVisibility(View.GONE);
        }
    }

    @Override
    public void onExamUpdated(int position, int type, HealthExaminationData data) {
        // Copies the row's id, user and name into the shared bean, then sends the row id through
        // deleteRecord.
        toCareDetail.setId(data.getId());
        toCareDetail.setUserId(data.getUserId());
        toCareDetail.setName(data.getUserName());
        deleteRecord(data.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from another screen shows the current
        // records.
        loadFirstPage();
    }

    public void deleteRecord(String id) {
        // Shows the loading indicator, then hands the id to the SelveLinRecordPresenter's
        // submitRecord.
        showLoading(true);
        deletePresenter.submitRecord(id);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Pull-to-refresh goes back to page 1 in replace mode; without a person id it only stops the
     * spinner. The work is posted with a 1 ms delay, so it runs after this callback returns.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (oldPeopleId == null || oldPeopleId.equals("")) {
                    onExamListEnd();
                    return;
                }
                isRefreshing = true;
                pageIndex = 1;
                loadPage(pageIndex);
            }
        }, 1);
    }

    public void loadPage(int page) {
        try {
            // Passes the inherited statusCode with the person id and page number, and results go
            // to the ExamDetailPresenter's detail callback; any exception is printed and
            // swallowed.
            NurseApi2.getUserCareRecords(oldPeopleId, page, statusCode, healthExaminationPresenter.detailCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadFirstPage() {
        // Does nothing for a null or empty id; otherwise it resets to page 1 in replace mode and
        // records the id on oldPeopleHealthData.
        if (oldPeopleId != null && !oldPeopleId.equals("")) {
            oldPeopleHealthData.setOldPeopleId(oldPeopleId);
            isRefreshing = true;
            pageIndex = 1;
            loadPage(1);
        }
    }

    @Override
    public void onExamListEnd() {
        // Null-checked because the bound view field is cleared when the bindings are undone.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
