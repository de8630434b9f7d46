/*
 * Hosts four message list pages in a swipeable pager with matching tabs, each page a
 * MessageNewFragment given a type string from "1" to "4" in tab order. The pager adapter serves
 * pages from the fragments list built in onViewCreated. Selecting a tab copies that page's type
 * into the shared MesssageInfoFactoty instance, and refreshCurrentPage reloads whichever page is
 * selected.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.message;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.message.MesssageInfoFactoty;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;

/**
 * 四个分类的消息页面: |消息通知|离床报警|呼吸变化|心率变化|
 */
@SuppressLint("NonConstantResourceId")
public class MessageClassifyFragment extends BaseFragment {
    @BindView(R.id.mViewPager)
    FixedViewPager mViewPager;
    @BindView(R.id.mTablelayout)
    TabLayout mTablelayout;

    /**
     * Its length fixes the page count, because onViewCreated creates one page per title.
     */
    private final String[] titles = {"消息通知", "离床报警", "呼吸变化", "心率变化"};

    private ArrayList<MessageNewFragment> fragments;

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_message_classify;
    }

    /**
     * The selected tab index matches the page index because the tabs are set up from the pager.
     */
    public void refreshCurrentPage() {
        int position = mTablelayout.getSelectedTabPosition();
        fragments.get(position).reload();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            MessageNewFragment fragment = new MessageNewFragment();
            fragments.add(fragment);
            mTablelayout.addTab(mTablelayout.newTab());
        }

        FragmentAdapter mFragAdapter = new FragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mFragAdapter);
        // 每页的消息类型依次编号为 1..n
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setType("" + (i + 1));
        }

        // With four pages a limit of 4 keeps every other page alive, so switching tabs does not
        // recreate the lists.
        mViewPager.setOffscreenPageLimit(4);
        mTablelayout.setupWithViewPager(mViewPager, false);
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter, which supplies no page titles.
        for (int i = 0; i < titles.length; i++) {
            mTablelayout.getTabAt(i).setText(titles[i]);
        }

        // 监听当前显示的页面
        mTablelayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MesssageInfoFactoty.getInstance().setType(fragments.get(tab.getPosition()).getType());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            // Only the visible page is resumed while the others stay started, so each page's
            // onResume reload runs when that page becomes current.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }
}
