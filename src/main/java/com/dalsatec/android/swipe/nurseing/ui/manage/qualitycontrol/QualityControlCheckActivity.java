/*
 * Shows the quality-control inspections in two tabs, one QualityControlCheckFragment per tab, each
 * given its own tab key that it sends when it loads its list. The title comes from the launching
 * intent's "activity_title" extra, and the add permission decides what setRightStubVisible is
 * given. The right title button leads to QualityControlAddActivity; if storage write permission is
 * not yet granted, a dialog comes first and the add screen opens only from its right button.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.qualitycontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.dialog.AnyWhereDialogProxy;
import app.dialog.DialogButtonListener;

import app.permission.PermissionHelper;

public class QualityControlCheckActivity extends Base1Activity {
    /**
     * Titles in tab order, matching the order in which initView adds the fragments: created first,
     * received second.
     */
    private String[] tabTitles = {"我创建的", "我收到的"};
    @BindView(R.id.vp_container)
    ViewPager mViewPager;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    private List<BaseFragment> fragments;
    private FragmentAdapter pagerAdapter;

    /**
     * Order matters here: the fragments list must exist before the adapter is attached, because
     * getCount reads it, and the titles are set last, after the adapter is attached, because the
     * adapter supplies no page titles.
     */
    private void initView() {
        fragments = new ArrayList<>();
        fragments.add(new QualityControlCheckFragment("qualitycontrol_check_create"));
        mTabLayout.addTab(mTabLayout.newTab());
        fragments.add(new QualityControlCheckFragment("qualitycontrol_check_receive"));
        mTabLayout.addTab(mTabLayout.newTab());
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments created when the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        // Expects the TabLayout to have at least as many tabs as tabTitles has entries, because
        // getTabAt returns null past the end.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quality_control_check;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewStubs(1, getIntent().getStringExtra("activity_title"), R.layout.add_config_btn);
        baseStub.setVisibility(View.GONE);
        initView();
        // Passes 1 to setRightStubVisible when the user holds the add action on quality control,
        // and 0 otherwise.
        if (this.hasPermission(Base3Activity.QUALITY_CONTROL, Base3Activity.ACTION_ADD)) {
            setRightStubVisible(1);
        }else {
            setRightStubVisible(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getPageName() {
        return "qualityControlList";
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        // With storage permission already granted, the add screen opens at once. Otherwise the
        // dialog below is shown first: its left button only closes it, and its right button closes
        // it and then opens the add screen.
        if (PermissionHelper.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE", this)) {
            Intent intent = new Intent(this, QualityControlAddActivity.class);
            startActivity(intent);
        }else {
            AnyWhereDialogProxy.bind(this).showDialog(Gravity.CENTER, R.layout.enterprise_dialog, new DialogButtonListener("质量管理" + getString(R.string.quality_control_enter)) {
                @Override
                public void onLeftClick() {
                    AnyWhereDialogProxy.bind(QualityControlCheckActivity.this).closeDialog();
                }

                @Override
                public void onRightClick() {
                    super.onRightClick();
                    AnyWhereDialogProxy.bind(QualityControlCheckActivity.this).closeDialog();
                    Intent intent = new Intent(QualityControlCheckActivity.this, QualityControlAddActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Serves the fragments list to the ViewPager by position; getCount returns 0 while the list is
     * null, and getItem casts the BaseFragment back to Fragment.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return null == fragments ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }
    }
}
