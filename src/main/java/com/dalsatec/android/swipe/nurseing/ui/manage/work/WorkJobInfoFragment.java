/*
 * Shows the second page of work statistics: inspection, health-exam and abnormality figures, each
 * written after its localized label. It follows the same cycle as the base-info page. A
 * StatisticsLoader is created in onViewCreated with this fragment as callback, a request goes out
 * on every resume, and onStatisticsLoaded fills the text views. Its view ids share names with the
 * other page but are bound against its own layout, fragment_work_job_info.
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

public class WorkJobInfoFragment extends BaseFragment implements StatisticsCallback {

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_work_job_info;
    }

    @BindView(R.id.tv_baseinfo1_1)
    TextView tv_baseinfo1_1;
    @BindView(R.id.tv_baseinfo1_2)
    TextView tv_baseinfo1_2;
    @BindView(R.id.tv_baseinfo1_3)
    TextView tv_baseinfo1_3;
    @BindView(R.id.tv_baseinfo1_4)
    TextView tv_baseinfo1_4;

    @BindView(R.id.tv_baseinfo2_1)
    TextView tv_baseinfo2_1;
    @BindView(R.id.tv_baseinfo2_2)
    TextView tv_baseinfo2_2;

    @BindView(R.id.tv_baseinfo3_1)
    TextView tv_baseinfo3_1;
    @BindView(R.id.tv_baseinfo3_2)
    TextView tv_baseinfo3_2;
    @BindView(R.id.tv_baseinfo3_3)
    TextView tv_baseinfo3_3;
    @BindView(R.id.tv_baseinfo3_4)
    TextView tv_baseinfo3_4;
    @BindView(R.id.tv_baseinfo3_5)
    TextView tv_baseinfo3_5;
    @BindView(R.id.tv_baseinfo3_6)
    TextView tv_baseinfo3_6;
    @BindView(R.id.tv_baseinfo3_7)
    TextView tv_baseinfo3_7;

    @BindView(R.id.tv_baseinfo4_1)
    TextView tv_baseinfo4_1;

    /**
     * Created in onViewCreated; onResume dereferences it, so the view must be created before the
     * first resume.
     */
    private StatisticsLoader presenter;
    @Override
    public void onStatisticsLoaded(GetStatisticsRsp.StatisticsRspData statisticsRsp) {
        // With a null response none of the views change.
        if(statisticsRsp != null){
            // Row 1 holds inspections and missed inspections, the latter also split into morning
            // and afternoon counts.
            tv_baseinfo1_1.setText(getResources().getString(R.string.workjobinfo_inspection_num)+statisticsRsp.getInspection());
            tv_baseinfo1_2.setText(getResources().getString(R.string.workjobinfo_uninspection_num)+statisticsRsp.getMissingInspection());
            tv_baseinfo1_3.setText(getResources().getString(R.string.workjobinfo_uninspection_num_am)+statisticsRsp.getMissingInspectionMorning());
            tv_baseinfo1_4.setText(getResources().getString(R.string.workjobinfo_uninspection_num_pm)+statisticsRsp.getMissingInspectionAfternoon());

            // Row 2 holds health exams done and missed.
            tv_baseinfo2_1.setText(getResources().getString(R.string.workjobinfo_health_inspectionnum)+statisticsRsp.getHealthExam());
            tv_baseinfo2_2.setText(getResources().getString(R.string.workjobinfo_health_uninspectionnum)+statisticsRsp.getMissingHealthExam());

            // Row 3 holds abnormal results overall, by class 1 to 3, with and without feedback,
            // and the feedback time; each text is label followed by value, so a label "Class 1: "
            // and a value of 4 read "Class 1: 4".
            tv_baseinfo3_1.setText(getResources().getString(R.string.workjobinfo_unhealth_num)+statisticsRsp.getAbnormal());
            tv_baseinfo3_2.setText(getResources().getString(R.string.workjobinfo_unhealth_1)+statisticsRsp.getAbnormalClass1());
            tv_baseinfo3_3.setText(getResources().getString(R.string.workjobinfo_unhealth_2)+statisticsRsp.getAbnormalClass2());
            tv_baseinfo3_4.setText(getResources().getString(R.string.workjobinfo_unhealth_3)+statisticsRsp.getAbnormalClass3());
            tv_baseinfo3_5.setText(getResources().getString(R.string.workjobinfo_unhealth_do)+statisticsRsp.getAbnormalFeedback());
            tv_baseinfo3_6.setText(getResources().getString(R.string.workjobinfo_unhealth_notdo)+statisticsRsp.getAbnormalNoFeedback());
            tv_baseinfo3_7.setText(getResources().getString(R.string.workjobinfo_unhealth_dotime)+statisticsRsp.getAbnormalFeedbackTime());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume issues a new request through the loader.
        presenter.requestStatistics();
    }

    @Override
    protected void onViewCreated(final View view) {
        super.onViewCreated(view);
        presenter = new StatisticsLoader(context, this);
    }

}
