/*
 * Binds PlayNotifyPeoActivity's list, search box, empty view and letter index from the source
 * view, and wires two handlers. A check-all box passes its checked state to onCheckAll, and
 * tv_cancal gets a debounced click. Both handler views are kept in fields only so that unbind can
 * detach their listeners; unbind works once and throws on a second call.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.view.letterindex.LetterIndexView;

public class PlayNotifyPeoActivity_ViewBinding implements Unbinder {
  private PlayNotifyPeoActivity target;

  private View viewCheckAll;

  private View viewTvCancal;

  @UiThread
  public PlayNotifyPeoActivity_ViewBinding(final PlayNotifyPeoActivity target, View source) {
    this.target = target;

    View view;
    // rv_list takes the view with id recycler, so the field name and the id differ.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rv_list'", RecyclerView.class);
    target.et_search_people = Utils.findRequiredViewAsType(source, R.id.et_search_people, "field 'et_search_people'", EditText.class);
    target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'", RelativeLayout.class);
    target.letterIndexView = Utils.findRequiredViewAsType(source, R.id.letterIndexView, "field 'letterIndexView'", LetterIndexView.class);
    // The check-all box is bound to a method only, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.cb_check_all, "method 'onCheckAll'");
    viewCheckAll = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckAll(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancal, "method 'tv_cancal'");
    viewTvCancal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_cancal(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayNotifyPeoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.et_search_people = null;
    target.rl_search_empty = null;
    target.letterIndexView = null;

    ((CompoundButton) viewCheckAll).setOnCheckedChangeListener(null);
    viewCheckAll = null;
    viewTvCancal.setOnClickListener(null);
    viewTvCancal = null;
  }
}
