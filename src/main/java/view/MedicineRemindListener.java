package view;

import app.callback.BaseCallback;

/**
 * The medicine reminder screen, which hears how deleting a record went.
 */
public interface MedicineRemindListener extends BaseCallback {
}
