/*
 * Connects PlayDataActivity's layout to its fields and click handlers. The constructor looks up
 * each required view, casting it where a field needs a subtype, and installs debouncing listeners
 * that forward clicks to the activity. Each clicked view is kept in a private field so unbind can
 * later detach its listener. Seven day views share one handler and also fill the dates list.
 * unbind must run once after binding; it clears every field and listener, and a second call
 * throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.SlideRecyclerView;

public class PlayDataActivity_ViewBinding implements Unbinder {
  private PlayDataActivity target;

  /**
   * Each of these holds a view that got a click listener, kept only so unbind can remove it; views
   * bound as fields without a handler need no entry.
   */
  private View activityTypeView;

  private View activityCircleView;

  private View notifyPeoView;

  private View delView;

  private View addView;

  private View activityNameView;

  private View date1View;

  private View date2View;

  private View date3View;

  private View date4View;

  private View date5View;

  private View date6View;

  private View date7View;

  @UiThread
  public PlayDataActivity_ViewBinding(PlayDataActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", SlideRecyclerView.class);
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.rv_activity_add_photo, "field 'photoRv'", RecyclerView.class);
    target.et_activity_name = Utils.findRequiredViewAsType(source, R.id.et_activity_name, "field 'et_activity_name'", EditText.class);
    // findRequiredView throws with the quoted description if the id is absent, then castView
    // checks the type, so one lookup serves both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_activity_type, "field 'tv_activity_type' and method 'll_activity_type'");
    target.tv_activity_type = Utils.castView(view, R.id.tv_activity_type, "field 'tv_activity_type'", TextView.class);
    activityTypeView = view;
    // ButterKnife's debouncing listener drops a click while an earlier click from any such
    // listener is waiting to be re-enabled on the next main-thread pass, so a rapid double tap
    // reaches ll_activity_type once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_type(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_circle, "field 'tvActivityCircle' and method 'll_activity_circle'");
    target.tvActivityCircle = Utils.castView(view, R.id.tv_activity_circle, "field 'tvActivityCircle'", TextView.class);
    activityCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_circle(v);
      }
    });
    // The description names both the field and the method, so a missing id reports which of them
    // needed the view.
    view = Utils.findRequiredView(source, R.id.tv_activity_notify_peo, "field 'tvActivityNotifyPeo' and method 'onClickNotifyPeo'");
    target.tvActivityNotifyPeo = Utils.castView(view, R.id.tv_activity_notify_peo, "field 'tvActivityNotifyPeo'", TextView.class);
    notifyPeoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNotifyPeo(v);
      }
    });
    target.tv_activity_addr = Utils.findRequiredViewAsType(source, R.id.tv_activity_addr, "field 'tv_activity_addr'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'll_activity_del'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_del(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'll_activity_signup'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_signup(v);
      }
    });
    target.photoPart = Utils.findRequiredViewAsType(source, R.id.photo_part, "field 'photoPart'", ConstraintLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The cl container gets only a click handler and no field, so the activity holds no reference
    // to it.
    view = Utils.findRequiredView(source, R.id.cl, "method 'll_activity_name'");
    activityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_name(v);
      }
    });
    // tv_1 through tv_7 all call ll_activity_date, and the passed view is the only thing that
    // tells the handler which day was tapped.
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'll_activity_date'");
    date1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_date(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'll_activity_date'");
    date2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_date(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'll_activity_date'");
    date3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_date(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'll_activity_date'");
    date4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_date(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'll_activity_date'");
    date5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_date(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'll_activity_date'");
    date6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_date(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'll_activity_date'");
    date7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_activity_date(v);
      }
    });
    // The same seven views are fetched again for dates in tv_1 to tv_7 order, so index 0 is tv_1
    // and index 6 is tv_7. findRequiredView throws on a missing id, so the null filter removes
    // nothing here and the list always has seven entries.
    target.dates = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.tv_1, "field 'dates'"), 
        Utils.findRequiredView(source, R.id.tv_2, "field 'dates'"), 
        Utils.findRequiredView(source, R.id.tv_3, "field 'dates'"), 
        Utils.findRequiredView(source, R.id.tv_4, "field 'dates'"), 
        Utils.findRequiredView(source, R.id.tv_5, "field 'dates'"), 
        Utils.findRequiredView(source, R.id.tv_6, "field 'dates'"), 
        Utils.findRequiredView(source, R.id.tv_7, "field 'dates'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayDataActivity target = this.target;
    // A second unbind fails here instead of touching an activity whose bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are detached, and the activity must not use these
    // views after unbind.
    target.mRecyclerView = null;
    target.photoRv = null;
    target.et_activity_name = null;
    target.tv_activity_type = null;
    target.tvActivityCircle = null;
    target.tvActivityNotifyPeo = null;
    target.tv_activity_addr = null;
    target.tvNum = null;
    target.tvDel = null;
    target.tvAdd = null;
    target.photoPart = null;
    target.nsv = null;
    target.dates = null;

    // Each anonymous listener holds the target activity, so listeners are removed from the views
    // and not only dropped from this object.
    activityTypeView.setOnClickListener(null);
    activityTypeView = null;
    activityCircleView.setOnClickListener(null);
    activityCircleView = null;
    notifyPeoView.setOnClickListener(null);
    notifyPeoView = null;
    delView.setOnClickListener(null);
    delView = null;
    addView.setOnClickListener(null);
    addView = null;
    activityNameView.setOnClickListener(null);
    activityNameView = null;
    // Each of the seven day views has its own listener instance, so each is detached separately.
    date1View.setOnClickListener(null);
    date1View = null;
    date2View.setOnClickListener(null);
    date2View = null;
    date3View.setOnClickListener(null);
    date3View = null;
    date4View.setOnClickListener(null);
    date4View = null;
    date5View.setOnClickListener(null);
    date5View = null;
    date6View.setOnClickListener(null);
    date6View = null;
    date7View.setOnClickListener(null);
    date7View = null;
  }
}
