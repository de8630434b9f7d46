/*
 * Shows the list of missing daily reports in a fragment driven by a NoReportListBiz presenter,
 * under a title bar whose right-hand action opens the resident search.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.mywork;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.noreport.NoReportListBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;

public class NoReportActivity extends NewBaseActivity {

    @Override
    protected void onTitleRightClicked() {
        // Sends activity id 7 to SearchOldPeopleActivity, which is the value that screen receives
        // from this page.
        Intent intent = new Intent(NoReportActivity.this, SearchOldPeopleActivity.class);
        intent.putExtra("activity_id", 7);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, "无日报处理", R.layout.layout_title_right_0147);
        titleExtraView.setVisibility(View.GONE);
        setTitleRightView(2131624109, true, 0, 0, false);

        // The presenter receives the fragment and this activity, and the fragment gets the
        // presenter before it is placed into the container from activity_no_report.
        RecycleAutoEmptyViewFragment emptyFragment = new RecycleAutoEmptyViewFragment();
        emptyFragment.setPresenter(new NoReportListBiz(emptyFragment,this));
        getSupportFragmentManager().beginTransaction().replace(R.id.container, emptyFragment).commit();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_no_report;
    }
}
