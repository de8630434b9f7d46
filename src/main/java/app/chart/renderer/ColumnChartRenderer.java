/*
 * Draws a hellocharts column chart in either a stacked or a clustered layout, with rounded bars
 * and value labels, and maps touches back to single bars. Drawing, touch hit-testing and the
 * highlight pass all go through drawStackedColumns or drawClusteredColumns. Those methods compute
 * each bar into the shared columnRect and then act on it according to an action code: 0 draws, 1
 * hit-tests and 2 highlights. onChartDataChanged copies the fill ratio and base value into fields
 * and rebuilds the viewport, so width and bar geometry reflect the data only after it has run.
 * checkTouch stores a hit in selectedValue, and draw reads that to run the highlight pass.
 */
package app.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.provider.ColumnChartDataProvider;
import lecho.lib.hellocharts.renderer.AbstractChartRenderer;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.Chart;

import app.util.Logger;

/**
 * One paint, one columnRect and one touchPoint are reused for every bar, so a bar's geometry in
 * columnRect is valid only until setColumnRect runs for the next bar.
 */
public class ColumnChartRenderer extends AbstractChartRenderer {

    /** 画笔 */
    private Paint paint = new Paint();

    /** 绘制柱状图的矩形 */
    private RectF columnRect = new RectF();

    /** 触摸坐标 */
    private PointF touchPoint = new PointF();

    /** 数值边界 */
    private Viewport valueBounds = new Viewport();

    /** 图表数据提供者 */
    private ColumnChartDataProvider chartProvider;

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
    public ColumnChartRenderer(Context context, Chart chart, ColumnChartDataProvider dataProvider) {
        // super must run first because it provides density, computator and the label fields that
        // the dp2px calls and later methods read.
        super(context, chart);
        this.chartProvider = dataProvider;

        // With 0 dp the bars meet the base line; setColumnRect subtracts this gap from the base
        // edge of positive bars and adds it to the base edge of negative ones.
        columnInset = ChartUtils.dp2px(density, 0);
        // Gap between sub-columns in the clustered layout. drawClusteredColumns subtracts it from
        // the column width before splitting the rest among the values.
        columnSpacing = ChartUtils.dp2px(density, 10);

        defaultIndex = ChartUtils.dp2px(density, 0);

        // 初始化画笔属性
        paint.setAntiAlias(true);
        // FILL is required because drawRoundedColumn fills a closed path rather than stroking a
        // rectangle.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    @Override
    public void draw(Canvas canvas) {
        ColumnChartData columnData = chartProvider.getColumnChartData();
        // isStacked() picks the layout. checkTouch() and updateViewport() make the same test, which keeps drawing,
        // touch handling and bounds in step.
        if (columnData.isStacked()) {
            drawStackedLayer(canvas);
            if (isTouched()) {
                drawSelectedStacked(canvas);
            }
        } else {
            drawClusteredLayer(canvas);
            if (isTouched()) {
                drawSelectedClustered(canvas);
            }
        }
    }

    /**
     * Nothing is drawn outside the clipped content area; labels are drawn inside the clipped draw
     * pass.
     */
    @Override
    public void drawUnclipped(Canvas canvas) {
    }

    /**
     * 绘制堆叠布局图层
     *
     * @param canvas 画布
     */
    private void drawStackedLayer(Canvas canvas) {
        ColumnChartData columnData = chartProvider.getColumnChartData();
        // Width is recomputed on every frame from the visible viewport, so it follows zoom.
        float columnWidth = computeColumnWidth();

        int index = 0;
        // A column's position in getColumns() is the x value later passed to computeRawX, so list
        // order decides horizontal placement.
        for (Column series : columnData.getColumns()) {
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
        ColumnChartData columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        int index = 0;
        for (Column series : columnData.getColumns()) {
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
        ColumnChartData columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        // selectedValue.getFirstIndex() indexes getColumns() directly, so it must lie within 0..size-1 or get() throws.
        Column series = columnData.getColumns().get(selectedValue.getFirstIndex());
        // Action 2 recomputes only the selected column's segments and passes each one to
        // drawColumnValue.
        drawStackedColumns(canvas, series, columnWidth, selectedValue.getFirstIndex(), 2);
    }

    /**
     * 绘制聚集布局中的选中列
     *
     * @param canvas 画布
     */
    private void drawSelectedClustered(Canvas canvas) {
        ColumnChartData columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        // The same index bound as in the stacked case applies here: the first index must be a
        // valid position in getColumns().
        Column series = columnData.getColumns().get(selectedValue.getFirstIndex());
        drawClusteredColumns(canvas, series, columnWidth, selectedValue.getFirstIndex(), 2);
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
    private void drawStackedColumns(Canvas canvas, Column series, float columnWidth, int seriesIndex, int action) {
        // 计算中心X坐标
        float centerX = computator.computeRawX(seriesIndex);
        // The bar spans centerX minus widthHalf to centerX plus widthHalf, with columns centred on
        // integer x values that match the -0.5 to n-0.5 bounds set in updateViewport.
        float widthHalf = columnWidth / 2;

        // 正值与负值分别从基准值开始堆叠
        float positiveBase = baseValue;
        float negativeBase = baseValue;

        // 绘制每个堆叠段
        int valueIndex = 0;
        for (SubcolumnValue value : series.getValues()) {
            paint.setColor(value.getColor());

            // 计算当前段的起始值
            float segmentBase;
            // Worked example with base 0 and values 3, -2, 4: the first segment spans 0 to 3 and
            // positiveBase becomes 3; the second spans 0 to -2 and negativeBase becomes -2; the
            // third spans 3 to 7. Positive and negative values therefore grow away from the base
            // on opposite sides, whatever their order in the list.
            if (value.getValue() >= baseValue) {
                segmentBase = positiveBase;
                positiveBase += value.getValue();
            } else {
                segmentBase = negativeBase;
                negativeBase += value.getValue();
            }

            // 设置列矩形区域
            setColumnRect(value,
                    centerX - widthHalf,
                    centerX + widthHalf,
                    computator.computeRawY(segmentBase),
                    computator.computeRawY(segmentBase + value.getValue()));

            // 根据操作类型执行不同操作
            switch (action) {
                // true marks the stacked layout, so drawColumnLabel places a label inside the
                // segment and only if the label fits.
                case 0:  // 绘制圆角柱
                    drawRoundedColumn(canvas, series, value, true);
                    break;
                case 1:  // 检查触摸选择
                    // In the touch pass the canvas is null, so this branch only tests columnRect
                    // against touchPoint.
                    selectColumnIfTouched(seriesIndex, valueIndex);
                    break;
                case 2:  // 高亮选中
                    drawColumnValue(canvas, series, value, valueIndex, true);
                    break;
                default:
                    // Any action code other than 0, 1 or 2 fails immediately instead of silently
                    // skipping the bar.
                    throw new IllegalStateException("Cannot process column in mode: " + action);
            }

            // Counts every segment, so valueIndex equals the value's position in getValues(),
            // which is what selectedValue records.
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
    private void drawClusteredColumns(Canvas canvas, Column series, float columnWidth, int seriesIndex, int action) {
        // 计算每个柱子的宽度
        float sublumnWidth = (columnWidth - columnSpacing * (series.getValues().size() - 1)) / series.getValues().size();
        // Example: columnWidth 60, spacing 10 and 3 values give (60 - 20) / 3 = 13.3 px each. With
        // columnWidth 15 the result is negative and is clamped to 1 px. With no values the float
        // division yields infinity, but the loop below never runs.
        if (sublumnWidth < 1) {
            sublumnWidth = 1;
        }

        // 计算中心X坐标
        float centerX = computator.computeRawX(seriesIndex);
        // Every sub-column in the group shares the base line baseY and grows from it up or down.
        float widthHalf = columnWidth / 2;

        // 计算左边界
        float currentLeft = centerX - widthHalf;

        // 计算Y轴基准值
        float baseY = computator.computeRawY(baseValue);

        // 绘制每个分组柱
        int valueIndex = 0;
        for (SubcolumnValue value : series.getValues()) {
            paint.setColor(value.getColor());
            // 计算右边界
            boolean isOverflow = currentLeft > centerX + widthHalf;
            // Sub-columns whose left edge would start past the column's right edge are dropped.
            // Example: columnWidth 20, spacing 10 and 4 values give width 1 and lefts at c-10, c+1
            // and c+12; the third exceeds c+10, so only two are drawn or hit-tested.
            if (isOverflow) {
                break;
            }
            // Only the left edge is tested above, so the last drawn sub-column may reach past
            // centerX plus widthHalf.
            float currentRight = currentLeft + sublumnWidth;
            // 设置列矩形区域
            setColumnRect(value,
                    currentLeft,
                    currentRight,
                    baseY,
                    computator.computeRawY(value.getValue()));

            // 根据操作类型执行不同操作
            switch (action) {
                case 0:  // 绘制圆角柱
                    // false marks the clustered layout, so labels sit outside the bar, above it or
                    // below it.
                    drawRoundedColumn(canvas, series, value, false);
                    break;
                case 1:  // 检查触摸选择
                    // Hit-test only; the canvas is null in this pass.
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
            // The loop stops at the first overflow, so valueIndex still equals each drawn value's
            // position in getValues().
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
    private void drawRoundedColumn(Canvas canvas, Column series, SubcolumnValue value, boolean isStackedLayout) {
        // A new Path per bar traces a closed outline of straight edges joined by quadratic curves.
        // Each curve's control point is the rectangle corner itself.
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

        // The paint colour was set to this value's colour just before setColumnRect in the caller.
        canvas.drawPath(path, paint);

        // 绘制标签
        if (series.hasLabels()) {
            // labelOffset is the inherited spacing between a clustered bar and its label.
            drawColumnLabel(canvas, series, value, isStackedLayout, labelOffset);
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
    private void drawColumnLabel(Canvas canvas, Column series, SubcolumnValue value,
                                 boolean isStackedLayout, float labelOffset) {
        // 格式化标签文本
        int labelSize = series.getFormatter().formatChartValue(labelBuffer, value);
        // A zero length means the formatter produced no text, so no label is placed.
        if (0 == labelSize) {
            return;
        }
        float labelWidth = labelPaint.measureText(labelBuffer, labelBuffer.length - labelSize, labelSize);
        // ascent is negative in font metrics, so its absolute value is the text height above the
        // baseline.
        int labelHeight = Math.abs(fontMetrics.ascent);

        // 计算标签矩形
        if (isStackedLayout && labelHeight < (columnRect.height() - 2 * labelMargin)) {
            labelBackgroundRect.left = columnRect.centerX() - labelWidth / 2 - labelMargin;
            labelBackgroundRect.right = columnRect.centerX() + labelWidth / 2 + labelMargin;

            // A label on a positive segment sits at the segment's top inside edge, and one on a
            // negative segment sits at its bottom inside edge.
            if (value.getValue() >= baseValue) {
                labelBackgroundRect.top = columnRect.top;
                labelBackgroundRect.bottom = columnRect.top + labelHeight + 2 * labelMargin;
            } else {
                labelBackgroundRect.bottom = columnRect.bottom;
                labelBackgroundRect.top = columnRect.bottom - labelHeight - 2 * labelMargin;
            }
        } else if (!isStackedLayout) {
            labelBackgroundRect.left = columnRect.centerX() - labelWidth / 2 - labelMargin;
            labelBackgroundRect.right = columnRect.centerX() + labelWidth / 2 + labelMargin;

            // A clustered label sits outside the column, offset by labelOffset. If that would
            // cross computator.getContentRectMinusAllMargins().top or computator.getContentRectMinusAllMargins().bottom, the label flips inside the column.
            if (value.getValue() >= baseValue) {
                // Example: bar top 100, offset 8, text height 12 and margin 4 give a label from 72
                // to 92. If 72 lies above the content top, the label moves to 108 to 128, inside
                // the bar.
                labelBackgroundRect.top = columnRect.top - labelOffset - labelHeight - 2 * labelMargin;
                labelBackgroundRect.bottom = columnRect.top - labelOffset;

                // 如果顶部溢出，调整位置
                if (labelBackgroundRect.top < computator.getContentRectMinusAllMargins().top) {
                    labelBackgroundRect.top = columnRect.top + labelOffset;
                    labelBackgroundRect.bottom = columnRect.top + labelOffset + labelHeight + 2 * labelMargin;
                }
            } else {
                labelBackgroundRect.top = columnRect.bottom + labelOffset;
                labelBackgroundRect.bottom = columnRect.bottom + labelOffset + labelHeight + 2 * labelMargin;

                // 如果底部溢出，调整位置
                if (labelBackgroundRect.bottom > computator.getContentRectMinusAllMargins().bottom) {
                    // Mirrors the top case: the label moves up inside the bar, ending labelOffset
                    // above the bar's bottom.
                    labelBackgroundRect.bottom = columnRect.bottom - labelOffset;
                    labelBackgroundRect.top = columnRect.bottom - labelOffset - labelHeight - 2 * labelMargin;
                }
            }
        } else {
            // Stacked segments too short for their label get none.
            return;
        }

        // The start index skips the unused front of labelBuffer, where the formatter left no text.
        drawLabelTextAndBackground(canvas, labelBuffer, labelBuffer.length - labelSize, labelSize, value.getDarkenColor());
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
    protected void drawLabelTextAndBackground(Canvas canvas, char[] labelBuffer, int startIndex, int length, int color) {
        float textX;
        float textY;

        // 计算文本位置
        if (isValueLabelBackgroundEnabled) {
            textX = labelBackgroundRect.left + labelMargin;
            // The baseline sits labelMargin above the box bottom, so the text's ascent fills the
            // height reserved in drawColumnLabel.
            textY = labelBackgroundRect.bottom - labelMargin;
        } else {
            textX = labelBackgroundRect.left;
            textY = labelBackgroundRect.bottom;
        }

        // 绘制文本
        labelPaint.setColor(Color.parseColor("#000000"));
        canvas.drawText(labelBuffer, startIndex, length, textX, textY, labelPaint);
    }

    @Override
    public void onChartViewportChanged() {
        // When viewport calculation is off, the bounds set from outside are left untouched.
        if (isViewportCalculationEnabled) {
            updateViewport();
            computator.setMaxViewport(valueBounds);
            // The current viewport is reset to the full bounds, which discards any zoom or scroll
            // each time the viewport is recalculated.
            computator.setCurrentViewport(computator.getMaximumViewport());
        }
    }

    @Override
    public void onChartDataChanged() {
        // super runs first so inherited label state is refreshed before the fields below are read
        // from the new data.
        super.onChartDataChanged();
        ColumnChartData columnData = chartProvider.getColumnChartData();
        columnWidthFactor = columnData.getFillRatio();
        baseValue = columnData.getBaseValue();
        // Must come after baseValue is assigned, because updateViewport and the range methods
        // measure from it.
        onChartViewportChanged();
    }

    @Override
    public boolean checkTouch(float x, float y) {
        // Clearing first means a touch that hits nothing leaves no selection and draw skips the
        // highlight.
        selectedValue.clear();
        if (chartProvider.getColumnChartData().isStacked()) {
            checkStackedTouch(x, y);
        } else {
            checkClusteredTouch(x, y);
        }
        // True only if selectColumnIfTouched found a bar containing the point.
        return isTouched();
    }

    /**
     * 处理堆叠布局中的触摸事件
     *
     * @param x 触摸X坐标
     * @param y 触摸Y坐标
     */
    private void checkStackedTouch(float x, float y) {
        // Stored in a field because selectColumnIfTouched, which runs deep inside
        // drawStackedColumns, reads the point from there.
        touchPoint.x = x;
        touchPoint.y = y;

        ColumnChartData columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        int seriesIndex = 0;
        for (Column series : columnData.getColumns()) {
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
        // Same hand-off as the stacked case: the point is read later by selectColumnIfTouched.
        touchPoint.x = x;
        touchPoint.y = y;

        ColumnChartData columnData = chartProvider.getColumnChartData();
        float columnWidth = computeColumnWidth();

        int seriesIndex = 0;
        for (Column series : columnData.getColumns()) {
            // 查找选中的柱子
            drawClusteredColumns(null, series, columnWidth, seriesIndex, 1);
            seriesIndex++;
        }
    }

    /**
     * 设置列矩形区域，柱子与基准线之间留出 columnInset 的间隙
     */
    private void setColumnRect(SubcolumnValue value, float left, float right, float baseY, float valueY) {
        columnRect.left = left;
        columnRect.right = right;
        // Screen y grows downward. Example: base y 400, value y 250 and inset 0 give top 250 and
        // bottom 400; a negative value below the base gives top 400 and a bottom at its own y.
        if (value.getValue() >= baseValue) {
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
        // RectF.contains counts the left and top edges as inside but not the right and bottom. The
        // loops do not stop on a hit, so if rectangles overlap, the last one tested wins.
        if (columnRect.contains(touchPoint.x, touchPoint.y)) {
            selectedValue.set(seriesIndex, valueIndex, SelectedValue.SelectedValueType.COLUMN);
        }
    }

    /**
     * 计算默认宽度
     *
     * @return 默认宽度
     */
    private float computeColumnWidth() {
        // For example, factor 0.6, a computator.getContentRectMinusAllMargins() width of 600 and a computator.getVisibleViewport().width() of 6 give 0.6 * 600 / 6 /
        // 2 = 30 px. The width is never below 2 px.
        float columnWidth = columnWidthFactor * computator.getContentRectMinusAllMargins().width() / computator.getVisibleViewport().width() / 2;
        if (columnWidth < 2) columnWidth = 2;
        return columnWidth;
    }

    /**
     * 更新视图边界
     * 根据数据计算最大和最小值，更新坐标系视图边界
     */
    private void updateViewport() {
        ColumnChartData chartData = chartProvider.getColumnChartData();
        // Viewport.set takes left, top, right, bottom. Three columns give x from -0.5 to 2.5, half
        // a unit of margin on each side, and top and bottom start at baseValue so the base line is
        // always in range.
        valueBounds.set(-0.5f, baseValue, chartData.getColumns().size() - 0.5f, baseValue);

        if (chartData.isStacked()) {
            computeStackedRange(chartData);
        } else {
            computeClusteredRange(chartData);
        }
        // Headroom is added in data units above the tallest bar; setColumnChartSpace keeps it at
        // 10 or more.
        valueBounds.top += (float)columnChartSpace;
        Logger.e("columnChartSpace = "+columnChartSpace);
    }

    /**
     * 计算堆叠布局的数据范围
     *
     * @param chartData 图表数据
     */
    private void computeStackedRange(ColumnChartData chartData) {
        for (Column series : chartData.getColumns()) {
            // Uses the same positive and negative split as drawStackedColumns, so the bounds match
            // the drawn stacks. Example: base 0 and values 3, -2, 4 give a top of 7 and a bottom
            // of -2, and the top then becomes 17 after the added headroom.
            float positiveSum = baseValue;
            float negativeSum = baseValue;
            for (SubcolumnValue value : series.getValues()) {
                if (value.getValue() >= baseValue) {
                    positiveSum += value.getValue();
                } else {
                    negativeSum += value.getValue();
                }
            }
            if (positiveSum > valueBounds.top) {
                valueBounds.top = positiveSum;
            }
            if (negativeSum < valueBounds.bottom) {
                valueBounds.bottom = negativeSum;
            }
        }
    }

    /**
     * 计算聚集布局的数据范围
     *
     * @param chartData 图表数据
     */
    private void computeClusteredRange(ColumnChartData chartData) {
        for (Column series : chartData.getColumns()) {
            for (SubcolumnValue value : series.getValues()) {
                // Clustered bars are compared singly, so the largest single value sets the top,
                // not any sum.
                if (value.getValue() >= baseValue) {
                    if (value.getValue() > valueBounds.top) {
                        valueBounds.top = value.getValue();
                    }
                }
                if (value.getValue() < baseValue) {
                    if (value.getValue() < valueBounds.bottom) {
                        valueBounds.bottom = value.getValue();
                    }
                }
            }
        }
    }

    /**
     * 选中列的附加绘制，当前不做任何处理
     */
    private void drawColumnValue(Canvas canvas, Column series, SubcolumnValue columnValue,
                                 int valueIndex, boolean isStackedLayout) {
    }

    @Override
    public void onChartSizeChanged() {
    }

    /**
     * A selection is reset only by checkTouch, which clears selectedValue before each hit test.
     */
    @Override
    public void clearTouch() {
    }

    /**
     * 设置图表顶部额外预留的空间，最小为 10。
     *
     * @param columnChartSpace 预留空间（单位是图表坐标系的数值。）
     */
    public void setColumnChartSpace(int columnChartSpace) {
        // Values below the minimum are raised: 5 becomes 10, while 25 stays 25.
        this.columnChartSpace = Math.max(columnChartSpace, 10);
    }
}
