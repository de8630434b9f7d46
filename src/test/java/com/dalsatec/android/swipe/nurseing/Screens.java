package com.dalsatec.android.swipe.nurseing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.ui.StartupActivity;
import com.dalsatec.android.swipe.nurseing.ui.login.LoginActivity;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.util.ProgressDialogs;
import butterknife.internal.DebouncingOnClickListener;
import dialog.LoadingDialog;
import stub.server.NurseServer;

/** Test support: the server stand-in, the setting that points the app at it, and screen reading. */
public final class Screens {

    private static NurseServer server;

    private Screens() {
    }

    /** Starts the server stand-in once and points the app's requests at it. */
    public static NurseServer server() throws Exception {
        if (server == null) {
            // The home screen's reminders depend on the hour (RemindChecker: last night's summary
            // after 08:30, the leave reminder after 11:20), so a test class runs at 07:00 here,
            // whatever the machine's clock, and the stand-in's dates follow the same clock.
            localHour(7);
            server = NurseServer.start();
            System.setProperty("nurseing.server", server.baseUrl());
        }
        return server;
    }

    /** Sets the clock's zone so that it is the given hour here. */
    public static void localHour(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = Math.floorMod(hour - utc + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads); the
     * looper's clock moves on 20 ms a round, so that posted work such as a list's layout runs.
     */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Ends a test as the screens' windows close: the requests still on their way answer (and a
     * reload posted for later), then each window is removed, so that nothing a worker thread still
     * changes lays out the old screens while Robolectric sets up the next test. A loading dialog
     * still showing then over a screen that is not finishing fails the test.
     */
    public static void settle() {
        quiet();
        List<String> loading = shownLoading();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> views = ReflectionHelpers.getField(windows, "mViews");
        for (View view : new ArrayList<>(views)) {
            try {
                windows.removeView(view, true);
            } catch (RuntimeException e) {
                System.out.println("== window not removed: " + e);
            }
        }
        ShadowLooper.idleMainLooper();
        if (!loading.isEmpty()) {
            throw new AssertionError("a loading dialog still shows after its data came, over " + loading);
        }
    }

    /** The screens (not finishing) over which a loading dialog still shows. */
    public static List<String> shownLoading() {
        List<String> screens = new ArrayList<>();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            Context context = shown.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown instanceof LoadingDialog && shown.isShowing()
                    && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                screens.add(shown.getClass().getSimpleName() + " on "
                        + (context == null ? "?" : context.getClass().getSimpleName()));
            }
        }
        return screens;
    }

    /**
     * Runs the screens on until no request has been on its way for 40 rounds (0.8 s of the screens'
     * clock, past a reload that a screen posts for later) in a row, so that a list that asks for
     * page after page, or reloads itself, has sent its requests when a test counts them
     * (server.hits).
     */
    public static void quiet() {
        okhttp3.Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        int[] idle = {0};
        await(() -> {
            idle[0] = dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0 ? idle[0] + 1 : 0;
            return idle[0] >= 40;
        });
    }

    /** Waits for the activity to start another one, and starts that one. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (started[0] == null || !expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + started[0]);
        }
        return show(Robolectric.buildActivity(expected, started[0]).setup());
    }

    public static <T extends Activity> T show(ActivityController<T> controller) {
        T activity = controller.get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(activity)));
        return activity;
    }

    /**
     * The start as a user makes it: StartupActivity, LoginActivity, then logging in as the given
     * staff member of the stand-in's seed.json; returns the home screen. The test class calls
     * {@link #server()} in its @BeforeClass, as App reads the setting when it is created.
     */
    public static MainActivity home(String phone, String password) throws Exception {
        server();
        StartupActivity startup = show(Robolectric.buildActivity(StartupActivity.class).setup());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        LoginActivity login = next(startup, LoginActivity.class);
        // The first launch shows the agreement; it is accepted once.
        ProgressDialogs.getPreferenceHelper(login).putInt("set_read", 1);
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
        // butterknife drops a click until the main looper has run since the last one; a test
        // that ended right after a click leaves it waiting
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        login.findViewById(R.id.login_login).performClick();
        MainActivity main = next(login, MainActivity.class);
        await(() -> texts(main).contains("Inspection"));
        // The tiles' counts and the second permit answer redraw the grids; a tap before that
        // lands finds no row and opens nothing, as a user waits for the home screen to settle.
        quiet();
        return main;
    }

    /** Logs in as Li Hua (staff 101), who is granted every tile. */
    public static MainActivity home() throws Exception {
        return home("13800000001", "nurse123");
    }

    /** Clicks the shown view with this text, or the nearest clickable view that holds it (a home tile). */
    public static void click(Activity activity, String text) {
        clickIn(activity.getWindow().getDecorView(), text);
    }

    /** The shown view under root whose text, hint, tag or id name is this text. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.equals(view.getTag()) || view.getId() > 0 && text.equals(idName(view))
                || view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                        || ((TextView) view).getHint() != null && text.contentEquals(((TextView) view).getHint()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Clicks the view under root that find() gives, or the nearest clickable view that holds it. */
    public static void clickIn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view \"" + text + "\" in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the item from the spinner's drop-down, as a tap on it does, once the spinner offers it. */
    public static void pick(org.angmarch.views.NiceSpinner spinner, String item) {
        List<?> items = ReflectionHelpers.getField(spinner, "items");
        if (!await(() -> items.contains(item))) {
            throw new AssertionError("no item \"" + item + "\" in " + items);
        }
        spinner.performClick();
        ((android.widget.ListPopupWindow) ReflectionHelpers.getField(spinner, "popupWindow")).performItemClick(items.indexOf(item));
        ShadowLooper.idleMainLooper();
    }

    /** The decor view of the dialog shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }

    /** The picker dialog's wheel at the index (year, month, day, hours, minutes, seconds), in the row beside its buttons. */
    public static com.contrarywind.view.WheelView wheel(int index) {
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog().findViewWithTag("submit").getParent().getParent()).getChildAt(1);
        return (com.contrarywind.view.WheelView) wheels.getChildAt(index);
    }

    /** Waits, as the screen's clock runs on, until it shows the text (lists lay out on a later frame). */
    public static boolean shows(Activity activity, String text) {
        boolean shown = await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return texts(activity).contains(text);
        });
        if (!shown) {
            System.out.println("== not shown: " + text + " in " + texts(activity));
        }
        return shown;
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under a view (a dialog's decor view, for example). */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
