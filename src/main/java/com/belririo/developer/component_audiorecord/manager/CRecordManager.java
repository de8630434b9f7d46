/*
 * Holds a process-wide Context for the recording component and wraps the recorder library's
 * singleton. It reports whether a recording is active, stops recording, and translates the
 * library's state enum into this component's own RecordState. The context starts as null, so it
 * must be set through setContext before callers such as RecordFragment read it with getContext.
 */
package com.belririo.developer.component_audiorecord.manager;

import android.content.Context;

import com.zlw.main.recorderlib.recorder.RecordHelper;

import com.zlw.main.recorderlib.RecordManager;

public class CRecordManager {
    private static Context context;
    private CRecordManager() {
    }
    /**
     * The instance is created eagerly, and it keeps no state of its own because the context field
     * is static.
     */
    private static CRecordManager instance=new CRecordManager();
    public static CRecordManager getInstance(){
        return instance;
    }
    public static void setContext(Context ctx) {
        context=ctx;
    }

    public static Context getContext() {
        return context;
    }
    public boolean isRecording() {
        RecordManager recordManager=RecordManager.getInstance();
        RecordHelper.RecordState recordState= recordManager.getState();
        // Calling equals on the constant means a null state gives false instead of throwing.
        return RecordHelper.RecordState.RECORDING.equals(recordState);
    }

    public void stopRecording() {
        RecordManager recordManager=RecordManager.getInstance();
        recordManager.stop();
    }

    /**
     * Maps each library state to the constant with the same name, and any state outside these five
     * returns null. A null argument throws NullPointerException because equals is called on it.
     */
    public static RecordState convertState(RecordHelper.RecordState recordState) {
        if (recordState.equals(RecordHelper.RecordState.IDLE)) {
            return RecordState.IDLE;
        }else if (recordState.equals(RecordHelper.RecordState.RECORDING)){
            return RecordState.RECORDING;
        }else if (recordState.equals(RecordHelper.RecordState.PAUSE)){
            return RecordState.PAUSE;
        }else if (recordState.equals(RecordHelper.RecordState.STOP)){
            return RecordState.STOP;
        }else if (recordState.equals(RecordHelper.RecordState.FINISH)) {
            return RecordState.FINISH;
        } else {
            return null;
        }
    }

    public enum RecordState {
       IDLE,RECORDING,PAUSE,STOP,FINISH
    }
}
