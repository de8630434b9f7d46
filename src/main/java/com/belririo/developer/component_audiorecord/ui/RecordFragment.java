/*
 * Drives an audio recording screen. It starts, stops and reports recordings through the recorder
 * library's singleton and keeps a chronometer and a start/stop button in step with the recorder's
 * state. Button clicks are not acted on here: they pass the converted state to the SubmitCallback
 * presenter. State changes and finished files arrive through listeners that are registered in
 * initAfterViews and cleared in onDestroy. setPresenter must be called before the views are
 * initialised, because initAfterViews and every listener use the presenter.
 */
package com.belririo.developer.component_audiorecord.ui;

import android.app.Application;
import android.media.AudioFormat;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.fragment.BaseFragment;
import com.belririo.developer.component_audiorecord.R;
import com.belririo.developer.component_audiorecord.manager.CRecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import java.io.File;
import java.util.Locale;

import com.zlw.main.recorderlib.RecordManager;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import app.util.PrefsUtils;
import app.util.StringUtils;

import v3.SubmitCallback;

public class RecordFragment extends BaseFragment {
    @BindView(R.id.record_audio_chronometer_time)
    public Chronometer chronometer;
    private SubmitCallback presenter;
    private String defaultStatus = "你还未开始录音";

    @BindView(R.id.im_start_and_stop)
    ImageView startAndStopImageView;

    @BindView(R.id.tv_start_and_stop)
    TextView startAndStopTextView;

    final RecordManager recorder = RecordManager.getInstance();

    /**
     * Recordings go to Record/belririo/ under the public Downloads directory, and the path is
     * built once when the fragment is constructed.
     */
    String savePath = String.format(Locale.getDefault(), "%s/Record/belririo/", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));

    private void registerListeners() {
        final RecordManager recorder=RecordManager.getInstance();
        // The listener is set on the shared recorder, and onDestroy later clears it there.
        recorder.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState recordState) {
              if (RecordHelper.RecordState.RECORDING.equals(recordState)) {
                  // Moving the base to now resets the displayed time to zero for a new recording.
                  chronometer.setBase(SystemClock.elapsedRealtime());
                  // Right after the base is reset the difference is about 0 ms, so hour is 0 and
                  // the format becomes "00:%s". That puts a leading hour field before the
                  // chronometer's own minutes and seconds.
                  int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
                  chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
                  chronometer.start();
                  // The presenter is told only after the timer starts, and a null presenter throws
                  // here.
                  presenter.onRecordStateChanged(CRecordManager.convertState(recordState));
                  startAndStopImageView.setImageResource(R.drawable.ca_stop_record);
                  startAndStopTextView.setText(getString(R.string.ca_stop_record));
              } else if (RecordHelper.RecordState.STOP.equals(recordState)) {
                  // Errors in the stop branch are only printed, so any updates after the failing
                  // call are skipped.
                  try {
                      chronometer.stop();
                      presenter.onRecordStateChanged(CRecordManager.convertState(recordState));
                      startAndStopImageView.setImageResource(R.drawable.ca_real_start_record);
                      startAndStopTextView.setText(getString(R.string.ca_real_start_record));
                  }catch (Exception e) {
                      e.printStackTrace();
                  }
              }
            }

            @Override
            public void onError(String filePath) {

            }
        });
        // Hands the finished recording file to the presenter.
        recorder.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                presenter.onRecordFileReady(result);
            }
        });
    }

    public void setPresenter(SubmitCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Stops the recorder and zeroes the chronometer base, and the button is left for the STOP
     * state callback to update.
     */
    public void resetRecording() {
        final RecordManager recorder = RecordManager.getInstance();
        recorder.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_c_audio_record;
    }

    @Override
    protected void initAfterViews() {
        // The recorder is initialised before the listeners are attached and its state is read. The
        // cast throws if the stored context is not an Application.
        RecordManager.getInstance().init((Application) CRecordManager.getContext(), false);
        registerListeners();
        // While a recording is still running, the timer resumes from the start time saved in
        // preferences instead of from zero.
        if (RecordHelper.RecordState.RECORDING.equals(recorder.getState())) {
            String key = presenter.getRecordStartKey();
            // Without a key there is no saved start time, so the timer and button are left as they
            // are.
            if (StringUtils.isEmpty(key)) {
                return;
            }
            // The stored value is used directly as the chronometer base, so it has to be in the
            // elapsedRealtime timebase. A missing entry yields 0.
            Long start=(Long) PrefsUtils.get(CRecordManager.getContext(), key, 0L);
            chronometer.setBase(start);
            // For example, 90 000 ms elapsed gives 0, so the format is "00:%s".
            int hour = (int) ((SystemClock.elapsedRealtime() - start) / 1000 / 60 / 60);
            chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
            chronometer.start();
            startAndStopImageView.setImageResource(R.drawable.ca_stop_record);
            startAndStopTextView.setText(getString(R.string.ca_stop_record));
        } else {
            // When the recorder is not recording, the timer shows zero but is not started.
            chronometer.setBase(SystemClock.elapsedRealtime());
            int hour = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60);
            chronometer.setFormat("0" + String.valueOf(hour) + ":%s");
        }

    }

    public void startRecording() {
        // 0 means the permission is granted. Each missing permission is requested and the method
        // returns, so startRecording has to be called again after the user grants it.
        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.RECORD_AUDIO") != 0) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.RECORD_AUDIO"}, 200);
            return;
        }

        if (ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 201);
            return;
        }

        // Format, a sample rate of 44100 Hz, 16-bit PCM encoding and the directory are all set
        // before start(), so the new recording uses them. Each config setter's result is passed
        // back to changeRecordConfig.
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        RecordManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setSampleRate(44100));
        RecordManager.getInstance().changeRecordConfig(recorder.getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
        RecordManager.getInstance().changeRecordDir(savePath);
        RecordManager.getInstance().start();
    }

    public void resetTimeText() {
        // Only the shown text changes, and the chronometer base is left untouched.
        chronometer.setText("00:00:00");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listeners on the shared recorder stops its callbacks from reaching this
        // fragment's views and presenter after it is destroyed.
        RecordManager.getInstance().setRecordStateListener(null);
        RecordManager.getInstance().setRecordResultListener(null);
    }

    @OnClick(R.id.rl_restart_record)
    public void restartRecord() {
        RecordManager recorder = RecordManager.getInstance();
        RecordHelper.RecordState state = recorder.getState();
        // The current state goes to the presenter, and it is null if it has no mapping. The
        // fragment itself changes nothing here.
        this.presenter.onRestartRecord(CRecordManager.convertState(state));
    }

    @OnClick(R.id.rl_start_stop_record)
    public void startAndStopRecord() {
        RecordManager manager = RecordManager.getInstance();
        RecordHelper.RecordState state = manager.getState();

        presenter.onStartAndStopRecord(CRecordManager.convertState(state));
    }

}
