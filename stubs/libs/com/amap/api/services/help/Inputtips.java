/*
 * Stand-in for the AMap search SDK's com.amap.api.services.help.Inputtips, which is not served
 * here. There is no search service: a run or a test gives the tips with the static setTipsAnswers,
 * and requestInputtipsAsyn hands the listener, on the main looper, the tips that answer gives for
 * the query. With no answer given the listener gets an empty list and
 * CODE_AMAP_CLIENT_NETWORK_EXCEPTION.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private static Function<InputtipsQuery, List<Tip>> tipsAnswers;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    /** The tips this stand-in answers with; null removes them. */
    public static synchronized void setTipsAnswers(Function<InputtipsQuery, List<Tip>> answers) {
        tipsAnswers = answers;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        Function<InputtipsQuery, List<Tip>> answers;
        synchronized (Inputtips.class) {
            answers = tipsAnswers;
        }
        List<Tip> found = answers == null ? null : answers.apply(query);
        final List<Tip> tips = found == null ? new ArrayList<>() : new ArrayList<>(found);
        final int code = answers == null ? AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION : AMapException.CODE_AMAP_SUCCESS;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, code);
            }
        });
    }
}
