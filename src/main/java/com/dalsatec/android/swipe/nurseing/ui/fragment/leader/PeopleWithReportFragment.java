/*
 * Shows one tab per organization, each holding a LeaderPeopleWithReportStatusFragment for that
 * organization, in a pager the user cannot swipe. init stores the callback, mode and selectCode
 * that every child gets, so it has to come before setOrganizations. setOrganizations replaces the
 * tab names and rebuilds the pages, or initView builds them once the views exist.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import app.callback.StringPairCallback;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;

public class PeopleWithReportFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    FixedViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    private ArrayList<String> tabNames = new ArrayList<>();
    private FragmentAdapter adapter;
    private ArrayList<BaseFragment> fragments;
    private StringPairCallback callback;
    private int mode;
    private ArrayList<Organization> organizations = new ArrayList<>();

    private int selectCode = 0;
    /**
     * Grows by 2^32 on each rebuild and is added to the page position to form item ids.
     */
    private long pageIdBase = 0;
    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_leader_people_report;
    }

    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The pager adapter keys child fragments by item id, so new ids after a rebuild make
            // it create the new children through getItem instead of reusing the old ones. For
            // example, page 2 gets 4294967298 after the first build and 8589934594 after the
            // second.
            return pageIdBase + position;
        }
    }

    /**
     * Does nothing until the views are bound; initView runs it then when the organizations came
     * before the views. Tab i and child i both come from organizations at index i.
     */
    public void setupTabs() {
        if (mTablayout != null) {
            fragments = new ArrayList<>();
            for (int i = 0; i < tabNames.size(); i++) {
                LeaderPeopleWithReportStatusFragment peopleWithReportFragment = new LeaderPeopleWithReportStatusFragment();
                peopleWithReportFragment.bindOrganization(callback, mode, organizations.get(i), selectCode);
                fragments.add(peopleWithReportFragment);
                mTablayout.addTab(mTablayout.newTab());
            }

            pageIdBase += 1L << 32;
            adapter = new FragmentAdapter(getChildFragmentManager());
            mViewPager.setAdapter(adapter);
            // setupWithViewPager rebuilds the tabs from the adapter, one per page. The adapter
            // gives no page titles, so the tabs start unnamed and the loop below sets each text.
            mTablayout.setupWithViewPager(mViewPager, false);

            for (int i = 0; i < tabNames.size(); i++) {
                mTablayout.getTabAt(i).setText(tabNames.get(i));
            }


            // 禁用滑动控件
            mViewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Consuming every touch stops swiping, so pages change only when a tab is
                    // selected.
                    return true;
                }
            });
        }
    }

    @Override
    protected void initView() {
        // Before the tree has come there is nothing to build; a first empty adapter would make
        // the pager throw when the tabs are refilled.
        if (!tabNames.isEmpty()) {
            setupTabs();
        }
    }

    public void init(StringPairCallback callback, int mode, int selectCode) {
        this.callback = callback;
        this.mode = mode;
        this.selectCode = selectCode;
    }

    public void setOrganizations(ArrayList<Organization> organizations) {
        tabNames.clear();
        // The passed list itself is kept, not copied; a null or empty list leaves no tabs.
        this.organizations = new ArrayList<>();
        if (organizations != null && organizations.size() > 0) {
            this.organizations = organizations;
            for (int i = 0; i < this.organizations.size(); i++) {
                tabNames.add(this.organizations.get(i).getName());
            }
        }
        setupTabs();
    }
}
