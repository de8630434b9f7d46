/*
 * Connects an AddNewOldPeopleActivity to the views of its layout and to its click handlers. The
 * constructor finds each view under source by its R.id and writes the typed result into the
 * matching target field. For every clickable view it keeps a reference in one of the view2131...
 * fields and installs a listener that forwards the click to a target method. unbind() reverses
 * this: it clears the target's view fields, detaches every listener and drops the kept references,
 * and it may run only once per binding.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalsatec.android.swipe.nurseing.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNewOldPeopleActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set by the constructor and cleared by unbind(), which uses null as
     * its already-unbound marker.
     */
    private AddNewOldPeopleActivity target;

    /**
     * Each of these twelve fields keeps one clickable view so that unbind() can remove its
     * listener. They are set only in the constructor and nulled only in unbind().
     */
    private View view2131298040;
    private View view2131296734;
    private View view2131298158;
    private View view2131298067;
    private View view2131298190;
    private View view2131296571;
    private View view2131296737;
    private View view2131296813;
    private View view2131296752;
    private View view2131296735;
    private View view2131296766;
    private View view2131296804;

    @UiThread
    public AddNewOldPeopleActivity_ViewBinding(final AddNewOldPeopleActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the found view just long enough to cast it,
        // store it in its view2131... field and attach the listener.
        View view;
        // The description string only names the field or method in the exception thrown when the
        // view is missing or has another type.
        target.tv_buildroomno_select = Utils.findRequiredViewAsType(source, R.id.tv_buildroomno_select, "field 'tv_buildroomno_select'", TextView.class);
        target.et_addnewpeople_name = Utils.findRequiredViewAsType(source, R.id.et_addnewpeople_name, "field 'et_addnewpeople_name'", EditText.class);
        target.tv_vip_type = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tv_vip_type'", TextView.class);
        target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
        target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
        target.et_addnewpeople_weight = Utils.findRequiredViewAsType(source, R.id.et_addnewpeople_weight, "field 'et_addnewpeople_weight'", EditText.class);
        target.et_addnewpeople_height = Utils.findRequiredViewAsType(source, R.id.et_addnewpeople_height, "field 'et_addnewpeople_height'", EditText.class);
        target.tv_in_date = Utils.findRequiredViewAsType(source, R.id.tv_in_date, "field 'tv_in_date'", TextView.class);
        target.et_addnewpeople_phone = Utils.findRequiredViewAsType(source, R.id.et_addnewpeople_phone, "field 'et_addnewpeople_phone'", TextView.class);
        target.tv_selfcaretype = Utils.findRequiredViewAsType(source, R.id.tv_selfcaretype, "field 'tv_selfcaretype'", TextView.class);
        // The field name need not match the id: mSwitch is bound to R.id.toggle, and mSelectPerson
        // further down to R.id.tv_select_person.
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'mSwitch'", ToggleButton.class);
        target.tv_oldpeople_buildroom = Utils.findRequiredViewAsType(source, R.id.tv_oldpeople_buildroom, "field 'tv_oldpeople_buildroom'", TextView.class);
        target.rl_inspection = Utils.findRequiredViewAsType(source, R.id.rl_inspection, "field 'rl_inspection'", RelativeLayout.class);
        // A view that is both a field and a click target is found once, cast into the field, and
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'rl_address'");
        target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        view2131298040 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished with
        // the first one, so a quick double tap calls rl_address once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter, so each listener keeps the activity
                // reachable until unbind() detaches it.
                target.rl_address(v);
            }
        });
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.et_clinicalhistory = Utils.findRequiredViewAsType(source, R.id.et_clinicalhistory, "field 'et_clinicalhistory'", EditText.class);
        target.mSelectPerson = Utils.findRequiredViewAsType(source, R.id.tv_select_person, "field 'mSelectPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_alone_type, "field 'clAloneType' and method 'aloneTypeOnClick'");
        target.clAloneType = Utils.castView(view, R.id.cl_alone_type, "field 'clAloneType'", ConstraintLayout.class);
        view2131296734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.aloneTypeOnClick(v);
            }
        });
        target.tvAloneType = Utils.findRequiredViewAsType(source, R.id.tv_alone_type, "field 'tvAloneType'", TextView.class);
        // Click-only views are not stored on the activity. The view2131... field is their only
        // reference, and unbind() needs it to detach the listener.
        view = Utils.findRequiredView(source, R.id.rl_password, "method 'rl_password'");
        view2131298158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_password(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clinicalhistory, "method 'rl_clinicalhistory'");
        view2131298067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_clinicalhistory(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_select_person, "method 'rl_select_person'");
        view2131298190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rl_select_person(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
        view2131296571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_confirm(v);
            }
        });
        // The click area is the surrounding layout, while the handler is the target method named
        // tv_buildroomno_select. The same pairing of a layout id with a handler named after a text
        // field repeats for the rows below.
        view = Utils.findRequiredView(source, R.id.buildroom_layout, "method 'tv_buildroomno_select'");
        view2131296737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_buildroomno_select(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.degree_layout, "method 'tv_vip_type'");
        view2131296813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_vip_type(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gender_layout, "method 'tv_gender'");
        view2131296752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_gender(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.birthday_layout, "method 'tv_birthday'");
        view2131296735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_birthday(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_indate_layout, "method 'tv_in_date'");
        view2131296766 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_in_date(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selfcare_layout, "method 'tv_selfcaretype'");
        view2131296804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_selfcaretype(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewOldPeopleActivity target = this.target;
        // A second call finds target already null and throws, so each binding is released exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields lets the activity drop its view references. The local copy of
        // target is used because the field was cleared above.
        target.tv_buildroomno_select = null;
        target.et_addnewpeople_name = null;
        target.tv_vip_type = null;
        target.tv_gender = null;
        target.tv_birthday = null;
        target.et_addnewpeople_weight = null;
        target.et_addnewpeople_height = null;
        target.tv_in_date = null;
        target.et_addnewpeople_phone = null;
        target.tv_selfcaretype = null;
        target.mSwitch = null;
        target.tv_oldpeople_buildroom = null;
        target.rl_inspection = null;
        target.rl_address = null;
        target.et_address = null;
        target.et_password = null;
        target.et_clinicalhistory = null;
        target.mSelectPerson = null;
        target.clAloneType = null;
        target.tvAloneType= null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener holds, and then the reference itself is dropped.
        view2131298040.setOnClickListener(null);
        view2131298040 = null;
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
        view2131298158.setOnClickListener(null);
        view2131298158 = null;
        view2131298067.setOnClickListener(null);
        view2131298067 = null;
        view2131298190.setOnClickListener(null);
        view2131298190 = null;
        view2131296571.setOnClickListener(null);
        view2131296571 = null;
        view2131296737.setOnClickListener(null);
        view2131296737 = null;
        view2131296813.setOnClickListener(null);
        view2131296813 = null;
        view2131296752.setOnClickListener(null);
        view2131296752 = null;
        view2131296735.setOnClickListener(null);
        view2131296735 = null;
        view2131296766.setOnClickListener(null);
        view2131296766 = null;
        view2131296804.setOnClickListener(null);
        view2131296804 = null;
    }
}
