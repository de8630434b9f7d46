package com.dalsatec.android.swipe.nurseing.manager;

import session.UserManager;

/**
 * The shift-handover screen's name for the logged-in session: it hands out the one
 * session.UserManager, which holds the staff member's data.
 */
public final class SessionManager {

    private SessionManager() {
    }

    public static UserManager getInstance() {
        return UserManager.getInstance();
    }
}
