package cleanup;

import android.content.Context;

import app.offline2.OfflineInspectionDbManager;
import app.util.PermitMenuLoader;
import app.util.PrefsUtils;
import session.OldPeopleDataManager;

/**
 * Removes what the logged-out (or deleted) staff member left on the device: the granted menu, the
 * cached residents, the offline inspections, and the menu and offline-inspection settings.
 */
public class UserDataCleaner {

    private static final UserDataCleaner INSTANCE = new UserDataCleaner();

    private UserDataCleaner() {
    }

    public static UserDataCleaner getInstance() {
        return INSTANCE;
    }

    public void clear(Context context) {
        PermitMenuLoader.clearPermitMenu(context);
        OldPeopleDataManager.getInstance().clearAllTables();
        OfflineInspectionDbManager.getInstance().clearAll();
        PrefsUtils.put(context, "permit", 0);
        PrefsUtils.remove(context, "isOfflineInspection");
    }
}
