/*
 * Drives one health-measurement screen whose type, 0 to 3, picks the result layout, the BLE setup
 * and the upload body. The host supplies the type and mode through initArguments. onViewCreated
 * inflates the type's layout into a ViewStub, and initView builds the scanner, the device
 * controller and the upload presenter. The connect button toggles scanning and release through
 * reconnectDevice. The device reports back through setConnectState and the show* callbacks, which
 * fill the result views and, 500 ms later, either enable submit or warn once that a reading
 * belongs to another type. Lifecycle events reach the scanner in PHASE_INIT and the controller in
 * PHASE_UNBOND.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.measure;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.measure.MeasureActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ble.control.BleDeviceController;
import app.ble.control.BleScanner;

import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

import measure.MeasureView;

import app.callback5.ErrorAwareCallback;

import app.upload.UploadPresenter;

public class MeasureFragment extends BaseFragment implements ErrorAwareCallback, MeasureView {

    /**
     * updateDeviceStatus stores these values in state, and showSystolicPressure reads them back.
     * State 0, the disconnected status, has no named constant.
     */
    private static final int STATE_SCANNING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_SERVICE_ON = 3;
    private static final int STATE_SERVICE_OFF = 4;
    /**
     * PHASE_INIT sends resume, pause, activity results and permission results to the scanner.
     * PHASE_UNBOND sends stop and destroy to the controller. phase is public, and onViewCreated
     * resets it to PHASE_INIT.
     */
    private static final int PHASE_INIT = 0;
    private static final int PHASE_UNBOND = 1;
    @BindView(R.id.bt_connectdevice)
    Button mConnectDevice;
    @BindView(R.id.device_connect_status)
    ImageView mDeviceConnectStatus;
    @BindView(R.id.device_status_tip)
    TextView mDeviceStatusTip;
    @BindView(R.id.bt_submitdata)
    Button mBtnSubmitData;
    private MeasureActivity activity;
    private int measureType;
    /**
     * Holds the last value passed to updateDeviceStatus while the context was set.
     */
    private int state;
    private String mode;
    private UploadPresenter submitter;
    private BleScanner deviceConnector;
    private BleDeviceController measureController;
    /**
     * Set in onViewCreated when mode equals "two", ignoring case. When it is true, submitting
     * requires a checked button in serviceTimingGroup.
     */
    private boolean isTwoPhase;
    private View stubView;
    RadioGroup serviceTimingGroup;

    /**
     * onViewCreated looks up only the current type's result views, so the others stay null. Each
     * paired String holds the last reading accepted for that view and feeds canSubmit and the
     * upload body.
     */
    TextView systolicView;
    String systolicValue;
    TextView diastolicView;
    String diastolicValue;
    TextView heartRateView;
    String heartRateValue;

    TextView resultView1;
    String resultValue1;

    TextView resultView2;
    String resultValue2;

    TextView resultView3;
    String resultValue3;

    RadioGroup choiceRadioGroup;

    public int phase = PHASE_INIT;
    /**
     * Set to true by setConnectState(0) or an "EE" systolic reading, and to false by
     * setConnectState(1). reconnectDevice releases the device when it is true and scans when it is
     * false. setConnectState locks the activity's tabs while it is true.
     */
    private boolean deviceError = false;

    /**
     * Maps measureType 0 to 3 to its own result layout. Any other type yields 0.
     */
    private int getMeasureLayoutId() {
        int layoutId = 0;

        switch (measureType) {
            case 0:
                layoutId = R.layout.layout_measure_type_0;
                break;
            case 1:
                layoutId = R.layout.layout_measure_type_1;
                break;
            case 2:
                layoutId = R.layout.layout_measure_type_2;
                break;
            case 3:
                layoutId = R.layout.layout_measure_type_3;
                break;
        }
        return layoutId;
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_measure;
    }

    /**
     * One pair is shared by every show* callback. pendingValue is the newest reading, and
     * lastValue is the last reading a mismatch dialog was shown for. The delayed runnables read
     * pendingValue when they run, so several readings within 500 ms are all judged by the latest
     * one. A dialog appears once per distinct value, and because lastValue starts empty, the first
     * non-empty mismatched reading shows one.
     */
    private String pendingValue = "";
    private String lastValue = "";

    @Override
    public void onNetworkError(String message) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void showHeartRateValue(String value) {
        if (context == null) {
            return;
        }
        // Empty readings and the placeholder string are ignored, so a value already on screen is
        // kept. Unlike the other callbacks, this one has no tab check and no delayed warning.
        if (!StringUtils.isEmpty(value)) {
            if (heartRateView == null) return;
            if (value.equals(context.getResources().getString(R.string.smartmeasure_null))) {
                return;
            }
            heartRateValue = value;
            heartRateView.setText(value + "\n" + context.getResources().getString(R.string.smartmeasure_hearthart));
            heartRateView.setTextColor(this.getResources().getColor(2131100146));
        }
    }

    @Override
    public void showSystolicPressure(String value) {
        if (context == null) {
            return;
        }

        // An "EE" reading sets deviceError, so reconnectDevice takes its release branch. That
        // branch calls setConnectState(1), which clears deviceError again and unlocks the tabs.
        if ("EE".equals(value)) {
            ToastUtils.showToast(getResources().getString(R.string.health_measure_error));
            deviceError = true;
            reconnectDevice();
            return;
        }

        // The reading is dropped unless this fragment's type is the activity's selected tab.
        if (measureType != ((MeasureActivity)getActivity()).getSelectedTabId()) {
            return;
        }

        // Example: on a type 1 fragment that is the selected tab, systolic "120" becomes
        // pendingValue. After 500 ms, type 1 differs from 0 and "120" differs from lastValue "",
        // so the dialog shows buildMessage(1, 0) and lastValue becomes "120". A repeated "120"
        // shows nothing.
        pendingValue = value;

        // Warn once when a value arrives for another measure type than the shown one
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (context == null) {
                    return;
                }
                if (measureType != 0 && !pendingValue.equals(lastValue)) {
                    lastValue = pendingValue;

                    ((BaseActivity)context).showSingleButtonDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming the dialog closes the controller, and setConnectState(1)
                            // puts the button and status back to disconnected.
                            if (measureController != null) {
                                measureController.close();
                                setConnectState(1);
                            }
                            ((BaseActivity)context).dismissPopup();
                        }

                    }, buildMessage(measureType, 0), "", true);
                }
            }
        }, 500);

        // While the status is STATE_SERVICE_ON, the value is stored but all three views show the
        // placeholder. Only at STATE_SERVICE_OFF is it displayed with its label. In any other
        // state it is neither stored nor shown. Checking only systolicView is enough, because
        // onViewCreated sets all three views together for type 0.
        if (!StringUtils.isEmpty(value) && systolicView != null
                && !value.equals(context.getResources().getString(R.string.smartmeasure_null))) {
            if (state == STATE_SERVICE_ON) {
                systolicValue = value;
                systolicView.setText(context.getResources().getString(R.string.smartmeasure_null));
                systolicView.setTextColor(this.getResources().getColor(2131100113));

                heartRateView.setText(context.getResources().getString(R.string.smartmeasure_null));
                heartRateView.setTextColor(this.getResources().getColor(2131100113));

                diastolicView.setText(context.getResources().getString(R.string.smartmeasure_null));
                diastolicView.setTextColor(this.getResources().getColor(2131100113));
            } else if (state == STATE_SERVICE_OFF) {
                systolicValue = value;
                systolicView.setText(value + "\n" + context.getResources().getString(R.string.smartmeasure_presureed));
                systolicView.setTextColor(this.getResources().getColor(2131100146));
            }
        }
        Logger.logInfo("setSystolicPressure " + state);
    }

    @Override
    public void showDiastolicPressure(String value) {
        if (context == null) {
            return;
        }
        // There is no selected-tab check here, so with a context set, every diastolic reading
        // replaces pendingValue.
        pendingValue = value;

        // new Handler() binds to the calling thread's Looper, so this callback has to arrive on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (measureType != 0 && context != null) {
                    if (!pendingValue.equals(lastValue)) {
                        lastValue = pendingValue;

                        ((BaseActivity)context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setConnectState(1);
                                }
                                ((BaseActivity)context).dismissPopup();
                            }

                        }, buildMessage(measureType, 0), "", true);
                    }

                    return;
                }

                // Once the reading has settled, a matching type, here 0, enables submit directly
                // without consulting canSubmit.
                if (mBtnSubmitData != null) {
                    mBtnSubmitData.setEnabled(true);
                    mBtnSubmitData.setBackgroundResource(2131230872);
                }
            }
        }, 500);

        if (!StringUtils.isEmpty(value)) {
            if (diastolicView == null) return;
            // The placeholder string is skipped so it does not overwrite a displayed reading.
            if (value.equals(context.getResources().getString(R.string.smartmeasure_null))) {
                return;
            }

            diastolicValue = value;
            diastolicView.setText(value + "\n" + context.getResources().getString(R.string.smartmeasure_presureed));
            diastolicView.setTextColor(this.getResources().getColor(2131100146));
        }
    }

    @Override
    public void showValueOne(String value) {
        if (context == null) {
            return;
        }

        if (measureType != ((MeasureActivity)getActivity()).getSelectedTabId()) {
            return;
        }

        pendingValue = value;

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // These readings belong to type 1. Any other type gets the dialog from
                // buildMessage(measureType, 1) and leaves the submit button unchanged.
                if (measureType != 1 && context != null) {
                    if (!pendingValue.equals(lastValue)) {
                        lastValue = pendingValue;

                        ((BaseActivity)context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setConnectState(1);
                                }
                                ((BaseActivity)context).dismissPopup();
                            }

                        }, buildMessage(measureType, 1), "", true);
                    }

                    return;
                }

                if (mBtnSubmitData != null) {
                    mBtnSubmitData.setEnabled(true);
                    mBtnSubmitData.setBackgroundResource(2131230872);
                }
            }
        }, 500);

        // Unlike the pressure callbacks, this one stores any non-empty value, including the
        // placeholder string.
        if (!StringUtils.isEmpty(value)) {
            if (resultView1 == null) return;

            resultValue1 = value;
            resultView1.setText(value + "\n" + context.getResources().getString(R.string.smartmeasure_bloodsugar));
        }
    }

    @Override
    public void showValueTwo(String value) {
        if (context == null) {
            return;
        }

        if (measureType != ((MeasureActivity)getActivity()).getSelectedTabId()) {
            return;
        }

        pendingValue = value;

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // These readings belong to type 2. A mismatched type is warned with
                // buildMessage(measureType, 2).
                if (measureType != 2 && context != null) {
                    if (!pendingValue.equals(lastValue)) {
                        lastValue = pendingValue;

                        ((BaseActivity)context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setConnectState(1);
                                }
                                ((BaseActivity)context).dismissPopup();
                            }

                        }, buildMessage(measureType, 2), "", true);
                    }

                    return;
                }

                if (mBtnSubmitData != null) {
                    mBtnSubmitData.setEnabled(true);
                    mBtnSubmitData.setBackgroundResource(2131230872);
                }
            }
        }, 500);

        if (!StringUtils.isEmpty(value)) {
            if (resultView2 == null) return;

            resultValue2 = value;
            resultView2.setText(value + "\n" + context.getResources().getString(R.string.smartmeasure_uricacid));
        }
    }

    @Override
    public void showValueThree(String value) {
        if (context == null) {
            return;
        }

        if (measureType != ((MeasureActivity)getActivity()).getSelectedTabId()) {
            return;
        }

        pendingValue = value;

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // These readings belong to type 3. A mismatched type is warned with
                // buildMessage(measureType, 3).
                if (measureType != 3 && context != null) {
                    if (!pendingValue.equals(lastValue)) {
                        lastValue = pendingValue;

                        ((BaseActivity)context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setConnectState(1);
                                }
                                ((BaseActivity)context).dismissPopup();
                            }

                        }, buildMessage(measureType, 3), "", true);
                    }

                    return;
                }

                if (mBtnSubmitData != null) {
                    mBtnSubmitData.setEnabled(true);
                    mBtnSubmitData.setBackgroundResource(2131230872);
                }
            }
        }, 500);

        if (!StringUtils.isEmpty(value)) {
            if (resultView3 == null) return;

            resultValue3 = value;
            resultView3.setText(value + "\n" + context.getResources().getString(R.string.smartmeasure_cholesterol));
        }
    }

    @Override
    public void onTip(final String message) {

    }

    @Override
    public void onTip2(final String message) {

    }

    @Override
    public void onWarning(String title, final String message) {
        ToastUtils.showToast(message);
    }

    /**
     * Finishes the host activity given to initArguments. If none was given, it does nothing.
     */
    @Override
    public void onError() {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * When deviceError is false, this starts the controller service and scanning and shows the
     * scanning status. When it is true, it releases the controller and resets to disconnected.
     * Either way, it then syncs the submit button with canSubmit, so for types 1 to 3 the button
     * ends up disabled.
     */
    public void reconnectDevice() {
        if (!deviceError) {
            measureController.startService();
            deviceConnector.startScan();
            updateDeviceStatus(STATE_SCANNING);
        } else {
            measureController.release();
            setConnectState(1);
        }

        if (!canSubmit()) {
            mBtnSubmitData.setEnabled(false);
            mBtnSubmitData.setBackgroundResource(2131230879);
        } else {
            mBtnSubmitData.setEnabled(true);
            mBtnSubmitData.setBackgroundResource(2131230872);
        }
    }

    /**
     * Returns before storing anything when context is null. States 0 to 2 set both the tip text
     * and the status icon. States 3 and 4 change only the tip and keep the earlier icon. Other
     * values are stored but change nothing on screen.
     */
    public void updateDeviceStatus(int deviceState) {
        if (context == null) return;
        state = deviceState;
        if (deviceState == 0) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.smartmeasure_device_disconnect));
            mDeviceStatusTip.setVisibility(View.VISIBLE);

            mDeviceConnectStatus.setImageResource(2131231152);
            mDeviceConnectStatus.setVisibility(View.VISIBLE);
        } else if (deviceState == STATE_SCANNING) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.smartmeasure_device_connecting));
            mDeviceStatusTip.setVisibility(View.VISIBLE);

            mDeviceConnectStatus.setImageResource(2131231153);
            mDeviceConnectStatus.setVisibility(View.VISIBLE);
        } else if (deviceState == STATE_PAUSED) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.smartmeasure_device_connectwait));
            mDeviceStatusTip.setVisibility(View.VISIBLE);

            mDeviceConnectStatus.setImageResource(2131231154);
            mDeviceConnectStatus.setVisibility(View.VISIBLE);
        } else if (deviceState == STATE_SERVICE_ON) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.smartmeasure_device_measure));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
        } else if (deviceState == STATE_SERVICE_OFF) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.smartmeasure_device_measure_end));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the children are disabled, so the group itself stays enabled.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    public void enableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Only type 0 can pass: it returns true when any of the systolic, diastolic or heart-rate
     * values is non-empty. Types 1 to 3 always get false, so only the delayed steps in
     * showValueOne, showValueTwo and showValueThree enable their submit button.
     */
    public boolean canSubmit() {
        if (measureType == 0) {
            if (!StringUtils.isEmpty(systolicValue) || !StringUtils.isEmpty(diastolicValue) || !StringUtils.isEmpty(heartRateValue)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins five string resources: a prefix, the current type's name, a linking string, the source
     * type's name and a suffix. Example: buildMessage(2, 1) gives smartmeasure_ui +
     * smartmeasure_ui2 + smartmeasure_measure + smartmeasure_ui1 + smartmeasure_equal_false. A
     * type outside 0 to 3 adds an empty segment, and a null context returns "".
     */
    public String buildMessage(int currentType, int sourceType) {
        if (context == null) return "";
        String current = "";
        String source = "";
        if (currentType == 0) {
            current = context.getResources().getString(R.string.smartmeasure_ui0);
        } else if (currentType == 1) {
            current = context.getResources().getString(R.string.smartmeasure_ui1);
        } else if (currentType == 2) {
            current = context.getResources().getString(R.string.smartmeasure_ui2);
        } else if (currentType == 3) {
            current = context.getResources().getString(R.string.smartmeasure_ui3);
        }

        if (sourceType == 0) {
            source = context.getResources().getString(R.string.smartmeasure_ui0);
        } else if (sourceType == 1) {
            source = context.getResources().getString(R.string.smartmeasure_ui1);
        } else if (sourceType == 2) {
            source = context.getResources().getString(R.string.smartmeasure_ui2);
        } else if (sourceType == 3) {
            source = context.getResources().getString(R.string.smartmeasure_ui3);
        }

        return context.getResources().getString(R.string.smartmeasure_ui) +
                current +
                context.getResources().getString(R.string.smartmeasure_measure) +
                source +
                context.getResources().getString(R.string.smartmeasure_equal_false);
    }

    @OnClick(R.id.bt_connectdevice)
    public void bt_connectdevice() {
        reconnectDevice();
    }

    @OnClick(R.id.bt_submitdata)
    public void bt_submitdata() {
        // In two-phase mode a choice has to be checked. An id of -1 means nothing is checked. The
        // second test rejects an id that stubView does not resolve to a checked RadioButton.
        if (isTwoPhase) {
            int checkedRadioButtonId = serviceTimingGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == -1) {
                ToastUtils.showToast("请选择该测量是服务前还是服务后");
                return;
            } else {
                RadioButton rb = stubView.findViewById(checkedRadioButtonId);
                if (rb == null || !rb.isChecked()) {
                    ToastUtils.showToast("请选择该测量是服务前还是服务后");
                    return;
                }
            }
        }

        // Type 0 builds a JSON body of its blood pressure, type 1 of its blood sugar, type 2 of its
        // uric acid and type 3 of its cholesterol, and a missing reading is sent as "". A
        // JSONException uploads an empty param.
        String param = "";
        if (measureType == 0) {
            try {
                param = new JSONObject()
                        .put("orgId", ((MeasureActivity) getActivity()).getOrgId())
                        .put("systolicPressure", systolicValue == null ? "" : systolicValue)
                        .put("diastolicPressure", diastolicValue == null ? "" : diastolicValue)
                        .put("heartRate", heartRateValue == null ? "" : heartRateValue)
                        .put("userId", ((MeasureActivity) getActivity()).getOldPeopleId())
                        .toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (measureType == 1) {
            try {
                param = new JSONObject()
                        .put("orgId", ((MeasureActivity) getActivity()).getOrgId())
                        .put("bloodGlucose", resultValue1 == null ? "" : resultValue1)
                        .put("userId", ((MeasureActivity) getActivity()).getOldPeopleId())
                        .toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (measureType == 2) {
            try {
                param = new JSONObject()
                        .put("orgId", ((MeasureActivity) getActivity()).getOrgId())
                        .put("uricAcid", resultValue2 == null ? "" : resultValue2)
                        .put("userId", ((MeasureActivity) getActivity()).getOldPeopleId())
                        .toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (measureType == 3) {
            try {
                param = new JSONObject()
                        .put("orgId", ((MeasureActivity) getActivity()).getOrgId())
                        .put("cholesterol", resultValue3 == null ? "" : resultValue3)
                        .put("userId", ((MeasureActivity) getActivity()).getOldPeopleId())
                        .toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A type outside 0 to 3 reaches this call with an empty param.
        submitter.upload(measureType, param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is closed only in PHASE_UNBOND. In PHASE_INIT, destroy leaves it alone.
        if (phase == PHASE_UNBOND) {
            measureController.close();
        }
    }

    /**
     * Performs the same sync as the end of reconnectDevice. refreshSubmitButton wraps it with a
     * null-context guard.
     */
    public void updateSubmitButton() {
        if (!canSubmit()) {
            mBtnSubmitData.setEnabled(false);
            mBtnSubmitData.setBackgroundResource(2131230879);
        } else {
            mBtnSubmitData.setEnabled(true);
            mBtnSubmitData.setBackgroundResource(2131230872);
        }
    }

    public void refreshSubmitButton() {
        if (context == null) {
            return;
        }
        updateSubmitButton();
    }

    /**
     * Returns no Handler. The show* callbacks create their own for the delayed steps.
     */
    @Override
    public Handler getHandler() {
        return null;
    }

    public void startMeasure(String name, String address) {
        measureController.connect(name, address);
    }

    /**
     * onViewCreated and initView read measureType and mode, so this call needs to come before
     * them. Otherwise type 0 applies, and a null mode makes the screen single-phase.
     */
    public void initArguments(int type, String mode, MeasureActivity activity) {
        this.measureType = type;
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * State 0 sets deviceError, relabels the connect button and disables the type 1 choices. State
     * 1 clears deviceError, restores the label, shows the disconnected status and re-enables the
     * choices. States 2 to 4 only update the status. In every case the tabs are then locked to
     * match deviceError, so other values just reapply the current lock.
     */
    @Override
    public void setConnectState(int state) {
        if (context == null) {
            return;
        }

        if (state == 0) {
            deviceError = true;
            mConnectDevice.setText(this.getResources().getString(R.string.smartmeasure_disconnect_device));
            if (measureType == 1) {
                disableRadioGroup(choiceRadioGroup);
            }
        } else if (state == 1) {
            deviceError = false;
            mConnectDevice.setText(this.getResources().getString(R.string.smartmeasure_connect_device));
            updateDeviceStatus(0);
            if (measureType == 1) {
                enableRadioGroup(choiceRadioGroup);
            }
        } else if (state == 2) {
            updateDeviceStatus(2);
        } else if (state == 3) {
            updateDeviceStatus(3);
        } else if (state == 4) {
            updateDeviceStatus(4);
        }

        this.activity.setTabsLocked(deviceError);
    }

    @Override
    protected void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        // Only the current type's layout is inflated into the stub. stubView is kept so
        // bt_submitdata can look up the checked button later.
        ViewStub stub = getContentView().findViewById(R.id.resultStub);
        stub.setLayoutResource(getMeasureLayoutId());
        stubView = stub.inflate();
        serviceTimingGroup = stubView.findViewById(R.id.service_timing);
        // Every type layout needs service_timing, because it is looked up and shown or hidden for
        // every type.
        isTwoPhase = "two".equalsIgnoreCase(mode);
        serviceTimingGroup.setVisibility(isTwoPhase ? View.VISIBLE : View.GONE);

        // Only the current type's views are looked up. The rest stay null, which the show*
        // callbacks check before writing.
        if (measureType == 0) {
            systolicView = stubView.findViewById(R.id.systolic_pressure_value);
            diastolicView = stubView.findViewById(R.id.diastolic_pressure_value);
            heartRateView = stubView.findViewById(R.id.heart_rate_value);
        } else if (measureType == 1) {
            resultView1 = stubView.findViewById(R.id.body_fat_value);
            choiceRadioGroup = stubView.findViewById(R.id.choices_rg);
            choiceRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {

                }
            });
        } else if (measureType == 2) {
            resultView2 = stubView.findViewById(R.id.temperature_value);
        } else if (measureType == 3) {
            resultView3 = stubView.findViewById(R.id.glucose_value);
        }

        phase = PHASE_INIT;
        updateDeviceStatus(0);
    }

    @Override
    protected void initView() {
        super.initView();
        // The scanner and the controller both get this fragment as their callback and are
        // configured with measureType.
        deviceConnector = new BleScanner(context, this);
        deviceConnector.initBluetooth(measureType);
        measureController = new BleDeviceController(context, this);
        measureController.setState(measureType);
        submitter = new UploadPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // In PHASE_INIT, the scanner's handler is set up again on each resume, and scanning stops
        // on each pause.
        if (phase == PHASE_INIT) {
            deviceConnector.initHandler();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (phase == PHASE_INIT) {
            deviceConnector.stopScan();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity and permission results are forwarded to the scanner only in PHASE_INIT.
        if (phase == PHASE_INIT) {
            deviceConnector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // In PHASE_UNBOND, stopping unbinds the controller, and onDestroy later closes it.
        if (phase == PHASE_UNBOND) {
            measureController.unbindSafely();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (phase == PHASE_INIT) {
            deviceConnector.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Unlike onError(), this shows the message and finishes getActivity() rather than the activity
     * passed to initArguments.
     */
    @Override
    public void onError(String title, String message) {
        ToastUtils.showToast(message);
        getActivity().finish();
    }
}
