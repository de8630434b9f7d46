/*
 * Shows a list detail screen with two tabs, weekly and monthly. Each tab is a RecycleViewFragment
 * driven by its own ListInfoPresenter, which gets the same orgId and record id from the intent but
 * a different period string. The pages sit in a ViewPager linked to a TabLayout, and a right title
 * icon opens a centred tip dialog.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lorlerex.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityListDetailBinding;
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.RecycleViewFragment;

import app.callback2.StatusBarHelper;
import app.leader.ListInfoPresenter;

import java.util.ArrayList;

public class ListDetailActivity extends MyBaseBindActivity<ActivityListDetailBinding> {
    /**
     * Alias of dataBinding, set in initContentView and null before that.
     */
    ActivityListDetailBinding binding;
    private String[] tabTitles;
    private String orgId;
    private String recordId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list_detail;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        binding = dataBinding;
        initTitleBar(R.layout.item_title_bar_white_right_img_custom, getString(R.string.list_level_detail), R.layout.item_title_bar_right_img_tip);
        setHeaderTextColor(getResources().getColor(R.color.white));
        setHeaderIcon(R.drawable.selector_back);
        setTitleBarBackground(R.color.blue_048BD0);
        setTitleRightView(R.drawable.icon_rate_tip, true, 0, 0, false);
        titleBarDivider.setVisibility(View.GONE);

        // Missing extras leave these null, and both presenters receive them unchanged.
        orgId = getIntent().getStringExtra("orgId");
        recordId = getIntent().getStringExtra("id");

        // Index 0 is weekly and 1 is monthly; fragments must be added in the same order, since tab
        // i gets tabTitles[i] after linking.
        tabTitles = new String[]{getString(R.string.leader_weekly_report), getString(R.string.leader_monthly_report)};
        fragments = new ArrayList<>();

        TabLayout tabLayout = binding.tabLayout;
        RecycleViewFragment weeklyFragment = new RecycleViewFragment();
        RecycleViewFragment monthlyFragment = new RecycleViewFragment();

        ListInfoPresenter weeklyPresenter = new ListInfoPresenter(weeklyFragment, this, orgId, "WEEKLY", recordId);
        ListInfoPresenter monthlyPresenter = new ListInfoPresenter(monthlyFragment, this, orgId, "MONTHLY", recordId);
        weeklyFragment.setPresenter(weeklyPresenter);
        monthlyFragment.setPresenter(monthlyPresenter);

        for (String tab : tabTitles) {
            tabLayout.addTab(tabLayout.newTab());
        }
        fragments.add(weeklyFragment);
        fragments.add(monthlyFragment);

        BaseActivity.FragmentAdapter adapter = new BaseActivity.FragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive when off screen.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);

        // Passing false means the tabs are not rebuilt when the adapter's contents change later.
        tabLayout.setupWithViewPager(binding.viewPager, false);
        // Texts are applied by index after linking; getTabAt returns null when i is past the last
        // tab, so titles and tabs must stay equal in number.
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
    }

    @Override
    protected void onTitleRightClicked() {
        // The lambda hands the inflated dialog view to initDialogView, which fills in the tip text
        // and the closing button.
        showAnyWhereDialog(this, Gravity.CENTER, R.layout.dialog_implement_tip, (view, dialog) -> initDialogView(view, dialog));
    }

    private void initDialogView(View view, final Dialog dialog) {
        ((TextView) view.findViewById(butterknife.R.id.title)).setText(getString(R.string.tip));
        ((TextView) view.findViewById(R.id.tv_content)).setText(getString(R.string.intro_content2));
        view.findViewById(R.id.bt_bottom).setOnClickListener(v -> closeDialog(v));
    }

    private void closeDialog(View view) {
        closeAnyWhereDialag();
    }

    /**
     * Dark status bar icons are needed for contrast on the light gray status bar colour.
     */
    @Override
    protected void initStatusBar() {
        StatusBarHelper.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.gray_F5F8FF)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public String getPageName() {
        return "serviceRank";
    }
}
