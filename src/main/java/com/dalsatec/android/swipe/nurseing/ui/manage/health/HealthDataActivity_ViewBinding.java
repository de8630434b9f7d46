/*
 * Connects HealthDataActivity to its layout. The constructor fills the four view fields, forwards
 * debounced clicks on the date selector to health_data, and loads the three message strings from
 * resources. unbind clears the view fields and the click listener and throws if called twice. The
 * string fields stay set because they hold no view references.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.health;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;

public class HealthDataActivity_ViewBinding implements Unbinder {
    private HealthDataActivity target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View viewHealthDataSelect;

    @UiThread
    public HealthDataActivity_ViewBinding(final HealthDataActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once, quoting the field name, if the layout lacks the id or the
        // view there has another type.
        target.health_data_viewpage = Utils.findRequiredViewAsType(source, R.id.health_data_viewpage, "field 'health_data_viewpage'", ViewPager.class);
        target.health_data_tablayout = Utils.findRequiredViewAsType(source, R.id.health_data_tablayout, "field 'health_data_tablayout'", TabLayout.class);
        target.health_data_text = Utils.findRequiredViewAsType(source, R.id.health_data_text, "field 'health_data_text'", TextView.class);
        target.health_data_type = Utils.findRequiredViewAsType(source, R.id.health_data_type, "field 'health_data_type'", RadioGroup.class);

        view = Utils.findRequiredView(source, R.id.health_data_select, "method 'health_data'");
        viewHealthDataSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.health_data(clickedView);
            }
        });

        // The strings come from the source view's context, so they follow that context's locale
        // and configuration.
        Resources res = source.getContext().getResources();
        target.submintSucc = res.getString(R.string.submint_succ);
        target.submitFail = res.getString(R.string.submint_fail);
        target.submitError = res.getString(R.string.submint_error);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthDataActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.health_data_viewpage = null;
        target.health_data_tablayout = null;
        target.health_data_text = null;
        target.health_data_type = null;

        // The listener captures the activity, so clearing it drops the view's reference to the
        // activity.
        viewHealthDataSelect.setOnClickListener(null);
        viewHealthDataSelect = null;
    }
}
