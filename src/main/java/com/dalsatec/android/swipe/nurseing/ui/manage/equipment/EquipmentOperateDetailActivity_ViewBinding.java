/*
 * Connects the annotated fields and click handlers of EquipmentOperateDetailActivity to the views
 * of its layout. The constructor looks up each view by id, stores it in the activity, and routes
 * the btn_reponse and rl_handle clicks to reponse() and rl_handle() through debouncing listeners.
 * unbind undoes all of it and may run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.equipment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class EquipmentOperateDetailActivity_ViewBinding implements Unbinder {
    private EquipmentOperateDetailActivity target;

    private View reponseView;
    private View rlHandleView;

    @UiThread
    public EquipmentOperateDetailActivity_ViewBinding(final EquipmentOperateDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name goes into that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llBt = Utils.findRequiredViewAsType(source, R.id.ll_bt, "field 'llBt'", LinearLayout.class);
        target.smallName = Utils.findRequiredViewAsType(source, R.id.smallName, "field 'smallName'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.pro = Utils.findRequiredViewAsType(source, R.id.pro, "field 'pro'", TextView.class);
        target.ivFeedBack = Utils.findRequiredViewAsType(source, R.id.iv_feedBack, "field 'ivFeedBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_reponse, "method 'reponse'");
        // Kept so unbind can detach the listener later.
        reponseView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reponse();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_handle, "method 'rl_handle'");
        rlHandleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_handle();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentOperateDetailActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llBt = null;
        target.smallName = null;
        target.name = null;
        target.date = null;
        target.pro = null;
        target.ivFeedBack = null;

        // Detaching the listeners means they no longer hold a reference to the activity.
        reponseView.setOnClickListener(null);
        reponseView = null;
        rlHandleView.setOnClickListener(null);
        rlHandleView = null;
    }
}
