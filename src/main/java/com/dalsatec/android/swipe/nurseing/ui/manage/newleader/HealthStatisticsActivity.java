/*
 * Shows a health statistics dashboard for an organization: summary counts, column, line, pie and
 * triangle charts, a man/woman split bar, a common-disease list and a swappable sleep-trend
 * fragment. Each show method fills its views from one numbered part of a HealthStatistics object
 * through ChartDataBuilder, and all but showSleepScore return at once when given null. onCreate
 * creates the chart helper and the organization picker, then asks OrganizationListPresenter for
 * organizations, and onOrganizationList fills the picker and selects the first entry.
 * onStatisticsLoaded stores the statistics so the trend radio buttons can later swap
 * SleepTrendFragment into the frame. The selected organization id is passed on to
 * WorkRestReportActivity.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthStatistics;
import com.dalsatec.android.swipe.nurseing.entity.leader.MultiChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.Organization;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.newleader.SleepTrendFragment;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyColumnChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyLineChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.MyPieChartView;
import com.dalsatec.android.swipe.nurseing.view.chartview.TriangleChartView;

import app.callback2.StatusBarHelper;
import app.callback3.OrganizationListListener;
import app.leader.report.OrganizationListPresenter;
import app.util.ChartDataBuilder;
import app.util.DecimalUtils;
import app.util.DensityUtil;
import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;


import session.UserManager;

/**
 * Shares state between the presenter callback, the picker and the click handlers: the organization
 * list and selected id, plus the last stored statistics that the trend buttons read.
 */
@Deprecated
public class HealthStatisticsActivity extends Base1Activity implements OrganizationListListener {
    /**
     * Created in onCreate with this activity for both arguments, and used only to request the
     * organization list.
     */
    private OrganizationListPresenter presenter;

    /**
     * Holds the last statistics passed to onStatisticsLoaded; showSleepTrend does nothing while it
     * is null.
     */
    private HealthStatistics healthStatistics;
    /**
     * Built in step with orgNames in onOrganizationList, so picker row n names
     * organizations.get(n); the picker callback relies on this match.
     */
    private ArrayList<Organization> organizations = new ArrayList<>();
    private ArrayList<String> orgNames = new ArrayList<>();
    /**
     * Created in onCreate; any show method given non-null info dereferences it, so those calls
     * must come after onCreate.
     */
    private ChartDataBuilder chartHelper;
    /**
     * Stays null until initOrgPicker runs; onOrganizationList checks for that before setting
     * names.
     */
    private OptionsPickerView orgPicker;
    /**
     * Empty until the organization list arrives or the picker selects a row; the work-rest button
     * refuses to open the report while it is empty.
     */
    private String orgId = "";
    @BindView(R.id.mTvSleepReports)
    TextView mTvSleepReports;
    @BindView(R.id.mTvHealthReminder)
    TextView mTvHealthReminder;
    @BindView(R.id.mTvActiveDevices)
    TextView mTvActiveDevices;
    @BindView(R.id.mTvReportsYesterday)
    TextView mTvReportsYesterday;
    @BindView(R.id.mCcvDailyReport)
    MyColumnChartView mCcvDailyReport;
    @BindView(R.id.mCcvSleepTime)
    MyColumnChartView mCcvSleepTime;
    @BindView(R.id.mCcvUserAge)
    MyColumnChartView mCcvUserAge;
    @BindView(R.id.mPcvSleep)
    MyPieChartView mPcvSleep;
    @BindView(R.id.mPcvAbnormalFeedback)
    MyPieChartView mPcvAbnormalFeedback;
    @BindView(R.id.mLlProportionScore)
    LinearLayout mLlProportionScore;
    @BindView(R.id.mLlProportionAbnormalFeedback)
    LinearLayout mLlProportionAbnormalFeedback;
    @BindView(R.id.mLcvSleepScore)
    MyLineChartView mLcvSleepScore;
    @BindView(R.id.mRlMan)
    RelativeLayout mRlMan;
    @BindView(R.id.mRlWoman)
    RelativeLayout mRlWoman;
    @BindView(R.id.mRlMiddle)
    RelativeLayout mRlMiddle;
    @BindView(R.id.mTvNumMan)
    TextView mTvNumMan;
    @BindView(R.id.mTvNumWoman)
    TextView mTvNumWoman;
    @BindView(R.id.mTvProportionMan)
    TextView mTvProportionMan;
    @BindView(R.id.mTvProportionWoman)
    TextView mTvProportionWoman;
    @BindView(R.id.mTcvUserClass)
    TriangleChartView mTcvUserClass;
    @BindView(R.id.mLlCommonDiseases)
    LinearLayout mLlCommonDiseases;
    @BindView(R.id.mRgTrend)
    RadioGroup mRgTrend;
    @BindView(R.id.mTvOrgName)
    TextView mTvOrgName;
    @BindView(R.id.mView1Daily)
    View mView1Daily;
    @BindView(R.id.mView2Daily)
    View mView2Daily;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;

    @Override
    public void initStatusBar() {
        // Uses the bg_layout color with non-dark status bar icons, the same color onCreate gives
        // the page background.
        StatusBarHelper.with(this)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.bg_layout)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * 近三天、近七天、近一月对应不同fragment
     * @param checkedId
     */
    public void showSleepTrend(int checkedId) {
        // Returns while no statistics are stored, so tapping a radio button before data arrives
        // shows nothing.
        if(healthStatistics==null||healthStatistics.getNine()==null)
            return;
        SleepTrendFragment fragment=null;
        // Each radio button picks one entry of part nine: index 0 for three days, 1 for seven days
        // and 2 for one month, so that list needs three entries for the month view.
        switch (checkedId){
            case R.id.mRbThreeDay:
                // Checking the button here keeps the radio group in step when this is called from
                // code, as onStatisticsLoaded does for seven days.
                mRgTrend.check(R.id.mRbThreeDay);
                fragment=new SleepTrendFragment(healthStatistics.getNine().get(0));
                break;
            case R.id.mRbOneMonth:
                mRgTrend.check(R.id.mRbOneMonth);
                fragment=new SleepTrendFragment(healthStatistics.getNine().get(2));
                break;
            case R.id.mRbSevenDay:
                mRgTrend.check(R.id.mRbSevenDay);
                fragment=new SleepTrendFragment(healthStatistics.getNine().get(1));
                break;
        }
        // An unknown id leaves fragment null, so no transaction is made and the current trend
        // stays.
        if(fragment!=null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Replacing rather than adding removes any earlier trend fragment from mFrameLayout,
            // so only one is shown.
            transaction.replace(R.id.mFrameLayout, fragment);
            transaction.commit();
        }
    }

    /**
     * 异常反馈来源占比
     *
     * @param info
     */
    public void showAbnormalFeedback(HealthStatistics info) {
        if (info == null)
            return;
        // Part fourteen holds the abnormal-feedback sources as parallel attribution, rate and
        // color lists.
        ChartInfo chartInfo = info.getFourteen();
        if (chartInfo != null) {
            PieChartData data = chartHelper.buildPieChart(chartInfo);
            // When buildPieChart returns null, no chart or touch listener is set, yet the legend
            // below is still built.
            if(data!=null) {
                data.setCenterText2(getResources().getString(R.string.common_percent));
                mPcvAbnormalFeedback.setPieChartData(data);
                mPcvAbnormalFeedback.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                    @Override
                    public void onValueSelected(int position, SliceValue pieSliceValue) {
                        // position indexes the rate and attribution lists directly, so both need
                        // an entry per slice; a rate of "0.25" shows as 25 in the first center
                        // line and the source name in the second.
                        data.setCenterText1(""+DecimalUtils.multiply(Float.valueOf(chartInfo.getRate().get(position)),100.0F));
                        data.setCenterText2(chartInfo.getAttribution().get(position));
                    }

                    @Override
                    public void onValueDeselected() {
                    }
                });
            }
            // The legend is assembled in a new container and swapped in at the end, so a repeated
            // call replaces the old legend instead of adding to it.
            LinearLayout mainLinearLayout = new LinearLayout(this);
            mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
            mainLinearLayout.removeAllViews();
            if (chartInfo.getAttribution() != null && chartInfo.getAttribution().size() > 0) {
                for (int i = 0; i < chartInfo.getAttribution().size(); i++) {
                    LinearLayout linearLayout = new LinearLayout(this);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // 每行两项，外层下标随之前进
                    for (int j = 0; j < 2; j++) {
                        // Adding j (0, then 1) makes one row show items i and i+1, and the outer
                        // i++ then moves to the next pair: rows hold 0,1 then 2,3. With three
                        // entries the second row holds item 2 plus an inflated cell left blank,
                        // because i is 3 and fails the bound check yet the cell is still added.
                        i += j;
                        View itemView = View.inflate(this, R.layout.item_common_deases2, null);
                        if (itemView != null) {
                            if (i < chartInfo.getAttribution().size() && chartInfo.getAttribution().get(i) != null) {
                                // The swatch takes the color at the same index as the slice, so
                                // legend and pie colors match.
                                String color = chartHelper.getColorAt(chartInfo, i);
                                itemView.findViewById(R.id.mView).setBackgroundColor(Color.parseColor(color));
                                ((TextView) itemView.findViewById(R.id.mTvName)).setText(chartInfo.getAttribution().get(i));
                                ((TextView) itemView.findViewById(R.id.mTvNum)).setText(DecimalUtils.multiply(Float.valueOf(chartInfo.getRate().get(i)),100.0F) + getResources().getString(R.string.common_percent));
                            }
                            // Weight 1 on both cells splits each row's width evenly, including a
                            // blank trailing cell.
                            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                            linearLayout.addView(itemView);
                        }
                    }
                    mainLinearLayout.addView(linearLayout);
                }
            }
            mLlProportionAbnormalFeedback.removeAllViews();
            mLlProportionAbnormalFeedback.addView(mainLinearLayout);
        }
    }


    /**
     * 常见疾病
     *
     * @param info
     */
    public void showCommonDiseases(HealthStatistics info) {
        if (info == null)
            return;
        // Any exception, such as a non-numeric rate or a rate or value list shorter than
        // attribution, ends the loop and is dropped; rows already added stay on screen.
        try {
            // Part thirteen lists common diseases with parallel attribution, rate, value and
            // optional icon lists.
            ChartInfo chartInfo = info.getThirteen();
            if (chartInfo != null) {
                mLlCommonDiseases.removeAllViews();
                if (chartInfo.getAttribution() != null && chartInfo.getAttribution().size() > 0) {
                    for (int i = 0; i < chartInfo.getAttribution().size(); i++) {
                        LinearLayout linearLayout = new LinearLayout(this);
                        linearLayout.setOrientation(LinearLayout.VERTICAL);

                        View itemView = View.inflate(this, R.layout.item_common_deases, null);
                        if (itemView != null) {
                            ((TextView) itemView.findViewById(R.id.mTvDiseaseName)).setText(chartInfo.getAttribution().get(i));
                            ((TextView) itemView.findViewById(R.id.mTvDiseaseRate)).setText(DecimalUtils.multiply(Float.valueOf(chartInfo.getRate().get(i)),100.0F) + getResources().getString(R.string.common_percent));
                            ((TextView) itemView.findViewById(R.id.mTvNum2)).setText(chartInfo.getValue().get(i) + getResources().getString(R.string.common_person));
                            Display mDisplay = getWindowManager().getDefaultDisplay();
                            float rate=Float.valueOf(chartInfo.getRate().get(i));
                            // The bar width is the screen width less 230dp, scaled by the rate: a
                            // 1080px screen at density 3 leaves 1080 - 690 = 390px, and a rate of
                            // 0.25 gives 97px.
                            int progressRight = (int) ((mDisplay.getWidth() - DensityUtil.dp2px(this, 230.0F)) * rate);
                            RelativeLayout rlProgress = itemView.findViewById(R.id.mRlBg);
                            rlProgress.setLayoutParams(new RelativeLayout.LayoutParams(progressRight, DensityUtil.dp2px(this, 6.0F)));

                            ImageView mIvIcon = itemView.findViewById(R.id.mIvIcon);
                            RequestOptions options2 = new RequestOptions();
                            options2.placeholder(R.mipmap.icon_sixin);
                            // With no icon list the URL stays empty, and the icon_sixin
                            // placeholder is set to show in its place while loading.
                            String url="";
                            if(chartInfo.getIcon()!=null){
                                url=chartInfo.getIcon().get(i);
                            }
                            Glide.with(this).asDrawable().load(ImageUtils.getImageUrl(url)).apply(options2).into(mIvIcon);

                            linearLayout.addView(itemView);
                        }
                        mLlCommonDiseases.addView(linearLayout);
                    }
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * 日报
     *
     * @param info
     */
    public void showDailyReport(HealthStatistics info) {
        if (info == null)
            return;
        // Part five is a multi-series chart; renderMultiColumnChart is called even when it is
        // null, so handling a null chart is left to ChartDataBuilder.
        MultiChartInfo chartInfo = info.getFive();
        chartHelper.renderMultiColumnChart(mCcvDailyReport, chartInfo);
        if (chartInfo != null) {
            // The two legend swatches take the colors of series 0 and 1; Color.parseColor throws
            // IllegalArgumentException on a color string it cannot parse.
            mView1Daily.setBackgroundColor(Color.parseColor(chartHelper.getMultiColorAt(chartInfo, 0)));
            mView2Daily.setBackgroundColor(Color.parseColor(chartHelper.getMultiColorAt(chartInfo, 1)));
        }
    }

    /**
     * 组织
     */
    public void initOrgPicker() {
        // The picker is built without options; its names are set later by setPicker in
        // onOrganizationList.
        orgPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the picked row, which indexes organizations because the names were
                // built in the same order; only the label and orgId change here.
                mTvOrgName.setText(organizations.get(options1).getName());
                orgId = organizations.get(options1).getId();
            }
        })
                .setCancelText(getResources().getString(R.string.common_cancel))
                .setSubmitText(getResources().getString(R.string.common_select))
                .build();
    }

    /**
     * 摘要
     *
     * @param info
     */
    public void showSummaryTexts(HealthStatistics info) {
        if (info == null)
            return;
        // Parts one to four are shown as plain text without conversion.
        mTvSleepReports.setText(info.getOne());
        mTvHealthReminder.setText(info.getTwo());
        mTvActiveDevices.setText(info.getThree());
        mTvReportsYesterday.setText(info.getFour());
    }

    /**
     * 睡眠趋势
     *
     * @param info
     */
    public void showSleepScore(HealthStatistics info) {
        // The unit label is set even when info is null, which is the one visible effect of the
        // null call in onCreate.
        if (info != null) {
            ChartInfo chartInfo = info.getSeven();
            chartHelper.renderLineChart(mLcvSleepScore, chartInfo,null);
        }
        mLcvSleepScore.setUnit(getResources().getString(R.string.common_unit_fen));
    }


    /**
     * 睡眠占比
     *
     * @param info
     */
    public void showSleepProportion(HealthStatistics info) {
        if (info == null)
            return;
        // The legend loop walks the attribution list, so it must be present along with the chart
        // info.
        ChartInfo chartInfo = info.getSix();
        if (chartInfo != null && chartInfo.getAttribution() != null) {
            PieChartData data = chartHelper.buildPieChart(chartInfo);
            if (data != null) {
                mPcvSleep.setPieChartData(data);
                data.setCenterText2(getResources().getString(R.string.common_percent));
                mPcvSleep.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                    @Override
                    public void onValueSelected(int position, SliceValue pieSliceValue) {
                        data.setCenterText1("" + DecimalUtils.multiply(Float.valueOf(chartInfo.getRate().get(position)),100.0F));
                        data.setCenterText2(chartInfo.getAttribution().get(position));
                    }

                    @Override
                    public void onValueDeselected() {

                    }
                });
            }

            LinearLayout mainLinearLayout = new LinearLayout(this);
            mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
            mainLinearLayout.removeAllViews();
            // Rows are paired the same way as in showAbnormalFeedback: items 0 and 1, then 2 and
            // 3, with a blank cell after an odd last item.
            for (int i = 0; i < chartInfo.getAttribution().size(); i++) {
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // 每行两项，外层下标随之前进
                for (int j = 0; j < 2; j++) {
                    i += j;
                    View itemView = View.inflate(this, R.layout.item_common_deases2, null);
                    if (itemView != null) {
                        if(i < chartInfo.getAttribution().size()&&chartInfo.getAttribution().get(i) != null){
                            String color=chartHelper.getColorAt(chartInfo,i);
                            itemView.findViewById(R.id.mView).setBackgroundColor(Color.parseColor(color));
                            ((TextView) itemView.findViewById(R.id.mTvName)).setText(chartInfo.getAttribution().get(i));
                            ((TextView) itemView.findViewById(R.id.mTvNum)).setText(DecimalUtils.multiply(Float.valueOf(chartInfo.getRate().get(i)),100.0F) + getResources().getString(R.string.common_percent));
                        }
                        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        linearLayout.addView(itemView);
                    }
                }
                mainLinearLayout.addView(linearLayout);
            }
            mLlProportionScore.removeAllViews();
            mLlProportionScore.addView(mainLinearLayout);
        }
    }


    /**
     * 睡眠时长占比
     *
     * @param info
     */
    public void showSleepTime(HealthStatistics info) {
        if (info == null)
            return;
        // Part eight feeds the sleep-duration column chart.
        ChartInfo chartInfo = info.getEight();
        chartHelper.renderColumnChart(mCcvSleepTime, chartInfo);
    }

    /**
     * 保存统计数据并显示睡眠趋势
     *
     * @param info
     */
    public void onStatisticsLoaded(HealthStatistics info) {
        if (info == null)
            return;
        try {
            // The statistics are stored before the trend is shown, so if showSleepTrend throws,
            // for example because part nine has fewer than two entries, the catch drops it and the
            // data stays stored for later radio taps.
            healthStatistics = info;
            showSleepTrend(R.id.mRbSevenDay);
        }catch (Exception e){

        }
    }

    /**
     * 用户年龄分布
     *
     * @param info
     */
    public void showUserAge(HealthStatistics info) {
        if (info == null)
            return;
        // Part eleven feeds the user age column chart.
        ChartInfo chartInfo = info.getEleven();
        chartHelper.renderColumnChart(mCcvUserAge, chartInfo);
    }


    /**
     * 组织机构
     *
     * @param orgs
     */
    @Override
    public void onOrganizationList(ArrayList<Organization> orgs) {
        if (orgs != null && orgs.size() > 0) {
            // A null or empty list leaves the previous organizations and selection as they were.
            // Null or unnamed entries are left out of both the kept list and the picker names.
            organizations = new ArrayList<>();
            orgNames.clear();
            for (int i = 0; i < orgs.size(); i++) {
                Organization org = orgs.get(i);
                if (org != null && !StringUtils.isEmpty(org.getName())) {
                    organizations.add(org);
                    orgNames.add(org.getName());
                }
            }
            // orgPicker is only null if this runs before initOrgPicker, which onCreate calls
            // before requesting the list.
            if (orgPicker != null) {
                orgPicker.setPicker(orgNames);
            }
            if (organizations != null && organizations.size() > 0) {
                // The first kept entry becomes the selection, replacing any earlier picker choice;
                // if every entry was filtered out, the label and orgId keep their earlier values.
                mTvOrgName.setText(organizations.get(0).getName());
                orgId = organizations.get(0).getId();
            }
        }
    }


    /**
     * 用户等级
     *
     * @param info
     */
    public void showUserClass(HealthStatistics info) {

        if (info == null)
            return;
        // Part twelve feeds the triangle chart of user classes.
        ChartInfo chartInfo = info.getTwelve();
        chartHelper.renderTriangleChart(mTcvUserClass, chartInfo);
    }

    /**
     * 男女健康人群分布
     *
     * @param info
     */
    public void showGenderProportion(HealthStatistics info) {
        if (info == null)
            return;
        try {
            ChartInfo chartInfo = info.getTen();
            // Index 0 is read as the man entry and index 1 as the woman entry, so both lists need
            // at least two items. A value list shorter than two skips the update. A short rate list
            // or an unparsable rate throws before any view changes, and the catch below ends it.
            if (chartInfo != null && chartInfo.getValue() != null && chartInfo.getRate() != null && chartInfo.getValue().size() > 1) {
                // Casting to int drops the fraction, so a rate of 0.305 becomes 30.
                int manProportion = (int) DecimalUtils.multiply(Float.valueOf(chartInfo.getRate().get(0)),100.0F);
                int womanProportion = (int) DecimalUtils.multiply(Float.valueOf(chartInfo.getRate().get(1)),100.0F);
                mTvNumMan.setText(chartInfo.getValue().get(0));
                // A side's percentage label shows only at 50 or above, so at an even split both
                // show and otherwise only the larger side does.
                if (manProportion >= 50) {
                    mTvProportionMan.setText(manProportion + getResources().getString(R.string.common_percent));
                    mTvProportionMan.setVisibility(View.VISIBLE);
                } else {
                    mTvProportionMan.setVisibility(View.GONE);
                }
                // At 0 or 100 one side fills the bar, so the whole-bar background is used and the
                // middle divider is hidden; the woman's checks below run later and decide the
                // divider's final visibility.
                if (manProportion == 100 || manProportion == 0) {
                    mRlMan.setBackgroundResource(R.drawable.bg_health_case_man_whole);
                    mRlMiddle.setVisibility(View.GONE);
                } else {
                    mRlMan.setBackgroundResource(R.drawable.bg_health_case_man);
                    mRlMiddle.setVisibility(View.VISIBLE);
                }
                // Shares just short of the ends are clamped so both sides stay visible: 95 becomes
                // 90 and 3 becomes 10, while 0 and 100 are left alone.
                if (manProportion > 90 && manProportion < 100) {
                    manProportion = 90;
                } else if (manProportion < 10 && manProportion > 0) {
                    manProportion = 10;
                }

                // With MATCH_PARENT sizes, LinearLayout hands out the negative leftover space by
                // weight, so a larger weight shrinks a panel; using 100 minus the share makes a
                // man share of 30 give weight 70, so the panel grows with its share.
                mRlMan.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 100 - manProportion));


                mTvNumWoman.setText(chartInfo.getValue().get(1));
                if (womanProportion >= 50) {
                    mTvProportionWoman.setText(womanProportion + getResources().getString(R.string.common_percent));
                    mTvProportionWoman.setVisibility(View.VISIBLE);
                } else {
                    mTvProportionWoman.setVisibility(View.GONE);
                }
                if (womanProportion == 100 || womanProportion == 0) {
                    mRlWoman.setBackgroundResource(R.drawable.bg_health_case_woman_whole);
                    mRlMiddle.setVisibility(View.GONE);
                } else {
                    mRlWoman.setBackgroundResource(R.drawable.bg_health_case_woman);
                    mRlMiddle.setVisibility(View.VISIBLE);
                }
                if (womanProportion > 90 && womanProportion < 100) {
                    womanProportion = 90;
                } else if (womanProportion < 10 && womanProportion > 0) {
                    womanProportion = 10;
                }
                mRlWoman.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 100 - womanProportion));
            }
        }catch (Exception e){

        }
    }

    /**
     * 组织选择/作息日报
     *
     * @param view
     */
    @OnClick({R.id.mLlOrganization, R.id.mIvWorkRest})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mLlOrganization) {//组织
            // The picker opens only when at least one organization is loaded.
            if (orgPicker != null && organizations != null && organizations.size() > 0) {
                orgPicker.show();
            }
        } else if (id == R.id.mIvWorkRest) {//作息日报
            // Without a selected organization a bed_info_hint toast is shown and no report opens.
            if (StringUtils.isEmpty(orgId)) {
                ToastUtils.show(getResources().getString(R.string.bed_info_hint));
            } else {
                // The report receives the organization id under the extra key "orgid".
                startActivity(new Intent(this, WorkRestReportActivity.class).putExtra("orgid", orgId));
            }
        }
    }

    @OnClick({R.id.mRbThreeDay, R.id.mRbSevenDay, R.id.mRbOneMonth})
    public void onRadiobtnClick(View view) {
        // Tapped radio buttons go through showSleepTrend, which returns early until statistics are
        // stored.
        showSleepTrend(view.getId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from the "activity_title" extra, with an empty title when it is missing.
        String title = getIntent().getStringExtra("activity_title");
        if (!StringUtils.isEmpty(title)) {
            initTitle(1, title, 0);
        } else {
            initTitle(1, "", 0);
        }
        setTitleBarColor(getResources().getColor(2131100199));
        setTitleBarBackground(R.drawable.bg_line_white_top);
        setPageBackgroundColor(getResources().getColor(R.color.bg_layout));
        titleRightView.setVisibility(View.GONE);

        // The chart helper and picker are created before the request so a fast organization
        // callback finds the picker ready.
        presenter = new OrganizationListPresenter(this, this);
        chartHelper = new ChartDataBuilder(this);
        initOrgPicker();

        // Organizations are requested for the signed-in user's org id from UserManager.
        presenter.loadOrganizationList(UserManager.getInstance().getOrgId());

        // Each of these calls gets null and returns at once, except showSleepScore, which only
        // sets its unit, so the statistics views start unfilled.
        showSummaryTexts(null);
        showDailyReport(null);
        showSleepProportion(null);
        showSleepScore(null);
        showSleepTime(null);
        onStatisticsLoaded(null);
        showGenderProportion(null);
        showUserAge(null);
        showUserClass(null);
        showCommonDiseases(null);
        showAbnormalFeedback(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_statistics;
    }
}
