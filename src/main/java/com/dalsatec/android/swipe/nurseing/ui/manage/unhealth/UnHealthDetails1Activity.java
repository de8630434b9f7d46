/*
 * Shows one abnormal-health report. onCreate reads the serialized Unhealth passed under the
 * "message" extra, sets up the list of readers, and asks NurseApi2 for the report details by id.
 * DetailsCallBack shows the loading indicator when the request starts and hides it when the
 * request ends. On success it hands the payload to showDetails, which fills the text fields,
 * colours the class label and replaces the reader list. Both the answer button and the title-right
 * action open UnHealthAnswerActivity with the report id under "id", and the header text depends on
 * whether the user's organisation type is "HOME".
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.NurseApi2;

import app.callback.ViewStateCallback;

import app.util.StringUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.ReadPersonAdapter;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnHealthDetailsRsp;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.BodyAbnormalReportById;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.Unhealth;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import session.UserManager;

/**
 * 异常体征详情
 */
@Deprecated
public class UnHealthDetails1Activity extends Base1Activity implements ViewStateCallback {

    @BindView(R.id.unhealth_t1)
    TextView unhealth_t1;
    @BindView(R.id.unhealth_t2)
    TextView unhealth_t2;
    @BindView(R.id.unhealth_t3)
    TextView unhealth_t3;
    @BindView(R.id.unhealth_t4)
    TextView unhealth_t4;
    @BindView(R.id.unhealth_t5)
    TextView unhealth_t5;
    @BindView(R.id.tv_unhealth_desc)
    TextView tv_unhealth_desc;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_healthclass)
    TextView tv_healthclass;

    private String sourceType;
    /**
     * Report summary taken from the launching Intent. Only its id is used here, for the detail
     * request and for the answer screen.
     */
    private Unhealth unhealth;
    /**
     * Adapter for the read-state list. It is created with no data in onCreate and refilled by
     * showDetails.
     */
    private ReadPersonAdapter readPersonAdapter;
    private DetailsCallBack detailsCallBack;
    private boolean loaded = false;

    /**
     * Opens the answer screen with the same "id" extra that onTitleRightClicked() passes.
     */
    @OnClick(R.id.btn_unhealth_answer)
    public void btn_unhealth_answer() {
        startActivity(new Intent(this, UnHealthAnswerActivity.class).putExtra("id", unhealth.getId()));
    }

    /**
     * Any exception thrown while building or sending the request is printed and swallowed, and the
     * views keep their inflated content.
     */
    private void loadDetail() {
        try {
            NurseApi2.getUnHealthDetails(unhealth.getId(), detailsCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDetails(BodyAbnormalReportById details) {
        // A null payload leaves every view unchanged.
        if (details != null) {
            unhealth_t1.setText(details.getAbnormalDate());
            unhealth_t2.setText(details.getUserName());
            // Building and room are joined with '#', so building "3" and room "201" show as
            // "3#201".
            unhealth_t3.setText(details.getBuildingNo() + "#" + details.getRoomNo());
            unhealth_t4.setText(details.getAbnormalName());
            unhealth_t5.setText(details.getClinicalHistories());

            String abnormalClass = details.getAbnormalClass();
            // Class codes "1", "2" and "3" each select a label string and a colour. An empty or
            // unrecognised code leaves tv_healthclass as it was.
            if (!StringUtils.isEmpty(abnormalClass)) {
                if (abnormalClass.equals("1")) {
                    tv_healthclass.setText(getResources().getString(R.string.health_situation_nomarl));
                    tv_healthclass.setTextColor(getResources().getColor(R.color.red));
                } else if (abnormalClass.equals("2")) {
                    tv_healthclass.setText(getResources().getString(R.string.health_situation_normal));
                    tv_healthclass.setTextColor(getResources().getColor(R.color.color_FF9D25));
                } else if (abnormalClass.equals("3")) {
                    tv_healthclass.setText(getResources().getString(R.string.health_situation_irrelevant));
                    tv_healthclass.setTextColor(getResources().getColor(R.color.color_FF9E26));
                }
            }

            // The reader list is replaced only when the payload carries one, so a null list keeps
            // the rows already shown.
            if (details.getReadStateList() != null) {
                readPersonAdapter.setNewData(details.getReadStateList());
                readPersonAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * An inner class, so its callbacks can reach the activity's views, loading indicator and
     * toast.
     */
    public class DetailsCallBack extends BaseCallBack<UnHealthDetailsRsp> {

        public DetailsCallBack(Class type) {
            super(type);
        }

        @Override
        public void onSuccess(Response<UnHealthDetailsRsp> response) {
            // A result code of 1000 is treated as success. Any other code shows the server's
            // message as a toast, and a null response or body is ignored without feedback.
            if (response != null && response.body() != null && response.body().getResult().intValue() == 1000) {
                UnHealthDetails1Activity.this.showDetails(response.body().getData());
            } else if (response != null && response.body() != null) {
                UnHealthDetails1Activity.this.showToast(response.body().getMessage());
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Hides the loading indicator that onStart showed, once the request has ended.
            UnHealthDetails1Activity.this.hideLoading();
        }

        @Override
        public void onStart(Request<UnHealthDetailsRsp, ? extends Request> request) {
            super.onStart(request);
            showLoading();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle(1, getResources().getString(R.string.unhealth_details1), 0);
        // The title-right view is hidden here, which leaves btn_unhealth_answer as the visible way
        // to open the answer screen.
        titleRightView.setVisibility(View.GONE);
        // The caller must put an Unhealth under "message", because loadDetail and both answer
        // actions read its id.
        unhealth = (Unhealth) getIntent().getSerializableExtra("message");
        detailsCallBack = new DetailsCallBack(UnHealthDetailsRsp.class);
        loadDetail();
        // Starts with null data; showDetails supplies the rows when the response arrives.
        readPersonAdapter = new ReadPersonAdapter(this, this, R.layout.item_read_person, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(readPersonAdapter);

        //表头描述区分机构
        sourceType = UserManager.getInstance().getOrgType();
        // An organisation type of "HOME" gets one header text, and any other or empty type gets
        // the alternative text.
        if (!StringUtils.isEmpty(sourceType) && sourceType.equals("HOME")) {
            tv_unhealth_desc.setText(getResources().getString(R.string.unhealth_details));
        } else {
            tv_unhealth_desc.setText(getResources().getString(R.string.unhealth_details2));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_un_health_detail;
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // Uses the same target and extra as btn_unhealth_answer.
        startActivity(new Intent(this, UnHealthAnswerActivity.class).putExtra("id", unhealth.getId()));
    }
}
