/*
 * Connects PlayDescActivity's fields to views found in the given source view, and routes clicks on
 * four of those views to the activity's handler methods. The constructor fills each field in turn.
 * It keeps every clickable view in a field of its own, so that unbind can clear both the
 * activity's fields and the listeners. unbind works once per binding: it clears the target
 * reference first, and a second call throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class PlayDescActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a null value marks this binding as already released.
   */
  private PlayDescActivity target;

  /**
   * The clickable views are held here as well as on the target, because unbind lets go of the
   * target before it removes their listeners.
   */
  private View viewPlayDetailsSign;

  private View viewBtnActivityDelete;

  private View viewBtnActivityModify;

  private View viewLlActivityPeople;

  @UiThread
  public PlayDescActivity_ViewBinding(final PlayDescActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted text only names the field in that error message.
    target.play_details_date = Utils.findRequiredViewAsType(source, R.id.play_details_date, "field 'play_details_date'", TextView.class);
    target.play_details_name = Utils.findRequiredViewAsType(source, R.id.play_details_name, "field 'play_details_name'", TextView.class);
    target.play_details_type = Utils.findRequiredViewAsType(source, R.id.play_details_type, "field 'play_details_type'", TextView.class);
    target.play_details_play = Utils.findRequiredViewAsType(source, R.id.play_details_play, "field 'play_details_play'", TextView.class);
    target.play_details_number = Utils.findRequiredViewAsType(source, R.id.play_details_number, "field 'play_details_number'", TextView.class);
    target.play_details_content = Utils.findRequiredViewAsType(source, R.id.play_details_content, "field 'play_details_content'", TextView.class);
    // The lookup is kept apart from the cast, so the same untyped view can fill the TextView field
    // and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.play_details_sign, "field 'play_details_sign' and method 'play_details_sign'");
    target.play_details_sign = Utils.castView(view, R.id.play_details_sign, "field 'play_details_sign'", TextView.class);
    viewPlayDetailsSign = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread, so a quick double tap calls play_details_sign only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.play_details_sign(v);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rl_desc_opdate = Utils.findRequiredViewAsType(source, R.id.rl_desc_opdate, "field 'rl_desc_opdate'", LinearLayout.class);
    target.play_details_details = Utils.findRequiredViewAsType(source, R.id.play_details_details, "field 'play_details_details'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_delete, "field 'btn_activity_delete' and method 'btn_activity_delete'");
    target.btn_activity_delete = Utils.castView(view, R.id.btn_activity_delete, "field 'btn_activity_delete'", Button.class);
    viewBtnActivityDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_activity_delete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_modify, "field 'btn_activity_modify' and method 'btn_activity_modify'");
    target.btn_activity_modify = Utils.castView(view, R.id.btn_activity_modify, "field 'btn_activity_modify'", Button.class);
    viewBtnActivityModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_activity_modify(v);
      }
    });
    // This field keeps the plain View type, so no cast is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // ll_activity_people is bound only to its click handler; the activity has no field for it, so
    // only this binding holds the view.
    view = Utils.findRequiredView(source, R.id.ll_activity_people, "method 'll_activity_people'");
    viewLlActivityPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_people(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDescActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play_details_date = null;
    target.play_details_name = null;
    target.play_details_type = null;
    target.play_details_play = null;
    target.play_details_number = null;
    target.play_details_content = null;
    target.play_details_sign = null;
    target.recycler = null;
    target.rl_desc_opdate = null;
    target.play_details_details = null;
    target.btn_activity_delete = null;
    target.btn_activity_modify = null;
    target.view = null;

    // Each anonymous listener captures the final target parameter, so removing them stops the
    // views from keeping the activity reachable.
    viewPlayDetailsSign.setOnClickListener(null);
    viewPlayDetailsSign = null;
    viewBtnActivityDelete.setOnClickListener(null);
    viewBtnActivityDelete = null;
    viewBtnActivityModify.setOnClickListener(null);
    viewBtnActivityModify = null;
    viewLlActivityPeople.setOnClickListener(null);
    viewLlActivityPeople = null;
  }
}
