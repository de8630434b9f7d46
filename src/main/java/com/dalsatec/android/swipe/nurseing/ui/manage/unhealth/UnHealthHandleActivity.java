/*
 * Shows a handling-opinion form for one abnormal-health record and submits it through
 * SubmitReportLoader. The user's role from UserManager picks the layout in initView: a nurse gets
 * one text box, a doctor gets two. Intent extras supply the record and its existing results. A
 * result written by the current user is kept in abnormalResult, and initView runs again to prefill
 * the boxes. The title's right action reads both boxes and sends them with the record id and the
 * current user's ids.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import app.callback.MaxLengthInputFilter;
import app.callback.ConnectionCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.AbnormalResult;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.UnHealthDetailsData;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.Unhealth;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import java.util.ArrayList;

import session.UserManager;

import app.util.StringUtils;

import app.presenter5.SubmitReportLoader;

@Deprecated
public class UnHealthHandleActivity extends Base1Activity implements ConnectionCallback {

    @BindView(R.id.item_create_rl0)
    RelativeLayout mItemCreateRl0;
    @BindView(R.id.tv_item0_tip)
    TextView mTvItem0Tip;
    @BindView(R.id.item_handle0)
    EditText mItemHandle0;
    /**
     * Row for the second box; initView shows it only for doctors and hides it for nurses.
     */
    @BindView(R.id.item_create_rl1)
    RelativeLayout mItemCreateRl1;
    @BindView(R.id.tv_item1_tip)
    TextView mTvItem1Tip;
    @BindView(R.id.item_handle1)
    EditText mItemHandle1;


    private SubmitReportLoader presenter;
    private Unhealth unhealth;
    private UnHealthDetailsData detailsData;
    /**
     * Result the current user wrote earlier, found in onCreate; while null, initView fills no
     * text.
     */
    private AbnormalResult abnormalResult;
    /**
     * Role read once in onCreate; initView compares it with "NURSE" and "DOCTOR".
     */
    private String userRole;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unhealth_handle;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.unhealth_handle), R.layout.view_menu_switch);
        titleRightView.setVisibility(View.GONE);
        presenter = new SubmitReportLoader(this, this);
        userRole = UserManager.getInstance().getUserType();
        // First call sets labels and visibility from the role alone; abnormalResult is still null
        // here, so no text is filled yet.
        initView();
        unhealth = (Unhealth) getIntent().getSerializableExtra("unhealth_data");
        // If the "unhealth_data" extra is missing, unhealth is null and the call throws. The
        // exception is only printed and userId, which this class does not declare, keeps its
        // value.
        try {
            userId = unhealth.getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        detailsData = (UnHealthDetailsData) getIntent().getSerializableExtra("unhealth_handle_data");
        if (detailsData != null) {
            ArrayList<AbnormalResult> results = detailsData.getResults();
            if (results != null && results.size() > 0) {
                // Every result is checked without stopping at a match, so if the current user owns
                // several, the last one prefills the boxes.
                for (int i = 0; i < results.size(); i++) {
                    AbnormalResult abnormalResult = results.get(i);
                    if (abnormalResult != null) {
                        // Matches the result's userId against the logged-in user; results with an
                        // empty userId are skipped.
                        if (!StringUtils.isEmpty(abnormalResult.getUserId()) && abnormalResult.getUserId().equals(UserManager.getInstance().getUserId())) {
                            this.abnormalResult = abnormalResult;
                            initView();//再次，更新我的处理意见
                        }
                    }
                }
            }
        }
        mItemHandle0.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Caps each box at the handle_edt_max integer resource. Because the filters are set after
        // initView has filled the boxes, prefilled text is not cut to that limit.
        mItemHandle0.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.handle_edt_max), this)});
        mItemHandle1.setMovementMethod(ScrollingMovementMethod.getInstance());
        mItemHandle1.setFilters(new InputFilter[]{new MaxLengthInputFilter(getResources().getInteger(R.integer.handle_edt_max), this)});

    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        String abnormalId = unhealth.getId();
        // Reads the role again from UserManager instead of using the field. For a nurse, the
        // second box is hidden and initView never fills it.
        String userRole = UserManager.getInstance().getUserType();
        String content = mItemHandle0.getText().toString();
        String result = mItemHandle1.getText().toString();
        String userId = UserManager.getInstance().getUserId();
        String orgId = UserManager.getInstance().getOrgId();
        presenter.submitRecord(abnormalId, userRole, content, result, userId, orgId);
    }

    /**
     * Sets labels, hints and row visibility by role, then copies non-empty content and result from
     * abnormalResult into the boxes. An empty saved string leaves a box as it is. A role other
     * than NURSE or DOCTOR, or an empty role, leaves the layout as inflated.
     */
    public void initView() {
        if (!StringUtils.isEmpty(userRole)) {
            if (userRole.equals("NURSE")) {
                mTvItem0Tip.setText(getResources().getString(R.string.unhealth_handle0_nurse));
                mItemHandle0.setHint(getResources().getString(R.string.unhealth_handle0_hint_nurse));
                mItemCreateRl0.setVisibility(View.VISIBLE);
                mItemCreateRl1.setVisibility(View.GONE);
                if (abnormalResult != null) {
                    if (!StringUtils.isEmpty(abnormalResult.getContent())) {
                        mItemHandle0.setText(abnormalResult.getContent());
                    }
                }
            } else if (userRole.equals("DOCTOR")) {
                mTvItem0Tip.setText(getResources().getString(R.string.unhealth_handle0_doctor));
                mItemHandle0.setHint(getResources().getString(R.string.unhealth_handle0_hint_doctor));
                mTvItem1Tip.setText(getResources().getString(R.string.unhealth_handle1));
                mItemHandle1.setHint(getResources().getString(R.string.unhealth_handle1_hint));
                mItemCreateRl0.setVisibility(View.VISIBLE);
                mItemCreateRl1.setVisibility(View.VISIBLE);
                if (abnormalResult != null) {
                    if (!StringUtils.isEmpty(abnormalResult.getContent())) {
                        mItemHandle0.setText(abnormalResult.getContent());
                    }
                    if (!StringUtils.isEmpty(abnormalResult.getResult())) {
                        mItemHandle1.setText(abnormalResult.getResult());
                    }
                }
            }
        }
    }


}
