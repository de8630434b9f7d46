/*
 * Connects OldMessageFragment's view fields to views in its inflated layout, and sends clicks on
 * the three edit rows to the fragment's handlers. The constructor looks up each required view by
 * id and checks its type, and keeps the three row views so their listeners can be removed later.
 * unbind nulls every field and listener. A second call to unbind finds target already null and
 * throws IllegalStateException.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class OldMessageFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind and used there as the already-unbound marker.
     */
    private OldMessageFragment target;

    /**
     * Kept only so unbind can detach the click listeners from these rows.
     */
    private View person_message_l1View;
    private View person_message_l2View;
    private View person_message_l4View;

    /**
     * Each findRequiredViewAsType call fails when the id is absent or the view has another type,
     * and the quoted text names the field in that failure.
     */
    @UiThread
    public OldMessageFragment_ViewBinding(OldMessageFragment target, View source) {
        this.target = target;

        target.person_message_name = Utils.findRequiredViewAsType(source, R.id.person_message_name, "field 'person_message_name'", TextView.class);
        target.person_message_sex = Utils.findRequiredViewAsType(source, R.id.person_message_sex, "field 'person_message_sex'", TextView.class);
        target.person_message_birth = Utils.findRequiredViewAsType(source, R.id.person_message_birth, "field 'person_message_birth'", TextView.class);
        target.person_message_phone = Utils.findRequiredViewAsType(source, R.id.person_message_phone, "field 'person_message_phone'", TextView.class);
        target.person_message_height = Utils.findRequiredViewAsType(source, R.id.person_message_height, "field 'person_message_height'", TextView.class);
        target.person_message_weight = Utils.findRequiredViewAsType(source, R.id.person_message_weight, "field 'person_message_weight'", TextView.class);
        target.person_message_room = Utils.findRequiredViewAsType(source, R.id.person_message_room, "field 'person_message_room'", TextView.class);
        target.person_message_bed = Utils.findRequiredViewAsType(source, R.id.person_message_bed, "field 'person_message_bed'", TextView.class);
        target.person_message_bed_id = Utils.findRequiredViewAsType(source, R.id.person_message_bed_id, "field 'person_message_bed_id'", TextView.class);
        target.tv_community = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tv_community'", TextView.class);
        target.ll_community = Utils.findRequiredViewAsType(source, R.id.ll_community, "field 'll_community'", LinearLayout.class);
        target.tv_oldpeople_room = Utils.findRequiredViewAsType(source, R.id.tv_oldpeople_room, "field 'tv_oldpeople_room'", TextView.class);
        target.tvAlone = Utils.findRequiredViewAsType(source, R.id.tv_alone, "field 'tvAlone'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, so the row is found once and
        // then cast to LinearLayout.
        view = Utils.findRequiredView(source, R.id.person_message_l1, "field 'person_message_l1' and method 'person_message_l1'");
        target.person_message_l1 = Utils.castView(view, R.id.person_message_l1, "field 'person_message_l1'", LinearLayout.class);
        person_message_l1View = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so a double tap does not open the editor twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l1(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_message_l2, "field 'person_message_l2' and method 'person_message_l2'");
        target.person_message_l2 = Utils.castView(view, R.id.person_message_l2, "field 'person_message_l2'", LinearLayout.class);
        person_message_l2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l2(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_message_l4, "field 'person_message_l4' and method 'person_message_l4'");
        target.person_message_l4 = Utils.castView(view, R.id.person_message_l4, "field 'person_message_l4'", LinearLayout.class);
        person_message_l4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.person_message_l4(clicked);
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.person_message_recycle = Utils.findRequiredViewAsType(source, R.id.person_message_recycle, "field 'person_message_recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is needed because the field is nulled before the views are cleared.
        OldMessageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, which is why its late callbacks check
        // them before use.
        target.person_message_name = null;
        target.person_message_sex = null;
        target.person_message_birth = null;
        target.person_message_phone = null;
        target.person_message_height = null;
        target.person_message_weight = null;
        target.person_message_room = null;
        target.person_message_bed = null;
        target.person_message_bed_id = null;
        target.tv_community = null;
        target.ll_community = null;
        target.tv_oldpeople_room = null;
        target.tvAlone = null;
        target.person_message_l1 = null;
        target.person_message_l2 = null;
        target.person_message_l4 = null;
        target.mSwipeRefreshLayout = null;
        target.person_message_recycle = null;

        // Removing the listeners stops the row views from keeping handlers that call into the
        // fragment after unbind.
        person_message_l1View.setOnClickListener(null);
        person_message_l1View = null;
        person_message_l2View.setOnClickListener(null);
        person_message_l2View = null;
        person_message_l4View.setOnClickListener(null);
        person_message_l4View = null;
    }
}
