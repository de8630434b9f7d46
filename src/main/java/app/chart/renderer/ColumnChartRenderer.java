package app.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import ke.e_2;
import ke.f_2;
import ke.l_2;
import ke.m_2;

import lecho.lib.hellocharts.model.SelectedValue;

import app.log.Logger;

/**
 * Draws rounded-corner columns in either a stacked or a clustered layout. Each layout has one
 * geometry pass that serves drawing (action 0), touch hit-testing (1) and the selected pass (2),
 * so a change to the geometry changes all three together.
 */
public class ColumnChartRenderer extends me.a_2 {

    /** 画笔 */
    private Paint paint = new Paint();

    /** 绘制柱状图的矩形 */
    private RectF columnRect = new RectF();

    /** 触摸坐标 */
    private PointF touchPoint = new PointF();

    /** 数值边界 */
    private m_2 valueBounds = new m_2();

    /** 图表数据提供者 */
    private le.a_2 chartProvider;

    /** 圆角半径（左上） */
    private float cornerRadiusX = 2.0f;

    /** 圆角半径（左下） */
    private float cornerRadiusY = 2.0f;

    /** 圆角半径（右上） */
    private float cornerRadiusTop = 2.0f;

    /** 圆角半径（右下） */
    private float cornerRadiusBottom = 2.0f;

    private int defaultIndex;

    /** 列宽因子 */
    private float columnWidthFactor;

    /** 基准值 */
    private float baseValue;

    /** 柱子间距 (像素) */
    private int columnSpacing = 0;

    /** 柱子与基准线之间的间隙（像素） */
    private int columnInset = 0;
    /** 图表顶部额外预留的空间 */
    private int columnChartSpace = 10;

    /**
     * 构造函数
     *
     * @param context         上下文
     * @param chart           图表控制接口
     * @param dataProvider    图表数据提供者
     */
    public ColumnChartRenderer(Context context, oe.b chart, le.a_2 dataProvider) {
        super(context, chart);
        this.chartProvider = dataProvider;

        columnInset = ne.b.b(i, 0);
        columnSpacing = ne.b.b(i, 10);

        defaultIndex = ne.b.b(i, 0);

        // 初始化画笔属性
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    @Override
    public void j(Canvas canvas) {
        f_2 columnData = chartProvider.getColumnChartData();
        // r() picks the layout. b() and updateViewport() make the same test, which keeps drawing,
        // touch handling and bounds in step.
        if (columnData.r()) {
            drawStackedLayer(canvas);
            // The selected pass runs after every series has been drawn, so it paints on top.
            if (h()) {
                drawSelectedStacked(canvas);
            }
        } else {
            drawClusteredLayer(canvas);
            if (h()) {
                drawSelectedClustered(canvas);
            }
        }
    }

    @Override
    public void d(Canvas canvas) {
    }

    /**
     * 绘制堆叠布局图层
     *
     * @param canvas 画布
     */
    private void drawStackedLayer(Canvas canvas) {
        f_2 columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        int index = 0;
        for (e_2 series : columnData.p()) {
            // 绘制堆叠列
            drawStackedColumns(canvas, series, columnWidth, index, 0);

            index++;
        }
    }

    /**
     * 绘制聚集布局图层
     *
     * @param canvas 画布
     */
    private void drawClusteredLayer(Canvas canvas) {
        f_2 columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        int index = 0;
        for (e_2 series : columnData.p()) {
            // 绘制聚集列
            drawClusteredColumns(canvas, series, columnWidth, index, 0);

            index++;
        }
    }

    /**
     * 绘制堆叠布局中的选中列
     *
     * @param canvas 画布
     */
    private void drawSelectedStacked(Canvas canvas) {
        f_2 columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        // k.b() indexes p() directly, so it must lie within 0..size-1 or get() throws.
        e_2 series = columnData.p().get(k.b());
        drawStackedColumns(canvas, series, columnWidth, k.b(), 2);
    }

    /**
     * 绘制聚集布局中的选中列
     *
     * @param canvas 画布
     */
    private void drawSelectedClustered(Canvas canvas) {
        f_2 columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        e_2 series = columnData.p().get(k.b());
        drawClusteredColumns(canvas, series, columnWidth, k.b(), 2);
    }

    /**
     * 绘制堆叠列
     *
     * @param canvas          画布
     * @param series          数据系列
     * @param columnWidth     列宽
     * @param seriesIndex     系列索引
     * @param action          操作类型（0:绘制，1:检查选择，2:高亮选中）
     */
    private void drawStackedColumns(Canvas canvas, e_2 series, float columnWidth, int seriesIndex, int action) {
        // 计算中心X坐标
        float centerX = c.b(seriesIndex);
        float widthHalf = columnWidth / 2;

        // 正值与负值分别从基准值开始堆叠
        float positiveBase = baseValue;
        float negativeBase = baseValue;

        // 绘制每个堆叠段
        int valueIndex = 0;
        for (l_2 value : series.c()) {
            paint.setColor(value.b());

            // 计算当前段的起始值
            float segmentBase;
            // A value equal to baseValue counts as positive and gives a zero-height segment.
            if (value.e() >= baseValue) {
                segmentBase = positiveBase;
                positiveBase += value.e();
            } else {
                segmentBase = negativeBase;
                negativeBase += value.e();
            }

            // 设置列矩形区域
            setColumnRect(value,
                    centerX - widthHalf,
                    centerX + widthHalf,
                    c.c(segmentBase),
                    c.c(segmentBase + value.e()));

            // 根据操作类型执行不同操作
            switch (action) {
                case 0:  // 绘制圆角柱
                    drawRoundedColumn(canvas, series, value, true);
                    break;
                case 1:  // 检查触摸选择
                    selectColumnIfTouched(seriesIndex, valueIndex);
                    break;
                case 2:  // 高亮选中
                    drawColumnValue(canvas, series, value, valueIndex, true);
                    break;
                // Only actions 0, 1 and 2 are valid.
                default:
                    throw new IllegalStateException("Cannot process column in mode: " + action);
            }

            valueIndex++;
        }
    }

    /**
     * 绘制聚集列
     *
     * @param canvas          画布
     * @param series          数据系列
     * @param columnWidth     列宽
     * @param seriesIndex     系列索引
     * @param action          操作类型
     */
    private void drawClusteredColumns(Canvas canvas, e_2 series, float columnWidth, int seriesIndex, int action) {
        // 计算每个柱子的宽度
        float sublumnWidth = (columnWidth - columnSpacing * (series.c().size() - 1)) / series.c().size();
        // Columns are at least 1 px wide. With many values they then overrun the slot, and the
        // break below drops the rest.
        if (sublumnWidth < 1) {
            sublumnWidth = 1;
        }

        // 计算中心X坐标
        float centerX = c.b(seriesIndex);
        float widthHalf = columnWidth / 2;

        // 计算左边界
        float currentLeft = centerX - widthHalf;

        // 计算Y轴基准值
        float baseY = c.c(baseValue);

        // 绘制每个分组柱
        int valueIndex = 0;
        for (l_2 value : series.c()) {
            paint.setColor(value.b());
            // 计算右边界
            boolean isOverflow = currentLeft > centerX + widthHalf;
            if (isOverflow) {
                break;
            }
            float currentRight = currentLeft + sublumnWidth;
            // 设置列矩形区域
            setColumnRect(value,
                    currentLeft,
                    currentRight,
                    baseY,
                    c.c(value.e()));

            // 根据操作类型执行不同操作
            switch (action) {
                case 0:  // 绘制圆角柱
                    drawRoundedColumn(canvas, series, value, false);
                    break;
                case 1:  // 检查触摸选择
                    selectColumnIfTouched(seriesIndex, valueIndex);
                    break;
                case 2:  // 高亮选中
                    drawColumnValue(canvas, series, value, valueIndex, false);
                    break;
                default:
                    throw new IllegalStateException("Cannot process column in mode: " + action);
            }

            // 移到下一个位置（包括间距）
            currentLeft += columnSpacing + sublumnWidth;
            valueIndex++;
        }
    }

    /**
     * 绘制圆角柱
     *
     * @param canvas          画布
     * @param series          数据系列
     * @param value           单个数据点
     * @param isStackedLayout 是否堆叠布局
     */
    private void drawRoundedColumn(Canvas canvas, e_2 series, l_2 value, boolean isStackedLayout) {
        // The path runs clockwise from the top-left corner. Each corner is a quadratic curve whose
        // control point is the rectangle's corner.
        Path path = new Path();
        // 左上角圆角
        path.moveTo(columnRect.left + cornerRadiusX, columnRect.top);
        path.lineTo(columnRect.right - cornerRadiusTop, columnRect.top);
        path.quadTo(columnRect.right, columnRect.top,
                columnRect.right, columnRect.top + cornerRadiusTop);

        path.lineTo(columnRect.right, columnRect.bottom - cornerRadiusBottom);
        path.quadTo(columnRect.right, columnRect.bottom,
                columnRect.right - cornerRadiusBottom, columnRect.bottom);

        path.lineTo(columnRect.left + cornerRadiusY, columnRect.bottom);
        path.quadTo(columnRect.left, columnRect.bottom,
                columnRect.left, columnRect.bottom - cornerRadiusY);

        path.lineTo(columnRect.left, columnRect.top + cornerRadiusX);
        path.quadTo(columnRect.left, columnRect.top,
                columnRect.left + cornerRadiusX, columnRect.top);

        canvas.drawPath(path, paint);

        // 绘制标签
        if (series.d()) {
            drawColumnLabel(canvas, series, value, isStackedLayout, m);
        }
    }

    /**
     * 绘制柱子数值标签
     *
     * @param canvas          画布
     * @param series          数据系列
     * @param value           单个数据点
     * @param isStackedLayout 是否堆叠布局
     * @param labelOffset     标签偏移量
     */
    private void drawColumnLabel(Canvas canvas, e_2 series, l_2 value,
                                 boolean isStackedLayout, float labelOffset) {
        // 格式化标签文本
        int labelSize = series.b().a(l, value);
        if (0 == labelSize) {
            return;
        }
        float labelWidth = d.measureText(l, l.length - labelSize, labelSize);
        int labelHeight = Math.abs(g.ascent);

        // 计算标签矩形
        if (isStackedLayout && labelHeight < (columnRect.height() - 2 * n)) {
            f.left = columnRect.centerX() - labelWidth / 2 - n;
            f.right = columnRect.centerX() + labelWidth / 2 + n;

            if (value.e() >= baseValue) {
                f.top = columnRect.top;
                f.bottom = columnRect.top + labelHeight + 2 * n;
            } else {
                f.bottom = columnRect.bottom;
                f.top = columnRect.bottom - labelHeight - 2 * n;
            }
        } else if (!isStackedLayout) {
            f.left = columnRect.centerX() - labelWidth / 2 - n;
            f.right = columnRect.centerX() + labelWidth / 2 + n;

            // A clustered label sits outside the column, offset by labelOffset. If that would
            // cross c.h().top or c.h().bottom, the label flips inside the column.
            if (value.e() >= baseValue) {
                f.top = columnRect.top - labelOffset - labelHeight - 2 * n;
                f.bottom = columnRect.top - labelOffset;

                // 如果顶部溢出，调整位置
                if (f.top < c.h().top) {
                    f.top = columnRect.top + labelOffset;
                    f.bottom = columnRect.top + labelOffset + labelHeight + 2 * n;
                }
            } else {
                f.top = columnRect.bottom + labelOffset;
                f.bottom = columnRect.bottom + labelOffset + labelHeight + 2 * n;

                // 如果底部溢出，调整位置
                if (f.bottom > c.h().bottom) {
                    f.bottom = columnRect.bottom - labelOffset;
                    f.top = columnRect.bottom - labelOffset - labelHeight - 2 * n;
                }
            }
        } else {
            return;
        }

        p(canvas, l, l.length - labelSize, labelSize, value.c());
    }

    /**
     * 绘制数值标签内容
     *
     * @param canvas      画布
     * @param labelBuffer 标签字符数组
     * @param startIndex  开始索引
     * @param length      字符长度
     * @param color       标签颜色（未使用，文本固定为黑色）
     */
    @Override
    protected void p(Canvas canvas, char[] labelBuffer, int startIndex, int length, int color) {
        float textX;
        float textY;

        // 计算文本位置
        if (o) {
            textX = f.left + n;
            textY = f.bottom - n;
        } else {
            textX = f.left;
            textY = f.bottom;
        }

        // 绘制文本
        d.setColor(Color.parseColor("#000000"));
        canvas.drawText(labelBuffer, startIndex, length, textX, textY, d);
    }

    @Override
    public void c() {
        if (h) {
            updateViewport();
            c.w(valueBounds);
            c.u(c.l());
        }
    }

    @Override
    public void m() {
        // The width factor and baseValue must be read before c() recomputes the bounds, because
        // both feed the geometry and the value range.
        super.m();
        f_2 columnData = chartProvider.getColumnChartData();
        columnWidthFactor = columnData.q();
        baseValue = columnData.o();
        c();
    }

    @Override
    public boolean b(float x, float y) {
        // Every column containing the point calls k.e in turn, so where columns overlap the last
        // one visited wins.
        k.a();
        if (chartProvider.getColumnChartData().r()) {
            checkStackedTouch(x, y);
        } else {
            checkClusteredTouch(x, y);
        }
        return h();
    }

    /**
     * 处理堆叠布局中的触摸事件
     *
     * @param x 触摸X坐标
     * @param y 触摸Y坐标
     */
    private void checkStackedTouch(float x, float y) {
        touchPoint.x = x;
        touchPoint.y = y;

        f_2 columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        int seriesIndex = 0;
        for (e_2 series : columnData.p()) {
            // 查找选中的段
            drawStackedColumns(null, series, columnWidth, seriesIndex, 1);
            seriesIndex++;
        }
    }

    /**
     * 处理聚集布局中的触摸事件
     *
     * @param x 触摸X坐标
     * @param y 触摸Y坐标
     */
    private void checkClusteredTouch(float x, float y) {
        touchPoint.x = x;
        touchPoint.y = y;

        f_2 columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        int seriesIndex = 0;
        for (e_2 series : columnData.p()) {
            // 查找选中的柱子
            drawClusteredColumns(null, series, columnWidth, seriesIndex, 1);
            seriesIndex++;
        }
    }

    /**
     * 设置列矩形区域，柱子与基准线之间留出 columnInset 的间隙
     */
    private void setColumnRect(l_2 value, float left, float right, float baseY, float valueY) {
        columnRect.left = left;
        columnRect.right = right;
        // The columnInset gap is left on the baseline side. In the stacked layout every segment
        // gets this gap at its own base, not only the first segment.
        if (value.e() >= baseValue) {
            columnRect.top = valueY;
            columnRect.bottom = baseY - columnInset;
        } else {
            columnRect.bottom = valueY;
            columnRect.top = baseY + columnInset;
        }
    }

    /**
     * 选择被触摸的柱子
     *
     * @param seriesIndex 系列索引
     * @param valueIndex  数值索引
     */
    private void selectColumnIfTouched(int seriesIndex, int valueIndex) {
        if (columnRect.contains(touchPoint.x, touchPoint.y)) {
            k.e(seriesIndex, valueIndex, SelectedValue.SelectedValueType.COLUMN);
        }
    }

    /**
     * 计算默认宽度
     *
     * @return 默认宽度
     */
    private float computeColumnWidth() {
        // For example, factor 0.6, a c.h() width of 600 and a c.m().g() of 6 give 0.6 * 600 / 6 /
        // 2 = 30 px. The width is never below 2 px.
        float columnWidth = columnWidthFactor * c.h().width() / c.m().g() / 2;
        if (columnWidth < 2) columnWidth = 2;
        return columnWidth;
    }

    /**
     * 更新视图边界
     * 根据数据计算最大和最小值，更新坐标系视图边界
     */
    private void updateViewport() {
        f_2 chartData = chartProvider.getColumnChartData();
        // The horizontal extent covers the series indices widened by 0.5 on each side, so 4 series
        // give -0.5 to 3.5. Both value ends start at baseValue and only grow outward.
        valueBounds.e(-0.5f, baseValue, chartData.p().size() - 0.5f, baseValue);

        if (chartData.r()) {
            computeStackedRange(chartData);
        } else {
            computeClusteredRange(chartData);
        }
        // Headroom is added after the range is computed and is in value units, not pixels.
        valueBounds.b += (float)columnChartSpace;
        Logger.e("columnChartSpace = "+columnChartSpace);
    }

    /**
     * 计算堆叠布局的数据范围
     *
     * @param chartData 图表数据
     */
    private void computeStackedRange(f_2 chartData) {
        // This uses the same per-series positive and negative sums as drawing, so the tallest
        // stack fits. Values 3, -2, 4 on base 0 give a top of 7 and a bottom of -2.
        for (e_2 series : chartData.p()) {
            float positiveSum = baseValue;
            float negativeSum = baseValue;
            for (l_2 value : series.c()) {
                if (value.e() >= baseValue) {
                    positiveSum += value.e();
                } else {
                    negativeSum += value.e();
                }
            }
            if (positiveSum > valueBounds.b) {
                valueBounds.b = positiveSum;
            }
            if (negativeSum < valueBounds.d) {
                valueBounds.d = negativeSum;
            }
        }
    }

    /**
     * 计算聚集布局的数据范围
     *
     * @param chartData 图表数据
     */
    private void computeClusteredRange(f_2 chartData) {
        for (e_2 series : chartData.p()) {
            // In the clustered layout, single values rather than sums set the bounds.
            for (l_2 value : series.c()) {
                if (value.e() >= baseValue) {
                    if (value.e() > valueBounds.b) {
                        valueBounds.b = value.e();
                    }
                }
                if (value.e() < baseValue) {
                    if (value.e() < valueBounds.d) {
                        valueBounds.d = value.e();
                    }
                }
            }
        }
    }

    /**
     * 选中列的附加绘制，当前不做任何处理
     */
    private void drawColumnValue(Canvas canvas, e_2 series, l_2 columnValue,
                                 int valueIndex, boolean isStackedLayout) {
    }

    @Override
    public void f() {
    }

    @Override
    public void l() {
    }

    /**
     * 设置图表顶部额外预留的空间，最小为 10。
     *
     * @param columnChartSpace 预留空间（单位是图表坐标系的数值。）
     */
    public void setColumnChartSpace(int columnChartSpace) {
        // Values below 10 are raised to 10, so 4 becomes 10.
        this.columnChartSpace = Math.max(columnChartSpace, 10);
    }
}
