package report;

import com.dalsatec.android.swipe.nurseing.entity.servicemodule.mentalstress.NightReport;

/**
 * The mental-stress screen, which shows one night's stress report (null when there is none).
 */
public interface StressReportView {

    void showReport(NightReport data);
}
