/*
 * Binds the nine TextViews of the SmartAccountDetailActivity layout into that activity's fields
 * with ButterKnife, and later clears them again. The constructor looks up each view by resource id
 * under the given source view. unbind nulls the same fields, so the activity no longer holds the
 * views. The two steps must run in that order, and unbind may run only once for each binding.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SmartAccountDetailActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity until unbind runs. It is null afterwards, and that null is how a
     * second unbind is detected.
     */
    private SmartAccountDetailActivity target;

    @UiThread
    public SmartAccountDetailActivity_ViewBinding(SmartAccountDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted text names the field in that error message, so each string must match the field
        // it fills.
        target.mSmartAccountOrderNum = Utils.findRequiredViewAsType(source, R.id.sd_serverNO, "field 'mSmartAccountOrderNum'",
                TextView.class);
        target.mSmartAccountServiceObject = Utils.findRequiredViewAsType(source, R.id.sd_patientName,
                "field 'mSmartAccountServiceObject'", TextView.class);
        target.mSmartAccountServiceAddress = Utils.findRequiredViewAsType(source, R.id.sd_address,
                "field 'mSmartAccountServiceAddress'", TextView.class);
        target.mSmartAccountAppointmentTime = Utils.findRequiredViewAsType(source, R.id.sd_paidTime,
                "field 'mSmartAccountAppointmentTime'", TextView.class);
        target.mSmartAccountAppointmentTimeS = Utils.findRequiredViewAsType(source, R.id.sd_serverTime,
                "field 'mSmartAccountAppointmentTimeS'", TextView.class);
        target.mSmartAccountAppointmentTimeE = Utils.findRequiredViewAsType(source, R.id.sd_endTime,
                "field 'mSmartAccountAppointmentTimeE'", TextView.class);
        target.mSmartAccountAppointmentTimeDur = Utils.findRequiredViewAsType(source, R.id.sd_total,
                "field 'mSmartAccountAppointmentTimeDur'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_service_name, "field 'itemName'", TextView
				.class);
        target.tv_item_price = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field " +
                "'tv_item_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared. A
        // repeat call then fails the null check and throws, instead of clearing the fields a
        // second time.
        SmartAccountDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartAccountOrderNum = null;
        target.mSmartAccountServiceObject = null;
        target.mSmartAccountServiceAddress = null;
        target.mSmartAccountAppointmentTime = null;
        target.mSmartAccountAppointmentTimeS = null;
        target.mSmartAccountAppointmentTimeE = null;
        target.mSmartAccountAppointmentTimeDur = null;
        target.itemName = null;
        target.tv_item_price = null;
    }
}
