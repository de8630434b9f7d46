package app.dataview;

/**
 * A screen that shows a count the server sends as text.
 */
public interface StringDataView {
    void showLoading();

    void hideLoading();

    void onCountLoaded(String strData) throws Exception;
}
