package v3;

import com.belririo.developer.component_audiorecord.manager.CRecordManager;

import java.io.File;

/**
 * A screen that hosts the recording panel (RecordFragment). The panel reports the recorder's new
 * state, the recorded file, a press on "record again" and a press on start/stop, and asks for the
 * preference key under which the recording's start time is kept. The screens take these events
 * under their own names (the care record screen: onRecordStarted, onRecordFileReady,
 * onRecordStopped, onRecordRequested; the abnormal-event screen: onRecordStateUpdate,
 * onRecordFinished, onRecordPrepared, onRecordStateSet, getTimeKey), so each event is handed to
 * both names and a screen overrides the ones it uses.
 */
public interface SubmitCallback {

    default void onRecordStateChanged(CRecordManager.RecordState state) {
        onRecordStarted(state);
        onRecordStateUpdate(state);
    }

    default void onRecordFileReady(File file) {
        onRecordFinished(file);
    }

    default void onRestartRecord(CRecordManager.RecordState state) {
        onRecordStopped(state);
        onRecordPrepared(state);
    }

    default void onStartAndStopRecord(CRecordManager.RecordState state) {
        onRecordRequested(state);
        onRecordStateSet(state);
    }

    default String getRecordStartKey() {
        return getTimeKey();
    }

    default void onRecordStarted(CRecordManager.RecordState state) {
    }

    default void onRecordStopped(CRecordManager.RecordState state) {
    }

    default void onRecordRequested(CRecordManager.RecordState state) {
    }

    default void onRecordStateUpdate(CRecordManager.RecordState state) {
    }

    default void onRecordFinished(File file) {
    }

    default void onRecordPrepared(CRecordManager.RecordState state) {
    }

    default void onRecordStateSet(CRecordManager.RecordState state) {
    }

    /** The preference key of the recording's start time; none by default. */
    default String getTimeKey() {
        return null;
    }
}
