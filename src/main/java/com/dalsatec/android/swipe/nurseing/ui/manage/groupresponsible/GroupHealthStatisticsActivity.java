/*
 * Shows a group-health dashboard for one organization chosen from a picker. On creation it builds
 * a LeaderStatsPresenter with this activity as its GroupStatisticsListener and asks for the
 * current user's organizations. onOrganizations fills the picker, selects the first named
 * organization and requests its statistics. onGroupStatistics then passes the returned
 * GroupHealthStatistics to one show method per dashboard section. The statistics object is kept in
 * a field so the health-change radio buttons can swap fragments later, and orgId is shared by the
 * picker and the two report links.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.groupresponsible;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.GroupHealthStatistics;
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.groupresponsible.HealthChangeFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.LeaderReportBarActivity;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;

import leader.stats.LeaderStatsPresenter;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

import app.util.ChartDataBuilder;
import app.util.DensityUtil;
import com.gyf.immersionbar.ImmersionBar;
import app.util.DecimalUtils;
import app.util.ImageUtils;
import app.util.StringUtils;

import app.callback3.GroupStatisticsListener;

import session.UserManager;

import app.util.DensityUtil;

public class GroupHealthStatisticsActivity extends Base1Activity implements GroupStatisticsListener {

    @BindView(R.id.tvSleepReports)
    TextView mTvSleepReports; // 报告数
    @BindView(R.id.tvHealthReminder)
    TextView mTvHealthReminder; //未健康提醒报告
    @BindView(R.id.tvActiveDevices)
    TextView mTvActiveDevices; // 活跃设备数
    @BindView(R.id.tvReportsYesterday)
    TextView mTvReportsYesterday; // 昨天报告数

    @BindView(R.id.llProportionScore)
    LinearLayout mLlProportionScore; // 饼图 占比情况

    @BindView(R.id.llAverageSleepScoreGroup)
    LinearLayout mLlAverageSleepScoreGroup; // 平均睡眠得分 名称状态
    @BindView(R.id.lcvSleepScore)
    MyLineChartView mLcvSleepScore;  // 平均睡眠得分 折线图

    @BindView(R.id.llSleepTimeTrendGroup)
    LinearLayout mLlSleepTimeTrendGroup; // 平均睡眠时长趋势 名称状态
    @BindView(R.id.lcvSleepTimeTrendGroup)
    MyLineChartView mLcvSleepTimeTrendGroup; // 平均睡眠时长趋势 折线图

    @BindView(R.id.rgHealthChange)
    RadioGroup mRgHealthChange; // 健康变化 图表切换
    @BindView(R.id.fl)
    FrameLayout mFrameLayout;

    @BindView(R.id.llCommonDiseases)
    LinearLayout mLlCommonDiseases;

    @BindView(R.id.tvNumMan)
    TextView mTvNumMan; // 男生人数
    @BindView(R.id.tvNumWoman)
    TextView mTvNumWoman; // 女生人数
    @BindView(R.id.tvProportionMan)
    TextView mTvProportionMan; //  男生占比
    @BindView(R.id.tvProportionWoman)
    TextView mTvProportionWoman;// 女生占比
    @BindView(R.id.rlMan)
    RelativeLayout mRlMan;
    @BindView(R.id.rlMiddle)
    RelativeLayout mRlMiddle;
    @BindView(R.id.rlWoman)
    RelativeLayout mRlWoman;
    @BindView(R.id.ccvUserAge)
    MyColumnChartView mCcvUserAge; //  年龄分布 柱状图


    @BindView(R.id.tvOrgName)
    TextView mTvOrgName; // 机构名称

    @BindView(R.id.pcvSleep)
    MyPieChartView mPcvSleep;

    /**
     * Holds only organizations that have a name, in the same order as orgNames, so the index the
     * picker reports can be used directly on this list.
     */
    private ArrayList<Organization> organizations = new ArrayList<>();
    private ArrayList<String> orgNames = new ArrayList<>();
    /**
     * Built once in initOrgPicker; its options are replaced each time onOrganizations runs.
     */
    private OptionsPickerView orgPicker;

    /**
     * Id of the organization whose statistics are shown. It is set by onOrganizations and by the
     * picker, and the report-part clicks pass it on; until an organization is chosen it keeps its
     * initial value.
     */
    private String orgId = "";
    private LeaderStatsPresenter presenter;
    private Handler handler = new Handler();
    private ChartDataBuilder chartHelper;

    @Override
    public String getPageName() {
        return "groupHealthData";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_health_statistics;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from the "activity_title" extra; when that is missing or empty, a blank
        // title is used.
        Intent intent = getIntent();
        String act_Title = intent.getStringExtra("activity_title");
        if (!StringUtils.isEmpty(act_Title)) {
            setupTitleBar(1, act_Title, 0);
        } else {
            setupTitleBar(1, "", 0);
        }
        setContentBackgroundColor(getResources().getColor(R.color.datadetail_background));
        setBackIcon(R.drawable.back_bg_selector);
        setTitleBarColor(getResources().getColor(R.color.white));
        titleBarDivider.setVisibility(View.GONE);

        // The presenter reports back through onOrganizations and onGroupStatistics on this
        // activity.
        presenter = new LeaderStatsPresenter(this, this);
        chartHelper = new ChartDataBuilder(this);
        // The picker is built before organizations are requested, so it already exists when
        // onOrganizations gives it its options.
        initOrgPicker();
        presenter.loadOrganizations(UserManager.getInstance().getOrgId());
    }

    /**
     * 切换健康变化图表
     */
    @OnClick({R.id.rbOrganization, R.id.rbGroup, R.id.rbProportion})
    public void OnClick(View view) {
        showHealthChangeFragment(view.getId());
    }

    /**
     * Replaces the fragment in R.id.fl with a HealthChangeFragment for one entry of getEight().
     * rbOrganization uses index 1, rbGroup index 0 and rbProportion index 2; any other id adds
     * nothing.
     */
    public void showHealthChangeFragment(int viewId) {
        // The statistics field is only set by showHealthChangeSection, so a tap that comes before
        // data has arrived does nothing.
        if (statistics == null || statistics.getEight() == null) {
            return;
        }
        HealthChangeFragment fragment = null;
        switch (viewId) {
            case R.id.rbOrganization:
                // Checking the button here keeps the radio group in step when this method is
                // called from code rather than from a tap.
                mRgHealthChange.check(R.id.rbOrganization);
                fragment = new HealthChangeFragment(statistics.getEight().get(1));
                break;
            case R.id.rbGroup:
                mRgHealthChange.check(R.id.rbGroup);
                fragment = new HealthChangeFragment(statistics.getEight().get(0));
                break;
            case R.id.rbProportion:
                mRgHealthChange.check(R.id.rbProportion);
                fragment = new HealthChangeFragment(statistics.getEight().get(2));
                break;
        }
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl, fragment);
        // commitAllowingStateLoss lets the swap go ahead even when it runs after the activity's
        // state has been saved, as can happen with an asynchronous statistics callback.
        transaction.commitAllowingStateLoss();
    }

    /** 常见疾病比例排行 */
    public void showCommonDiseases(GroupHealthStatistics statistics) {
        // The rows are built from parallel lists in getEleven(): attribution for the name, rate
        // for the share, value for the count and icon for the image, all read at the same index.
        if (statistics != null) {
            // Any exception, such as a rate string that Float.valueOf cannot parse or a parallel
            // list shorter than attribution, stops the loop and leaves the rows added so far on
            // screen.
            try {
                ChartInfo info = statistics.getEleven();
                if (info != null) {
                    // Old rows are cleared first so that reloading for another organization does
                    // not add to them.
                    mLlCommonDiseases.removeAllViews();
                    if (info.getAttribution() != null && info.getAttribution().size() > 0) {
                        for (int i = 0; i < info.getAttribution().size(); i++) {
                            LinearLayout mainLinearLayout = new LinearLayout(this);
                            mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
                            View itemContent = View.inflate(this, R.layout.include_common_disease_list_item, null);
                            if (itemContent != null) {
                                ((TextView) itemContent.findViewById(R.id.tvDNameDescription)).setText(info.getAttribution().get(i));
                                ((TextView) itemContent.findViewById(R.id.tvDProportionDescription)).setText(DecimalUtils.multiply(Float.valueOf(info.getRate().get(i)), 100) + getResources().getString(R.string.str_percent));
                                ((TextView) itemContent.findViewById(R.id.tvDNumDescription)).setText(info.getValue().get(i) + getResources().getString(R.string.str_people));
                                // The bar's full width is the screen width minus 230dp. For
                                // example, on a 1080px screen at density 3 that is 1080 − 690 =
                                // 390px, and a rate of "0.25" gives 97.5, cast to a 97px bar.
                                float density = (float) (getWindowManager().getDefaultDisplay().getWidth() - DensityUtil.dp2px(this, 230.0f));
                                float widthChart = Float.valueOf(info.getRate().get(i)) * density;
                                RelativeLayout rlYesterdayReportData = itemContent.findViewById(R.id.rlYesterdayReportData);
                                // The bar is always 6dp high; only its width follows the rate.
                                RelativeLayout.LayoutParams layoutParamsRl = new RelativeLayout.LayoutParams((int) widthChart, DensityUtil.dp2px(this, 6.0f));
                                rlYesterdayReportData.setLayoutParams(layoutParamsRl);

                                ImageView imgLogo = itemContent.findViewById(R.id.ivDHeader);
                                BaseRequestOptions<RequestOptions> options = new RequestOptions().placeholder(R.drawable.default_bg_module);
                                String logoUrl = "";
                                // The icon list may be absent, and then no per-row URL is read.
                                if (info.getIcon() != null) logoUrl = info.getIcon().get(i);
                                Glide.with(this).load(ImageUtils.buildImageUrl(logoUrl)).apply(options).into(imgLogo);
                                mainLinearLayout.addView(itemContent);
                            }
                            mLlCommonDiseases.addView(mainLinearLayout);
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }
    /**
     * The last statistics received. showHealthChangeFragment reads it when the health-change tabs
     * are switched.
     */
    private GroupHealthStatistics statistics;

    /**
     * Selecting an option shows that organization's name, stores its id and reloads every section
     * through presenter.loadGroupStats. options1 indexes organizations, because orgNames was
     * filled in the same filtered order.
     */
    public void initOrgPicker() {
        orgPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mTvOrgName.setText(organizations.get(options1).getName());
                orgId = organizations.get(options1).getId();
                presenter.loadGroupStats(orgId);
            }
        }).setCancelText(getResources().getString(R.string.cancel)).setSubmitText(getResources().getString(R.string.be_sure)).build();
    }

    /**
     * Sizes the health-change container, then shows the organization tab by default.
     */
    public void showHealthChangeSection(GroupHealthStatistics statistics) {
        if (statistics != null) {
            try {
                // Stored before anything that can throw, so the tabs keep working with this data
                // even if sizing fails.
                this.statistics = statistics;
                if (statistics.getEight() != null) {
                    // The height counts the extraValue entries of the first chart only, so
                    // getEight() must have at least one entry. An empty list throws and goes to
                    // the catch block.
                    int count = statistics.getEight().get(0).getExtraValue().size();
                    // Height is dp2px(this, 42) for each entry in the first chart's extraValue,
                    // plus a fixed dp2px(this, 250). With 5 entries that is 5 × a(42) + a(250).
                    count = DensityUtil.dp2px(this, 42.0f) * count + DensityUtil.dp2px(this, 250.0f);
                    mFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, count));
                    // Always opens on the organization tab, which is index 1 of getEight(), so the
                    // list also needs a second entry.
                    showHealthChangeFragment(R.id.rbOrganization);
                }
            } catch (Exception e) {
                // On failure the fragment currently shown is removed, so a chart from an earlier
                // organization does not stay visible.
                Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fl);
                if (shown != null) {
                    getSupportFragmentManager().beginTransaction().remove(shown).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * 模块1设备数、报告数
     */
    public void showReportCounts(GroupHealthStatistics statistics) {
        // Fills the four summary counters directly from getOne() to getFour(). These are passed to
        // setText as they are, with no formatting.
        if (statistics != null) {
            mTvSleepReports.setText(statistics.getOne());
            mTvHealthReminder.setText(statistics.getTwo());
            mTvActiveDevices.setText(statistics.getThree());
            mTvReportsYesterday.setText(statistics.getFour());
        }
    }

    /**
     * 平均睡眠得分
     */
    public void showSleepScoreGroup(GroupHealthStatistics statistics) {
        // Draws the average-score line chart from getSix(), then builds one legend row per series
        // with a colour swatch, a name and a checkbox that shows or hides that series.
        if (statistics != null) {
            final MultiChartInfo info = statistics.getSix();
            if (info != null) {
                drawSleepScoreChart(info);
                // The legend is cleared before rebuilding so that repeated loads do not stack
                // rows.
                mLlAverageSleepScoreGroup.removeAllViews();
                LinearLayout mLlClassStatus = new LinearLayout(this);
                mLlClassStatus.setOrientation(LinearLayout.VERTICAL);
                mLlClassStatus.removeAllViews();
                if (info.getExtraValue() != null) {
                    for (int i = 0; i < info.getExtraValue().size(); i++) {
                        View mClassStatusView = View.inflate(this, R.layout.multi_chart_name_checkbox, null);
                        if (mClassStatusView == null) {
                            continue;
                        }
                        // The swatch uses the same per-index colour lookup as the chart, so each
                        // legend row matches its line.
                        String colorStr = chartHelper.getMultiColorAt(info, i);
                        int color = Color.parseColor(colorStr);
                        mClassStatusView.findViewById(R.id.vColor).setBackgroundColor(color);
                        ((TextView) mClassStatusView.findViewById(R.id.tvClassName)).setText(info.getExtraValue().get(i));
                        // The listener is attached before setChecked, so setting a stored true
                        // value fires it, writes the same value back into getChoose() and redraws.
                        // getChoose() must therefore be at least as long as getExtraValue().
                        final  int position = i;
                        ((CheckBox) mClassStatusView.findViewById(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                info.getChoose().set(position, isChecked);
                                drawSleepScoreChart(info);
                            }
                        });
                        ((CheckBox) mClassStatusView.findViewById(R.id.checkbox)).setChecked(info.getChoose().get(i));
                        LinearLayout.LayoutParams tvClassNameLayoutP = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mClassStatusView.setLayoutParams(tvClassNameLayoutP);
                        mLlClassStatus.addView(mClassStatusView);
                    }
                }
                // The legend container is added even when getExtraValue() is null, and then stays
                // empty.
                mLlAverageSleepScoreGroup.addView(mLlClassStatus);
            }
        }
        // The unit is set even when no statistics were passed.
        mLcvSleepScore.setUnit(getResources().getString(R.string.sleep_detail_metrics));
    }

    /**
     * Renders every series of info; the decorator runs once per line with that line's index into
     * getChoose().
     */
    public void drawSleepScoreChart(final MultiChartInfo info) {
        if (info != null) {
            Map<String, String> extraMap = new HashMap<>();
            // The "hasTiltedLabels" entry is passed to ChartDataBuilder as an extra option for
            // rendering.
            extraMap.put("hasTiltedLabels", "true");
            chartHelper.renderMultiLineChart(mLcvSleepScore, info, new ChartDataBuilder.ChartDecorator() {
                @Override
                public Line apply(Line line, int index) {
                    line.setCubic(false);
                    line.setHasLabels(false);
                    line.setHasLabelsOnlyForSelected(false);
                    line.setHasPoints(false);
                    // 取消选择时，把折线中的点隐藏
                    if (!info.getChoose().get(index)) {
                        // A deselected series is drawn transparent rather than left out, so the
                        // series keep their indexes and colours.
                        line.setColor(getResources().getColor(R.color.transparent));
                    }
                    return line;
                }
            }, extraMap);
        }
    }

    @Override
    public void initStatusBar() {
        // The status bar is white, with the system window insets kept.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(false)
                .init();
    }




    /**
     * 饼图占比情况
     */
    public void showProportionScore(GroupHealthStatistics statistics) {
        // Sets the pie chart from getFive() and builds a two-column legend beneath it.
        if (statistics != null) {
            ChartInfo info = statistics.getFive();
            if (info != null && info.getAttribution() != null) {
                // The legend below is built even when buildPieChart returns null, as long as
                // getAttribution() is present.
                PieChartData mPieChartData = chartHelper.buildPieChart(info);
                if (mPieChartData != null) {
                    mPcvSleep.setPieChartData(mPieChartData);
                    mPieChartData.setCenterText2(getResources().getString(R.string.str_percent));
                    mPcvSleep.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                        @Override
                        public void onValueSelected(int arcIndex, SliceValue pieSliceValue) {
                            // Tapping a slice puts its rate ×100 in the first centre line and its
                            // name in the second. For example, a rate of "0.4" shows 40.0 next to
                            // that slice's name; this relies on slice order matching the rate and
                            // attribution order.
                            mPieChartData.setCenterText1(DecimalUtils.multiply(Float.valueOf(info.getRate().get(arcIndex)), 100) + "");
                            mPieChartData.setCenterText2(info.getAttribution().get(arcIndex));
                        }

                        @Override
                        public void onValueDeselected() {

                        }
                    });

                }
                // Each horizontal row holds two legend cells, each given weight 1, so the two
                // cells share the row width equally.
                LinearLayout mLlClassStatus = new LinearLayout(this);
                mLlClassStatus.setOrientation(LinearLayout.VERTICAL);
                mLlClassStatus.removeAllViews();
                for (int i = 0; i < info.getAttribution().size(); i++) {
                    LinearLayout mItemStatus = new LinearLayout(this);
                    mItemStatus.setOrientation(LinearLayout.HORIZONTAL);
                    // When j is 0, i is unchanged; when j is 1, i moves on by one. Together with
                    // the outer i++, the rows cover positions 0 and 1, then 2 and 3, and so on.
                    for (int j = 0; j < 2; j++) {
                        // advances the outer index so that each row shows the next two items
                        i += j;
                        int position = i;
                        View mClassStatusView = View.inflate(this, R.layout.include_fghs_age_ratio_p_item, null);
                        if (mClassStatusView == null) {
                            continue;
                        }
                        // With an odd count the last row's second cell is past the end. For
                        // example, with 3 items row two uses position 2 and then position 3; the
                        // cell for 3 is still inflated and added but left unfilled, so the row
                        // keeps its two equal halves.
                        if (position < info.getAttribution().size()) {
                            if (info.getAttribution().get(position) != null) {
                                String colorStr = chartHelper.getColorAt(info, position);
                                int color = Color.parseColor(colorStr);
                                mClassStatusView.findViewById(R.id.vColor).setBackgroundColor(color);
                                ((TextView) mClassStatusView.findViewById(R.id.tvType)).setText(info.getAttribution().get(position));
                                ((TextView) mClassStatusView.findViewById(R.id.tvProportion)).setText(DecimalUtils.multiply(Float.valueOf(info.getRate().get(position)), 100) + getResources().getString(R.string.str_percent));
                            }
                        }
                        LinearLayout.LayoutParams tvClassNameLayoutP = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
                        mClassStatusView.setLayoutParams(tvClassNameLayoutP);
                        mItemStatus.addView(mClassStatusView);
                        //只取两个
                    }
                    mLlClassStatus.addView(mItemStatus);

                }
                // Cleared only after the new legend is built, then replaced in one step.
                mLlProportionScore.removeAllViews();
                mLlProportionScore.addView(mLlClassStatus);

            }
        }
    }


    /**
     * 平均睡眠时长趋势
     */
    public void showSleepTimeTrendGroup(GroupHealthStatistics statistics) {
        // Works like showSleepScoreGroup but uses getSeven() and the sleep-time chart, including
        // the same listener-before-setChecked redraw and unit setting.
        if (statistics != null) {
            final MultiChartInfo info = statistics.getSeven();
            if (info != null) {
                drawSleepTimeTrendChart(info);
                mLlSleepTimeTrendGroup.removeAllViews();
                LinearLayout mLlClassStatus = new LinearLayout(this);
                mLlClassStatus.setOrientation(LinearLayout.VERTICAL);
                mLlClassStatus.removeAllViews();
                if (info.getExtraValue() != null) {
                    for (int i = 0; i < info.getExtraValue().size(); i++) {
                        View mClassStatusView = View.inflate(this, R.layout.multi_chart_name_checkbox, null);
                        if (mClassStatusView == null) {
                            continue;
                        }
                        String colorStr = chartHelper.getMultiColorAt(info, i);
                        int color = Color.parseColor(colorStr);
                        mClassStatusView.findViewById(R.id.vColor).setBackgroundColor(color);
                        ((TextView) mClassStatusView.findViewById(R.id.tvClassName)).setText(info.getExtraValue().get(i));
                        final int position = i;
                        ((CheckBox) mClassStatusView.findViewById(R.id.checkbox)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                info.getChoose().set(position, isChecked);
                                drawSleepTimeTrendChart(info);
                            }
                        });
                        ((CheckBox) mClassStatusView.findViewById(R.id.checkbox)).setChecked(info.getChoose().get(i));
                        LinearLayout.LayoutParams tvClassNameLayoutP = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mClassStatusView.setLayoutParams(tvClassNameLayoutP);
                        mLlClassStatus.addView(mClassStatusView);
                    }
                }
                mLlSleepTimeTrendGroup.addView(mLlClassStatus);
            }
        }
        mLcvSleepTimeTrendGroup.setUnit(getResources().getString(R.string.sleep_detail_metrics));
    }

    @Override
    public void onOrganizations(ArrayList<Organization> organizations) {
        // An empty or null result returns early and leaves the earlier list, picker and selection
        // unchanged.
        if (organizations == null || organizations.size() <= 0) return;
        // A fresh list is used so that a later call does not append to the earlier organizations.
        this.organizations = new ArrayList<>();
        orgNames.clear();
        for (int i = 0; i < organizations.size(); i++) {
            Organization org = organizations.get(i);
            // Organizations with no name are left out of the kept list and the picker.
            if (org == null || StringUtils.isEmpty(org.getName())) continue;
            this.organizations.add(org);
            orgNames.add(org.getName());
        }
        // The picker's options come from orgNames, which stays index-aligned with
        // this.organizations.
        if (orgPicker != null) {
            orgPicker.setPicker(orgNames);
        }

        // The first kept organization is selected automatically and its statistics are loaded. If
        // every entry was filtered out, nothing is loaded.
        if (this.organizations != null && this.organizations.size() > 0) {
            mTvOrgName.setText(this.organizations.get(0).getName());
            orgId = this.organizations.get(0).getId();
            presenter.loadGroupStats(orgId);
        }
    }

    @Override
    public void onGroupStatistics(GroupHealthStatistics statistics) {

        // showHealthChangeSection is the method that stores statistics in the field; the
        // health-change tabs stay inert until it has run.
        if (statistics != null) {
            showReportCounts(statistics);
            showProportionScore(statistics);
            showSleepScoreGroup(statistics);
            showSleepTimeTrendGroup(statistics);
            showHealthChangeSection(statistics);
            showManWomanProportion(statistics);
            showUserAgeChart(statistics);
            showCommonDiseases(statistics);
        }

    }

    /**
     * Same rendering as drawSleepScoreChart but for the sleep-time chart. There is no null check
     * here, so info must be non-null; the only caller has already checked it.
     */
    public void drawSleepTimeTrendChart(final MultiChartInfo info) {
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put("hasTiltedLabels", "true");
        chartHelper.renderMultiLineChart(mLcvSleepTimeTrendGroup, info, new ChartDataBuilder.ChartDecorator() {
            @Override
            public Line apply(Line line, int index) {
                line.setCubic(false);
                line.setHasLabels(false);
                line.setHasLabelsOnlyForSelected(false);
                line.setHasPoints(false);
                // 取消选择时，把折线中的点隐藏
                if (!info.getChoose().get(index)) {
                    line.setColor(getResources().getColor(R.color.transparent));
                }
                return line;
            }
        }, extraMap);
    }

    /**
     * 年龄分布
     */
    public void showUserAgeChart(GroupHealthStatistics statistics) {
        // getTen() is handed to ChartDataBuilder.renderColumnChart without a null check here.
        if (statistics != null) {
            ChartInfo ten = statistics.getTen();
            chartHelper.renderColumnChart(mCcvUserAge, ten);
        }

    }

    /**
     * 男女比例
     */
    public void showManWomanProportion(GroupHealthStatistics statistics) {
        // Needs at least two values and two rates in getNine(): index 0 is men and index 1 is
        // women. Any exception, for example a rate that cannot be parsed, leaves the section as it
        // was.
        if (statistics != null) {
            try {
                ChartInfo nine = statistics.getNine();
                if (nine != null && nine.getValue() != null && nine.getRate() != null
                        && nine.getValue().size() > 1 && nine.getRate().size() > 1) {
                    // 男生
                    int proportionMan = (int) DecimalUtils.multiply(Float.valueOf(nine.getRate().get(0)), 100);
                    // Shares are ×100 and truncated to int. For example, "0.357" gives 35.7, which
                    // becomes 35.
                    int proportionWoman = (int) DecimalUtils.multiply(Float.valueOf(nine.getRate().get(1)), 100);
                    mTvNumMan.setText(nine.getValue().get(0));
                    // The percentage label only appears for the side holding at least half.
                    if (proportionMan >= 50) {
                        mTvProportionMan.setText(proportionMan + getResources().getString(R.string.str_percent));
                        mTvProportionMan.setVisibility(View.VISIBLE);
                    } else {
                        mTvProportionMan.setVisibility(View.GONE);
                    }

                    // At exactly 0 or 100 the man block gets a different background and the middle
                    // view is hidden. The woman block below sets the same middle view again, so
                    // its result is the one that stays.
                    if (proportionMan == 100 || proportionMan == 0) {
                        mRlMan.setBackgroundResource(R.drawable.fghs_man_long_big_circle_man);
                        mRlMiddle.setVisibility(View.GONE);
                    } else {
                        mRlMan.setBackgroundResource(R.drawable.fghs_man_big_circle);
                        mRlMiddle.setVisibility(View.VISIBLE);
                    }

                    // Shares from 91 to 99 become 90 and shares from 1 to 9 become 10; 0 and 100
                    // are left as they are.
                    if (proportionMan > 90 && proportionMan < 100) {
                        proportionMan = 90;
                    } else if (proportionMan < 10 && proportionMan > 0) {
                        proportionMan = 10;
                    }

                    // The weight is 100 minus the clamped share. For example, a 70/30 split gives
                    // the man block weight 30 and the woman block weight 70.
                    LinearLayout.LayoutParams tvClassNameLayoutP = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (100 - proportionMan));
                    mRlMan.setLayoutParams(tvClassNameLayoutP);


                    // 女生
                    mTvNumWoman.setText(nine.getValue().get(1));
                    if (proportionWoman >= 50) {
                        mTvProportionWoman.setText(proportionWoman + getResources().getString(R.string.str_percent));
                        mTvProportionWoman.setVisibility(View.VISIBLE);
                    } else {
                        mTvProportionWoman.setVisibility(View.GONE);
                    }

                    // Same rules as the man block, using the woman drawables and index 1.
                    if (proportionWoman == 100 || proportionWoman == 0) {
                        mRlWoman.setBackgroundResource(R.drawable.fghs_woman_long_big_circle_man);
                        mRlMiddle.setVisibility(View.GONE);
                    } else {
                        mRlWoman.setBackgroundResource(R.drawable.fghs_woman_big_circle);
                        mRlMiddle.setVisibility(View.VISIBLE);
                    }

                    if (proportionWoman > 90 && proportionWoman < 100) {
                        proportionWoman = 90;
                    } else if (proportionWoman < 10 && proportionWoman > 0) {
                        proportionWoman = 10;
                    }

                    LinearLayout.LayoutParams tvClassNameLayoutWomanP = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, (100 - proportionWoman));
                    mRlWoman.setLayoutParams(tvClassNameLayoutWomanP);
                }
            } catch (Exception e) {

            }
        }
    }

    @OnClick(R.id.ivOrgArrow)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivOrgArrow:
                if (orgPicker != null) {
                    // The picker opens only after onOrganizations has kept at least one
                    // organization.
                    if (organizations != null && organizations.size() > 0) {
                        orgPicker.show();
                    }
                }
                break;
        }
    }

    @OnClick(R.id.rlSleepReportPart)
    public void onClickSleepReportPart() {
        // Opens the report list for the selected organization with type "0"; the unhealthy-report
        // click below does the same with type "1".
        startActivity(new Intent(this, LeaderReportBarActivity.class).putExtra("sub", "YES").putExtra("type", "0").putExtra("orgId",orgId));

    }

    @OnClick(R.id.rlUnHealthReportPart)
    public void onClickUnHealthpReportPart() {
        // orgId is read at click time, so it follows the latest picker choice.
        startActivity(new Intent(this, LeaderReportBarActivity.class).putExtra("sub", "YES").putExtra("type", "1").putExtra("orgId", orgId));

    }
}
