package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.StartupActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.util.ProgressDialogs;
import session.UserManager;

/** Job 1: the start, then logging in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    private static LoginActivity loginScreen() {
        StartupActivity startup = Screens.show(Robolectric.buildActivity(StartupActivity.class).setup());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        LoginActivity login = Screens.next(startup, LoginActivity.class);
        // The first launch shows the agreement; it is accepted once.
        ProgressDialogs.getProgressDialog(login).putInt("set_read", 1);
        return login;
    }

    private static void typeAndLogIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
        login.findViewById(R.id.login_login).performClick();
    }

    @Test
    public void startsAndLogsInToTheHomeScreen() {
        LoginActivity login = loginScreen();
        typeAndLogIn(login, "13800000001", "nurse123");
        MainActivity main = Screens.next(login, MainActivity.class);
        assertNotNull(main.findViewById(R.id.main_tab_group));
        // The home grids show the menus that the stand-in grants this staff member.
        assertTrue(Screens.await(() -> Screens.texts(main).contains("Inspection")));
        assertTrue(Screens.texts(main).contains("Redeem codes"));
        assertTrue(Screens.texts(main).contains("Li Hua"));
        assertEquals("101", UserManager.getInstance().getUserId());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        typeAndLogIn(login, "13800000001", "wrong");
        assertTrue(Screens.await(() -> "Wrong phone number or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }
}
