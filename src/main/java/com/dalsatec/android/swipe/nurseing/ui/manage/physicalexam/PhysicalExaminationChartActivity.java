/*
 * Shows one resident's exam history as four chart tabs: blood pressure, blood sugar, heart rate
 * and temperature. onCreate reads oldpeopleid and creates the four chart fragments in tab order.
 * It attaches the TabLayout to a pager that cannot be swiped, then asks HealthExamChartPresenter
 * for the data. onChartLoaded hands the shared date list and each measure's series to its
 * fragment. Selecting a tab clears that fragment's details.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.physicalexam;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import app.callback.HealthChartCallback;

import presenter.HealthExamChartPresenter;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.HealthExaminationChartData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.healthdata.BloodPressureChangeFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.healthdata.BloodSugarChangeFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.healthdata.BodyTemperatureFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.healthdata.HeartRecordChangeFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;

@Deprecated
public class PhysicalExaminationChartActivity extends Base1Activity implements HealthChartCallback {

    /**
     * These positions must match both the order in which fragments are added in onCreate and the
     * order of mTabTitles. Reordering one means reordering all three.
     */
    private final int mTabBloodPressure = 0;
    private final int mTabBloodSugar = 1;
    private final int mTabHeartRate = 2;
    private final int mTabTemperature = 3;

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewPager)
    FixedViewPager mViewPager;

    private BloodPressureChangeFragment mBloodPressureFragment;
    private BloodSugarChangeFragment mBloodSugarFragment;
    private HeartRecordChangeFragment mHeartRateFragment;
    private BodyTemperatureFragment mTemperatureFragment;

    private ArrayList<BaseFragment> mFragments;
    /**
     * Titles in Chinese for blood pressure, blood sugar, heart rate and body temperature, applied
     * to tabs by index.
     */
    private String[] mTabTitles = {"血压", "血糖", "心率", "体温"};
    private FragmentAdapter mAdapter;
    private String mOldPeopleId;
    private HealthExamChartPresenter mPresenter;

    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getString(R.string.physical_examination_text), 0);
        this.rightView.setVisibility(View.GONE);

        // May be null if the extra is absent; it is passed to the presenter unchanged.
        mOldPeopleId = getIntent().getStringExtra("oldpeopleid");
        mPresenter = new HealthExamChartPresenter(this, this);

        mFragments = new ArrayList<BaseFragment>();

        mBloodPressureFragment = new BloodPressureChangeFragment();
        mFragments.add(mBloodPressureFragment);
        mTablayout.addTab(mTablayout.newTab());

        mBloodSugarFragment = new BloodSugarChangeFragment();
        mFragments.add(mBloodSugarFragment);
        mTablayout.addTab(mTablayout.newTab());

        mHeartRateFragment = new HeartRecordChangeFragment();
        mFragments.add(mHeartRateFragment);
        mTablayout.addTab(mTablayout.newTab());

        mTemperatureFragment = new BodyTemperatureFragment();
        mFragments.add(mTemperatureFragment);
        mTablayout.addTab(mTablayout.newTab());

        mAdapter = new FragmentAdapter(getSupportFragmentManager());

        // Calling setupWithViewPager and then setAdapter rebuilds the tabs from the adapter, whose
        // pages have no titles. That is why the titles are applied afterwards by index.
        mTablayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(mAdapter);
        // A limit of 4 with four pages keeps every page's fragment retained once created, instead
        // of destroying distant ones.
        mViewPager.setOffscreenPageLimit(4);

        // getTabAt(i) is non-null here only because there are exactly as many tabs as titles:
        // four.
        for (int i = 0; i < mTabTitles.length; i++) {
            mTablayout.getTabAt(i).setText(mTabTitles[i]);
        }
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Clears the details of the newly selected tab, not the one being left.
                if (tab.getPosition() == mTabBloodPressure) {
                    mBloodPressureFragment.clearDetails();

                } else if (tab.getPosition() == mTabBloodSugar) {
                    mBloodSugarFragment.clearDetails();

                } else if (tab.getPosition() == mTabHeartRate) {
                    mHeartRateFragment.clearDetails();

                } else if (tab.getPosition() == mTabTemperature) {
                    mTemperatureFragment.clearDetails();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        // Swiping between pages is disabled
        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                return true;
            }
        });
        // The request is sent last, after all four fragments exist, because onChartLoaded writes
        // to each of them.
        mPresenter.fetchExamination(mOldPeopleId);
    }

    @Override
    public void onChartLoaded(HealthExaminationChartData data) {
        // Null data leaves every chart unchanged.
        if (data == null) {
            return;
        }
        // All four charts share one date list. Blood pressure takes two series, systolic and
        // diastolic, and each other chart takes one.
        mBloodPressureFragment.setData(data.getDateList(), data.getSystolicPressureList(), data.getDiastolicPressureList());
        mBloodSugarFragment.setData(data.getDateList(), data.getBloodGlucoseList());
        mHeartRateFragment.setData(data.getDateList(), data.getHeartRateList());
        mTemperatureFragment.setData(data.getDateList(), data.getBodyTemperatureList());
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
    protected int getContentLayoutId() {
        return R.layout.activity_physical_examination_chart_layout;
    }

}
