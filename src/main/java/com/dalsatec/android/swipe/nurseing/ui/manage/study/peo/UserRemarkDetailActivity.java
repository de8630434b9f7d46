/*
 * Shows one study-user remark read-only, with the date, name and remark text taken from the
 * StudyUserRemarkItemShow passed as the "data" extra.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.peo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUserRemarkItemShow;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

public class UserRemarkDetailActivity extends NewBaseActivity {

    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.name)
    TextView name;

    private StudyUserRemarkItemShow remarkItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, this.getResources().getString(R.string.user_remark), 0);
        titleBarDivider.setVisibility(View.GONE);
        remarkItem = (StudyUserRemarkItemShow) getIntent().getSerializableExtra("data");
        // Lets a long remark wrap across several lines. With a null extra, the three views keep
        // whatever text the layout gives them.
        remark.setSingleLine(false);
        if (remarkItem != null) {
            date.setText(remarkItem.getDate());
            name.setText(remarkItem.getName());
            remark.setText(remarkItem.getRemark());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_remark_detail;
    }
}
