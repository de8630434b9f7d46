/*
 * Butter Knife binding that routes taps on rl_contact to CustomerServiceActivity.rl_contact
 * through a debouncing listener, and removes that listener on unbind.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder
{
    private CustomerServiceActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View clickView;

    @UiThread
    public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source)
    {
        this.target = target;

        View view;
        clickView = view = Utils.findRequiredView(source, R.id.rl_contact, "method 'rl_contact'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.rl_contact(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Calling unbind a second time throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
