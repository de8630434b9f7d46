/*
 * Records one kind of measurement for one resident and charts that resident's history; the "type"
 * extra picks blood pressure (two inputs), blood glucose or weight (only the second input).
 * onCreate sets up the labels and chart part for the type, asks JalneVoPresenter for history, and
 * prepares a local broadcast filter. While the screen is resumed, a measurement broadcast for this
 * resident fills the inputs and supplies a record id. submit checks and range-tests the input,
 * sends a JalneVoReq, and a success reloads the history so the chart shows the new value.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.broadcast.LocalBroadcastHelper;
import app.jalnevo.JalneVoPresenter;
import app.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.network.RealBaseReq;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.UserIdOrgIdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.JalneVoReq;
import com.dalsatec.android.swipe.nurseing.entity.JiGuangData;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.BloodLineChartPart;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.BloodLineChartPart2;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.JalneVoData;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.WeightLineChartPart;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.almevik.ArchiveLineChartFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.roomview.JalneVoView;

import util.ToastUtils;

public class JalneVoDataActivity extends NewBaseActivity implements JalneVoView {
    @BindView(R.id.part1)
    ConstraintLayout part1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.dw2)
    TextView dw2;
    @BindView(R.id.dw1)
    TextView dw1;
    @BindView(R.id.content1)
    EditText content1;
    @BindView(R.id.content2)
    EditText content2;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Read from the "type" extra with a default of -1; with -1 no branch in onCreate, showJalneVo
     * or submit matches.
     */
    private int type;
    private String recordUserId;
    private String oldPeopleId;
    /**
     * Null until a matching measurement broadcast arrives; then sent with the next submit.
     */
    private String recordId;
    private String orgId;
    /**
     * Created with the activity; onCreate sets its chart part before adding it to the container.
     */
    private ArchiveLineChartFragment chartFragment = new ArchiveLineChartFragment();
    private JalneVoPresenter dataPresenter;
    private IntentFilter receiverFilter;
    private LocalBroadcastHelper receiverHelper = new LocalBroadcastHelper();
    /**
     * Broadcasts for other residents are ignored; Objects.equals lets a null id on either side be
     * compared. Blood pressure fills systolic into content1 and diastolic into content2, glucose
     * fills content2, and weight only records the id. Setting the text runs the text watchers,
     * which update the submit background.
     */
    private BroadcastReceiver measureReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            JiGuangData data = (JiGuangData) intent.getSerializableExtra("content");
            String userId = data.getUserId();
            if (!Objects.equals(userId, oldPeopleId)) {
                return;
            }
            recordId = data.getId();
            switch (type) {
                case 0:
                    content1.setText(data.getSbp());
                    content2.setText(data.getDbp());
                    break;
                case 1:
                    content2.setText(data.getLevel());
                    break;
                case 2:
                    break;
            }
        }
    };

    /**
     * Bounds are inclusive. Blood pressure 120/80 passes, systolic 310 fails the first test, and
     * diastolic 160 fails the second. Glucose is a float, so "5.6" passes. Weight uses parseInt,
     * so "65.5" throws and gets the conversion message. Unknown types return true. Only blood
     * pressure reads text1.
     */
    private boolean checkRange(String text1, String text2) {
        try {
            if (type == 0) {
                Integer sgyVal = Integer.parseInt(text1);
                Integer dgyVal = Integer.parseInt(text2);
                if (sgyVal >= 30 && sgyVal <= 300) {
                } else {
                    ToastUtils.show("收缩压范围为30～300");
                    return false;
                }
                if (dgyVal >= 30 && dgyVal <= 150) {
                } else {
                    ToastUtils.show("舒张压范围为30～150");
                    return false;
                }
            } else if (type == 1) {
                Float xtVal = Float.parseFloat(text2);
                if (xtVal.compareTo(new Float(0)) >= 0 && xtVal.compareTo(new Float(40)) <= 0) {
                } else {
                    ToastUtils.show("血糖范围为0～40");
                    return false;
                }
            } else if (type == 2) {
                Integer weightVal = Integer.parseInt(text2);
                if (weightVal >= 30 && weightVal <= 300) {
                } else {
                    ToastUtils.show("体重范围为30～300");
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            ToastUtils.show("数据转换异常");
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * The action must match the one the measurement broadcast is sent with, or measureReceiver
     * never fires.
     */
    private void initReceiverFilter() {
        this.receiverFilter = new IntentFilter();
        this.receiverFilter.addAction("broadcast_message_measure");
    }

    /**
     * The submit background switches to bg_login once the required inputs are non-empty and back
     * to bg_data_input_un otherwise; it does not block clicks, since submit checks again. The
     * content1 watcher acts only for blood pressure.
     */
    private void bindTextWatchers() {
        content1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (type == 0) {
                    if (!StringUtils.isEmpty(editable.toString().trim()) && !StringUtils.isEmpty(content2.getText().toString().trim())) {
                        submit.setBackgroundResource(R.drawable.bg_login);
                    } else {
                        submit.setBackgroundResource(R.drawable.bg_data_input_un);
                    }
                }
            }
        });
        content2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (type == 0) {
                    if (!StringUtils.isEmpty(editable.toString().trim()) && !StringUtils.isEmpty(content1.getText().toString().trim())) {
                        submit.setBackgroundResource(R.drawable.bg_login);
                    } else {
                        submit.setBackgroundResource(R.drawable.bg_data_input_un);
                    }
                } else {
                    if (type == 1) {
                        try {
                            String temp = editable.toString();
                            // 小数点后最多保留一位
                            content2.removeTextChangedListener(this);
                            if (temp.contains(".")) {
                                if (temp.length() - 1 - temp.indexOf(".") > 1) {
                                    String s = temp.substring(0, temp.indexOf(".") + 2);
                                    editable.replace(0, editable.length(), s.trim());
                                }
                            }
                            content2.addTextChangedListener(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Glucose and weight need only content2 to be filled.
                    if (!StringUtils.isEmpty(editable.toString().trim())) {
                        submit.setBackgroundResource(R.drawable.bg_login);
                    } else {
                        submit.setBackgroundResource(R.drawable.bg_data_input_un);
                    }
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return "heathDataRecord";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_data_health_room;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getIntent().getStringExtra("activity_title"), 0);
        titleBarDivider.setVisibility(View.GONE);

        // The four extras come from JalneVoActivity; oldPeopleId also filters broadcasts and is
        // the pageKey.
        type = getIntent().getIntExtra("type", -1);
        oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        pageKey = oldPeopleId;
        recordUserId = getIntent().getStringExtra("recorduserid");
        orgId = getIntent().getStringExtra("orgid");

        // Blood pressure keeps both rows. Glucose and weight hide the first row and relabel the
        // second with their unit, and only glucose allows a decimal point.
        switch (type) {
            case 0:
                chartFragment.withChartPart(new BloodLineChartPart());
                break;
            case 1:
                chartFragment.withChartPart(new BloodLineChartPart2());
                part1.setVisibility(View.GONE);
                title2.setText("血糖");
                dw2.setText(" mmol/L");
                content2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 2:
                chartFragment.withChartPart(new WeightLineChartPart());
                part1.setVisibility(View.GONE);
                title2.setText("体重");
                dw2.setText(" kg");
                break;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is attached empty; showJalneVo draws the chart when history arrives.
        transaction.replace(R.id.state_container, chartFragment);
        transaction.commit();

        //获取数据
        dataPresenter = new JalneVoPresenter(this, this);
        // The request body is the string form of UserIdOrgIdReq; onSuccess sends the same request
        // again.
        String dataReq = new UserIdOrgIdReq(oldPeopleId, orgId).toString();
        dataPresenter.loadJalneVo(dataReq);

        //实时测量
        initReceiverFilter();

        //设置监听
        bindTextWatchers();

    }

    @Override
    public void onNetworkError(String message) {
        ToastUtils.show("网络异常");
    }

    @SuppressLint("NewApi")
    @Override
    public void showJalneVo(JalneVoData data) {
        // X labels count from 1, one per value, so three readings give "1", "2", "3". For blood
        // pressure, the systolic list sets the count and both lists are drawn in one dual chart.
        List<String> xVals = new ArrayList<>();
        int labelNumber = 0;
        switch (type) {
            case 0:
                List<String> systolicList = data.getSystolicPressureList();
                for (String value : systolicList) {
                    labelNumber++;
                    xVals.add(String.valueOf(labelNumber));
                }
                chartFragment.showDualChart(xVals, data.getSystolicPressureList(), data.getDiastolicPressureList());
                break;
            case 1:
                List<String> glucoseList = data.getBloodGlucoseList();
                for (String value : glucoseList) {
                    labelNumber++;
                    xVals.add(String.valueOf(labelNumber));
                }
                chartFragment.showChart(xVals, data.getBloodGlucoseList(), null, null, null);
                break;
            case 2:
                List<String> weightList = data.getWeightList();
                for (String value : weightList) {
                    labelNumber++;
                    xVals.add(String.valueOf(labelNumber));
                }
                chartFragment.showChartParsed(xVals, data.getWeightList(), null, null, null);
                break;
        }
    }

    @Override
    public void onSuccess(String content, String extra) {
        // Reloading history after a save makes the chart include the new record; the inputs are
        // left as they are.
        ToastUtils.show(extra);
        String dataReq = new UserIdOrgIdReq(oldPeopleId, orgId).toString();
        dataPresenter.loadJalneVo(dataReq);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The receiver is unregistered here and registered again in onResume, so broadcasts are
        // handled only while the screen is resumed.
        hideKeyboard();
        if (measureReceiver != null) {
            receiverHelper.unregister(getApplicationContext());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // receiverFilter is set in onCreate, which runs before the first onResume.
        if (measureReceiver != null && receiverFilter != null) {
            receiverHelper.register(getApplicationContext(), receiverFilter, measureReceiver);
        }
    }

    @Override
    public void onFailure(String content, String extra) {
        // Only the server's message is shown; inputs stay for another try.
        ToastUtils.show(extra);
    }

    /**
     * Each type fills only its own value slots in JalneVoReq and leaves the rest null. recordId
     * stays null unless a measurement broadcast for this resident has arrived. checkRange runs
     * only after the required fields are known to be non-empty.
     */
    @OnClick({R.id.submit})
    public void submit() {
        // The trimmed text is used both for checks and for the request.
        String text1 = content1.getText().toString().trim();
        String text2 = content2.getText().toString().trim();
        RealBaseReq req = null;
        switch (type) {
            case 0:
                if (StringUtils.isEmpty(text1)) {
                    ToastUtils.show(title1.getText().toString() + "不能为空");
                    return;
                } else if (StringUtils.isEmpty(text2)) {
                    ToastUtils.show(title2.getText().toString() + "不能为空");
                    return;
                } else if (checkRange(text1, text2)) {
                } else {
                    return;
                }
                // Systolic from content1 and diastolic from content2 go in the fourth and fifth
                // value slots.
                req = new JalneVoReq(recordId, null, null, text1, text2, oldPeopleId, recordUserId);
                break;
            case 1:
                if (StringUtils.isEmpty(text2)) {
                    ToastUtils.show(title2.getText().toString() + "不能为空");
                    return;
                } else if (checkRange(text1, text2)) {
                } else {
                    return;
                }
                req = new JalneVoReq(recordId, text2, null, null, null, oldPeopleId, recordUserId);
                break;
            case 2:
                if (StringUtils.isEmpty(text2)) {
                    ToastUtils.show(title2.getText().toString() + "不能为空");
                    return;
                } else if (checkRange(text1, text2)) {
                } else {
                    return;
                }
                req = new JalneVoReq(recordId, null, text2, null, null, oldPeopleId, recordUserId);
                break;
        }

        // Any exception while building or sending the update is printed and dropped, with no
        // message to the user.
        try {
            dataPresenter.updateJalneVo(req.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onSubmitSuccess(String message) {

    }
}
