/*
 * Builds a tabbed screen of up to four work lists: health changes, equipment maintenance, health
 * inspection and residents with no daily report. The "activity_id" extra selects pending mode (10,
 * the default) or done mode, and that choice becomes the "NO"/"YES" status and optional date
 * passed to the fragments and search screens. onCreate decides which tabs exist from the
 * permission menu, then gives them consecutive positions in a fixed order. setupTabs creates the
 * fragments in that same order. Counts published through DealViewModel replace the "-" placeholder
 * in each tab title.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.mywork;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.mywork.HealthChangeDealBiz;
import com.dalsatec.android.swipe.nurseing.biz.noreport.NoReportListBiz;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealViewModel;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.selvelin.DealSelveLinFragment;
import com.dalsatec.android.swipe.nurseing.ui.fragment.equipment.DealEquipmentFragement;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.SelveLinSearchActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipmentSearchActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthSearchActivity;
import com.dalsatec.android.swipe.nurseing.view.FixedViewPager;

import app.util.DateUtils;
import app.util.PermitMenuLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 通用的:健康变化、设备运维、健康巡检、日报
 */
public class DealActivity extends NewBaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp_content)
    FixedViewPager mViewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;

    //空视图
    @BindView(R.id.include_empty_parent)
    View emptyView;
    @BindView(R.id.tv_empty)
    TextView emptyTv;

    /**
     * Built in setupTabs with the support fragment manager and set on the view pager there.
     */
    private BaseActivity.FragmentAdapter adapter;

    /**
     * Title templates in tab order. Each one holds a "-" that the update methods swap for a count,
     * so index i must describe the fragment at position i.
     */
    private List<String> tabTitles = new ArrayList<>();

    // 待处理为true，已处理为false
    private boolean undo = true;

    // 标记四个类型的Tab
    private int healthChangeIdx = -1;   // 健康变化
    /**
     * Each index is -1 when its tab is hidden, otherwise the tab's position. onCreate first fills
     * them as presence flags and then renumbers them.
     */
    private int equipmentIdx = -1;      // 设备运维
    private int healthCheckIdx = -1;    // 健康巡检
    private int noDailyReportIdx = -1;  // 无日报

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_deal;
    }

    @Override
    public String getPageName() {
        // The reported page name follows the mode chosen in onCreate.
        return undo ? "undoEvent" : "doneEvent";
    }

    /**
     * 初始化 Fragment 数据
     */
    private void setupTabs() {
        // Fragments are added in the same fixed order used to number the indices and fill
        // tabTitles, which keeps position, fragment and title aligned.
        fragments = new ArrayList<>();
        if (healthChangeIdx != -1) {
            RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
            // Pending mode asks for status "NO", done mode for "YES".
            fragment.setPresenter(new HealthChangeDealBiz(fragment, this, undo?"NO":"YES"));
            fragments.add(fragment);
            mTablayout.addTab(mTablayout.newTab());
        }
        if (equipmentIdx != -1) {
            DealEquipmentFragement fragement = new DealEquipmentFragement();
            // Only done mode adds a date, today's date as formatted by DateUtils. Pending mode
            // passes null.
            fragement.setArgs(undo?"NO":"YES", undo?null: DateUtils.formatDate(new Date()));
            fragments.add(fragement);
            mTablayout.addTab(mTablayout.newTab());
        }
        if (healthCheckIdx != -1) {
            DealSelveLinFragment fragment = new DealSelveLinFragment();
            fragment.setSearchParams(undo?"NO":"YES",undo?null:DateUtils.formatDate(new Date()));
            fragments.add(fragment);
            mTablayout.addTab(mTablayout.newTab());
        }
        if (noDailyReportIdx != -1) {
            RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
            fragment.setPresenter(new NoReportListBiz(fragment, this));
            fragments.add(fragment);
            mTablayout.addTab(mTablayout.newTab());
        }

        adapter = new BaseActivity.FragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // A limit of 4 covers the largest possible tab count, so every tab's fragment stays alive
        // while the user switches tabs.
        mViewPager.setOffscreenPageLimit(4);
        mTablayout.setupWithViewPager(mViewPager, false);

        // Titles are set by position after the pager is linked, so they start with the "-"
        // placeholder until a count arrives.
        for (int i = 0; i < tabTitles.size(); i++) {
            mTablayout.getTabAt(i).setText(tabTitles.get(i));
        }
    }

    @OnClick(R.id.back)
    public void onClickTitleLeft() {
        onTitleLeftClicked();
    }

    @OnClick(R.id.search)
    public void onClickSearch () {
        // The selected position is matched against the indices. A hidden tab's index is -1, so it
        // cannot match a real position.
        int pos = mTablayout.getSelectedTabPosition();
        if (pos == healthChangeIdx) {
            startActivity(new Intent(this, UnHealthSearchActivity.class)
                    .putExtra("status", undo ? "NO" : "YES").putExtra("date", undo ? null : DateUtils.formatDate(new Date())));
        } else if (pos == equipmentIdx){
            startActivity(new Intent(this, EquipmentSearchActivity.class)
                    .putExtra("status", undo ? "NO" : "YES").putExtra("date", undo ? null : DateUtils.formatDate(new Date())));
        } else if (pos == healthCheckIdx) {
            startActivity(new Intent(this, SelveLinSearchActivity.class)
                    .putExtra("status", undo ? "NO" : "YES").putExtra("date", undo ? null : DateUtils.formatDate(new Date())));
        } else if (pos == noDailyReportIdx){
            Intent intent = new Intent(this, SearchOldPeopleActivity.class);
            // The no-report search reuses SearchOldPeopleActivity, passing 7 as its "activity_id".
            // It carries no status or date.
            intent.putExtra("activity_id", 7);
            startActivity(intent);
        }
    }

    private void updateHealthChangeTabTitle(String count) {
        if (healthChangeIdx == -1) {
            return;
        }
        try {
            // The count replaces the placeholder, so "健康变化\n（-）" with count "3" becomes
            // "健康变化\n（3）". Any exception here is printed and the title is left unchanged.
            mTablayout.getTabAt(healthChangeIdx).setText(tabTitles.get(healthChangeIdx).replace("-", count));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateEquipmentTabTitle(String count) {
        if (equipmentIdx == -1) {
            return;
        }
        // Unlike the health-change update, this one has no try/catch around the tab lookup.
        TabLayout.Tab tab = mTablayout.getTabAt(equipmentIdx);
        tab.setText(tabTitles.get(equipmentIdx).replace("-", count));
    }

    private void updateSelveLinTabTitle(String count) {
        if (healthCheckIdx == -1) {
            return;
        }
        TabLayout.Tab tab = mTablayout.getTabAt(healthCheckIdx);
        tab.setText(tabTitles.get(healthCheckIdx).replace("-", count));
    }

    private void updateNoReportTabTitle(String count) {
        if (noDailyReportIdx == -1) {
            return;
        }
        TabLayout.Tab tab = mTablayout.getTabAt(noDailyReportIdx);
        tab.setText(tabTitles.get(noDailyReportIdx).replace("-", count));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an id of 10, or a missing extra, gives pending mode. Any other value gives done
        // mode.
        int type = getIntent().getIntExtra("activity_id", 10);
        undo = type == 10;

        emptyTv.setText("暂无内容");
        PermitMenuOfEmp1 em = PermitMenuLoader.getPermitMenu(this);
        if (em != null){
            int idx = 0;
            // Menu entries only mark which tabs exist, using an increasing counter, so their order
            // does not decide tab order. The no-report tab is offered only in pending mode.
            for (PermitMenuOfEmp permitMenuOfEmp : em.getMenus()) {
                if ("abnormalRecord".equals(permitMenuOfEmp.getPermission())) {
                    healthChangeIdx = idx++;
                }
                if ("maintain".equals(permitMenuOfEmp.getPermission())) {
                    equipmentIdx = idx++;
                }

                if ("sleepData".equals(permitMenuOfEmp.getPermission()) && undo) {
                    noDailyReportIdx = idx++;
                }
            }

            // 添加健康巡检
            try {
                // A missing part of the buttons chain throws, and the catch below prints it and
                // leaves the inspection tab hidden.
                if ("true".equals(em.getButtons().getHealthInspection().getInAbeyanceView())) {
                    healthCheckIdx = idx;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Present tabs are renumbered in fixed order. For example, with only "maintain" and
        // "sleepData" in pending mode, equipmentIdx becomes 0 and noDailyReportIdx becomes 1,
        // whatever the counter gave them.
        int tabCount;
        if (healthChangeIdx != -1) {
            tabTitles.add("健康变化\n（-）");
            healthChangeIdx = 0;
            tabCount = 1;
        } else {
            tabCount = 0;
        }

        if (equipmentIdx != -1) {
            tabTitles.add("设备运维\n（-）");
            equipmentIdx = tabCount;
            tabCount++;
        }

        if (healthCheckIdx != -1) {
            tabTitles.add("健康巡检\n（-）");
            healthCheckIdx = tabCount;
            tabCount++;
        }

        if (noDailyReportIdx != -1) {
            tabTitles.add("无日报\n（-）");
            noDailyReportIdx = tabCount;
            tabCount++;
        }

        // With no permitted tab, the screen shows only the empty view and hides search. Title,
        // tabs and the ViewModel are skipped.
        if (tabCount <= 0) {
            search.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        title.setText(getIntent().getStringExtra("activity_title"));
        setupTabs();

        // The ViewModel is scoped to this activity. Each of its four values goes to one tab's
        // title, and an update for a hidden tab returns without effect.
        DealViewModel model = new ViewModelProvider(this).get(DealViewModel.class);
        model.getFirstData().observe(this, s -> updateHealthChangeTabTitle(s));
        model.getSecondData().observe(this, s -> updateEquipmentTabTitle(s));
        model.getThirdData().observe(this, s -> updateSelveLinTabTitle(s));
        model.getFourthData().observe(this, this::updateNoReportTabTitle);
    }
}
