/*
 * Reuses the entrance screen to show a single list of activities filtered to one day, with the
 * date spinner showing that day. The date arrives as a yyyy.MM.dd "date" extra, is shown in the
 * spinner and is passed to AllPlayBiz with its dots turned into dashes. Picking another date
 * refilters the same list in place rather than opening a new screen. The permission flags are
 * those the parent's onCreate sets before it calls initViewPager.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.play.AllPlayBiz;

import app.common.date.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class PlaySelectByDateActivity extends PlayMainEntranceActivity {
    private AllPlayBiz dateBiz;
    @BindView(R.id.rgType)
    TabLayout rgType;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.niceSpinner)
    NiceSpinner niceSpinner;

    @Override
    protected void showDatePicker(String mNiceSpinnerText) {
        // Ignores the argument and seeds the picker with the spinner's current date, which must be
        // in yyyy.MM.dd form.
        super.showDatePicker(niceSpinner.getText().toString());
    }

    @Override
    protected void openSelectByDate(Date date) {
        String dateStr = DateUtils.formatDate(date, "yyyy.MM.dd");
        niceSpinner.setText(dateStr);
        niceSpinner.dismissDropDown();
        // The search key uses dashes, so a yyyy.MM.dd value becomes yyyy-MM-dd.
        dateBiz.applySearch(dateStr.replace(".", "-"));
    }

    @Override
    protected void initViewPager() {
        niceSpinner.setTextColor(ContextCompat.getColor(this, R.color.v3_text_color));
        // Requires a "date" extra in yyyy.MM.dd form, as the entrance's openSelectByDate supplies;
        // the replace call below would throw NullPointerException without it.
        String date = getIntent().getStringExtra("date");
        niceSpinner.setText(date);
        fragments = new ArrayList<BaseFragment>();
        // With a single page, the tab strip is hidden.
        rgType.setVisibility(View.GONE);
        // Its list and date are the layout's second pager and spinner, not the entrance's.
        super.mViewPager.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        niceSpinner.setVisibility(View.VISIBLE);
        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        dateBiz = new AllPlayBiz(fragment, this, canManage, canViewAll);
        dateBiz.setSearchName(date.replace(".", "-"));
        fragment.setPresenter(dateBiz);
        fragments.add(fragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        rgType.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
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
    }

    /**
     * Shadows the parent's fragments list, so this FragmentAdapter serves only the one date page.
     */
    private List<BaseFragment> fragments;
}
