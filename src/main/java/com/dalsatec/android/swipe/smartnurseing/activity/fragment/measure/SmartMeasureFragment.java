/*
 * Shows one health reading taken from a Bluetooth device and submits it. measureType, from 0 to 5,
 * chooses the inflated layout, the views bound, the JSON fields sent and the metric names in the
 * tip text. initArguments must run before the view is built, because onViewCreated reads
 * measureType and measureMode. The connect button starts the controller and the scan. Readings
 * then come back through the MeasureView callbacks and the oxygen Handler, which update the text
 * views, the cached value fields and measureData. The submit button turns that state into a JSON
 * body for the presenter. pendingValue and lastShownValue are shared by every metric callback, and
 * stage decides whether lifecycle events go to the scanner or the controller.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.fragment.measure;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.smartnurseing.activity.MeasureActivity;
import com.dalsatec.android.swipe.smartnurseing.entity.MeasureShowBaspData;

import org.json.JSONException;
import org.json.JSONObject;

import app.ble.control.HealthIndexPresenter;
import app.ble.control.BleDeviceController;
import app.ble.control.BleScanner;

import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

import contract.MeasureView;

/**
 * Implements MeasureView so the scanner, controller and presenter built in initView can report
 * connection changes, readings and errors back to it.
 */
public class SmartMeasureFragment extends BaseFragment implements MeasureView {
    @BindView(R.id.test_connectdevice)
    Button mConnectDevice;
    @BindView(R.id.test_submitdata)
    Button mBtnSubmitData;
    @BindView(R.id.device_connect_status)
    ImageView mDeviceConnectStatus;
    @BindView(R.id.device_status_tip)
    TextView mDeviceStatusTip;
    /**
     * Index 0 to 5 that every type-specific branch reads. It starts at 0, so the blood-pressure
     * paths run if initArguments was never called.
     */
    private int measureType;
    /**
     * Compared case-insensitively with "two" in onViewCreated to turn on the before/after-service
     * choice.
     */
    private String measureMode;
    private MeasureActivity measureActivity;
    /**
     * Lifecycle selector: at 0 the pause, resume, permission and activity-result events go to the
     * scanner; at 1 stop and destroy release the controller. onViewCreated resets it to 0.
     */
    public int stage = 0;
    private BleScanner deviceConnector;
    private BleDeviceController controller;
    private HealthIndexPresenter submitter;
    /**
     * Last value passed to updateDeviceState. onSystolicPressure reads 3 and 4 to decide whether a
     * reading is held back or displayed.
     */
    private int deviceState;
    /**
     * True only in "two" mode; submit then requires a checked service-timing button.
     */
    private boolean isTwoStep;
    /**
     * Each metric callback overwrites this field before posting its delayed check, so the check
     * reads the newest value rather than the one from its own call.
     */
    private String pendingValue = "";      // 等待确认的新值
    /**
     * Starts empty and is shared by all metrics. A reading equal to the last one that raised the
     * dialog does not raise it again, whichever callback delivered it.
     */
    private String lastShownValue = "";    // 上次已弹窗的值
    /**
     * Set only through setMeasureData with a non-null value. refreshMeasureViews, hasMeasureValue
     * and the glucose listener dereference it without a check, so it must be set before they run.
     */
    private MeasureShowBaspData measureData;
    /**
     * Root of the type-specific layout inflated from the stub; submit looks up the checked
     * service-timing button inside it.
     */
    private View contentView4;
    /**
     * Flipped only by connection states 0 and 1. It decides what the connect button does and is
     * passed to the host's tab clickability.
     */
    private boolean connected = false;
    /**
     * Built with the no-argument constructor at field initialisation, so it runs on the looper of
     * the thread that creates the fragment. getMessageHandler hands it out to whatever posts
     * oxygen readings.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what 1 carries a Bundle holding the "nStatus" flag and the "nSpO2"
            // integer.
            if(msg.what == 1){
                Bundle b = msg.getData();
                boolean state = b.getBoolean("nStatus");
                // A false status posts an empty message 6 to this same handler. The oxygen value
                // below is still shown whatever the status.
                if(!state){
                    messageHandler.sendEmptyMessage(6);
                }
                // The int is turned into text by concatenation, so 97 becomes "97" before it goes
                // through the same path as the other metric callbacks.
                int mOxyRate = b.getInt("nSpO2");
                showBloodOxy(mOxyRate + "");
            }

        }
    };

    /**
     * Layout for the stub in onViewCreated. Types outside 0 to 5 fall through to 0.
     */
    private int getLayoutIdForType() {
        switch (measureType) {
            case 0: return R.layout.item_bloodpressure_measure;
            case 1: return R.layout.item_blood_glucose_measure;
            case 2: return R.layout.item_blood_uric_acid_measure;
            case 3: return R.layout.item_blood_cholesterol_measure;
            case 4: return R.layout.item_blood_temperature_measure;
            case 5: return R.layout.item_blood_oxygen_measure;
        }
        return 0;
    }

    /**
     * 根据测量类型构建提示信息
     */
    public String buildTipMessage(int measureType ,int typeDialog) {
        if (context == null) return "";
        String txt_type="" ;
        if (measureType == 0) {
            txt_type = context.getResources().getString(R.string.item_blood_pressure);
        } else if (measureType == 1) {
            txt_type = context.getResources().getString(R.string.item_blood_glucose);
        } else if (measureType == 2) {
            txt_type = context.getResources().getString(R.string.item_blood_uric_acid);
        } else if (measureType == 3) {
            txt_type = context.getResources().getString(R.string.item_blood_cholesterol);
        } else if (measureType == 4) {
            txt_type = context.getResources().getString(R.string.smartmeasure_temper);
        } else if (measureType ==5) {
            txt_type = context.getResources().getString(R.string.item_blood_oxygen);
        }

        // In this chain 4 gives the oxygen name and 5 the temperature name, the reverse of the
        // first chain. onTemperature passes 5 and showBloodOxy passes 4, so each names its own
        // metric.
        String txt_Dialog="";
        if (typeDialog ==0){
            txt_Dialog = context.getResources().getString(R.string.item_blood_pressure);
        }else if (typeDialog ==1){
            txt_Dialog = context.getResources().getString(R.string.item_blood_glucose);
        }else if (typeDialog ==2){
            txt_Dialog =context.getResources().getString(R.string.item_blood_uric_acid);
        }else if (typeDialog ==3){
            txt_Dialog =context.getResources().getString(R.string.item_blood_cholesterol);
        } else if (typeDialog == 5) {
            txt_Dialog = context.getResources().getString(R.string.smartmeasure_temper);
        } else if (typeDialog ==4) {
            txt_Dialog = context.getResources().getString(R.string.item_blood_oxygen);
        }

        return context.getResources().getString(R.string.dialog_text_topic)
                +txt_type
                +context.getResources().getString(R.string.dialog_text_topic1)
                +txt_Dialog
                +context.getResources().getString(R.string.dialog_text_topic2);
    }

    /**
     * Any reported error ends the host activity after the toast.
     */
    @Override
    public void onError(String tag, String msg) {
        ToastUtils.showToast(msg);
        getActivity().finish();
    }

    @Override
    public void onNetworkError(String msg) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void onMessage(String msg, String value) {
        ToastUtils.showToast(value);
    }

    @Override
    public void onConnectionStateChanged(int state) {
        if (context == null) return;

        if (state == 0) {
            connected = true;
            mConnectDevice.setText(getResources().getString(R.string.disconnected));
            // While connected, the before/after-eating buttons are locked, so a glucose reading
            // cannot switch fields in the middle of a measurement.
            if (measureType ==1){
                disableRadioGroup(bloodGlucoseGroup);
            }
        } else if (state == 1) {
            connected = false;
            mConnectDevice.setText(getResources().getString(R.string.connect_test));
            // A disconnect also resets the tip and icon to the idle state 0.
            updateDeviceState(0);
            if (measureType ==1){
                enableRadioGroup(bloodGlucoseGroup);
            }
        } else if (state == 2) {
            updateDeviceState(2);
        } else if (state == 3) {
            updateDeviceState(3);
        } else if(state ==4){
            updateDeviceState(4);
        }
        // Runs for every state, so tabs follow the connected flag even when only the tip changed.
        measureActivity.setTabsClickable(connected);
    }

    /**
     * Copies any stored values from measureData into the text views and the cached fields that
     * submit reads, then sets the submit button from hasMeasureValue. Types 4 and 5 have no branch
     * here, and hasMeasureValue returns false for them, so their submit button ends up disabled.
     */
    public void refreshMeasureViews(){
        if (context != null) {
           if (measureType ==0){
                if (!StringUtils.isEmpty(measureData.getSystolicPressure())){
                    // The cached field is what the blood-pressure JSON uses, so it is refreshed
                    // along with the text.
                    systolicValue = measureData.getSystolicPressure();
                    tvSystolic.setText(measureData.getSystolicPressure() + "\n" + context.getResources().getString(R.string.item_state_unit));
                }
               if (!StringUtils.isEmpty(measureData.getDiastolicPressure())){
                   diastolicValue = measureData.getDiastolicPressure();
                   tvDiastolic.setText(measureData.getDiastolicPressure() + "\n" + context.getResources().getString(R.string.item_state_unit));
               }
               if (!StringUtils.isEmpty(measureData.getNormalHeartRate())){
                   heartRateValue = measureData.getNormalHeartRate();
                   tvHeartRate.setText(measureData.getNormalHeartRate() + "\n" + context.getResources().getString(R.string.item_heartrate_unit));
               }
           }else if (measureType ==1){
               // R.id.rb_before_eat selects the before-eating field and R.id.rb_after_eat the
               // after-eating field. The same mapping is used in submit, hasMeasureValue and the
               // glucose callback.
               if (R.id.rb_before_eat == bloodGlucoseGroup.getCheckedRadioButtonId()) {
                   if (!StringUtils.isEmpty(measureData.getBeforeEatingBloodGlucose())) {
                       tvBloodGlucose.setText(measureData.getBeforeEatingBloodGlucose() + "\n" + context.getResources().getString(R.string.item_blood_glucose_unit));
                   }
               } else if (R.id.rb_after_eat == bloodGlucoseGroup.getCheckedRadioButtonId()) {
                   if (!StringUtils.isEmpty(measureData.getAfterEatingBloodGlucose())) {
                       tvBloodGlucose.setText(measureData.getAfterEatingBloodGlucose() + "\n" + context.getResources().getString(R.string.item_blood_glucose_unit));
                   }
               }
           }else if (measureType ==2){
                if (!StringUtils.isEmpty(measureData.getUricAcid())){
                    uricAcidValue = measureData.getUricAcid();
                    tvUricAcid.setText(measureData.getUricAcid() + "\n" + context.getResources().getString(R.string.item_blood_uric_acid_unit));
                }
            } else if (measureType ==3){
                if (!StringUtils.isEmpty(measureData.getCholesterol())){
                    cholesterolValue = measureData.getCholesterol();
                    tvCholesterol.setText(measureData.getCholesterol() + "\n" + context.getResources().getString(R.string.item_blood_cholesterol_unit));
                }
            }
        }

        // The button is enabled exactly when hasMeasureValue finds a stored reading for the
        // current type.
        if (!hasMeasureValue()){
            mBtnSubmitData.setEnabled(false);
            mBtnSubmitData.setBackgroundResource(R.drawable.button_unfocus);
        }else{
            mBtnSubmitData.setEnabled(true);
            mBtnSubmitData.setBackgroundResource(R.drawable.button_focus);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        deviceConnector = new BleScanner(context, this);
        deviceConnector.initBluetooth(measureType);
        controller = new BleDeviceController(context, this);
        controller.setState(measureType);
        submitter = new HealthIndexPresenter(this);
    }

    @OnClick(R.id.test_connectdevice)
    public void bt_connectdevice() {
        if (!connected) {
            controller.startService();
            deviceConnector.startScan();
            updateDeviceState(1);
        } else {
            controller.release();
            onConnectionStateChanged(1);
        }

        // A connect or disconnect can change which stored value applies, so the submit button is
        // rechecked here.
        if (!hasMeasureValue()){
            mBtnSubmitData.setEnabled(false);
            mBtnSubmitData.setBackgroundResource(R.drawable.button_unfocus);
        }else{
            mBtnSubmitData.setEnabled(true);
            mBtnSubmitData.setBackgroundResource(R.drawable.button_focus);
        }
    }

    @OnClick(R.id.test_submitdata)
    public void bt_submitdata(){
        String serviceTiming = null;
        if (isTwoStep) {
            int id = serviceTimingGroup.getCheckedRadioButtonId();
            // -1 is the RadioGroup value for no checked button; the user is shown a toast and
            // nothing is submitted.
            if (id == -1) {
                ToastUtils.showToast("请选择该测量是服务前还是服务后");
                return;
            }
            // The checked id is looked up again in the inflated layout, and the button must really
            // be checked; otherwise the same toast is shown and the submit stops.
            RadioButton radioButton = contentView4.findViewById(id);
            if (radioButton!=null && radioButton.isChecked()){
                // R.id.rb_before_service maps to "1" and R.id.rb_after_service to "3". Any other checked id leaves
                // serviceTiming null. JSONObject.put with a null value removes the key, so
                // "status" is then left out of the body.
                if (R.id.rb_before_service == id)
                    serviceTiming = "1";
                else if (R.id.rb_after_service == id)
                    serviceTiming = "3";
            }else{
                ToastUtils.showToast("请选择该测量是服务前还是服务后");
                return;
            }
        }

        String body = "";
        // Cached blood-pressure values that are still null are sent as empty strings, so every key
        // is always present.
        if (measureType ==0){
            try {
                body = new JSONObject().put("orderId", ((MeasureActivity) getActivity()).getOrgId())
                        .put("systolicPressure", systolicValue ==null?"":systolicValue)
                        .put("diastolicPressure", diastolicValue ==null?"":diastolicValue)
                        .put("normalHeartRate", heartRateValue ==null?"":heartRateValue)
                        .put("status", serviceTiming).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (measureType ==1){
            String emptyBloodGlucose = "";
            String beforeEatingBloodGlucose = "";
            String afterEatingBloodGlucose = "";

            // With before-eating checked, the same stored value fills both "emptyBloodGlucose" and
            // "beforeEatingBloodGlucose". For example, "5.6" gives those two keys "5.6" and
            // "afterEatingBloodGlucose" "". Any other state, including no choice, sends only the
            // after-eating value.
            if (R.id.rb_before_eat == bloodGlucoseGroup.getCheckedRadioButtonId()) {
                beforeEatingBloodGlucose=measureData.getBeforeEatingBloodGlucose();
                emptyBloodGlucose=measureData.getBeforeEatingBloodGlucose();
            } else {
                afterEatingBloodGlucose=measureData.getAfterEatingBloodGlucose();
            }
            try {
                body = new JSONObject().put("orderId", ((MeasureActivity) getActivity()).getOrgId())
                        .put("emptyBloodGlucose", emptyBloodGlucose==null?"":emptyBloodGlucose)
                        .put("afterEatingBloodGlucose", afterEatingBloodGlucose==null?"":afterEatingBloodGlucose)
                        .put("beforeEatingBloodGlucose", beforeEatingBloodGlucose==null?"":beforeEatingBloodGlucose)
                        .put("status", serviceTiming).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (measureType ==2){
            try {
                body = new JSONObject().put("orderId", ((MeasureActivity) getActivity()).getOrgId())
                        .put("uricAcid", uricAcidValue==null?"":uricAcidValue)
                        .put("status", serviceTiming).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (measureType ==3){
            try {
                body = new JSONObject().put("orderId", ((MeasureActivity) getActivity()).getOrgId())
                        .put("cholesterol", cholesterolValue==null?"":cholesterolValue)
                        .put("status", serviceTiming).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        submitter.submitIndex(measureType, body);
    }

    /**
     * A null data argument is ignored and the previous measureData stays in place.
     */
    public void setMeasureData(int type, MeasureShowBaspData data) {
        if (data != null) {
            this.measureData = data;
            refreshFromData();
        }

    }

    public void refreshFromData() {
        // Before the fragment has a context nothing is refreshed, so the views catch up only on a
        // later call.
        if (context == null) return;

        refreshMeasureViews();
    }

    @Override
    public Handler getMessageHandler() {
        return messageHandler;
    }

    /**
     * Passes the device id and action straight to the controller's connect.
     */
    public void sendMeasureRequest(String id, String action) {
        controller.connect(id, action);
    }

    /**
     * States 0, 1 and 2 set both the tip text and the icon. States 3 and 4 change only the text
     * and keep the previous icon. Any other value is stored but changes no view.
     */
    public void updateDeviceState(int newState) {
        if (context == null) return;
        deviceState = newState;
        if (deviceState ==0) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.item_connect_data_empty1));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
            mDeviceConnectStatus.setImageResource(R.mipmap.btn);
            mDeviceConnectStatus.setVisibility(View.VISIBLE);
        } else if (deviceState ==1) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.item_connecting));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
            mDeviceConnectStatus.setImageResource(R.mipmap.glucometer);
            mDeviceConnectStatus.setVisibility(View.VISIBLE);
        } else if (deviceState ==2) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.item_onconnected));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
            mDeviceConnectStatus.setImageResource(R.mipmap.device_connected);
            mDeviceConnectStatus.setVisibility(View.VISIBLE);
        } else if (deviceState ==3) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.item_connected_result1));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
        } else if(deviceState ==4){
            mDeviceStatusTip.setText(context.getResources().getString(R.string.item_connected_error));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.view_measure_5item_layout;
    }

    /**
     * Must be called before the view is created, since onViewCreated reads the type and mode and
     * the callbacks cast and use the activity.
     */
    public void initArguments(int type,String mode , MeasureActivity activity) {
        measureType = type;
        measureMode = mode;
        measureActivity = activity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the scanner only while stage is 0.
        if (stage == 0) {
            deviceConnector.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results, such as the answer to a Bluetooth enable request, are forwarded on the
        // same stage-0 rule.
        if (stage == 0) {
            deviceConnector.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scanner's handler is set up again on each resume while stage is 0.
        if (stage == 0) {
            deviceConnector.initHandler();
        }
    }

    /**
     * 禁用 RadioGroup 中所有子项
     */
    public void disableRadioGroup(RadioGroup group) {
        // Loops over every child of the group, so non-button children are also disabled.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(false);
        }
    }

    /**
     * 启用 RadioGroup 中所有子项
     */
    public void enableRadioGroup(RadioGroup group) {
        // Mirror of disableRadioGroup, run when the device disconnects.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scanning stops whenever the fragment leaves the foreground in stage 0.
        if (stage == 0) {
            deviceConnector.stopScan();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stage 1 unbinds the controller on stop and closes it on destroy.
        if (stage == 1) {
            controller.unbindSafely();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stage == 1) {
            controller.close();
        }
    }


    // ------------------- 回调：每种指标独立 -------------------
    /**
     * 血压
     */
    @Override
    public void onSystolicPressure(String value) {
        // Readings that arrive while another tab is current are dropped before they can change any
        // state.
        if (context == null) return;
        if (measureType != ((MeasureActivity) getActivity()).getCurrentItemType())
            return;  // 当前Tab不匹配则忽略
        pendingValue = value;
        // Half a second later the delayed check reads the shared pendingValue. If this fragment is
        // not the blood-pressure one and the value differs from lastShownValue, a dialog names
        // both metrics. Its button closes the controller and forces the disconnected state. For
        // example, "120" twice raises the dialog once, and "121" raises it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 0 && context != null) {
                    if (!pendingValue.equals(lastShownValue)) {
                        lastShownValue = pendingValue;
                        // 弹窗并传入回调逻辑
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (controller != null) {
                                    controller.close();
                                    onConnectionStateChanged(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 0), "", true);
                    }
                }
            }
        },500);

        if (!StringUtils.isEmpty(value)) {
            if (tvSystolic != null) {
                if (!value.equals(context.getResources().getString(R.string.item_connect_data_empty)) ) {
                    // At state 3 the value is cached for submit, but all three views show the
                    // placeholder. At state 4 it is stored in measureData and displayed with its
                    // unit. At other states nothing changes.
                    if (deviceState == 3) {
                        systolicValue = value;
                        tvSystolic.setText(context.getResources().getString(R.string.item_connect_data_empty));
                        tvHeartRate.setText(context.getResources().getString(R.string.item_connect_data_empty));
                        tvDiastolic.setText(context.getResources().getString(R.string.item_connect_data_empty));
                    } else if (deviceState == 4) {
                        systolicValue = value;
                        if (measureData != null) measureData.setSystolicPressure(value);
                        String tvSys = value + "\n" + context.getResources().getString(R.string.item_state_unit);
                        tvSystolic.setText(tvSys);
                    }
                }

            }
        }
        // Logs the device state at which the systolic value arrived.
        Logger.logInfo("setSystolicPressure "+deviceState);
    }

    @Override
    public void onDiastolicPressure(String value) {
        // Unlike the other metric callbacks, there is no current-tab check here, so the value is
        // stored whenever the diastolic view exists.
        if (context == null) return;
        pendingValue = value;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 0 && context != null) {
                    if (!pendingValue.equals(lastShownValue)) {
                        lastShownValue = pendingValue;
                        // 弹窗并传入回调逻辑
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (controller != null) {
                                    controller.close();
                                    onConnectionStateChanged(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 0), "", true);
                    }
                } else {
                    // In the blood-pressure fragment the delayed branch enables submit. Systolic
                    // has no such branch, so blood-pressure submit becomes enabled through this
                    // callback or through refreshMeasureViews.
                    if (mBtnSubmitData != null){
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.button_focus);
                    }
                }
            }
        },500);

        if (!StringUtils.isEmpty(value)) {
            if (tvDiastolic != null) {
                // Text equal to the placeholder resource is ignored, so a device echoing the empty
                // marker does not overwrite a real value.
                if (!value.equals(context.getResources().getString(R.string.item_connect_data_empty))){
                    diastolicValue = value;
                    if (measureData != null) measureData.setDiastolicPressure(value);
                    String tvDia = value + "\n" + context.getResources().getString(R.string.item_state_unit);
                    tvDiastolic.setText(tvDia);
                }
            }
        }
    }

    @Override
    public void onHeartRate(String value) {
        if (context == null) return;
        if (!StringUtils.isEmpty(value)) {
            if (tvHeartRate != null && !value.equals(context.getResources().getString(R.string.item_connect_data_empty))) {
                heartRateValue = value;
                if (measureData != null) measureData.setNormalHeartRate(value);
                String tvHeart = value + "\n" + context.getResources().getString(R.string.item_heartrate_unit);
                tvHeartRate.setText(tvHeart);
            }
        }
    }

    /**
     * 血糖
     */
    @Override
    public void onBloodGlucose(String value) {
        // Same delayed mismatch dialog as the other metrics, using glucose as the reading's metric
        // name. In the glucose fragment the delayed branch enables submit.
        if (context == null) return;
        if (measureType != ((MeasureActivity) getActivity()).getCurrentItemType())
            return;  // 当前Tab不匹配则忽略
        pendingValue = value;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 1 && context != null) {
                    if (!pendingValue.equals(lastShownValue)) {
                        lastShownValue = pendingValue;
                        // 弹窗并传入回调逻辑
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (controller != null) {
                                    controller.close();
                                    onConnectionStateChanged(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 1), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null){
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.button_focus);
                    }
                }
            }
        },500);

        if (!StringUtils.isEmpty(value)) {
            if (tvBloodGlucose != null) {
                bloodGlucoseValue = value;

                // The radio choice decides which measureData field receives the value. With
                // neither side checked the value is only displayed and cached in
                // bloodGlucoseValue.
                if (R.id.rb_before_eat == bloodGlucoseGroup.getCheckedRadioButtonId()) {
                    measureData.setBeforeEatingBloodGlucose(bloodGlucoseValue);
                } else if (R.id.rb_after_eat == bloodGlucoseGroup.getCheckedRadioButtonId()) {
                    measureData.setAfterEatingBloodGlucose(bloodGlucoseValue);
                }

                String tvStr = value + "\n" + context.getResources().getString(R.string.item_blood_glucose_unit);
                tvBloodGlucose.setText(tvStr);
            }
        }
    }

    /**
     * 尿酸
     */
    @Override
    public void onUricAcid(String value) {
        // Same pattern for uric acid. Its value is cached in uricAcidValue, which is what the
        // type-2 JSON sends.
        if (context == null) return;
        if (measureType != ((MeasureActivity) getActivity()).getCurrentItemType())
            return;  // 当前Tab不匹配则忽略
        pendingValue = value;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 2 && context != null) {
                    if (!pendingValue.equals(lastShownValue)) {
                        lastShownValue = pendingValue;
                        // 弹窗并传入回调逻辑
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (controller != null) {
                                    controller.close();
                                    onConnectionStateChanged(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 2), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null){
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.button_focus);
                    }
                }
            }
        },500);

        if (!StringUtils.isEmpty(value)) {
            if (tvUricAcid != null) {
                uricAcidValue = value;
                if (measureData != null) measureData.setUricAcid(value);
                String tvUA = value + "\n" + context.getResources().getString(R.string.item_blood_uric_acid_unit);
                tvUricAcid.setText(tvUA);
            }
        }
    }

    /**
     * 血脂
     */
    @Override
    public void onCholesterol(String value) {
        // Same pattern for cholesterol, feeding cholesterolValue for the type-3 JSON.
        if (context == null) return;
        if (measureType != ((MeasureActivity) getActivity()).getCurrentItemType())
            return;  // 当前Tab不匹配则忽略
        pendingValue = value;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 3 && context != null)  {
                    if (!pendingValue.equals(lastShownValue)) {
                        lastShownValue = pendingValue;
                        // 弹窗并传入回调逻辑
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (controller != null) {
                                    controller.close();
                                    onConnectionStateChanged(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 3), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null){
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.button_focus);
                    }
                }
            }
        },500);

        if (!StringUtils.isEmpty(value)) {
            if (tvCholesterol != null) {
                cholesterolValue = value;
                if (measureData != null) measureData.setCholesterol(value);
                String tvCho = value + "\n" + context.getResources().getString(R.string.item_blood_cholesterol_unit);
                tvCholesterol.setText(tvCho);
            }
        }
    }

    /**
     * 温度
     */
    @Override
    public void onTemperature(String value) {
        // Temperature follows the same pattern and passes typeDialog 5, which buildTipMessage's
        // second chain maps to the temperature name.
        if (context == null) return;
        if (measureType != ((MeasureActivity) getActivity()).getCurrentItemType())
            return;  // 当前Tab不匹配则忽略
        pendingValue = value;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check compares against 4, the type for which onViewCreated binds
                // tvTemperature.
                if (measureType != 4 && context != null) {
                    if (!pendingValue.equals(lastShownValue)) {
                        lastShownValue = pendingValue;
                        // 弹窗并传入回调逻辑
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (controller != null) {
                                    controller.close();
                                    onConnectionStateChanged(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 5), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null){
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.button_focus);
                    }
                }
            }
        },500);

        if (!StringUtils.isEmpty(value)) {
            if (tvTemperature != null) {
                temperatureValue = value;
                // The text shown uses the smartmeasure_temper resource as its suffix, the same
                // resource buildTipMessage uses as the temperature name.
                if (measureData != null) measureData.setTemper(value);
                String tvTemp = value + "\n" + context.getResources().getString(R.string.smartmeasure_temper);
                tvTemperature.setText(tvTemp);
            }
        }
    }

    @Override
    public void onUnused(String value) {

    }

    /**
     * 血氧
     */
    public void showBloodOxy(String value) {
        if (context == null) return;
        if (measureType != ((MeasureActivity) getActivity()).getCurrentItemType())
            return;  // 当前Tab不匹配则忽略
        pendingValue = value;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check compares against 5, the type for which onViewCreated binds tvBloodOxy.
                if (measureType != 5 && context != null) {
                    if (!pendingValue.equals(lastShownValue)) {
                        lastShownValue = pendingValue;
                        // 弹窗并传入回调逻辑
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (controller != null) {
                                    controller.close();
                                    onConnectionStateChanged(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 4), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null){
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.button_focus);
                    }
                }
            }
        },500);

        if (!StringUtils.isEmpty(value)) {
            if (tvBloodOxy != null) {
                // The value is kept in bloodOxyValue and in measureData, but neither
                // hasMeasureValue nor submit has a branch for type 5.
                bloodOxyValue = value;
                if (measureData != null) measureData.setBloodOxy(value);
                String oxyStr = value + "\n" + context.getResources().getString(R.string.item_blood_oxygen_unit);
                tvBloodOxy.setText(oxyStr);
            }
        }
    }

    /**
     * Blood pressure counts as measured if any of its three values is stored. Glucose counts only
     * the field for the checked side, so with nothing checked it returns false. Types 2 and 3
     * check their single field, and every other type returns false.
     */
    public boolean hasMeasureValue() {
        if (measureType ==0){
            if (!StringUtils.isEmpty(measureData.getSystolicPressure())){
                return true;
            }
            if (!StringUtils.isEmpty(measureData.getDiastolicPressure())){
                return true;
            }
            if (!StringUtils.isEmpty(measureData.getNormalHeartRate())){
                return true;
            }
        }else if (measureType ==1){
            if (R.id.rb_before_eat == bloodGlucoseGroup.getCheckedRadioButtonId()) {
                if (!StringUtils.isEmpty(measureData.getBeforeEatingBloodGlucose())) {
                    return true;
                }
            } else if (R.id.rb_after_eat == bloodGlucoseGroup.getCheckedRadioButtonId()) {
                if (!StringUtils.isEmpty(measureData.getAfterEatingBloodGlucose())) {
                    return true;
                }
            }
        }else if (measureType ==2){
            if (!StringUtils.isEmpty(measureData.getUricAcid())){
                return true;
            }
        }else if (measureType ==3){
            if (!StringUtils.isEmpty(measureData.getCholesterol())){
                return true;
            }
        }
        return false;
    }

    /**
     * These views are bound in onViewCreated only for the matching measureType and stay null
     * otherwise, which is why each callback checks its view before writing.
     */
    TextView tvSystolic;
    String systolicValue;
    TextView tvHeartRate;
    String heartRateValue;
    TextView tvDiastolic;
    String diastolicValue;

    TextView tvBloodGlucose;
    /**
     * Bound only for type 1, yet refreshMeasureViews, submit and hasMeasureValue read it whenever
     * the type is 1.
     */
    RadioGroup bloodGlucoseGroup;
    String bloodGlucoseValue;

    TextView tvUricAcid;
    String uricAcidValue;

    TextView tvCholesterol;
    String cholesterolValue;

    TextView tvTemperature;
    String temperatureValue;

    TextView tvBloodOxy;
    String bloodOxyValue;

    /**
     * Looked up for every type, so each type-specific layout must contain group_service_timing or
     * setVisibility below will fail.
     */
    RadioGroup serviceTimingGroup;

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // The stub can be inflated only once, so this runs a single time per view and fixes the
        // layout for the fragment's type.
        ViewStub stub = getContentView().findViewById(R.id.item_4_measure_model);
        stub.setLayoutResource(getLayoutIdForType());
        contentView4 = stub.inflate();

        serviceTimingGroup = contentView4.findViewById(R.id.group_service_timing);
        isTwoStep = "two".equalsIgnoreCase(measureMode);
        serviceTimingGroup.setVisibility(isTwoStep ? View.VISIBLE : View.GONE);

        if (measureType ==0){
            tvSystolic=contentView4.findViewById(R.id.tv_systolicpressure);
            tvDiastolic=contentView4.findViewById(R.id.tv_diastolicpressure);
            tvHeartRate=contentView4.findViewById(R.id.tv_heartrate);
        }else if (measureType ==1){
            tvBloodGlucose=contentView4.findViewById(R.id.tv_bloodsugar);

            bloodGlucoseGroup = contentView4.findViewById(R.id.group_glucose_type);
            // Switching sides shows the stored value for the newly checked side, or the
            // placeholder when that side has none yet.
            bloodGlucoseGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (R.id.rb_before_eat == checkedId) {
                        if (!StringUtils.isEmpty(measureData.getBeforeEatingBloodGlucose())) {
                            tvBloodGlucose.setText(measureData.getBeforeEatingBloodGlucose() + "\n" + context.getResources().getString(R.string.item_blood_glucose_unit));
                        }else{
                            tvBloodGlucose.setText(context.getResources().getString(R.string.item_connect_data_empty));
                        }
                    } else if (R.id.rb_after_eat == checkedId) {
                        if (!StringUtils.isEmpty(measureData.getAfterEatingBloodGlucose())) {
                            tvBloodGlucose.setText(measureData.getAfterEatingBloodGlucose() + "\n" + context.getResources().getString(R.string.item_blood_glucose_unit));
                        }else{
                            tvBloodGlucose.setText(context.getResources().getString(R.string.item_connect_data_empty));
                        }
                    }
                }
            });
        }else if (measureType ==2){
            tvUricAcid=contentView4.findViewById(R.id.tv_uricacid);
        }else if (measureType ==3){
            tvCholesterol=contentView4.findViewById(R.id.tv_cholesterol);
        } else if (measureType ==4) {
            tvTemperature = contentView4.findViewById(R.id.tv_temperture);
        } else if (measureType ==5) {
            tvBloodOxy = contentView4.findViewById(R.id.tv_blood_oxy);
        }

        // Every new view starts in stage 0 with the idle status tip.
        stage = 0;
        updateDeviceState(0);
    }
}
