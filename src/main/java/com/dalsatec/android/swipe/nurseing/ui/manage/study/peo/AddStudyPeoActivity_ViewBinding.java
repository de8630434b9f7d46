/*
 * Wires AddStudyPeoActivity to its layout. The constructor looks up each required view by id and
 * assigns it into the activity's fields. It then attaches debouncing click listeners that route
 * the submit button to submit() and the four input rows to onClick(View). unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsatec.android.swipe.nurseing.R;

public class AddStudyPeoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AddStudyPeoActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View submitView;

  private View birthdayView;

  private View eduView;

  private View marrView;

  private View workYearView;

  /**
   * findRequiredViewAsType throws if the id is absent from source or the view has a different
   * type. The quoted string names the field in that error message.
   */
  @UiThread
  public AddStudyPeoActivity_ViewBinding(final AddStudyPeoActivity target, View source) {
    this.target = target;

    // One local is reused for each click view, and each is then copied into its own field for
    // unbind.
    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivAddr = Utils.findRequiredViewAsType(source, R.id.addr_arrow, "field 'ivAddr'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.phone_arrow, "field 'ivPhone'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.name_arrow, "field 'ivName'", ImageView.class);
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.et_bd, "field 'tvBd'", TextView.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.gender_rg, "field 'rgGender'", RadioGroup.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.et_edu, "field 'tvEdu'", TextView.class);
    target.tvMarr = Utils.findRequiredViewAsType(source, R.id.et_marr, "field 'tvMarr'", TextView.class);
    target.tvWorkYear = Utils.findRequiredViewAsType(source, R.id.et_wy, "field 'tvWorkYear'", TextView.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
    target.phoneStar = Utils.findRequiredViewAsType(source, R.id.phone_star, "field 'phoneStar'", TextView.class);
    target.nameStar = Utils.findRequiredViewAsType(source, R.id.name_star, "field 'nameStar'", TextView.class);
    target.clUpdateTip = Utils.findRequiredViewAsType(source, R.id.cl_update_tip, "field 'clUpdateTip'", ConstraintLayout.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phone_title, "field 'phoneTitle'", TextView.class);
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.name_title, "field 'nameTitle'", TextView.class);
    target.bdTitle = Utils.findRequiredViewAsType(source, R.id.bd_title, "field 'bdTitle'", TextView.class);
    target.genderTitle = Utils.findRequiredViewAsType(source, R.id.g_title, "field 'genderTitle'", TextView.class);
    target.eduTitle = Utils.findRequiredViewAsType(source, R.id.edu_title, "field 'eduTitle'", TextView.class);
    target.marrTitle = Utils.findRequiredViewAsType(source, R.id.marr_title, "field 'marrTitle'", TextView.class);
    target.wyTitle = Utils.findRequiredViewAsType(source, R.id.wy_title, "field 'wyTitle'", TextView.class);
    target.addrTitle = Utils.findRequiredViewAsType(source, R.id.addr_title, "field 'addrTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener drops further clicks until the main looper re-enables it, so a
    // quick double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    // The four input rows share the activity's onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.birthday_input_part, "method 'onClick'");
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu_input_part, "method 'onClick'");
    eduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.marr_input_part, "method 'onClick'");
    marrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wy_input_part, "method 'onClick'");
    workYearView = view;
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
    AddStudyPeoActivity target = this.target;
    // A second unbind throws here instead of failing on the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etName = null;
    target.ivAddr = null;
    target.ivPhone = null;
    target.ivName = null;
    target.tvBd = null;
    target.rgGender = null;
    target.tvEdu = null;
    target.tvMarr = null;
    target.tvWorkYear = null;
    target.etAddr = null;
    target.phoneStar = null;
    target.nameStar = null;
    target.clUpdateTip = null;
    target.phoneTitle = null;
    target.nameTitle = null;
    target.bdTitle = null;
    target.genderTitle = null;
    target.eduTitle = null;
    target.marrTitle = null;
    target.wyTitle = null;
    target.addrTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    submitView.setOnClickListener(null);
    submitView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    eduView.setOnClickListener(null);
    eduView = null;
    marrView.setOnClickListener(null);
    marrView = null;
    workYearView.setOnClickListener(null);
    workYearView = null;
  }
}
