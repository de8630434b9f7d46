/*
 * Fragment for entering and submitting one person's care record: vital signs, daily notes,
 * medicines with photos, and an audio recording. A config object decides which sections are shown
 * and which are required, and an existing record, if present, prefills the form. On submit the
 * form is validated. Photos are then uploaded one medicine entry at a time through a Handler
 * chain, the audio follows, and only after that is the record assembled and sent. Presenters
 * report back through the implemented view interfaces. A loaded warm tip can add a questionnaire
 * whose summary starts the record text, and a successful submit either disables the form or hands
 * the tip to the tip presenter.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.belririo.developer.view.editetext.LimitLengthEditext;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.selvelin.AddMedicineAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinNewRecordRsp;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioHandleReq;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioReq;
import com.dalsatec.android.swipe.nurseing.entity.ToCareDetailBean;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.AddMedicineData;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;
import com.dalsatec.android.swipe.nurseing.entity.inspectionmeasure.MeasureData;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelBean;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelDataBean;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanInfoViewModel;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioHandle;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.question.UnHealthFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.MedicineRecordActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton.InspectionMeasureActivity;
import com.dalsatec.android.swipe.nurseing.view.edittext.NumberDecimalEditext;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import selvelin.SelveLinRecordPresenter;
import selvelin.UploadImagePresenter;

import app.label.LabelDataView;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import selvelin.view.SelveLinRecordView;
import selvelin.view.SelveLinMessageView;


import filepath.PathResolver;

import app.presenter3.UserLabelPresenter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import com.zlw.main.recorderlib.RecordManager;

import session.UserManager;

import com.zhy.view.flowlayout.FlowLayout;

import app.util.DateUtils;
import app.util.PermitMenuLoader;
import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;

import mivevio.MiveVioPresenter;

import app.nursing.view.MiveVioView;

/**
 * Implements four presenter view interfaces, so record submission, upload progress, user labels
 * and warm tips all call back into this one fragment.
 */
public class CareRecordFragment extends BaseFragment implements SelveLinMessageView, SelveLinRecordView,
        MiveVioView, LabelDataView {

    /**
     * Ignores both the value and the index and always makes the view unclickable and disabled;
     * disableSubmitArea applies it to every view in disenableView.
     */
    private static final Setter<View, Boolean> disableSetter = (view, value, index) -> {
        view.setClickable(false);
        view.setEnabled(false);
    };
    /**
     * Built in initMedicineList; its data list is the source for validation, photo uploads and the
     * medicines written by saveRecord.
     */
    private AddMedicineAdapter medicineAdapter;
    @BindView(R.id.tv_mivevio_name)
    TextView name;
    @BindView(R.id.tv_warmmsg)
    TextView mivevio;
    @BindView(R.id.tv_quesbegin)
    TextView quesBegin;
    @BindView(R.id.activity_time)
    TextView time;
    @BindView(R.id.et_et_dp)
    EditText dp;
    @BindView(R.id.et_sp)
    EditText sp;
    @BindView(R.id.et_temp)
    NumberDecimalEditext temp;
    @BindView(R.id.et_sleep)
    LimitLengthEditext sleep;
    @BindView(R.id.et_meal)
    LimitLengthEditext meal;
    @BindView(R.id.et_mood)
    LimitLengthEditext mood;
    @BindView(R.id.et_badreaction)
    LimitLengthEditext badReaction;
    @BindView(R.id.et_activity)
    LimitLengthEditext dailyActivity;
    @BindView(R.id.et_other)
    LimitLengthEditext other;
    @BindView(R.id.et_sugar)
    NumberDecimalEditext sugar;
    @BindView(R.id.et_hr)
    NumberDecimalEditext hr;
    @BindView(R.id.tv_sugarTime)
    TextView sugarTime;
    @BindView(R.id.ll_mivevio)
    LinearLayout llMivevio;
    @BindView(R.id.et_advice)
    LimitLengthEditext advice;
    @BindView(R.id.ll_advice)
    LinearLayout advicePart;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.antiCardBottom)
    LinearLayout llBottomPart;
    @BindView(R.id.ll_blood_pre)
    LinearLayout bloodPrePart;
    @BindView(R.id.ll_temp)
    LinearLayout tempPart;
    @BindView(R.id.ll_sugar)
    LinearLayout sugarPart;
    @BindView(R.id.ll_sleep)
    LinearLayout sleepPart;
    @BindView(R.id.ll_meal)
    LinearLayout mealPart;
    @BindView(R.id.ll_mood)
    LinearLayout moodPart;
    @BindView(R.id.ll_nosuit)
    LinearLayout noSuitPart;
    @BindView(R.id.ll_activity)
    LinearLayout activityPart;
    @BindView(R.id.ll_other)
    LinearLayout otherPart;
    @BindView(R.id.am_v_1)
    RecyclerView addMedical;
    @BindView(R.id.rg_showmedicine)
    RadioGroup rgShowMedicine;
    @BindView(R.id.ll_medichine_record)
    LinearLayout llMedicineRecord;
    @BindView(R.id.label_part)
    LinearLayout labelPart;
    @BindView(R.id.tagflowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_sleep_star)
    TextView sleepStar;
    @BindView(R.id.tv_bloodpre_star)
    TextView bloodPreStar;
    @BindView(R.id.tv_temp_star)
    TextView tempStar;
    @BindView(R.id.tv_sugar_star)
    TextView sugarStar;
    @BindView(R.id.tv_meal_star)
    TextView mealStar;
    @BindView(R.id.tv_activity_star)
    TextView activityStar;
    @BindView(R.id.tv_mood_star)
    TextView moodStar;
    @BindView(R.id.tv_nosuit_star)
    TextView noSuitStar;
    @BindView(R.id.tv_other_star)
    TextView otherStar;
    @BindView(R.id.tv_medicine_star)
    TextView medicineStar;
    @BindView(R.id.ll_audio_part)
    LinearLayout audioPart;
    @BindView(R.id.rl_audio_record)
    RelativeLayout audioRecordPart;
    @BindView(R.id.tv_record_star)
    TextView recordStar;
    @BindView(R.id.ll_heart_part)
    LinearLayout heartPart;
    @BindView(R.id.tv_hr_star)
    TextView heartStar;
    @BindView(R.id.medicine_part)
    RelativeLayout medicinePart;
    @BindView(R.id.medicine_history)
    TextView medicineHistory;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.tv_record_name)
    TextView tvRecordName;
    @BindView(R.id.tv_record_length)
    TextView tvRecordLength;
    @BindView(R.id.ll_inspection_time_part)
    LinearLayout inspectionTimePart;
    @BindView(R.id.tv_inspection_time_star)
    TextView inspectionTimeStar;
    @BindView(R.id.btn_measure)
    Button measureBt;
    @BindView(R.id.save)
    Button submit;
    @BindView(R.id.iv_pre_record)
    ImageView recordController;


    @BindView(R.id.iv_start_and_stop)
    ImageView startAndStopImageView;
    @BindView(R.id.tv_start_and_stop)
    TextView startAndStopTextView;


    @BindViews(value = {R.id.activity_time, R.id.tv_add_medicine, R.id.tv_tip, R.id.tv_sugarDes,
            R.id.tv_sugarTime, R.id.restart, R.id.ll_start_and_stop, R.id.medicine_history, R.id.btn_measure,
            R.id.save, R.id.iv_pre_record, R.id.rb_on, R.id.rb_off, R.id.et_advice, R.id.et_et_dp, R.id.et_sp,
            R.id.et_hr, R.id.et_temp, R.id.et_sleep, R.id.et_meal, R.id.et_mood, R.id.et_badreaction,
            R.id.et_activity, R.id.et_other, R.id.et_sugar})
    List<View> disenableView;


    /**
     * Extra keys passed to the measurement screen, rebuilt by applyConfigVisibility from the
     * sections that are currently visible.
     */
    private List<String> measureTags = new ArrayList<>();
    private MiveVioPresenter miveVioPresenter;
    private UnHealthFragment unHealthFragment;
    /**
     * Id of the first warm tip shown; when set, a successful submit handles that tip instead of
     * disabling the form.
     */
    private String miveVioId;
    private ToCareDetailBean careDetail;
    private TimePickerView timePicker;
    /**
     * Built fresh by each saveRecord call and kept so onCareRecordSubmitted can pass its answer
     * content when handling the warm tip.
     */
    private SelveLinRecord recordToSubmit;
    private ScanInfoViewModel scanInfoViewModel;

    /**
     * Questionnaire summary from UnHealthFragment, set in submitRecord; saveRecord appends the
     * form text to it.
     */
    private String answerContent;
    private UploadImagePresenter uploadPresenter;
    private SelveLinRecordPresenter healthPresenter;
    private UserLabelPresenter userPresenter;

    /**
     * Taken from careDetail in initView; when null, every require flag keeps its default of true
     * and applyConfigVisibility changes no section.
     */
    private SelveLinConfigRsp.SelveLinConfigData configData;
    private SelveLinRecord careRecord;

    // 各字段是否必填
    private boolean requireMedicineSwitch = true;
    private boolean requireTiredLevel = true;
    private boolean requireSymptom = true;
    private boolean requireMood = true;
    private boolean requireMeal = true;
    private boolean requireSleep = true;
    private boolean requireTemperature = true;
    private boolean requireBloodSugar = true;
    private boolean requireBloodPressure = true;
    private boolean requireRecording = true;
    private boolean requireRemark = true;
    private boolean requireHeartRate = true;

    private List<AddMedicineData> medicineList = new ArrayList<>();
    /**
     * The recorder is a process-wide singleton, so the listeners set in initRecorderCallbacks
     * replace any set elsewhere.
     */
    final RecordManager recorder = RecordManager.getInstance();
    /**
     * Recordings go under a Record/nursing folder inside the public Downloads directory;
     * startRecording hands this path to the recorder.
     */
    String recordDir = String.format(Locale.getDefault(), "%s/Record/nursing/",
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));


    /**
     * Index of the medicine entry whose photo area was tapped last; the picture-selector result is
     * merged into that entry.
     */
    private int selectedPosition = 0;
    /**
     * Server path of an already saved recording, set by fillRecord; a non-empty value counts as an
     * existing recording in validateForm and startAndStopRecord.
     */
    private String recordingPath;
    /**
     * Local file delivered by the recorder's result listener; saveRecord uploads it only if it
     * still exists on disk.
     */
    private File audioFile;
    /**
     * Created eagerly, released and nulled in onDestroyView, and recreated in initView when the
     * view is built again.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * One of LIMOSIS, AFTER_DINNER or OTHER, or unset; it is sent with the record and shown
     * through translateSugarTime.
     */
    private String sugarTimeType;
    private OptionsPickerView sugarTimePicker;
    private boolean uploadSucceeded = true;

    /**
     * Each missing permission triggers a request and a return without recording, so the user has
     * to tap again after granting. The recorder is configured for MP3 at 44100 Hz with 16-bit PCM
     * encoding before start is called.
     */
    private void startRecording() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    200);
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    201);
            return;
        }
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        // changeRecordConfig gets the config object back from the recorder after the setter has
        // updated it, so the sample rate and the encoding are applied one at a time.
        RecordManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setSampleRate(44100));
        RecordManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
        RecordManager.getInstance().changeRecordDir(recordDir);
        RecordManager.getInstance().start();
    }

    /**
     * Shows a toast only when the field is empty, so calling it on a filled field has no visible
     * effect.
     */
    private boolean checkNotEmpty(EditText editText, String label) {
        if (StringUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.showToast(label + "不能为空");
            return false;
        }
        return true;
    }

    /**
     * 验证表单
     */
    private boolean validateForm() {
        // Checks run in a fixed order and the first failure shows its toast and returns false, so
        // only one problem is reported per tap. The order is recording, heart rate, systolic,
        // diastolic, sugar, temperature, sleep, meal, mood, symptom, activity, remark, medicine
        // switch, then the numeric ranges.
        boolean isFormValid = false;
        boolean isRecordFileExistence = false;

        if (requireRecording) {
            // Either a local recording file on disk or a saved server path satisfies a required
            // recording.
            isRecordFileExistence = (audioFile != null && audioFile.exists()) ||
                    !StringUtils.isEmpty(recordingPath);
        } else {
            isRecordFileExistence = true;
        }
        if (isRecordFileExistence == false) {
            ToastUtils.showToast(recordNotFinishedMsg);
            return false;
        }

        // 验证心率
        boolean heartRateIsValid = false;
        if (requireHeartRate) {
            heartRateIsValid = checkNotEmpty(hr, getString(R.string.me_heartrate));
        } else {
            heartRateIsValid = true;
        }
        if (!heartRateIsValid) {
            return heartRateIsValid;
        }

        // 验证血压
        boolean bloodPressureIsValid = false;
        boolean systolicIsValid = false;
        if (requireBloodPressure) {
            systolicIsValid = checkNotEmpty(sp, getString(R.string.me_et_sp));
            if (!systolicIsValid) return systolicIsValid;

            bloodPressureIsValid = checkNotEmpty(dp, getString(R.string.me_et_dp));
            if (!bloodPressureIsValid) return bloodPressureIsValid;

        } else {
            // This branch runs only when configData is non-null, because a null config leaves
            // requireBloodPressure true.
            systolicIsValid = true;
            // For an optional blood pressure, both values or neither must be given. With only
            // systolic filled, the diastolic check shows its toast, the systolic check passes
            // silently, and the method returns false.
            if (Objects.equals(configData.getBloodPressure(), "OPTIONAL") &&
                    StringUtils.isEmpty(dp.getText().toString().trim()) !=
                            StringUtils.isEmpty(sp.getText().toString().trim())) {
                checkNotEmpty(dp, getString(R.string.me_et_dp));
                checkNotEmpty(sp, getString(R.string.me_et_sp));
                return false;
            }
            bloodPressureIsValid = true;
        }

        // 验证血糖
        boolean bloodSugarIsValid = false;
        if (requireBloodSugar) {
            bloodSugarIsValid = checkNotEmpty(sugar, getString(R.string.me_blood_sugar));
        } else {
            bloodSugarIsValid = true;
        }
        if (!bloodSugarIsValid) return bloodSugarIsValid;

        // 验证体温
        boolean temperatureIsValid = false;
        if (requireTemperature) {
            temperatureIsValid = checkNotEmpty(temp, getString(R.string.me_temperature));
        } else {
            temperatureIsValid = true;
        }
        if (!temperatureIsValid) return temperatureIsValid;

        // 验证睡眠
        boolean sleepIsValid = false;
        if (requireSleep) {
            sleepIsValid = checkNotEmpty(sleep, getString(R.string.me_sleep));
        } else {
            sleepIsValid = true;
        }
        if (!sleepIsValid) return sleepIsValid;

        // 验证饮食
        boolean mealIsValid = false;
        if (requireMeal) {
            mealIsValid = checkNotEmpty(meal, getString(R.string.me_meal));
        } else {
            mealIsValid = true;
        }
        if (!mealIsValid) return mealIsValid;

        // 验证情绪
        boolean moodIsValid = false;
        if (requireMood) {
            moodIsValid = checkNotEmpty(mood, getString(R.string.me_mood));
        } else {
            moodIsValid = true;
        }
        if (!moodIsValid) return moodIsValid;

        // 验证不适反应
        boolean symptomIsValid = false;
        if (requireSymptom) {
            symptomIsValid = checkNotEmpty(badReaction, getString(R.string.me_bad_reaction));
        } else {
            symptomIsValid = true;
        }
        if (!symptomIsValid) return symptomIsValid;

        // 验证日常活动
        boolean tiredLevelIsValid = false;
        if (requireTiredLevel) {
            tiredLevelIsValid = checkNotEmpty(dailyActivity, getString(R.string.me_dailyactivity));
        } else {
            tiredLevelIsValid = true;
        }
        if (!tiredLevelIsValid) return tiredLevelIsValid;

        boolean isValidOther = false;
        if (requireRemark) {
            isValidOther = checkNotEmpty(other, getString(R.string.me_other));
        } else {
            isValidOther = true;
        }
        if (!isValidOther) return isValidOther;


        // 是否用药
        int checkedId = rgShowMedicine.getCheckedRadioButtonId();
        // A checked id of -1 means neither radio button is selected.
        if (requireMedicineSwitch && checkedId == -1) {
            ToastUtils.showToast(getString(R.string.medicine_update_tips));
            return false;
        }
        boolean spInRange = true, dpInRange = true;
        String systolicPressure = sp.getText().toString();
        String diastolicPressure = dp.getText().toString();
        // Range checks apply only when both pressure values are present: systolic must be 0 to 250
        // and diastolic 0 to 150. For example, 260 over 80 fails here even though both fields are
        // filled.
        if (!StringUtils.isEmpty(systolicPressure) && !StringUtils.isEmpty(diastolicPressure)) {
            double spNumeric = Double.parseDouble(systolicPressure);
            spInRange = 0 <= spNumeric && spNumeric <= 250;
            double dpNumeric = Double.parseDouble(diastolicPressure);
            dpInRange = 0 <= dpNumeric && dpNumeric <= 150;
        }
        boolean tempInRange = true;
        String bodyTemper = temp.getText().toString();
        // An empty temperature skips the range check; a value such as 29.5 lies below the 30 to 50
        // window and fails.
        if (!StringUtils.isEmpty(bodyTemper)) {
            double bodyValue = Double.parseDouble(bodyTemper);
            tempInRange = 30 <= bodyValue && bodyValue <= 50;
        }

        if (!spInRange || !dpInRange) {
            ToastUtils.showToast("请输入正确的血压！");
            return false;
        }
        if (!tempInRange) {
            ToastUtils.showToast("请输入正确的体温！");
            return false;
        }

        boolean sugarInRange = true;
        String sugarValueStr = sugar.getText().toString();
        // Blood sugar must lie between 0 and 40 inclusive; an empty field passes.
        if (!StringUtils.isEmpty(sugarValueStr)) {
            double sugarValue = Double.parseDouble(sugarValueStr);
            sugarInRange = (0 <= sugarValue) && (sugarValue <= 40);
        }
        if (!sugarInRange) {
            ToastUtils.showToast("请输入正确的血糖！");
            return false;
        }

        // Every flag in this conjunction is already true by now, because each failing check
        // returned earlier.
        isFormValid = bloodPressureIsValid && systolicIsValid && sleepIsValid && mealIsValid && moodIsValid
                && symptomIsValid && tiredLevelIsValid && isRecordFileExistence && sugarInRange;


        return isFormValid;
    }

    /**
     * 校验至少有一条用药记录，且每条都填写了药品名称和用药剂量
     */
    private boolean checkMedicinesComplete(List<AddMedicineData> medicineList) {
        // A null or empty list fails, and so does any entry that lacks a name or an amount;
        // remarks and photos are not checked.
        if (Objects.equals(medicineList, null) || medicineList.isEmpty()) return false;
        for (AddMedicineData e : medicineList) {
            if (StringUtils.isEmpty(e.getMedicineName()) || StringUtils.isEmpty(e.getMedicineAmount())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Maps the stored time code to its display label; null or any other code gives an empty
     * string, which leaves the sugar time label blank.
     */
    private String translateSugarTime(String sugarTimeType) {
        if ("LIMOSIS".equals(sugarTimeType)) {
            return "空腹";
        } else if ("AFTER_DINNER".equals(sugarTimeType)) {
            return "餐后";
        } else if ("OTHER".equals(sugarTimeType)) {
            return "其他";
        }

        return "";
    }

    /**
     * Recorder state drives the chronometer and the start/stop button. When recording begins, the
     * chronometer base is reset to now, so the computed minutes are 0 and the format becomes
     * "00:%s".
     */
    private void initRecorderCallbacks() {
        RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(final RecordHelper.RecordState state) {
                if (RecordHelper.RecordState.RECORDING.equals(state)) {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    int minutes = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
                    chronometer.setFormat("0" + String.valueOf(minutes) + ":%s");
                    chronometer.start();
                    ToastUtils.showToast("开始录音");
                    startAndStopImageView.setImageResource(R.drawable.ic_stop_recording);
                    startAndStopTextView.setText(getString(R.string.recording_recording));
                } else if (RecordHelper.RecordState.STOP.equals(state)) {
                    chronometer.stop();
                    ToastUtils.showToast("结束录音");
                    startAndStopImageView.setImageResource(R.drawable.ic_start_recording);
                    startAndStopTextView.setText(getString(R.string.recording_not_recording));
                }
            }

            @Override
            public void onError(final String error) {
            }
        });
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File file) {
                // Stored before the delete check, so after a discarded take audioFile still points
                // at the deleted file and later exists() checks treat it as no recording.
                audioFile = file;
                // Set only by onRestartConfirm, so the take stopped from the restart dialog is
                // deleted instead of kept; the flag is cleared after every result.
                if (saveAfterStop) {
                    PermitMenuLoader.deleteRecursively(file);
                }
                saveAfterStop = false;
            }
        });
    }

    private void initTimePicker() {
        // Any date is allowed only with the ACTION_SUPPLEMENT permission and when not editing an
        // existing saved record. Otherwise the picker is locked to the day already shown.
        boolean valid = ((Base3Activity) getActivity()).hasPermission(Base3Activity.HEALTH_INSPECTION,
                Base3Activity.ACTION_SUPPLEMENT);
        // A record already saved with an id cannot move to another date even with the supplement
        // permission.
        if (valid && careDetail.isRecord() && !StringUtils.isEmpty(careDetail.getId())) {
            valid = false;
        }
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (valid) {
            // With the free range, the picker spans from 1960 up to the current moment held by
            // endDate and starts at the current time.
            startDate.set(1960, 0, 1);
            selectedDate.set(DateUtils.currentYear(), DateUtils.currentMonth() - 1,
                    DateUtils.currentDay(), DateUtils.currentHour(),
                    DateUtils.currentMinute());
        } else {
            // The locked range reads year, month and day back from the shown time text. The month
            // is 1-based in the text and 0-based in Calendar, so a shown month 3 becomes 2.
            String timeStr = time.getText().toString();
            startDate.set(DateUtils.getYear(timeStr),
                    DateUtils.getMonth(timeStr) - 1,
                    DateUtils.getDay(timeStr));
            selectedDate.set(DateUtils.getYear(timeStr),
                    DateUtils.getMonth(timeStr) - 1,
                    DateUtils.getDay(timeStr),
                    DateUtils.getHour(timeStr),
                    DateUtils.getMinute(timeStr));
            endDate.set(DateUtils.getYear(timeStr),
                    DateUtils.getMonth(timeStr) - 1,
                    DateUtils.getDay(timeStr));
        }
        timePicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written back as text; saveRecord later reads the time from
                // this TextView, not from the picker.
                time.setText(DateUtils.formatDateTime(date));
            }
        }).setDate(selectedDate) // 控件初始时间
                .setTextColorCenter(getResources().getColor(R.color.blue_title))
                .setRangDate(startDate, endDate) // 起始和结束时间
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, true, true, false}) // 分别对应年月日时分秒，不显示秒
                .setLabel("", "", "", "", "", "") // 单位
                .setLineSpacingMultiplier(1.6F)
                .setCancelText(getResources().getString(R.string.reset))
                .setSubmitText(getResources().getString(R.string.sure))
                .setCancelColor(getResources().getColor(R.color.blue_title))
                .setSubmitColor(getResources().getColor(R.color.blue_title))
                .build();
    }

    private void initMedicineList() {
        // Gives the chronometer an initial "00:%s" format before any recording starts, using the
        // same computation as the recorder state listener.
        chronometer.setBase(SystemClock.elapsedRealtime());
        int minutes = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
        chronometer.setFormat("0" + String.valueOf(minutes) + ":%s");
        // The adapter is created over medicineList; fillRecord and the activity results later
        // replace or extend its data.
        medicineAdapter = new AddMedicineAdapter(getActivity(), R.layout.item_addmedicine, medicineList);
        addMedical.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        addMedical.setAdapter(medicineAdapter);
        medicineAdapter.setNewData(medicineList);
        medicineAdapter.setPhotoClickListener(new AddMedicineAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick(int p) {
                // Only remembered here; the picture selector's result in onActivityResult is
                // merged into the entry at this index.
                selectedPosition = p;
                Log.i("choosePhoto", "p" + selectedPosition);
            }
        });

    }


    @OnClick({R.id.tv_sugarDes, R.id.tv_sugarTime})
    public void chooseSurgarTime() {
        //选血糖检查时间
        ((BaseActivity) getActivity()).hideSoftKeyboard();
        // The list order fixes the index mapping in onSugarTimeSelected: 0 is LIMOSIS, 1 is
        // AFTER_DINNER and 2 is OTHER.
        List<String> options = new ArrayList<>();
        options.add("空腹");
        options.add("餐后");
        options.add("其他");
        // A new picker is built on each tap, so the selection callback always closes over this
        // call's options list.
        sugarTimePicker = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            this.onSugarTimeSelected(options, options1, option2, options3, v);
        }).setCancelText(getResources().getString(R.string.reset))
                .setSubmitText(getResources().getString(R.string.sure))
                .build();

        sugarTimePicker.setPicker(options);
        sugarTimePicker.show();


    }

    @Override
    protected void onBottomStubClick() {
        super.onBottomStubClick();
    }

    /**
     * 判断布局是否可见
     */
    public boolean isVisibleView(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before fillRecord, which calls setNewData on the adapter created here.
        initMedicineList();
        // careDetail has to be set through setCareDetail before the view is built. The null check
        // covers only the config and record lookup, and the last lines read careDetail
        // unconditionally.
        if (null != careDetail) {
            configData = careDetail.getConfig();
            careRecord = careDetail.getData();
        }
        // The recorder is initialized with the application context on every view build, before its
        // listeners are attached.
        RecordManager.getInstance().init((Application) App.getContext(), false);
        initRecorderCallbacks();
        uploadPresenter = new UploadImagePresenter(getActivity(), this);
        healthPresenter = new SelveLinRecordPresenter(getActivity(), this);
        userPresenter = new UserLabelPresenter(this, getActivity());
        miveVioPresenter = new MiveVioPresenter(this, getActivity());
        // 显示必填字段
        applyConfigFlags(configData);
        // 设置字段显示
        applyConfigVisibility(configData);
        // onDestroyView nulls the player, so a rebuilt view gets a new one here before fillRecord
        // prepares audio on it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        fillRecord(careRecord);
        //直接设置控件能否编辑
        boolean valid = ((Base3Activity) getActivity()).hasPermission(Base3Activity.HEALTH_INSPECTION,
                Base3Activity.ACTION_EDIT);
        // Without the edit permission the time field is disabled and no picker is built, so
        // selectTime is reachable only when timePicker exists.
        time.setEnabled(valid);
        if (valid) {
            initTimePicker();
        }
        scanInfoViewModel = new ViewModelProvider(getActivity()).get(ScanInfoViewModel.class);
        // The ViewModel belongs to the activity, so a flag posted from anywhere in the activity
        // clears the warm tip.
        scanInfoViewModel.getFlagLiveData().observe(this, aBoolean -> {
            onMiveVioCleared(aBoolean);
        });
        // The request object is serialized with toString before it is passed; the results arrive
        // in showWarmTips.
        miveVioPresenter.loadWarmTips(new MiveVioReq(careDetail.getUserId(), "NO",
                "HEALTH").toString());
    }


    @Override
    public void onError(String err) {

    }

    @Override
    public void onMessage(String title, String msg) {

    }

    public void onInfo(String msg) {

    }

    /**
     * The presenters, shared with activities, call these in the activities' sense: showLoading
     * when a request or upload starts, hideLoading when it ends.
     */
    @Override
    public void showLoading() {
        // Delegates to the base class's overload, passing false.
        showLoading(false);
    }

    @Override
    public void hideLoading() {
        super.showLoading();
    }

    /**
     * A failed submit leaves the form editable and keeps the warm tip, so the record can be sent
     * again.
     */
    public void onSubmitFailed(String code, String msg) {
        // Only the toast and the loading state change; recordToSubmit and answerContent keep their
        // values.
        ToastUtils.showToast(msg);
        hideLoading();
    }

    @OnClick(R.id.btn_measure)
    public void measure() {
        // Each measure tag becomes an extra with the value "one", so the measurement screen
        // receives one key per visible measurable section.
        Intent intent = new Intent(getActivity(), InspectionMeasureActivity.class);
        for (String e : measureTags) {
            intent.putExtra(e, "one");
        }
        startActivityForResult(intent, 214);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // CHOOSE_REQUEST is the picture selector, 213 is the medicine history and 214 is the measurement
        // screen.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // 图片选择结果回调
                List<LocalMedia> selectCard = PictureSelector.obtainMultipleResult(data);
                // Merges the entry's current grid photos and the newly picked ones into its select
                // list, then refreshes only that row.
                AddMedicineData addMedicineData = medicineAdapter.getData().get(selectedPosition);
                List<LocalMedia> ad = addMedicineData.getGridImageAdapter().getLocalMedias();
                addMedicineData.getSelectList().addAll(ad);
                addMedicineData.getSelectList().addAll(selectCard);
                medicineAdapter.getData().set(selectedPosition, addMedicineData);
                medicineAdapter.notifyItemChanged(selectedPosition);
            }
        } else if (requestCode == 213) {
            if (data != null) {
                // A returned history item is appended to the current entries; a missing extra or a
                // missing adapter leaves the list unchanged.
                Serializable result = data.getSerializableExtra("medicine_record_data");
                if (medicineAdapter != null && result != null) {
                    List<AddMedicineData> datas = medicineAdapter.getData();
                    if (datas == null) {
                        datas = new ArrayList<>();
                    }
                    datas.add((AddMedicineData) result);
                    medicineAdapter.setNewData(datas);
                    medicineAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 214 && resultCode == Activity.RESULT_OK) {
            // 读取上一个页面返回的数据
            MeasureData bean = (MeasureData) data.getSerializableExtra("result");
            if (bean != null) {
                if (!StringUtils.isEmpty(bean.getSystolicPressureValue())) {
                    sp.setText(bean.getSystolicPressureValue());
                }
                if (!StringUtils.isEmpty(bean.getDiastolicPressureValue())) {
                    dp.setText(bean.getDiastolicPressureValue());
                }
                if (!StringUtils.isEmpty(bean.getHeartRateValue())) {
                    hr.setText(bean.getHeartRateValue());
                }
                if (!StringUtils.isEmpty(bean.getTemperValue())) {
                    temp.setText(bean.getTemperValue());
                }
                if (!StringUtils.isEmpty(bean.getBloodSugarValue())) {
                    sugar.setText(bean.getBloodSugarValue());
                    // The sugar time code is taken together with the sugar value and shown through
                    // the same translation used by fillRecord.
                    sugarTimeType = bean.getMeasuretime();
                    sugarTime.setText(translateSugarTime(sugarTimeType));
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping and releasing here frees the native player; the field is nulled so initView
        // knows to create a new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @OnCheckedChanged({R.id.rb_on, R.id.rb_off})
    public void onRbCheckedChange(CompoundButton btn, boolean isChecked) {
        // Both buttons report changes, so rb_off becoming unchecked is treated the same as rb_on
        // becoming checked. The visibility set here later decides whether medicines are validated,
        // uploaded and sent as ON.
        if ((R.id.rb_on == btn.getId() && isChecked) || (R.id.rb_off == btn.getId() && !isChecked)) {
            llMedicineRecord.setVisibility(View.VISIBLE);
        } else {
            llMedicineRecord.setVisibility(View.GONE);
        }
        ((BaseActivity) getActivity()).hideSoftKeyboard();
    }

    @SuppressLint("NewApi")
    @Override
    public void showLabelData(LabelDataBean labelDataBean) {
        if (labelDataBean == null) return;
        // A null tag list becomes an empty one, so the adapter always gets a list and the label
        // section is simply hidden.
        List<LabelBean> payAttentionTags = Optional.ofNullable(labelDataBean.getPayAttentionTags()).orElse(new ArrayList<>());
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        TagAdapter<LabelBean> adapter = new TagAdapter<LabelBean>(payAttentionTags) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean labelBean) {
                // Inflated with flowLayout as parent but not attached, so the layout params come
                // from the flow layout while the adapter decides the placement.
                TextView tv = (TextView) mInflater.inflate(R.layout.textview, flowLayout, false);
                tv.setText(labelBean.getName());
                return tv;
            }
        };

        flowLayout.setAdapter(adapter);
        labelPart.setVisibility(payAttentionTags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are reloaded on every resume; any exception, such as a missing careDetail, is
        // printed and resume continues.
        try {
            userPresenter.loadUserLabels(careDetail.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRecord(SelveLinRecord record) {
        fillRecord(record);
    }

    @OnClick(R.id.iv_pre_record)
    public void recordDetail() {
        //播放音频 or 暂停播放
        if (RecordHelper.RecordState.RECORDING.equals(recorder.getState())) {
            ToastUtils.showToast("当前正在录音，停止录音后才能播放音频");
            return;
        }
        // Toggles between pause and start; an exception from a player without a prepared source is
        // caught and printed, and the icon stays as it was.
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                recordController.setImageResource(R.drawable.ic_start_recording);
            } else {
                mediaPlayer.start();
                recordController.setImageResource(R.drawable.ic_stop_recording);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @OnClick(R.id.restart)
    public void restartRecord() {
        // A restart is offered only while recording; confirming stops the take and marks it for
        // deletion through saveAfterStop.
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            ((BaseActivity) getActivity()).showConfirmDialog(
                    v -> onRestartConfirm(v), v -> onRestartCancel(v),
                    "重录之前音频不保存，\n是否确定重新录制？", "", false);
        } else {
            ToastUtils.showToast(recordNotStartedMsg);
        }
    }

    public void setCareDetail(ToCareDetailBean careDetailBean) {
        //记录数据
        careDetail = careDetailBean;
    }


    private void fillRecord(SelveLinRecord record) {
        // The current time is shown first, so a null record still leaves a usable time; a saved
        // time replaces it below.
        time.setText(app.common.date.DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
        if (record == null) return;
        // Values that are empty or zero are skipped, so those fields keep their hint or what the
        // user typed.
        if (!StringUtils.isEmptyOrZero(record.getDateTime())) {
            // Saved times carry seconds; the form shows minutes only, so the format drops the
            // seconds.
            String activityTime = app.common.date.DateUtils.convertFormat(record.getDateTime(), "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm");
            time.setText(activityTime);
        }
        if (!StringUtils.isEmptyOrZero(record.getDiastolicPressure())) {
            dp.setText(record.getDiastolicPressure());
        }
        if (!StringUtils.isEmptyOrZero(record.getSystolicPressure())) {
            sp.setText(record.getSystolicPressure());
        }
        if (!StringUtils.isEmptyOrZero(record.getBodyTemperature())) {
            temp.setText(record.getBodyTemperature());
        }
        if (!StringUtils.isEmptyOrZero(record.getSleepQuality())) {
            sleep.setText(record.getSleepQuality());
        }
        if (!StringUtils.isEmptyOrZero(record.getMeal())) {
            meal.setText(record.getMeal());
        }
        if (!StringUtils.isEmptyOrZero(record.getMood())) {
            mood.setText(record.getMood());
        }
        if (!StringUtils.isEmptyOrZero(record.getSymptom())) {
            badReaction.setText(record.getSymptom());
        }
        if (!StringUtils.isEmptyOrZero(record.getTiredLevel())) {
            dailyActivity.setText(record.getTiredLevel());
        }
        if (!StringUtils.isEmptyOrZero(record.getOther())) {
            other.setText(record.getOther());
        }
        if (!StringUtils.isEmptyOrZero(record.getBloodGlucoseExaminationTime())) {
            sugarTimeType = record.getBloodGlucoseExaminationTime();
            sugarTime.setText(translateSugarTime(sugarTimeType));
        }
        if (!StringUtils.isEmptyOrZero(record.getHeartRate())) {
            hr.setText(record.getHeartRate());
        }
        if (!StringUtils.isEmptyOrZero(record.getBloodGlucose())) {
            sugar.setText(record.getBloodGlucose());
        }
        // The assignment runs before the test, so recordingPath always takes the record's value,
        // including an empty one, which clears any earlier path.
        if (!StringUtils.isEmpty(recordingPath = record.getRecording())) {
            audioRecordPart.setVisibility(View.VISIBLE);
            mediaPlayer.setOnCompletionListener(mp -> onPlayComplete(mp));

            // The displayed name is the last path segment; for a/b/c.mp3 it is c.mp3.
            String[] paths = recordingPath.split("/");
            String recordName = paths[paths.length - 1];
            tvRecordName.setText(recordName);
            tvRecordLength.setText("");

            if (mediaPlayer != null) {
                try {
                    mediaPlayer.reset();
                    // The saved path is joined onto a fixed base URL and prepared asynchronously,
                    // so playback works only after preparation finishes.
                    mediaPlayer.setDataSource("https://imgse.example/" + recordingPath);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            audioRecordPart.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(record.getMedicineSwitch())) {
            // Only "ON" in any letter case selects the on button; any other non-empty value
            // selects off, and an empty value leaves both unchecked.
            if ("ON".equalsIgnoreCase(record.getMedicineSwitch())) {
                rgShowMedicine.check(R.id.rb_on);
            } else {
                rgShowMedicine.check(R.id.rb_off);
            }
        }
        List<SelveLinNewRecordRsp.MedicinesBean> medicines = record.getMedicines();
        if (medicines != null && !medicines.isEmpty()) {
            AddMedicineData addMedicineData;
            int position = 0;
            List<AddMedicineData> addMedicineDatas = new ArrayList<>();
            for (SelveLinNewRecordRsp.MedicinesBean e : medicines) {
                // Positions are assigned 0, 1, 2 in list order, matching the indices the upload
                // chain relies on.
                addMedicineData = new AddMedicineData(position++);
                addMedicineData.setMedicineName(e.getName());
                addMedicineData.setMedicineAmount(e.getMode());
                addMedicineData.setMedicineRemark(e.getRemark());
                addMedicineData.setPhotoServerPath(e.getFiles());
                List<String> paths = new ArrayList<>(e.getFiles());
                List<LocalMedia> medias = new ArrayList<>();
                if (paths.size() > 0) {
                    //根据服务器路径显示图片
                    for (int i = 0; i < paths.size(); i++) {
                        //paths.get(i)是从服务器返回的url
                        LocalMedia localMedia = new LocalMedia();
                        // Server paths become full URLs inside LocalMedia objects; the entry's
                        // photoServerPath is then set to an empty list, so these photos appear
                        // only through the select list.
                        localMedia.setPath(ImageUtils.toFullUrl(paths.get(i)));
                        medias.add(localMedia);
                    }
                }
                addMedicineData.setPhotoServerPath(new ArrayList<>());
                addMedicineData.setSelectList(medias);
                addMedicineDatas.add(addMedicineData);
            }
            // Replaces the adapter's data only when the record has medicines; otherwise the
            // existing entries stay.
            medicineAdapter.setNewData(addMedicineDatas);
        }
    }

    /**
     * 组装并提交护理记录
     *
     * @param paths 录音上传后返回的路径，为空时沿用已有录音
     */
    private void saveRecord(List<String> paths) {
        // The audio path comes from the fresh upload first, then from the already saved recording,
        // and otherwise stays empty.
        String audio = "";
        if (paths != null && paths.size() > 0) {
            audio = paths.get(0);
        } else if (!StringUtils.isEmpty(recordingPath)) {
            audio = recordingPath;
        }
        recordToSubmit = new SelveLinRecord();
        recordToSubmit.setUserId(careDetail.getUserId());
        // A case stores careDetail's id as caseId and anything else as the record id; the routing
        // at the end may set these again.
        if (careDetail.isCase()) {
            recordToSubmit.setCaseId(careDetail.getId());
        } else {
            recordToSubmit.setId(careDetail.getId());
        }

        recordToSubmit.setDateTime(time.getText().toString());
        recordToSubmit.setDiastolicPressure(dp.getText().toString());
        recordToSubmit.setSystolicPressure(sp.getText().toString());
        recordToSubmit.setBodyTemperature(temp.getText().toString());
        recordToSubmit.setSleepQuality(sleep.getText().toString());
        recordToSubmit.setMeal(meal.getText().toString());
        recordToSubmit.setMood(mood.getText().toString());
        recordToSubmit.setSymptom(badReaction.getText().toString());
        recordToSubmit.setTiredLevel(dailyActivity.getText().toString());
        recordToSubmit.setOther(other.getText().toString());
        recordToSubmit.setBloodGlucose(sugar.getText().toString());
        recordToSubmit.setBloodGlucoseExaminationTime(sugarTimeType);
        recordToSubmit.setHeartRate(hr.getText().toString());
        recordToSubmit.setRecording(audio);

        //组装answerContent
        if (answerContent == null) answerContent = "";
        // Each filled field adds "label:value,"; a heart rate of 72 adds the heart-rate label, a
        // colon, 72 and a comma, and an empty field adds nothing.
        answerContent += (StringUtils.isEmpty(
                recordToSubmit.getHeartRate()) ? "" :
                getString(R.string.me_heartrate) + ":" + recordToSubmit.getHeartRate() + ",");
        // Blood pressure opens with one label and colon, then adds each filled side with its own
        // label; the comma follows only the diastolic value.
        if (!StringUtils.isEmpty(recordToSubmit.getDiastolicPressure())
                || !StringUtils.isEmpty(recordToSubmit.getSystolicPressure())) {
            answerContent += (getString(R.string.me_bloodpre) + ":");
            answerContent += (StringUtils.isEmpty(
                    recordToSubmit.getSystolicPressure()) ? "" :
                    getString(R.string.me_et_sp) + recordToSubmit.getSystolicPressure());
            answerContent += (StringUtils.isEmpty(
                    recordToSubmit.getDiastolicPressure()) ? "" :
                    getString(R.string.me_et_dp) + recordToSubmit.getDiastolicPressure() + ",");
        }
        // Sugar adds its label, then the displayed time label if a time code is set, then the
        // value and a comma, with no colon in between.
        if (!StringUtils.isEmpty(recordToSubmit.getBloodGlucose())) {
            answerContent += (getString(R.string.me_blood_sugar));
            answerContent += (StringUtils.isEmpty(
                    recordToSubmit.getBloodGlucoseExaminationTime()) ? "" :
                    sugarTime.getText().toString());
            answerContent += (StringUtils.isEmpty(
                    recordToSubmit.getBloodGlucose()) ? "" :
                    recordToSubmit.getBloodGlucose() + ",");
        }
        answerContent += (StringUtils.isEmpty(
                recordToSubmit.getBodyTemperature()) ? "" :
                getString(R.string.me_temperature) + ":"
                        + recordToSubmit.getBodyTemperature() + ",");
        answerContent += (StringUtils.isEmpty(
                recordToSubmit.getSleepQuality()) ? "" :
                getString(R.string.me_sleep) + ":"
                        + recordToSubmit.getSleepQuality() + ",");
        answerContent += (StringUtils.isEmpty(
                recordToSubmit.getMeal()) ? "" :
                getString(R.string.me_meal) + ":"
                        + recordToSubmit.getMeal() + ",");
        answerContent += (StringUtils.isEmpty(
                recordToSubmit.getMood()) ? "" :
                getString(R.string.me_mood) + ":"
                        + recordToSubmit.getMood() + ",");
        answerContent += (StringUtils.isEmpty(recordToSubmit.getSymptom()) ?
                "" : getString(R.string.me_bad_reaction)
                + ":" + recordToSubmit.getSymptom() + ",");
        answerContent += (StringUtils.isEmpty(recordToSubmit.getTiredLevel()) ?
                "" : getString(R.string.me_dailyactivity)
                + ":" + recordToSubmit.getTiredLevel() + ",");
        answerContent += (StringUtils.isEmpty(recordToSubmit.getOther()) ?
                "" : getString(R.string.me_other)
                + ":" + recordToSubmit.getOther() + ",");

        List<SelveLinNewRecordRsp.MedicinesBean> medicinesBeans = new ArrayList<>();
        int checkedId = rgShowMedicine.getCheckedRadioButtonId();
        String medicineSummary = "";
        // The visibility of the medicine section, not the radio state, decides ON; entries that
        // report isEmpty are left out of both the list and the summary.
        if (llMedicineRecord.getVisibility() == View.VISIBLE) {
            recordToSubmit.setMedicineSwitch("ON");
            medicineSummary += "是否用药[是] 用药：[";
            for (AddMedicineData e : medicineAdapter.getData()) {
                if (e.isEmpty()) {
                    continue;
                }
                SelveLinNewRecordRsp.MedicinesBean medicine = new SelveLinNewRecordRsp.MedicinesBean();
                medicine.setName(e.getMedicineName());
                medicine.setMode(e.getMedicineAmount());
                medicine.setRemark(e.getMedicineRemark());
                medicine.setFiles(e.getPhotoServerPath());
                // Entries are numbered from their stored position plus one, so the entry at
                // position 0 appears as NO.1.
                medicineSummary += ("NO." + (e.getPosition() + 1) + getString(R.string.me_name) + ":"
                        + e.getMedicineName() + " " + getString(R.string.me_str) + e.getMedicineAmount()
                        + " " + getString(R.string.me_bc) + e.getMedicineRemark() + " ");
                medicinesBeans.add(medicine);
            }
            medicineSummary += "]";
        } else {
            medicineSummary += "是否用药[否]";
            // With the section hidden, no radio selection gives a null switch and any selection
            // gives OFF.
            if (checkedId == -1) {
                recordToSubmit.setMedicineSwitch(null);
            } else {
                recordToSubmit.setMedicineSwitch("OFF");
            }
        }
        if (!StringUtils.isEmpty(medicineSummary)) {
            answerContent += " " + medicineSummary;
        }
        recordToSubmit.setMedicines(medicinesBeans);
        recordToSubmit.setAnswerContent(answerContent);

        // An entry without an id is submitted as new; one with an id goes through submitFormAlt
        // with that id. Otherwise the case and SelveLin ids are copied from the prefilled data and
        // submitForm gets careDetail's id.
        if (careDetail.isRecord()) {
            recordToSubmit.setId(careDetail.getId());
            if (StringUtils.isEmpty(careDetail.getId())) {
                uploadPresenter.submitForm(recordToSubmit.toString(), null);
            } else {
                uploadPresenter.submitFormAlt(recordToSubmit.toString(), careDetail.getId());
            }
        } else {
            recordToSubmit.setCaseId(careDetail.getData().getCaseId());
            recordToSubmit.setSelveLinId(careDetail.getData().getSelveLinId());
            uploadPresenter.submitForm(recordToSubmit.toString(), careDetail.getId());
        }
    }

    /**
     * Handles every upload result. arg1 holds the medicine position, or -9999 for the audio, arg2
     * the result code and obj the returned paths. With two entries the sequence is entry 0, entry
     * 1, then the audio, then saveRecord, each step started by the previous message.
     */
    private final Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int p = msg.arg1;
            int resultCode = msg.arg2;
            List<AddMedicineData> ls = medicineAdapter.getData();
            // Any code other than 200 ends the chain: loading is hidden, a toast is shown, and no
            // further uploads or submit follow.
            if (200 == resultCode) {
                List<String> paths = (List<String>) msg.obj;
                if (p == -9999) {
                    // 录音上传完成，提交记录
                    saveRecord(paths);
                    return;
                }
                // The position is used as a list index, so it must match the entry's place in the
                // adapter's list.
                AddMedicineData temp = ls.get(p);
                List<String> curPath;
                // When the entry has local grid photos, collectUploadPaths combines them with the
                // returned paths; otherwise the returned paths are used as they are.
                if (temp.getGridImageAdapter() != null && temp.getGridImageAdapter().getLocalMedias() != null &&
                        temp.getGridImageAdapter().getLocalMedias().size() > 0) {
                    curPath = ImageUtils.collectUploadPaths(paths, temp.getGridImageAdapter().getLocalMedias());
                } else {
                    curPath = paths;
                }
                temp.setPhotoServerPath(curPath);
                // 是最后一条则上传录音，否则继续上传下一条的图片
                if (++p >= ls.size()) {
                    uploadAudio();

                } else {
                    temp = ls.get(p);
                    uploadMedicinePhotos(temp);
                }
            } else {
                hideLoading();
                ToastUtils.showToast("图片上传失败，请重试");
                uploadSucceeded = false;
            }
        }
    };

    private void uploadMedicinePhotos(AddMedicineData temp) {
        List<LocalMedia> photos;
        if (temp.getGridImageAdapter() != null) {
            photos = temp.getGridImageAdapter().getLocalMedias();
        } else {
            photos = new ArrayList<>();
        }
        List<File> imgFiles = new ArrayList<>();
        for (LocalMedia e : photos) {
            Log.i("AddMedicineData", "e:" + e.getPath());
            // Each media path is resolved to a real file path, and files that do not exist are
            // dropped silently.
            File f = new File(PathResolver.getRealPath(App.getContext(), e.getPath()));
            if (f.exists()) {
                imgFiles.add(f);
            }
        }
        // With no files, a success message is posted with obj left null, so the chain moves on to
        // the next entry without a network call.
        if (imgFiles.isEmpty()) {
            // 无图片时直接按上传成功处理
            Message message = Message.obtain();
            message.arg1 = temp.getPosition();
            message.arg2 = 200;
            uploadHandler.sendMessage(message);
        } else {
            // Photos go to the "crm" upload folder, and the result returns to uploadHandler under
            // the entry's position.
            uploadPresenter.startUpload(temp.getPosition(), "crm", imgFiles, uploadHandler);
        }
    }

    private void uploadAudio() {
        // 有录音文件则先上传录音，否则直接提交记录
        if (audioFile != null && audioFile.exists()) {
            List<File> audios = new ArrayList<>();
            audios.add(audioFile);
            // -9999 marks the audio result, which the handler turns into saveRecord with the
            // uploaded path.
            uploadPresenter.startUpload(-9999, "videos", audios, uploadHandler);
        } else {
            saveRecord(null);
        }
    }

    /*
    * 校验后依次上传药品图片和录音
    * */
    private void startUpload() {
        // 检查表单
        if (!validateForm()) return;
        // Set to true here and to false by the handler on a failed upload.
        uploadSucceeded = true;
        if (llMedicineRecord.getVisibility() == View.VISIBLE) {
            List<AddMedicineData> ls = medicineAdapter.getData();
            // With the medicine section visible there must be at least one entry, and every entry
            // needs a name and an amount before any upload starts.
            if (!checkMedicinesComplete(ls)) {
                ToastUtils.showToast("请补全药品名称和用药剂量");
                return;
            }
            // The chain always starts at entry 0; the handler walks through the rest.
            AddMedicineData temp = ls.get(0);
            Log.i("AddMedicineData", "data:" + temp.getMedicineName());
            Log.i("AddMedicineData", "data2:" + temp.getSelectList());
            uploadMedicinePhotos(temp);
        } else {
            uploadAudio();
        }
    }

    @OnClick(R.id.save)
    public void submitRecord() {
        // A recording still in progress blocks submission, because the local file is delivered
        // only after it stops.
        if (RecordHelper.RecordState.RECORDING.equals(recorder.getState())) {
            ToastUtils.showToast(recordNotFinishedMsg);
            return;
        }
        if (unHealthFragment != null) {
            // 如果存在不适反应fragment，那就检查必选项是否全部选择了
            if (unHealthFragment.validateForm()) {
                try {
                    // The summary replaces, not extends, answerContent, so each submit starts from
                    // the questionnaire text; a failure while building it is printed and
                    // submission continues.
                    answerContent = unHealthFragment.buildAnswerSummary();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return;
            }
        }
        // 处理校验
        boolean doValidate = validateForm();
        if (!doValidate) return;
        startUpload();
    }

    @OnClick(R.id.tv_tip)
    public void tipOnClick() {
        Intent intent = new Intent();
        intent.setClass(getContext(), HealthArchivesActivity.class);
        // Passes the cared-for user's id and the logged-in user's id to the archive screen.
        intent.putExtra("oldpeopleid", careDetail.getUserId());
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        startActivity(intent);
    }


    @OnClick(R.id.medicine_history)
    public void watchMedicineHistoty() {
        Intent intent = new Intent(getActivity(), MedicineRecordActivity.class);
        // The history result returns under request code 213 and is appended as a new medicine
        // entry.
        intent.putExtra("userid", careDetail.getUserId());
        startActivityForResult(intent, 213);
    }

    @OnClick({R.id.activity_time})
    public void selectTime() {
        //开启时间选择器
        timePicker.show();
    }

    @OnClick(R.id.ll_start_and_stop)
    public void startAndStopRecord() {
        // Recording is blocked during playback, mirroring the check in recordDetail.
        if (mediaPlayer.isPlaying()) {
            ToastUtils.showToast("当前在播放音频，停止播放后才能操作录音");
            return;
        }
        // Stop and start share one button: a running recording is stopped, an existing recording
        // asks before re-recording, and otherwise a new recording starts.
        if (RecordHelper.RecordState.RECORDING.equals(RecordManager.getInstance().getState())) {
            //停止录音
            RecordManager.getInstance().stop();
        } else {
            // 如果已经录了音频
            if ((audioFile != null && audioFile.exists()) ||
                    !StringUtils.isEmpty(recordingPath)) {
                // 弹出窗口问是否重新录音
                ((BaseActivity) getActivity()).showPopupWindow(R.layout.view_record_repeat_tips,
                        this::bindReRecordPopup);
            } else {
                startRecording();
            }
        }

    }


    /**
     * Read and cleared by the recorder's result listener; true means the next delivered file is
     * deleted.
     */
    private boolean saveAfterStop = false;
    private String recordNotStartedMsg = "你还未开始录音";
    private String recordNotFinishedMsg = "请先完成录音";

    private void onRestartConfirm(View v) {
        // The flag must be set before stop, because stopping delivers the file to the result
        // listener that checks it.
        saveAfterStop = true;
        RecordManager.getInstance().stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
        ((BaseActivity) getActivity()).dismissDialog();
    }

    private void onRestartCancel(View v) {
        ((BaseActivity) getActivity()).dismissDialog();
    }

    /**
     * Completion resets only the play icon; the player stays prepared and can start again.
     */
    private void onPlayComplete(MediaPlayer mr) {
        recordController.setImageResource(R.drawable.ic_start_recording);
    }

    private void onReRecordConfirm(View v) {
        // Starting again without deleting first; the new file replaces audioFile when the recorder
        // delivers it.
        startRecording();
        ((BaseActivity) getActivity()).dismissDialog();
    }

    private void onReRecordCancel(View v) {
        ((BaseActivity) getActivity()).dismissDialog();
    }

    private void bindReRecordPopup(View view, PopupWindow popupWindow) {
        TextView tips = view.findViewById(R.id.tv_permitdesc);
        tips.setText("重新录音会删除原音频文件，\n是否重新录音？");
        Button noButton = view.findViewById(R.id.button_no);
        Button yesButton = view.findViewById(R.id.button_yes);
        yesButton.setOnClickListener(v -> onReRecordConfirm(v));
        noButton.setOnClickListener(v -> onReRecordCancel(v));
    }

    @Override
    public void showWarmTips(List<MiveVioData> warmTips) {
        // Only the first tip is used. A null or empty list leaves the tip section as it is, and
        // any earlier miveVioId stays.
        if (warmTips != null && warmTips.size() > 0) {
            MiveVioData miveVioData = warmTips.get(0);
            miveVioId = miveVioData.getId();
            llMivevio.setVisibility(View.VISIBLE);
            name.setText(miveVioData.getUserName());
            mivevio.setText("温馨提示：" + miveVioData.getReminderContent());
            List<QuestionsBean> questions = miveVioData.getAskSheetQuestions();
            // Questions are shown in an UnHealthFragment in the container, which submitRecord then
            // validates; without questions the questionnaire heading is hidden.
            if (questions != null && !questions.isEmpty()) {
                unHealthFragment = new UnHealthFragment();
                unHealthFragment.setInitialQuestions(questions);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.container, unHealthFragment);
                transaction.commit();
            } else {
                quesBegin.setVisibility(View.GONE);
            }
        }
    }

    private void onMiveVioCleared(Boolean aBoolean) {
        // Clearing the id and the fragment reference makes the next submit skip the questionnaire
        // and disable the form on success instead of handling a tip.
        if (aBoolean) {
            llMivevio.setVisibility(View.GONE);
            miveVioId = null;
            unHealthFragment = null;
        }
    }

    private void onSugarTimeSelected(List<String> options, int options1, int option2, int options3,
                                     View v) {
        // An index outside 0 to 2 leaves sugarTimeType unchanged; the label is always updated from
        // the options list.
        switch (options1) {
            case 0:
                sugarTimeType = "LIMOSIS";
                break;
            case 1:
                sugarTimeType = "AFTER_DINNER";
                break;
            case 2:
                sugarTimeType = "OTHER";
                break;
        }
        sugarTime.setText(options.get(options1));
    }

    @Override
    public void onCareRecordSubmitted(String message) {
        ToastUtils.showToast(message);
        //health submit success
        if (StringUtils.isEmpty(miveVioId)) {
            // 未命中任何温馨提示时，提交表单成功后，提交按钮区域不可用
            hideLoading();
            disableSubmitArea();
        } else {
            miveVioPresenter.handleMiveVio(
                    new MiveVioHandleReq().add(new MiveVioHandle(miveVioId, recordToSubmit.getAnswerContent()))
            );
        }
    }

    @OnClick({R.id.tv_add_medicine})
    public void addMedicalRecord() {
        // 添加一条用药记录
        int p = medicineAdapter.getData().size();
        AddMedicineData data = new AddMedicineData(p);
        medicineAdapter.addData(data);
    }

    public void disableSubmitArea() {
        // Hides the bottom bar and disables every bound input and button, so the form stays
        // read-only after a successful submit.
        llBottomPart.setVisibility(View.GONE);
        ViewCollections.set(disenableView, disableSetter, false);
    }

    private void applyConfigFlags(SelveLinConfigRsp.SelveLinConfigData configData) {
        // A null config returns at once, leaving every flag at its default of true.
        if (null == configData) return;
        requireRecording = isRequired(configData.getRecording());
        requireBloodPressure = isRequired(configData.getBloodPressure());
        requireTemperature = isRequired(configData.getBodyTemperature());
        requireSleep = isRequired(configData.getSleepQuality());
        requireBloodSugar = isRequired(configData.getBloodSugar());
        requireMeal = isRequired(configData.getMeal());
        requireMood = isRequired(configData.getMood());
        requireSymptom = isRequired(configData.getSymptom());
        requireTiredLevel = isRequired(configData.getTiredLevel());
        requireMedicineSwitch = isRequired(configData.getMedicineSwitch());
        requireRemark = isRequired(configData.getRemark());
        requireHeartRate = isRequired(configData.getHeartRate());
    }

    private boolean isRequired(String s) {
        // Only the exact string REQUIRED counts; OPTIONAL, NO_FILLING, null or any other value
        // means not required.
        return Objects.equals(s, "REQUIRED");
    }

    private void applyFieldVisibility(String visibility, ViewGroup dom, TextView star) {
        // A null or NO_FILLING value hides the section and leaves its star untouched; any other
        // value shows the section, and the star only for REQUIRED.
        if (Objects.equals(visibility, "NO_FILLING") || visibility == null) {
            dom.setVisibility(View.GONE);
            return;
        }
        dom.setVisibility(View.VISIBLE);
        if (visibility.equals("REQUIRED")) {
            if (null != star) {
                star.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != star) {
                star.setVisibility(View.GONE);
            }
        }
    }

    private void applyConfigVisibility(SelveLinConfigRsp.SelveLinConfigData configData) {
        // Tags are cleared before the null check, so a null config also leaves the measure button
        // with no tags.
        measureTags.clear();
        if (null == configData) return;

        applyFieldVisibility(configData.getRecording(), audioPart, recordStar);
        applyFieldVisibility(configData.getBloodPressure(), bloodPrePart, bloodPreStar);
        applyFieldVisibility(configData.getBodyTemperature(), tempPart, tempStar);
        applyFieldVisibility(configData.getBloodSugar(), sugarPart, sugarStar);
        applyFieldVisibility(configData.getSleepQuality(), sleepPart, sleepStar);
        applyFieldVisibility(configData.getMeal(), mealPart, mealStar);
        applyFieldVisibility(configData.getMood(), moodPart, moodStar);
        applyFieldVisibility(configData.getSymptom(), noSuitPart, noSuitStar);
        applyFieldVisibility(configData.getTiredLevel(), activityPart, activityStar);
        applyFieldVisibility(configData.getRemark(), otherPart, otherStar);
        applyFieldVisibility(configData.getMedicineSwitch(), medicinePart, medicineStar);
        applyFieldVisibility(configData.getHeartRate(), heartPart, heartStar);
        applyFieldVisibility(configData.getInspectionTime(), inspectionTimePart, inspectionTimeStar);

        // 设置测量按钮
        if (isVisibleView(bloodPrePart) || isVisibleView(tempPart) ||
                isVisibleView(sugarPart) || isVisibleView(heartPart)) {
            measureBt.setVisibility(View.VISIBLE);
        } else {
            return;
        }

        // Blood pressure and heart rate share one tag, so either section being visible adds it
        // once.
        if (isVisibleView(bloodPrePart) || isVisibleView(heartPart)) {
            measureTags.add("xueya");
        }
        if (isVisibleView(tempPart)) {
            measureTags.add("tiwen");
        }
        if (isVisibleView(sugarPart)) {
            measureTags.add("xuetang");
        }
    }

    @Override
    protected int getStubLayoutId() {
        // Layout that BaseFragment inflates into its stub for this screen.
        return R.layout.fragment_care_record;
    }

}
