/*
 * Lists leave records for one old person, paged with pull-to-refresh and load-more, and lets each
 * row be edited or deleted. The person id comes from the "oldpeopleid" extra; onResume and
 * onRefresh request page 1, and the load-more listener asks for the following pages, with
 * isRefresh telling onLeaveInfoLoaded whether to replace or append. Row actions arrive through
 * onLeaveUpdated: action 2 stores the row and opens a date picker that sends an end-time update,
 * while other actions open LeaveDataActivity. onLeaveSaved sends a delete request. The activity
 * hands presenter callbacks to NurseApi2 calls and implements the listener interfaces that take
 * the results.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.leave;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.NurseApi2;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.callback.LeaveCallback;
import app.callback.LeaveListener;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.LeaveAdapter;
import com.dalsatec.android.swipe.nurseing.data.SelectAskForLeaveByOldPeopleIdRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectAskForLeaveTypeRsp;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.dalsatec.android.swipe.nurseing.entity.SelectKinsfolkData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.bigkoo.pickerview.view.TimePickerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.presenter5.LeaveRequester;
import app.presenter5.OldPeopleLeaveLoader;

import app.util.DateUtils;

/**
 * 请假管理页面
 */
public class LeaveActivity extends Base1Activity implements LeaveCallback, LeaveListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.leave_list)
    RecyclerView rv_leave_list;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rl_search_empty)
    RelativeLayout rl_search_empty;

    private TimePickerView datePicker;
    private LeaveAdapter adapter;
    private OldPeopleLeaveLoader leavePresenter;
    private LeaveRequester dataPresenter;
    private LeaveData queryLeave = new LeaveData();
    private String oldPeopleId;

    /**
     * True when the next reply should replace the list, false when it should be appended; set by
     * reloadFirstPage, onRefresh and the load-more listener.
     */
    private boolean isRefresh = true;

    /**
     * Page last requested; reloadFirstPage and onRefresh reset it to 1, and load-more adds one.
     */
    private int pageIndex = 0;

    /**
     * 选择修改的动作
     */
    private int actionCode;

    /**
     * 选择的位置
     */
    private int leavePosition;

    /**
     * 更改时，选择的请假数据
     */
    private LeaveData selectedLeave;

    /**
     * Replaces or appends based on isRefresh, then installs the load-more listener again on every
     * call. The listener adds one to pageIndex and clears isRefresh before requesting, so after
     * page 1 a load-more asks for page 2 and its reply is appended.
     */
    private void showLeaveList(ArrayList<LeaveData> leaves) {
        if (isRefresh) {
            adapter.setNewData(leaves);
        } else {
            adapter.addData(leaves);
        }
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex = pageIndex + 1;
                isRefresh = false;
                requestLeaveList(oldPeopleId, pageIndex + "");

            }
        });

    }

    /**
     * 设置日期显示
     */
    private void initDatePicker() {
        // The picker opens at today and allows dates from 1 January 1960 to ten years ahead;
        // Calendar months are zero-based, hence the minus one and the 0 for January.
        Calendar startDate = Calendar.getInstance();
        startDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay());
        Calendar endDate = Calendar.getInstance();
        endDate.set(1960, 0, 1);
        Calendar futureDate = Calendar.getInstance();
        futureDate.set(DateUtils.getCurrentYear() + 10, DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay());
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Reads selectedLeave, actionCode and leavePosition, which onLeaveUpdated stores
                // before opening the picker. They are handed to the submit callback, which passes
                // them to onLeaveSubmitted when the request succeeds.
                try {
                    // Only the end time changes; every other field is sent as stored in
                    // selectedLeave.
                    selectedLeave.setEndTime(DateUtils.formatDateTime(date));
                    NurseApi2.updateAskForLeave(selectedLeave.getOldPeopleId(), selectedLeave.getTypeId(),
                            selectedLeave.getStartTime(), selectedLeave.getEndTime(),
                            selectedLeave.getReason(), selectedLeave.getKinsfolks(),
                            selectedLeave.getRemark(), selectedLeave.getId(), selectedLeave.getAccompany(),
                            dataPresenter.leaveSubmitCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dataPresenter.leaveSubmitCallback.setPendingLeave(actionCode, selectedLeave, leavePosition);
            }
        }).setDate(startDate)
                .setRangDate(endDate, futureDate)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier((float) 1.6)
                .isCenterLabel(false)
                .setCancelText(getResources().getString(R.string.oldpeople_select_time))
                .setSubmitText(getResources().getString(R.string.oldpeople_ensure))
                .setCancelColor(getResources().getColor(R.color.nurse_theme_color))
                .setSubmitColor(getResources().getColor(R.color.nurse_theme_color)).build();
    }

    /**
     * Replaces the row at leavePosition with leaveData by removing it and inserting at the same
     * index; any exception from the adapter is swallowed.
     */
    @Override
    public void onLeaveSubmitted(int position, LeaveData leaveData, int leavePosition) {
        try {
            adapter.removeAt(leavePosition);
            adapter.addData(leavePosition, leaveData);
            adapter.notifyItemChanged(leavePosition);
        } catch (Exception e) {
        }
    }

    @Override
    public void onLeaveTypesLoaded(ArrayList<SelectAskForLeaveTypeRsp.SelectAskForLeaveTypeData> leaveTypes) {
    }

    /**
     * Removes the deleted row; once no rows remain, the empty view replaces the list.
     */
    @Override
    public void onLeaveDeleted(int position) {
        adapter.removeAt(position);
        adapter.notifyItemChanged(position);
        if (adapter != null && adapter.getItemCount() == 0) {
            rl_search_empty.setVisibility(View.VISIBLE);
            rv_leave_list.setVisibility(View.GONE);
        }
    }

    /**
     * The refresh spinner is stopped first, whatever the outcome. A null or empty result shows the
     * empty view on a refresh, and ends load-more on a later page.
     */
    @Override
    public void onLeaveInfoLoaded(SelectAskForLeaveByOldPeopleIdRsp.SelectAskForLeaveByOldPeopleIdInfoData data) {
        onLeaveLoaded();
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            rl_search_empty.setVisibility(View.VISIBLE);
            rv_leave_list.setVisibility(View.GONE);
            return;
        }
        rl_search_empty.setVisibility(View.GONE);
        rv_leave_list.setVisibility(View.VISIBLE);
        boolean isLastPage = data.isLastPage();

        // On refresh, showLeaveList replaces the data. A later page is appended instead.
        // isLastPage chooses which adapter.getLoadMoreModule() call follows.
        if (isRefresh) {
            showLeaveList(data.getList());
            if (isLastPage) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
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

    /**
     * The row's position is handed to the delete callback, which removes the row through
     * onLeaveDeleted when the request succeeds.
     */
    @Override
    public void onLeaveSaved(String leaveId, int position) {
        try {
            leavePresenter.leaveDeleteCallback.setLeaveId(position);
            NurseApi2.deleteLeave(leaveId, leavePresenter.leaveDeleteCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onKinsfolkLoaded(ArrayList<SelectKinsfolkData> kinsfolks) {
    }

    @Override
    public void onLeaveLoaded() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Action 2 keeps the row for the date picker's callback and shows the picker. Any other action
     * opens LeaveDataActivity with the action, row and position as extras under request code 209;
     * onActivityResult only calls super, and the list is reloaded when onResume runs on return.
     */
    @Override
    public void onLeaveUpdated(int actionCode, int leavePosition, LeaveData selectedLeave) {
        // 2：修改结束时间，弹出日期选择
        if (actionCode == 2) {
            this.actionCode = actionCode;
            this.leavePosition = leavePosition;
            this.selectedLeave = selectedLeave;
            if (datePicker != null) {
                datePicker.show();
            }
        } else {
            Intent i = new Intent(LeaveActivity.this, LeaveDataActivity.class);
            i.putExtra("leave", actionCode);
            i.putExtra("leave_data", selectedLeave);
            i.putExtra("leave_data_position", leavePosition);
            startActivityForResult(i, 209);
        }
    }

    /**
     * Does nothing without an old-person id; otherwise resets to a replacing load of page 1.
     */
    public void reloadFirstPage() {
        if (oldPeopleId == null || oldPeopleId.equals("")) {
            return;
        }
        queryLeave.setOldPeopleId(oldPeopleId);
        isRefresh = true;
        pageIndex = 1;
        requestLeaveList(oldPeopleId, pageIndex + "");
    }

    /**
     * pageIndex arrives as a string already; pageSize comes from the base class.
     */
    public void requestLeaveList(String oldPeopleId, String pageIndex) {
        try {
            NurseApi2.selectAskForLeaveByOldPeopleId(oldPeopleId, pageIndex + "", pageSize + "",
                    leavePresenter.leaveByOldPeopleIdCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, getResources().getString(R.string.my_leave_title), 0);
        titleRightView.setVisibility(View.GONE);
        rl_search_empty.setVisibility(View.GONE);

        leavePresenter = new OldPeopleLeaveLoader(this, this);
        dataPresenter = new LeaveRequester(this, this);

        adapter = new LeaveAdapter(this, this, R.layout.list_item_leave, null);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv_leave_list.setLayoutManager(llm);
        rv_leave_list.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.nurse_theme_light));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        initDatePicker();

        // The id is read here, but the first request waits for onResume, which runs after
        // onCreate.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                oldPeopleId = bundle.getString("oldpeopleid");
                currentOldPeopleId = oldPeopleId;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.leave_activity;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Posts the reload to this thread's queue with a 1 ms delay instead of running it inside
        // the refresh callback; it then resets to a replacing load of page 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageIndex = 1;
                requestLeaveList(oldPeopleId, pageIndex + "");
            }
        }, 1);
    }

    @Override
    public String getPageName() {

        return "leaveTheUserList";
    }

    @Override
    protected void onResume() {
        // Reloads page 1 every time the screen returns, including after LeaveDataActivity closes.
        super.onResume();
        reloadFirstPage();
    }

}
