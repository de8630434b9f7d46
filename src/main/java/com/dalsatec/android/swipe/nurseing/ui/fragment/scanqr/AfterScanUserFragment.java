/*
 * Shows the scanned user's portrait above a tab pager. The first tab is always
 * ApplicationFragment. The second, an OldMessageFragment for the scanned user, exists only when
 * setShowPersonalInfo(true) came before initView. The user id and portrait come from the
 * activity-scoped ScanInfoViewModel. The delete button is hidden for the HOME organisation type
 * and otherwise forwards its click to the personal-info page.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.OldMessageDetailCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanInfoViewModel;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.basemessage.OldMessageFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import session.UserManager;

import app.util.StringUtils;

/**
 * 扫码－用户
 */
public class AfterScanUserFragment extends BaseFragment implements OldMessageDetailCallback {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.portal_view)
    CircleImageView portalView;
    @BindView(R.id.delete_view)
    ImageView deleteView;

    private TabPagerAdapter pagerAdapter;

    private ArrayList<BaseFragment> fragments;
    /**
     * Index 0 titles the applications tab and index 1 the personal-info tab.
     */
    private String[] tabTitles = {"应用", "个人信息"};

    private OldMessageFragment oldMessageFragment;
    /**
     * Read only in initView, so it must be set before the view is initialised; later changes do
     * not alter the tabs already built.
     */
    private boolean showPersonalInfo = false;

    public void setShowPersonalInfo(boolean showPersonalInfo) {
        this.showPersonalInfo = showPersonalInfo;
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_after_scan_user;
    }

    @OnClick(R.id.delete_view)
    public void deleteUser() {
        // Null when the personal-info tab was not built, in which case the click does nothing.
        if (oldMessageFragment != null) {
            oldMessageFragment.onBottomStubClick();
        }
    }
    @Override
    protected void initView() {
        super.initView();

        boolean homePortal = false;
        String orgType = UserManager.getInstance().getOrgType();
        // The emptiness check comes first, and only the exact value "HOME" hides the delete
        // button.
        if (!StringUtils.isEmpty(orgType) && orgType.equals("HOME")) {
            homePortal = true;
        }
        deleteView.setVisibility(homePortal ? View.GONE : View.VISIBLE);

        fragments = new ArrayList<>();
        ApplicationFragment applicationFragment = new ApplicationFragment();
        fragments.add(applicationFragment);
        tablayout.addTab(tablayout.newTab());


        ScanInfoViewModel scanInfoViewModel = new ViewModelProvider(getActivity()).get(ScanInfoViewModel.class);
        String userId = null;
        // Any exception along the chain, such as there being no scan user yet, leaves userId null,
        // and OldMessageFragment is then built with null.
        try {
            userId = scanInfoViewModel.getScanUserLiveData().getValue().getInsUser().getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String portal = null;
        try {
            portal = scanInfoViewModel.getScanUserLiveData().getValue().getInsUser().getPortrait();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No image request is made for an empty portrait; while one loads, the default portrait is
        // shown.
        if (!StringUtils.isEmpty(portal)) {

            RequestOptions mRequestOptions = new RequestOptions().placeholder(R.mipmap.default_portrait);
            Glide.with(context).asDrawable().load(portal).apply(mRequestOptions).into(portalView);

        }
        if (showPersonalInfo) {
            oldMessageFragment = new OldMessageFragment(userId, this);
            fragments.add(oldMessageFragment);
            tablayout.addTab(tablayout.newTab());
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        tablayout.setupWithViewPager(viewpager, false);
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive while switching tabs.
        viewpager.setOffscreenPageLimit(2);
        // TabPagerAdapter gives no page titles, so the text is set here. Tab 0 always exists, and
        // tab 1 is titled only when it was added.
        tablayout.getTabAt(0).setText(tabTitles[0]);
        if (showPersonalInfo) {
            tablayout.getTabAt(1).setText(tabTitles[1]);
        }
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
    }

    /**
     * Left empty; this fragment is passed as the callback when OldMessageFragment is constructed.
     */
    @Override
    public void onOldMessageDetail(OldMessageData oldMessageData) {

    }

    /**
     * Serves the fragments list by position. getCount returns 0 while the list is still null,
     * before initView.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return (fragments == null || fragments.isEmpty()) ? 0 : fragments.size();
        }
    }
}
