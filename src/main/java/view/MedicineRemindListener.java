package view;

/**
 * The medicine reminder screen, which hears how confirming a record went.
 */
public interface MedicineRemindListener {
    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void onRequestDone() throws Exception;
}
