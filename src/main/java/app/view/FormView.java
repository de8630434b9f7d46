package app.view;

/**
 * The reminder form, which hears how its submission went.
 */
public interface FormView {
    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void onRequestDone() throws Exception;

    void showMessage(String message) throws Exception;
}
