/*
 * Fragment showing a person's reminder settings: a general warning, turnover and inspection
 * reminders, and a medicine list. Two sources fill it. Each onResume runs onRefresh, which asks
 * RehabRequester for the warning switches and the medicines, and the host pushes OldMessageData
 * through showMessageData. The rows open edit screens and pass along the last data received, so
 * those screens get whatever had loaded before the tap. Which rows and sections are shown depends
 * on the host's permissions and on the user's org type.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;
import com.dalsatec.android.swipe.nurseing.entity.hospital.WarningSwitch;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.medicine.MedicationPlanActivity;

import java.util.ArrayList;

import app.nursing.request.RehabRequester;

import session.UserManager;

import app.util.DateUtils;
import app.util.StringUtils;

import app.view.RehabView;

/**
 * 个人信息-》提醒
 */

public class RemindFragment extends BaseFragment implements RehabView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.person_message_is)
    TextView person_message_is;
    @BindView(R.id.person_message_time_start)
    TextView person_message_time_start;
    @BindView(R.id.person_message_time_end)
    TextView person_message_time_end;
    @BindView(R.id.person_message_time)
    TextView person_message_time;
    @BindView(R.id.person_message_is0)
    TextView person_message_is0;//翻身提醒开关
    @BindView(R.id.person_message_time_start0)
    TextView person_message_time_start0;//翻身开始时间
    @BindView(R.id.person_message_time_end0)
    TextView person_message_time_end0;//翻身结束时间
    @BindView(R.id.person_message_time0)
    TextView person_message_time0;//翻身提醒时间间隔
    @BindView(R.id.person_message_is_2)
    TextView person_message_is2;//巡视提醒开关
    @BindView(R.id.person_message_time_start_2)
    TextView person_message_time_start2;//巡视提醒时间开始
    @BindView(R.id.person_message_time_end_2)
    TextView person_message_time_end2;//巡视提醒时间结束
    @BindView(R.id.person_message_time_2)
    TextView person_message_time2;//巡视提醒时间间隔
    @BindView(R.id.person_message_is_3)
    TextView person_message_is3;//用药提醒开关
    /**
     * Row that opens the general reminder editor; its visibility follows the basic information
     * permissions.
     */
    @BindView(R.id.person_message_l3)
    LinearLayout person_message_l3;
    @BindView(R.id.person_message_l8)
    LinearLayout person_message_l8;//巡视提醒
    @BindView(R.id.person_message_l6)
    LinearLayout person_message_l6;//翻身提醒
    @BindView(R.id.person_message_l5)
    LinearLayout person_message_l5;//用药提醒
    /**
     * These three sections are shown only for the REHAB org type.
     */
    @BindView(R.id.ll_inspection_reminder)
    LinearLayout mLlInspectionReminder;
    @BindView(R.id.ll_Turnover_reminder)
    LinearLayout mLlTurnoverReminder;
    @BindView(R.id.ll_medicine)
    LinearLayout mLlMedicine;
    @BindView(R.id.medicine_type)
    TextView medicine_type;


    /**
     * Last data given to showMessageData; it is null until then and is passed as is to the general
     * reminder editor.
     */
    private OldMessageData oldMessageData;
    /**
     * Last non-null switches from showWarningSwitch, passed to the medicine, turnover and
     * inspection editors; it is null if a row is tapped before the first load.
     */
    private WarningSwitch warningSwitch;
    /**
     * Person shown, set by the one-argument constructor or restored from the arguments.
     */
    private String oldPeopleId;
    /**
     * Created in onViewCreated; onRefresh uses it without a null check.
     */
    private RehabRequester presenter;


    /**
     * No-argument constructor for the system to re-create the fragment; the id then comes back
     * through handleArguments.
     */
    public RemindFragment() {
    }

    public RemindFragment(String oldPeopleid) {
        this.oldPeopleId = oldPeopleid;
        // Kept in the arguments too, so a fragment that the system makes again keeps its person.
        Bundle args = new Bundle();
        args.putString("oldpeopleid", oldPeopleid);
        setArguments(args);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        // Reads the same key that the one-argument constructor writes.
        oldPeopleId = arguments.getString("oldpeopleid");
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.activity_oldmessage_remind;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        presenter=new RehabRequester(context,this);
        updateVisibility();
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void updateVisibility() {
        // Each row is shown only when the host grants the matching module and action. The cast
        // means the host must be a Base3Activity.
        if (((Base3Activity) context).hasPermission(Base3Activity.BASIC_INFORMATION, Base3Activity.ACTION_EDIT)) {
            person_message_l3.setVisibility(View.VISIBLE);
        } else {
            person_message_l3.setVisibility(View.GONE);
        }
        if (((Base3Activity) context).hasPermission(Base3Activity.BASIC_INFORMATION, Base3Activity.ACTION_ADD)) {
            person_message_l3.setVisibility(View.VISIBLE);
        } else {
            person_message_l3.setVisibility(View.GONE);
        }
        if (((Base3Activity) context).hasPermission(Base3Activity.REHAB_INSPECTION_RECORD, Base3Activity.ACTION_EDIT)) {
            person_message_l8.setVisibility(View.VISIBLE);
        } else {
            person_message_l8.setVisibility(View.GONE);
        }

        if (((Base3Activity) context).hasPermission(Base3Activity.REHAB_TURNOVER_RECORD, Base3Activity.ACTION_EDIT)) {
            person_message_l6.setVisibility(View.VISIBLE);
        } else {
            person_message_l6.setVisibility(View.GONE);
        }

        if (((Base3Activity) context).hasPermission(Base3Activity.MEDICINE_RECORD, Base3Activity.ACTION_VIEW)) {
            person_message_l5.setVisibility(View.VISIBLE);
        } else {
            person_message_l5.setVisibility(View.GONE);
        }

        // The sections show only when the org type equals REHAB exactly; an empty or any other
        // type hides them, whatever the row permissions.
        String orgType = UserManager.getInstance().getOrgType();
        if (!StringUtils.isEmpty(orgType)&&orgType.equals("REHAB")) {
            mLlMedicine.setVisibility(View.VISIBLE);
            mLlTurnoverReminder.setVisibility(View.VISIBLE);
            mLlInspectionReminder.setVisibility(View.VISIBLE);
        } else {
            mLlMedicine.setVisibility(View.GONE);
            mLlTurnoverReminder.setVisibility(View.GONE);
            mLlInspectionReminder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWarningSwitch(WarningSwitch switchData) {
        if (switchData != null) {
            // Each field below is set only when its value is non-empty, so an empty value leaves
            // the text already shown.
            warningSwitch = switchData;
            if (!StringUtils.isEmpty(warningSwitch.getMedicineSwitch())) {
                // Only the exact value ON reads as open; any other non-empty value, such as OFF or
                // on, reads as closed.
                person_message_is3.setText(warningSwitch.getMedicineSwitch().equals("ON") ? getResources().getString(R.string.old_message_open) :
                        getResources().getString(R.string.old_message_close));
            }
            if (!StringUtils.isEmpty(warningSwitch.getTurnoverSwitch())) {
                person_message_is0.setText(warningSwitch.getTurnoverSwitch().equals("ON") ? getResources().getString(R.string.old_message_open) :
                        getResources().getString(R.string.old_message_close));
            }
            if (!StringUtils.isEmpty(warningSwitch.getTurnoverBeginTime())) {
                // Turnover and inspection times and intervals are shown as received, with no
                // formatting.
                person_message_time_start0.setText(warningSwitch.getTurnoverBeginTime());
            }
            if (!StringUtils.isEmpty(warningSwitch.getTurnoverEndTime())) {
                person_message_time_end0.setText(warningSwitch.getTurnoverEndTime());
            }
            if (!StringUtils.isEmpty(warningSwitch.getTurnoverIntervalDuration())) {
                person_message_time0.setText(warningSwitch.getTurnoverIntervalDuration());
            }
            if (!StringUtils.isEmpty(warningSwitch.getInspectionSwitch())) {
                person_message_is2.setText(warningSwitch.getInspectionSwitch().equals("ON") ? getResources().getString(R.string.old_message_open) :
                        getResources().getString(R.string.old_message_close));
            }
            if (!StringUtils.isEmpty(warningSwitch.getInspectionBeginTime())) {
                person_message_time_start2.setText(warningSwitch.getInspectionBeginTime());
            }
            if (!StringUtils.isEmpty(warningSwitch.getInspectionEndTime())) {
                person_message_time_end2.setText(warningSwitch.getInspectionEndTime());
            }
            if (!StringUtils.isEmpty(warningSwitch.getInspectionIntervalDuration())) {
                person_message_time2.setText(warningSwitch.getInspectionIntervalDuration());
            }
        }
    }

    @Override
    public void hideRefreshing() {
        // Guards against a call made when the layout is not bound.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Posted with a 1 ms delay, so both requests run on a later pass of the main loop rather
        // than inside the refresh callback; each passes the person id and the current user's org
        // id.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getWarningSwitch(oldPeopleId, UserManager.getInstance().getOrgId());
                presenter.getRehabMedicine(oldPeopleId,UserManager.getInstance().getOrgId());
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume reloads the settings after a return from any of the edit
        // screens.
        onRefresh();
    }

    @OnClick({R.id.person_message_l3})
    public void person_message_l3(View v) {
        Intent intent = new Intent(context, OldMessageupdat3Activity.class);
        // Each editor gets its own remind_type value: remind_type0 here, remind_type2 for turnover
        // and remind_type3 for inspection.
        intent.putExtra("remind_type", "remind_type0");
        intent.putExtra("message", oldMessageData);
        startActivity(intent);
    }

    @OnClick({R.id.person_message_l5})
    public void person_message_l5(View v) {
        Intent intent = new Intent(context, MedicationPlanActivity.class);
        // The medicine plan screen receives the person id, the org id and the current switches.
        intent.putExtra("oldpeopleid", oldPeopleId);
        intent.putExtra("orgid",  UserManager.getInstance().getOrgId());
        intent.putExtra("warningswitch_data", warningSwitch);
        startActivity(intent);
    }


    @OnClick({R.id.person_message_l6})
    public void person_message_l6(View v) {
        Intent intent = new Intent(context, UpdateRemindTurnOverActivity.class);
        intent.putExtra("remind_type", "remind_type2");
        intent.putExtra("warningswitch_data", warningSwitch);
        startActivity(intent);
    }

    @OnClick({R.id.person_message_l8})
    public void person_message_l8(View v) {
        Intent intent = new Intent(context, UpdateRemindInspectionActivity.class);
        intent.putExtra("remind_type", "remind_type3");
        intent.putExtra("warningswitch_data", warningSwitch);
        startActivity(intent);
    }

    public void showMessageData(OldMessageData data) {
        if (data != null) {
            oldMessageData = data;
            if (null != oldMessageData.getWarning()) {
                if (!StringUtils.isEmpty(oldMessageData.getWarning().getWarnSwitch())) {
                    // This switch uses the value OPEN, not ON as in showWarningSwitch; any other
                    // non-empty value reads as closed.
                    person_message_is.setText(oldMessageData.getWarning().getWarnSwitch().equals("OPEN") ? getResources().getString(R.string.old_message_open) :
                            getResources().getString(R.string.old_message_close));
                }
                // Begin and end times are cut to hour and minute by DateUtils.toHourMinute and set
                // only when that gives a non-empty result.
                String startTime = DateUtils.toHourMinute(oldMessageData.getWarning().getWarnBeginTime());
                if (!StringUtils.isEmpty(DateUtils.toHourMinute(startTime))) {
                    person_message_time_start.setText(startTime);
                }
                String endTime = DateUtils.toHourMinute(oldMessageData.getWarning().getWarnEndTime());
                if (!StringUtils.isEmpty(endTime)) {
                    person_message_time_end.setText(endTime);
                }
                if (!StringUtils.isEmpty(oldMessageData.getWarning().getWarnIntervalDuration())) {
                    person_message_time.setText(oldMessageData.getWarning().getWarnIntervalDuration());
                }
            }
        }
    }

    @Override
    public void showMedicines(ArrayList<RehabMedicine> data) {
        // A null or empty list leaves the previous text in place.
        if (null != data && data.size() > 0) {
            String name = "";
            // Names are joined with a comma and a space, skipping null entries and empty names: A,
            // null, empty, B gives "A, B". If every name is empty, the text becomes an empty
            // string.
            for (int i = 0; i < data.size(); i++) {
                RehabMedicine rehabMedicine = data.get(i);
                if (rehabMedicine != null) {
                    if (!StringUtils.isEmpty(rehabMedicine.getName())) {
                        if (!StringUtils.isEmpty(name)) {
                            name = name + ", " + rehabMedicine.getName();
                        } else {
                            name = rehabMedicine.getName();
                        }
                    }
                }
            }
            medicine_type.setText(name);
        }
    }
}
