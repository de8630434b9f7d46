/*
 * Shows the first page of work statistics as labelled counts. Once its view is created, the
 * fragment makes a StatisticsLoader with itself as the callback and asks it for figures on every
 * resume. onStatisticsLoaded then writes each figure after its localized label into one of ten
 * text views. Views and loader belong to this fragment alone, so this page requests its data
 * independently of the job-info page.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.work;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.callback.StatisticsCallback;
import app.presenter5.StatisticsLoader;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.GetStatisticsRsp;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

public class WorkBaseInfoFragment extends BaseFragment implements StatisticsCallback {

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_work_base_info;
    }

    @BindView(R.id.tv_baseinfo1_1)
    TextView tv_baseinfo1_1;
    @BindView(R.id.tv_baseinfo1_2)
    TextView tv_baseinfo1_2;
    @BindView(R.id.tv_baseinfo1_3)
    TextView tv_baseinfo1_3;

    @BindView(R.id.tv_baseinfo2_1)
    TextView tv_baseinfo2_1;

    @BindView(R.id.tv_baseinfo3_1)
    TextView tv_baseinfo3_1;

    @BindView(R.id.tv_baseinfo4_1)
    TextView tv_baseinfo4_1;
    @BindView(R.id.tv_baseinfo4_2)
    TextView tv_baseinfo4_2;

    @BindView(R.id.tv_baseinfo5_1)
    TextView tv_baseinfo5_1;

    @BindView(R.id.tv_baseinfo6_1)
    TextView tv_baseinfo6_1;
    @BindView(R.id.tv_baseinfo7_1)
    TextView tv_baseinfo7_1;

    /**
     * Set in onViewCreated and used in onResume, so the view must exist before the first resume or
     * this is null there.
     */
    private StatisticsLoader presenter;
    @Override
    public void onStatisticsLoaded(GetStatisticsRsp.StatisticsRspData statisticsRsp) {
        // A null response leaves whatever the views already show.
        if(statisticsRsp != null){
            // Each text is label plus value by string concatenation, e.g. a label of "Members: "
            // and a user count of 12 gives "Members: 12".
            tv_baseinfo1_1.setText(getResources().getString(R.string.workbaseinfo_vip_num)+statisticsRsp.getUserNum());
            tv_baseinfo1_2.setText(getResources().getString(R.string.workbaseinfo_vip_live)+statisticsRsp.getCheckInToday());
            tv_baseinfo1_3.setText(getResources().getString(R.string.workbaseinfo_vip_leave)+statisticsRsp.getCheckOutToday());

            tv_baseinfo2_1.setText(getResources().getString(R.string.workbaseinfo_day_num)+statisticsRsp.getDailyReport());

            tv_baseinfo3_1.setText(getResources().getString(R.string.workbaseinfo_event_addnum)+ statisticsRsp.getIncident());

            tv_baseinfo4_1.setText(getResources().getString(R.string.workbaseinfo_activity_addnum)+statisticsRsp.getActivity());
            tv_baseinfo4_2.setText(getResources().getString(R.string.workbaseinfo_activity_peoplenum)+statisticsRsp.getUserActivity());

            tv_baseinfo5_1.setText(getResources().getString(R.string.workbaseinfo_leave_num)+statisticsRsp.getLeave());

            tv_baseinfo6_1.setText(getResources().getString(R.string.workbaseinfo_treatment_num)+statisticsRsp.getTreatment());
            tv_baseinfo7_1.setText(getResources().getString(R.string.workbaseinfo_caseinfo_addnum)+statisticsRsp.getClinicalHistory());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume of the fragment, so each one issues a new request.
        presenter.requestStatistics();
    }

    @Override
    protected void onViewCreated(final View view) {
        super.onViewCreated(view);
        presenter = new StatisticsLoader(context, this);
    }

}
