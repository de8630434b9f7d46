/*
 * Shows the health archive screen for one person id: a header with name, address and a text field,
 * a three-column grid of six service counts, a tag strip with a focus toggle, three paged sets of
 * line charts (heart rate, HRV, blood) and two single charts. onCreate builds the pagers and the
 * grid first, then asks the archive and report presenters to load data for the id taken from the
 * intent. Results come back through the view callbacks below, which fill the header, grid, chart
 * fragments and charts. Labels reload on every resume, and the focus button or any tag opens
 * FocusLabelActivity with the current label data.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.healtharchives;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.almevik.ArchiveLineChartFragment;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.label.ServiceArchiveView;
import app.label.LabelDataView;
import app.almevik.AlmeVikCallback;
import app.presenter3.AlmeVikPresenter;
import app.presenter3.ServiceArchivePresenter;
import app.presenter3.UserLabelPresenter;
import app.util.StringUtils;
import report.chart.ReportChartRenderer;
import report.chart.ChartValueFormatter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class HealthArchivesActivity extends NewBaseActivity implements ServiceArchiveView, AlmeVikCallback, LabelDataView {

    private ServiceArchivePresenter archivePresenter;
    private UserLabelPresenter labelPresenter;
    private ServiceArchiveAdapter archiveAdapter;
    private ReportChartRenderer chartRenderer;
    private FullyGridLayoutManager gridLayoutManager;
    /**
     * Read from the "oldpeopleid" extra and used by every presenter load and by the focus screen;
     * it is null if the extra is absent.
     */
    private String oldPeopleId;

    @BindView(R.id.tagLayout)
    TagFlowLayout flowLayout; //标签

    private TagAdapter tagAdapter;
    private LayoutInflater inflater;
    /**
     * Latest label result, stored even when null, so the focus screen receives it as its "data"
     * extra.
     */
    private LabelDataBean labelData;

    @BindView(R.id.upgradeRV)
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

    @BindView(R.id.chart_hc)
    LineChart chartHc;

    @BindView(R.id.include_sleep)
    View includeSleep;

    @BindView(R.id.hr_view_pager)
    ViewPager hrViewPager;
    @BindView(R.id.hr_rg)
    RadioGroup hrRg;
    /**
     * Heart-rate pages in pager order; the callbacks index positions 0 to 2, so initViewPagers
     * must fill this list before any data arrives.
     */
    private List<ArchiveLineChartFragment> heartRateFragments = new ArrayList<>();

    @BindView(R.id.hrv_view_pager)
    ViewPager hrvViewPager;
    @BindView(R.id.hrv_rg)
    RadioGroup hrvRg;
    private List<ArchiveLineChartFragment> hrvFragments = new ArrayList<>();

    @BindView(R.id.blood_view_pager)
    ViewPager bloodViewPager;
    @BindView(R.id.blood_rg)
    RadioGroup bloodRg;
    private List<ArchiveLineChartFragment> bloodFragments = new ArrayList<>();

    /**
     * One radio id per page, indexed by page position; each array's length must equal its pager's
     * fragment count (3, 4 and 2) or onPageSelected indexes out of bounds.
     */
    private int[] hrRadioIds = {
            R.id.rb_hr_1,
            R.id.rb_hr_2,
            R.id.rb_hr_3
    };

    private int[] hrvRadioIds = {
            R.id.rb_hrv_1,
            R.id.rb_hrv_2,
            R.id.rb_hrv_3,
            R.id.rb_hrv_4
    };

    private int[] bloodRadioIds = {
            R.id.rb_blood_1,
            R.id.rb_blood_2
    };

    private AlmeVikPresenter reportPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_health_archives;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.health_archives), 0);
        titleBarDivider.setVisibility(View.GONE);
        // A missing extra gives null, which is then passed to every load and to
        // FocusLabelActivity.
        oldPeopleId = getIntent().getStringExtra("oldpeopleid");
        pageKey = oldPeopleId;
        archivePresenter = new ServiceArchivePresenter(this, this);
        reportPresenter = new AlmeVikPresenter(this, this);
        labelPresenter = new UserLabelPresenter(this, this);
        chartRenderer = new ReportChartRenderer(this);

        // Pagers and fragment lists are built before the loads below, so callbacks that index the
        // lists find them filled.
        initViewPagers();
        // Three columns, so the six archive tiles lay out as two rows of three.
        gridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        archiveAdapter = new ServiceArchiveAdapter(this);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(archiveAdapter);
        inflater = LayoutInflater.from(this);

        // Empties the header and sets up the sleep block, so no name or address shows until
        // showServiceArchive runs.
        clearUserInfo();

        // Results come back through the view callbacks; none of those callbacks needs another to
        // have run first, only the views set up above.
        archivePresenter.loadServiceArchive(oldPeopleId);
        reportPresenter.loadDailyReport(oldPeopleId);
        reportPresenter.loadReport(oldPeopleId);
        reportPresenter.loadWeeklyReport(oldPeopleId);
        reportPresenter.loadMonthlyReport(oldPeopleId);
        reportPresenter.loadAlmeVik(oldPeopleId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from FocusLabelActivity, so the tags and the
        // focus button show changes made there.
        labelPresenter.loadUserLabels(oldPeopleId);
    }

    private void clearUserInfo() {
        // Sets up the sleep include: its title is set, and its rg and iv_down are hidden;
        // deleteArchive hides rg again before drawing.
        TextView title = includeSleep.findViewById(R.id.title);
        title.setText(getString(R.string.had_sleep));
        includeSleep.findViewById(R.id.rg).setVisibility(View.GONE);
        includeSleep.findViewById(R.id.iv_down).setVisibility(View.GONE);

        nameShort.setText("");
        nameShow.setText("");
        addr.setText("");
    }

    /**
     * The fragment that the pager restored for this page after recreation, else a new one.
     */
    private ArchiveLineChartFragment chartFragment(ViewPager pager, int position) {
        // The tag uses the format FragmentPagerAdapter gives its pages, "android:switcher:" +
        // pager id + ":" + position, so a restored page is found by pager and slot.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        return restored instanceof ArchiveLineChartFragment ? (ArchiveLineChartFragment) restored : new ArchiveLineChartFragment();
    }

    private void initViewPagers() {
        heartRateFragments = new ArrayList<>();
        // withChartPart is applied to restored and new fragments alike, so each page gets a fresh
        // chart part on every create.
        heartRateFragments.add(chartFragment(hrViewPager, 0).withChartPart(new LineChartPart()));
        heartRateFragments.add(chartFragment(hrViewPager, 1).withChartPart(new LineChartPart2()));
        heartRateFragments.add(chartFragment(hrViewPager, 2).withChartPart(new LineChartPart3()));

        hrvFragments = new ArrayList<>();
        hrvFragments.add(chartFragment(hrvViewPager, 0).withChartPart(new HrvLineChartPart()));
        hrvFragments.add(chartFragment(hrvViewPager, 1).withChartPart(new HrvLineChartPart2()));
        hrvFragments.add(chartFragment(hrvViewPager, 2).withChartPart(new HrvLineChartPart3()));
        hrvFragments.add(chartFragment(hrvViewPager, 3).withChartPart(new HrvLineChartPart4()));

        bloodFragments = new ArrayList<>();
        bloodFragments.add(chartFragment(bloodViewPager, 0).withChartPart(new BloodLineChartPart()));
        bloodFragments.add(chartFragment(bloodViewPager, 1).withChartPart(new BloodLineChartPart2()));

        FragmentAdapter hrAdapter = new FragmentAdapter(getSupportFragmentManager(), heartRateFragments);
        hrViewPager.setAdapter(hrAdapter);
        // A limit equal to the page count keeps every page of the pager alive, so no page is
        // destroyed while another is shown.
        hrViewPager.setOffscreenPageLimit(heartRateFragments.size());

        FragmentAdapter hrvAdapter = new FragmentAdapter(getSupportFragmentManager(), hrvFragments);
        hrvViewPager.setAdapter(hrvAdapter);
        hrvViewPager.setOffscreenPageLimit(hrvFragments.size());

        FragmentAdapter bloodAdapter = new FragmentAdapter(getSupportFragmentManager(), bloodFragments);
        bloodViewPager.setAdapter(bloodAdapter);
        bloodViewPager.setOffscreenPageLimit(bloodFragments.size());

        hrViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio row in step with swipes; for example, selecting page 1 checks
                // rb_hr_2.
                hrRg.check(hrRadioIds[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        hrvViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                hrvRg.check(hrvRadioIds[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bloodViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bloodRg.check(bloodRadioIds[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public String getPageName() {
        // Fixed name, the same whichever person is shown.
        return "archiver";
    }

    @OnClick({R.id.focus})
    public void toFocusActivity() {
        // Sends the current header text, so if showServiceArchive has not run yet, the name and
        // address extras are empty strings.
        startActivity(new Intent(HealthArchivesActivity.this, FocusLabelActivity.class)
                .putExtra("oldpeopleid", oldPeopleId)
                .putExtra("data", labelData)
                .putExtra("name", nameShow.getText().toString())
                .putExtra("addr", addr.getText().toString())
        );
    }


    @SuppressLint("NewApi")
    @Override
    public void showLabelData(final LabelDataBean data) {
        this.labelData = data;
        // Null data still replaces labelData but leaves the old tags and focus state on screen.
        if (data == null) {
            return;
        }
        // A null tag list becomes an empty list, so a bean without tags yields an empty strip.
        List<LabelBean> payAttentionTags = Optional.ofNullable(data.getPayAttentionTags()).orElse(new ArrayList<>());
        List<LabelBean> labelBean = new ArrayList<>();
        labelBean.addAll(payAttentionTags);

        updateFocusState(data.isPayAttention());

        // trailing ">" entry after the tags
        if (!labelBean.isEmpty()) {
            // Example: two tags give three entries, the last being ">" with an empty second field;
            // with no tags, no ">" is added.
            labelBean.add(new LabelBean(">", ""));
        }

        // A new adapter is built on each load, so every tag is replaced rather than merged.
        tagAdapter = new TagAdapter<LabelBean>(labelBean) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean labelBean) {
                // Inflated against flowLayout but not attached, so the layout params of label_item
                // apply and TagFlowLayout adds the view itself.
                TextView view = (TextView) inflater.inflate(R.layout.label_item, flowLayout, false);
                view.setText(labelBean.getName());
                return view;
            }
        };
        // Any tag, the ">" entry included, opens the focus screen.
        flowLayout.setOnTagClickListener((view, position, parent) -> onTagClick(view, position, parent));
        flowLayout.setAdapter(tagAdapter);
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        toFocusActivity();
        return false;
    }

    private void updateFocusState(boolean attention) {
        if (attention) {
            focus.setTextColor(getResources().getColor(R.color.red_weight_FF4B4B));
            focus.setText(R.string.label_cancel_focus_title);
        } else {
            focus.setTextColor(getResources().getColor(R.color.gray_878BA2));
            focus.setText(R.string.label_focus_title);
        }
        // Assumes the focus view's background is a GradientDrawable, since any other type throws
        // ClassCastException. The 1-pixel border takes the text colors set just above, so the
        // border matches the text.
        GradientDrawable drawable = (GradientDrawable) focus.getBackground();
        drawable.setStroke(1, focus.getTextColors());
        focus.setBackground(drawable);
    }

    @Override
    public void showServiceArchive(ServiceArchiveData data) {
        // short name: last two characters of the user name
        String name = data.getUserName();
        if (!StringUtils.isEmpty(name)) {
            try {
                // Length is taken after trimming. For example, " abcde " trims to "abcde", length
                // 5, and substring(3) gives "de". Names of two characters or fewer keep their
                // untrimmed form.
                int length = name.trim().length();
                if (length > 2) {
                    name = name.trim().substring(length - 2);
                }
            } catch (Exception e) {
                name = "";
            }
        }
        nameShort.setText(name);
        nameShow.setText(data.getUserName());
        // A null building or room number prints as "null" through string concatenation.
        addr.setText(data.getBuildingNo() + "#" + data.getRoomNo());
        // Cleared here, then set at the end to the clinical history, or to a fixed fallback text
        // when that is empty.
        dh.setText("");

        // Six tiles in fixed order, each holding a label, a count from the archive and an icon.
        List<ServiceArchiveBean> list = new ArrayList<>();
        list.add(new ServiceArchiveBean("日报数（份）", data.getSleepReportCount(), R.mipmap.ic_record_report_sheet));
        list.add(new ServiceArchiveBean("生活巡检（次）", data.getInspection(), R.mipmap.ic_record_patrol));
        list.add(new ServiceArchiveBean("健康巡检（次）", data.getCareRecord(), R.mipmap.ic_record_healthcare_patrol));
        list.add(new ServiceArchiveBean("参加活动（次）", data.getUserActivity(), R.mipmap.ic_record_activities));
        list.add(new ServiceArchiveBean("请假（次）", data.getLeaveRecord(), R.mipmap.ic_record_leave));
        list.add(new ServiceArchiveBean("健康变化（次）", data.getAbnormalCount(), R.mipmap.ic_record_healthychange));

        archiveAdapter.setNewData(list);
        archiveAdapter.notifyDataSetChanged();

        String clinicalHistory = data.getClinicalHistory();
        dh.setText(StringUtils.isEmpty(clinicalHistory) ? "无" : clinicalHistory);
    }

    @Override
    public void removeArchiveItems(List<String> dateList, List<String> valueList) {
        ReportChartInfo info = new ReportChartInfo();
        // The casts require ArrayList arguments, and any other List type throws
        // ClassCastException. This draws chartHc rather than a pager chart, with at most 6 x-axis
        // labels and one color for the line, holes and values.
        info.setDateList((ArrayList<String>) dateList)
                .setValueList((ArrayList<String>) valueList)
                .setxAxisMaxCount(6)
                .setLineColorSrcId(R.color.jiangsetv_tab_selected)
                .setCircleHoleColorSrcId(R.color.jiangsetv_tab_selected)
                .setDataColorSrcId(R.color.jiangsetv_tab_selected)
                .setBgColorSrcId(R.color.white)
                .setLineBgDrawSrc(R.drawable.bg_chart_red)
                .setDataValueFormatter(new ChartValueFormatter())
                .setyValueFormatter(new ChartValueFormatter())
                .setHighLine(-999)
                .setLowLine(-999);

        chartRenderer.populateLineChart(chartHc, info);
    }

    @Override
    public void updateArchiveItems(List<String> dateList, List<String> lowList, List<String> highList, List<String> avgValueList, AlmeVikData ad) {
        // Blood page 0 plots the low and high series on one chart; page 1 plots the average alone,
        // with null passed for its other three arguments.
        bloodFragments.get(0).showDualChart(dateList, lowList, highList);
        bloodFragments.get(1).showChart(dateList, avgValueList, null, null, null);
    }

    @Override
    public void saveArchiveItems(List<String> dateList, List<String> sleepValueList, List<String> heartValueList, List<String> sslValueList, AlmeVikData ad) {

        // Page order is heart values, then ssl values, then sleep values, each with its own
        // high/low pair read from ad, so ad must be non-null.
        heartRateFragments.get(0).showChartWithAbnormal(dateList, heartValueList, ad.getHeartRateHighLimit(), ad.getHeartRateLowLimit(), ad);
        heartRateFragments.get(1).showChartWithAbnormal(dateList, sslValueList, ad.getLongIntervalCountsHighLimit(), ad.getLongIntervalCountsLowerLimit(), ad);
        heartRateFragments.get(2).showChartWithAbnormal(dateList, sleepValueList, ad.getBreathRateHighLimit(), ad.getBreathRateLowLimit(), ad);
    }

    @Override
    public void saveArchiveDetail(List<String> dateList, List<String> lfhValueList, List<String> pnn50ValueList, List<String> rmssdValueList, List<String> sdnnValueList, AlmeVikData ad) {
        // Pages are filled in the order sdnn, rmssd, pnn50, lfh, which differs from the parameter
        // order; each page takes its own high and low limits from ad.
        hrvFragments.get(0).showChartWithAbnormal(dateList, sdnnValueList, ad.getSdnnHighLimit(), ad.getSdnnLowLimit(), ad);
        hrvFragments.get(1).showChartWithAbnormal(dateList, rmssdValueList, ad.getRmssdHighLimit(), ad.getRmssdLowLimit(), ad);
        hrvFragments.get(2).showChartWithAbnormal(dateList, pnn50ValueList, ad.getPnn50HighLimit(), ad.getPnn50LowLimit(), ad);
        hrvFragments.get(3).showChartWithAbnormal(dateList, lfhValueList, ad.getLfhfHighLimit(), ad.getLfhfLowLimit(), ad);
    }

    @Override
    public void deleteArchive(List<String> dateList, List<String> valueList) {
        // Hidden on every draw, matching clearUserInfo.
        includeSleep.findViewById(R.id.rg).setVisibility(View.GONE);

        ReportChartInfo info = new ReportChartInfo();
        // Uses the same ArrayList casts as removeArchiveItems; only the background and formatters
        // are set, and the target chart is view_chart inside includeSleep.
        info.setDateList((ArrayList<String>) dateList)
                .setValueList((ArrayList<String>) valueList)
                .setxAxisMaxCount(6)
                .setBgColorSrcId(R.color.white)
                .setyValueFormatter(new ChartValueFormatter())
                .setDataValueFormatter(new ChartValueFormatter())
                .setHighLine(-999)
                .setLowLine(-999);

        LineChart chart = includeSleep.findViewById(R.id.view_chart);
        chartRenderer.populateLineChart(chart, info);
    }

    /**
     * getItem is called only when the FragmentManager holds no fragment for that position. After
     * recreation the pager shows the restored fragments, which initViewPagers puts into the lists.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        /**
         * Holds the activity's own list, so the pager reads the fragments that initViewPagers put
         * there, restored ones included.
         */
        private List<ArchiveLineChartFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<ArchiveLineChartFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return fragments == null ? 0 : fragments.size();
        }
    }
}
