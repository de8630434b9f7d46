/*
 * Connects SmartSubmitOrderActivity to its layout. The constructor finds nine required views by
 * id, casts them into the activity's fields, and wires three clickable rows to the activity's
 * handler methods through debouncing listeners. The three clickable views are kept in fields so
 * that unbind can detach their listeners later. unbind reverses the binding a single time by
 * nulling the fields and removing the listeners; a second call throws.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.YJFImageView;

public class SmartSubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private SmartSubmitOrderActivity target;

    private View submitOrder1View;
    private View submitOrder2View;
    private View submitView;

    @UiThread
    public SmartSubmitOrderActivity_ViewBinding(final SmartSubmitOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in the message, when the id is absent or
        // the view has another type.
        target.mProductionImage = Utils.findRequiredViewAsType(source, R.id.order_productionImage, "field 'mProductionImage'", YJFImageView.class);
        target.mServiceName = Utils.findRequiredViewAsType(source, R.id.order_serviceName, "field 'mServiceName'", TextView.class);
        target.mServiceProvider = Utils.findRequiredViewAsType(source, R.id.order_serviceProvider, "field 'mServiceProvider'", TextView.class);
        target.mProjectPrice = Utils.findRequiredViewAsType(source, R.id.order_projectPrice, "field 'mProjectPrice'", TextView.class);
        target.mProjectPrice1 = Utils.findRequiredViewAsType(source, R.id.order_projectPrice1, "field 'mProjectPrice1'", TextView.class);
        target.mIvPriceTip = Utils.findRequiredViewAsType(source, R.id.order_iv_price_tip, "field 'mIvPriceTip'", ImageView.class);
        target.mIvPriceTip1 = Utils.findRequiredViewAsType(source, R.id.order_iv_price_tip2, "field 'mIvPriceTip1'", ImageView.class);
        target.mOrderServicor = Utils.findRequiredViewAsType(source, R.id.order_servicor, "field 'mOrderServicor'", TextView.class);
        target.mOrderServicePerson = Utils.findRequiredViewAsType(source, R.id.order_servicePerson, "field 'mOrderServicePerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_submitorder_1, "method 'rl_submitorder_1'");
        submitOrder1View = view;
        // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a
        // double tap does not open two selectors or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_submitorder_1(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_submitorder_2, "method 'rl_submitorder_2'");
        submitOrder2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_submitorder_2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.support_service_submit, "method 'support_service_submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.support_service_submit(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SmartSubmitOrderActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind throw instead of nulling
        // the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProductionImage = null;
        target.mServiceName = null;
        target.mServiceProvider = null;
        target.mProjectPrice = null;
        target.mProjectPrice1 = null;
        target.mIvPriceTip = null;
        target.mIvPriceTip1 = null;
        target.mOrderServicor = null;
        target.mOrderServicePerson = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        submitOrder1View.setOnClickListener(null);
        submitOrder1View = null;
        submitOrder2View.setOnClickListener(null);
        submitOrder2View = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
