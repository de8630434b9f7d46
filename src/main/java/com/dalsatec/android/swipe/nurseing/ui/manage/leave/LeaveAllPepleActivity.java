package com.dalsatec.android.swipe.nurseing.ui.manage.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;

import app.util.StringUtils;

/**
 * 请销假（全部老人）
 * The leave list of every resident: the per-resident list without a resident filter. Its add
 * button opens a new leave with no resident, so the form asks for one.
 */
public class LeaveAllPepleActivity extends LeaveActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("activity_title");
        if (!StringUtils.isEmpty(title)) {
            setTitleText(title);
        }
        if (rightView != null) {
            rightView.setVisibility(View.VISIBLE);
        }
        setTitleRightView(R.mipmap.ic_add_fill, true, 0, 0, false);
        // The right part is inflated only now, after the title bar bound its clicks.
        bindTitleBarListeners();
    }

    /**
     * Reloads from page 1 with no resident id, so the list holds every resident's leave.
     */
    @Override
    public void reloadFirstPage() {
        onRefresh();
    }

    @Override
    protected void onTitleRightClicked() {
        Intent intent = new Intent(this, LeaveDataActivity.class);
        intent.putExtra("leave", 0);
        intent.putExtra("leave_data", new LeaveData());
        startActivityForResult(intent, 209);
    }

    @Override
    public String getPageName() {
        return "leaveAllPeopleList";
    }
}
