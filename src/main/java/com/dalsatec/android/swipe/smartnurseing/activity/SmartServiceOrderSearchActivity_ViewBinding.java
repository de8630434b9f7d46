/*
 * Binds the name box into SmartServiceOrderSearchActivity with ButterKnife and routes clicks on
 * the back, search and search-area views to its onClick. The three views are kept so unbind can
 * detach their listeners. unbind also nulls the field and the target, and a second call throws.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class SmartServiceOrderSearchActivity_ViewBinding implements Unbinder {

    private SmartServiceOrderSearchActivity target;

    /**
     * Held only so that unbind can remove the listener set on it.
     */
    private View viewBack;
    private View viewSearch;
    private View viewRlSearch;

    @UiThread
    public SmartServiceOrderSearchActivity_ViewBinding(SmartServiceOrderSearchActivity target, View source) {
        this.target = target;

        target.mSearchName = Utils.findRequiredViewAsType(source, R.id.search_name, "field 'mSearchName'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
        viewRlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartServiceOrderSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchName = null;

        // Clearing the listeners drops the anonymous classes, which hold the activity through the
        // captured target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewRlSearch.setOnClickListener(null);
        viewRlSearch = null;
    }
}
