/*
 * Shows one reminder record passed on from the scan screen: user, building and room, content,
 * creation time, and a status image for processed or unprocessed. Pressing the confirm button
 * sends the record's id through SimpleRequester. The activity is the BaseCallback handed to that
 * requester.
 */
package com.dalsatec.android.swipe.nurseing.ui.remind;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.BaseCallback;
import app.nursing.request.SimpleRequester;
import app.util.StringUtils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicineRecord;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

public class TurnoverRemindActivity  extends Base1Activity implements BaseCallback {

    @BindView(R.id.rehab_user_info) TextView mRemindPeople;
    @BindView(R.id.remind_content) TextView mRemindContext;
    @BindView(R.id.remind_time) TextView mRemindTime;
    @BindView(R.id.result_edit) EditText mResultContext;
    @BindView(R.id.rehab_image) ImageView mRemindStatusImage;

    private SimpleRequester presenter;
    /**
     * Read once from the "remindalarm_data" extra; the screen is filled from it only in onCreate.
     */
    private RehabMedicineRecord record;

    /**
     * The first line is built as name, two spaces, the left label, then building#room and the
     * right label; for example, building 3 and room 201 become "3#201". An empty content or time
     * keeps the layout's default text, and a state other than the two known values leaves the
     * image unchanged.
     */
    private void fillRecordInfo() {
        if (record != null) {
            StringBuilder info = new StringBuilder();

            info.append(record.getUserName() + "  " + getResources().getString(R.string.remindalarm_l));
            info.append(record.getBuildingNo() + "#" + record.getRoomNo() + getResources().getString(R.string.remindalarm_r));
            mRemindPeople.setText(info.toString());

            if (!StringUtils.isEmpty(record.getContent())) {
                mRemindContext.setText(record.getContent());
            }

            if (!StringUtils.isEmpty(record.getCreateTime())) {
                mRemindTime.setText(record.getCreateTime());
            }

            if (!StringUtils.isEmpty(record.getState())) {
                if ("PROCESSED".equals(record.getState())) {
                    mRemindStatusImage.setImageResource(2131624008);
                } else if ("UNPROCESSED".equals(record.getState())) {
                    mRemindStatusImage.setImageResource(2131624010);
                }
            }
        }
    }

    @OnClick({R.id.rl_confirm})
    public void rl_confirm(View v) {
        showProgressDialog();

        if ((record != null) && !StringUtils.isEmpty(record.getId())) {
            presenter.fetchData(record.getId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleBar(1, getResources().getString(R.string.remind_inspect_title), 0);
        titleRightView.setVisibility(View.GONE);

        // Also copies the record's user id into the inherited userId field.
        record = (RehabMedicineRecord) getIntent().getSerializableExtra("remindalarm_data");
        if (record != null) {
            userId = record.getUserId();
        }

        presenter = new SimpleRequester(this, this);

        // Called after the presenter is created, and only here, so the screen shows the record as
        // it was when passed in.
        fillRecordInfo();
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
        return R.layout.activity_turnover_remind;
    }

    @Override
    public String getPageName() {
        return "rehabTurnoverRecordInfo";
    }
}
