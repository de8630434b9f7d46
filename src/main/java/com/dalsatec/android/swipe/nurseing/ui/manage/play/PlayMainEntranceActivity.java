/*
 * Shows activities on two pages of a swipeable pager with tabs, each page a
 * RecycleAutoEmptyViewFragment whose presenter is a biz object. onCreate reads the user's
 * permissions into canViewAll and canManage before it builds the pager, because AllPlayBiz
 * receives those flags when it is constructed. Clicking the date spinner lazily builds a day
 * picker. A picked date flows through onDatePicked to openSelectByDate, which here starts
 * PlaySelectByDateActivity; that subclass overrides it to filter in place. The selected tab's
 * title is drawn bold and the other in normal weight.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.fragment.BaseFragment;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.play.AllPlayBiz;
import com.dalsatec.android.swipe.nurseing.biz.play.WeekPlayBiz;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import app.common.date.DateUtils;
import app.util.StringUtils;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class PlayMainEntranceActivity extends Base1Activity {

    @BindView(R.id.rgType)
    TabLayout rgType;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.niceSpinner)
    NiceSpinner niceSpinner;
    protected boolean isDateFilterEnabled = false;
    protected boolean canViewAll = false;
    protected boolean canManage = false;
    private TimePickerView picker;

    /**
     * Re-spans the whole title with the given style, which takes Typeface constants; callers pass
     * 1 for bold and 0 for normal.
     */
    private void setTabTitle(TabLayout.Tab tab, String title, int style) {
        SpannableString spanString = new SpannableString(title);
        spanString.setSpan(new StyleSpan(style), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tab.setText(spanString);
    }

    private void onDatePicked(Date date, View v) {
        openSelectByDate(date);
    }

    /**
     * The picker offers dates from the fixed start set below up to six days after today, and shows
     * only the year, month and day columns. A non-empty argument must be in yyyy.MM.dd form; null
     * or empty leaves today preselected.
     */
    protected void showDatePicker(String mNiceSpinnerText) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from zero, so month 0 is January.
        calendar.set(2018, 0, 1);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.add(Calendar.DAY_OF_MONTH, +6);
        Calendar calendarSelect = Calendar.getInstance();
        if (!StringUtils.isEmpty(mNiceSpinnerText))
            calendarSelect.setTime(DateUtils.parseDate(mNiceSpinnerText, "yyyy.MM.dd"));
        // The builder stores the picker without showing it; nxceSpinnerOnClick calls show.
        picker = new TimePickerBuilder(this, (date, v) -> onDatePicked(date, v))
                .setRangDate(calendar, calendarEnd).setDate(calendarSelect)
                .setType(new boolean[]{true, true, true, false, false, false}).build();
    }

    /**
     * The date travels as a yyyy.MM.dd string in the "date" extra, which PlaySelectByDateActivity
     * reads in its initViewPager.
     */
    protected void openSelectByDate(Date date) {
        niceSpinner.dismissDropDown();
        startActivity(new Intent(this, PlaySelectByDateActivity.class).putExtra("date", DateUtils.formatDate(date, "yyyy.MM.dd")));
    }

    protected void initViewPager() {
        fragments = new ArrayList<BaseFragment>();
        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        WeekPlayBiz weekBiz = new WeekPlayBiz(fragment, this);
        fragment.setPresenter(weekBiz);
        RecycleAutoEmptyViewFragment allFragment = new RecycleAutoEmptyViewFragment();
        allBiz = new AllPlayBiz(allFragment, this, canManage, canViewAll);
        allFragment.setPresenter(allBiz);
        fragments.add(fragment);
        fragments.add(allFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        // Once the pager is linked, setting the adapter creates one tab per fragment. The adapter
        // supplies no page titles, so the titles are set right after it.
        rgType.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count, 2 here, keeps both list fragments alive while the user
        // swipes between them.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Tab 0 starts selected, so it starts bold and tab 1 starts normal.
        setTabTitle(rgType.getTabAt(0), "近7日活动", 1);
        setTabTitle(rgType.getTabAt(1), "全部活动", 0);
        rgType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The current text is read back and re-spanned, so selection changes only the
                // weight of a title, never its wording.
                if (tab != null && tab.getText() != null) {
                    String text = tab.getText().toString().trim();
                    setTabTitle(tab, text, 1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String text = tab.getText().toString().trim();
                    setTabTitle(tab, text, 0);
                }
            }
        });
    }

    /**
     * The picker is built on the first click only; later clicks reuse it, so its range and
     * preselected date stay as computed then.
     */
    @OnClick(R.id.niceSpinner)
    public void nxceSpinnerOnClick() {
        if (picker == null)
            showDatePicker(null);
        picker.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Users with the add permission pass layout_activity_sign to initViewStubs; the others
        // pass 0 in its place.
        if (hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_ADD))
            initViewStubs(1, getResources().getString(R.string.show_play), R.layout.layout_activity_sign);
        else
            initViewStubs(1, getResources().getString(R.string.show_play), 0);
        // Both flags must be set before initViewPager, since AllPlayBiz takes them as constructor
        // arguments.
        if (hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_EDIT))
            canViewAll = true;
        if (hasPermission(Base3Activity.ACTIVITY, Base3Activity.ACTION_ADD))
            canManage = true;
        baseStub.setVisibility(View.GONE);
        initViewPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    public String getPageName() {
        return "showPlay";
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        Intent intent = new Intent(this, PlayDataActivity.class);
        intent.putExtra("play", 0);
        startActivity(intent);
    }

    /**
     * Pages come from the outer activity's fragments list; getCount reports 0 until initViewPager
     * has created that list.
     */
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
     * Built by initViewPager and read by FragmentAdapter, holding the list fragments in page
     * order.
     */
    private List<BaseFragment> fragments;
    private AllPlayBiz allBiz;
}
