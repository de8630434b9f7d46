/*
 * Connects UnHealthHandleWithAudioRecordActivity to its layout. The constructor looks up five
 * views into the activity's fields and attaches click listeners to four other ids, which call
 * restartRecord, startAndStopRecord, addRecord and submit. The clicked views are kept in fields so
 * unbind can remove their listeners after nulling the activity's fields. unbind works once and
 * throws on a second call.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class UnHealthHandleWithAudioRecordActivity_ViewBinding implements Unbinder {
    private UnHealthHandleWithAudioRecordActivity target;

    /**
     * Each of these four fields holds one clickable view, so unbind can detach its listener later.
     */
    private View view2131298180;
    private View view2131298198;
    private View view2131297215;
    private View view2131296554;

    @UiThread
    public UnHealthHandleWithAudioRecordActivity_ViewBinding(final UnHealthHandleWithAudioRecordActivity target, View source) {
        this.target = target;

        // One local is reused for each click target; its value is copied to the matching field
        // before the listener is attached.
        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
        target.startAndStopImageView = Utils.findRequiredViewAsType(source, R.id.startAndStop_img, "field 'startAndStopImageView'", ImageView.class);
        target.startAndStopTextView = Utils.findRequiredViewAsType(source, R.id.startAndStop_text, "field 'startAndStopTextView'", TextView.class);
        target.userCondition = Utils.findRequiredViewAsType(source, R.id.user_condition, "field 'userCondition'", EditText.class);
        // findRequiredView throws when the id is absent from the layout; the quoted method name
        // goes into that error message.
        view = Utils.findRequiredView(source, R.id.restartRecord, "method 'restartRecord'");
        view2131298180 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // forwards to the activity method captured through the final target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.restartRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.startAndStopClick, "method 'startAndStopRecord'");
        view2131298198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startAndStopRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_img, "method 'addRecord'");
        view2131297215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        view2131296554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnHealthHandleWithAudioRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind hit the null check above.
        this.target = null;

        target.mRecyclerView = null;
        target.chronometer = null;
        target.startAndStopImageView = null;
        target.startAndStopTextView = null;
        target.userCondition = null;

        // Listeners are removed so these views stop holding the activity through the anonymous
        // listener classes.
        view2131298180.setOnClickListener(null);
        view2131298180 = null;
        view2131298198.setOnClickListener(null);
        view2131298198 = null;
        view2131297215.setOnClickListener(null);
        view2131297215 = null;
        view2131296554.setOnClickListener(null);
        view2131296554 = null;
    }
}
