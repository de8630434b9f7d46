/*
 * Shows one person's stress report for a single night, picked by date. onCreate reads the person's
 * name and id from the intent and shows the empty overlay. It then asks StressPresenter for
 * yesterday's report and links the date spinner to a year-month-day picker; choosing a date in the
 * picker starts a new load. The activity passes itself to the presenter as StressReportView. With
 * data, showReport fills the score gauge, the wave, the line chart, the min and max labels, one
 * range marker and a five-band pie chart. With null, it shows the empty overlay and stops the
 * wave.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.mentalstress;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.dalsatec.android.swipe.nurseing.R;
import com.github.mikephil.charting.data.PieEntry;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import report.chart.ChartValueFormatter;
import report.chart.ReportChartRenderer;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dalsatec.android.swipe.nurseing.data.mp.ReportChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.mentalstress.NightReport;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.dalsatec.android.swipe.nurseing.view.circleprogress.TestProgressBar;
import com.dalsatec.android.swipe.nurseing.view.circleprogress.WaveView;

import com.bigkoo.pickerview.view.TimePickerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import presenter.StressPresenter;

import report.StressReportView;

import app.util.DateUtils;
import app.util.DensityUtil;
import app.util.StringUtils;

import wave.WaveAnimator;

public class MentalStressActivity extends Base1Activity implements StressReportView {


    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.testProgressBar)
    TestProgressBar testProgressBar;
    /**
     * Drives waveView; showReport starts it when a report is shown and stops it when there is
     * none.
     */
    private WaveAnimator waveAnimator;
    @BindView(R.id.linechart)
    LineChart mLineChart;
    @BindView(R.id.piechart)
    PieChart mPieChart;
    @BindView(R.id.nice_spinner1)
    NiceSpinner mNiceSpinner1;
    @BindView(R.id.tv_pressure_min)
    TextView mPressureMin;
    @BindView(R.id.tv_pressure_max)
    TextView mPressureMax;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.view3)
    View mView3;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.rl_search_empty)
    RelativeLayout mRlSearchEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    @BindView(R.id.tv_pressure_rate1)
    TextView mPressureRate1;
    @BindView(R.id.tv_pressure_rate2)
    TextView mPressureRate2;
    @BindView(R.id.tv_pressure_rate3)
    TextView mPressureRate3;
    @BindView(R.id.tv_pressure_rate4)
    TextView mPressureRate4;
    @BindView(R.id.tv_pressure_rate5)
    TextView mPressureRate5;

    private ReportChartRenderer chartHelper;

    /**
     * Person id from the "oldpeopleid" intent extra, sent with every report load, both the first
     * one and each one made after a date is picked.
     */
    private String oldPeopleId;

    private StressPresenter presenter;

    /**
     * Stays null until initTimePicker runs, which is why the spinner click handler checks it
     * first.
     */
    private TimePickerView timePicker;

    /**
     * Uses INVISIBLE rather than GONE, so the three markers keep their layout space while only the
     * one matching the current value is shown again.
     */
    private void hideRangeMarkers() {
        mView1.setVisibility(View.INVISIBLE);
        mView2.setVisibility(View.INVISIBLE);
        mView3.setVisibility(View.INVISIBLE);
    }


    // 时间选择器
    private void initTimePicker() {
        // 采集日期的选择
        // 当前日历
        Calendar selectedDate = Calendar.getInstance();
        // 最小
        Calendar startDate = Calendar.getInstance();
        // The pickable range ends yesterday; when today is the 1st, setting the day to 0 makes the
        // lenient Calendar move to the last day of the previous month.
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.DAY_OF_MONTH, endDate.get(Calendar.DAY_OF_MONTH) - 1);

        String startDateString = mNiceSpinner1.getText().toString();
        // The range starts on January 1 of Contants.REPORT_START_YEAR, because Calendar months
        // count from 0.
        startDate.set(Contants.REPORT_START_YEAR, 0, 1);

        // 设置默认时间
        if (!StringUtils.isEmpty(startDateString)) {
            int syear = DateUtils.getYear(startDateString);
            int smonth = DateUtils.getMonth(startDateString) - 1;
            int sday = DateUtils.getDay(startDateString);
            selectedDate.set(syear, smonth, sday);
        }

        // A pick writes the formatted date back to the spinner and reloads that night's report.
        // The type array keeps only the year, month and day wheels.
        timePicker = new TimePickerBuilder(MentalStressActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mNiceSpinner1.setText(DateUtils.formatDate(date));
                presenter.loadNightReport(oldPeopleId, DateUtils.formatDate(date));
            }
        }).setDate(selectedDate).setTextColorCenter(getResources().getColor(2131099775)).setRangDate(startDate, endDate).setContentTextSize(20).setType(new boolean[]{true, true, true, false, false,
                false}).setLabel("", "", "", "", "", "").setLineSpacingMultiplier(1.6f).isCenterLabel(false).setCancelText(getResources().getString(R.string.main_cancle)).setSubmitText(getResources().getString(R.string.main_confirm)).setCancelColor(getResources().
                getColor(2131099775)).setSubmitColor(getResources().getColor(2131099775)).build();

        // Closing the picker also closes the spinner's own dropdown, so the spinner is not left
        // open after a cancel or a pick.
        timePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mNiceSpinner1.dismissDropDown();
            }
        });


    }

    /**
     * Places one marker on a three-segment scale. The ranges are (0, 0.5], (0.5, 2] and (2, 5]. A
     * value of 0 or below shows no marker.
     */
    public void updatePhMarker(NightReport data) {
        hideRangeMarkers();

        // Width of one segment, a third of the screen less 78dp, minus the 17dp marker width, so a
        // marker at the far end still fits inside its segment. The division is integer division.
        int totalLength = ((DensityUtil.getScreenWidth(this)) - DensityUtil.dp2px(this, 78)) / 3 - DensityUtil.dp2px(this, 17);
        float value = data.getPh();

        if (0 < value && value <= 0.5) {
            mView1.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 17),
                    DensityUtil.
                            dp2px(this, 17));
            // The marker's left margin is scaled within its own segment. For example, with
            // totalLength 200, a value of 1.25 falls in the middle range: (1.25 - 0.5) * 200 / 1.5
            // = 100px.
            layoutParams.setMargins((int) (value * totalLength / 0.5), 0, 0, 0);
            mView1.setLayoutParams(layoutParams);
        } else if (0.5 < value && value <= 2.0) {
            mView2.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 17),
                    DensityUtil.
                            dp2px(this, 17));
            layoutParams.setMargins((int) ((value - 0.5) * totalLength / (2 - 0.5)), 0, 0, 0);
            mView2.setLayoutParams(layoutParams);
        } else if (value > 2) {
            mView3.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(this, 17),
                    DensityUtil.
                            dp2px(this, 17));
            layoutParams.setMargins((int) ((value - 2) * totalLength / (5 - 2)), 0, 0, 0);
            mView3.setLayoutParams(layoutParams);
        }
    }

    // Makes the largest share absorb rounding so that the shares add up to 100
    public void updatePressureRates(NightReport data) {
        // Any exception, such as a null share failing to unbox, is swallowed. The five labels and
        // the pie chart are then cleared so that no previous values remain.
        try {
            // The boxed shares are unboxed in the comparisons below, which is where a null share
            // makes the method fail.
            Float[] rateList = {data.getYl50_70(), data.getYl70_90(), data.getYl90_110(), data.getYl110_130(), data.getYl130_150()};
            float temprate = rateList[0];
            int maxindex = 0;
            for (int i = 0; i <= 4; i++) {
                // The comparison is strict, so on a tie the first largest share wins. Index 0
                // starts as the maximum, which makes its own comparison always false.
                if (temprate < rateList[i]) {
                    temprate = rateList[i];
                    maxindex = i;
                }
            }
            // For example, shares of 10.2, 20.3, 40.1, 19.9 and 9.6 give index 2. The sum is then
            // 100 - 60.0 = 40.0, which replaces 40.1.
            float sum = 100.0f;
            for (int i = 0; i <= 4; i++) {
                if (maxindex != i) {
                    sum -= rateList[i];
                }
            }

            // Float subtraction can leave values like 39.999996; rounding half-up to one decimal
            // turns this into 40.0 before it is written back.
            BigDecimal b = new BigDecimal(sum);
            sum = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            // The adjusted value is written into the report object, so the pie chart and the
            // labels below both read the corrected share.
            if (maxindex == 0) {
                data.setYl50_70(sum);
            } else if (maxindex == 1) {
                data.setYl70_90(sum);
            } else if (maxindex == 2) {
                data.setYl90_110(sum);
            } else if (maxindex == 3) {
                data.setYl110_130(sum);
            } else if (maxindex == 4) {
                data.setYl130_150(sum);
            }
            List<PieEntry> paList = new ArrayList<>();
            List<Integer> colorList = new ArrayList<>();
            // Each band adds a pie slice, a slice color and a percent label in the same color, in
            // band order. This keeps the entry list and color list the same length and
            // index-aligned for setupPieChart.
            paList.add(new PieEntry(data.getYl50_70(), ""));
            colorList.add(getResources().getColor(2131099772));
            mPressureRate1.setText(data.getYl50_70() + "%");
            mPressureRate1.setTextColor(getResources().getColor(2131099772));


            paList.add(new PieEntry(data.getYl70_90(), ""));
            colorList.add(getResources().getColor(2131099768));
            mPressureRate2.setText(data.getYl70_90() + "%");
            mPressureRate2.setTextColor(getResources().getColor(2131099768));

            paList.add(new PieEntry(data.getYl90_110(), ""));
            colorList.add(getResources().getColor(2131099769));
            mPressureRate3.setText(data.getYl90_110() + "%");
            mPressureRate3.setTextColor(getResources().getColor(2131099769));
            paList.add(new PieEntry(data.getYl110_130(), ""));
            colorList.add(getResources().getColor(2131099770));
            mPressureRate4.setText(data.getYl110_130() + "%");
            mPressureRate4.setTextColor(getResources().getColor(2131099770));

            paList.add(new PieEntry(data.getYl130_150(), ""));
            colorList.add(getResources().getColor(2131099771));
            mPressureRate5.setText(data.getYl130_150() + "%");
            mPressureRate5.setTextColor(getResources().getColor(2131099771));
            ReportChartRenderer.setupPieChart(mPieChart, paList, colorList);
        } catch (Exception e) {
            mPressureRate1.setText("");
            mPressureRate2.setText("");
            mPressureRate3.setText("");
            mPressureRate4.setText("");
            mPressureRate5.setText("");
            mPieChart.clear();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 老人名称
        String olderName = getIntent().getStringExtra("oldpeoplename");
        // onCreate reads both extras straight from the intent; a missing id reaches the presenter
        // as null.
        oldPeopleId = getIntent().getStringExtra("oldpeopleid");

        initTitle(1, olderName, 0);
        // initTitle is called first and the right title view is then hidden, so this screen shows
        // no right-side title action.
        titleRightView.setVisibility(View.GONE);

        chartHelper = new ReportChartRenderer(this);
        mPieChart.setRotationEnabled(false);
        waveAnimator = new WaveAnimator(waveView);
        // The activity is passed as both context and StressReportView.
        presenter = new StressPresenter(this, this);

        // Yesterday's date: the current time is cut to whole seconds, one day (86400 s) is
        // subtracted, and the result is turned back into milliseconds for formatting.
        String timeStr = DateUtils.formatMillis((System.currentTimeMillis() / 1000 - 24 * 60 * 60) * 1000);
        mNiceSpinner1.setText(timeStr);
        // 刚进页面是没有数据的，展示遮罩
        showReport(null);
        // The same date string shown in the spinner is the one requested, so the label and the
        // loaded report agree.
        presenter.loadNightReport(oldPeopleId, timeStr);
        mNiceSpinner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != timePicker) {
                    timePicker.show();
                }
            }
        });
        // 初始化时间选择控件
        initTimePicker();

        mTvEmpty.setText(getResources().getString(R.string.ms_noreport));
    }

    @Override
    public void showReport(NightReport data) {
        if (null != data) {
            testProgressBar.setProgress(data.getYlScore());
            testProgressBar.setText("" + data.getYlScore());
            waveAnimator.start();

            // 处理图表
            ArrayList<String> dateList = DateUtils.formatTimeList(data.getTimeDataList());
            ArrayList<String> valueList = data.getStressIndexList();
            ReportChartInfo chartInfo = new ReportChartInfo();
            // The x-axis count equals the number of stress values, so every point gets a slot.
            chartInfo.setDateList(dateList).setValueList(valueList).setxAxisMaxCount(valueList.size()).setLineColorSrcId(2131099824)
                    .setCircleHoleColorSrcId(2131100157).setDataColorSrcId(2131100157).setBgColorSrcId(2131100157)
                    .setLineBgDrawSrc(2131231588).setDataValueFormatter(new ChartValueFormatter()).setyValueFormatter(new
                    ChartValueFormatter()).setHighLine(-999f).setLowLine(-999f);
            chartHelper.populateCompactLineChart(mLineChart, chartInfo);


            // Fill values for stress range
            mPressureMin.setText(data.getStressIndexMin());
            mPressureMax.setText(data.getStressIndexMax());
            updatePhMarker(data);
            // This runs after the marker update and before the overlay is hidden. A failure inside
            // it clears only the rates and the pie chart, while the rest of the report still
            // shows.
            updatePressureRates(data);
            mRlSearchEmpty.setVisibility(View.GONE);
            mNsv.setVisibility(View.VISIBLE);
        } else {
            mRlSearchEmpty.setVisibility(View.VISIBLE);
            mNsv.setVisibility(View.GONE);
            waveAnimator.stop();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mental_stress;
    }
}
