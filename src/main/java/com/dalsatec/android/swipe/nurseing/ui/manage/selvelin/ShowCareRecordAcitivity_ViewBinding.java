/*
 * Connects the activity's annotated fields and click handlers to the inflated layout, and
 * disconnects them again. The constructor looks up each required view by id and casts it, then
 * assigns it to the matching activity field. It also attaches debounced click listeners that call
 * recordDetail and watchMedicineHistoty. unbind reverses all of this exactly once: it nulls the
 * fields, detaches the two listeners and clears its own target, so a second call throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class ShowCareRecordAcitivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value marks the binding as already cleared.
     */
    private ShowCareRecordAcitivity target;

    /**
     * Kept so that unbind can detach the listeners from these exact views later.
     */
    private View viewRecordController;
    private View viewWatchMedicineHistory;

    /**
     * Must run on the UI thread, after the activity's layout exists. If a required id is missing,
     * the library lookup throws, and the quoted description names the field or method in that
     * error.
     */
    @UiThread
    public ShowCareRecordAcitivity_ViewBinding(final ShowCareRecordAcitivity target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id in the source and casts it to the field's declared
        // type. A layout type that does not match fails here rather than later in the activity.
        target.addMedical = Utils.findRequiredViewAsType(source, R.id.add_medical, "field 'addMedical'", RecyclerView.class);
        target.dp = Utils.findRequiredViewAsType(source, R.id.dp, "field 'dp'", EditText.class);
        target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", EditText.class);
        target.temp = Utils.findRequiredViewAsType(source, R.id.temp, "field 'temp'", EditText.class);
        target.sleep = Utils.findRequiredViewAsType(source, R.id.sleep, "field 'sleep'", EditText.class);
        target.meal = Utils.findRequiredViewAsType(source, R.id.meal, "field 'meal'", EditText.class);
        target.mood = Utils.findRequiredViewAsType(source, R.id.mood, "field 'mood'", EditText.class);
        target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", EditText.class);
        target.sugar = Utils.findRequiredViewAsType(source, R.id.sugar, "field 'sugar'", EditText.class);
        target.badReaction = Utils.findRequiredViewAsType(source, R.id.bad_reaction, "field 'badReaction'", EditText.class);
        target.dailyActivity = Utils.findRequiredViewAsType(source, R.id.daily_activity, "field 'dailyActivity'", EditText.class);
        target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tv_record_name, "field 'tvRecordName'", TextView.class);
        target.tvRecordLength = Utils.findRequiredViewAsType(source, R.id.tv_record_length, "field 'tvRecordLength'", TextView.class);
        // The record button is both a field and a click target, so it is found once as a plain
        // view, then cast for the field and also given the listener.
        view = Utils.findRequiredView(source, R.id.record_controller, "field 'recordController' and method 'recordDetail'");
        target.recordController = Utils.castView(view, R.id.record_controller, "field 'recordController'", ImageView.class);
        viewRecordController = view;
        // The debouncing listener drops repeat taps that come in close succession, which keeps a
        // double tap from pausing and then restarting playback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.recordDetail();
            }
        });
        target.rlRecordTitle = Utils.findRequiredViewAsType(source, R.id.rl_record_title, "field 'rlRecordTitle'", RelativeLayout.class);
        target.rlRecord = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
        target.measureTime = Utils.findRequiredViewAsType(source, R.id.measure_time, "field 'measureTime'", TextView.class);
        target.hr = Utils.findRequiredViewAsType(source, R.id.hr, "field 'hr'", EditText.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.mht = Utils.findRequiredViewAsType(source, R.id.mht, "field 'mht'", RelativeLayout.class);
        // The history link has only a click handler and no field, so it is never cast.
        view = Utils.findRequiredView(source, R.id.tv_watch_medicinehisotry, "method 'watchMedicineHistoty'");
        viewWatchMedicineHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.watchMedicineHistoty();
            }
        });
    }

    /**
     * Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShowCareRecordAcitivity target = this.target;
        // A second unbind reaches this throw, because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every view reference so the activity no longer holds onto the old layout.
        target.addMedical = null;
        target.dp = null;
        target.sp = null;
        target.temp = null;
        target.sleep = null;
        target.meal = null;
        target.mood = null;
        target.other = null;
        target.sugar = null;
        target.badReaction = null;
        target.dailyActivity = null;
        target.tvRecordName = null;
        target.tvRecordLength = null;
        target.recordController = null;
        target.rlRecordTitle = null;
        target.rlRecord = null;
        target.measureTime = null;
        target.hr = null;
        target.time = null;
        target.mht = null;

        // Detaching the listeners removes the views' references back to the activity through the
        // handler closures.
        viewRecordController.setOnClickListener(null);
        viewRecordController = null;
        viewWatchMedicineHistory.setOnClickListener(null);
        viewWatchMedicineHistory = null;
    }
}
