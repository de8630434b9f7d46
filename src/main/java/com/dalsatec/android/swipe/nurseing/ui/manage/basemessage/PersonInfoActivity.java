/*
 * Tabbed profile of one person, identified by the oldpeopleid extra. The tabs that exist depend on
 * the permission menu from PermitMenuLoader. Basic info and remind tabs appear only when their
 * flags read exactly "true", while the health archives tab is always present. The fragments are
 * kept in fragmentList, served by FragmentAdapter, and titled by position after the tab layout is
 * tied to the pager. The activity also relays events: message details go to the remind tab and the
 * title's right button goes to the basic info tab.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import app.callback.OldMessageDetailCallback;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.almevik.HealthArchivesFragment;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import java.util.ArrayList;

import session.UserManager;

import app.util.PermitMenuLoader;
import app.util.StringUtils;

/**
 * 人员基本信息
 */

public class PersonInfoActivity extends Base1Activity implements OldMessageDetailCallback {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.view_pager)
    FixedViewPager mViewPager;

    /**
     * Titles in the fixed order of the possible tabs; only those whose tab exists are applied.
     */
    private String[] tabTitles = {"基本信息", "健康档案", "提醒"};

    private String oldPeopleId;
    /**
     * Null when the basic info tab is hidden; onTitleRightClicked checks for that.
     */
    private OldMessageFragment oldMessageFragment;
    /**
     * Null when the remind tab is hidden; onOldMessageDetail checks for that.
     */
    private RemindFragment remindFragment;

    private ArrayList<BaseFragment> fragmentList;
    private FragmentAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_persioninfo;
    }

    @Override
    public String getPageName() {
        return "userBaseInfo";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String orgType = UserManager.getInstance().getOrgType();
        // Only the org type HOME gets a title without a right layout; an empty or any other type
        // gets layout_title_right_02bf.
        if (StringUtils.isEmpty(orgType) || !orgType.equals("HOME")) {
            initViewStubs(1, getResources().getString(R.string.nursing_persion_info),
                    R.layout.layout_title_right_02bf);
        } else {
            initViewStubs(1, getResources().getString(R.string.nursing_persion_info),
                    0);
        }

        setTitleRightView(R.drawable.icon_message, false, R.string.title_right_check_out, 0, true);
        baseStub.setVisibility(View.GONE);

        Intent intent = getIntent();
        oldPeopleId = intent.getStringExtra("oldpeopleid");
        pageName = oldPeopleId;
        fragmentList = new ArrayList<>();
        // Returning true consumes every touch given to the pager, so its own touch handling does
        // not run.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        boolean isBasicInfo = false;
        boolean isRemind = false;
        PermitMenuOfEmp1 emp = PermitMenuLoader.getPermitMenu(this);
        if (null != emp) {
            // A missing part of the menu makes this call chain throw; the empty catch leaves the
            // flag false, which hides the tab.
            try {
                isBasicInfo = "true".equals(emp.getButtons().getBasicInformation().getView());
            } catch (Exception e) {
            }

            try {
                isRemind = "true".equals(emp.getButtons().getBasicInformation().getRemind());
            } catch (Exception e) {
            }
        }

        if (isBasicInfo) {
            oldMessageFragment = new OldMessageFragment(oldPeopleId, this);
            fragmentList.add(oldMessageFragment);
            mTablayout.addTab(mTablayout.newTab());
        }

        HealthArchivesFragment healthArchivesFragment = new HealthArchivesFragment();
        healthArchivesFragment.setOldPeopleId(oldPeopleId);
        fragmentList.add(healthArchivesFragment);
        mTablayout.addTab(mTablayout.newTab());


        if (isRemind) {
            remindFragment = new RemindFragment(oldPeopleId);
            fragmentList.add(remindFragment);
            mTablayout.addTab(mTablayout.newTab());
        }
        adapter = new FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // There are at most three pages, so a limit of two keeps every page alive while any one is
        // shown.
        mViewPager.setOffscreenPageLimit(2);
        mTablayout.setupWithViewPager(mViewPager, false);
        // Tabs are titled by position; for example, with basic info hidden and remind shown, the
        // health archives title goes to tab 0 and the remind title to tab 1.
        int count = 0;
        if (isBasicInfo) {
            mTablayout.getTabAt(0).setText(tabTitles[0]);
            count++;
        }
        mTablayout.getTabAt(count).setText(tabTitles[1]);
        count++;
        if (isRemind) {
            mTablayout.getTabAt(count).setText(tabTitles[2]);
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    @Override
    public void onOldMessageDetail(OldMessageData messageData) {
        // Details are dropped when the remind tab was not created.
        if (remindFragment != null) {
            remindFragment.showMessageData(messageData);
        }
    }

    @Override
    protected void onTitleRightClicked() {
        // The right button is forwarded to the basic info fragment only when that tab exists.
        super.onTitleRightClicked();
        if (oldMessageFragment != null) {
            oldMessageFragment.onBottomStubClick();
        }
    }
}
