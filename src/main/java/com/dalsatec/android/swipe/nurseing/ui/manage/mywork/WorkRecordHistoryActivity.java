/*
 * Shows the history of the user's work diary in a fragment driven by a WorkRecordBiz presenter,
 * inside the activity_no_report layout it shares with the missing-report screen.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.mywork;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.mywork.WorkRecordBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

public class WorkRecordHistoryActivity extends NewBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing 0 as the layout argument gives this title bar no right-hand layout of its own.
        initTitleBar(1, getResources().getString(R.string.workdairy_history), 0);
        titleExtraView.setVisibility(View.GONE);
        // The presenter holds the fragment and this activity, and the fragment receives the
        // presenter before being placed into the container.
        RecycleAutoEmptyViewFragment emptyFragment = new RecycleAutoEmptyViewFragment();
        emptyFragment.setPresenter(new WorkRecordBiz(emptyFragment,this));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, emptyFragment);
        ft.commit();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_no_report;
    }

    @Override
    public String getPageName() {
        return "dayReportHistory";
    }
}
