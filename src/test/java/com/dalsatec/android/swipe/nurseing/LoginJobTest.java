package com.dalsatec.android.swipe.nurseing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.StartupActivity;
import com.dalsatec.android.swipe.nurseing.ui.WebViewActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.ForgetActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import app.util.ProgressDialogs;
import butterknife.internal.DebouncingOnClickListener;
import session.UserManager;
import stub.server.NurseServer;

/** Job 1: the start, then logging in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Runs once before the first test, so the same server is in place for every login and store
     * lookup below.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.server();
    }

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    public void settle() {
        Screens.settle();
    }

    private static LoginActivity loginScreen() {
        StartupActivity startup = Screens.show(Robolectric.buildActivity(StartupActivity.class).setup());
        // Advances the paused main looper by 1.5 s so the startup screen's delayed work runs
        // before Screens.next looks for the login screen it starts.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        LoginActivity login = Screens.next(startup, LoginActivity.class);
        // The first launch shows the agreement; it is accepted once.
        ProgressDialogs.getPreferenceHelper(login).putInt("set_read", 1);
        return login;
    }

    private static void typeAndLogIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
        // DebouncingOnClickListener drops clicks while its static enabled flag is false; setting
        // it true first makes sure this click reaches the login handler.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        login.findViewById(R.id.login_login).performClick();
    }

    @Test
    public void startsAndLogsInToTheHomeScreen() {
        LoginActivity login = loginScreen();
        // This account has one organisation, so the login goes straight to the home screen with no
        // picker.
        typeAndLogIn(login, "13800000001", "nurse123");
        MainActivity main = Screens.next(login, MainActivity.class);
        assertNotNull(main.findViewById(R.id.main_tab_group));
        // The home grids show the menus that the stand-in grants this staff member.
        assertTrue(Screens.await(() -> Screens.texts(main).contains("Inspection")));
        assertTrue(Screens.texts(main).contains("Redeem codes"));
        // The name comes with the staff member's own record, a request of its own.
        assertTrue(Screens.await(() -> Screens.texts(main).contains("Li Hua")));
        // UserManager holds the id of the staff member who logged in, here 101.
        assertEquals("101", UserManager.getInstance().getUserId());
    }

    /** Job 1: the first launch asks for the agreement; besides its counting-down accept button, the refusal button says what it does. */
    @Test
    public void firstLaunchAsksForTheAgreement() {
        // The screens are built by hand rather than through loginScreen, because loginScreen
        // writes set_read and the agreement must still be unread here.
        StartupActivity startup = Screens.show(Robolectric.buildActivity(StartupActivity.class).setup());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        LoginActivity login = Screens.next(startup, LoginActivity.class);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The agreement appears as a popup window rather than a dialog, so it is read from the
        // application's latest popup.
        View agreement = shadowOf(login.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Screens.texts(agreement).contains(login.getString(R.string.privacy_disagree)));
    }

    @Test
    public void severalOrganisationsArePickedFromThenLoggedInto() {
        LoginActivity login = loginScreen();
        typeAndLogIn(login, "13800000002", "care456");
        // The stand-in answers 2001 with the two organisations; the picker shows them.
        Dialog[] picker = new Dialog[1];
        assertTrue(Screens.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Every shown dialog is checked, and the last one that is showing and holds a
                // WheelView is kept as the picker.
                if (dialog.isShowing() && firstOf(dialog.getWindow().getDecorView(), WheelView.class) != null) {
                    picker[0] = dialog;
                }
            }
            return picker[0] != null;
        }));
        ((WheelView) firstOf(picker[0].getWindow().getDecorView(), WheelView.class)).setCurrentItem(1);
        picker[0].getWindow().getDecorView().findViewWithTag("submit").performClick();
        Screens.next(login, MainActivity.class);
        assertEquals("2", UserManager.getInstance().getOrgId());
    }

    @Test
    public void aNamelessOrganisationIsLeftOutAndThePickLogsIntoTheOneShown() throws Exception {
        JsonObject sunnyHill = Screens.server().store.byId("orgs", "1");
        // Blanking the first organisation's name leaves Riverside as the only row the picker
        // shows.
        sunnyHill.addProperty("name", "");
        try {
            LoginActivity login = loginScreen();
            typeAndLogIn(login, "13800000002", "care456");
            // The picker shows Riverside alone, and its first row is taken.
            assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && firstOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class) != null));
            // The wheel is left at row 0, so the organisation submitted is the one the picker
            // shows.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
            Screens.next(login, MainActivity.class);
            assertEquals("2", UserManager.getInstance().getOrgId());
        } finally {
            sunnyHill.addProperty("name", "Sunny Hill Care Home");
        }
    }

    @Test
    public void aForgottenPasswordIsResetWithTheTextedCode() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_forget).performClick();
        ForgetActivity forget = Screens.next(login, ForgetActivity.class);
        ((EditText) forget.findViewById(R.id.register_phone)).setText("13800000002");
        forget.findViewById(R.id.getverifycode).performClick();
        NurseServer server = Screens.server();
        assertTrue(Screens.await(() -> server.store.find("verifyCodes", "phone", "13800000002") != null));
        ((EditText) forget.findViewById(R.id.register_code)).setText(server.store.find("verifyCodes", "phone", "13800000002").get("code").getAsString());
        ((EditText) forget.findViewById(R.id.register_password1)).setText("care4567");
        ((EditText) forget.findViewById(R.id.register_password2)).setText("care4567");
        // Runs the queued main-thread work from the text changes before the submit is clicked.
        ShadowLooper.idleMainLooper();
        forget.findViewById(R.id.login_login).performClick();
        JsonObject staff = server.store.find("staff", "phone", "13800000002");
        try {
            assertTrue(Screens.await(() -> "care4567".equals(staff.get("password").getAsString())));
        } finally {
            // The password is set back to care456 because the other tests log in with it against
            // the same store.
            staff.addProperty("password", "care456");
        }
    }

    @Test
    public void theAgreementOpensInTheWebPage() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.protocol).performClick();
        WebViewActivity page = Screens.next(login, WebViewActivity.class);
        WebView web = (WebView) firstOf(page.getWindow().getDecorView(), WebView.class);
        // The agreement link loads a page whose URL ends in /nurse/protocol.html.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/nurse/protocol.html"));
        login.findViewById(R.id.privacy).performClick();
        // The privacy link opens a second WebViewActivity, found again from the same login screen.
        assertTrue(Screens.shows(Screens.next(login, WebViewActivity.class), "Privacy policy"));
    }

    @Test
    public void aLaterLaunchSkipsTheLogin() {
        LoginActivity login = loginScreen();
        typeAndLogIn(login, "13800000001", "nurse123");
        Screens.next(login, MainActivity.class);
        StartupActivity startup = Screens.show(Robolectric.buildActivity(StartupActivity.class).setup());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // After a login has succeeded, the new launch still passes through LoginActivity but moves
        // on to MainActivity without any typing.
        Screens.next(Screens.next(startup, LoginActivity.class), MainActivity.class);
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first instance of type, or null when there is none.
     */
    private static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        typeAndLogIn(login, "13800000001", "wrong");
        // String.valueOf turns a missing toast into "null", so the comparison is false instead of
        // throwing while the test waits.
        assertTrue(Screens.await(() -> "Wrong phone number or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }
}
