/*
 * Stores an employee permission menu and four category lists as Gson JSON in the preference store
 * named "permitMenuOfEmp", and reads them back. The single menu lives under its own key and is
 * written on one background thread. The four lists use the keys in categoryKeys and are written on
 * the caller's thread. The dirty flag records whether a save of the menu was requested since its
 * last read. deleteRecursively is a separate file helper that shares no state with the rest.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;
import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PermitMenuLoader {
    /**
     * Cleared on every read and raised on every save.
     */
    public static boolean dirty = true;
    /**
     * Index i of getPermitMenuList reads the key at position i, and savePermitMenuLists writes li1
     * to li4 to positions 0 to 3.
     */
    private static String[] categoryKeys ={"W","S","O","U"};
    /**
     * A single thread runs the queued saves in the order they were submitted.
     */
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    public static PermitMenuOfEmp1 getPermitMenu(Context context) {
       PermitMenuOfEmp1 item = null;
        // The flag is cleared before the read, so it is false even when the read fails.
        dirty = false;
        try {
            Gson g = new Gson();
            String permitMenuJson = PreferenceHelper.getInstance(context, "permitMenuOfEmp").getString("permitMenuOfEmp", "");
            Type t = new TypeToken<PermitMenuOfEmp1>(){}.getType();
            // An empty stored value gives null from Gson and a malformed one is swallowed, so null
            // means no usable menu.
            item = g.fromJson(permitMenuJson, t);
        } catch (Exception e) {

        }
        return  item;
    }

    public static void savePermitMenu(Context context, final PermitMenuOfEmp1 permitMenu) {
        // The flag is raised before the write runs, so the stored text can still be the previous
        // menu when this method returns.
        dirty = true;
        // The writes run one after another in the order of the saves, so the newest menu is the
        // one stored.
        writer.execute(new Runnable() {
            @Override
            public void run() {
                Gson g = new Gson();
                
                String permitMenuJson =  g.toJson(permitMenu);
                PreferenceHelper.getInstance(context, "permitMenuOfEmp").putString("permitMenuOfEmp", permitMenuJson);
            }
        });
    }

    public static void clearPermitMenu(Context context) {
        PreferenceHelper.getInstance(context, "permitMenuOfEmp").clear();
    }

    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                // A failure on one child is printed, and the loop goes on with the next child.
                try {
                    deleteRecursively(child);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static List<PermitMenuOfEmp> getPermitMenuList(Context context, int categoryIndex) {
        List<PermitMenuOfEmp> li = new ArrayList<>();
        try {
            Gson g = new Gson();
            String permitListJson = PreferenceHelper.getInstance(context,"permitMenuOfEmp").getString(categoryKeys[categoryIndex],"");
            Type t = new TypeToken<List<PermitMenuOfEmp>>(){}.getType();
            // When the key holds nothing, Gson returns null, which replaces the empty list. The
            // empty list survives only if an exception is thrown, such as for an index outside 0
            // to 3.
            li = g.fromJson(permitListJson, t);
        } catch (Exception e) {

        }
        return li;
    }

    /**
     * Optional needs Android API level 24, and this annotation keeps lint from flagging it.
     */
    @SuppressLint("NewApi")
    public static void savePermitMenuLists(Context context, List<PermitMenuOfEmp> li1, List<PermitMenuOfEmp> li2,
                                           List<PermitMenuOfEmp> li3, List<PermitMenuOfEmp> li4) {
        // A null list is stored as "[]", so a later read gives an empty list rather than null.
        List<PermitMenuOfEmp> li1n = Optional.ofNullable(li1).orElse(new ArrayList<>());
        List<PermitMenuOfEmp> li2n = Optional.ofNullable(li2).orElse(new ArrayList<>());
        List<PermitMenuOfEmp> li3n = Optional.ofNullable(li3).orElse(new ArrayList<>());
        List<PermitMenuOfEmp> li4n = Optional.ofNullable(li4).orElse(new ArrayList<>());

        Gson g = new Gson();

        String permitMenuJson1 =  g.toJson(li1n);
        PreferenceHelper.getInstance(context, "permitMenuOfEmp").putString(categoryKeys[0], permitMenuJson1);

        String permitMenuJson3 =  g.toJson(li3n);
        PreferenceHelper.getInstance(context, "permitMenuOfEmp").putString(categoryKeys[2], permitMenuJson3);

        String permitMenuJson2 =  g.toJson(li2n);
        PreferenceHelper.getInstance(context, "permitMenuOfEmp").putString(categoryKeys[1], permitMenuJson2);

        String permitMenuJson4 =  g.toJson(li4n);
        PreferenceHelper.getInstance(context, "permitMenuOfEmp").putString(categoryKeys[3], permitMenuJson4);
    }

}
