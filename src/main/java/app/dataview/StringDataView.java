package app.dataview;

import callback.ResultView;

/**
 * A screen that shows a count the server sends as text.
 */
public interface StringDataView extends ResultView {
    void showLoading();

    void hideLoading();

    void onCountLoaded(String strData) throws Exception;
}
