/*
 * Shows a single PeopleWithReportFragment in a pager and opens the page that getIntentForPage
 * returns for the incoming activityId once a person is picked. onCreate reads activityId, builds
 * the page, binds the back and search buttons, then starts loading the organization tree with this
 * activity as listener. The tree is passed to the fragment only when activityId is 7. onPairLoaded
 * starts the target page with the chosen id and name plus the current user's id.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindString;
import butterknife.BindView;

import app.callback.StringPairCallback;
import app.callback3.OrganizationTreeListener;
import app.organization.OrganizationPresenter;
import session.UserManager;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.PeopleWithReportFragment;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;
import java.util.List;

/** 选择人员 */
public class SelectPeopleActivity extends BaseOldPeopleActivity implements View.OnClickListener, StringPairCallback, OrganizationTreeListener {
    @BindView(R.id.tv_titlebar_middle)
    TextView tv_titlebar_middle;
    @BindView(R.id.view_pager)
    FixedViewPager mViewPager;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.btn_has_report)
    RadioButton hasReportButton;
    @BindView(R.id.btn_has_no_report)
    RadioButton hasNoReportButton;
    @BindString(R.string.text_has_report)
    String hasReport;
    @BindString(R.string.text_has_no_report)
    String haNoReport;

    private List<BaseFragment> fragmentList;
    /**
     * Initialised with this activity, mode 0 and activityId. It is the pager's only page.
     */
    public PeopleWithReportFragment peopleFragment;

    private OrganizationPresenter organizationLoader;
    private int activityId = 0;                  //用于区分不同页面的标识符

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_people;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which passes activityId to the fragment.
        readActivityId();
        initView();
        bindClickListeners();

        // 获取组织树结构
        organizationLoader = new OrganizationPresenter(this, this);
        // The result arrives later through onOrganizationTree.
        organizationLoader.loadOrganizations();
    }

    private void readActivityId() {
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                activityId = bundle.getInt("activity_id");
            }
        }
    }

    private void bindClickListeners() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager());

        // The group is hidden, so the button texts set below never show with this single page.
        mRadioGroup.setVisibility(View.GONE);
        hasReportButton.setText(hasReport);
        hasNoReportButton.setText(haNoReport);
        tv_titlebar_middle.setVisibility(View.VISIBLE);



        peopleFragment = new PeopleWithReportFragment();
        peopleFragment.init(this, 0, activityId);
        fragmentList.add(peopleFragment);

        mViewPager.setAdapter(mAdapter);

        mViewPager.setCurrentItem(0);
    }

    /**
     * When Contants.isBackSkipSelectPeople is set, this screen finishes first, so going back skips
     * it. A null intent means no target and nothing happens.
     */
    @Override
    public void onPairLoaded(String pairFirst, String pairSecond) {
        Intent intent = getIntentForPage(activityId);
        if (intent != null) {
            if (Contants.isBackSkipSelectPeople) {
                finish();
            }
            intent.putExtra("oldpeopleid", pairFirst);
            intent.putExtra("oldpeoplename", pairSecond);
            intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
            startActivity(intent);
        }
    }

    @Override
    public void onPairEmpty() {

    }

    @Override
    public void onOrganizationTree(ArrayList<Organization> organizations) {
        // Trees delivered for any other activityId are dropped.
        if(activityId== 7){
            peopleFragment.setOrganizations(organizations);
        }

    }

    /**
     * Serves pages from fragmentList. getCount returns 0 while the list is null.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return null == fragmentList ? 0 : fragmentList.size();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.btn_search) {
            // The search screen receives the same activity_id.
            Intent intent = new Intent(SelectPeopleActivity.this, SearchOldPeopleActivity.class);
            intent.putExtra("activity_id", activityId);
            startActivity(intent);
        }
    }
}
