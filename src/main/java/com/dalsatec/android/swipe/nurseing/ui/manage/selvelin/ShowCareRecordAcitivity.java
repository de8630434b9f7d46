/*
 * Shows one stored care record read-only: vital signs, a voice recording that can be played back,
 * and the list of medicines taken. In onCreate, the record descriptor comes from the intent extra
 * "param" and the views and the player listeners are set up. Each onResume asks the presenter for
 * the record again, and showRecord fills the views when the record arrives through the view
 * interface. The prepared flag is shared: showRecord clears it and the player's prepared listener
 * sets it, and the play button obeys it.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.selvelin.ShowMedicineAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinNewRecordRsp;
import com.dalsatec.android.swipe.nurseing.entity.ToCareDetailBean;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.AddMedicineData;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import selvelin.SelveLinRecordPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import selvelin.view.SelveLinRecordView;

import app.util.StringUtils;

import app.common.date.DateUtils;

public class ShowCareRecordAcitivity extends Base1Activity implements SelveLinRecordView {

    @BindView(R.id.add_medical)
    RecyclerView addMedical;
    @BindView(R.id.dp)
    EditText dp;
    @BindView(R.id.sp)
    EditText sp;
    @BindView(R.id.temp)
    EditText temp;
    @BindView(R.id.sleep)
    EditText sleep;
    @BindView(R.id.meal)
    EditText meal;
    @BindView(R.id.mood)
    EditText mood;
    @BindView(R.id.other)
    EditText other;
    @BindView(R.id.sugar)
    EditText sugar;
    @BindView(R.id.bad_reaction)
    EditText badReaction;
    @BindView(R.id.daily_activity)
    EditText dailyActivity;
    @BindView(R.id.tv_record_name)
    TextView tvRecordName;
    @BindView(R.id.tv_record_length)
    TextView tvRecordLength;
    @BindView(R.id.record_controller)
    ImageView recordController;
    @BindView(R.id.rl_record_title)
    RelativeLayout rlRecordTitle;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.measure_time)
    TextView measureTime;
    @BindView(R.id.hr)
    EditText hr;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.mht)
    RelativeLayout mht;

    /**
     * Shows the medicine rows, set in mode 1. showRecord replaces all of its rows each time it
     * runs, so a reload never stacks up duplicates.
     */
    private ShowMedicineAdapter medicineAdapter;
    /**
     * A single player is reused for every record: showRecord resets it before loading new audio,
     * and onDestroy releases it and sets the field to null.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * True only between the prepared callback and the next reset in showRecord. It stops start()
     * from being called on a player that is still loading.
     */
    private boolean prepared;

    /**
     * A server-relative path. Its last "/" segment is shown as the recording's name.
     */
    private String recordingPath;
    private ToCareDetailBean careDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_showcarerecord;
    }
    /**
     * Maps the glucose measuring-time code to a display label by exact, case-sensitive match:
     * "AFTER_DINNER" gives the second label, and an unknown code such as "after_dinner" or
     * "BEFORE" falls through to "".
     */
    private String toMeasureTimeLabel(String code){

        if ("LIMOSIS".equals(code)) {
            return "空腹";

        } else if ("AFTER_DINNER".equals(code)) {
            return "餐后";

        } else if ("OTHER".equals(code)) {
            return "其他";

        }
        // Null and unknown codes both end here, so the measure-time view shows nothing.
        return "";
    }
    /**
     * Clears every hint so that a field with no value stays blank in this read-only screen and
     * shows no input prompt.
     */
    private void initViews() {
        dp.setHint("");
        sp.setHint("");
        temp.setHint("");
        sleep.setHint("");
        meal.setHint("");
        mood.setHint("");
        badReaction.setHint("");
        dailyActivity.setHint("");
        other.setHint("");
        sugar.setHint("");
        hr.setHint("");
        time.setHint("");
        // Starts with no data. Rows arrive only through setNewData in showRecord.
        medicineAdapter = new ShowMedicineAdapter(this, R.layout.item_medicine_layout1, null);
        medicineAdapter.setMode(1);

        addMedical.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addMedical.setAdapter(medicineAdapter);

    }
    
    private SelveLinRecordPresenter presenter;
    
    /**
     * Toggles playback and swaps the icon. start() runs only once prepareAsync has finished, so an
     * earlier tap does nothing. Any exception is only printed, and the icon is then left as it was.
     */
    @OnClick(R.id.record_controller)
    public void recordDetail(){
        try {
            if(mediaPlayer.isPlaying()){
                mediaPlayer.pause();
                recordController.setImageResource(R.drawable.audio_play);
            }else if (prepared) {
                mediaPlayer.start();
                recordController.setImageResource(R.drawable.audio_suspend);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Puts the play icon back when the audio reaches its end, so the next tap in recordDetail
     * starts playback again instead of finding a stale pause icon.
     */
    private void onPlaybackCompleted(MediaPlayer mp){
        recordController.setImageResource(R.drawable.audio_play);
    }

    @Override
    protected void onTitleRightClicked() {

        super.onTitleRightClicked();
    }


    /**
     * Fills each view only when its value passes the StringUtils check, so missing values keep the
     * blank text that initViews set up. A null record skips the filling but still locks the
     * fields.
     */
    @Override
    public void showRecord(SelveLinRecord record) {

        if(record != null){
            if (!StringUtils.isEmptyOrZero(record.getDiastolicPressure())) {//舒张压
                dp.setText(record.getDiastolicPressure());
            }
            if (!StringUtils.isEmptyOrZero(record.getSystolicPressure())) {//收缩压
                sp.setText(record.getSystolicPressure());
            }
            if (!StringUtils.isEmptyOrZero(record.getBodyTemperature())) {//体温
                temp.setText(record.getBodyTemperature() + "℃");
            }
            if (!StringUtils.isEmptyOrZero(record.getSleepQuality())) {//睡眠
                sleep.setText(record.getSleepQuality());
            }
            if (!StringUtils.isEmptyOrZero(record.getMeal())) {//饮食
                meal.setText(record.getMeal());
            }
            if (!StringUtils.isEmptyOrZero(record.getMood())) {//心情
                mood.setText(record.getMood());
            }
            if (!StringUtils.isEmptyOrZero(record.getSymptom())) {//不良反应
                badReaction.setText(record.getSymptom());
            }
            if (!StringUtils.isEmptyOrZero(record.getTiredLevel())) {//日常活动
                dailyActivity.setText(record.getTiredLevel());
            }
            if (!StringUtils.isEmptyOrZero(record.getBloodGlucose())) {//血糖
                sugar.setText(record.getBloodGlucose());
            }
            if (!StringUtils.isEmptyOrZero(record.getHeartRate())) {//心率
                hr.setText(record.getHeartRate());
            }
            // Drops the seconds when reformatting, so a value in yyyy-MM-dd HH:mm:ss form appears
            // as yyyy-MM-dd HH:mm.
            if (!StringUtils.isEmptyOrZero(record.getDateTime())) {//记录时间
                time.setText(DateUtils.convertFormat(record.getDateTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
            }
            // This check and the one for "other" use isEmpty rather than isEmptyOrZero, unlike the
            // numeric fields above.
            if (!StringUtils.isEmpty(record.getBloodGlucoseExaminationTime())) {//血糖测量时机
                measureTime.setText(toMeasureTimeLabel(record.getBloodGlucoseExaminationTime()));
            }
            if (!StringUtils.isEmpty(record.getOther())) {//其他
                other.setText(record.getOther());
            }
            //录音
            recordingPath = record.getRecording();
            if (!StringUtils.isEmpty(recordingPath)) {

                // The text after the last "/" is the file name: "a/b/c.amr" shows "c.amr", and a
                // path with no "/" is shown whole.
                String[] segments = recordingPath.split("/");
                tvRecordName.setText(segments[segments.length - 1]);
                tvRecordLength.setText("");
                if(mediaPlayer != null){
                    try {
                        // Cleared before reset so that a tap during the new asynchronous prepare
                        // does nothing until the prepared listener sets it again.
                        prepared = false;
                        mediaPlayer.reset();
                        // The stored relative path is appended to a fixed remote base, so playback
                        // streams over the network.
                        mediaPlayer.setDataSource("https://files.example/" + recordingPath);
                        // Returns at once. The prepared listener registered in onCreate sets the
                        // flag when loading finishes.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no recording, the title row and the player row are both hidden.
                rlRecordTitle.setVisibility(View.GONE);
                rlRecord.setVisibility(View.GONE);
            }


        }
        // The fields are locked even when the record is null, so the screen is never editable.
        dp.setEnabled(false);
        sp.setEnabled(false);
        temp.setEnabled(false);
        sleep.setEnabled(false);
        meal.setEnabled(false);
        mood.setEnabled(false);
        badReaction.setEnabled(false);
        dailyActivity.setEnabled(false);
        other.setEnabled(false);
        sugar.setEnabled(false);
        hr.setEnabled(false);
        // Nothing below can run without a record, because the medicine switch and the list are
        // read from it.
        if (record == null) {
            return;
        }
        //用药开关
        if (!"ON".equals(record.getMedicineSwitch())) {
            // Any value other than exactly "ON", null included, hides the medicine section. No
            // code here shows it again.
            mht.setVisibility(View.GONE);
        }

        List<SelveLinNewRecordRsp.MedicinesBean> medicines = record.getMedicines();
        if(medicines != null){
            List<AddMedicineData> list = new ArrayList<>();

            for (SelveLinNewRecordRsp.MedicinesBean medicine : medicines) {
                // Each server medicine becomes one adapter row. Its mode value goes into the
                // amount slot and its files into the photo server path.
                final AddMedicineData medicineData = new AddMedicineData(0);
                medicineData.setMedicineName(medicine.getName());
                medicineData.setMedicineAmount(medicine.getMode());
                medicineData.setMedicineRemark(medicine.getRemark());
                medicineData.setPhotoServerPath(medicine.getFiles());

                list.add(medicineData);
            }
            // Runs only when the medicine list is non-null, so a null list leaves the rows from
            // any earlier load in place.
            medicineAdapter.setNewData(list);

        }

    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        careDetail = (ToCareDetailBean)getIntent().getSerializableExtra("param");
        if(careDetail != null){
            // Copies the user id into the inherited field so the base activity can use it.
            userId = careDetail.getUserId();
        }
        initTitle(1, careDetail.getName(), 0);
        titleRightView.setVisibility(View.GONE);
        initViews();
        presenter = new SelveLinRecordPresenter(this, this);
        // Both listeners are registered once, here, and they stay in force across the resets that
        // showRecord performs.
        mediaPlayer.setOnCompletionListener(mp -> onPlaybackCompleted(mp));
        mediaPlayer.setOnPreparedListener(mp -> prepared = true);
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player so it no longer holds its resources, then drops the
        // reference.
        super.onDestroy();
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the medicine history screen. isCase
        // decides which presenter call fetches the record by its id.
        if (presenter != null) {
            showProgress(true);
            if(careDetail.isCase()){
                presenter.loadRecord(careDetail.getId());
            } else {
                presenter.submitRecord(careDetail.getId());
            }

        }
    }

    @Override
    public String getPageName() {
        return "careRecord";
    }

    @OnClick(R.id.tv_watch_medicinehisotry)
    public void watchMedicineHistoty(){
        //tvwatch_medicinehisotry 可点击跳转
        Intent intent = new Intent(this, MedicineRecordActivity.class);
        // Opens the medicine history for the same user, with type 1 passed along to the target
        // screen.
        intent.putExtra("userid", careDetail.getUserId());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

}
