/*
 * Shows the nurse-plan list. onCreate sets up the title bar and puts a list fragment into
 * R.id.container. That fragment's presenter is a NursePlanBiz built from the fragment and this
 * activity, so the two refer to each other. Tapping the title bar's right view opens
 * SearchPlanPeopleActivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.nurseplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.nurseplan.NursePlanBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

/**
 * 护理方案
 */
public class NursePlanActivity extends NewBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nurse_plan;
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        Intent intent = new Intent(this, SearchPlanPeopleActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.nurse_plan), R.layout.activity_nurse_plan_head);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(R.mipmap.ic_add_fill, false, R.string.search, 0, true);

        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        // The presenter is attached before the transaction is committed, so it is already set when
        // the fragment is added.
        fragment.setPresenter(new NursePlanBiz(fragment, this));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes any fragment already in the container, so when onCreate runs again on
        // recreation the container still holds one list.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }
}
