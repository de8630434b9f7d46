/*
 * Connects AlarmDetailsActivity's fields to views found by id in the given root view, wires the
 * submit button and the accuracy row to the activity's click methods, and undoes all of it on
 * unbind. Each click goes through ButterKnife's DebouncingOnClickListener, which drops further
 * clicks until its main-thread post has run, so a rapid second tap is ignored. The two clickable
 * views are also kept in their own fields, so unbind can reach them after the activity's fields
 * are nulled. Every lookup is required, so a layout missing any id makes the constructor throw
 * IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.alarm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class AlarmDetailsActivity_ViewBinding implements Unbinder {
    private AlarmDetailsActivity target;

    /**
     * Kept so unbind can detach the submit listener after the activity field for the same view has
     * been cleared.
     */
    private View submitClick;
    private View accuracyClick;

    @UiThread
    public AlarmDetailsActivity_ViewBinding(AlarmDetailsActivity target, View source) {
        this.target = target;

        // Reused for the two views that need both a typed field and a click listener:
        // findRequiredView finds each once, and castView checks its type.
        View view;
        target.alarm_details_l1_2 = Utils.findRequiredViewAsType(source, R.id.alarm_details_l1_2, "field 'alarm_details_l1_2'", TextView.class);
        target.alarm_details_l2_2 = Utils.findRequiredViewAsType(source, R.id.alarm_details_l2_2, "field 'alarm_details_l2_2'", TextView.class);
        target.alarm_details_l3_2 = Utils.findRequiredViewAsType(source, R.id.alarm_details_l3_2, "field 'alarm_details_l3_2'", TextView.class);
        target.alarm_details_l4_2 = Utils.findRequiredViewAsType(source, R.id.alarm_details_l4_2, "field 'alarm_details_l4_2'", TextView.class);
        target.alarm_details_l5_1 = Utils.findRequiredViewAsType(source, R.id.alarm_details_l5_1, "field 'alarm_details_l5_1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alarm_details_submit, "field 'alarm_details_submit' and method 'alarm_details_submit'");
        target.alarm_details_submit = Utils.castView(view, R.id.alarm_details_submit, "field 'alarm_details_submit'", Button.class);
        submitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.alarm_details_submit(clickedView);
            }
        });

        target.alarm_details_image = Utils.findRequiredViewAsType(source, R.id.alarm_details_image, "field 'alarm_details_image'", ImageView.class);
        target.correctNext = Utils.findRequiredViewAsType(source, R.id.correctNext, "field 'correctNext'", ImageView.class);
        target.ll_adapter_alarm = Utils.findRequiredViewAsType(source, R.id.ll_adapter_alarm, "field 'll_adapter_alarm'", LinearLayout.class);
        target.mAlarmAccuracyType = Utils.findRequiredViewAsType(source, R.id.alarm_accuracy_type, "field 'mAlarmAccuracyType'", TextView.class);
        // The description names both the field and the method, so the error for a missing view
        // says which binding needed it.
        view = Utils.findRequiredView(source, R.id.ll_adapter_accuracytype, "field 'mLlAdapterAccuracytype' and method 'll_adapter_accuracytype'");
        target.mLlAdapterAccuracytype = Utils.castView(view, R.id.ll_adapter_accuracytype, "field 'mLlAdapterAccuracytype'", RelativeLayout.class);
        accuracyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ll_adapter_accuracytype(clickedView);
            }
        });

        target.mLlAlarmHPeo = Utils.findRequiredViewAsType(source, R.id.ll_alarm_h_peo, "field 'mLlAlarmHPeo'", RelativeLayout.class);
        target.mLlAlarmHPeoNum = Utils.findRequiredViewAsType(source, R.id.ll_alarm_h_peoNum, "field 'mLlAlarmHPeoNum'", RelativeLayout.class);
        target.mLlAlarmHTime = Utils.findRequiredViewAsType(source, R.id.ll_alarm_h_time, "field 'mLlAlarmHTime'", RelativeLayout.class);
        // Looks the three handler rows up again for the list. All three are required, so none is
        // null, and the list keeps the order peo, peoNum, time, which is the index order
        // handlerSetter receives.
        target.handlerDetail = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.ll_alarm_h_peo, "field 'handlerDetail'"),
                Utils.findRequiredView(source, R.id.ll_alarm_h_peoNum, "field 'handlerDetail'"),
                Utils.findRequiredView(source, R.id.ll_alarm_h_time, "field 'handlerDetail'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        AlarmDetailsActivity target = this.target;
        // The first unbind sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alarm_details_l1_2 = null;
        target.alarm_details_l2_2 = null;
        target.alarm_details_l3_2 = null;
        target.alarm_details_l4_2 = null;
        target.alarm_details_l5_1 = null;
        target.alarm_details_submit = null;
        target.alarm_details_image = null;
        target.correctNext = null;
        target.ll_adapter_alarm = null;
        target.mAlarmAccuracyType = null;
        target.mLlAdapterAccuracytype = null;
        target.mLlAlarmHPeo = null;
        target.mLlAlarmHPeoNum = null;
        target.mLlAlarmHTime = null;
        target.handlerDetail = null;

        // Listeners are removed last, through the views kept in this class, because the activity
        // no longer holds them. This also drops the listeners' references to the activity.
        submitClick.setOnClickListener(null);
        submitClick = null;
        accuracyClick.setOnClickListener(null);
        accuracyClick = null;
    }
}
