/*
 * Shows a single list screen for leader reports, chosen by the "type" intent extra. It sets the
 * title, page name and legend visibility from that value, then hosts a RecycleViewFragment whose
 * ScaleReportPresenter receives type, sub and orgId. The activity also serves as the presenter's
 * ErrorListener, putting any error text into the title view.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorlerex.recycleview.RecycleViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import app.callback2.StatusBarHelper;
import app.callback3.ErrorListener;
import app.leader.ScaleReportPresenter;

public class LeaderReportBarActivity extends NewBaseActivity implements ErrorListener {
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.legend)
    LinearLayout legend;

    private String pageName;

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.leader_activity_report_bar;
    }

    /**
     * Uses GONE rather than INVISIBLE so a hidden legend takes no layout space; legend must
     * already be bound or this throws NullPointerException.
     */
    private void setLegendVisible(boolean visible) {
        legend.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        String sub = getIntent().getStringExtra("sub");
        String orgId = getIntent().getStringExtra("orgId");
        // Only the exact string "0" selects the sleep report variant; any other value, including a
        // missing extra, gives the health variant, and "0".equals keeps a null type from throwing.
        initTitleBar(1, "0".equals(type) ? getString(R.string.leader_sleep_report) : getString(R.string.leader_stay_health), 0);
        pageName = "0".equals(type) ? "sleepReportCount" : "unHealthCount";

        setLegendVisible("0".equals(type));
        setTitleColor(getResources().getColor(R.color.white));
        setTitleLeftIcon(R.drawable.selector_back, true);
        setTitleBarBackground(R.color.blue_048BD0);
        titleBarDivider.setVisibility(View.GONE);
        RecycleViewFragment fragment = new RecycleViewFragment();
        // The fragment and presenter point at each other: the presenter gets the fragment in its
        // constructor and the fragment gets the presenter through setPresenter, before the
        // transaction adds it.
        ScaleReportPresenter presenter = new ScaleReportPresenter(fragment, this, type, sub, orgId, this);
        fragment.setPresenter(presenter);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }

    @Override
    public void setupImmersionBar() {
        StatusBarHelper.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.blue_048BD0)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onError(String error) {
        title.setText(error);
    }
}
