/*
 * Shows a person's physiotherapy history on two swipeable tabs: purchases first, consumption
 * second. Each tab is a RecycleAutoEmptyViewFragment driven by a presenter built for the person id
 * from the intent. The fragments go into the inherited fragments list before the pager adapter is
 * created. The tab layout is then tied to the pager, and the tab texts are set afterwards from the
 * titles array.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.jalnevo;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.liliao.LiaoBuyHistotyBiz;
import com.dalsatec.android.swipe.nurseing.biz.liliao.LiaoConsumeHistotyBiz;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import java.util.ArrayList;

public class JalneVoLiliaoHistotyActivity extends NewBaseActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tabList)
    TabLayout mTabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getIntent().getStringExtra("activity_title"), 0);
        titleBarDivider.setVisibility(View.GONE);
        // The order of titles must match the order of fragments: index 0 is purchases, index 1 is
        // consumption.
        String[] titles = new String[] {getString(R.string.buy_history), getString(R.string.consume_history)};
        String oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        this.pageKey = oldPeopleId;
        fragments = new ArrayList<>();
        RecycleAutoEmptyViewFragment baseFragment = new RecycleAutoEmptyViewFragment();
        baseFragment.setPresenter(new LiaoBuyHistotyBiz(baseFragment, this, oldPeopleId, null));
        fragments.add(baseFragment);
        mTabLayout.addTab(mTabLayout.newTab());
        
        baseFragment = new RecycleAutoEmptyViewFragment();
        baseFragment.setPresenter(new LiaoConsumeHistotyBiz(baseFragment, this, oldPeopleId));
        fragments.add(baseFragment);
        mTabLayout.addTab(mTabLayout.newTab());
        
        BaseActivity.FragmentAdapter mPageAdapter = new BaseActivity.FragmentAdapter(getSupportFragmentManager());
        // Linking the tabs to the pager rebuilds the tabs from the adapter, so texts are set only
        // after this step.
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(mPageAdapter);
        // Keeps both pages alive so neither reloads when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
		int mFragmentsCount = titles.length;
		for (int i = 0; i < mFragmentsCount; i++) {
			// getTabAt returns null for an index with no tab, so the tab count must be at least
			// titles.length, which is 2.
			mTabLayout.getTabAt(i).setText(titles[i]);
		}
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_jalnevo_liliao_histor_list;
    }

    @Override
    public String getPageName() {
        return "physiotherapyUseHistory";
    }
}
