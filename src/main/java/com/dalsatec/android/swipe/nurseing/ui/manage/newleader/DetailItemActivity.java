/*
 * Shows one item's detail: a pie chart of done versus undone counts with a rounded completion
 * percentage in its centre, and two tabbed RecycleViewFragment lists. initContentView reads the
 * intent extras and picks a DetailItemPanel by "type". It calls setUp on that panel and takes the
 * tab titles from it. It gives each fragment a presenter that matches the type. onSettingsLoaded
 * stores the counts in the bound DetailItemBean and redraws the pie.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.view.View;

import com.lorlerex.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.ActivityHealthcareYwBinding;
import com.dalsatec.android.swipe.nurseing.entity.leader.DetailItemBean;
import com.dalsatec.android.swipe.nurseing.ui.MyBaseBindActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.RecycleViewFragment;

import app.presenter.DetailItemPanel;

import app.leader.DetailHistoryPresenter;
import app.leader.DetailItemPagerAdapter;
import app.leader.DetailItemPresenter;
import app.leader.DetailSimplePresenter;
import app.leader.ServiceDetailPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.view.PieChartView;

import app.util.ChartDataBuilder;
import app.util.DecimalUtils;
import app.util.StringUtils;

import app.callback3.SettingsListener;

public class DetailItemActivity extends
        MyBaseBindActivity<ActivityHealthcareYwBinding> implements
        SettingsListener {

    /**
     * DetailItemPagerAdapter handles types "1" and "2", and ServiceDetailPagerAdapter handles
     * every other type. It provides the tab titles.
     */
    private DetailItemPanel itemPresenter;

    private RecycleViewFragment firstFragment;
    private RecycleViewFragment secondFragment;
    private String itemType;
    private ActivityHealthcareYwBinding binding;
    private DetailItemBean itemBean;
    private String date;
    /**
     * Created at the start of initContentView, before any chart can be drawn, because setPieData
     * builds every chart through it.
     */
    private ChartDataBuilder chartHelper;
    private String[] tabTitles;

    /**
     * The two slices are success and then fail, and each value is paired by index with a colour
     * string in labels.
     */
    private void renderPie(String successVal, String failVal, String rateVal) {
        List<String> labels = new ArrayList<>();
        labels.add("#FF3B87F6");
        labels.add("#FFD0D0D0");
        List<String> values = new ArrayList<>();
        values.add(successVal);
        values.add(failVal);

        setPieData(values, labels, rateVal, binding.pv);
        // Turns off selection, clicks and touch callbacks, so the chart can only be viewed.
        binding.pv.setValueSelectionEnabled(false);
        binding.pv.setClickable(false);
        binding.pv.setOnValueTouchListener(null);
    }

    private void setPieData(List<String> values, List<String> labels, String rateVal, PieChartView pieChartView) {
        PieChartData pieChartData = chartHelper.buildPieChartFromListsAlt(values, labels);

        // If the builder returns null, an empty PieChartData replaces the chart so no old slices
        // remain.
        if (pieChartData != null) {
            // An empty rate counts as 0, so the text is "0%". Otherwise the rate is scaled by 100
            // and rounded to a whole percent. For example, "0.856" scales to about 85.6, which
            // Math.round turns into 86, shown as "86%".
            pieChartData.setCenterText1(Math.round(DecimalUtils.multiplyToOneDecimal(
                    !StringUtils.isEmpty(rateVal) ? Float.parseFloat(rateVal) : 0.0F, 100f)) + "%");
            pieChartData.setCenterText2("\u5b8c\u6210\u7387");
            pieChartView.setPieChartData(pieChartData);
        } else {
            pieChartView.setPieChartData(new PieChartData());
        }
    }

    /**
     * The counts go into the bound bean before the chart is redrawn, so the layout's count fields
     * and the pie come from the same values.
     */
    @Override
    public void onSettingsLoaded(String successVal, String failVal, String rateVal) {
        itemBean.setDoneCount(successVal);
        itemBean.setUndoCount(failVal);
        renderPie(successVal, failVal, rateVal);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_healthcare_yw;
    }

    @Override
    protected void initContentView() {
        super.initContentView();

        chartHelper = new ChartDataBuilder(this);
        itemBean = new DetailItemBean();
        // dataBinding comes from the base class, and the layout reads its detail fields from
        // itemBean.
        binding = dataBinding;
        binding.setDetail(itemBean);
        String title = getIntent().getStringExtra("title");
        date = getIntent().getStringExtra("date");
        itemType = getIntent().getStringExtra("type");
        String custId = getIntent().getStringExtra("userId");
        String orgId = getIntent().getStringExtra("orgId");

        // Types "1" and "2" share one panel class, which takes the type itself. Only the page name
        // differs between them.
        if (Objects.equals(itemType, "1") || Objects.equals(itemType, "2")) {
            pageName = Objects.equals(itemType, "1") ? "hiitemDetail" : "eqitemDetail";
            itemPresenter = new DetailItemPagerAdapter(this, itemType, orgId, custId, date);
        } else {
            pageName = "soitemDetail";
            itemPresenter = new ServiceDetailPagerAdapter(this, orgId, custId, date);
            // For service orders, the done and undone headings are swapped for different string
            // resources.
            binding.doneTitle.setText(getString(R.string.healthcare_yw_item_1));
            binding.undoTitle.setText(getString(R.string.healthcare_yw_item_0));
        }
        // Called once the panel is set and before getTitles is read below.
        itemPresenter.setUp();

        // 配置标题栏
        initTitleBar(R.layout.healthcare_title_layout, title, 0);
        setHeaderTextColor(
                getResources().getColor(R.color.comm_text_cor_deep_900));
        setHeaderIcon(R.mipmap.return_icon);
        setTitleBarBackground(R.color.comm_value_white);
        titleBarDivider.setVisibility(View.GONE);

        tabTitles = itemPresenter.getTitles();
        // Fills the fragments list inherited from the base class.
        fragments = new ArrayList<>();
        firstFragment = new RecycleViewFragment();
        secondFragment = new RecycleViewFragment();

        // Types "1", "2" and "3" each get their own presenter class with sub-types "1" and "2".
        // Any other type leaves both fragments without a presenter.
        if (Objects.equals(itemType, "1")) {
            firstFragment.setPresenter(new DetailItemPresenter(firstFragment, this, "1", orgId, custId, date));
            secondFragment.setPresenter(new DetailItemPresenter(secondFragment, this, "2", orgId, custId, date));
        } else if (Objects.equals(itemType, "2")) {
            firstFragment.setPresenter(new DetailHistoryPresenter(firstFragment, this, "1", orgId, custId, date));
            secondFragment.setPresenter(new DetailHistoryPresenter(secondFragment, this, "2", orgId, custId, date));
        } else if(Objects.equals(itemType, "3")) {
            firstFragment.setPresenter(new DetailSimplePresenter(firstFragment, this, "1", orgId, custId));
            secondFragment.setPresenter(new DetailSimplePresenter(secondFragment, this, "2", orgId, custId));
        }

        // The second fragment (sub-type "2") goes in first, so it is page 0 and takes
        // tabTitles[0]. The titles must follow this order.
        fragments.add(secondFragment);
        fragments.add(firstFragment);

        TabLayout tabLayout = binding.tablayout;

        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        // 设置FragmentAdapter
        BaseActivity.FragmentAdapter fragmentAdapter = new BaseActivity.FragmentAdapter(
                getSupportFragmentManager());
        // viewPager加载adapter
        binding.viewpager.setAdapter(fragmentAdapter);
        // The off-screen limit equals the number of titles, so every page stays alive while the
        // user switches tabs.
        binding.viewpager.setOffscreenPageLimit(tabTitles.length);
        tabLayout.setupWithViewPager(binding.viewpager, false);

        for (int i = 0; i < tabTitles.length; i++) {
            // Sets the text of tab i to tabTitles[i] after the ViewPager link is made.
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
    }

}
