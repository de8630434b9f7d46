/*
 * Shows a four-tab pager of SelveLinFragment lists, each tab filtered by a status keyword.
 * onCreate builds one fragment per title and wires the TabLayout to the ViewPager through
 * FragmentAdapter. It then labels the tabs and gives each fragment its keyword from getTabStatus.
 * Selecting a tab asks that tab's fragment to refresh. The adapter and the tab listener share the
 * fragments list, which must be filled before the adapter is set.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.selvelin;

import android.content.Intent;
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
import com.dalsatec.android.swipe.nurseing.ui.fragment.selvelin.SelveLinFragment;

import java.util.ArrayList;

import app.util.StringUtils;

@Deprecated
public class SelveLinActivity extends Base1Activity{
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private ArrayList<SelveLinFragment> fragments;

    @BindView(R.id.slide_tablayout)
    TabLayout mTabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daily_care;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty activity_title extra replaces the default title; a null or empty extra falls
        // back to user_daily_care.
        String activity_title = getIntent().getStringExtra("activity_title");
        if (!StringUtils.isEmpty(activity_title)) {
            setTitleBar(1, activity_title, R.layout.layout_title_right_02bf);
        }else{
            setTitleBar(1, getResources().getString(R.string.user_daily_care), R.layout.layout_title_right_02bf);
        }
        setRightImage(R.drawable.search);
        rightView.setVisibility(View.GONE);

        String[] titles = new String[]{
                getResources().getString(R.string.user_daily_care_all),
                getResources().getString(R.string.user_daily_care_yes),
                getResources().getString(R.string.user_daily_care_no),
                getResources().getString(R.string.user_daily_care_time_out)
        };

        // 添加Fragment
        fragments = new ArrayList<>();
        // One fragment (reusing one the fragment manager restored) and one tab are set up for
        // each title. The index order of titles must match getTabStatus.
        for (int i = 0; i < titles.length; i++) {
            // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>.
            // After the activity is recreated, the fragment manager already holds fragments under
            // those tags, and the adapter shows them without calling getItem. Reusing them keeps
            // this list pointing at the fragments that are on screen.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":" + i);
            fragments.add(restored instanceof SelveLinFragment ? (SelveLinFragment) restored : new SelveLinFragment());
            mTabLayout.addTab(mTabLayout.newTab());
        }

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());

        // tablayout和viewpager使用
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(adapter);
        // A limit of 4 with 4 pages keeps every tab's fragment alive, so switching tabs does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(titles.length);

        // 设置标签
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.getTabAt(i).setText(titles[i]);
            // Example: i = 2 gets the title user_daily_care_no and the keyword NO, while i = 0
            // gets an empty keyword.
            fragments.get(i).setSearchKeyword(getTabStatus(i));
        }

        // 设置监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab bottomTab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab bottomTab) {
                // Only a newly selected tab triggers onRefresh; reselecting the current tab does
                // nothing.
                int position = bottomTab.getPosition();
                fragments.get(position).onRefresh();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab bottomTab) {

            }
        });

    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        startActivity(new Intent(this, SelveLinSearchActivity.class));
    }

    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }
        @Override
        public int getCount() {
            // Returns 0 while fragments is still null, so the adapter reports no pages instead of
            // throwing.
            return fragments==null?0:fragments.size();
        }
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    /**
     * Maps a tab index to its status keyword: 1 gives YES, 2 gives NO and 3 gives TIME_OUT. Index
     * 0, and any index outside 0 to 3, gives an empty string.
     */
    public String getTabStatus(int position) {
        if (position == 0) {
           return "";
        } else if (position == 1) {
            return "YES";
        } else if (position == 2) {
            return "NO";
        } else if (position == 3) {
            return "TIME_OUT";
        } else {
            return "";
        }
    }
}
