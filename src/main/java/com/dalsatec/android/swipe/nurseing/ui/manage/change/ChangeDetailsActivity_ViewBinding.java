/*
 * Connects each @BindView field of ChangeDetailsActivity to its view. The constructor looks up
 * every id in the source view and assigns the typed result to the matching field, and unbind
 * clears them again. ButterKnife.bind(this) in the activity's onCreate is what creates this
 * binding. Each field named here must therefore keep its name, type and non-private access in the
 * activity, and each id must exist in activity_change_details.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.change;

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
     * Non-null from the constructor until unbind, which uses null to detect a second call.
     */
    private ChangeDetailsActivity target;

    /**
     * Must run on the UI thread. findRequiredViewAsType throws IllegalStateException, with the
     * quoted field name in its message, when an id is missing or its view is not of the stated
     * class. A layout change that drops or retypes one of these views therefore fails here, not
     * later in fillDetails.
     */
    @UiThread
    public ChangeDetailsActivity_ViewBinding(ChangeDetailsActivity target, View source) {
        this.target = target;

        // Follows the order of the field declarations. A new @BindView field in the activity needs
        // a matching lookup line here and a matching null line in unbind.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.change_details_c1_t2 = Utils.findRequiredViewAsType(source, R.id.change_details_c1_t2, "field 'change_details_c1_t2'", TextView.class);
        target.change_details_c1_t4 = Utils.findRequiredViewAsType(source, R.id.change_details_c1_t4, "field 'change_details_c1_t4'", TextView.class);
        target.change_details_c1_t6 = Utils.findRequiredViewAsType(source, R.id.change_details_c1_t6, "field 'change_details_c1_t6'", TextView.class);
        target.change_details_c1_t8 = Utils.findRequiredViewAsType(source, R.id.change_details_c1_t8, "field 'change_details_c1_t8'", TextView.class);
        target.change_details_c2_t2 = Utils.findRequiredViewAsType(source, R.id.change_details_c2_t2, "field 'change_details_c2_t2'", TextView.class);
        target.change_details_c2_t4 = Utils.findRequiredViewAsType(source, R.id.change_details_c2_t4, "field 'change_details_c2_t4'", TextView.class);
        target.change_details_c2_t6 = Utils.findRequiredViewAsType(source, R.id.change_details_c2_t6, "field 'change_details_c2_t6'", TextView.class);
        target.change_details_c3_t2 = Utils.findRequiredViewAsType(source, R.id.change_details_c3_t2, "field 'change_details_c3_t2'", TextView.class);
        target.change_details_c3_t4 = Utils.findRequiredViewAsType(source, R.id.change_details_c3_t4, "field 'change_details_c3_t4'", TextView.class);
        target.change_details_c3_t6 = Utils.findRequiredViewAsType(source, R.id.change_details_c3_t6, "field 'change_details_c3_t6'", TextView.class);
        target.change_details_c3_t8 = Utils.findRequiredViewAsType(source, R.id.change_details_c3_t8, "field 'change_details_c3_t8'", TextView.class);
        target.change_details_c3_t10 = Utils.findRequiredViewAsType(source, R.id.change_details_c3_t10, "field 'change_details_c3_t10'", TextView.class);
        target.change_details_c3_t12 = Utils.findRequiredViewAsType(source, R.id.change_details_c3_t12, "field 'change_details_c3_t12'", TextView.class);
        target.change_details_c3_t14 = Utils.findRequiredViewAsType(source, R.id.change_details_c3_t14, "field 'change_details_c3_t14'", TextView.class);
        target.change_details_c3_t16 = Utils.findRequiredViewAsType(source, R.id.change_details_c3_t16, "field 'change_details_c3_t16'", TextView.class);
        target.change_details_c4_t1 = Utils.findRequiredViewAsType(source, R.id.change_details_c4_t1, "field 'change_details_c4_t1'", TextView.class);
        target.change_details_c5_t1 = Utils.findRequiredViewAsType(source, R.id.change_details_c5_t1, "field 'change_details_c5_t1'", TextView.class);
        target.change_details_c6_t1 = Utils.findRequiredViewAsType(source, R.id.change_details_c6_t1, "field 'change_details_c6_t1'", TextView.class);
        target.change_details_c7_t1 = Utils.findRequiredViewAsType(source, R.id.change_details_c7_t1, "field 'change_details_c7_t1'", TextView.class);
        target.change_details_c1 = Utils.findRequiredViewAsType(source, R.id.change_details_c1, "field 'change_details_c1'", TextView.class);
        target.change_details_c6 = Utils.findRequiredViewAsType(source, R.id.change_details_c6, "field 'change_details_c6'", TextView.class);
        target.change_details_c5 = Utils.findRequiredViewAsType(source, R.id.change_details_c5, "field 'change_details_c5'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeDetailsActivity target = this.target;
        // A second call throws rather than silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the reference before clearing, so the binding no longer holds the activity. After
        // this, code in the activity that touches these fields gets a NullPointerException.
        this.target = null;

        // Clears the fields in the same order the constructor assigned them.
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
