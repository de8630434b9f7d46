/*
 * Hosts a paged set of work-report tabs for one organization and lets the user switch
 * organizations from a picker. When the leader extra is true or absent, six fragments are shown,
 * and each organization's menu permissions decide which tabs show and how their fragments behave.
 * Otherwise there are two fragments and no permission step. The organization list comes from the
 * presenter through onOrganizationTree, which fills the picker and applies the first entry.
 * Choosing an entry in the picker pushes that organization's id and create time into the shared
 * WsViewModel for the fragments.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.lorlerex.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityNewWorkingconditionsBinding;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsListModel;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBase2Fragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultBaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultLifeCheckFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultList2Fragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultListFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultPageStatisticFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultServiceOrderFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd.WorkResultWorkOrderFragment;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import app.callback2.StatusBarHelper;

import app.callback3.OrganizationTreeListener;

import app.organization.OrganizationPresenter;

import app.util.StringUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;

import session.UserManager;

public class NewWorkingConditionsActivity extends MyBaseBindActivity<ActivityNewWorkingconditionsBinding> implements OrganizationTreeListener {
    private OrganizationPresenter presenter;
    private ActivityNewWorkingconditionsBinding binding;
    private WsViewModel viewModel;
    /**
     * Full tree from the last non-empty load; OrgRefreshHandler checks it to decide between
     * reloading and opening the picker.
     */
    private ArrayList<Organization> organizations = new ArrayList<>();
    /**
     * orgNames and orgPickerItems are filled together, so a picker index selects the matching
     * Organization in orgPickerItems.
     */
    private final List<String> orgNames = new ArrayList<>();
    private final List<Organization> orgPickerItems = new ArrayList<>();
    private OptionsPickerView orgPicker;
    private Organization currentOrganization;
    private String orgId = "";
    private boolean isLeader = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_workingconditions;
    }

    @Override
    protected void initStatusBar() {
        StatusBarHelper
                .with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.global_bg)
                .navigationBarDarkIcon(true).init();
    }

    /**
     * Only valid on the leader layout, because it casts fragments at indexes 1 to 4 to their
     * leader types; both callers check isLeader first. For example, a menu holding "inspection"
     * and "maintain" but no "workInfo" hides tabs 1 and 4, shows tab 2, enables the life-check
     * fragment and turns on only the undo chart.
     */
    @SuppressLint("NewApi")
    private void applyPermissions(List<PermitMenuOfEmp> menuList) {
        boolean isWorkInfo = false;
        boolean isHealthInspection = false;
        boolean isServiceOrdering = false;
        boolean isHealth = false;
        boolean isMaintain = false;

        // Each flag becomes true once its permission appears anywhere in the list. isWorkInfo is
        // the exception: it is recomputed for every "workInfo" item, so the last such item with
        // children decides it.
        for (PermitMenuOfEmp item : menuList) {
            if ("workInfo".equals(item.getPermission())) {
                List<PermitMenuOfEmp> children = item.getChildren();
                if (children != null && !children.isEmpty()) {
                    // workInfo alone does not grant tab 1; one of its children must carry
                    // "rankingList".
                    isWorkInfo = children.stream().anyMatch(e -> hasRankingListPermission(e));
                }
            }
            if ("inspection".equals(item.getPermission())) {
                isHealthInspection = true;
            }
            if ("service:ordering".equals(item.getPermission())) {
                isServiceOrdering = true;
            }
            if ("healthInspection".equals(item.getPermission())) {
                isHealth = true;
            }
            if ("maintain".equals(item.getPermission())) {
                isMaintain = true;
            }
        }

        // Jumps back to the first tab before any tabs are hidden.
        binding.viewPager.setCurrentItem(0, true);
        binding.tabLayout.getChildAt(0).setSelected(true);

        binding.tabLayout.getTabAt(1).view.setVisibility(isWorkInfo ? View.VISIBLE : View.GONE);
        binding.tabLayout.getTabAt(2).view.setVisibility(isHealthInspection ? View.VISIBLE : View.GONE);
        binding.tabLayout.getTabAt(4).view.setVisibility(isServiceOrdering ? View.VISIBLE : View.GONE);

        // These indexes follow the leader order used in initContentView: base, list, life check,
        // work order, service order, page statistics.
        WorkResultListFragment workResultListFragment = (WorkResultListFragment) fragments.get(1);
        WorkResultLifeCheckFragment fragment = (WorkResultLifeCheckFragment) fragments.get(2);
        WorkResultServiceOrderFragment serviceOrderFragment = (WorkResultServiceOrderFragment) fragments.get(4);
        WorkResultWorkOrderFragment workOrderFragment = (WorkResultWorkOrderFragment) fragments.get(3);

        workResultListFragment.setAutoLoad(isWorkInfo);
        fragment.setEnabled(isHealthInspection);
        serviceOrderFragment.setOrgIdEnabled(isServiceOrdering);
        workOrderFragment.setShowDoneChart(isHealth);
        workOrderFragment.setShowUndoChart(isMaintain);
    }

    private static boolean hasRankingListPermission(PermitMenuOfEmp emp) {
        return "rankingList".equals(emp.getPermission());
    }

    @Override
    protected void initContentView() {
        // The picker must exist before loadNewOrganizations runs, because onOrganizationTree only
        // fills orgNames when orgPicker is non-null.
        super.initContentView();
        binding = dataBinding;
        viewModel = new ViewModelProvider(this).get(WsViewModel.class);
        new ViewModelProvider(this).get(WsListModel.class);
        // Placeholder shown in the bound layout until the first organization arrives.
        currentOrganization = new Organization();
        currentOrganization.setName("当前机构");
        binding.setOrganization(currentOrganization);
        binding.setHandler(new OrgRefreshHandler());
        presenter = new OrganizationPresenter(this, this);
        String title = getIntent().getStringExtra("activity_title");
        // A missing extra defaults to true, which gives the six-tab leader layout.
        isLeader = getIntent().getBooleanExtra("leader", true);
        initTitleBar(R.layout.screen_titlebar, title, 0);
        setHeaderTextColor(ContextCompat.getColor(this, R.color.global_black_1));
        setHeaderIcon(R.drawable.ic_catogray);
        setTitleBarBackground(R.color.global_white);
        titleBarDivider.setVisibility(View.GONE);
        initOrgPicker();

        TabLayout tabLayout = binding.tabLayout;
        fragments = new ArrayList<>();
        // tabTitles and fragments are built in the same order, so title i labels the page of
        // fragment i.
        String[] tabTitles = null;
        if (isLeader) {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.work_base_info));
            fragments.add(new WorkResultBaseFragment());
            list.add(getString(R.string.sponsor_operation));
            fragments.add(new WorkResultListFragment());
            list.add(getString(R.string.life_check));
            fragments.add(new WorkResultLifeCheckFragment());
            list.add(getString(R.string.maintenance_alarm_repair));
            fragments.add(new WorkResultWorkOrderFragment());
            list.add(getString(R.string.service_orering));
            fragments.add(new WorkResultServiceOrderFragment());
            list.add(getString(R.string.page_statistics));
            fragments.add(new WorkResultPageStatisticFragment());
            tabTitles = list.toArray(new String[]{});
        } else {
            tabTitles = new String[]{
                    getString(R.string.work_base_info),
                    getString(R.string.sponsor_operation),
            };
            fragments.add(new WorkResultBase2Fragment());
            fragments.add(new WorkResultList2Fragment());
            // Fixed mode spreads the two tabs across the full width.
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        for (String title1 : tabTitles) {
            tabLayout.addTab(tabLayout.newTab());
        }

        BaseActivity.FragmentAdapter adapter = new BaseActivity.FragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Keeps every page loaded, not rebuilt when it leaves the screen.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        tabLayout.setupWithViewPager(binding.viewPager, false);
        // Titles are set after setupWithViewPager, matched by index.
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        viewModel.setFlag(!isLeader);
        //组织结构数据
        presenter.loadNewOrganizations(UserManager.getInstance().getUserId());
    }

    @Override
    public void onOrganizationTree(ArrayList<Organization> treeList) {
        if (treeList != null && treeList.size() > 0) {
            this.organizations = treeList;
            if (orgPicker != null) {
                orgNames.clear();
                orgPickerItems.clear();
                for (int i = 0; i < treeList.size(); i++) {
                    Organization item = treeList.get(i);
                    if (item != null && !StringUtils.isEmpty(item.getName())) {
                        orgNames.add(item.getName());
                        orgPickerItems.add(item);
                        if (i == 0) {
                            if (isLeader) {
                                applyPermissions(item.getMenuList());
                            }
                            // Only the name is copied into the placeholder object, so the bound
                            // header shows it without replacing the bound instance.
                            currentOrganization.setName(item.getName());
                            viewModel.setSubtitle(item.getId());
                            viewModel.setMessage(item.getCreateTime());
                        }
                    }
                }
                orgPicker.setPicker(orgNames);
            }
        }
    }

    @Override
    public String getPageName() {
        // Returns a different page name for the leader and group layouts.
        return isLeader ? "orgWorkInfo" : "groupWorkInfo";
    }

    public void initOrgPicker() {
        // options1 is the chosen row, used as an index into orgPickerItems. The bound organization
        // is replaced and the view model is updated, so the fragments observing it can reload.
        orgPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            currentOrganization = orgPickerItems.get(options1);
            orgId = currentOrganization.getId();
            binding.setOrganization(currentOrganization);
            if (isLeader) {
                applyPermissions(currentOrganization.getMenuList());
            }
            viewModel.setMessage(currentOrganization.getCreateTime());
            viewModel.setSubtitle(orgId);
        })
                .setTitleText(getResources().getString(R.string.pickview_select_organization))
                .setCancelText(getResources().getString(R.string.pickview_text_cancel))
                .build();
    }

    /**
     * Set as the layout's handler in initContentView. Tapping refresh reloads the tree when
     * nothing has been loaded yet; otherwise it opens the organization picker.
     */
    public class OrgRefreshHandler {

        public void onRefresh() {
            if (organizations == null || organizations.isEmpty()) {
                presenter.loadNewOrganizations(UserManager.getInstance().getUserId());
            } else {
                orgPicker.show();
            }
        }
    }

}
