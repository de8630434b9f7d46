/*
 * Connects a CareRecordFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id under the given root and stores it in a field of
 * the fragment. For thirteen of the views it also installs a listener that forwards the event to a
 * fragment method. It then collects twenty-five of the same views into the fragment's
 * disenableView list. unbind reverses this: it nulls the fragment's fields, then removes each
 * listener, and it may run only once per instance. Both calls belong on the main thread: the
 * constructor before the fragment reads any bound field, and unbind after it stops using them.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.edittext.NumberDecimalEditext;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep a single handle and call unbind when
 * the view hierarchy is torn down.
 */
public class CareRecordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind call; unbind treats null here as a sign it
     * has already run.
     */
    private CareRecordFragment target;
    /**
     * Each view_ field keeps the exact view that got a listener, so unbind can detach it after the
     * fragment's fields are nulled. For seven of them (rb_on, rb_off, tv_add_medical_record,
     * tv_question_tip, ll_choose_sugar_time, restart, rl_audio_record) the fragment has no field,
     * so these are the binding's only handles.
     */
    private View view_submit;
    private View view_recordController;
    private View view_time;
    private View view_sugarTime;
    private View view_medicineHistory;
    private View view_measureBt;
    private View view_rbNewDevice;
    private View view_rbOldDevice;
    private View view_addMedicalRecord;
    private View view_tipOnClick;
    private View view_chooseSurgarTime;
    private View view_restartRecord;
    private View view_startAndStopRecord;

    /**
     * source is the root that is searched. Each required lookup throws IllegalStateException,
     * naming the field or method from its description string, when the id is absent. A layout
     * missing any of these ids therefore fails here rather than with a later NullPointerException.
     */
    @UiThread
    public CareRecordFragment_ViewBinding(final CareRecordFragment target, View source) {
        // Kept for unbind only. The listeners below capture the final parameter target directly,
        // not this field, so clearing the field alone would not stop them from calling the
        // fragment.
        this.target = target;

        // findRequiredViewAsType also checks the class: if the view at R.id.chronometer is not a
        // Chronometer, it throws IllegalStateException here instead of a ClassCastException later.
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
        target.startAndStopImageView = Utils.findRequiredViewAsType(source, R.id.iv_audio_record, "field 'startAndStopImageView'", ImageView.class);
        target.startAndStopTextView = Utils.findRequiredViewAsType(source, R.id.tv_play_record, "field 'startAndStopTextView'", TextView.class);
        target.addMedical = Utils.findRequiredViewAsType(source, R.id.medicine_add_ll, "field 'addMedical'", RecyclerView.class);
        // Field names and ids are independent, e.g. dp is read from et_low and sp from et_max;
        // renaming a layout id means editing the id here, not the field.
        target.advice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'advice'", LimitLengthEditext.class);
        target.dp = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'dp'", EditText.class);
        target.sp = Utils.findRequiredViewAsType(source, R.id.et_max, "field 'sp'", EditText.class);
        // hr, temp and sugar must be NumberDecimalEditext in the layout, and the other free-text
        // entries LimitLengthEditext; a mismatch fails the type check at bind time.
        target.hr = Utils.findRequiredViewAsType(source, R.id.et_heart, "field 'hr'", NumberDecimalEditext.class);
        target.temp = Utils.findRequiredViewAsType(source, R.id.et_temp, "field 'temp'", NumberDecimalEditext.class);
        target.sleep = Utils.findRequiredViewAsType(source, R.id.et_sleep, "field 'sleep'", LimitLengthEditext.class);
        target.meal = Utils.findRequiredViewAsType(source, R.id.et_meal, "field 'meal'", LimitLengthEditext.class);
        target.mood = Utils.findRequiredViewAsType(source, R.id.et_mood, "field 'mood'", LimitLengthEditext.class);
        target.badReaction = Utils.findRequiredViewAsType(source, R.id.et_adversereaction, "field 'badReaction'", LimitLengthEditext.class);
        target.dailyActivity = Utils.findRequiredViewAsType(source, R.id.et_dailyactivity, "field 'dailyActivity'", LimitLengthEditext.class);
        target.other = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'other'", LimitLengthEditext.class);
        target.sugar = Utils.findRequiredViewAsType(source, R.id.et_sugar, "field 'sugar'", NumberDecimalEditext.class);
        target.llMedicineRecord = Utils.findRequiredViewAsType(source, R.id.ll_medicine_record, "field 'llMedicineRecord'", LinearLayout.class);
        // The RadioGroup gets no listener here; checked changes are observed only on rb_on and
        // rb_off below.
        target.rgShowMedicine = Utils.findRequiredViewAsType(source, R.id.rg_is_take_medicine, "field 'rgShowMedicine'", RadioGroup.class);
        // A view that is both a field and a click target is fetched once untyped, then cast, so
        // the same object lands in target.submit and in view_submit.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'submit' and method 'submitRecord'");
        target.submit = Utils.castView(view, R.id.btn_submit, "field 'submit'", Button.class);
        view_submit = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
        // re-enables it with a post to the view's handler. Any tap on a debounced view that
        // arrives before that post runs is dropped, so a double tap delivered in one burst calls
        // submitRecord once.
        view_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitRecord();
            }
        });

        // These containers, like the Star text views below, get no listeners, so unbind only needs
        // to null their fields.
        target.audioPart = Utils.findRequiredViewAsType(source, R.id.ll_audio_part, "field 'audioPart'", LinearLayout.class);
        target.audioRecordPart = Utils.findRequiredViewAsType(source, R.id.rl_audio_part, "field 'audioRecordPart'", RelativeLayout.class);
        target.advicePart = Utils.findRequiredViewAsType(source, R.id.ll_advice_part, "field 'advicePart'", LinearLayout.class);

        target.bloodPrePart = Utils.findRequiredViewAsType(source, R.id.ll_quesset, "field 'bloodPrePart'", LinearLayout.class);
        target.tempPart = Utils.findRequiredViewAsType(source, R.id.ll_temper, "field 'tempPart'", LinearLayout.class);
        target.sugarPart = Utils.findRequiredViewAsType(source, R.id.ll_sugar, "field 'sugarPart'", LinearLayout.class);

        target.sleepPart = Utils.findRequiredViewAsType(source, R.id.ll_sleep, "field 'sleepPart'", LinearLayout.class);
        target.mealPart = Utils.findRequiredViewAsType(source, R.id.ll_meal, "field 'mealPart'", LinearLayout.class);
        target.moodPart = Utils.findRequiredViewAsType(source, R.id.ll_mood, "field 'moodPart'", LinearLayout.class);

        target.noSuitPart = Utils.findRequiredViewAsType(source, R.id.ll_adversereaction, "field 'noSuitPart'", LinearLayout.class);
        target.activityPart = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'activityPart'", LinearLayout.class);
        target.medicinePart = Utils.findRequiredViewAsType(source, R.id.rl_medicine, "field 'medicinePart'", RelativeLayout.class);

        target.heartPart = Utils.findRequiredViewAsType(source, R.id.ll_heart_part, "field 'heartPart'", LinearLayout.class);
        target.otherPart = Utils.findRequiredViewAsType(source, R.id.ll_other_part, "field 'otherPart'", LinearLayout.class);

        target.inspectionTimePart = Utils.findRequiredViewAsType(source, R.id.ll_choose_time_part, "field 'inspectionTimePart'", LinearLayout.class);
        target.recordStar = Utils.findRequiredViewAsType(source, R.id.tv_start_star, "field 'recordStar'", TextView.class);
        target.bloodPreStar = Utils.findRequiredViewAsType(source, R.id.tv_quesset_star, "field 'bloodPreStar'", TextView.class);
        target.tempStar = Utils.findRequiredViewAsType(source, R.id.tv_temper_star, "field 'tempStar'", TextView.class);
        target.sugarStar = Utils.findRequiredViewAsType(source, R.id.tv_sugar_star, "field 'sugarStar'", TextView.class);
        target.sleepStar = Utils.findRequiredViewAsType(source, R.id.tv_sleep_star, "field 'sleepStar'", TextView.class);
        target.mealStar = Utils.findRequiredViewAsType(source, R.id.tv_meal_star, "field 'mealStar'", TextView.class);
        target.moodStar = Utils.findRequiredViewAsType(source, R.id.tv_mood_star, "field 'moodStar'", TextView.class);
        target.noSuitStar = Utils.findRequiredViewAsType(source, R.id.tv_adverse_star, "field 'noSuitStar'", TextView.class);
        target.activityStar = Utils.findRequiredViewAsType(source, R.id.tv_activity_star, "field 'activityStar'", TextView.class);
        target.medicineStar = Utils.findRequiredViewAsType(source, R.id.tv_medicine_star, "field 'medicineStar'", TextView.class);
        target.otherStar = Utils.findRequiredViewAsType(source, R.id.tv_other_star, "field 'otherStar'", TextView.class);
        target.heartStar = Utils.findRequiredViewAsType(source, R.id.tv_heart_star, "field 'heartStar'", TextView.class);
        target.inspectionTimeStar = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_star, "field 'inspectionTimeStar'", TextView.class);

        target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvRecordName'", TextView.class);
        target.tvRecordLength = Utils.findRequiredViewAsType(source, R.id.tv_record_length, "field 'tvRecordLength'", TextView.class);

        // recorddetail is reachable three ways once binding ends: recordController,
        // view_recordController and disenableView. unbind clears each of them separately.
        view = Utils.findRequiredView(source, R.id.recorddetail, "field 'recordController' and method 'recordDetail'");
        target.recordController = Utils.castView(view, R.id.recorddetail, "field 'recordController'", ImageView.class);
        view_recordController = view;
        view_recordController.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recordDetail();
            }
        });

        // tv_time is also in disenableView, so the list and this field refer to the same TextView.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'time' and method 'selectTime'");
        target.time = Utils.castView(view, R.id.tv_time, "field 'time'", TextView.class);
        view_time = view;
        view_time.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectTime();
            }
        });

        // chooseSurgarTime is also wired to ll_choose_sugar_time below, so a tap on either view
        // runs the same fragment method. Each view has its own listener object and its own view_
        // field.
        view = Utils.findRequiredView(source, R.id.tv_sugar_time, "field 'sugarTime' and method 'chooseSurgarTime'");
        target.sugarTime = Utils.castView(view, R.id.tv_sugar_time, "field 'sugarTime'", TextView.class);
        view_sugarTime = view;
        view_sugarTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseSurgarTime();
            }
        });

        // container, llMivevio, mivevio, quesBegin and name are stored without listeners and are
        // not placed in disenableView.
        target.container = Utils.findRequiredViewAsType(source, R.id.fl_recorder_container, "field 'container'", FrameLayout.class);
        target.llMivevio = Utils.findRequiredViewAsType(source, R.id.ll_mivevio, "field 'llMivevio'", LinearLayout.class);
        target.mivevio = Utils.findRequiredViewAsType(source, R.id.tv_mivevio, "field 'mivevio'", TextView.class);
        target.quesBegin = Utils.findRequiredViewAsType(source, R.id.tv_ques_begin, "field 'quesBegin'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        // The forwarded name must match the fragment's method exactly; renaming either side stops
        // this class from compiling.
        view = Utils.findRequiredView(source, R.id.tv_medicine_history, "field 'medicineHistory' and method 'watchMedicineHistoty'");
        target.medicineHistory = Utils.castView(view, R.id.tv_medicine_history, "field 'medicineHistory'", TextView.class);
        view_medicineHistory = view;
        view_medicineHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.watchMedicineHistoty();
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_measure, "field 'measureBt' and method 'measure'");
        target.measureBt = Utils.castView(view, R.id.bt_measure, "field 'measureBt'", Button.class);
        view_measureBt = view;
        view_measureBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.measure();
            }
        });
        target.llBottomPart = Utils.findRequiredViewAsType(source, R.id.ll_bottom_part, "field 'llBottomPart'", LinearLayout.class);
        target.labelPart = Utils.findRequiredViewAsType(source, R.id.label_part, "field 'labelPart'", LinearLayout.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", TagFlowLayout.class);
        // rb_on and rb_off get no typed field on the fragment. The cast to CompoundButton throws
        // ClassCastException if the layout puts a non-checkable view at that id.
        view_rbNewDevice = Utils.findRequiredView(source, R.id.rb_on, "method 'onRbCheckedChange'");
        ((CompoundButton) view_rbNewDevice).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checked-change events are not debounced. The listener fires on every change of
            // checked state, so the handler receives isChecked false as well as true.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRbCheckedChange(buttonView, isChecked);
            }
        });
        // This button shares onRbCheckedChange with rb_on. The handler tells the two apart
        // by buttonView.
        view_rbOldDevice = Utils.findRequiredView(source, R.id.rb_off, "method 'onRbCheckedChange'");
        ((CompoundButton) view_rbOldDevice).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRbCheckedChange(buttonView, isChecked);
            }
        });
        // This view and the three bound after it have only a handler and no fragment field. Once
        // the constructor returns, the fragment reaches them only through disenableView.
        view_addMedicalRecord = Utils.findRequiredView(source, R.id.tv_add_medical_record, "method 'addMedicalRecord'");
        view_addMedicalRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addMedicalRecord();
            }
        });
        view_tipOnClick = Utils.findRequiredView(source, R.id.tv_question_tip, "method 'tipOnClick'");
        view_tipOnClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tipOnClick();
            }
        });
        // Second binding of chooseSurgarTime; see tv_sugar_time above.
        view_chooseSurgarTime = Utils.findRequiredView(source, R.id.ll_choose_sugar_time, "method 'chooseSurgarTime'");
        view_chooseSurgarTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseSurgarTime();
            }
        });
        view_restartRecord = Utils.findRequiredView(source, R.id.restart, "method 'restartRecord'");
        view_restartRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.restartRecord();
            }
        });
        // startAndStopImageView and startAndStopTextView are separate views bound without
        // listeners; only rl_audio_record forwards taps to startAndStopRecord.
        view_startAndStopRecord = Utils.findRequiredView(source, R.id.rl_audio_record, "method 'startAndStopRecord'");
        view_startAndStopRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startAndStopRecord();
            }
        });
        // The list holds 25 views: all 13 that received a listener above plus the 12 entry fields
        // from et_advice to et_sugar, in argument order. Every lookup is required and none can
        // return null, so listFilteringNull keeps all 25. The same root and ids yield the same
        // objects already stored in the typed fields.
        target.disenableView = Utils.listFilteringNull(
        Utils.findRequiredView(source,R.id.tv_time,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.tv_add_medical_record,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.tv_question_tip,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.ll_choose_sugar_time,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.tv_sugar_time,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.restart,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.rl_audio_record,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.tv_medicine_history,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.bt_measure,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.btn_submit,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.recorddetail,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.rb_on,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.rb_off,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_advice,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_low,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_max,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_heart,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_temp,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_sleep,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_meal,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_mood,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_adversereaction,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_dailyactivity,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_other,"field 'disenableView'"),
        Utils.findRequiredView(source,R.id.et_sugar,"field 'disenableView'")
      );
    }

    @Override
    @CallSuper
    public void unbind() {
        CareRecordFragment target = this.target;
        // A second unbind throws IllegalStateException here instead of hitting a
        // NullPointerException on the view_ fields, which the first call already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, a retry stops at the
        // check above rather than repeating part of the cleanup.
        this.target = null;

        // Nulls every field the constructor set on the fragment. After this, any fragment code
        // that reads those fields gets null, so it must not touch them past unbind.
        target.chronometer = null;
        target.startAndStopImageView = null;
        target.startAndStopTextView = null;
        target.addMedical = null;
        target.advice = null;
        target.dp = null;
        target.sp = null;
        target.hr = null;
        target.temp = null;
        target.sleep = null;
        target.meal = null;
        target.mood = null;
        target.badReaction = null;
        target.dailyActivity = null;
        target.other = null;
        target.sugar = null;
        target.llMedicineRecord = null;
        target.rgShowMedicine = null;
        target.submit = null;
        target.audioPart = null;
        target.audioRecordPart = null;
        target.advicePart = null;
        target.bloodPrePart = null;
        target.tempPart = null;
        target.sugarPart = null;
        target.sleepPart = null;
        target.mealPart = null;
        target.moodPart = null;
        target.noSuitPart = null;
        target.activityPart = null;
        target.medicinePart = null;
        target.heartPart = null;
        target.otherPart = null;
        target.inspectionTimePart = null;
        target.recordStar = null;
        target.bloodPreStar = null;
        target.tempStar = null;
        target.sugarStar = null;
        target.sleepStar = null;
        target.mealStar = null;
        target.moodStar = null;
        target.noSuitStar = null;
        target.activityStar = null;
        target.medicineStar = null;
        target.otherStar = null;
        target.heartStar = null;
        target.inspectionTimeStar = null;
        target.tvRecordName = null;
        target.tvRecordLength = null;
        target.recordController = null;
        target.time = null;
        target.sugarTime = null;
        target.container = null;
        target.llMivevio = null;
        target.mivevio = null;
        target.quesBegin = null;
        target.name = null;
        target.medicineHistory = null;
        target.measureBt = null;
        target.llBottomPart = null;
        target.labelPart = null;
        target.flowLayout = null;
        // Drops only the fragment's reference to the list; the views keep their enabled state, and
        // their listeners are removed in the steps below.
        target.disenableView = null;

        // Each anonymous listener holds the constructor's target, so a view would keep the
        // fragment reachable until its listener is replaced with null. Each view_ field is cleared
        // right after its listener is removed.
        view_submit.setOnClickListener(null);
        view_submit = null;
        view_recordController.setOnClickListener(null);
        view_recordController = null;
        view_time.setOnClickListener(null);
        view_time = null;
        view_sugarTime.setOnClickListener(null);
        view_sugarTime = null;
        view_medicineHistory.setOnClickListener(null);
        view_medicineHistory = null;
        view_measureBt.setOnClickListener(null);
        view_measureBt = null;
        ((CompoundButton) view_rbNewDevice).setOnCheckedChangeListener(null);
        view_rbNewDevice = null;
        ((CompoundButton) view_rbOldDevice).setOnCheckedChangeListener(null);
        view_rbOldDevice = null;
        view_addMedicalRecord.setOnClickListener(null);
        view_addMedicalRecord = null;
        view_tipOnClick.setOnClickListener(null);
        view_tipOnClick = null;
        view_chooseSurgarTime.setOnClickListener(null);
        view_chooseSurgarTime = null;
        view_restartRecord.setOnClickListener(null);
        view_restartRecord = null;
        // Last detach. unbind changes no view's visibility, enabled state or text; it only removes
        // listeners and drops references.
        view_startAndStopRecord.setOnClickListener(null);
        view_startAndStopRecord = null;

  }
}
