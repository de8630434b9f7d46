/*
 * Shows one person's service archive: a header with name, address and clinical history, a
 * three-column grid of six service counts, a row of focus tags, a sleep chart, a second line chart
 * and three swipeable groups of vital-sign charts. Once the view exists, it creates its presenters
 * and chart pages and sends load requests keyed by oldPeopleId. The presenters answer through the
 * ServiceArchiveView, AlmeVikCallback and LabelDataView methods, and each callback fills its own
 * part of the screen. setOldPeopleId must be called before the view is created, because the id is
 * read at creation and again on every resume. The last label result is stored so the focus screen
 * can be opened with it.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.almevik;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.myservice.ServiceArchiveAdapter;
import com.dalsatec.android.swipe.nurseing.data.mp.ReportChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.almevik.AlmeVikData;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelBean;
import com.dalsatec.android.swipe.nurseing.entity.label.LabelDataBean;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.BloodLineChartPart;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.BloodLineChartPart2;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.HrvLineChartPart;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.HrvLineChartPart2;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.HrvLineChartPart3;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.HrvLineChartPart4;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.LineChartPart;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.LineChartPart2;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.LineChartPart3;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.ServiceArchiveBean;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.ServiceArchiveData;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives.FocusLabelActivity;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.label.LabelDataView;
import app.label.ServiceArchiveView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.almevik.AlmeVikCallback;

import app.util.StringUtils;

import app.presenter3.AlmeVikPresenter;
import app.presenter3.ServiceArchivePresenter;
import app.presenter3.UserLabelPresenter;

import report.chart.ChartValueFormatter;
import report.chart.ReportChartRenderer;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * 服务档案
 */
public class HealthArchivesFragment extends BaseFragment implements ServiceArchiveView, AlmeVikCallback, LabelDataView {

    /**
     * Id sent with every load request and passed to the focus screen. It is set only through
     * setOldPeopleId and stays null if that is never called.
     */
    private String oldPeopleId;
    @BindView(R.id.rec_selected_info)
    RecyclerView mRecyclerView;
    @BindView(R.id.name_short)
    TextView nameShort;
    @BindView(R.id.name_show)
    TextView nameShow;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.dh)
    TextView dh;
    @BindView(R.id.focus)
    TextView focus;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.chart_xt_ye)
    LineChart chartHc;
    @BindView(R.id.include_sleep)
    View includeSleep;

    @BindView(R.id.hr_view_pager)
    ViewPager hrViewPager;
    @BindView(R.id.hr_rg)
    RadioGroup hrRg;
    @BindView(R.id.hrv_view_pager)
    ViewPager hrvViewPager;
    @BindView(R.id.hrv_rg)
    RadioGroup hrvRg;
    @BindView(R.id.blood_view_pager)
    ViewPager bloodViewPager;
    @BindView(R.id.blood_rg)
    RadioGroup bloodRg;

    private ServiceArchiveAdapter adapter;
    private FullyGridLayoutManager layoutManager;
    private AlmeVikPresenter almeVikPresenter;
    private UserLabelPresenter userLabelPresenter;
    private TagAdapter tagAdapter;
    private ServiceArchivePresenter serviceArchivePresenter;

    /**
     * Created in onViewCreated and used by the tag adapter to inflate each chip; label loads start
     * in onResume, which runs after it is set.
     */
    private LayoutInflater inflater;
    /**
     * Last label result, possibly null, forwarded unchanged as the "data" extra when the focus
     * screen opens.
     */
    private LabelDataBean labelData;

    /**
     * Pages of the three pagers, rebuilt in initViewPagers. The chart callbacks address them by
     * fixed index (0–2, 0–3, 0–1), so each list must keep at least 3, 4 and 2 pages.
     */
    private List<ArchiveLineChartFragment> hrFragments = new ArrayList<>();
    private List<ArchiveLineChartFragment> hrvFragments = new ArrayList<>();
    private List<ArchiveLineChartFragment> bloodFragments = new ArrayList<>();

    private ReportChartRenderer renderer;

    /**
     * Radio button ids, one per page in the same order as the matching fragment list. The page
     * listeners index these by page position, so each array must be at least as long as its
     * fragment list.
     */
    private int[] hrRadioIds = new int[]{R.id.hr_rg1, R.id.hr_rg2, R.id.hr_rg3};
    private int[] hrvRadioIds = new int[]{R.id.hrv_rg1, R.id.hrv_rg2, R.id.hrv_rg3, R.id.hrv_rg4};
    private int[] bloodRadioIds = new int[]{R.id.blood_rg1, R.id.blood_rg2};

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        serviceArchivePresenter = new ServiceArchivePresenter(this, context);
        almeVikPresenter = new AlmeVikPresenter(this, context);
        userLabelPresenter = new UserLabelPresenter(this, context);
        renderer = new ReportChartRenderer(context);
        // The pager pages must exist before the loads below, because those callbacks write into
        // hrFragments, hrvFragments and bloodFragments by index.
        initViewPagers();
        layoutManager = new FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        adapter = new ServiceArchiveAdapter(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        inflater = LayoutInflater.from(context);

        // Blanks the name and address fields and trims the sleep block before any result arrives.
        resetSleepHeader();
        // Each request is answered through a different callback below, and each callback updates a
        // separate part of the screen.
        serviceArchivePresenter.loadServiceArchive(oldPeopleId);
        almeVikPresenter.loadDailyReport(oldPeopleId);
        almeVikPresenter.loadReport(oldPeopleId);
        almeVikPresenter.loadWeeklyReport(oldPeopleId);
        almeVikPresenter.loadMonthlyReport(oldPeopleId);
        almeVikPresenter.loadAlmeVik(oldPeopleId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loaded here rather than with the other requests, so the tags and focus button refresh
        // each time the fragment resumes, for example after the screen opened by toFocusActivity
        // closes.
        userLabelPresenter.loadUserLabels(oldPeopleId);
    }

    /**
     * The presenters, shared with activities, call these in the activities' sense: showLoading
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
     * Builds one chart fragment per chart part and attaches each page set to its pager through a
     * FragmentAdapter on the child fragment manager.
     */
    private void initViewPagers() {
        hrFragments = new ArrayList<>();
        hrFragments.add(new ArchiveLineChartFragment().withChartPart(new LineChartPart()));
        hrFragments.add(new ArchiveLineChartFragment().withChartPart(new LineChartPart2()));
        hrFragments.add(new ArchiveLineChartFragment().withChartPart(new LineChartPart3()));

        hrvFragments = new ArrayList<>();
        hrvFragments.add(new ArchiveLineChartFragment().withChartPart(new HrvLineChartPart()));
        hrvFragments.add(new ArchiveLineChartFragment().withChartPart(new HrvLineChartPart2()));
        hrvFragments.add(new ArchiveLineChartFragment().withChartPart(new HrvLineChartPart3()));
        hrvFragments.add(new ArchiveLineChartFragment().withChartPart(new HrvLineChartPart4()));

        bloodFragments = new ArrayList<>();
        bloodFragments.add(new ArchiveLineChartFragment().withChartPart(new BloodLineChartPart()));
        bloodFragments.add(new ArchiveLineChartFragment().withChartPart(new BloodLineChartPart2()));

        hrViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), hrFragments));
        // An offscreen limit equal to the page count keeps every page of this pager alive while
        // swiping, not only the neighbours of the current page.
        hrViewPager.setOffscreenPageLimit(hrFragments.size());
        hrvViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), hrvFragments));
        hrvViewPager.setOffscreenPageLimit(hrvFragments.size());
        bloodViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), bloodFragments));
        bloodViewPager.setOffscreenPageLimit(bloodFragments.size());

        // Moves the radio group's check to the page swiped to; position 2 checks hr_rg3. Only
        // swiping the pager updates the radio group here.
        hrViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                hrRg.check(hrRadioIds[position]);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Same pager-to-radio sync for the four HRV pages; position 3 checks hrv_rg4.
        hrvViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                hrvRg.check(hrvRadioIds[position]);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Same sync for the two blood pages.
        bloodViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                bloodRg.check(bloodRadioIds[position]);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    protected int getStubLayoutId() {
        return R.layout.fragment_fhealth_archive;
    }

    /**
     * Any tag opens the focus screen, including the trailing ">" tag.
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        toFocusActivity();
        return false;
    }

    /**
     * attach true shows the red cancel text, and false shows the sky-blue focus text. The stroke
     * is set after the text colour so the 1-pixel border takes the same colours. The cast requires
     * the focus view's background to be a GradientDrawable.
     */
    private void updateFocusButton(boolean attach) {
        if (attach) {
            focus.setTextColor(getResources().getColor(R.color.red));
            focus.setText(R.string.cancel_focus_on);
        } else {
            focus.setTextColor(getResources().getColor(R.color.skyblue));
            focus.setText(R.string.label_focus_on);
        }
        GradientDrawable background = (GradientDrawable) focus.getBackground();
        background.setStroke(1, focus.getTextColors());
        focus.setBackground(background);
    }

    /**
     * The title, round-percentage block and population block are looked up inside the included
     * sleep layout, so those ids must exist there.
     */
    private void resetSleepHeader() {
        TextView tvSleepParamsActivity = includeSleep.findViewById(R.id.title);
        tvSleepParamsActivity.setText(getString(R.string.label_night_sleep));
        View rlRoundPer = includeSleep.findViewById(R.id.rl_round_per);
        rlRoundPer.setVisibility(View.GONE);
        View llModifyPopulationPart = includeSleep.findViewById(R.id.ll_modify_population_part);
        llModifyPopulationPart.setVisibility(View.GONE);
        nameShort.setText("");
        nameShow.setText("");
        addr.setText("");
    }

    @OnClick(R.id.focus)
    public void toFocusActivity() {
        // The extras are read from the current views, so name and address hold what the last
        // showServiceArchive call wrote, or empty text before any call.
        Intent intent = new Intent(context, FocusLabelActivity.class);
        intent.putExtra("oldpeopleid", oldPeopleId);
        intent.putExtra("data", labelData);
        intent.putExtra("name", nameShow.getText().toString());
        intent.putExtra("addr", addr.getText().toString());
        startActivity(intent);
    }

    @Override
    @SuppressLint("NewApi")
    public void showLabelData(LabelDataBean labelData) {
        // Stored before the null check, so a null result also clears what toFocusActivity later
        // sends.
        this.labelData = labelData;
        if (labelData == null) {
            return;
        }
        // A null tag list becomes empty. Optional needs API level 24, and the lint suppression
        // covers that call.
        List<LabelBean> payAttentionTags = Optional.ofNullable(labelData.getPayAttentionTags()).orElse(new ArrayList<>());
        List<LabelBean> selfTags = new ArrayList<>();
        // A copy, so appending the ">" item below leaves the list inside labelData unchanged.
        selfTags.addAll(payAttentionTags);

        updateFocusButton(labelData.isPayAttention());
        // The ">" item is appended only when there is at least one tag: two tags show as three
        // chips, and no tags show nothing.
        if (!selfTags.isEmpty()) {
            selfTags.add(new LabelBean(">", ""));
        }

        // A new adapter is built for each result, so each call replaces the whole tag row.
        tagAdapter = new TagAdapter<LabelBean>(selfTags) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean bean) {
                TextView tv = (TextView) inflater.inflate(R.layout.label_flow_item, flowLayout, false);
                tv.setText(bean.getName());
                return tv;
            }
        };
        flowLayout.setOnTagClickListener((view, position, parent) -> onTagClick(view, position, parent));

        flowLayout.setAdapter(tagAdapter);
    }

    @Override
    public void showServiceArchive(ServiceArchiveData serviceArchiveData) {
        // nameShort keeps only the last two characters of the trimmed name: "  abcde " trims to
        // length 5 and becomes "de". A name of two characters or fewer after trimming is kept as
        // given, untrimmed.
        String name = serviceArchiveData.getUserName();
        if (!StringUtils.isEmpty(name)) {
            try {
                int strLen = name.trim().length();
                if (strLen > 2) {
                    name = name.trim().substring(strLen - 2);
                }
            } catch (Exception e) {
                name = "";
            }
        }
        nameShort.setText(name);
        nameShow.setText(serviceArchiveData.getUserName());
        // Building 3 and room 201 give "3#201".
        addr.setText(serviceArchiveData.getBuildingNo() + "#" + serviceArchiveData.getRoomNo());
        dh.setText("");

        // Six tiles, so the three-column grid manager lays them out in two rows.
        List<ServiceArchiveBean> list = new ArrayList<>();
        list.add(new ServiceArchiveBean("日报数（份）", serviceArchiveData.getSleepReportCount(), R.drawable.service_ic_reportcout));
        list.add(new ServiceArchiveBean("生活巡检（次）", serviceArchiveData.getInspection(), R.drawable.service_ic_life));
        list.add(new ServiceArchiveBean("健康巡检（次）", serviceArchiveData.getCareRecord(), R.drawable.service_ic_care));
        list.add(new ServiceArchiveBean("参加活动（次）", serviceArchiveData.getUserActivity(), R.drawable.service_ic_activity));
        list.add(new ServiceArchiveBean("请假（次）", serviceArchiveData.getLeaveRecord(), R.drawable.service_ic_leave));
        list.add(new ServiceArchiveBean("健康变化（次）", serviceArchiveData.getAbnormalCount(), R.drawable.service_ic_abnormal));

        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

        String clinicalHistory = serviceArchiveData.getClinicalHistory();
        // An empty history shows the placeholder "无".
        dh.setText(StringUtils.isEmpty(clinicalHistory) ? "无" : clinicalHistory);
    }

    /**
     * Fills the three heart pages by index: page 0 plots hr, page 1 plots movements and page 2
     * plots hrvList, each against dates. The high and low limits come from data, so data must not
     * be null.
     */
    @Override
    public void saveArchiveItems(List<String> dates, List<String> hrvList, List<String> hr, List<String> movements, AlmeVikData data) {
        hrFragments.get(0).showChartWithAbnormal(dates, hr, data.getHeartRateHighLimit(), data.getHeartRateLowLimit(), data);
        hrFragments.get(1).showChartWithAbnormal(dates, movements, data.getLongIntervalCountsHighLimit(), data.getLongIntervalCountsLowerLimit(), data);
        hrFragments.get(2).showChartWithAbnormal(dates, hrvList, data.getBreathRateHighLimit(), data.getBreathRateLowLimit(), data);
    }

    /**
     * Fills the four HRV pages with the sdnn, rmssd, pnn50 and lfhf series and each series' own
     * limits. pnn20List goes in the position where saveArchiveItems passes dates, for every page.
     */
    @Override
    public void saveArchiveDetail(List<String> pnn20List, List<String> lfhfList, List<String> pnn50List, List<String> rmssdList, List<String> sdnnList, AlmeVikData data) {
        hrvFragments.get(0).showChartWithAbnormal(pnn20List, sdnnList, data.getSdnnHighLimit(), data.getSdnnLowLimit(), data);
        hrvFragments.get(1).showChartWithAbnormal(pnn20List, rmssdList, data.getRmssdHighLimit(), data.getRmssdLowLimit(), data);
        hrvFragments.get(2).showChartWithAbnormal(pnn20List, pnn50List, data.getPnn50HighLimit(), data.getPnn50LowLimit(), data);
        hrvFragments.get(3).showChartWithAbnormal(pnn20List, lfhfList, data.getLfhfHighLimit(), data.getLfhfLowLimit(), data);
    }

    /**
     * Page 0 draws diastoliList and systoliList as two lines over dates. Page 1 draws pulseList
     * with no limits, and data is not read.
     */
    @Override
    public void updateArchiveItems(List<String> dates, List<String> diastoliList, List<String> systoliList, List<String> pulseList, AlmeVikData data) {
        bloodFragments.get(0).showDualChart(dates, diastoliList, systoliList);
        bloodFragments.get(1).showChart(dates, pulseList, null, null, null);
    }

    /**
     * Draws the sleep chart inside the included layout and hides the round-percentage block again
     * on each call. The casts require ArrayList arguments; any other List type throws
     * ClassCastException. At most six x-axis labels are requested.
     */
    @Override
    public void deleteArchive(List<String> xValues, List<String> yValues) {
        View rlRoundPer = includeSleep.findViewById(R.id.rl_round_per);
        rlRoundPer.setVisibility(View.GONE);

        ReportChartInfo chartInfo = new ReportChartInfo();
        chartInfo.setDateList((ArrayList<String>) xValues).setValueList((ArrayList<String>) yValues)
                .setxAxisMaxCount(6).setBgColorSrcId(R.color.c_ffffff)
                .setyValueFormatter(new ChartValueFormatter()).setDataValueFormatter(new ChartValueFormatter())
                .setHighLine(-999.0f).setLowLine(-999.0f);
        renderer.populateLineChart((LineChart) includeSleep.findViewById(R.id.chart_day_sleep), chartInfo);
    }


    /**
     * Same chart setup as deleteArchive, but drawn into chartHc with a blue line, points and
     * values over a blue gradient fill. The same ArrayList requirement applies.
     */
    @Override
    public void removeArchiveItems(List<String> xValues, List<String> yValues) {
        ReportChartInfo chartInfo = new ReportChartInfo();
        chartInfo.setDateList((ArrayList<String>) xValues).setValueList((ArrayList<String>) yValues)
                .setxAxisMaxCount(6).setLineColorSrcId(R.color.blue)
                .setCircleHoleColorSrcId(R.color.blue).setDataColorSrcId(R.color.blue)
                .setBgColorSrcId(R.color.c_ffffff).setLineBgDrawSrc(R.drawable.bg_gradient_blue)
                .setDataValueFormatter(new ChartValueFormatter())
                .setyValueFormatter(new ChartValueFormatter()).setHighLine(-999.0f).setLowLine(-999.0f);

        renderer.populateLineChart(chartHc, chartInfo);
    }

    /**
     * Serves a fixed page list held by reference; a null list reports zero pages.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private List<ArchiveLineChartFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<ArchiveLineChartFragment> list) {
            super(fm);
            this.fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    public void setOldPeopleId(String id) {
        oldPeopleId = id;
    }
}
