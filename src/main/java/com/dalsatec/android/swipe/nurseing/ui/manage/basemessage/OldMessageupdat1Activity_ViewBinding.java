/*
 * Connects OldMessageupdat1Activity's annotated fields and click methods to views in the inflated
 * layout. The constructor finds each required view, casts it, stores it in the activity, and
 * attaches debouncing click listeners that call the activity's handler methods. It keeps the five
 * clickable views in fields so that unbind can detach their listeners. unbind then clears every
 * field it set.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class OldMessageupdat1Activity_ViewBinding implements Unbinder {
  private OldMessageupdat1Activity target;

  /**
   * Saved only so unbind can remove its listener; the other four view fields do the same for their
   * handlers.
   */
  private View submitView;

  private View aloneView;

  private View addressView;

  private View birthView;

  private View buildRoomView;

  @UiThread
  public OldMessageupdat1Activity_ViewBinding(final OldMessageupdat1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or has another
    // type.
    target.person_message_name = Utils.findRequiredViewAsType(source, R.id.person_message_name, "field 'person_message_name'", EditText.class);
    target.person_message_sex = Utils.findRequiredViewAsType(source, R.id.person_message_sex, "field 'person_message_sex'", RadioGroup.class);
    target.person_message_birth = Utils.findRequiredViewAsType(source, R.id.person_message_birth, "field 'person_message_birth'", TextView.class);
    target.person_message_height = Utils.findRequiredViewAsType(source, R.id.person_message_height, "field 'person_message_height'", EditText.class);
    target.person_message_weight = Utils.findRequiredViewAsType(source, R.id.person_message_weight, "field 'person_message_weight'", EditText.class);
    target.person_message_build = Utils.findRequiredViewAsType(source, R.id.person_message_build, "field 'person_message_build'", TextView.class);
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", RadioButton.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", RadioButton.class);
    // cl_address is used twice, as a bound field and as a click target, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'cl_address' and method 'cl_address'");
    target.cl_address = Utils.castView(view, R.id.cl_address, "field 'cl_address'", ConstraintLayout.class);
    addressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_address(v);
      }
    });
    // A plain View, so no cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.person_message_alone, "field 'tvAlone' and method 'aloneOnclickSelect'");
    target.tvAlone = Utils.castView(view, R.id.person_message_alone, "field 'tvAlone'", TextView.class);
    aloneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aloneOnclickSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_birthday, "method 'person_message_birth'");
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.person_message_birth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_buildroomno_select, "method 'cl_buildroomno_select'");
    buildRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_buildroomno_select(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMessageupdat1Activity target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above.
    this.target = null;

    target.person_message_name = null;
    target.person_message_sex = null;
    target.person_message_birth = null;
    target.person_message_height = null;
    target.person_message_weight = null;
    target.person_message_build = null;
    target.man = null;
    target.woman = null;
    target.cl_address = null;
    target.view = null;
    target.et_address = null;
    target.tvAlone = null;

    // Removes each listener before dropping its view, so the views no longer call back into the
    // activity.
    addressView.setOnClickListener(null);
    addressView = null;
    aloneView.setOnClickListener(null);
    aloneView = null;
    birthView.setOnClickListener(null);
    birthView = null;
    buildRoomView.setOnClickListener(null);
    buildRoomView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
