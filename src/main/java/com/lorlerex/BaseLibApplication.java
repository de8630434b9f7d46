/*
 * Sets up the app process when it starts: onCreate stores the application as the shared context,
 * configures OkGo with a custom OkHttp client, creates the StoragePaths directories and gives
 * WebView a per-process data directory. setWebViewDataDirectorySuffix reads the stored context
 * through getAppContext and getProcessName and falls back through defaultIfBlank, so appContext
 * must be set before it runs.
 */
package com.lorlerex;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import util.StoragePaths;

public class BaseLibApplication extends Application {
    /**
     * Null until onCreate or setAppContext assigns it.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Matches each running process entry against this process's pid and returns that entry's name;
     * returns null when context is null or no entry matches.
     */
    public static String getProcessName(Context context) {
        if (context == null)
            return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public static String defaultIfBlank(String str, String defaultValue) {
        // isBlank trims first, so for example "  " returns defaultValue just as null does.
        return isBlank(str) ? defaultValue : str;
    }

    /**
     * Each mkdirs call has its own try block, so an exception on the app directory still lets the
     * log directory be attempted; the boolean results are not checked.
     */
    public static void createStorageDirs() {
        String appDir = StoragePaths.appDir;
        try {
            File appDirFile = new File(appDir);
            appDirFile.mkdirs();
        } catch (Exception ignored) {
        }
        String logDir = StoragePaths.logDir;
        try {
            File logDirFile = new File(logDir);
            logDirFile.mkdirs();
        } catch (Exception ignored) {
        }
    }


    /**
     * On Android 9 and later, WebView may not share one data directory across processes, so every
     * process whose name differs from the one checked gets a suffix, with the fixed fallback when
     * the name is blank.
     */
    public static void setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(getAppContext());
            if (!"com.example.android.swipe.childrennurse".equals(processName))
                WebView.setDataDirectorySuffix(defaultIfBlank(processName, "childrennurse"));
        }
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public void initOkGo() {
        File externalFilesDir = this.getExternalCacheDir();
        if (externalFilesDir == null)
            externalFilesDir = this.getCacheDir();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
        //设置缓存
        builder.cache(new Cache(externalFilesDir.getAbsoluteFile(), 10 * 1024 * 1024));

        OkGo.getInstance().init(this)                           //必须调用初始化
                .setOkHttpClient(builder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before setWebViewDataDirectorySuffix, which reads this context; if it were
        // unset there, getProcessName would return null and the fallback suffix would be used.
        appContext = this;
        initOkGo();
        createStorageDirs();
        setWebViewDataDirectorySuffix();
    }
}
