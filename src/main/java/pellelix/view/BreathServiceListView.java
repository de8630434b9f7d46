package pellelix.view;

import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathServiceList;

/**
 * A screen that lists a resident's breathing (apnea) services; the presenters' showBreathServices
 * hands the list on to onListLoaded.
 */
public interface BreathServiceListView {

    void onListLoaded(BreathServiceList list);

    default void showBreathServices(BreathServiceList list) {
        onListLoaded(list);
    }
}
