/*
 * Connects LeaveDataActivity's form views and click handlers to the inflated layout, and undoes
 * this in unbind. The constructor looks up each required view by id and stores it in a field of
 * the activity. Rows that can be tapped also get a debouncing click listener that calls the
 * activity's handler for that row. The views carrying listeners are kept in this object's own
 * fields, because unbind needs them to remove each listener after the activity's fields have been
 * cleared.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsatec.android.swipe.nurseing.R;

public class LeaveDataActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the bindings as
   * released, which is what makes a second unbind throw.
   */
  private LeaveDataActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners; each is the same object as the
   * matching target field where one exists, while the end-time and submit views have no target
   * field.
   */
  private View startTimeView;

  private View situationView;

  private View otherSituationView;

  private View accompanyView;

  private View otherAccompanyView;

  private View descView;

  private View addrView;

  private View peopleView;

  private View endTimeView;

  private View submitView;

  /**
   * Must run on the main thread after the layout is inflated into source; each required lookup
   * throws, naming the field or method in the quoted description, if the id is absent or the view
   * has the wrong type, so a layout change that drops one of these ids fails here rather than
   * later.
   */
  @UiThread
  public LeaveDataActivity_ViewBinding(final LeaveDataActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step and get no listener.
    target.tv_leave_starttime = Utils.findRequiredViewAsType(source, R.id.tv_leave_starttime, "field 'tv_leave_starttime'", TextView.class);
    target.tv_leave_endtime = Utils.findRequiredViewAsType(source, R.id.tv_leave_endtime, "field 'tv_leave_endtime'", TextView.class);
    target.tv_leave_situation = Utils.findRequiredViewAsType(source, R.id.tv_leave_situation, "field 'tv_leave_situation'", TextView.class);
    target.et_leave_other_situation = Utils.findRequiredViewAsType(source, R.id.et_leave_other_situation, "field 'et_leave_other_situation'", EditText.class);
    target.tv_leave_accompany = Utils.findRequiredViewAsType(source, R.id.tv_leave_accompany, "field 'tv_leave_accompany'", TextView.class);
    target.et_leave_other_accompany = Utils.findRequiredViewAsType(source, R.id.et_leave_other_accompany, "field 'et_leave_other_accompany'", EditText.class);
    target.et_leave_desc = Utils.findRequiredViewAsType(source, R.id.et_leave_desc, "field 'et_leave_desc'", EditText.class);
    target.nsv_event = Utils.findRequiredViewAsType(source, R.id.nsv_event, "field 'nsv_event'", NestedScrollView.class);
    // A view that is both a field and a click target is found once, cast to ConstraintLayout for
    // the field, and kept in a holder field for unbind; the listener passes the clicked view to
    // the handler of the same name.
    view = Utils.findRequiredView(source, R.id.cl_leave_starttime, "field 'mLeaveStartTime' and method 'cl_leave_starttime'");
    target.mLeaveStartTime = Utils.castView(view, R.id.cl_leave_starttime, "field 'mLeaveStartTime'", ConstraintLayout.class);
    startTimeView = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the main loop has run
    // again, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_leave_starttime(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_leave_situation, "field 'mLeaveSituation' and method 'cl_leave_situation'");
    target.mLeaveSituation = Utils.castView(view, R.id.cl_leave_situation, "field 'mLeaveSituation'", ConstraintLayout.class);
    situationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_leave_situation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_leave_other_situation, "field 'mLeaveOtherSituation' and method 'cl_leave_other_situation'");
    target.mLeaveOtherSituation = Utils.castView(view, R.id.cl_leave_other_situation, "field 'mLeaveOtherSituation'", ConstraintLayout.class);
    otherSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_leave_other_situation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_leave_accompany, "field 'mLeaveAccompany' and method 'cl_leave_accompany'");
    target.mLeaveAccompany = Utils.castView(view, R.id.cl_leave_accompany, "field 'mLeaveAccompany'", ConstraintLayout.class);
    accompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_leave_accompany(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_leave_other_accompany, "field 'mLeaveOtherAccompany' and method 'cl_leave_other_accompany'");
    target.mLeaveOtherAccompany = Utils.castView(view, R.id.cl_leave_other_accompany, "field 'mLeaveOtherAccompany'", ConstraintLayout.class);
    otherAccompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_leave_other_accompany(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_leave_desc, "field 'mLeaveDesc' and method 'cl_leave_desc'");
    target.mLeaveDesc = Utils.castView(view, R.id.cl_leave_desc, "field 'mLeaveDesc'", ConstraintLayout.class);
    descView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_leave_desc(v);
      }
    });
    // The building-number row fills the field mLeaveAddr and calls clAddress, which takes no
    // argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.cl_leave_buildNo, "field 'mLeaveAddr' and method 'clAddress'");
    target.mLeaveAddr = Utils.castView(view, R.id.cl_leave_buildNo, "field 'mLeaveAddr'", ConstraintLayout.class);
    addrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clAddress();
      }
    });
    // The person row follows the same shape: it fills the field mLeavePeo and calls clPeople with
    // no argument.
    view = Utils.findRequiredView(source, R.id.cl_leave_pep, "field 'mLeavePeo' and method 'clPeople'");
    target.mLeavePeo = Utils.castView(view, R.id.cl_leave_pep, "field 'mLeavePeo'", ConstraintLayout.class);
    peopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clPeople();
      }
    });
    // These text views show the chosen address and person; they have no listener.
    target.addrShow = Utils.findRequiredViewAsType(source, R.id.build_tag_name, "field 'addrShow'", TextView.class);
    target.whoLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave_pep, "field 'whoLeave'", TextView.class);
    target.whereLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave_buildno, "field 'whereLeave'", TextView.class);
    // The end-time row and the submit button are click targets only; the target class gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.cl_leave_endtime, "method 'cl_leave_endtime'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_leave_endtime(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
  }

  /**
   * Releases the target's view references and detaches every listener set in the constructor.
   * Reading and nulling this.target first means a second call hits the null check and throws
   * IllegalStateException instead of touching the views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the activity no longer holds views after unbinding.
    target.tv_leave_starttime = null;
    target.tv_leave_endtime = null;
    target.tv_leave_situation = null;
    target.et_leave_other_situation = null;
    target.tv_leave_accompany = null;
    target.et_leave_other_accompany = null;
    target.et_leave_desc = null;
    target.nsv_event = null;
    target.mLeaveStartTime = null;
    target.mLeaveSituation = null;
    target.mLeaveOtherSituation = null;
    target.mLeaveAccompany = null;
    target.mLeaveOtherAccompany = null;
    target.mLeaveDesc = null;
    target.mLeaveAddr = null;
    target.mLeavePeo = null;
    target.addrShow = null;
    target.whoLeave = null;
    target.whereLeave = null;

    // Removes each listener before dropping its holder, so a late click cannot call into the
    // released activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    situationView.setOnClickListener(null);
    situationView = null;
    otherSituationView.setOnClickListener(null);
    otherSituationView = null;
    accompanyView.setOnClickListener(null);
    accompanyView = null;
    otherAccompanyView.setOnClickListener(null);
    otherAccompanyView = null;
    descView.setOnClickListener(null);
    descView = null;
    addrView.setOnClickListener(null);
    addrView = null;
    peopleView.setOnClickListener(null);
    peopleView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
