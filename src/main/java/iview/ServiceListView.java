package iview;

import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;

/**
 * The smart-pension "my services" list (SmartMyServiceFragment) as a service order list: the
 * presenter's events reach it under its own names. A loaded page (or an empty list, as no data)
 * goes to onServiceDataLoaded, a failed load to onRequestFailed, an action's outcome to
 * onEvaluateSuccess, and the end of a request to stopRefreshing.
 */
public interface ServiceListView extends serviceview.ServiceListView {

    void onServiceDataLoaded(MyServiceData data);

    void onRequestFailed(String message);

    void onEvaluateError(String action, String message);

    void onNetworkError(String message);

    void stopRefreshing();

    @Override
    default void onServiceLoaded(MyServiceData data) {
        onServiceDataLoaded(data);
    }

    @Override
    default void onListEmpty() {
        onServiceDataLoaded(null);
    }

    @Override
    default void onLoadFailed(String message) {
        onRequestFailed(message);
    }

    @Override
    default void onResult(String flag, String msg) {
        onEvaluateSuccess(flag, msg);
    }

    @Override
    default void onSubmitSuccess(String msg) {
    }

    @Override
    default void onRequestDone() {
        stopRefreshing();
    }
}
