/*
 * Binds UnHealthHandleActivity's six annotated view fields. The constructor looks each id up in
 * source and stores the view on the target, and unbind sets those fields back to null. A second
 * unbind fails because the stored target is cleared first.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.unhealth;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class UnHealthHandleActivity_ViewBinding implements Unbinder {
    private UnHealthHandleActivity target;

    @UiThread
    public UnHealthHandleActivity_ViewBinding(UnHealthHandleActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.mItemCreateRl0 = Utils.findRequiredViewAsType(source, R.id.item_create_rl0, "field 'mItemCreateRl0'", RelativeLayout.class);
        target.mTvItem0Tip = Utils.findRequiredViewAsType(source, R.id.tv_item0_tip, "field 'mTvItem0Tip'", TextView.class);
        target.mItemHandle0 = Utils.findRequiredViewAsType(source, R.id.item_handle0, "field 'mItemHandle0'", EditText.class);
        target.mItemCreateRl1 = Utils.findRequiredViewAsType(source, R.id.item_create_rl1, "field 'mItemCreateRl1'", RelativeLayout.class);
        target.mTvItem1Tip = Utils.findRequiredViewAsType(source, R.id.tv_item1_tip, "field 'mTvItem1Tip'", TextView.class);
        target.mItemHandle1 = Utils.findRequiredViewAsType(source, R.id.item_handle1, "field 'mItemHandle1'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnHealthHandleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call hit the null check above.
        this.target = null;

        target.mItemCreateRl0 = null;
        target.mTvItem0Tip = null;
        target.mItemHandle0 = null;
        target.mItemCreateRl1 = null;
        target.mTvItem1Tip = null;
        target.mItemHandle1 = null;
    }
}
