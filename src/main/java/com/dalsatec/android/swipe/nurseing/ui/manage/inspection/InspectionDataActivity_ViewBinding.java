/*
 * Wires InspectionDataActivity's three clickable rows (add description, add time, same-room
 * people) to its handler methods and removes that wiring on unbind. The constructor finds each
 * view by id, keeps it in a field, and sets a DebouncingOnClickListener that forwards the click.
 * unbind clears those listeners and can run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class InspectionDataActivity_ViewBinding implements Unbinder {
    private InspectionDataActivity target;

    private View addDescView;
    private View addTimeView;
    private View sameRoomPeopleView;

    @UiThread
    public InspectionDataActivity_ViewBinding(final InspectionDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the text names the bound method
        // for that error.
        view = Utils.findRequiredView(source, R.id.cl_inspection_add_desc, "method 'cl_inspection_add_desc'");
        addDescView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cl_inspection_add_desc(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_inspection_add_time, "method 'cl_inspection_add_time'");
        addTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cl_inspection_add_time(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_inspection_same_room_people, "method 'cl_inspection_same_room_people'");
        sameRoomPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cl_inspection_same_room_people(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled first, so a second unbind throws; only the listeners and view
        // references are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        addDescView.setOnClickListener(null);
        addDescView = null;
        addTimeView.setOnClickListener(null);
        addTimeView = null;
        sameRoomPeopleView.setOnClickListener(null);
        sameRoomPeopleView = null;
    }
}
