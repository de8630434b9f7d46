package presenter;

import android.content.Context;

import app.callback.HealthChartCallback;
import app.presenter5.HealthExamPresenter2;

/**
 * The examination chart screen's name for app.presenter5.HealthExamPresenter2, which fetches a
 * resident's health examination for the charts.
 */
public class HealthExamChartPresenter extends HealthExamPresenter2 {

    public HealthExamChartPresenter(Context context, HealthChartCallback view) {
        super(context, view);
    }
}
