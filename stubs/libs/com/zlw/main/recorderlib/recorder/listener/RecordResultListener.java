/*
 * Stand-in for ZlwAudioRecorder v1.0x (com.github.zhaolewei:ZlwAudioRecorder, not served here). The
 * microphone is a device: the stand-in records silence, and writes it as a real (small) file.
 */
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/** Told the finished recording's file. */
public interface RecordResultListener {
    void onResult(File result);
}
