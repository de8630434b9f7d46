/*
 * Binds StudyPeoActivity's views and handlers for Butter Knife's Unbinder. The constructor looks
 * up each required view by id in the given root, stores five of them in the activity's fields, and
 * attaches the check-all box to onCheckAll and the cancel text to tv_cancal. unbind reverses this,
 * clearing the fields and both listeners, and may run only once.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.project;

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
import com.dalsatec.android.swipe.nurseing.view.SearchTipsGroupView;
import com.dalsatec.android.swipe.nurseing.view.letterindex.LetterIndexView;

public class StudyPeoActivity_ViewBinding implements Unbinder {
    private StudyPeoActivity target;

    /**
     * The two views with listeners are kept so unbind can detach them; the check box has no field
     * on the activity.
     */
    private View checkAllBox;

    private View cancelView;

    @UiThread
    public StudyPeoActivity_ViewBinding(StudyPeoActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'",
                RecyclerView.class);
        target.et_search_people = Utils.findRequiredViewAsType(source, R.id.et_search_people, "field 'et_search_people'", EditText.class);
        target.rl_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'rl_search_empty'",
                RelativeLayout.class);
        target.letterIndexView = Utils.findRequiredViewAsType(source, R.id.containerLetterIndex, "field 'letterIndexView'", LetterIndexView.class);
        target.addingPeo = Utils.findRequiredViewAsType(source, R.id.adding_peo, "field 'addingPeo'", SearchTipsGroupView.class);
        View view;
        // findRequiredView throws when the id is absent from the root view, so every id bound here
        // must exist in the activity's layout.
        view = Utils.findRequiredView(source, R.id.cb_checkAll, "method 'onCheckAll'");
        checkAllBox = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckAll(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancal, "method 'tv_cancal'");
        cancelView = view;
        // The debouncing listener filters rapid repeated clicks before calling tv_cancal.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tv_cancal(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudyPeoActivity target = this.target;
        // Because target is cleared first, a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.et_search_people = null;
        target.rl_search_empty = null;
        target.letterIndexView = null;
        target.addingPeo = null;

        ((CompoundButton) checkAllBox).setOnCheckedChangeListener(null);
        checkAllBox = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
