/*
 * Stand-in for ZlwAudioRecorder v1.0x (com.github.zhaolewei:ZlwAudioRecorder, not served here). The
 * microphone is a device: the stand-in records silence, and writes it as a real (small) file.
 */
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

/** Told each change of the recording state, and errors. */
public interface RecordStateListener {
    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
