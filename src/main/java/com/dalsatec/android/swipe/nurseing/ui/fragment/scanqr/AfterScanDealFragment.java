/*
 * Builds a tab pager for a scanned user, with one tab for each enabled application among
 * inspection, care record and abnormal record. The user comes from the activity-scoped
 * ScanInfoViewModel. initView reads the user's application entries into three flags. It then
 * either builds the tabs at once or, when care records are enabled, first requests the daily care
 * config and builds them in showSelveLinConfig. tabFragments, tabTitles and the three tab indexes
 * are shared state that setupTabs fills in one pass, and onActivityResult later uses the same list
 * to reach the selected page.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.scanqr;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.callback.SessionCallback;

import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListRsp;
import com.dalsatec.android.swipe.nurseing.entity.ToCareDetailBean;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ApplicationBean;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanInfoViewModel;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.ScanUserBean;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.inspection.InspectionContainerFragment;

import selvelin.SelveLinPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import selvelin.view.SelveLinListView;

import util.ToastUtils;

/**
 * 扫码处理
 */
@Deprecated
public class AfterScanDealFragment extends BaseFragment implements SelveLinListView, SessionCallback  {
    /**
     * Titles run parallel to tabFragments: the title at index i belongs to the fragment at index
     * i, and setupTabs writes them onto the tabs after the pager is attached.
     */
    private List<String>    tabTitles = new ArrayList<>();;

    /**
     * Each tab index stays -1 when its tab is not added. tabCount starts at -1 so that ++tabCount
     * yields 0 for the first added tab. With all three enabled, the indexes are 0, 1 and 2 and
     * tabCount ends at 2, which is the last index rather than the number of tabs.
     */
    public int inspectionTabIndex = -1;
    public int careRecordTabIndex = -1;
    public int unHealthTabIndex = -1;
    public int tabCount = -1;

    /**
     * The three flags only ever become true, in initView, from application entries whose flag
     * string equals "true".
     */
    private boolean hasInspection = false;

    private boolean hasHealthInspection = false;
    private boolean hasAbnormalRecord = false;

    /**
     * Data string of the enabled abnormalRecord entry, handed to UnHealthDetailsFragment's
     * constructor.
     */
    private String abnormalData;

    private ScanUserBean        scanUser;
    /**
     * Shared with CareRecordFragment; showSelveLinConfig fills it before setupTabs passes it on.
     */
    private ToCareDetailBean    careDetail = new ToCareDetailBean(true);
    /**
     * Created in initView; FragmentAdapter and onActivityResult both read pages from it by
     * position.
     */
    private ArrayList<BaseFragment> tabFragments;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;
    @BindView(R.id.empty_tv)
    TextView emptyTv;

    /**
     * Adds tabs in a fixed order: inspection, care record, abnormal. Nothing is cleared here;
     * initView empties both lists before the tabs are set up.
     */
    private void setupTabs() {
        if (hasInspection) { //监测
            // The cast requires the host activity to be a Base3Activity, and any other host throws
            // ClassCastException. The permission result is handed to setElderly.
            boolean addPermit =
                    ((Base3Activity) getActivity()).hasPermission(Base3Activity.INSPECTION, Base3Activity.ACTION_SUPPLEMENT);
            InspectionContainerFragment fragment = new InspectionContainerFragment();
            // The scanned user's user id is the value that goes into setHospitalId.
            fragment.setHospitalId(scanUser.getInsUser().getUserId());
            fragment.setElderly(addPermit);
            tabTitles.add(getString(R.string.inspection_title));
            tabFragments.add(fragment);
            mTabLayout.addTab(mTabLayout.newTab());
            inspectionTabIndex = ++tabCount;
        }
        if (hasHealthInspection) { //护理

            tabTitles.add(getString(R.string.health_record_title));
            CareRecordFragment fragment = new CareRecordFragment();
            fragment.setCareDetail(careDetail);
            tabFragments.add(fragment);

            mTabLayout.addTab(mTabLayout.newTab());
            careRecordTabIndex = ++tabCount;
        }

        if (hasAbnormalRecord) { //异常
            tabTitles.add(getString(R.string.page_title_abnormal_record));
            UnHealthDetailsFragment fragment = new UnHealthDetailsFragment(abnormalData);
            tabFragments.add(fragment);

            mTabLayout.addTab(mTabLayout.newTab());
            unHealthTabIndex = ++tabCount;
        }

        // Pages are nested in this fragment's child fragment manager, and the adapter reads
        // tabFragments live, so the list must be complete before this point.
        FragmentAdapter fa = new FragmentAdapter(getChildFragmentManager());
        mTabLayout.setupWithViewPager(mViewPager, false);
        mViewPager.setAdapter(fa);
        // The limit equals the page count so every enabled page stays created while the user
        // switches tabs; with three tabs the limit is 3.
        mViewPager.setOffscreenPageLimit(tabFragments.size());
        // FragmentAdapter supplies no page titles, so each tab's text is set here by index from
        // tabTitles.
        for (int i = 0; i < tabTitles.size(); i++) {
            mTabLayout.getTabAt(i).setText(tabTitles.get(i));
        }
        // The empty view shows only when no application produced a tab.
        emptyRl.setVisibility(tabFragments.isEmpty() ? View.VISIBLE : View.GONE);

    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_after_scan_deal;
    }

    @Override
    protected void initView() {
        super.initView();
        // Scoped to the activity, so it holds the scan result the activity stored.
        ScanInfoViewModel scanInfoViewModel = new ViewModelProvider(getActivity()).get(ScanInfoViewModel.class);
        // Both lists start empty so that a rebuilt view does not add its tabs after earlier ones.
        tabFragments = new ArrayList<>();
        tabTitles.clear();

        // Must be non-null here, because its application list is iterated without a check.
        scanUser = scanInfoViewModel.getScanUserLiveData().getValue();

        // 检测 应用 如果开了，则显示一个抽屉进入的界面 InspectionContainerFragment
        List<ApplicationBean> applications = scanUser.getApplication();
        emptyTv.setText("暂无内容");
        // Matching is exact and case-sensitive on both the permission and the flag, so a flag of
        // "TRUE" enables nothing, and entries with other permissions are ignored. If several
        // enabled abnormalRecord entries appear, the last one's data is kept.
        for (ApplicationBean skin : applications) {
            if (Objects.equals(skin.getPermission(), "inspection")) {
                if ("true".equals(skin.getFlag())) {
                    hasInspection = true;
                }
            } else if (Objects.equals(skin.getPermission(), "healthInspection")) {
                if ("true".equals(skin.getFlag())) {
                    hasHealthInspection = true;
                }
            } else if (Objects.equals(skin.getPermission(), "abnormalRecord")) {
                if ("true".equals(skin.getFlag())) {
                    hasAbnormalRecord = true;
                    abnormalData = skin.getData();
                }
            }
        }
        // The care tab needs the daily care config, so with health inspection enabled the tabs are
        // built only when showSelveLinConfig is called.
        if (hasHealthInspection) {
            // Passes the scanned user's name and id; the presenter answers through
            // showSelveLinConfig on this fragment.
            new SelveLinPresenter(getContext(),this).saveSelveLinConfig(scanUser.getInsUser().getUserName(), scanUser.getInsUser().getUserId());
        } else {
            setupTabs();
        }

    }

    @Override
    public void showSelveLinConfig(SelveLinConfigRsp.SelveLinConfigData selveLinConfigData, String username, String userId) {
        // Resets id and data and stores the fetched config and user id before setupTabs hands
        // careDetail to CareRecordFragment.
        careDetail.setId(null);
        careDetail.setConfig(selveLinConfigData);
        careDetail.setData(null);
        careDetail.setUserId(userId);
        setupTabs();
    }

    /**
     * Left empty; this fragment uses only the config callback.
     */
    @Deprecated
    @Override
    public void showSelveLinList(SelveLinListRsp.SelveLinListData selveLinList) {

    }

    @Deprecated
    @Override
    public void showEmpty() {

    }

    /**
     * The message goes out twice: once through BaseFragment's showToast and once through
     * ToastUtils.
     */
    @Override
    public void showToast(String text) {
        super.showToast(text);
        ToastUtils.show(text);
    }

    /**
     * The presenter, shared with activities, calls these in the activities' sense: showLoading
     * when a request starts, hideLoading when it ends.
     */
    @Override
    public void showLoading() {
        showLoading(false);
    }

    @Override
    public void hideLoading() {
        super.showLoading();
    }

    /**
     * Page i is tabFragments.get(i), so pager positions match the tab indexes set in setupTabs.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            return tabFragments.get(position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns -1 when no tab is selected, such as when no tab was added, and the result is
        // then dropped. Otherwise the result goes to the page at that position, since tabs and
        // tabFragments share one order.
        int curIndex = mTabLayout.getSelectedTabPosition();
        if (curIndex >= 0) {
            BaseFragment fragment = tabFragments.get(curIndex);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
