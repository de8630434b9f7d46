/*
 * Two-tab screen hosting an InspectionOldPeopleFragment and an InspectionOldPeopleAllFragment,
 * each given the passed oldpeopleid and its own InspectionSubmitPresenter. onCreate sets the
 * layout, builds both presenters, finds the pager and tab group, builds the fragments and adapter,
 * then attaches click handlers for the two tabs and the back button. Pages change only through
 * onClick, which moves the pager without animation and keeps the radio group and currentTab in
 * step. onActivityResult forwards successful results to one fragment, chosen by request code.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.callback.SessionCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.InspectionOldPeopleAllFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.InspectionOldPeopleFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

import app.presenter5.InspectionSubmitPresenter;

@Deprecated
public class InspectionDataNewActivity extends Base1Activity implements SessionCallback, View.OnClickListener {
    FixedViewPager viewPager;

    RadioGroup tabGroup;

    private InspectionOldPeopleFragment oldPeopleFragment;//接受上个页面传来的oldpeopleid
    private InspectionOldPeopleAllFragment oldPeopleAllFragment;//全部老人的fragment
    private List<BaseFragment> fragments;

    private InspectionSubmitPresenter oldPeoplePresenter;
    private InspectionSubmitPresenter allPresenter;

    private String oldPeopleId = "";

    /**
     * 0 for the first tab, 1 for the second, set only in onClick.
     */
    public int currentTab = 0; //选择的tab

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_inspection_date_new);

        // Each fragment gets a separate presenter instance, both built from this activity.
        oldPeoplePresenter = new InspectionSubmitPresenter(this, this);
        allPresenter = new InspectionSubmitPresenter(this, this);

        // Order matters: setupFragments uses viewPager, so initView runs first.
        this.initView();
        this.setupFragments();
        this.bindTabListeners();
    }

    private void initView() {
        this.viewPager = findViewById(R.id.vp_temp);
        this.tabGroup = findViewById(R.id.rg_tab);
    }

    private void setupFragments() {
        // Requires extras; a missing "oldpeopleid" gives null, which both fragments receive.
        Bundle bundle = getIntent().getExtras();
        this.oldPeopleId = bundle.getString("oldpeopleid");

        fragments = new ArrayList<>();
        oldPeopleFragment = new InspectionOldPeopleFragment();
        oldPeopleFragment.setSelectedId(this.oldPeopleId);
        oldPeopleFragment.setPresenter(oldPeoplePresenter);
        oldPeopleAllFragment = new InspectionOldPeopleAllFragment();
        oldPeopleAllFragment.setSelectedId(this.oldPeopleId);
        oldPeopleAllFragment.setPresenter(allPresenter);

        fragments.add(oldPeopleFragment);
        fragments.add(oldPeopleAllFragment);

        FragmentAdapter adpter = new FragmentAdapter(getSupportFragmentManager());

        adpter.getCount();


        // With the limit equal to the page count, both pages stay alive when switching tabs, so
        // neither fragment is recreated.
        this.viewPager.setOffscreenPageLimit(fragments.size());
        this.viewPager.setAdapter(adpter);
        // Swiping between pages is disabled; tabs switch pages instead
        this.viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void bindTabListeners() {
        findViewById(R.id.rb_inspection_date_new).setOnClickListener(this);
        findViewById(R.id.rb_inspection_date_all).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 goes to the first fragment and 1 to the second, each only with RESULT_OK;
        // every result still reaches super afterwards.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                this.oldPeopleFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                this.oldPeopleAllFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // setCurrentItem with false jumps straight to the page; checking the radio button keeps
        // the tab group in step with the pager.
        if (v.getId() == R.id.rb_inspection_date_new) {
            this.viewPager.setCurrentItem(0, false);
            this.tabGroup.check(R.id.rb_inspection_date_new);
            this.currentTab = 0;
        } else if (v.getId() == R.id.rb_inspection_date_all) {
            this.viewPager.setCurrentItem(1, false);
            this.tabGroup.check(R.id.rb_inspection_date_all);
            this.currentTab = 1;
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Pages come straight from the fragments list, so position 0 is oldPeopleFragment and 1 is
     * oldPeopleAllFragment; getCount reports 0 while the list is null.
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
}
