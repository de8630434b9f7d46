package view;

/**
 * The medicine reminder screen, which hears how confirming a record went.
 */
public interface MedicineRemindListener {
    void showLoading();

    void hideLoading();

    void onRequestDone();
}
