/*
 * Wires QualityControlAddActivity to its layout. The constructor looks up four views by id, stores
 * them in the activity's bound fields, and gives the type and person fields debounced click
 * listeners that call tv_item_type and tv_item_person. unbind reverses all of this and may run
 * only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class QualityControlAddActivity_ViewBinding implements Unbinder {
    private QualityControlAddActivity target;

    /**
     * Kept so that unbind can remove the click listeners from these same two views after the
     * activity's fields are cleared.
     */
    private View itemTypeView;
    private View itemPersonView;

    @UiThread
    public QualityControlAddActivity_ViewBinding(final QualityControlAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted field and method names if the layout has no view
        // with this id, so a renamed id fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.tv_item_type, "field 'mItemType' and method 'tv_item_type'");
        target.mItemType = Utils.castView(view, R.id.tv_item_type, "field 'mItemType'", TextView.class);
        itemTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tv_item_type(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_item_person, "field 'mItemPerson' and method 'tv_item_person'");
        target.mItemPerson = Utils.castView(view, R.id.tv_item_person, "field 'mItemPerson'", TextView.class);
        itemPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tv_item_person(clicked);
            }
        });
        target.mItemProblem = Utils.findRequiredViewAsType(source, R.id.et_item_problem, "field 'mItemProblem'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualityControlAddActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemType = null;
        target.mItemPerson = null;
        target.mItemProblem = null;
        target.mRecyclerView = null;

        itemTypeView.setOnClickListener(null);
        itemTypeView = null;
        itemPersonView.setOnClickListener(null);
        itemPersonView = null;
    }
}
