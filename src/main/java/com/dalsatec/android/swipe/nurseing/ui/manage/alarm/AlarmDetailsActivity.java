/*
 * Shows one alarm record passed in the "details" intent extra. When the record's status and the
 * user's permission allow it, the user can type a handling result, choose CORRECT or WRONG
 * accuracy and submit both. Status decides which controls are editable and whether the handler
 * name, phone and time rows appear; the permission check runs after that and can disable or hide
 * the editing controls again. Submitting sends the alarm id, the result text and accuracyType
 * through NurseApi2.modifyWarningRecord, and BaseRspCallBack closes the screen on result code
 * 1000. accuracyType is seeded from the record in onCreate and overwritten by each picker choice.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.alarm;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.alarm.AlarmDetailsRsp;
import com.dalsatec.android.swipe.nurseing.entity.alarm.Alarm;
import com.dalsatec.android.swipe.nurseing.entity.alarm.AlarmDetails;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

import app.api.NurseApi2;

import app.util.DensityUtil;
import app.util.StringUtils;
import util.ToastUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * 报警详情
 */
public class AlarmDetailsActivity extends Base1Activity {

    @BindView(R.id.alarm_details_l1_2)
    TextView alarm_details_l1_2;
    @BindView(R.id.alarm_details_l2_2)
    TextView alarm_details_l2_2;
    @BindView(R.id.alarm_details_l3_2)
    TextView alarm_details_l3_2;
    @BindView(R.id.alarm_details_l4_2)
    TextView alarm_details_l4_2;
    @BindView(R.id.alarm_details_l5_1)
    TextView alarm_details_l5_1;
    @BindView(R.id.alarm_details_submit)
    Button alarm_details_submit;
    @BindView(R.id.alarm_details_image)
    ImageView alarm_details_image;
    @BindView(R.id.correctNext)
    ImageView correctNext;
    @BindView(R.id.ll_adapter_alarm)
    LinearLayout ll_adapter_alarm;
    @BindView(R.id.alarm_accuracy_type)
    TextView mAlarmAccuracyType;//正确率类型
    @BindView(R.id.ll_adapter_accuracytype)
    RelativeLayout mLlAdapterAccuracytype;
    @BindView(R.id.ll_alarm_h_peo)
    RelativeLayout mLlAlarmHPeo;//处理人
    @BindView(R.id.ll_alarm_h_peoNum)
    RelativeLayout mLlAlarmHPeoNum;//处理人电话
    @BindView(R.id.ll_alarm_h_time)
    RelativeLayout mLlAlarmHTime;//处理时间


    private AlarmDetailsCallBack detailsCallBack;
    private BaseRspCallBack submitCallBack;
    private Alarm alarm;

    /**
     * Holds the same three handler rows as mLlAlarmHPeo, mLlAlarmHPeoNum and mLlAlarmHTime, so
     * handlerSetter can show or hide them together.
     */
    @BindViews({R.id.ll_alarm_h_peo, R.id.ll_alarm_h_peoNum, R.id.ll_alarm_h_time})
    List<View> handlerDetail;
    /**
     * Lets ViewCollections.set pass the alarm to bindHandlerItem once for each view in
     * handlerDetail. bindHandlerItem does not use the index.
     */
    private static final Setter<View, Alarm> handlerSetter = (view, alarm, index) -> {
        bindHandlerItem(view, alarm, index);
    };


    /**
     * Shows a row and fills its text only for "PROCESSED" records, and hides it for "UNPROCESSED";
     * any other status keeps the row's visibility from the layout. The row's id picks the alarm
     * field and the alarm_details_l6/l7/l8 child that receives it, so each row must contain that
     * child. getStatus() must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private static void bindHandlerItem(View view, Alarm alarm, int index) {
        switch (alarm.getStatus()) {
            case "UNPROCESSED":
                view.setVisibility(View.GONE);
                break;
            case "PROCESSED":
                view.setVisibility(View.VISIBLE);
                // 处理人，处理人电话，处理时间
                switch (view.getId()) {
                    case R.id.ll_alarm_h_peo:
                        TextView handlerName = view.findViewById(R.id.alarm_details_l6);
                        handlerName.setText(alarm.getHandlerName());
                        break;
                    case R.id.ll_alarm_h_peoNum:
                        TextView handlerPhone = view.findViewById(R.id.alarm_details_l7);
                        handlerPhone.setText(alarm.getHandlerPhone());
                        break;
                    case R.id.ll_alarm_h_time:
                        TextView handlerTime = view.findViewById(R.id.alarm_details_l8);
                        handlerTime.setText(alarm.getHandleTime());
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询报警详情回调
     */
    public class AlarmDetailsCallBack extends BaseCallBack<AlarmDetailsRsp> {

        public AlarmDetailsCallBack(Class clz) {
            super(clz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<AlarmDetailsRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<AlarmDetailsRsp> response) {
            // Only result code 1000 with a body passes its data to onDetailsLoaded; other results
            // have no visible effect.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                onDetailsLoaded(response.body().getData());
            } else if (response != null) {
                response.body();
            }
        }
    }

    /**
     * 正确率选项
     */
    private ArrayList<String> accuracyOptions = new ArrayList<>();
    /**
     * Built once at the end of onCreate and null before that, so the click handler checks it.
     */
    private OptionsPickerView accuracyPicker;
    /**
     * Rebuilds the two options in a fixed order, correct first and error second, because
     * onAccuracyPicked maps index 0 to "CORRECT" and any other index to "WRONG". The list is
     * cleared first, so a second call neither duplicates the options nor keeps the old picker.
     */
    public void showAccuracyPicker(){
        accuracyOptions.clear();
        accuracyOptions.add(getResources().getString(R.string.alarm_accuracy_correct));
        accuracyOptions.add(getResources().getString(R.string.alarm_accuracy_error));
        accuracyPicker = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> onAccuracyPicked(option1, option2, option3, v)).build();
        accuracyPicker.setPicker(accuracyOptions);
    }
    /**
     * Value sent on submit. It defaults to "CORRECT", is seeded from the record in onCreate and is
     * replaced by each picker choice.
     */
    private String accuracyType = "CORRECT";
    /**
     * option1 is the row index in accuracyOptions. Picking the second row gives option1 = 1, which
     * shows the error label and sets "WRONG". option2, option3 and v are unused, since only one
     * list is set on the picker.
     */
    private void onAccuracyPicked(int option1, int option2, int option3, View v){
        mAlarmAccuracyType.setText(accuracyOptions.get(option1));
        if(option1 == 0) {
            accuracyType = "CORRECT";
        }else{
            accuracyType = "WRONG";
        }
    }

    /**
     *  提交回调
     */
    public class BaseRspCallBack extends BaseCallBack<BaseRsp> {

        public BaseRspCallBack(Class clz) {
            super(clz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // A result of 1000 shows the server message and closes the screen. Any other result
            // with a body shows only its message and the screen stays open. A null response or
            // body shows nothing.
            if (response != null && response.body() != null && response.body().getResult()==(1000)) {
                ToastUtils.showToast(response.body().getMessage());
                if(response.body().getResult()==(1000)) {
                    AlarmDetailsActivity.this.finish();
                }
            } else if (response != null && response.body() != null) {
                ToastUtils.showToast(response.body().getMessage());
            }
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.alarm_details_view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewStubs(1, getResources().getString(R.string.front_page_details), 0);
        baseStub.setVisibility(View.GONE);
        detailsCallBack = new AlarmDetailsCallBack(AlarmDetailsRsp.class);
        submitCallBack = new BaseRspCallBack(BaseRsp.class);
        // The Alarm comes from AlarmActivity's "details" extra. If it is missing, the
        // record-dependent steps in this block are skipped and the views keep their layout
        // defaults.
        alarm = (Alarm) getIntent().getSerializableExtra("details");
        if (alarm != null) {
            // 处理人详情
            ViewCollections.set(handlerDetail, handlerSetter, alarm);
            pageName = alarm.getUserId();
            // 按处理状态设置是否可编辑
            switch (alarm.getStatus()) {
                // A processed record becomes read-only: submit is hidden, the result text can't
                // take focus, and the accuracy row is disabled with its arrow hidden.
                case "PROCESSED":
                    alarm_details_submit.setVisibility(View.GONE);
                    alarm_details_image.setImageResource(R.drawable.btn_workbench_off);
                    alarm_details_l5_1.setFocusable(false);
                    mLlAdapterAccuracytype.setEnabled(false);
                    correctNext.setVisibility(View.GONE);
                    break;
                // An unprocessed record gets the editable state. Any other status keeps the layout
                // defaults.
                case "UNPROCESSED":
                    alarm_details_submit.setVisibility(View.VISIBLE);
                    alarm_details_image.setImageResource(R.drawable.btn_workbench_on);
                    alarm_details_l5_1.setEnabled(true);
                    mLlAdapterAccuracytype.setEnabled(true);
                    break;
                default:
                    break;
            }

            alarm_details_l5_1.setText(alarm.getResult());
            // Example: user name N, building 3 and room 201 show as "N(3#201)".
            alarm_details_l1_2.setText(alarm.getUserName() + "(" + alarm.getBuildingNo() + "#" + alarm.getRoomNo() + ")");
            alarm_details_l2_2.setText(alarm.getTypeValue());
            alarm_details_l3_2.setText(alarm.getLastWarningTimes());
            alarm_details_l4_2.setText(alarm.getWarningContent());

            //默认选中正确
            mAlarmAccuracyType.setText(getResources().getString(R.string.alarm_accuracy_correct));
            accuracyType = "CORRECT";
            // Only an exact "WRONG" from the record switches the label and accuracyType to the
            // error choice. An empty value or any other value keeps "CORRECT".
            if(!StringUtils.isEmpty(alarm.getAccuracyType())) {
                if (alarm.getAccuracyType().equals("WRONG")) {
                    mAlarmAccuracyType.setText(getResources().getString(R.string.alarm_accuracy_error));
                    accuracyType = "WRONG";
                } else {
                    mAlarmAccuracyType.setText(getResources().getString(R.string.alarm_accuracy_correct));
                    accuracyType = "CORRECT";
                }
            }
        }

        //处理详情滚动
        alarm_details_l5_1.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Fixes the box at ten text lines plus 30dp. With a 40px line height and a dp2px result of
        // 60px, this gives 460px.
        int height = alarm_details_l5_1.getLineHeight() * 10 + DensityUtil.dp2px(this, 30.0F);
        alarm_details_l5_1.setHeight(height);
        // 滚动到边界时交还父布局处理滑动
        alarm_details_l5_1.setOnTouchListener((v, event) -> {
            // canScrollVertically(1) is false at the bottom and canScrollVertically(-1) is false
            // at the top, so scrollDown and scrollUp mean the text has reached that edge.
            boolean scrollDown = !v.canScrollVertically(1);
            boolean scrollUp = !v.canScrollVertically(-1);
            // At the bottom on ACTION_DOWN, or at the top on ACTION_UP, the parent may intercept
            // again. In every other case the parent is told not to intercept, so the text itself
            // scrolls. Returning false leaves the event to the TextView's own handling.
            if ((scrollDown && event.getAction() == MotionEvent.ACTION_DOWN) || (scrollUp && event.getAction() == MotionEvent.ACTION_UP)) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        // Runs after the status setup, so lacking edit permission overrides an editable
        // "UNPROCESSED" state: submit is hidden and the result text and accuracy row are disabled.
        if(!hasPermission(Base3Activity.WARNING_RECORD, Base3Activity.ACTION_EDIT)){
            alarm_details_submit.setVisibility(View.GONE);
            alarm_details_l5_1.setEnabled(false);
            mLlAdapterAccuracytype.setEnabled(false);

            // An unprocessed record seen without permission has its result text and the
            // ll_adapter_alarm block hidden outright, not just disabled. getStatus() must be
            // non-null here.
            if(alarm != null && alarm.getStatus().equals("UNPROCESSED")){
                alarm_details_l5_1.setVisibility(View.GONE);
                ll_adapter_alarm.setVisibility(View.GONE);
            }
        }

        // The picker is built last; its options do not depend on the record.
        showAccuracyPicker();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onDetailsLoaded(AlarmDetails details) {
    }

    @OnClick(R.id.alarm_details_submit)
    public void alarm_details_submit(View view) {
        // An empty result stops here with a warning toast and sends no request. The catch only
        // prints exceptions. For example, when no record was passed, the NullPointerException from
        // alarm.getId() is printed and the user sees nothing.
        try {
            if(StringUtils.isEmpty(alarm_details_l5_1.getText().toString())){
                ToastUtils.showToast(getResources().getString(R.string.alarm_details_warn));
                return;
            }
            NurseApi2.modifyWarningRecord(alarm.getId(), alarm_details_l5_1.getText().toString(), accuracyType, submitCallBack);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_adapter_accuracytype)
    public void ll_adapter_accuracytype(View view) {
        if (accuracyPicker != null) {
            accuracyPicker.show();
        }
    }

    @Override
    public String getPageName() {
        return "alarmDetail";
    }
}
