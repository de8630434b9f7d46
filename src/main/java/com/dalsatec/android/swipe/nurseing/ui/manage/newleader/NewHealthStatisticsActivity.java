/*
 * Drives the leader health data screen. It loads the organisation tree for the signed-in user's
 * org and lets the user pick one organisation from a single-column picker. The chosen
 * organisation's id and creation time are published into an activity-scoped HsViewModel, and three
 * tabbed fragments are shown. Control runs from onCreate, which builds the picker and tabs and
 * starts the load, to onOrganizationTree, which fills the picker and selects the first
 * organisation, to picker choices, which replace that selection. selectedOrgId is shared state:
 * the sleep report card opens WorkRestReportActivity only once it is non-empty.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import com.lorlerex.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.HsViewModel;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics.HsBaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics.HsFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.healthstatistics.HsSleepFragment;

import java.util.ArrayList;

import app.organization.OrganizationPresenter;
import app.callback2.StatusBarHelper;
import app.callback3.OrganizationTreeListener;
import app.util.StringUtils;
import util.ToastUtils;
import session.UserManager;

/**
 * 领导报告--健康数据
 */
public class NewHealthStatisticsActivity extends NewBaseActivity implements OrganizationTreeListener {
    @BindView(R.id.tv_org_name)
    TextView mTvOrgName;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    private HsViewModel viewModel;

    private OrganizationPresenter presenter;
    /**
     * Holds the last non-empty list received; it stays the initial empty list until a load
     * succeeds, which keeps the picker from opening.
     */
    private ArrayList<Organization> organizations = new ArrayList<>();
    private ArrayList<String> organizationNames = new ArrayList<>();
    private ArrayList<Organization> pickerOrganizations = new ArrayList<>();
    /**
     * An empty string, not null, means nothing is selected yet; onClick checks it with
     * StringUtils.isEmpty before launching the report.
     */
    private String selectedOrgId = "";
    private OptionsPickerView orgPicker;

    /**
     * Builds the picker once with no data; onOrganizationTree fills it later through setPicker. It
     * must run before the load result arrives, because the result only fills the picker when
     * orgPicker is non-null.
     */
    public void showOrgPicker() {
        orgPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mTvOrgName.setText(pickerOrganizations.get(options1).getName());
                // options1 is a position in organizationNames, which matches pickerOrganizations
                // entry for entry.
                selectedOrgId = pickerOrganizations.get(options1).getId();
                // The id and creation time go to the view model just as on the default selection
                // in onOrganizationTree, so both paths leave it in the same shape.
                viewModel.setDetail(selectedOrgId);
                viewModel.setTitle(pickerOrganizations.get(options1).getCreateTime());
            }
        }).setTitleText(getResources().getString(R.string.leader_board_swtich_org))
                .setSubmitText(getResources().getString(R.string.leader_board_swtich_org_confirm)).build();
    }

    /**
     * A null or empty result is ignored and earlier state is kept. Null entries and entries with
     * an empty name are left out of the picker. For example, [East, (no name), West] shows East
     * and West, and choosing position 1 selects West, because pickerOrganizations skipped the same
     * entry.
     */
    @Override
    public void onOrganizationTree(ArrayList<Organization> org) {
        if (org != null && org.size() > 0) {
            organizations = org;
            if (orgPicker != null) {
                organizationNames.clear();
                pickerOrganizations.clear();
                for (int i = 0; i < org.size(); i++) {
                    Organization organization = org.get(i);
                    if (organization != null && !StringUtils.isEmpty(organization.getName())) {
                        organizationNames.add(organization.getName());
                        pickerOrganizations.add(organization);
                    }
                }
                orgPicker.setPicker(organizationNames);
            }
            // The default selection is the first entry of the received list, taken before name
            // filtering, and it overwrites any earlier picker choice each time a result arrives.
            if (null != organizations && organizations.size() > 0 && organizations.get(0) != null) {
                mTvOrgName.setText(organizations.get(0).getName());

                selectedOrgId = organizations.get(0).getId();
                viewModel.setDetail(selectedOrgId);
                viewModel.setTitle(organizations.get(0).getCreateTime());

            }
        }
    }

    @OnClick({R.id.rl_org, R.id.card_sleep_reports})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_org:
                // Before the tree has loaded, the tap does nothing.
                if (orgPicker != null) {
                    if (organizations != null && organizations.size() > 0) {
                        orgPicker.show();
                    }
                }
                break;
            case R.id.card_sleep_reports:
                if (!StringUtils.isEmpty(selectedOrgId)) {
                    Intent intent = new Intent(NewHealthStatisticsActivity.this, WorkRestReportActivity.class);
                    intent.putExtra("orgid", selectedOrgId);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.leader_please_select_org));
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or empty extra leaves the title blank instead of passing null.
        String activityTitle = getIntent().getStringExtra("activity_title");
        if (!StringUtils.isEmpty(activityTitle)) {
            initTitleBar(1, activityTitle, 0);
        } else {
            initTitleBar(1, "", 0);
        }

        setTitleColor(getResources().getColor(R.color.white));
        setTitleLeftIcon(R.drawable.selector_back, true);
        setTitleBarBackground(R.color.blue_048BD0);
        titleBarDivider.setVisibility(View.GONE);

        presenter = new OrganizationPresenter(this, this);
        showOrgPicker();

        // Scoped to this activity, so every request for HsViewModel through this activity's
        // provider gets this one instance while the activity lives.
        viewModel = new ViewModelProvider(this).get(HsViewModel.class);

        // Titles follow the order in which fragments are added below (base, sleep, body), and the
        // loop at the end matches them by index.
        String[] tabTitles = {getString(R.string.leader_basic_side), getString(R.string.leader_sleep_side), getString(R.string.leader_body_inspect_side)};
        fragments = new ArrayList<>();

        HsBaseFragment baseFragment = new HsBaseFragment();
        fragments.add(baseFragment);
        mTabLayout.addTab(mTabLayout.newTab());

        HsSleepFragment sleepFragment = new HsSleepFragment();
        fragments.add(sleepFragment);
        mTabLayout.addTab(mTabLayout.newTab());

        HsFragment bodyFragment = new HsFragment();
        fragments.add(bodyFragment);
        mTabLayout.addTab(mTabLayout.newTab());

        BaseActivity.FragmentAdapter adapter = new BaseActivity.FragmentAdapter(getSupportFragmentManager());
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        // Started last, after the picker and view model exist, since the result handler uses both.
        presenter.loadNewOrganizations(UserManager.getInstance().getOrgId());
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
    protected int getLayoutResId() {
        return R.layout.leader_activity_health_jenius;
    }

    @Override
    public String getPageName() {
        return "orgHealthData";
    }
}
