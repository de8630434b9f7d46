/*
 * Connects AddPeopleActivity to its layout. It stores the avatar and the name, account and
 * password text views in the activity's fields, and routes clicks on the personal-info row, the
 * case-info row and the copy button to rl_my_1, rl_my_2 and tv_copy. Every lookup is required and
 * throws if the view is absent or has the wrong type. unbind nulls those fields, removes the three
 * listeners, and throws if it is called a second time.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.addpeople;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; null signals that the bindings are already cleared.
   */
  private AddPeopleActivity target;

  /**
   * The three clickable views are held only so unbind can detach their listeners.
   */
  private View personInfoView;

  private View caseInfoView;

  private View copyView;

  @UiThread
  public AddPeopleActivity_ViewBinding(final AddPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.peopleHeadImg, "field 'mCircleImageView'", CircleImageView.class);
    target.mPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_peopleName, "field 'mPeopleName'", TextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mAccount'", TextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mPassword'", TextView.class);
    // The quoted method name appears in the exception message if the row is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_person_info, "method 'rl_my_1'");
    personInfoView = view;
    // Debounced so a quick double tap does not open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_my_1(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_case_info, "method 'rl_my_2'");
    caseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rl_my_2(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'tv_copy'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_copy(clicked);
      }
    });
  }

  /**
   * Overrides must call super. The target is nulled before the fields are released, so repeat
   * calls hit the guard.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleImageView = null;
    target.mPeopleName = null;
    target.mAccount = null;
    target.mPassword = null;

    personInfoView.setOnClickListener(null);
    personInfoView = null;
    caseInfoView.setOnClickListener(null);
    caseInfoView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
