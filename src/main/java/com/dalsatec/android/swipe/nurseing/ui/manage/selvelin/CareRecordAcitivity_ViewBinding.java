/*
 * Connects CareRecordAcitivity to its inflated layout. The constructor finds each view by id,
 * stores it in the activity's fields, and attaches click or checked-change listeners that forward
 * to the activity's handler methods. unbind() undoes this: it clears the activity's view fields
 * and detaches every listener the constructor attached. The target field is the shared state that
 * marks whether the bindings are live, so construction happens once and unbind at most once; a
 * second unbind throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.view.View;
import android.widget.Button;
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
 * 看护记录
 */
public class CareRecordAcitivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind. unbind uses its null value to
   * detect a repeated call.
   */
  private CareRecordAcitivity target;

  /**
   * The views with click or check handlers are kept here so unbind() can detach their listeners.
   * Several of them (rb_have_medical, add_medical, record_advice and others) are never stored on the
   * activity, so these fields are the only reference to them.
   */
  private View viewRecordController;

  private View viewTime;

  private View viewSugarTime;

  private View viewMedicineHistory;

  private View viewMeasure;

  /**
   * This view holds a checked-change listener, not a click listener, so unbind must cast it back
   * to CompoundButton to clear it.
   */
  private View viewRbShow;

  private View viewRbNoShow;

  private View viewAddMedical;

  private View viewTip;

  private View viewChooseSugarTime;

  private View viewSubmit;

  /**
   * Must run on the UI thread after the activity's layout is inflated, since every lookup goes
   * through source. Each Utils.findRequired call throws IllegalStateException when the id is
   * missing from the layout or the view has another type. The message names the field or method
   * from its description string, so a layout change fails here rather than as a later null.
   */
  @UiThread
  public CareRecordAcitivity_ViewBinding(final CareRecordAcitivity target, View source) {
    this.target = target;

    View view;
    // Views with no listener use findRequiredViewAsType, which finds and casts in one step. They
    // are not kept in this class because unbind has nothing to detach from them.
    target.addMedical = Utils.findRequiredViewAsType(source, R.id.add_medical_list, "field 'addMedical'", RecyclerView.class);
    // The LimitLengthEditext fields map to generic ids. showlength is advice, and showlength0 to
    // showlength5 are sleep, meal, mood, badReaction, dailyActivity and other, in that order.
    target.advice = Utils.findRequiredViewAsType(source, R.id.showlength, "field 'advice'", LimitLengthEditext.class);
    target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", EditText.class);
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", EditText.class);
    target.hr = Utils.findRequiredViewAsType(source, R.id.hr, "field 'hr'", NumberDecimalEditext.class);
    target.temp = Utils.findRequiredViewAsType(source, R.id.temp, "field 'temp'", NumberDecimalEditext.class);
    target.sleep = Utils.findRequiredViewAsType(source, R.id.showlength0, "field 'sleep'", LimitLengthEditext.class);
    target.meal = Utils.findRequiredViewAsType(source, R.id.showlength1, "field 'meal'", LimitLengthEditext.class);
    target.mood = Utils.findRequiredViewAsType(source, R.id.showlength2, "field 'mood'", LimitLengthEditext.class);
    target.badReaction = Utils.findRequiredViewAsType(source, R.id.showlength3, "field 'badReaction'", LimitLengthEditext.class);
    target.dailyActivity = Utils.findRequiredViewAsType(source, R.id.showlength4, "field 'dailyActivity'", LimitLengthEditext.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.showlength5, "field 'other'", LimitLengthEditext.class);
    target.sugar = Utils.findRequiredViewAsType(source, R.id.sugar, "field 'sugar'", NumberDecimalEditext.class);
    target.llMedicineRecord = Utils.findRequiredViewAsType(source, R.id.ll_medicine_record, "field 'llMedicineRecord'", LinearLayout.class);
    target.rgShowMedicine = Utils.findRequiredViewAsType(source, R.id.rg_show_medicine, "field 'rgShowMedicine'", RadioGroup.class);
    target.audioPart = Utils.findRequiredViewAsType(source, R.id.ll_audio, "field 'audioPart'", LinearLayout.class);
    target.audioRecordPart = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'audioRecordPart'", RelativeLayout.class);
    target.advicePart = Utils.findRequiredViewAsType(source, R.id.ll_advice, "field 'advicePart'", LinearLayout.class);
    target.bloodPrePart = Utils.findRequiredViewAsType(source, R.id.ll_bp, "field 'bloodPrePart'", LinearLayout.class);
    target.tempPart = Utils.findRequiredViewAsType(source, R.id.ll_temp, "field 'tempPart'", LinearLayout.class);
    target.sugarPart = Utils.findRequiredViewAsType(source, R.id.ll_sugar, "field 'sugarPart'", LinearLayout.class);
    target.sleepPart = Utils.findRequiredViewAsType(source, R.id.ll_sleep, "field 'sleepPart'", LinearLayout.class);
    target.mealPart = Utils.findRequiredViewAsType(source, R.id.ll_meal, "field 'mealPart'", LinearLayout.class);
    target.moodPart = Utils.findRequiredViewAsType(source, R.id.ll_mood, "field 'moodPart'", LinearLayout.class);
    target.noSuitPart = Utils.findRequiredViewAsType(source, R.id.ll_no_suit, "field 'noSuitPart'", LinearLayout.class);
    target.activityPart = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'activityPart'", LinearLayout.class);
    target.medicinePart = Utils.findRequiredViewAsType(source, R.id.rl_medicine_record, "field 'medicinePart'", RelativeLayout.class);
    target.heartPart = Utils.findRequiredViewAsType(source, R.id.ll_heart, "field 'heartPart'", LinearLayout.class);
    target.otherPart = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'otherPart'", LinearLayout.class);
    target.inspectionTimePart = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'inspectionTimePart'", LinearLayout.class);
    target.labelPart = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'labelPart'", LinearLayout.class);
    target.recordStar = Utils.findRequiredViewAsType(source, R.id.record_star, "field 'recordStar'", TextView.class);
    target.bloodPreStar = Utils.findRequiredViewAsType(source, R.id.blood_pre_star, "field 'bloodPreStar'", TextView.class);
    target.tempStar = Utils.findRequiredViewAsType(source, R.id.temp_star, "field 'tempStar'", TextView.class);
    target.sugarStar = Utils.findRequiredViewAsType(source, R.id.sugar_star, "field 'sugarStar'", TextView.class);
    target.sleepStar = Utils.findRequiredViewAsType(source, R.id.sleep_star, "field 'sleepStar'", TextView.class);
    target.mealStar = Utils.findRequiredViewAsType(source, R.id.meal_star, "field 'mealStar'", TextView.class);
    target.moodStar = Utils.findRequiredViewAsType(source, R.id.mood_star, "field 'moodStar'", TextView.class);
    target.noSuitStar = Utils.findRequiredViewAsType(source, R.id.no_suit_star, "field 'noSuitStar'", TextView.class);
    target.activityStar = Utils.findRequiredViewAsType(source, R.id.activity_star, "field 'activityStar'", TextView.class);
    target.medicineStar = Utils.findRequiredViewAsType(source, R.id.medicine_star, "field 'medicineStar'", TextView.class);
    target.otherStar = Utils.findRequiredViewAsType(source, R.id.other_star, "field 'otherStar'", TextView.class);
    target.heartStar = Utils.findRequiredViewAsType(source, R.id.heart_star, "field 'heartStar'", TextView.class);
    target.inspectionTimeStar = Utils.findRequiredViewAsType(source, R.id.time_star, "field 'inspectionTimeStar'", TextView.class);
    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvRecordName'", TextView.class);
    target.tvRecordLength = Utils.findRequiredViewAsType(source, R.id.tv_record_length, "field 'tvRecordLength'", TextView.class);
    // A view that also gets a listener is found once as a plain View and then cast separately. The
    // same reference is then stored typed on the activity and untyped here for unbind. The
    // description names both the field and the method, so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.record_controller, "field 'recordController' and method 'recordDetail'");
    target.recordController = Utils.castView(view, R.id.record_controller, "field 'recordController'", ImageView.class);
    viewRecordController = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has handled
    // the re-enable posted by the previous click. A fast double tap therefore runs recordDetail
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'selectTime'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    // sugar_time is both a stored TextView and a click target. The choose_sugar_time view bound
    // further down calls the same chooseSurgarTime handler, so either view opens it.
    view = Utils.findRequiredView(source, R.id.sugar_time, "field 'sugarTime' and method 'chooseSurgarTime'");
    target.sugarTime = Utils.castView(view, R.id.sugar_time, "field 'sugarTime'", TextView.class);
    viewSugarTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSurgarTime();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.main_activity_container, "field 'container'", FrameLayout.class);
    target.llMivevio = Utils.findRequiredViewAsType(source, R.id.mivevio_content, "field 'llMivevio'", LinearLayout.class);
    target.mivevio = Utils.findRequiredViewAsType(source, R.id.mivevio, "field 'mivevio'", TextView.class);
    target.quesBegin = Utils.findRequiredViewAsType(source, R.id.ques_begin, "field 'quesBegin'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // watchMedicineHistoty and chooseSurgarTime are called by these exact names, so renaming the
    // method in the activity alone breaks compilation here.
    view = Utils.findRequiredView(source, R.id.medicine_history, "field 'medicineHistory' and method 'watchMedicineHistoty'");
    target.medicineHistory = Utils.castView(view, R.id.medicine_history, "field 'medicineHistory'", TextView.class);
    viewMedicineHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchMedicineHistoty();
      }
    });
    // start_measure is bound as a Button; any other widget type at that id fails the castView
    // check with the field name in the message.
    view = Utils.findRequiredView(source, R.id.start_measure, "field 'measureBt' and method 'measure'");
    target.measureBt = Utils.castView(view, R.id.start_measure, "field 'measureBt'", Button.class);
    viewMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.measure();
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    // rb_have_medical and rb_no_medical share onRbCheckedChange. It runs on every state change, unchecking
    // included, so the handler gets p1 to tell a check from an uncheck.
    view = Utils.findRequiredView(source, R.id.rb_have_medical, "method 'onRbCheckedChange'");
    viewRbShow = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRbCheckedChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no_medical, "method 'onRbCheckedChange'");
    viewRbNoShow = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRbCheckedChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_medical, "method 'addMedicalRecord'");
    viewAddMedical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMedicalRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.record_advice, "method 'tipOnClick'");
    viewTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_sugar_time, "method 'chooseSurgarTime'");
    viewChooseSugarTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSurgarTime();
      }
    });
    // bt_submit uses the same debounced listener, so a quick double tap calls submitRecord once.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submitRecord'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRecord();
      }
    });
  }

  /**
   * Runs once when the activity is torn down. Clearing this.target before anything else makes a
   * second call fail fast with IllegalStateException instead of working on fields that are already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the rest of the method still reaches the
    // activity.
    CareRecordAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree; the activity must
    // not read these fields after unbind.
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
    target.labelPart = null;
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
    target.flowLayout = null;

    // Each anonymous listener captures target, so detaching the listeners stops the views from
    // keeping the activity reachable.
    viewRecordController.setOnClickListener(null);
    viewRecordController = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewSugarTime.setOnClickListener(null);
    viewSugarTime = null;
    viewMedicineHistory.setOnClickListener(null);
    viewMedicineHistory = null;
    viewMeasure.setOnClickListener(null);
    viewMeasure = null;
    ((CompoundButton) viewRbShow).setOnCheckedChangeListener(null);
    viewRbShow = null;
    ((CompoundButton) viewRbNoShow).setOnCheckedChangeListener(null);
    viewRbNoShow = null;
    viewAddMedical.setOnClickListener(null);
    viewAddMedical = null;
    viewTip.setOnClickListener(null);
    viewTip = null;
    viewChooseSugarTime.setOnClickListener(null);
    viewChooseSugarTime = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
