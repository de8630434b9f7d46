/*
 * Builds a four-page tabbed pager of SelveLinFragment lists once the base fragment's views are
 * bound. initAfterViews creates the pages, links the TabLayout to the ViewPager, then gives each
 * tab a title and each page a status keyword from getStatusLabel. The selveLinFragments list is
 * shared by the adapter and the tab listener, and a page is reloaded each time its tab is
 * selected.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.healthinspecion;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.fragment.selvelin.SelveLinFragment;

import java.util.ArrayList;

/**
 * Hosts four SelveLinFragment pages in a pager. Each page is filtered by the keyword from
 * getStatusLabel for its index.
 */
public class HealthCareAllFragment extends BaseFragment {

    /**
     * Created in initAfterViews, and until then the adapter reports zero pages; index i here
     * matches tab i and titles[i].
     */
    private ArrayList<SelveLinFragment> selveLinFragments;

    @BindView(R.id.tab_nurse_manage)
    TabLayout mTabLayout;
    @BindView(R.id.vp_nurse_manage)
    ViewPager mViewPager;

    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return (selveLinFragments == null) ? 0 : selveLinFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance already held in the list rather than creating one, so the
            // keyword set in initAfterViews stays on the page the pager shows.
            return selveLinFragments.get(position);
        }
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        String titles[] = {getResources().getString(R.string.tab_checked_care), getResources().getString(R.string.tab_no_care),
                getResources().getString(R.string.tab_no_instruction), getResources().getString(R.string.tab_no_execution)};
        selveLinFragments = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            selveLinFragments.add(new SelveLinFragment());
            mTabLayout.addTab(mTabLayout.newTab());
        }

        FragmentAdapter mFragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        // The titles loop runs only after the adapter is attached, because linking a TabLayout to
        // a pager with an adapter rebuilds its tabs from that adapter, and with getPageTitle not
        // overridden the rebuilt tabs carry no text.
        mTabLayout.setupWithViewPager(mViewPager,false);
        mViewPager.setAdapter(mFragmentAdapter);
        // A limit of 4 is more than the 3 neighbours a four-page pager can have, so every page
        // stays created while tabs are switched.
        mViewPager.setOffscreenPageLimit(4);
        for (int i = 0; i < 4; i++) {
            mTabLayout.getTabAt(i).setText(titles[i]);
            // Tab 1 gets "YES", tab 2 "NO" and tab 3 "TIME_OUT", while tab 0 keeps the value
            // getStatusLabel starts from.
            selveLinFragments.get(i).setSearchKeyword(getStatusLabel(i));
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.getPosition() is used directly as a list index. Any value outside 0..3 throws
                // IndexOutOfBoundsException.
                int position = tab.getPosition();
                SelveLinFragment careFragment = selveLinFragments.get(position);
                // Reloads the page on every new selection; reselecting the current tab is left
                // empty and reloads nothing.
                careFragment.onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.care_all_fragment;
    }

    /**
     * Maps a tab index to a status keyword: 1, 2 and 3 each get their own value, and any other
     * index, 0 included, returns the value statusKey is initialised with.
     */
    public String getStatusLabel(int tabPosition) {
        String statusKey = "";
        if (tabPosition == 0) {
            statusKey = "";
        } else if (tabPosition == 1) {
            statusKey = "YES";
        } else if (tabPosition == 2) {
            statusKey = "NO";
        } else if (tabPosition == 3) {
            statusKey = "TIME_OUT";
        }
        return statusKey;
    }

}
