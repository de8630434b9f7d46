/*
 * Shows two pie charts, for users and for beds, each with a checkbox legend, above a pager of
 * three Base2RateFragment line charts picked by radio buttons. A date from WsViewModel's subtitle
 * triggers the presenter load. The result arrives in onWorkInfo2, which selects every legend
 * index, draws both pies, builds both legends and hands each bed-use-rate chart to the page with
 * the same index. Legend rows call ChartSelectionHandler, which adds or removes that index in
 * selectedUsers or selectedBeds and redraws the filtered pie. initContentView must create the
 * chart helper, the handler and the pages before any result arrives.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.leader.newadd;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import app.callback3.WorkInfo2Listener;

import app.chart.renderer.PieChartRenderer;

import app.leader.report.WorkBaseInfo2Presenter;

import app.util.ChartDataBuilder;
import app.util.StringUtils;

import com.lorlerex.bindbase.BaseBindFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.databinding.FragementWorkresultBase2Binding;
import com.dalsatec.android.swipe.nurseing.databinding.LeaderAdapterOrgWithBedBinding;
import com.dalsatec.android.swipe.nurseing.databinding.LeaderAdapterOrgWithPeoBinding;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.WorkBaseInfo2Data;
import com.dalsatec.android.swipe.nurseing.entity.leader.WsViewModel;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import lecho.lib.hellocharts.model.SelectedValue;

/**
 * 饼图显示
 */
public class WorkResultBase2Fragment extends BaseBindFragment<FragementWorkresultBase2Binding> implements WorkInfo2Listener {
    private FragementWorkresultBase2Binding contentBinding;

    private WorkBaseInfo2Presenter presenter;
    private ChartDataBuilder chartHelper;
    /**
     * A single instance is set on the page binding and on every legend row binding.
     */
    private ChartSelectionHandler selectionHandler;

    public class ChartSelectionHandler {

        public void switchPage(int id) {
            // -1 marks an unmatched id and leaves the pager where it is. rb_3_m maps to page 0,
            // rb_1_year to page 1 and rb_3_year to page 2, following the order the pages are added
            // in initContentView.
            int targetPage = -1;
            // 按选中的单选按钮 id 切换页面
            switch (id) {
                case R.id.rb_1_year:
                    targetPage = 1;
                    break;
                case R.id.rb_3_m:
                    targetPage = 0;
                    break;
                case R.id.rb_3_year:
                    targetPage = 2;
                    break;
            }
            if (targetPage != -1) {
                // false switches pages without the scroll animation.
                contentBinding.viewPager.setCurrentItem(targetPage, false);
            }
        }

        /**
         * position is the legend row index and value is that row's number text. A row counts only
         * when it is ticked and value parses to an int above 0. "0", "" and "12.5" all remove the
         * index even when ticked, because a parse failure is caught and leaves positive false.
         */
        public void onUserCheckChanged(int position, boolean checked, String value) {
            boolean positive = false;
            if (!StringUtils.isEmpty(value)) {
                try {
                    positive = Integer.parseInt(value) > 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean active = checked && positive;
            if (active) {
                selectedUsers.add(position);
            } else {
                selectedUsers.remove(Integer.valueOf(position));
            }
            // Rebuilds the user pie from the whole current set, not just the changed slice.
            updatePieChart(userChart, selectedUsers, contentBinding.scalePv);
        }

        /**
         * Same rule as onUserCheckChanged, applied to the bed set and the bed pie.
         */
        public void onBedCheckChanged(int position, boolean checked, String value) {
            boolean positive = false;
            if (!StringUtils.isEmpty(value)) {
                try {
                    positive = Integer.parseInt(value) > 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean active = checked && positive;
            if (active) {
                selectedBeds.add(position);
            } else {
                selectedBeds.remove(Integer.valueOf(position));
            }
            updatePieChart(bedChart, selectedBeds, contentBinding.smartbedPv);
        }

    }

    /**
     * Pages come straight from rateFragments, and a null list yields no pages.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return rateFragments == null ? 0 : rateFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return rateFragments.get(position);
        }
    }

    // 页面状态数据
    private ChartInfo userChart;
    private ChartInfo bedChart;
    /**
     * Index i receives getBedUseRate().get(i) in onWorkInfo2.
     */
    private List<Base2RateFragment> rateFragments = new ArrayList<>();
    /**
     * Indices of legend rows included in each pie. Both sets are refilled with every index on each
     * load.
     */
    private Set<Integer> selectedUsers = new HashSet<>();
    private Set<Integer> selectedBeds = new HashSet<>();

    private void requestDetail(String date) {
        presenter.loadWorkBaseInfo2(date);
    }


    @Override
    public void onWorkInfo2(WorkBaseInfo2Data workBaseInfo2Data) {
        userChart = workBaseInfo2Data.getUsers();
        bedChart = workBaseInfo2Data.getBeds();
        // Clears the sets so indices from a previous load do not carry into charts of a different
        // size.
        selectedUsers.clear();
        selectedBeds.clear();

        if (userChart != null) {
            // Touching a slice selects it and shows its value truncated to an int as the centre
            // text. For example, 12.7 shows "12人" over "总人数".
            contentBinding.scalePv.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                @Override
                public void onValueSelected(int i, SliceValue pieSliceValue) {
                    ((PieChartRenderer)contentBinding.scalePv.getChartRenderer()).selectSlice(i);
                    contentBinding.scalePv.setPieChartData(contentBinding.scalePv.getPieChartData().setCenterText1(((int)pieSliceValue.getValue()) + "人").setCenterText2("总人数"));
                }

                @Override
                public void onValueDeselected() {
                }
            });
            // Starts with every attribution index selected, matching the rows ticked in
            // buildLegend. Zero-valued rows are included here, although a later toggle would
            // exclude them.
            int count = userChart.getAttribution().size();
            for (int i=0; i<count; i++) {
                selectedUsers.add(i);
            }
            updatePieChart(userChart, selectedUsers, contentBinding.scalePv);
            buildLegend(0, userChart);
        }
        if (bedChart != null) {
            contentBinding.smartbedPv.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                @Override
                public void onValueSelected(int i, SliceValue pieSliceValue) {
                    ((PieChartRenderer)contentBinding.smartbedPv.getChartRenderer()).selectSlice(i);
                    contentBinding.smartbedPv.setPieChartData(contentBinding.smartbedPv.getPieChartData().setCenterText1(((int)pieSliceValue.getValue()) + "个").setCenterText2("床位总数"));
                }

                @Override
                public void onValueDeselected() {
                }
            });
            int count = bedChart.getAttribution().size();
            for (int i=0; i<count; i++) {
                selectedBeds.add(i);
            }
            updatePieChart(bedChart, selectedBeds, contentBinding.smartbedPv);
            buildLegend(1, bedChart);
        }
        List<MultiChartInfo> multiChartInfos = workBaseInfo2Data.getBedUseRate();
        if (multiChartInfos != null) {
            // Loops over the three pages, not over the list, so getBedUseRate must hold at least
            // three entries or get throws.
            for (int i=0; i<rateFragments.size(); i++) {
                rateFragments.get(i).setChartInfo(multiChartInfos.get(i));
            }
        }
    }

    /**
     * 构建图例
     */
    private void buildLegend(int pos, ChartInfo chartInfo) {
        // pos 0 uses the user container and row layout. Any other value uses the bed ones, whose
        // rows also show a usage rate.
        if (pos == 0) {
            contentBinding.llSelectOrg.removeAllViews();
        } else {
            contentBinding.llSelectOrgSmartbed.removeAllViews();
        }

        LinearLayout llYesterday = new LinearLayout(context);
        llYesterday.setOrientation(LinearLayout.VERTICAL);
        llYesterday.removeAllViews();
        for (int i=0;i<chartInfo.getAttribution().size(); i++) {
            if (pos == 0) {
                View tv = View.inflate(context, R.layout.leader_adapter_org_with_peo, null);
                // Gives the row binding its index and the shared handler, so the row can report
                // its own position.
                LeaderAdapterOrgWithPeoBinding bb = DataBindingUtil.bind(tv);
                bb.setIndex(i);
                bb.setResultCallback(selectionHandler);
                if (tv != null) {
                    // The colour, attribution, value and rate lists are read with the same i, so
                    // each must be at least as long as attribution. Color.parseColor throws
                    // IllegalArgumentException on a malformed colour string.
                    tv.findViewById(R.id.view_health).setBackgroundColor(Color.parseColor(chartInfo.getColor().get(i)));

                    ((TextView)tv.findViewById(R.id.res_name)).setText(chartInfo.getAttribution().get(i));
                    ((TextView)tv.findViewById(R.id.tv_num)).setText(chartInfo.getValue().get(i));
                    ((CheckBox)tv.findViewById(R.id.cb_status)).setChecked(true);

                    tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    llYesterday.addView(tv);
                }
            } else {
                View tv = View.inflate(context, R.layout.leader_adapter_org_with_bed, null);
                LeaderAdapterOrgWithBedBinding bb = DataBindingUtil.bind(tv);
                bb.setIndex(i);
                bb.setResultCallback(selectionHandler);
                if (tv != null) {
                    tv.findViewById(R.id.view_health).setBackgroundColor(Color.parseColor(chartInfo.getColor().get(i)));

                    ((TextView)tv.findViewById(R.id.res_name)).setText(chartInfo.getAttribution().get(i));
                    ((TextView)tv.findViewById(R.id.tv_num)).setText(chartInfo.getValue().get(i));
                    ((CheckBox)tv.findViewById(R.id.cb_status)).setChecked(true);

                    // The rate is shown as a whole percent after the label "使用率".
                    String rate = formatRate(chartInfo.getRate().get(i));
                    ((TextView)tv.findViewById(R.id.tv_rate)).setText("使用率" + rate);

                    tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    llYesterday.addView(tv);
                }
            }
        }
        if (pos == 0) {
            contentBinding.llSelectOrg.addView(llYesterday);
        } else {
            contentBinding.llSelectOrgSmartbed.addView(llYesterday);
        }
    }

    /**
     * Parses the text as a float and truncates toward zero. "85.7" gives "85%" and empty text
     * gives "0%", while non-numeric text throws NumberFormatException.
     */
    private String formatRate(String origin) {
        int percent = StringUtils.isEmpty(origin) ? 0 : (int) Float.parseFloat(origin);
        return percent + "%";
    }

    /**
     * 按选中项刷新饼图
     */
    private void updatePieChart(ChartInfo chartInfo, Set<Integer> selected, MyPieChartView myPieChartView) {
        // The helper builds slices only for the selected indices. A null result replaces the chart
        // with empty PieChartData.
        PieChartData pieChart = chartHelper.buildFilteredPieChart(chartInfo, selected);
        if (pieChart != null) {
            myPieChartView.setPieChartData(pieChart);
            // select sector
            if (!pieChart.getValues().isEmpty()) {
                // Preselects the first slice both in the view's selection and in the renderer,
                // then invalidates so the highlight is drawn at once.
                SelectedValue selectedValue = new SelectedValue();
                selectedValue.set(0, 0, SelectedValue.SelectedValueType.NONE);
                myPieChartView.selectValue(selectedValue);
                PieChartRenderer chartRenderer = (PieChartRenderer) myPieChartView.getChartRenderer();
                chartRenderer.selectSlice(0);

                myPieChartView.invalidate();
            }
        } else {
            myPieChartView.setPieChartData(new PieChartData());
        }
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        // This fragment is passed as the WorkInfo2Listener, so loads finish in onWorkInfo2.
        presenter = new WorkBaseInfo2Presenter(this, getContext());

        // Every subtitle value is treated as the date to load.
        ViewModelProviders.of(getActivity()).get(WsViewModel.class).getSubtitle().observe(this, s -> requestDetail(s));
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        contentBinding = dataBinding;
        chartHelper = new ChartDataBuilder(getContext());
        // The handler is created and stored here because buildLegend binds the same instance into
        // each row.
        contentBinding.setListener(selectionHandler = new ChartSelectionHandler());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager());

        // Three pages, whose order matches the switchPage mapping and the bed-use-rate list
        // indices.
        Base2RateFragment rateFragment = new Base2RateFragment();
        Base2RateFragment rateFragment2 = new Base2RateFragment();
        Base2RateFragment rateFragment3 = new Base2RateFragment();
        rateFragments.add(rateFragment);
        rateFragments.add(rateFragment2);
        rateFragments.add(rateFragment3);
        contentBinding.viewPager.setAdapter(fragmentAdapter);
        // A limit of 3 keeps all three pages alive once created, so none are destroyed while they
        // hold chart info.
        contentBinding.viewPager.setOffscreenPageLimit(3);
        contentBinding.viewPager.setCurrentItem(0, false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragement_workresult_base2;
    }
}
