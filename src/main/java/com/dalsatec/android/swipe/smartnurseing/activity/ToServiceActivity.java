/*
 * Shows four service-list tabs (all, to serve, in progress, done), each backed by a
 * SmartMyServiceFragment built with its tab index as a string. The TabLayout and FixedViewPager
 * are linked, and every touch on the pager is consumed, so pages change only by tapping tabs.
 * Selecting a tab refreshes that fragment and stores its index in currentTab. onRestart refreshes
 * the stored tab again once onCreate has finished setup.
 */
package com.dalsatec.android.swipe.smartnurseing.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;
import com.dalsatec.android.swipe.smartnurseing.activity.fragment.myservice.SmartMyServiceFragment;

import java.util.ArrayList;

/**
 * 待服务--四个tab
 *
 */
public class ToServiceActivity extends Base1Activity {
    @BindView(R.id.tablayout)
    TabLayout mTablayout; // tab 头部滚动条

    @BindView(R.id.view_pager)
    FixedViewPager mViewPager;

    /**
     * The order fixes each fragment's index argument: "0" for the first title through "3" for the
     * last.
     */
    private String[] tabTitles = {"全部", "待服务", "进行中", "已完成"};

    private ArrayList<SmartMyServiceFragment> fragments;
    private FragmentAdapter fragmentAdapter;

    private int currentTab = 0;

    /**
     * Set at the end of onCreate so onRestart refreshes only after the fragments exist.
     */
    private boolean initialized = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smart_toservice;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, getResources().getString(R.string.user_to_service), 0);
        titleRightView.setVisibility(View.GONE);

        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            SmartMyServiceFragment manageDeviceFragment = new SmartMyServiceFragment(i + "");
            fragments.add(manageDeviceFragment);
            mTablayout.addTab(mTablayout.newTab());
        }

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(fragmentAdapter);
        //设置最多可缓存4个页面
        mViewPager.setOffscreenPageLimit(4);
        //设置tablayout和viewpager关联
        mTablayout.setupWithViewPager(mViewPager, false);

        // FragmentAdapter gives no page titles, so titles are set after linking; getTabAt finds a
        // tab because the adapter yields one per fragment.
        for (int i = 0; i < tabTitles.length; i++) {
            mTablayout.getTabAt(i).setText(tabTitles[i]);
        }

        //这里并没有去加载数据,而是进行了监听加载
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Refreshes the fragment at index tab.getPosition() and records that index in currentTab for
                // onRestart.
                fragments.get(tab.getPosition()).onRefresh();
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // 禁止手势滑动切换页面
        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            // Returning true consumes every touch event, so the pager never sees a swipe.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        initialized = true;

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(initialized) {
            fragments.get(currentTab).onRefresh();
        }
    }

    /**
     * 适配器
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns zero before onCreate fills the list, so the pager shows no pages then.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
