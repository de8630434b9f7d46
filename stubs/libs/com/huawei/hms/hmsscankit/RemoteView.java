/*
 * Stand-in for HMS ScanKit (com.huawei.hms:scan, not served here).
 * The camera is a device: this view has none, and hands on the text that a run or a test gives
 * it in place of a decoded camera frame.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * A scanning view that the activity drives through its lifecycle (onCreate ... onDestroy). While
 * it is resumed, codes given to {@link #onFrameDecoded(String)} go to the OnResultCallback.
 */
public class RemoteView extends FrameLayout {

    private final Rect boundingBox;
    private final int format;
    private OnResultCallback onResultCallback;
    private boolean resumed;

    private RemoteView(Context context, Rect boundingBox, int format) {
        super(context);
        this.boundingBox = boundingBox;
        this.format = format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        onResultCallback = null;
    }

    /**
     * Stand-in for the camera and its decoder: the text a camera frame decoded to. Delivered only
     * while the view is resumed; returns whether it was.
     */
    public boolean onFrameDecoded(String text) {
        if (!resumed || onResultCallback == null || text == null || text.isEmpty()) {
            return false;
        }
        onResultCallback.onResult(new HmsScan[]{new HmsScan(text)});
        return true;
    }

    /** Builds a RemoteView. */
    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format = HmsScan.ALL_SCAN_TYPE;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The part of the view where codes are looked for. */
        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... otherFormats) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, format);
        }
    }
}
