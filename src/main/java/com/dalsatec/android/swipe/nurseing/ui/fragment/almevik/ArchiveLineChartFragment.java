/*
 * Shows one or two line series in a chart inside a fragment, with an empty view that replaces the
 * chart when there are no dates. A LineChartPart given through withChartPart supplies the title,
 * tip, unit, right-hand text, views to hide and an optional value formatter; initContentView reads
 * it, so it must be set before the view is built. Each show method stores the new data on that
 * part and switches between chart and empty view. It then fills a ReportChartInfo with fixed color
 * resources, an x-axis count of 6 and limit lines, and passes it to the ReportChartRenderer
 * created in initAfterViews. Only showChartWithAbnormal passes parsed limits and turns on abnormal
 * pushing, and showDualChart adds a second series with its own colors.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.almevik;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.lorlerex.activity.fragment.BaseFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.dalsatec.android.swipe.nurseing.data.mp.ReportChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.almevik.AlmeVikData;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.LineChartPart;

import java.util.ArrayList;
import java.util.List;

import report.chart.ReportChartRenderer;

public class ArchiveLineChartFragment extends BaseFragment {

    /**
     * 不通过 BindView 绑定，在 initContentView 中查找
     */
    LineChart lineChart;
    /**
     * Holds the part's bottom tip, which is written at view creation and again after every draw.
     */
    @BindView(R.id.tip)
    TextView tip;
    // 标题
    @BindView(R.id.title)
    TextView title;
    // 单位
    @BindView(R.id.tv_danwei)
    TextView unitText;
    @BindView(R.id.tv_right_xt)
    TextView rightTxtContent;
    /**
     * Made visible in place of the chart whenever the date list is null or empty.
     */
    @BindView(R.id.include_empty)
    View empty;

    /**
     * Created in initAfterViews; the show methods use it without a null check, so they must not
     * run before that.
     */
    private ReportChartRenderer chartRenderer;
    /**
     * Set through withChartPart; initContentView and every show method read it without a null
     * check, so it must be non-null before the view is created.
     */
    private LineChartPart chartPart;

    /**
     * Returns without changing anything while lineChart is still null, that is before
     * initContentView has found it; otherwise exactly one of the chart and the empty view is
     * visible.
     */
    private void updateEmptyState(boolean isEmpty) {
        if (lineChart == null) {
            return;
        }

        if (isEmpty) {
            lineChart.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            lineChart.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * Draws a single series with the fixed line colors and line-background drawable. Both limit
     * lines get -999 whatever highLimit and lowLimit hold; the limit strings are only stored on
     * chartPart.
     */
    public void showChartParsed(List<String> dateList
            , List<String> valueList
            , String highLimit
            , String lowLimit
            , AlmeVikData almeVikData) {
        // A null list counts as empty, and it is still stored on chartPart and passed on to the
        // renderer below.
        boolean isEmpty = (dateList == null || dateList.isEmpty());
        updateEmptyState(isEmpty);


        //set data to the chartPart object
        chartPart.setDateList(dateList);
        chartPart.setValueList(valueList);
        chartPart.setHighLimit(highLimit);
        chartPart.setLowLimit(lowLimit);


        float high = -999F;
        try {
            high = Float.parseFloat(highLimit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        float low = -999F;
        try {
            low = Float.parseFloat(lowLimit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ReportChartInfo info = new ReportChartInfo();
        // These casts need ArrayList instances or null; any other List implementation throws
        // ClassCastException here.
        info.setDateList((ArrayList) dateList);
        info.setValueList((ArrayList) valueList);
        info.setxAxisMaxCount(6);


        // 线条颜色
        info.setLineColorSrcId(2131099825);
        // 内圆颜色
        info.setCircleHoleColorSrcId(2131099825);
        // 点颜色
        info.setDataColorSrcId(2131099825);
        // 折线下方背景
        info.setBgColorSrcId(2131100199);
        info.setLineBgDrawSrc(2131231621);

        // limit lines
        info.setHighLine(-999F);
        info.setLowLine(-999F);

        // 自定义提示格式
        if (chartPart.getPoitValueFormatter() != null) {
            info.setDataValueFormatter(chartPart.getPoitValueFormatter());
        }

        // Draws into the chart found in initContentView; if that has not run yet, lineChart is
        // null at this point.
        chartRenderer.populateLineChart(lineChart, info);
        // The tip is read again after drawing, so a tip changed on chartPart since view creation
        // is shown.
        tip.setText(chartPart.getBottonTipShow());
    }


    /**
     * Builds the same ReportChartInfo as showChartParsed: same colors, drawable, x-axis count and
     * -999 limit lines, but without parsing the limit strings.
     */
    public void showChart(List<String> dateList
            , List<String> valueList
            , String highLimit
            , String lowLimit
            , AlmeVikData almeVikData) {
        boolean isEmpty = (dateList == null || dateList.isEmpty());
        updateEmptyState(isEmpty);
        //set data to the chartPart object
        chartPart.setDateList(dateList);
        chartPart.setValueList(valueList);
        chartPart.setHighLimit(highLimit);
        chartPart.setLowLimit(lowLimit);


        ReportChartInfo info = new ReportChartInfo();
        info.setDateList((ArrayList) dateList);
        info.setValueList((ArrayList) valueList);
        info.setxAxisMaxCount(6);

        // 线条颜色
        info.setLineColorSrcId(2131099825);
        // 内圆颜色
        info.setCircleHoleColorSrcId(2131099825);
        // 点颜色
        info.setDataColorSrcId(2131099825);
        // 折线下方背景
        info.setBgColorSrcId(2131100199);
        info.setLineBgDrawSrc(2131231621);

        // limit lines
        info.setHighLine(-999F);
        info.setLowLine(-999F);

        // 自定义提示格式
        if (chartPart.getPoitValueFormatter() != null) {
            info.setDataValueFormatter(chartPart.getPoitValueFormatter());
        }

        chartRenderer.populateLineChart(lineChart, info);
        tip.setText(chartPart.getBottonTipShow());
    }


    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        // The renderer keeps the fragment's context, which it needs for the color and drawable
        // resource ids set in the show methods.
        chartRenderer = new ReportChartRenderer(context);
    }

    /**
     * Returns this so the part can be attached in the same expression that creates the fragment,
     * before the view exists.
     */
    public ArchiveLineChartFragment withChartPart(LineChartPart lineChartPart) {
        this.chartPart = lineChartPart;
        return this;
    }

    @Override
    protected void initContentView(View rootView) {
        super.initContentView(rootView);

        // These four texts come from chartPart only once here; later draws update only the tip.
        title.setText(chartPart.getTitle());
        tip.setText(chartPart.getBottonTipShow());
        unitText.setText(chartPart.getDw());
        rightTxtContent.setText(chartPart.getRightText());
        lineChart = rootView.findViewById(R.id.linechart);

        // 隐藏不需要的视图
        int[] hideViewIds = chartPart.getHideViewId();
        // getHideViewId must return a non-null array, and every id in it must exist under
        // rootView, or a NullPointerException follows; an empty array hides nothing.
        for (int viewId : hideViewIds) {
            rootView.findViewById(viewId).setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other variants, this one sets no line, circle or point color and no
     * line-background drawable. It passes the parsed limits and sets abnormal pushing on.
     */
    public void showChartWithAbnormal(List<String> dateList
            , List<String> valueList
            , String highLimit
            , String lowLimit
            , AlmeVikData almeVikData) {
        boolean isEmpty = (dateList == null || dateList.isEmpty());
        updateEmptyState(isEmpty);

        //set data to the chartPart object
        chartPart.setDateList(dateList);
        chartPart.setValueList(valueList);
        chartPart.setHighLimit(highLimit);
        chartPart.setLowLimit(lowLimit);


        // A limit that is null or does not parse is caught and stays -999. For example, highLimit
        // "37.5" and lowLimit "abc" give high 37.5 and low -999.
        float high = -999F;
        try {
            high = Float.parseFloat(highLimit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        float low = -999F;
        try {
            low = Float.parseFloat(lowLimit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ReportChartInfo info = new ReportChartInfo();
        info.setDateList((ArrayList) dateList);
        info.setValueList((ArrayList) valueList);
        info.setxAxisMaxCount(6);


        // 是否推送告警
        info.setPushAbnormal(true);

        // 折线下方背景
        info.setBgColorSrcId(2131100199);


        // limit lines
        info.setHighLine(high).setLowLine(low);

        // 自定义提示格式
        if (chartPart.getPoitValueFormatter() != null) {
            info.setDataValueFormatter(chartPart.getPoitValueFormatter());
        }

        chartRenderer.populateLineChart(lineChart, info);
        tip.setText(chartPart.getBottonTipShow());
    }

    /**
     * Only dateList decides emptiness and only it is stored on chartPart; the two value lists are
     * not stored.
     */
    public void showDualChart(List<String> dateList
            , List<String> valueList1
            , List<String> valueList2) {
        boolean isEmpty = (dateList == null || dateList.isEmpty());
        updateEmptyState(isEmpty);
        //set data to the chartPart object
        chartPart.setDateList(dateList);


        ReportChartInfo info = new ReportChartInfo();
        info.setDateList((ArrayList) dateList);
        info.setValueList((ArrayList) valueList1);
        info.setxAxisMaxCount(6);

        // 线条颜色
        info.setLineColorSrcId(2131099825);
        // 内圆颜色
        info.setCircleHoleColorSrcId(2131099825);
        // 点颜色
        info.setDataColorSrcId(2131099825);
        // 折线下方背景
        info.setBgColorSrcId(2131100199);
        // Both series here use a different line-background resource from the single-series
        // variants.
        info.setLineBgDrawSrc(2131100157);

        // limit lines
        info.setHighLine(-999F);
        info.setLowLine(-999F);

        // 自定义提示格式
        if (chartPart.getPoitValueFormatter() != null) {
            info.setDataValueFormatter(chartPart.getPoitValueFormatter());
        }


        // The second series sets no dates and no x-axis count; its only differences from the first
        // are its values and its color id.
        ReportChartInfo info2 = new ReportChartInfo();
        info2.setValueList((ArrayList) valueList2);
        // 线条颜色
        info2.setLineColorSrcId(2131099826);
        // 内圆颜色
        info2.setCircleHoleColorSrcId(2131099826);
        // 点颜色
        info2.setDataColorSrcId(2131099826);
        // 折线下方背景
        info2.setBgColorSrcId(2131100199);
        info2.setLineBgDrawSrc(2131100157);

        // limit lines
        info2.setHighLine(-999F);
        info2.setLowLine(-999F);

        // 自定义提示格式
        if (chartPart.getPoitValueFormatter() != null) {
            info2.setDataValueFormatter(chartPart.getPoitValueFormatter());
        }

        // The renderer receives both series together and draws them on the same chart.
        chartRenderer.populateDualLineChart(lineChart, info, info2);
        tip.setText(chartPart.getBottonTipShow());
    }


    @Override
    protected int getContentLayoutId() {
        // This layout must contain the linechart id and every id bound in
        // ArchiveLineChartFragment_ViewBinding.
        return R.layout.fragment_archive_line_chart;
    }


}
