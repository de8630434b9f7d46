package app.util;

import com.dalsatec.android.swipe.nurseing.ui.MainActivity;

/**
 * The home screen that login and a tapped notification open.
 */
public class HomeRouter {

    private static final HomeRouter instance = new HomeRouter();

    public static HomeRouter getInstance() {
        return instance;
    }

    public Class<?> getMainActivityClass() {
        return MainActivity.class;
    }
}
