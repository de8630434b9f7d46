/*
 * Hosts the work-statistics screen: a TabLayout over a ViewPager that pages between two fragments,
 * a base-info page and a job-info page. onCreate sets the title bar, hides its extra view, then
 * builds the pages. FragmentAdapter reads the activity's fragments list, so the list must be
 * filled before the adapter is set on the pager, and tab captions come from tabTitles by index.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.work;

import android.os.Bundle;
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
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作统计
 *
 */
public class WorkActivity extends Base1Activity {

    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    /**
     * List order is both the pager order and the tab order; index 0 is the base-info page.
     */
    private List<BaseFragment> fragments;
    private FragmentAdapter adapter;
    /**
     * Indexed like fragments and must not be longer than the page count, since getTabAt returns
     * null past the last tab.
     */
    private String[] tabTitles = new String[]{"基本信息", "工作信息"};

    private void initView() {
        fragments = new ArrayList<>();
        fragments.add(new WorkBaseInfoFragment());
        tablayout.addTab(tablayout.newTab());
        fragments.add(new WorkJobInfoFragment());
        tablayout.addTab(tablayout.newTab());

        adapter = new FragmentAdapter(getSupportFragmentManager());
        // setupWithViewPager rebuilds the tabs from the pager's adapter, replacing the two added
        // above; the adapter has no getPageTitle, so those tabs start without text.
        tablayout.setupWithViewPager(viewpage, false);
        viewpage.setAdapter(adapter);
        // With a limit of 2 and only two pages, neither page is destroyed when switching tabs.
        viewpage.setOffscreenPageLimit(2);

        // Tab titles are set after the pager is attached
        for (int i = 0; i < tabTitles.length; i++) {
            tablayout.getTabAt(i).setText(tabTitles[i]);
        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, getResources().getString(R.string.work_title), 0);
        titleExtraView.setVisibility(View.GONE);
        initView();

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
    protected int getLayoutId() {
        return R.layout.activity_work;
    }

    @Override
    public String getPageName() {
        return "statisticsInfo";
    }



    /**
     * 统计页面 Fragment 的适配器
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 while fragments is still null, before initView has run.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
