package app.chart.renderer;

import android.content.Context;

import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.provider.PieChartDataProvider;
import lecho.lib.hellocharts.view.Chart;

/**
 * Pie renderer of the app's pie charts: a slice chosen in code is drawn highlighted, as a touched
 * slice is.
 */
public class PieChartRenderer extends lecho.lib.hellocharts.renderer.PieChartRenderer {

    public PieChartRenderer(Context context, Chart chart, PieChartDataProvider dataProvider) {
        super(context, chart, dataProvider);
    }

    /**
     * Selects the slice at index; the next draw highlights it.
     */
    public void selectSlice(int index) {
        selectedValue.set(index, index, SelectedValue.SelectedValueType.NONE);
    }
}
