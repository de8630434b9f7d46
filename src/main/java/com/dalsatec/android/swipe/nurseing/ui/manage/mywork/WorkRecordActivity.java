/*
 * Edits and submits the user's daily work report through a WorkReportPresenter. On creation the
 * presenter is asked to load the report, and submitWorkReport receives a report bean that fills
 * the text box and remembers its id. On submit, the trimmed text is sent as a request without an
 * id through loadReportDetail when no id is known, and with the id through submitWorkReport
 * otherwise. The title's right action opens the report history.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.mywork;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.data.workreport.WorkReportBean;
import com.dalsatec.android.swipe.nurseing.data.workreport.WorkReportReq;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.yalantis.ucrop.R;

import java.util.Optional;

import workreport.presenter.WorkReportPresenter;

import workreport.WorkReportView;

import app.util.StringUtils;
import util.ToastUtils;

public class WorkRecordActivity extends NewBaseActivity implements WorkReportView {
    /**
     * Set only from the bean given to submitWorkReport; it decides which presenter call
     * onClickSubmit makes.
     */
    private String reportId;

    @BindView(R.id.content)
    EditText content;
    private WorkReportPresenter presenter;

    /**
     * Stands in when submitWorkReport gets a null bean, so the text box and reportId are filled
     * from a fresh bean instead.
     */
    private static WorkReportBean createEmptyReport() {
        return new WorkReportBean();
    }

    @Override
    public void onNetworkError(String msg) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    protected void onTitleRightClicked() {
        Intent intent = new Intent(this, WorkRecordHistoryActivity.class);
        startActivity(intent);
    }


    @Override
    public void onSubmitSuccess(String id, String text) {
        ToastUtils.showToast(text);
        finish();
    }

    @OnClick(R.id.submit)
    public void onClickSubmit() {
        // The text is trimmed first, so input made only of spaces counts as empty and is refused
        // with a toast.
        String rep = content.getText().toString().trim();
        if (StringUtils.isEmpty(rep)) {
            ToastUtils.showToast("日报内容不能为空");
            return;
        }
        // When no id is known, the request carries only the text; otherwise it carries the id as
        // well, and each is sent as a string.
        if (StringUtils.isEmpty(reportId)) {
            presenter.loadReportDetail(new WorkReportReq(null, null, null, null, rep).toString());
        } else {
            presenter.submitWorkReport(new WorkReportReq(reportId, null, null, null, rep).toString());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.work_report_title), R.layout.layout_title_right_02c2);
        titleExtraView.setVisibility(View.GONE);
        setTitleRightView(
                0,
                false,
                R.string.work_report_title_right,
                getResources().getColor(2131099731),
                true
        );
        // The presenter must exist before loadWorkReport, and onClickSubmit relies on it being set
        // here.
        presenter = new WorkReportPresenter(this, this);
        presenter.loadWorkReport();
    }

    public void onWarning(String msg) {

    }

    @Override
    public void onSubmitError(String code, String msg) {
        ToastUtils.showToast(msg);
    }

    @SuppressLint("NewApi")
    @Override
    public void submitWorkReport(WorkReportBean bean) {
        // Optional needs API 24, which is why the NewApi warning is suppressed on this method.
        WorkReportBean report = Optional.ofNullable(bean).orElseGet(WorkRecordActivity::createEmptyReport);
        this.content.setText(report.getContent());
        this.reportId = report.getId();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_work_record;
    }

    @Override
    public String getPageName() {
        return "dayReport";
    }
}
