/*
 * Butter Knife view binding for ChooseAccompanyActivity: the constructor looks up the recycler
 * view and the empty-result layout in the given source view and stores them in the activity's
 * fields, and unbind clears those fields again.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.nurseing.R;

public class ChooseAccompanyActivity_ViewBinding implements Unbinder
{
    private ChooseAccompanyActivity target;

    @UiThread
    public ChooseAccompanyActivity_ViewBinding(ChooseAccompanyActivity target, View source)
    {
        this.target = target;

        target.rv_choose_accompany_people = Utils.findRequiredViewAsType(source, R.id.rv_choose_accompany_people, "field 'rv_choose_accompany_people'", RecyclerView.class);
        target.mRlSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mRlSearchEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ChooseAccompanyActivity target = this.target;
        // A second unbind throws, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_choose_accompany_people = null;
        target.mRlSearchEmpty = null;
    }
}
