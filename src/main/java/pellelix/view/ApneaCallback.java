package pellelix.view;

import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathService;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathServiceOpenPrepare;

/**
 * An apnea-detection screen: it hears the presenter (a service prepared to open, a service
 * started) and the clicks on a service row (measure, report), under its own names. A measure
 * click asks to open the service (onServiceEdit); a report click, which also opens the report
 * page, ends the service (onServiceCancel).
 */
public interface ApneaCallback extends BreathServiceListView {

    void onOpenPrepared(BreathServiceOpenPrepare prepare, BreathService service, int position);

    void refreshItem(BreathService service, int position);

    void onServiceEdit(BreathService service, int position);

    void onServiceCancel(BreathService service);

    default void onServicePrepared(BreathServiceOpenPrepare prepare, BreathService service, int position) {
        onOpenPrepared(prepare, service, position);
    }

    default void onServiceStarted(BreathService service, int position) {
        refreshItem(service, position);
    }

    default void onMeasureClick(BreathService service, int position) {
        onServiceEdit(service, position);
    }

    default void onReportClick(BreathService service) {
        onServiceCancel(service);
    }
}
