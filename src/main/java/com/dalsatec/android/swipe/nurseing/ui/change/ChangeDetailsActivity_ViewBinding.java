/*
 * Connects a ChangeDetailsActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor finds one RecyclerView and twenty-two TextViews inside the given source view and
 * stores each one in a field of the activity. unbind later sets every one of those fields back to
 * null. The constructor needs the layout to be in place already, and unbind works once per
 * binding, because a second call finds no target and throws.
 */
package com.dalsatec.android.swipe.nurseing.ui.change;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class ChangeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept only until unbind; a null here is how unbind tells that the
   * bindings are already gone.
   */
  private ChangeDetailsActivity target;

  /**
   * Each lookup searches source for a layout id and casts the match to the given class. The quoted
   * "field '...'" text names the field in the error raised when the id is missing or of another
   * type, so one absent view stops the binding before any later field is set.
   */
  @UiThread
  public ChangeDetailsActivity_ViewBinding(ChangeDetailsActivity target, View source) {
    this.target = target;

    // The only binding typed as RecyclerView; every other field below is a TextView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.ch_details_recycle,
            "field 'recycler'", RecyclerView.class);
    target.change_details_c1_t2 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c1_t2, "field 'change_details_c1_t2'", TextView.class);
    target.change_details_c1_t4 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c1_t4, "field 'change_details_c1_t4'", TextView.class);
    target.change_details_c1_t6 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c1_t6, "field 'change_details_c1_t6'", TextView.class);
    target.change_details_c1_t8 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c1_t8, "field 'change_details_c1_t8'", TextView.class);
    target.change_details_c2_t2 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c2_t2, "field 'change_details_c2_t2'", TextView.class);
    target.change_details_c2_t4 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c2_t4, "field 'change_details_c2_t4'", TextView.class);
    target.change_details_c2_t6 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c2_t6, "field 'change_details_c2_t6'", TextView.class);
    target.change_details_c3_t2 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c3_t2, "field 'change_details_c3_t2'", TextView.class);
    target.change_details_c3_t4 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c3_t4, "field 'change_details_c3_t4'", TextView.class);
    target.change_details_c3_t6 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c3_t6, "field 'change_details_c3_t6'", TextView.class);
    target.change_details_c3_t8 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c3_t8, "field 'change_details_c3_t8'", TextView.class);
    target.change_details_c3_t10 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c3_t10, "field 'change_details_c3_t10'", TextView.class);
    target.change_details_c3_t12 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c3_t12, "field 'change_details_c3_t12'", TextView.class);
    target.change_details_c3_t14 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c3_t14, "field 'change_details_c3_t14'", TextView.class);
    target.change_details_c3_t16 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c3_t16, "field 'change_details_c3_t16'", TextView.class);
    target.change_details_c4_t1 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c4_t1, "field 'change_details_c4_t1'", TextView.class);
    target.change_details_c5_t1 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c5_t1, "field 'change_details_c5_t1'", TextView.class);
    target.change_details_c6_t1 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c6_t1, "field 'change_details_c6_t1'", TextView.class);
    target.change_details_c7_t1 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c7_t1, "field 'change_details_c7_t1'", TextView.class);
    // c1, c6 and c5 come after all the suffixed fields but are still cast to TextView, so those
    // layout ids must name TextViews or their subclasses.
    target.change_details_c1 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c1, "field 'change_details_c1'", TextView.class);
    target.change_details_c6 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c6, "field 'change_details_c6'", TextView.class);
    target.change_details_c5 = Utils.findRequiredViewAsType(source,
            R.id.change_details_c5, "field 'change_details_c5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before the clears, so the binding drops
    // its own reference first; a repeated call then sees null and throws instead of clearing
    // twice.
    ChangeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the activity keeps
    // no view references after unbinding; a field added to the constructor needs a matching line
    // here.
    target.recycler = null;
    target.change_details_c1_t2 = null;
    target.change_details_c1_t4 = null;
    target.change_details_c1_t6 = null;
    target.change_details_c1_t8 = null;
    target.change_details_c2_t2 = null;
    target.change_details_c2_t4 = null;
    target.change_details_c2_t6 = null;
    target.change_details_c3_t2 = null;
    target.change_details_c3_t4 = null;
    target.change_details_c3_t6 = null;
    target.change_details_c3_t8 = null;
    target.change_details_c3_t10 = null;
    target.change_details_c3_t12 = null;
    target.change_details_c3_t14 = null;
    target.change_details_c3_t16 = null;
    target.change_details_c4_t1 = null;
    target.change_details_c5_t1 = null;
    target.change_details_c6_t1 = null;
    target.change_details_c7_t1 = null;
    target.change_details_c1 = null;
    target.change_details_c6 = null;
    target.change_details_c5 = null;
  }
}
