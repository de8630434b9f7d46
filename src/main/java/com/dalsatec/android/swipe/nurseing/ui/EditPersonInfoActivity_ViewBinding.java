/*
 * Binds EditPersonInfoActivity's fields and click methods to views found in the given root view.
 * The constructor looks up each view by id, casts it into the activity's fields and attaches
 * debounced click listeners that forward to the matching activity method. unbind reverses this: it
 * nulls the fields, detaches the listeners and marks itself used. The constructor must come first,
 * and unbind may be called once.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses a null value to detect a second
   * call.
   */
  private EditPersonInfoActivity target;

  /**
   * These view references exist only so that unbind can remove the click listeners it attached.
   */
  private View viewEtName;

  private View viewIcHeaduser;

  private View viewShowEditStatus;

  private View viewSelectGender;

  private View viewSelectHeight;

  private View viewSelectWeight;

  private View viewInputBirthday;

  @UiThread
  public EditPersonInfoActivity_ViewBinding(final EditPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is absent from source, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'et_name' and method 'clickEditStatus'");
    target.et_name = Utils.castView(view, R.id.et_name, "field 'et_name'", EditText.class);
    viewEtName = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeated clicks before forwarding them
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both the name field and the edit-status icon call clickEditStatus, so tapping either one
        // makes the name editable.
        target.clickEditStatus();
      }
    });
    // These views only fill fields and have no click handler, so no extra reference is kept for
    // unbind.
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_headuser, "field 'ic_headuser' and method 'center_photo'");
    target.ic_headuser = Utils.castView(view, R.id.ic_headuser, "field 'ic_headuser'", CircleImageView.class);
    viewIcHeaduser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.center_photo(p0);
      }
    });
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_showeditstatus, "field 'showEditStatus' and method 'clickEditStatus'");
    target.showEditStatus = Utils.castView(view, R.id.iv_showeditstatus, "field 'showEditStatus'", ImageView.class);
    viewShowEditStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditStatus();
      }
    });
    // The gender, height, weight and birthday rows fill no activity field; they are bound only for
    // their clicks.
    view = Utils.findRequiredView(source, R.id.ll_select_gender, "method 'selectGender'");
    viewSelectGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGender(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_height, "method 'll_height'");
    viewSelectHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_height(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_weight, "method 'll_weight'");
    viewSelectWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_weight(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_input_birthday, "method 'll_input_birthday'");
    viewInputBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_input_birthday(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPersonInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbinding.
    target.et_name = null;
    target.tv_birthday = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.et_desc = null;
    target.ic_headuser = null;
    target.gender = null;
    target.showEditStatus = null;

    // The listeners capture target, so detaching them keeps the views from holding on to the
    // activity.
    viewEtName.setOnClickListener(null);
    viewEtName = null;
    viewIcHeaduser.setOnClickListener(null);
    viewIcHeaduser = null;
    viewShowEditStatus.setOnClickListener(null);
    viewShowEditStatus = null;
    viewSelectGender.setOnClickListener(null);
    viewSelectGender = null;
    viewSelectHeight.setOnClickListener(null);
    viewSelectHeight = null;
    viewSelectWeight.setOnClickListener(null);
    viewSelectWeight = null;
    viewInputBirthday.setOnClickListener(null);
    viewInputBirthday = null;
  }
}
