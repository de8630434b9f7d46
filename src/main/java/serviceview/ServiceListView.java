package serviceview;

import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;

/**
 * A list of smart-pension service orders that SmartServicePresenter fills and whose orders it
 * evaluates: a loaded page (or an empty list), a failed load, the outcome of an action (its flag,
 * such as "evaluate", and the server's message), and the end of a request.
 */
public interface ServiceListView {

    void onServiceLoaded(MyServiceData data);

    void onListEmpty();

    void onLoadFailed(String message);

    void onResult(String flag, String msg);

    void onEvaluateSuccess(String status, String message);

    void onSubmitSuccess(String msg);

    void onRequestDone();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void onErrorCode(int code);
}
