/*
 * Connects a ChangeAddActivity to the views of its layout and takes those connections apart again.
 * The constructor looks up each required view by id in source, checks its type and stores it in a
 * field of target. For the clickable views it also keeps its own reference and installs a listener
 * that forwards the click to the matching method on target. unbind must run at most once after
 * construction: it nulls the target's fields, removes every listener and drops its own references,
 * and a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.change;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; set to null by unbind, and a null value there is how a repeated
   * unbind is detected.
   */
  private ChangeAddActivity target;

  /**
   * Each of these view fields exists only so unbind can find the view again, remove its click
   * listener and drop the reference.
   */
  private View viewChangeAddOlder;

  private View viewSubmit2;

  private View viewSubmit1;

  /**
   * Row containers for fields 5 through 15; fields 1 to 4 and 16 to 19 have no click binding of
   * their own.
   */
  private View viewLlChangeAddEd5;

  private View viewLlChangeAddEd6;

  private View viewLlChangeAddEd7;

  private View viewLlChangeAddEd8;

  private View viewLlChangeAddEd9;

  private View viewLlChangeAddEd10;

  private View viewLlChangeAddEd11;

  private View viewLlChangeAddEd12;

  private View viewLlChangeAddEd13;

  private View viewLlChangeAddEd14;

  private View viewLlChangeAddEd15;

  /**
   * Runs on the UI thread because it reads and changes views; source is the root that every id
   * lookup searches.
   */
  @UiThread
  public ChangeAddActivity_ViewBinding(ChangeAddActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clickable view before it is stored in its own field.
    View view;
    // A missing id or a view of another type throws at once, with the quoted text naming the field
    // in the message, so a layout that lacks any of these views fails when the screen opens.
    target.change_add_date = Utils.findRequiredViewAsType(source, R.id.change_add_date, "field 'change_add_date'", TextView.class);
    target.change_add_ed1 = Utils.findRequiredViewAsType(source, R.id.change_add_ed1, "field 'change_add_ed1'", EditText.class);
    target.change_add_ed2 = Utils.findRequiredViewAsType(source, R.id.change_add_ed2, "field 'change_add_ed2'", EditText.class);
    target.change_add_ed3 = Utils.findRequiredViewAsType(source, R.id.change_add_ed3, "field 'change_add_ed3'", EditText.class);
    target.change_add_ed4 = Utils.findRequiredViewAsType(source, R.id.change_add_ed4, "field 'change_add_ed4'", EditText.class);
    target.change_add_ed5 = Utils.findRequiredViewAsType(source, R.id.change_add_ed5, "field 'change_add_ed5'", EditText.class);
    target.change_add_ed6 = Utils.findRequiredViewAsType(source, R.id.change_add_ed6, "field 'change_add_ed6'", EditText.class);
    target.change_add_ed7 = Utils.findRequiredViewAsType(source, R.id.change_add_ed7, "field 'change_add_ed7'", EditText.class);
    target.change_add_ed8 = Utils.findRequiredViewAsType(source, R.id.change_add_ed8, "field 'change_add_ed8'", EditText.class);
    target.change_add_ed9 = Utils.findRequiredViewAsType(source, R.id.change_add_ed9, "field 'change_add_ed9'", EditText.class);
    target.change_add_ed10 = Utils.findRequiredViewAsType(source, R.id.change_add_ed10, "field 'change_add_ed10'", EditText.class);
    target.change_add_ed11 = Utils.findRequiredViewAsType(source, R.id.change_add_ed11, "field 'change_add_ed11'", EditText.class);
    target.change_add_ed12 = Utils.findRequiredViewAsType(source, R.id.change_add_ed12, "field 'change_add_ed12'", EditText.class);
    target.change_add_ed13 = Utils.findRequiredViewAsType(source, R.id.change_add_ed13, "field 'change_add_ed13'", EditText.class);
    target.change_add_ed14 = Utils.findRequiredViewAsType(source, R.id.change_add_ed14, "field 'change_add_ed14'", EditText.class);
    target.change_add_ed15 = Utils.findRequiredViewAsType(source, R.id.change_add_ed15, "field 'change_add_ed15'", EditText.class);
    target.change_add_ed16 = Utils.findRequiredViewAsType(source, R.id.change_add_ed16, "field 'change_add_ed16'", EditText.class);
    target.change_add_ed17 = Utils.findRequiredViewAsType(source, R.id.change_add_ed17, "field 'change_add_ed17'", EditText.class);
    target.change_add_ed18 = Utils.findRequiredViewAsType(source, R.id.change_add_ed18, "field 'change_add_ed18'", EditText.class);
    target.change_add_ed19 = Utils.findRequiredViewAsType(source, R.id.change_add_ed19, "field 'change_add_ed19'", EditText.class);
    target.change_add_t4 = Utils.findRequiredViewAsType(source, R.id.change_add_t4, "field 'change_add_t4'", TextView.class);
    target.change_add_t5 = Utils.findRequiredViewAsType(source, R.id.change_add_t5, "field 'change_add_t5'", TextView.class);
    // Last plain field lookup; the lookups that follow bind click handlers instead of fields.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Click-only views are fetched without a type check, since only setOnClickListener is needed;
    // the quoted text names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.change_add_older, "method 'change_add_older'");
    viewChangeAddOlder = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the handler
    // once; the anonymous class captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.change_add_older(v);
      }
    });
    // Second submit button, forwarded to target.submit_2.
    view = Utils.findRequiredView(source, R.id.submit_2, "method 'submit_2'");
    viewSubmit2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit_2(v);
      }
    });
    // First submit button, forwarded to target.submit_1.
    view = Utils.findRequiredView(source, R.id.submit_1, "method 'submit_1'");
    viewSubmit1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit_1(v);
      }
    });
    // From here on, each row container ll_change_add_edN is wired the same way to the target
    // method of the same name, for N from 5 to 15.
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed5, "method 'll_change_add_ed5'");
    viewLlChangeAddEd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed5(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed6, "method 'll_change_add_ed6'");
    viewLlChangeAddEd6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed6(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed7, "method 'll_change_add_ed7'");
    viewLlChangeAddEd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed7(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed8, "method 'll_change_add_ed8'");
    viewLlChangeAddEd8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed8(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed9, "method 'll_change_add_ed9'");
    viewLlChangeAddEd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed9(v);
      }
    });
    // Same pattern continues for row 10; each view is stored before its listener is set, so unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed10, "method 'll_change_add_ed10'");
    viewLlChangeAddEd10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed10(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed11, "method 'll_change_add_ed11'");
    viewLlChangeAddEd11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed11(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed12, "method 'll_change_add_ed12'");
    viewLlChangeAddEd12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed12(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed13, "method 'll_change_add_ed13'");
    viewLlChangeAddEd13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed13(v);
      }
    });
    // Row 14, forwarded to target.ll_change_add_ed14.
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed14, "method 'll_change_add_ed14'");
    viewLlChangeAddEd14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed14(v);
      }
    });
    // Last row container bound; after this the target has every field and handler set.
    view = Utils.findRequiredView(source, R.id.ll_change_add_ed15, "method 'll_change_add_ed15'");
    viewLlChangeAddEd15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_change_add_ed15(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's members are reset.
    ChangeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call hits the check above rather than repeating the work.
    this.target = null;

    // Nulling the target's view fields stops the activity from holding views after the layout is
    // gone; the target must not touch these fields once unbind has returned.
    target.change_add_date = null;
    target.change_add_ed1 = null;
    target.change_add_ed2 = null;
    target.change_add_ed3 = null;
    target.change_add_ed4 = null;
    target.change_add_ed5 = null;
    target.change_add_ed6 = null;
    target.change_add_ed7 = null;
    target.change_add_ed8 = null;
    target.change_add_ed9 = null;
    target.change_add_ed10 = null;
    target.change_add_ed11 = null;
    target.change_add_ed12 = null;
    target.change_add_ed13 = null;
    target.change_add_ed14 = null;
    target.change_add_ed15 = null;
    target.change_add_ed16 = null;
    target.change_add_ed17 = null;
    target.change_add_ed18 = null;
    target.change_add_ed19 = null;
    target.change_add_t4 = null;
    target.change_add_t5 = null;
    target.recycler = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // listener's captured target; the order here matches the binding order but nothing depends on
    // it.
    viewChangeAddOlder.setOnClickListener(null);
    viewChangeAddOlder = null;
    viewSubmit2.setOnClickListener(null);
    viewSubmit2 = null;
    viewSubmit1.setOnClickListener(null);
    viewSubmit1 = null;
    viewLlChangeAddEd5.setOnClickListener(null);
    viewLlChangeAddEd5 = null;
    viewLlChangeAddEd6.setOnClickListener(null);
    viewLlChangeAddEd6 = null;
    viewLlChangeAddEd7.setOnClickListener(null);
    viewLlChangeAddEd7 = null;
    viewLlChangeAddEd8.setOnClickListener(null);
    viewLlChangeAddEd8 = null;
    viewLlChangeAddEd9.setOnClickListener(null);
    viewLlChangeAddEd9 = null;
    viewLlChangeAddEd10.setOnClickListener(null);
    viewLlChangeAddEd10 = null;
    viewLlChangeAddEd11.setOnClickListener(null);
    viewLlChangeAddEd11 = null;
    viewLlChangeAddEd12.setOnClickListener(null);
    viewLlChangeAddEd12 = null;
    viewLlChangeAddEd13.setOnClickListener(null);
    viewLlChangeAddEd13 = null;
    viewLlChangeAddEd14.setOnClickListener(null);
    viewLlChangeAddEd14 = null;
    // Last listener removed; once this returns, neither side keeps a reference to the other.
    viewLlChangeAddEd15.setOnClickListener(null);
    viewLlChangeAddEd15 = null;
  }
}
