/*
 * Binds the account flow list and its two summary TextViews into SmartMyAccountActivity with
 * ButterKnife, and unbind releases them again. Each lookup throws if its id is missing from the
 * source view or the view has another type, so the layout must contain all three.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SmartMyAccountActivity_ViewBinding implements Unbinder {

    private SmartMyAccountActivity target;

    @UiThread
    public SmartMyAccountActivity_ViewBinding(SmartMyAccountActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.child_service_rlv, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.account_money, "field 'mAccountMoney'", TextView
				.class);
        target.mAccountOrder = Utils.findRequiredViewAsType(source, R.id.account_order, "field 'mAccountOrder'", TextView
				.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The stored target is nulled before the fields are cleared. A second unbind therefore
        // fails the check and throws rather than running again.
        SmartMyAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mAccountMoney = null;
        target.mAccountOrder = null;
    }
}
