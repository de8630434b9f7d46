/*
 * Provides the screen for adding or editing one care record for a person: vital signs, daily-state
 * notes, an audio recording, medicine entries with photos, and an optional questionnaire tied to a
 * warm tip. onCreate reads a ToCareDetailBean from the intent. Its config decides which sections
 * are shown and which are required, and its data pre-fills the form. Submitting runs a chain
 * through uploadHandler: the medicine photos are uploaded one entry after another, then the new
 * recording, and only then is the record built and handed to the upload presenter. The presenter's
 * callbacks close the page. When a warm tip was loaded, the record's answer text is first sent
 * back to handle that tip.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.belririo.developer.component_audiorecord.manager.CRecordManager;
import com.belririo.developer.component_audiorecord.ui.RecordFragment;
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
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioHandle;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.question.UnHealthFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.HealthArchivesActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton.InspectionMeasureActivity;
import com.dalsatec.android.swipe.nurseing.view.edittext.NumberDecimalEditext;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.QuestionsBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import v3.SubmitCallback;
import selvelin.SelveLinRecordPresenter;
import selvelin.UploadImagePresenter;
import selvelin.view.SelveLinMessageView;
import selvelin.view.SelveLinRecordView;
import app.label.LabelDataView;
import filepath.PathResolver;
import app.record.RecordDialogController;
import session.UserManager;
import app.presenter3.UserLabelPresenter;
import app.util.DateUtils;
import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;
import mivevio.MiveVioPresenter;
import app.nursing.view.MiveVioView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class CareRecordAcitivity extends Base1Activity implements SelveLinMessageView, SelveLinRecordView, MiveVioView, SubmitCallback, LabelDataView {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mivevio)
    TextView mivevio;
    @BindView(R.id.ll_mivevio)
    LinearLayout llMivevio;
    // 问卷
    @BindView(R.id.quesBegin)
    TextView quesBegin;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Measurement page keys rebuilt by applyConfigVisibility from the visible vital-sign sections;
     * measure() passes each one as an intent extra.
     */
    private List<String> measureTypes = new ArrayList<>();

    @BindView(R.id.advicePart)
    LinearLayout advicePart;
    @BindView(R.id.advice)
    LimitLengthEditext advice;
    @BindView(R.id.audioPart)
    LinearLayout audioPart;
    @BindView(R.id.audioRecordPart)
    RelativeLayout audioRecordPart;
    @BindView(R.id.tv_record_name)
    TextView tvRecordName;
    @BindView(R.id.tv_record_length)
    TextView tvRecordLength;
    @BindView(R.id.record_controller)
    ImageView recordController;
    @BindView(R.id.sugarPart)
    LinearLayout sugarPart;
    @BindView(R.id.resBltPart)
    LinearLayout bloodPrePart;
    @BindView(R.id.bedPart)
    LinearLayout tempPart;
    @BindView(R.id.labelPart)
    LinearLayout labelPart;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.otherPart)
    LinearLayout otherPart;
    @BindView(R.id.signalReacationPart)
    LinearLayout noSuitPart;
    @BindView(R.id.activityPart)
    LinearLayout activityPart;
    @BindView(R.id.moodPart)
    LinearLayout moodPart;
    @BindView(R.id.mealPart)
    LinearLayout mealPart;
    @BindView(R.id.sleepPart)
    LinearLayout sleepPart;
    @BindView(R.id.heartPart)
    LinearLayout heartPart;
    @BindView(R.id.medicinePart)
    RelativeLayout medicinePart;
    @BindView(R.id.rg_show_medicine)
    RadioGroup rgShowMedicine;
    @BindView(R.id.ll_medicine_record)
    LinearLayout llMedicineRecord;
    @BindView(R.id.add_medical)
    RecyclerView addMedical;
    // 时间
    @BindView(R.id.time)
    TextView time;
    // 血压
    @BindView(R.id.sp)
    EditText sp;
    @BindView(R.id.dp)
    EditText dp;
    // 心率
    @BindView(R.id.hr)
    NumberDecimalEditext hr;
    // 体温
    @BindView(R.id.temp)
    NumberDecimalEditext temp;
    // 血糖
    @BindView(R.id.sugar)
    NumberDecimalEditext sugar;
    // 睡眠情况
    @BindView(R.id.sleep)
    LimitLengthEditext sleep;
    // 饮食情况
    @BindView(R.id.meal)
    LimitLengthEditext meal;
    // 情绪状态
    @BindView(R.id.mood)
    LimitLengthEditext mood;
    // 药物反应
    @BindView(R.id.bad_reaction)
    LimitLengthEditext badReaction;
    // 活动情况
    @BindView(R.id.dailyActivity)
    LimitLengthEditext dailyActivity;
    // 其他备注
    @BindView(R.id.other)
    LimitLengthEditext other;

    @BindView(R.id.recordStar)
    TextView recordStar;
    @BindView(R.id.tempStar)
    TextView tempStar;
    @BindView(R.id.bloodPreStar)
    TextView bloodPreStar;
    @BindView(R.id.sugarStar)
    TextView sugarStar;
    @BindView(R.id.sleepStar)
    TextView sleepStar;
    @BindView(R.id.mealStar)
    TextView mealStar;
    @BindView(R.id.moodStar)
    TextView moodStar;
    @BindView(R.id.noSuitStar)
    TextView noSuitStar;
    @BindView(R.id.activityStar)
    TextView activityStar;
    @BindView(R.id.otherStar)
    TextView otherStar;
    @BindView(R.id.medicineStar)
    TextView medicineStar;
    @BindView(R.id.heartStar)
    TextView heartStar;
    @BindView(R.id.inspectionTimeStar)
    TextView inspectionTimeStar;
    @BindView(R.id.inspectionTimePart)
    LinearLayout inspectionTimePart;
    @BindView(R.id.measureBt)
    Button measureBt;

    /**
     * 配置
     */
    private SelveLinConfigRsp.SelveLinConfigData selveLinConfig;
    /**
     * Intent payload read in onCreate. It supplies the user id, the record or case id, the config
     * and any existing record, and later decides which submit path buildAndSubmitRecord takes.
     */
    private ToCareDetailBean careDetail;
    private SelveLinRecord selveLinRecord;

    /**
     * These flags start as true, so every section counts as required until applyConfigRequirements
     * replaces them. If the config is null that method returns early and they all stay true.
     * validateForm reads them.
     */
    private boolean medicineSwitchRequired = true;
    private boolean tiredLevelRequired = true;
    private boolean symptomRequired = true;
    private boolean moodRequired = true;
    private boolean mealRequired = true;
    private boolean sleepRequired = true;
    private boolean temperatureRequired = true;
    private boolean bloodSugarRequired = true;
    private boolean bloodPressureRequired = true;
    private boolean recordingRequired = true;
    private boolean remarkRequired = true;
    private boolean heartRateRequired = true;

    private RecordFragment recordFragment;
    /**
     * Created in onCreate from recordFragment. It gates submitting, playback, back navigation and
     * key presses while a recording is active, and holds the newly recorded file that uploadVideo
     * sends.
     */
    private RecordDialogController audioRecordHelper;

    private UploadImagePresenter selveLinPresenter;
    private SelveLinRecordPresenter mediaPresenter;
    private MiveVioPresenter miveVioPresenter;

    /**
     * Id of the first warm tip from showWarmTips. When it is non-empty, a successful save goes on
     * to handle that tip instead of closing at once.
     */
    private String miveVioId;
    private UserLabelPresenter labelPresenter;
    private AddMedicineAdapter medicineAdapter;
    private List<AddMedicineData> medicineList = new ArrayList<>();
    /**
     * Index of the medicine entry whose photo button was tapped last. The picture result for
     * request 188 is written into that entry.
     */
    private int selectedMedicineIndex = 0;

    private UnHealthFragment unHealthFragment;
    // 原答卷
    private String answerContent;
    /**
     * Kept after buildAndSubmitRecord so onCareRecordSubmitted can reuse its answer text when
     * handling the warm tip.
     */
    private SelveLinRecord newRecord;

    private boolean uploadOk = true;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set to false before prepareAsync and to true by the prepared listener. recordDetail starts
     * playback only once it is true.
     */
    private boolean prepared;
    /**
     * Server path of the recording already stored on the existing record. buildAndSubmitRecord
     * reuses it when no new recording was uploaded.
     */
    private String recordingPath;

    @BindView(R.id.sugarTime)
    TextView sugarTime;

    @BindView(R.id.add_medical_record)
    TextView medicineHistory;

    private TimePickerView timePickerView;
    private OptionsPickerView sugarTimePickerView;
    // LIMOSIS 空腹，AFTER_DINNER 餐后，OTHER 其他
    private String bloodGlucoseTime;

    /**
     * 本地添加用药
     */
    @OnClick({R.id.add_medical_tv})
    public void addMedicalRecord() {
        // The new entry's position is the current list size, so positions stay equal to list
        // indices (0, 1, 2…). The upload handler depends on this, because it looks entries up with
        // data.get(position).
        int position = medicineAdapter.getData().size();
        AddMedicineData addMedicineData = new AddMedicineData(position);
        medicineAdapter.addData(addMedicineData);
    }

    /**
     * 检查edittext是否为空
     */
    private boolean checkEditText(EditText editText, String name) {
        // Shows a toast naming the field when its text is empty and returns false; otherwise
        // returns true. validateForm stops at the first field that fails.
        if (StringUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.showToast(name + "不能为空");
            return false;
        }
        return true;
    }

    /**
     * Same check as checkEditText, but for a plain string such as the blood-glucose time code,
     * which is not held in an EditText.
     */
    private boolean checkText(String text, String name) {
        if (StringUtils.isEmpty(text)) {
            ToastUtils.showToast(name + "不能为空");
            return false;
        }
        return true;
    }

    /**
     * 验证表单是否填写正确.
     */
    private boolean validateForm() {
        // A true result from checkFileReady stops validation. The helper decides from
        // recordingRequired whether a finished recording is needed.
        if (audioRecordHelper.checkFileReady(recordingRequired)) {
            return false;
        }
        // result is never set to true, so every early return below reports failure. The method
        // returns true only after the blood-sugar range check passes.
        boolean result = false;
        if (heartRateRequired) {
            if (!checkEditText(hr, getString(R.string.patient_heart_rate))) {
                return result;
            }
        }
        if (bloodPressureRequired) {
            if (!checkEditText(sp, getString(R.string.bp))) {
                return result;
            }
            if (!checkEditText(dp, getString(R.string.dp))) {
                return result;
            }
        } else {
            // An OPTIONAL blood pressure may be left out entirely, but not half filled. If exactly
            // one of systolic and diastolic is empty, both checks run so the empty one shows a
            // toast, and validation fails.
            if (Objects.equals(selveLinConfig.getBloodPressure(), "OPTIONAL")) {
                if (StringUtils.isEmpty(dp.getText().toString().trim()) != StringUtils.isEmpty(sp.getText().toString().trim())) {
                    checkEditText(dp, getString(R.string.dp));
                    checkEditText(sp, getString(R.string.bp));
                    return false;
                }
            }
        }
        if (bloodSugarRequired) {
            if (!checkEditText(sugar, getString(R.string.bloodsugar))) {
                return result;
            }
        }
        // A required blood sugar also needs its measurement time, chosen through chooseSurgarTime
        // or set from a measurement result.
        if (bloodSugarRequired) {
            if (!checkText(bloodGlucoseTime, getString(R.string.blood_glucose_time))) {
                return result;
            }
        }
        if (temperatureRequired) {
            if (!checkEditText(temp, getString(R.string.temperature))) {
                return result;
            }
        }
        if (sleepRequired) {
            if (!checkEditText(sleep, getString(R.string.sleep))) {
                return result;
            }
        }
        if (mealRequired) {
            if (!checkEditText(meal, getString(R.string.eating))) {
                return result;
            }
        }
        if (moodRequired) {
            if (!checkEditText(mood, getString(R.string.mindset))) {
                return result;
            }
        }
        if (symptomRequired) {
            if (!checkEditText(badReaction, getString(R.string.signal_reaction))) {
                return result;
            }
        }
        if (tiredLevelRequired) {
            if (!checkEditText(dailyActivity, getString(R.string.daily_activity))) {
                return result;
            }
        }
        if (remarkRequired) {
            if (!checkEditText(other, getString(R.string.other_attention))) {
                return result;
            }
        }

        // getCheckedRadioButtonId returns -1 when neither the "have medicine" nor the "no
        // medicine" button is checked. A required medicine switch then fails with a toast.
        int id = rgShowMedicine.getCheckedRadioButtonId();
        if (medicineSwitchRequired) {
            if (id == -1 || findViewById(id) == null) {
                ToastUtils.showToast(getString(R.string.loading_is_there_medication));
                return false;
            }
        }

        // The ranges are checked only when both pressures are filled. Systolic must be 0–250 and
        // diastolic 0–150, so 120/80 passes and 260/80 fails. Both halves are always evaluated
        // because of the non-short-circuit &.
        boolean bloodPreValid = true;
        String sp = this.sp.getText().toString();
        String dp = this.dp.getText().toString();
        if (!StringUtils.isEmpty(sp) && !StringUtils.isEmpty(dp)) {
            bloodPreValid = (0 <= Double.parseDouble(sp) && Double.parseDouble(sp) <= 250)
                & (0 <= Double.parseDouble(dp) && Double.parseDouble(dp) <= 150);
        }

        boolean tempValid = true;

        String temp = this.temp.getText().toString();
        if (!StringUtils.isEmpty(temp)) {
            // Temperature must be 30–50 when given. For example, 36.5 passes and 25 fails. An
            // empty field skips this check.
            tempValid = 30 <= Double.parseDouble(temp) && Double.parseDouble(temp) <= 50;
        }

        if (!bloodPreValid) {
            ToastUtils.showToast("请输入正确的血压！");
            return false;
        }
        if (!tempValid) {
            ToastUtils.showToast("请输入正确的体温！");
            return false;
        }

        boolean sugarValid = true;
        String sugar = this.sugar.getText().toString();
        // Blood sugar must be 0–40 when given. This is the last check, so passing it is the only
        // path that returns true.
        if (!StringUtils.isEmpty(sugar)) {
            sugarValid = 0 <= Double.parseDouble(sugar) && Double.parseDouble(sugar) <= 40;
        }
        if (sugarValid) {
            return true;
        } else {
            ToastUtils.showToast("请输入正确的血糖！");
        }

        return result;
    }

    // 校验用药名称和剂量是否完整
    private boolean isMedicineListComplete(List<AddMedicineData> medicineData) {
        // A null or empty list counts as incomplete, and so does any entry without a name or a
        // dosage. Remarks and photos are not checked.
        if (Objects.equals(medicineData, null) || medicineData.isEmpty()) {
            return false;
        }
        for (AddMedicineData data : medicineData) {
            if (StringUtils.isEmpty(data.getMedicineName()) || StringUtils.isEmpty(data.getMedicineAmount())) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------- UI初始化 ----------------------------------//


    private void initRecordFragment() {
        // The record manager needs the application context before the fragment uses it. The
        // fragment reports its recording events back through this activity as presenter.
        CRecordManager.setContext(getApplicationContext());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        recordFragment = new RecordFragment();
        recordFragment.setPresenter(this);
        // The fragment is committed into recordContainer before onCreate builds
        // RecordDialogController, which takes this same instance.
        transaction.replace(R.id.recordContainer, recordFragment);
        transaction.commit();
    }

    private String sugarTimeLabel(String times) {
        // Maps the stored blood-glucose time codes back to the labels shown in sugarTime. An
        // unknown or null code gives an empty label.
        if ("LIMOSIS".equals(times)) {
            return "空腹";
        } else if ("AFTER_DINNER".equals(times)) {
            return "餐后";
        } else if ("OTHER".equals(times)) {
            return "其他";
        } else {
            return "";
        }
    }

    private void initTimePicker() {
        // Editing is allowed by the ACTION_SUPPLEMENT permission, but it is turned off again for
        // an existing record that has an id. The picker is then limited to that record's own day.
        boolean edit = hasPermission(Base3Activity.HEALTH_INSPECTION, Base3Activity.ACTION_SUPPLEMENT);
        // 修改已有记录时，时间范围限定为原记录日期
        if (edit && careDetail.isRecord()) {
            if (!StringUtils.isEmpty(careDetail.getId())) {
                edit = false;
            }
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        String nowTime;
        if (edit) {
            // With free editing the range runs from 1 Jan 1960 to now, because endDate keeps its
            // current-time default, and the picker opens on the current minute. Calendar months
            // are zero-based, hence the -1 on DateUtils months.
            startDate.set(1960, 0, 1);
            selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay(),
                DateUtils.getCurrentHour(), DateUtils.getCurrentMinute());
        } else {
            nowTime = time.getText().toString();
            // The range is read from the text already in time, so fillForm must run before this
            // method. For "2023-05-04 09:30" the range is 00:00–23:59 on that day and the
            // selection is 09:30.
            startDate.set(DateUtils.parseYearOrZero(nowTime), DateUtils.parseMonthField(nowTime) - 1,
                DateUtils.parseDayOfDateTime(nowTime), 0, 0);
            selectedDate.set(DateUtils.parseYearOrZero(nowTime), DateUtils.parseMonthField(nowTime) - 1,
                DateUtils.parseDayOfDateTime(nowTime), DateUtils.parseHour(nowTime),
                DateUtils.parseMinute(nowTime));
            endDate.set(DateUtils.parseYearOrZero(nowTime), DateUtils.parseMonthField(nowTime) - 1,
                DateUtils.parseDayOfDateTime(nowTime), 23, 59);
        }

        // 时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // Writes the chosen date and time back into the time field. The picker type shows
            // year, month, day, hour and minute but no seconds.
            @Override
            public void onTimeSelect(Date date, View v) {
                // 选中事件回调
                time.setText(DateUtils.formatDateTime(date));
            }
        }).setDate(selectedDate)
            .setTextColorCenter(getResources().getColor(R.color.color17b4b6)).setRangDate(startDate, endDate).setContentTextSize(20)
            .setType(new boolean[] {true, true, true, true, true, false}).setLabel("", "", "", "", "", "").setLineSpacingMultiplier(1.6f).isCenterLabel(false)
            .setCancelText(getResources().getString(R.string.cancel)).setSubmitText(getResources().getString(R.string.sure))
            .setCancelColor(getResources().getColor(R.color.color17b4b6)).setSubmitColor(getResources().getColor(R.color.color17b4b6)).build();
    }

    /**
     * 初始化用药记录
     */
    private void initMedicineList() {
        // The adapter is backed by medicineList. Later calls such as setNewData in fillForm or
        // onActivityResult replace what getData() returns, and the upload chain walks that list.
        medicineAdapter = new AddMedicineAdapter(this, R.layout.item_add_medical_image, medicineList);
        addMedical.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        addMedical.setAdapter(medicineAdapter);
        medicineAdapter.setNewData(medicineList);
        // The adapter reports which entry's photo area was tapped. The index is stored so that the
        // picture selector result (request 188) can be attached to that entry.
        medicineAdapter.setPhotoClickListener(new AddMedicineAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick(int p) {
                selectedMedicineIndex = p;
                Log.i("choosePhoto", "p" + selectedMedicineIndex);
            }
        });
    }

    /**
     * 选择血糖测量时间
     */
    @OnClick({R.id.sugarTime, R.id.chooseSugarTime})
    public void chooseSurgarTime() {
        // The picker is rebuilt on each tap. The chosen index maps to a stored code: 0 gives
        // LIMOSIS, 1 gives AFTER_DINNER and 2 gives OTHER. The label is shown while the code goes
        // into the record.
        hideSoftKeyboard();
        List<String> timeList = new ArrayList<>();
        timeList.add("空腹");
        timeList.add("餐后");
        timeList.add("其他");
        sugarTimePickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            String text = timeList.get(options1);
            if (options1 == 0) {
                bloodGlucoseTime = "LIMOSIS";
            } else if (options1 == 1) {
                bloodGlucoseTime = "AFTER_DINNER";
            } else if (options1 == 2) {
                bloodGlucoseTime = "OTHER";
            }
            sugarTime.setText(text);
        }).setCancelText(getResources().getString(R.string.cancel))
            .setSubmitText(getResources().getString(R.string.sure)).build();
        sugarTimePickerView.setPicker(timeList);
        sugarTimePickerView.show();
    }

    @Override
    public void onRecordStarted(CRecordManager.RecordState newState) {
        // Recording callbacks from RecordFragment are forwarded unchanged to the dialog
        // controller, which owns the recording state and the resulting file.
        audioRecordHelper.onRecordStateChanged(newState);
    }

    @Override
    public void onRecordFileReady(File file) {
        // Stores the finished recording file. uploadVideo later checks it exists and uploads it
        // before the record is built.
        audioRecordHelper.setRecordFile(file);
    }

    @Override
    @SuppressLint("NewApi")
    public void showLabelData(LabelDataBean result) {
        // A null result leaves the label section as it was. Null attention tags become an empty
        // list, which hides the section.
        if (result == null) {
            return;
        }
        // java.util.Optional needs a newer Android API level than older devices have, which is why
        // NewApi lint is suppressed on this method.
        List<LabelBean> label = Optional.ofNullable(result.getPayAttentionTags()).orElse(new ArrayList<>());
        LayoutInflater mInflater = LayoutInflater.from(this);// 加载布局管理器
        TagAdapter<LabelBean> tagAdapter = new TagAdapter<LabelBean>(label) {

            @Override
            public View getView(FlowLayout parent, int position, LabelBean o) {
                // Each tag is inflated into its own TextView showing only the label name, with
                // flowLayout as parent for layout params but not attached.
                TextView tv = (TextView)mInflater.inflate(R.layout.item_label, flowLayout, false);
                tv.setText(o.getName());
                return tv;
            }
        };

        flowLayout.setAdapter(tagAdapter);
        labelPart.setVisibility(label.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showRecord(SelveLinRecord record) {
        // 表单数据回显
        fillForm(record);
    }

    @Override
    public void onCareRecordSubmitted(String errorMsg) {

        // When a warm tip is open, success goes on to handle the tip with this record's answer
        // text, and the page closes on that reply (onSubmitSuccess).
        if (StringUtils.isEmpty(miveVioId)) {
            ToastUtils.showToast(errorMsg);
            hideLoading();
            finish();
        } else {
            // The tip is handled with the answer text of the record just built. Its result arrives
            // in onSubmitSuccess or onSubmitError, and both of those close the page.
            MiveVioHandleReq req = new MiveVioHandleReq().add(new MiveVioHandle(miveVioId, newRecord.getAnswerContent()));
            miveVioPresenter.handleMiveVio(req);
        }
    }

    @Override
    public void onSubmitSuccess(String code, String msg) {
        // Called after the warm-tip handling request. Success and failure both show the message,
        // hide the loading state and finish the activity.
        ToastUtils.showToast(msg);
        hideLoading();
        finish();
    }

    @Override
    public void onSubmitError(String code, String msg) {
        ToastUtils.showToast(msg);
        hideLoading();
        finish();
    }

    @Override
    public void onRecordStopped(CRecordManager.RecordState newState) {
        // A stop event from the fragment is passed on as a record-button click so the controller
        // can update its state.
        audioRecordHelper.onRecordButtonClicked(newState);
    }

    @Override
    public void onRecordRequested(CRecordManager.RecordState newState) {
        // Recording is refused while the existing recording is playing, because both would use
        // audio at the same time.
        if (mediaPlayer.isPlaying()) {
            ToastUtils.showToast("当前在播放音频，停止播放后才能操作录音");
            return;
        }
        audioRecordHelper.onRecordToggle(newState);
    }

    /**
     * 表单回显
     */
    private void fillForm(SelveLinRecord record) {

        // The time field starts with the current minute, so a new record without data still shows
        // a time, and initTimePicker has a value to parse.
        time.setText(app.common.date.DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm"));

        if (record == null) {
            return;
        }

        // The saved time is stored with seconds and shown without them. Each field below is filled
        // only when StringUtils.isEmptyOrZero rejects its value; otherwise the field keeps its
        // current text.
        if (!StringUtils.isEmptyOrZero(record.getDateTime())) {
            time.setText(app.common.date.DateUtils.convertFormat(record.getDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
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

        // The stored code is kept for submitting, and sugarTimeLabel turns it into the visible
        // label.
        if (!StringUtils.isEmptyOrZero(record.getBloodGlucoseExaminationTime())) {
            bloodGlucoseTime = record.getBloodGlucoseExaminationTime();
            sugarTime.setText(sugarTimeLabel(bloodGlucoseTime));
        }

        if (!StringUtils.isEmptyOrZero(record.getHeartRate())) {
            hr.setText(record.getHeartRate());
        }

        if (!StringUtils.isEmptyOrZero(record.getBloodGlucose())) {
            sugar.setText(record.getBloodGlucose());
        }

        // Always copied, even when empty. This decides whether the playback row is shown, and
        // buildAndSubmitRecord falls back to it.
        recordingPath = record.getRecording();

        if (!StringUtils.isEmpty(recordingPath)) {
            audioRecordPart.setVisibility(View.VISIBLE);
            mediaPlayer.setOnCompletionListener(mp -> onPlaybackCompleted(mp));
            mediaPlayer.setOnPreparedListener(mp -> prepared = true);
            // Only the last path segment is shown as the name. For example, "audio/2/a.amr"
            // displays "a.amr". The length text is cleared.
            final String[] split = recordingPath.split("/");
            String fileName = split[split.length - 1];
            tvRecordName.setText(fileName);
            tvRecordLength.setText("");
            if (mediaPlayer != null) {
                try {
                    // reset() puts the player back into a state where a new data source may be
                    // set. prepareAsync returns at once, and the prepared listener flips the flag
                    // when loading finishes.
                    prepared = false;
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource("https://media.example/" + recordingPath);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            audioRecordPart.setVisibility(View.GONE);
        }
        // The comparison ignores case, so "on" or "ON" checks "have medicine" and any other
        // non-empty value checks "no medicine". Checking a button fires onRbCheckedChange, which
        // shows or hides the medicine list.
        if (!StringUtils.isEmpty(record.getMedicineSwitch())) {
            if ("ON".equalsIgnoreCase(record.getMedicineSwitch())) {
                rgShowMedicine.check(R.id.rb_have_medical);
            } else {
                rgShowMedicine.check(R.id.rb_no_medical);
            }
        }
        // Each stored medicine becomes an adapter entry whose position equals its index, the same
        // rule addMedicalRecord keeps.
        List<SelveLinNewRecordRsp.MedicinesBean> medicines = record.getMedicines();
        if (medicines != null && !medicines.isEmpty()) {
            int index = 0;
            List<AddMedicineData> data = new ArrayList<>();
            for (SelveLinNewRecordRsp.MedicinesBean b : medicines) {
                AddMedicineData addMedicineData = new AddMedicineData(index++);
                addMedicineData.setMedicineName(b.getName());
                addMedicineData.setMedicineAmount(b.getMode());
                addMedicineData.setMedicineRemark(b.getRemark());
                addMedicineData.setPhotoServerPath(b.getFiles());

                // Stored file paths are turned into full URLs and carried as selected media for
                // display.
                ArrayList<String> strings = new ArrayList<>(b.getFiles());
                List<LocalMedia> localMedia = new ArrayList<>();
                if (strings.size() > 0) {
                    for (int i = 0; i < strings.size(); i++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(ImageUtils.toFullUrl(strings.get(i)));
                        localMedia.add(media);
                    }
                }
                // The server paths set a few lines up are cleared again, so after the next upload
                // the handler rebuilds them from the upload result and the media list.
                addMedicineData.setPhotoServerPath(new ArrayList<>());
                addMedicineData.setSelectList(localMedia);
                data.add(addMedicineData);
            }
            medicineAdapter.setNewData(data);
        }
    }

    private void onPlaybackCompleted(MediaPlayer mp) {
        // Restores the play icon when the track ends, matching the icon switch done in
        // recordDetail.
        recordController.setImageResource(R.drawable.play);
    }

    /**
     * 根据配置设置必填项
     */
    private void applyConfigRequirements(SelveLinConfigRsp.SelveLinConfigData config) {
        // A null config keeps every flag at its default of true.
        if (config == null) {
            return;
        }
        // Only the exact value "REQUIRED" makes a field mandatory. OPTIONAL, NO_FILLING or null
        // all make it optional for validateForm.
        recordingRequired = isRequired(config.getRecording());
        bloodPressureRequired = isRequired(config.getBloodPressure());
        temperatureRequired = isRequired(config.getBodyTemperature());
        sleepRequired = isRequired(config.getSleepQuality());
        bloodSugarRequired = isRequired(config.getBloodSugar());
        mealRequired = isRequired(config.getMeal());
        moodRequired = isRequired(config.getMood());
        symptomRequired = isRequired(config.getSymptom());
        tiredLevelRequired = isRequired(config.getTiredLevel());
        medicineSwitchRequired = isRequired(config.getMedicineSwitch());
        remarkRequired = isRequired(config.getRemark());
        heartRateRequired = isRequired(config.getHeartRate());
    }

    private boolean isRequired(String value) {
        return Objects.equals(value, "REQUIRED");
    }

    /**
     * A null or NO_FILLING value hides the whole section and leaves its star alone. REQUIRED shows
     * the section with its star, and any other value shows it without the star.
     */
    private void applyFillingVisibility(String filling, ViewGroup layout, TextView starTextView) {
        // NO_FILLING 不填 OPTIONAL 可选，REQUIRED 必填
        if (Objects.equals(filling, "NO_FILLING") || filling == null) {
            layout.setVisibility(View.GONE);
            return;
        } else {
            layout.setVisibility(View.VISIBLE);
        }
        // 非必填，需要去掉*号
        if (filling.equals("REQUIRED")) {
            if (starTextView != null) {
                starTextView.setVisibility(View.VISIBLE);
            }
        } else {
            if (starTextView != null) {
                starTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置页面显示、必填项.
     */
    private void applyConfigVisibility(SelveLinConfigRsp.SelveLinConfigData selveLinNewConfig) {
        // Cleared before the null check, so a null config leaves no measurement types. Clearing
        // also keeps repeated calls from adding the same key twice.
        measureTypes.clear();
        if (selveLinNewConfig == null) {
            return;
        }
        // The recording and inspection-time sections are only shown or hidden here. Neither has a
        // matching check in validateForm beyond the recording check done through
        // audioRecordHelper.
        applyFillingVisibility(selveLinNewConfig.getRecording(), audioPart, recordStar);
        applyFillingVisibility(selveLinNewConfig.getBloodPressure(), bloodPrePart, bloodPreStar);
        applyFillingVisibility(selveLinNewConfig.getBodyTemperature(), tempPart, tempStar);
        applyFillingVisibility(selveLinNewConfig.getBloodSugar(), sugarPart, sugarStar);
        applyFillingVisibility(selveLinNewConfig.getSleepQuality(), sleepPart, sleepStar);
        applyFillingVisibility(selveLinNewConfig.getMeal(), mealPart, mealStar);
        applyFillingVisibility(selveLinNewConfig.getMood(), moodPart, moodStar);
        applyFillingVisibility(selveLinNewConfig.getSymptom(), noSuitPart, noSuitStar);
        applyFillingVisibility(selveLinNewConfig.getTiredLevel(), activityPart, activityStar);
        applyFillingVisibility(selveLinNewConfig.getRemark(), otherPart, otherStar);
        applyFillingVisibility(selveLinNewConfig.getMedicineSwitch(), medicinePart, medicineStar);
        applyFillingVisibility(selveLinNewConfig.getHeartRate(), heartPart, heartStar);
        applyFillingVisibility(selveLinNewConfig.getInspectionTime(), inspectionTimePart, inspectionTimeStar);


        // The measure button appears only if at least one measurable section is visible. For
        // example, showing only temperature adds just "tiwen".
        if (isViewVisible(bloodPrePart) || isViewVisible(tempPart) || isViewVisible(sugarPart) || isViewVisible(heartPart)) {
            measureBt.setVisibility(View.VISIBLE);
            // 血压和心率同一个测量页面
            if (isViewVisible(bloodPrePart) || isViewVisible(heartPart)) {
                measureTypes.add("xueya");
            }
            if (isViewVisible(tempPart)) {
                measureTypes.add("tiwen");
            }
            if (isViewVisible(sugarPart)) {
                measureTypes.add("xuetang");
            }
        }
    }

    /**
     * 保存上传数据
     */
    private void buildAndSubmitRecord(List<String> audioUrls) {
        // The audio path comes from the fresh upload result if there is one, otherwise from the
        // existing record's recording, otherwise it is empty.
        String audioUrl = "";
        if (audioUrls != null && audioUrls.size() > 0) {
            audioUrl = audioUrls.get(0);
        } else if (!StringUtils.isEmpty(recordingPath)) {
            audioUrl = recordingPath;
        }

        // A new record object is built from the current field texts on each submit. Empty fields
        // are sent as empty strings.
        newRecord = new SelveLinRecord();

        newRecord.setUserId(careDetail.getUserId());
        // Which id is set here depends on isCase, but the isRecord branch at the end sets the id
        // or the case id again for the actual submit.
        if (careDetail.isCase()) {
            newRecord.setCaseId(careDetail.getId());
        } else {
            newRecord.setId(careDetail.getId());
        }
        // The time text is sent as shown, in "yyyy-MM-dd HH:mm" form, not converted back to the
        // seconds format read in fillForm.
        newRecord.setDateTime(time.getText().toString());
        newRecord.setDiastolicPressure(dp.getText().toString());
        newRecord.setSystolicPressure(sp.getText().toString());
        newRecord.setBodyTemperature(temp.getText().toString());
        newRecord.setSleepQuality(sleep.getText().toString());
        newRecord.setMeal(meal.getText().toString());
        newRecord.setMood(mood.getText().toString());
        newRecord.setSymptom(badReaction.getText().toString());
        newRecord.setTiredLevel(dailyActivity.getText().toString());
        newRecord.setOther(other.getText().toString());
        newRecord.setBloodGlucose(sugar.getText().toString());
        newRecord.setBloodGlucoseExaminationTime(bloodGlucoseTime);
        newRecord.setHeartRate(hr.getText().toString());
        newRecord.setRecording(audioUrl);

        // 将表单内容拼接到答卷文本
        if (answerContent == null) {
            // The text is appended to whatever answerContent already holds, which is normally the
            // questionnaire summary that submitRecord set.
            answerContent = "";
        }

        // Each filled value adds "label:value" followed by three spaces. For example, heart rate
        // 72 adds "<heart-rate label>:72   ". Empty values add nothing.
        answerContent += StringUtils.isEmpty(newRecord.getHeartRate()) ? "" : getString(R.string.patient_heart_rate) + ":" + newRecord.getHeartRate() + "   ";
        // The pressure part is written only if at least one pressure is filled. With 120 and 80 it
        // reads "<bp_dp label>:<bp label>120 <dp label>80   ".
        if (!StringUtils.isEmpty(newRecord.getDiastolicPressure()) || !StringUtils.isEmpty(newRecord.getSystolicPressure())) {
            answerContent += getString(R.string.bp_dp) + ":";
            answerContent += (StringUtils.isEmpty(newRecord.getSystolicPressure()) ? "" : getString(R.string.bp) + newRecord.getSystolicPressure()) + " ";
            answerContent += StringUtils.isEmpty(newRecord.getDiastolicPressure()) ? "" : getString(R.string.dp) + newRecord.getDiastolicPressure() + "   ";
        }

        // The blood-sugar label is followed by the visible time label, but only if a time code is
        // set, and then the value.
        if (!StringUtils.isEmpty(newRecord.getBloodGlucose())) {
            answerContent += getString(R.string.bloodsugar);
            answerContent += StringUtils.isEmpty(newRecord.getBloodGlucoseExaminationTime()) ? "" : sugarTime.getText().toString();
            answerContent += StringUtils.isEmpty(newRecord.getBloodGlucose()) ? "" : newRecord.getBloodGlucose() + "   ";
        }

        answerContent += StringUtils.isEmpty(newRecord.getBodyTemperature()) ? "" : getString(R.string.temperature) + ":" + newRecord.getBodyTemperature() + "   ";
        answerContent += StringUtils.isEmpty(newRecord.getSleepQuality()) ? "" : getString(R.string.sleep) + ":" + newRecord.getSleepQuality() + "   ";
        answerContent += StringUtils.isEmpty(newRecord.getMeal()) ? "" : getString(R.string.eating) + ":" + newRecord.getMeal() + "   ";
        answerContent += StringUtils.isEmpty(newRecord.getMood()) ? "" : getString(R.string.mindset) + ":" + newRecord.getMood() + "   ";
        answerContent += StringUtils.isEmpty(newRecord.getSymptom()) ? "" : getString(R.string.signal_reaction) + ":" + newRecord.getSymptom() + "   ";
        answerContent += StringUtils.isEmpty(newRecord.getTiredLevel()) ? "" : getString(R.string.daily_activity) + ":" + newRecord.getTiredLevel() + "   ";
        answerContent += StringUtils.isEmpty(newRecord.getOther()) ? "" : getString(R.string.other_attention) + ":" + newRecord.getOther() + "   ";

        // Only entries that are not empty go into the record and into the medicine text.
        List<SelveLinNewRecordRsp.MedicinesBean> medicines = new ArrayList<>();
        int id = rgShowMedicine.getCheckedRadioButtonId();

        String answerMedicine = "";
        // 有用药记录
        if (llMedicineRecord.getVisibility() == View.VISIBLE) {
            // The switch follows the visibility of the medicine list rather than the radio id.
            newRecord.setMedicineSwitch("ON");

            // 本次用药记录
            answerMedicine += "";
            answerMedicine += "是否用药[是] 用药：[";
            // The entries are numbered from their position. For example, the first entry with name
            // A, dosage B and remark C adds "NO.1<medicine label>:A <dosage label>B <remark
            // label>C ".
            for (AddMedicineData data : medicineAdapter.getData()) {
                if (!data.isEmpty()) {
                    SelveLinNewRecordRsp.MedicinesBean medicinesBean = new SelveLinNewRecordRsp.MedicinesBean();
                    medicinesBean.setName(data.getMedicineName());
                    medicinesBean.setMode(data.getMedicineAmount());
                    medicinesBean.setRemark(data.getMedicineRemark());
                    medicinesBean.setFiles(data.getPhotoServerPath());

                    // Uses the photo server paths filled by the upload handler. An entry whose
                    // photos were never uploaded keeps whatever path list it had.
                    answerMedicine += "NO." + (data.getPosition() + 1) + getString(R.string.medicine) + ":" + data.getMedicineName() + " " + getString(R.string.medicine_dosage) + data.getMedicineAmount() +
                        " " + getString(R.string.medicine_remark) + data.getMedicineRemark() + " ";

                    medicines.add(medicinesBean);
                }
            }
            answerMedicine += "]";
        } else {
            answerMedicine += "是否用药[否]";
            // With the list hidden, no checked button sends a null switch and a checked "no"
            // button sends OFF.
            if (id == -1) {
                newRecord.setMedicineSwitch(null);
            } else {
                newRecord.setMedicineSwitch("OFF");
            }
        }
        if (!StringUtils.isEmpty(answerMedicine)) {
            answerContent += " " + answerMedicine;
        }

        // Even when the list is hidden, an empty medicine list is sent, not null.
        newRecord.setMedicines(medicines);
        newRecord.setAnswerContent(answerContent);

        // An existing record with an empty id is submitted as new through submitForm. An existing
        // record with an id goes through submitFormAlt. A case-based entry submits with the case
        // and selveLin ids taken from the attached record data.
        if (careDetail.isRecord()) {
            newRecord.setId(careDetail.getId());
            if (StringUtils.isEmpty(careDetail.getId())) {
                selveLinPresenter.submitForm(newRecord.toString(), null);
            } else {
                // 修改
                selveLinPresenter.submitFormAlt(newRecord.toString(), careDetail.getId());
            }
        } else {
            newRecord.setCaseId(careDetail.getData().getCaseId());// 个案id
            newRecord.setSelveLinId(careDetail.getData().getSelveLinId());
            selveLinPresenter.submitForm(newRecord.toString(), careDetail.getId());
        }
    }

    /**
     * 用药图片信息上传
     */
    private void uploadMedicinePhotos(AddMedicineData addMedicineData) {
        // An entry without a grid adapter contributes no photos, so it goes straight to the
        // synthetic success message below.
        List<LocalMedia> localMedias = new ArrayList<>();
        if (addMedicineData.getGridImageAdapter() != null) {
            localMedias = addMedicineData.getGridImageAdapter().getLocalMedias();
        }
        List<File> filesTemp = new ArrayList<>();
        for (LocalMedia l : localMedias) {
            Log.i("AddMedicineData", "e:" + l.getPath());
            // Each media path is resolved to a local file. Paths that do not exist as files, such
            // as the full URLs set in fillForm, are not uploaded again.
            File f = new File(PathResolver.resolvePath(App.getContext(), l.getPath()));
            if (f.exists()) {
                filesTemp.add(f);
            }
        }
        // The entry's position travels as the upload tag, so the handler knows which entry the
        // result belongs to.
        if (!filesTemp.isEmpty()) {
            selveLinPresenter.startUpload(addMedicineData.getPosition(), "crm", filesTemp, uploadHandler);
        } else {
            // With nothing to upload, a status-200 message is posted by hand so the handler still
            // moves to the next entry. Its obj is null, so the handler receives no path list.
            Message message = Message.obtain();
            message.arg1 = addMedicineData.getPosition();
            message.arg2 = 200;
            uploadHandler.sendMessage(message);
        }
    }

    /**
     * 上传音频文件
     */
    private void uploadVideo() {
        // -9999 marks the audio upload in uploadHandler, which then builds and submits the record
        // with the returned URL.
        if (audioRecordHelper.getRecordFile() != null && audioRecordHelper.getRecordFile().exists()) {
            List<File> fileList = new ArrayList<>();
            fileList.add(audioRecordHelper.getRecordFile());
            selveLinPresenter.startUpload(-9999, "videos", fileList, uploadHandler);
        } else {
            // Without a new recording file the record is submitted right away, and
            // buildAndSubmitRecord falls back to recordingPath.
            buildAndSubmitRecord(null);
        }
    }

    /**
     * 提交表单数据
     */
    private void uploadAndSubmit() {
        // 验证表单
        if (!validateForm()) {
            return;
        }
        // Reset at the start of each submit and set to false by the handler when an upload fails.
        uploadOk = true;
        if (llMedicineRecord.getVisibility() == View.VISIBLE) {
            // Every entry must have a name and a dosage before any photo upload starts, so a
            // half-filled entry stops the whole submit.
            List<AddMedicineData> medicineData = medicineAdapter.getData();
            // 验证用药完整,单条上传
            if (!isMedicineListComplete(medicineData)) {
                ToastUtils.showToast("请补全药品名称和用药剂量");
                return;
            }
            // Only the first entry is started here. The handler walks the rest in order and calls
            // uploadVideo after the last one, which is why this branch returns without calling it.
            AddMedicineData m = medicineData.get(0);
            Log.i("AddMedicineData", "data:" + m.getMedicineName());
            Log.i("AddMedicineData", "data2:" + m.getSelectList());
            uploadMedicinePhotos(m);
            return;
        }
        // 上传文件
        uploadVideo();
    }

    /**
     * 上传结果回调，包括用药图片和音频
     */
    private Handler uploadHandler = new Handler() {
        // Receives both the photo results and the audio result. arg1 is the entry position, or
        // -9999 for audio. arg2 is the status, where 200 means success. obj is the list of
        // uploaded paths.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int position = msg.arg1;
            int status = msg.arg2;
            // Read before the status check so the next entry can be found by position.
            List<AddMedicineData> data = medicineAdapter.getData();
            // 判断服务器上传结果
            if (200 == status) {
                List<String> result = ((List<String>)msg.obj);
                if (position == -9999) {
                    buildAndSubmitRecord(result);
                    return;
                }
                AddMedicineData addMedicineData = data.get(position);
                // An entry with no local media takes the result as its server paths. Otherwise
                // ImageUtils.collectUploadPaths combines the result with the entry's media list.
                if (addMedicineData.getGridImageAdapter() == null || addMedicineData.getGridImageAdapter().getLocalMedias() == null
                    || addMedicineData.getGridImageAdapter().getLocalMedias().size() <= 0) {
                    addMedicineData.setPhotoServerPath(result);
                } else {
                    result = ImageUtils.collectUploadPaths(result, addMedicineData.getGridImageAdapter().getLocalMedias());
                    addMedicineData.setPhotoServerPath(result);
                }

                // The position moves one step. For example, with two entries, position 0 leads to
                // entry 1 and position 1 leads to uploadVideo.
                if (++position >= data.size()) {
                    // 代表已经全部图片上传结束
                    uploadVideo();
                } else {
                    addMedicineData = data.get(position);
                    uploadMedicinePhotos(addMedicineData);
                }
            } else {
                // A failed upload ends the chain here. Nothing is submitted, and the user has to
                // press submit again.
                hideLoading();
                ToastUtils.showToast("图片上传失败，请重试");
                uploadOk = false;
            }
        }
    };

    public void onLoadSucceeded(String newOpenid) {
    }

    public void onLoadFailed(String msg) {
    }

    public String getDefaultTitle() {
        return null;
    }

    @Override
    public String getPageName() {
        // Identifies this page to the base activity, for example for permission or tracking
        // lookups there.
        return "addCareRecord";
    }

    /**
     * Submitting is refused while a recording runs, and also when a loaded questionnaire has
     * unanswered questions. The questionnaire summary then becomes the start of answerContent.
     * validateForm runs here and once more inside uploadAndSubmit.
     */
    @OnClick({R.id.submit_assess})
    public void submitRecord() {
        // 录音没结束，阻止提交
        if (audioRecordHelper.rejectIfRecording()) {
            return;
        }
        // 假如有问卷调查没有回答
        if (unHealthFragment != null && !unHealthFragment.validateForm()) {
            return;
        }
        // 获取问卷答案
        try {
            // Any exception while building the summary, including the case where no questionnaire
            // fragment was created, is printed, and answerContent keeps its previous value.
            answerContent = unHealthFragment.buildAnswerSummary();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 验证表单
        if (!validateForm()) {
            return;
        }
        // 上传文件
        uploadAndSubmit();
    }

    /**
     * 测量
     */
    @OnClick({R.id.measureBt})
    public void measure() {
        // Each key in measureTypes is added as an extra with the value "one". The result returns
        // through request code 214.
        Intent intent = new Intent(this, InspectionMeasureActivity.class);

        for (String type : measureTypes) {
            intent.putExtra(type, "one");
        }

        startActivityForResult(intent, 214);
    }


    public boolean isViewVisible(View view) {
        // Only VISIBLE counts. INVISIBLE and GONE both return false.
        return view.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择图片
        if (requestCode == 188) {
            // Request 188 is the picture selector result for the entry at selectedMedicineIndex.
            if (resultCode == Activity.RESULT_OK) {
                List<LocalMedia> choosePhoto = PictureSelector.obtainMultipleResult(data);
                AddMedicineData mData = medicineAdapter.getData().get(selectedMedicineIndex);
                List<LocalMedia> oldPhoto = mData.getGridImageAdapter().getLocalMedias();
                // The grid's current photos and then the new choices are appended to the entry's
                // select list, and the row is redrawn.
                mData.getSelectList().addAll(oldPhoto);
                mData.getSelectList().addAll(choosePhoto);
                medicineAdapter.getData().set(selectedMedicineIndex, mData);
                medicineAdapter.notifyItemChanged(selectedMedicineIndex);
            }
            // 查看记录
        } else if (requestCode == 213) {
            // Request 213 returns a medicine from the history screen. It is appended as a new
            // entry, whatever the result code.
            if (data != null) {
                AddMedicineData addMedicineData = (AddMedicineData)data.getSerializableExtra("medicine_record_data");
                if (medicineAdapter != null && addMedicineData != null) {
                    List<AddMedicineData> addMedicineDataList = medicineAdapter.getData();
                    if (addMedicineDataList == null) {
                        addMedicineDataList = new ArrayList<>();
                    }
                    // The returned entry keeps its own position value and is not renumbered to its
                    // new index.
                    addMedicineDataList.add(addMedicineData);
                    medicineAdapter.setNewData(addMedicineDataList);
                    medicineAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 214) {
            // Request 214 brings back the measurement. Only non-empty values overwrite fields, so
            // a blood-pressure-only measurement leaves the temperature unchanged.
            if (resultCode == Activity.RESULT_OK) {
                MeasureData measureData = (MeasureData)data.getSerializableExtra("result");
                if (measureData != null) {
                    if (!StringUtils.isEmpty(measureData.getSystolicPressureValue())) {
                        sp.setText(measureData.getSystolicPressureValue());
                    }

                    if (!StringUtils.isEmpty(measureData.getDiastolicPressureValue())) {
                        dp.setText(measureData.getDiastolicPressureValue());
                    }

                    if (!StringUtils.isEmpty(measureData.getHeartRateValue())) {
                        hr.setText(measureData.getHeartRateValue());
                    }

                    if (!StringUtils.isEmpty(measureData.getTemperValue())) {
                        temp.setText(measureData.getTemperValue());
                    }

                    if (!StringUtils.isEmpty(measureData.getBloodSugarValue())) {
                        sugar.setText(measureData.getBloodSugarValue());
                        // A measured blood sugar also brings its measurement-time code, which
                        // replaces any time chosen earlier.
                        bloodGlucoseTime = measureData.getMeasuretime();
                        sugarTime.setText(sugarTimeLabel(bloodGlucoseTime));
                    }
                }
            }
        }

        // Called after the request handling above, so the base class and fragments still receive
        // every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // All key handling goes to the record controller, and its return value decides whether the
        // key is consumed.
        return audioRecordHelper.onBackKey(keyCode, event);
    }

    // ---------------------------------- 生命周期回调 ----------------------------------//

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bean comes from the "param" extra and feeds the title, config, prefill data and user
        // id used across the page.
        careDetail = (ToCareDetailBean)getIntent().getSerializableExtra("param");

        initViewStubs(1, careDetail.getName(), 0);
        baseStub.setVisibility(View.GONE);

        // The record fragment must exist before RecordDialogController is created, since the
        // controller takes it.
        initRecordFragment();

        audioRecordHelper = new RecordDialogController(this, recordFragment);

        // The medicine adapter must exist before fillForm, which pushes stored medicines into it.
        initMedicineList();
        if (careDetail != null) {
            selveLinConfig = careDetail.getConfig();
            selveLinRecord = careDetail.getData();
            pageName = careDetail.getUserId();
        }

        selveLinPresenter = new UploadImagePresenter(this, this);
        mediaPresenter = new SelveLinRecordPresenter(this, this);
        labelPresenter = new UserLabelPresenter(this, this);
        miveVioPresenter = new MiveVioPresenter(this, this);

        // The required flags are set, then sections are shown or hidden, then the form is filled.
        // Filling may check a radio button and reveal the medicine list.
        applyConfigRequirements(selveLinConfig);
        applyConfigVisibility(selveLinConfig);
        fillForm(selveLinRecord);

        // The time field is editable only with ACTION_EDIT. The picker is built only then, after
        // fillForm has written the time text it reads.
        boolean edit = hasPermission(Base3Activity.HEALTH_INSPECTION, Base3Activity.ACTION_EDIT);

        time.setEnabled(edit);
        if (edit) {
            initTimePicker();
        }
        // Warm tips for this user are requested once. The reply arrives in showWarmTips.
        MiveVioReq req = new MiveVioReq(careDetail.getUserId(), "NO", "HEALTH");
        miveVioPresenter.loadWarmTips(req.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Labels are requested on every resume, so changes made on other screens show up on
        // return.
        labelPresenter.loadUserLabels(careDetail.getUserId());
    }

    /**
     * Playback is allowed only when the record controller permits it. A tap pauses a playing
     * track, or starts a prepared one, and switches the icon. A tap before preparation finishes
     * does nothing.
     */
    @OnClick({R.id.record_controller})
    public void recordDetail() {
        // 播放
        if (!audioRecordHelper.canPlayAudio()) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                recordController.setImageResource(R.drawable.play);
            } else if (prepared) {
                mediaPlayer.start();
                recordController.setImageResource(R.drawable.pause);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * timePickerView exists only when onCreate found the edit permission. Otherwise the time field
     * is disabled and does not take this click.
     */
    @OnClick({R.id.time})
    public void selectTime() {
        timePickerView.show();// 弹出时间选择器
    }

    @OnCheckedChanged({R.id.rb_have_medical, R.id.rb_no_medical})
    public void onRbCheckedChange(CompoundButton button, boolean checked) {
        // Tapping "have medicine" fires checked=true for it and checked=false for "no medicine",
        // and both show the list. Tapping "no medicine" gives the opposite pair, and both hide it.
        if ((R.id.rb_have_medical == button.getId() && checked) || (R.id.rb_no_medical == button.getId() && !checked)) {
            llMedicineRecord.setVisibility(View.VISIBLE);
        } else {
            llMedicineRecord.setVisibility(View.GONE);
        }
        hideSoftKeyboard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped, released and set to null. fillForm checks for null before using
        // it again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onTitleLeftClicked() {
        // The title back button goes through the record controller, like the hardware key in
        // onKeyDown.
        audioRecordHelper.onBackPressed();
    }

    @OnClick({R.id.miveVio})
    public void tipOnClick() {
        Intent intent = new Intent();
        intent.setClass(this, HealthArchivesActivity.class);
        // Opens the health archives for the person in this record, passing the current user's id
        // as the recorder.
        intent.putExtra("oldpeopleid", careDetail.getUserId());// 传递老人id
        intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
        startActivity(intent);
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
    }

    // 用药记录
    @OnClick({R.id.add_medical_record})
    public void watchMedicineHistoty() {
        // Opens the medicine history. A picked entry comes back through request code 213 and is
        // appended to the list.
        Intent intent = new Intent(this, MedicineRecordActivity.class);
        intent.putExtra("userid", careDetail.getUserId());
        startActivityForResult(intent, 213);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_care_record_add_recylerview;
    }

    public void onTipResult(String invaildMsg, String result) {
    }

    @Override
    public void showWarmTips(List<MiveVioData> warmTips) {
        // The view updates are posted to the UI thread, whichever thread delivers the tips.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (warmTips != null && warmTips.size() > 0) {
                    // Only the first warm tip is used. Its id makes onCareRecordSubmitted handle that
                    // tip after saving.
                    MiveVioData miveVioData = warmTips.get(0);// 只取一个温馨提示
                    miveVioId = miveVioData.getId();
                    llMivevio.setVisibility(View.VISIBLE);
                    name.setText(miveVioData.getUserName());
                    mivevio.setText("温馨提示：" + miveVioData.getReminderContent());
                    // 展示问卷
                    List<QuestionsBean> unHealth = miveVioData.getAskSheetQuestions();
                    // If the tip has no questions, the questionnaire heading is hidden and no
                    // fragment is created, so unHealthFragment stays null for submitRecord.
                    if (unHealth == null || unHealth.isEmpty()) {
                        quesBegin.setVisibility(View.GONE);
                    } else {
                        // The fragment is placed in container and later used by submitRecord to
                        // validate answers and build the summary that starts answerContent.
                        unHealthFragment = new UnHealthFragment();
                        unHealthFragment.setInitialQuestions(unHealth);
                        FragmentTransaction trs = getSupportFragmentManager().beginTransaction();
                        trs.replace(R.id.container, unHealthFragment);
                        trs.commit();
                    }
                }
            }
        });
    }
}
