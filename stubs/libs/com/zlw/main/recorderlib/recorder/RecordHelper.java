/*
 * Stand-in for ZlwAudioRecorder v1.0x (com.github.zhaolewei:ZlwAudioRecorder, not served here). The
 * microphone is a device: the stand-in records silence, and writes it as a real (small) file.
 */
package com.zlw.main.recorderlib.recorder;

/** Holds the recorder's states. */
public class RecordHelper {

    private RecordHelper() {
    }

    /** Where a recording stands. */
    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }
}
