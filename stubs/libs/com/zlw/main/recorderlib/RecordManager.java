/*
 * Stand-in for ZlwAudioRecorder v1.0x (com.github.zhaolewei:ZlwAudioRecorder, not served here). The
 * microphone is a device: the stand-in records silence, and writes it as a real (small) file.
 */
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Starts and stops recordings. start() goes to RECORDING; stop() goes to STOP, writes the
 * recording (silence as long as the recording ran, at most {@link #MAX_SECONDS} seconds) in the
 * configured format and folder, hands the file to the result listener and goes to FINISH, then
 * rests in IDLE.
 */
public class RecordManager {

    /** The longest stretch of silence written, to keep the files small. */
    static final int MAX_SECONDS = 5;

    private static final RecordManager INSTANCE = new RecordManager();

    private Application context;
    private RecordConfig currentConfig = new RecordConfig();
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private RecordStateListener recordStateListener;
    private RecordResultListener recordResultListener;
    private long startTime;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Here showLog is ignored and nothing is prepared; the application only supplies the cache
     * folder used for files.
     */
    public void init(Application application, boolean showLog) {
        context = application;
    }

    public void changeFormat(RecordConfig.RecordFormat recordFormat) {
        currentConfig.setFormat(recordFormat);
    }

    public void changeRecordConfig(RecordConfig recordConfig) {
        if (recordConfig != null) {
            currentConfig = recordConfig;
        }
    }

    public RecordConfig getRecordConfig() {
        return currentConfig;
    }

    public void changeRecordDir(String recordDir) {
        currentConfig.setRecordDir(recordDir);
    }

    public RecordHelper.RecordState getState() {
        return state;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        recordStateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        recordResultListener = listener;
    }

    public void start() {
        if (state == RecordHelper.RecordState.RECORDING) {
            return;
        }
        startTime = System.currentTimeMillis();
        // Here no microphone is opened and no permission is needed, since only the start time is
        // kept. The library captures audio.
        changeState(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (state != RecordHelper.RecordState.RECORDING && state != RecordHelper.RecordState.PAUSE) {
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        changeState(RecordHelper.RecordState.STOP);
        File file;
        try {
            // The file holds silence, not sound, and never runs past MAX_SECONDS. For example, an
            // 8 s recording in the default 16 kHz mono 16-bit WAV gives 5000 ms, which is 160000
            // data bytes after the 44-byte header.
            file = writeSilence(Math.max(0L, Math.min(elapsed, MAX_SECONDS * 1000L)));
        } catch (IOException e) {
            state = RecordHelper.RecordState.IDLE;
            if (recordStateListener != null) {
                recordStateListener.onError(e.getMessage());
            }
            return;
        }
        if (recordResultListener != null) {
            recordResultListener.onResult(file);
        }
        changeState(RecordHelper.RecordState.FINISH);
        state = RecordHelper.RecordState.IDLE;
    }

    private void changeState(RecordHelper.RecordState newState) {
        state = newState;
        if (recordStateListener != null) {
            recordStateListener.onStateChange(newState);
        }
    }

    private File writeSilence(long millis) throws IOException {
        String dirPath = currentConfig.getRecordDir();
        // With no folder set, this stub writes to a Record folder in the app cache, or in the JVM
        // temp folder before init. The library's default folder is on external storage.
        File dir = dirPath != null ? new File(dirPath)
                : new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")), "Record");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss_SSS", Locale.US).format(new Date())
                + currentConfig.getFormat().getExtension();
        File file = new File(dir, name);
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            switch (currentConfig.getFormat()) {
                case MP3:
                    // The MP3 frames are fixed at 44.1 kHz mono whatever the config says, unlike
                    // the library's encoder.
                    writeSilentMp3(out, millis);
                    break;
                case PCM:
                    writeZeros(out, pcmBytes(millis));
                    break;
                case WAV:
                default:
                    writeSilentWav(out, millis);
                    break;
            }
        }
        return file;
    }

    private long pcmBytes(long millis) {
        long samples = currentConfig.getSampleRate() * millis / 1000L;
        return samples * currentConfig.getChannelCount() * currentConfig.getEncoding();
    }

    /** A RIFF/WAVE file of 8- or 16-bit PCM zeros (8-bit silence is the value 128). */
    private void writeSilentWav(OutputStream out, long millis) throws IOException {
        int channels = currentConfig.getChannelCount();
        int bytesPerSample = currentConfig.getEncoding();
        int sampleRate = currentConfig.getSampleRate();
        long dataLength = pcmBytes(millis);
        out.write(new byte[]{'R', 'I', 'F', 'F'});
        writeIntLe(out, (int) (36 + dataLength));
        out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        writeIntLe(out, 16);
        writeShortLe(out, 1);
        writeShortLe(out, channels);
        writeIntLe(out, sampleRate);
        writeIntLe(out, sampleRate * channels * bytesPerSample);
        writeShortLe(out, channels * bytesPerSample);
        writeShortLe(out, bytesPerSample * 8);
        out.write(new byte[]{'d', 'a', 't', 'a'});
        writeIntLe(out, (int) dataLength);
        if (bytesPerSample == 1) {
            for (long i = 0; i < dataLength; i++) {
                out.write(128);
            }
        } else {
            writeZeros(out, dataLength);
        }
    }

    /**
     * MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, mono) whose side information and main data
     * are all zero, which decode to silence; one frame holds 1152 samples.
     */
    private void writeSilentMp3(OutputStream out, long millis) throws IOException {
        final int frameSize = 144 * 128000 / 44100;
        long frames = Math.max(1L, (44100L * millis / 1000L + 1151L) / 1152L);
        byte[] frame = new byte[frameSize];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC0;
        for (long i = 0; i < frames; i++) {
            out.write(frame);
        }
    }

    private static void writeZeros(OutputStream out, long count) throws IOException {
        byte[] zeros = new byte[4096];
        while (count > 0) {
            int n = (int) Math.min(zeros.length, count);
            out.write(zeros, 0, n);
            count -= n;
        }
    }

    private static void writeIntLe(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
        out.write((value >> 16) & 0xFF);
        out.write((value >> 24) & 0xFF);
    }

    private static void writeShortLe(OutputStream out, int value) throws IOException {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
    }
}
