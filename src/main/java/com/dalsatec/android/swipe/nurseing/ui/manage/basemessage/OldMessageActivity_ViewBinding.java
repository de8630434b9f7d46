/*
 * Connects OldMessageActivity to its layout. The constructor finds each view by id in the given
 * root, stores it in the activity's fields, and routes clicks on seven rows to the
 * person_message_l1 to l7 handlers. unbind undoes this by clearing those fields and detaching the
 * listeners. The constructor must run before the activity touches any bound field, and unbind may
 * be called only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class OldMessageActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; it becomes null after unbind, which marks
     * the bindings as cleared.
     */
    private OldMessageActivity target;

    /**
     * The clickable rows are kept here only so unbind can remove their listeners later, including
     * l5 to l7, which have no field in the activity.
     */
    private View personMessageL1View;
    private View personMessageL2View;
    private View personMessageL3View;
    private View personMessageL4View;
    private View personMessageL5View;
    private View personMessageL6View;
    private View personMessageL7View;

    /**
     * Each lookup throws if the id is absent from the root or the view has the wrong type; the
     * quoted text names the field or method in that error.
     */
    @UiThread
    public OldMessageActivity_ViewBinding(final OldMessageActivity target, View source) {
        this.target = target;

        View view;
        target.person_message_name = Utils.findRequiredViewAsType(source, R.id.person_message_name, "field 'person_message_name'", TextView.class);
        target.person_message_sex = Utils.findRequiredViewAsType(source, R.id.person_message_sex, "field 'person_message_sex'", TextView.class);
        target.person_message_birth = Utils.findRequiredViewAsType(source, R.id.person_message_birth, "field 'person_message_birth'", TextView.class);
        target.person_message_phone = Utils.findRequiredViewAsType(source, R.id.person_message_phone, "field 'person_message_phone'", TextView.class);
        target.person_message_height = Utils.findRequiredViewAsType(source, R.id.person_message_height, "field 'person_message_height'", TextView.class);
        target.person_message_weight = Utils.findRequiredViewAsType(source, R.id.person_message_weight, "field 'person_message_weight'", TextView.class);
        target.person_message_room = Utils.findRequiredViewAsType(source, R.id.person_message_room, "field 'person_message_room'", TextView.class);
        target.person_message_bed = Utils.findRequiredViewAsType(source, R.id.person_message_bed, "field 'person_message_bed'", TextView.class);
        target.person_message_bed_id = Utils.findRequiredViewAsType(source, R.id.person_message_bed_id, "field 'person_message_bed_id'", TextView.class);
        target.person_message_is = Utils.findRequiredViewAsType(source, R.id.person_message_is, "field 'person_message_is'", TextView.class);
        target.person_message_time_start = Utils.findRequiredViewAsType(source, R.id.person_message_time_start, "field 'person_message_time_start'", TextView.class);
        target.person_message_time_end = Utils.findRequiredViewAsType(source, R.id.person_message_time_end, "field 'person_message_time_end'", TextView.class);
        target.person_message_time = Utils.findRequiredViewAsType(source, R.id.person_message_time, "field 'person_message_time'", TextView.class);
        target.tv_community = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tv_community'", TextView.class);
        target.ll_community = Utils.findRequiredViewAsType(source, R.id.ll_community, "field 'll_community'", LinearLayout.class);
        target.tv_oldpeople_room = Utils.findRequiredViewAsType(source, R.id.tv_oldpeople_room, "field 'tv_oldpeople_room'", TextView.class);
        // Found once and then cast, because the same view is both stored in a field and given a
        // click listener.
        view = Utils.findRequiredView(source, R.id.person_message_l1, "field 'person_message_l1' and method 'person_message_l1'");
        target.person_message_l1 = Utils.castView(view, R.id.person_message_l1, "field 'person_message_l1'", LinearLayout.class);
        personMessageL1View = view;
        // The debouncing listener drops clicks that arrive before the current one has been
        // handled, so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l1(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_message_l2, "field 'person_message_l2' and method 'person_message_l2'");
        target.person_message_l2 = Utils.castView(view, R.id.person_message_l2, "field 'person_message_l2'", LinearLayout.class);
        personMessageL2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l2(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_message_l3, "field 'person_message_l3' and method 'person_message_l3'");
        target.person_message_l3 = Utils.castView(view, R.id.person_message_l3, "field 'person_message_l3'", LinearLayout.class);
        personMessageL3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_message_l4, "field 'person_message_l4' and method 'person_message_l4'");
        target.person_message_l4 = Utils.castView(view, R.id.person_message_l4, "field 'person_message_l4'", LinearLayout.class);
        personMessageL4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l4(clicked);
            }
        });
        // Plain field binding with no click handler; the activity attaches its own adapter to it.
        target.person_message_recycle = Utils.findRequiredViewAsType(source, R.id.person_message_recycle, "field 'person_message_recycle'", RecyclerView.class);
        // Rows l5 to l7 only get a click handler, so they are found without a cast or a field
        // assignment.
        view = Utils.findRequiredView(source, R.id.person_message_l5, "method 'person_message_l5'");
        personMessageL5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l5(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_message_l6, "method 'person_message_l6'");
        personMessageL6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l6(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_message_l7, "method 'person_message_l7'");
        personMessageL7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l7(clicked);
            }
        });
    }

    /**
     * A second call throws, because target was set to null by the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        OldMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a later unbind fails on the null check instead
        // of running again.
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree once the layout
        // is discarded.
        target.person_message_name = null;
        target.person_message_sex = null;
        target.person_message_birth = null;
        target.person_message_phone = null;
        target.person_message_height = null;
        target.person_message_weight = null;
        target.person_message_room = null;
        target.person_message_bed = null;
        target.person_message_bed_id = null;
        target.person_message_is = null;
        target.person_message_time_start = null;
        target.person_message_time_end = null;
        target.person_message_time = null;
        target.tv_community = null;
        target.ll_community = null;
        target.tv_oldpeople_room = null;
        target.person_message_l1 = null;
        target.person_message_l2 = null;
        target.person_message_l3 = null;
        target.person_message_l4 = null;
        target.person_message_recycle = null;

        // Removing each listener breaks the link from the row back to the activity held by the
        // anonymous listener.
        personMessageL1View.setOnClickListener(null);
        personMessageL1View = null;
        personMessageL2View.setOnClickListener(null);
        personMessageL2View = null;
        personMessageL3View.setOnClickListener(null);
        personMessageL3View = null;
        personMessageL4View.setOnClickListener(null);
        personMessageL4View = null;
        personMessageL5View.setOnClickListener(null);
        personMessageL5View = null;
        personMessageL6View.setOnClickListener(null);
        personMessageL6View = null;
        personMessageL7View.setOnClickListener(null);
        personMessageL7View = null;
    }
}
