/*
 * Shows one inspection reminder record passed in the intent and lets the user submit a result for
 * it. onCreate reads the record, creates the DeleteHelper with this activity as its callback, and
 * fills the person, content, time and state views. Tapping confirm shows a progress dialog and
 * sends the record id with the typed text through cancelOrder. The outcome returns through
 * BaseCallback.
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

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicineRecord;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import app.nursing.request.DeleteHelper;

import app.util.StringUtils;

public class InspectionRemindActivity extends Base1Activity implements BaseCallback {

    @BindView(R.id.remind_people)
    TextView mRemindPeople;

    @BindView(R.id.remind_type_imgv)
    ImageView mRemindStatusImage;

    @BindView(R.id.remind_context)
    TextView mRemindContext;

    @BindView(R.id.remind_time)
    TextView mRemindTime;

    @BindView(R.id.nurse_record_context)
    EditText mResultContext;

    private DeleteHelper presenter;
    /**
     * Deserialised from the remindalarm_data extra. If it is null, every view keeps its layout
     * defaults and confirm sends nothing.
     */
    private RehabMedicineRecord remindRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(1, getResources().getString(R.string.myselfwatchremind), 0);
        titleRightView.setVisibility(View.GONE);
        remindRecord = (RehabMedicineRecord) getIntent().getSerializableExtra("remindalarm_data");
        presenter = new DeleteHelper(this, this);
        fillRecordDetails();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_remind_layout;
    }

    @Override
    public String getPageName() {
        return "rehabInspectionRecordInfo";
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.rl_confirm)
    public void rl_confirm(View view) {
        showProgressDialog();
        // Read even when the box is empty, in which case an empty string is sent as the second
        // argument.
        String context = mResultContext.getText().toString();
        // The request goes out only when a record exists and its id is non-empty.
        if (remindRecord != null && !StringUtils.isEmpty(remindRecord.getId())) {
            presenter.cancelOrder(remindRecord.getId(), context);
        }
    }

    private void fillRecordDetails() {
        if (remindRecord != null) {
            // Sets the userId field inherited from Base1Activity. This class doesn't read it
            // itself.
            userId = remindRecord.getUserId();
            // With building 3 and room 205 this gives the name, two spaces, the floor label,
            // "3#205", then the center label. A null field prints as "null" through string
            // concatenation.
            mRemindPeople.setText(remindRecord.getUserName() + "  " + getResources().getString(R.string.floor)
                    + remindRecord.getBuildingNo() + "#" + remindRecord.getRoomNo() + getResources().getString(R.string.center));

            String content = remindRecord.getContent();
            if (!StringUtils.isEmpty(content)) {
                mRemindContext.setText(content);
            }

            String createTime = remindRecord.getCreateTime();
            if (!StringUtils.isEmpty(createTime)) {
                mRemindTime.setText(createTime);
            }
            String state = remindRecord.getState();

            if (!StringUtils.isEmpty(state)) {
                // Only PROCESSED and UNPROCESSED change the icon. Any other state, or an empty
                // one, leaves the layout's default image.
                if ("PROCESSED".equals(state)) {
                    mRemindStatusImage.setImageResource(R.mipmap.icon_remind_processed);
                } else if ("UNPROCESSED".equals(state)) {
                    mRemindStatusImage.setImageResource(R.mipmap.icon_remind_unprocessed);
                }
            }
        }
    }
}
