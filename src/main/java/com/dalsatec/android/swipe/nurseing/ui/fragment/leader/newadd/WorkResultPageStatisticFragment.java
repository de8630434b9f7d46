/*
 * Statistics page with three tabs. Each tab is a RecycleViewFragment whose ScaleStatisticPresenter
 * is built with "1", "2" or "3". TabHandler is bound to the layout and switches the ViewPager
 * without animation.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWsPagestatisticBinding;
import com.dalsatec.android.swipe.nurseing.ui.fragment.RecycleViewFragment;

import app.leader.ScaleStatisticPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作成果-页面统计
 * @ClassName WorkResultPageStatisticFragment
 */
public class WorkResultPageStatisticFragment extends BaseBindFragment<FragementWsPagestatisticBinding> {
    private FragementWsPagestatisticBinding contentBinding;
    private List<RecycleViewFragment> pages = new ArrayList<>();

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        contentBinding = dataBinding;
        contentBinding.setPageStatistic(new TabHandler());
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        RecycleViewFragment page1 = new RecycleViewFragment();
        RecycleViewFragment page2 = new RecycleViewFragment();
        RecycleViewFragment page3 = new RecycleViewFragment();
        // The string argument is the only thing that distinguishes the three presenters; each
        // presenter is given its own page as the view.
        page1.setPresenter(new ScaleStatisticPresenter(page1, getContext(), "1"));
        page2.setPresenter(new ScaleStatisticPresenter(page2, getContext(), "2"));
        page3.setPresenter(new ScaleStatisticPresenter(page3, getContext(), "3"));
        pages.add(page1);
        pages.add(page2);
        pages.add(page3);

        contentBinding.viewPager.setAdapter(adapter);
        // Keeps all three pages alive, so switching tabs does not destroy and recreate them.
        contentBinding.viewPager.setOffscreenPageLimit(3);
        // Passing false jumps to the page without the scroll animation.
        contentBinding.viewPager.setCurrentItem(0,false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_ws_pagestatistic;
    }


    public class TabHandler {

        public void onTabSelected(int id) {
            int index = -1;
            switch (id) {
                case R.id.tody:
                    index = 0;
                    break;
                case R.id.week:
                    index = 1;
                    break;
                case R.id.month:
                    index = 2;
                    break;
            }
            // Ids other than the three tabs leave the current page unchanged.
            if (index != -1) {
                contentBinding.viewPager.setCurrentItem(index, false);
            }
        }
    }

    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }
}
