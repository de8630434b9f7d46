/*
 * Static helpers built on PackageManager and on user lists: this app's version code and name, the
 * package names installed on the device, a phone-number check handed to StringUtils, and user
 * names joined into one string.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalsatec.android.swipe.nurseing.entity.User2;

import java.util.ArrayList;
import java.util.List;

/**
 * Facts about this app and the apps installed beside it.
 */
public class AppInfoUtil {

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found the method returns 0 instead of throwing; getVersionName
            // below returns an empty string in the same case.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static List<String> getInstalledPackages(Context context) {
        List<String> names = new ArrayList<>();
        // From Android 11 the system limits this list to the packages the app is allowed to see; a
        // null result gives an empty list.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                names.add(info.packageName);
            }
        }
        return names;
    }

    public static boolean isPhoneNumber(String phone) {
        return StringUtils.isPhoneNumber(phone);
    }

    /**
     * The names joined with "、", skipping empty ones.
     */
    public static String joinNames(List<User2> users) {
        StringBuilder sb = new StringBuilder();
        if (users != null) {
            for (User2 user : users) {
                // Null users and empty names are skipped, so they add neither a name nor a
                // separator.
                if (user == null || StringUtils.isEmpty(user.getName())) {
                    continue;
                }
                // The separator goes only before the second and later names, so users named A, an
                // empty name, a null user and B give "A、B".
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(user.getName());
            }
        }
        return sb.toString();
    }
}
