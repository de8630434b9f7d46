/*
 * Sets up process-wide state when the application starts and keeps a static reference to it for
 * code that has no Context of its own. onCreate stores the context, configures the OkGo HTTP
 * client and hands the context to library modules. It then optionally starts push and analytics,
 * opens the Realm database, sets a WebView data directory suffix and finally registers an activity
 * lifecycle tracker. The tracker writes one page-transition record into Realm for each change of
 * page and, when MainActivity is created, starts the offline submit services.
 * registerNetworkReceivers, reached through onMainPageCreated, restarts three of those services
 * whenever a network becomes available and forwards their local broadcasts to an
 * OfflineSubmitManager.
 */
package com.dalsatec.android.swipe.nurseing;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import appcontext.AppContextHolder;

import cn.finalteam.galleryfinal.ThemeConfig;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.lorlerex.BaseLibApplication;
import com.belririo.developer.module_bed_net.app.BedNetApplication;
import com.belririo.developer.module_utils.iview.IGetPageName;
import com.dalsatec.android.swipe.nurseing.entity.appusage.Rounte;
import com.dalsatec.android.swipe.nurseing.service.OfflineActivitySubmitService;
import com.dalsatec.android.swipe.nurseing.service.OfflineInspectionContentSubmitService;
import com.dalsatec.android.swipe.nurseing.service.OfflineMiveVioSubmitService;
import com.dalsatec.android.swipe.nurseing.service.PageUsageSubmitService;
import com.dalsatec.android.swipe.nurseing.ui.MainActivity;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.lzy.okgo.OkGo;

import app.util.Logger;
import app.util.StringUtils;

import app.common.date.DateUtils;

import app.scanuser.AppRealmMigration;

import engine.PictureSelectorEngineImpl;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.offline3.OfflineSubmitManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import session.UserManager;

import app.util.ProgressDialogs;
import app.util.ServiceUtils;

public class App extends Application implements IApp, CameraXConfig.Provider {

    /**
     * Set at the start of onCreate; the static helpers below read it through getContext, so
     * calling them before onCreate gives a null context.
     */
    private static Context context;
    /**
     * Name of the last page recorded by the tracker; a resume of the same page is skipped, and
     * this name becomes the previous page of the next record.
     */
    private String lastPageName = "";
    /**
     * Default Realm opened in onCreate; it stays null when setup fails, and page records are then
     * dropped.
     */
    private Realm realm;

    public static Context getContext() {
        return context;
    }

    /**
     * Application.getProcessName exists only from API 28, hence the annotation; ctx is only
     * checked for null.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static String currentProcessName(Context ctx) {
        if (ctx == null) return null;
        return Application.getProcessName();
    }

    /**
     * Whitespace-only counts as blank, e.g. nonBlankOr("  ", "x") returns "x".
     */
    public static String nonBlankOr(String s, String fallback) {
        return isBlank(s) ? fallback : s;
    }

    /**
     * 通过监听页面切换记录用户行为
     */
    private void registerPageTracker() {

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Runs inside the async transaction on Realm's background instance; copyToRealm copies
            // the unmanaged Rounte into the database.
            private static void saveRoute(Rounte rounte, Realm bgRealm) {
                bgRealm.copyToRealm(rounte);
            }
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Creating MainActivity clears the page history, so the next record has an empty
                // previous page, and starts the four submit services unless they are already
                // running.
                if (activity instanceof MainActivity) {
                    lastPageName = "";

                    ServiceUtils.startServiceIfNotRunning(context, OfflineActivitySubmitService.class);
                    ServiceUtils.startServiceIfNotRunning(context,
                        OfflineInspectionContentSubmitService.class);
                    ServiceUtils.startServiceIfNotRunning(context,
                        OfflineMiveVioSubmitService.class);
                    ServiceUtils.startServiceIfNotRunning(context, PageUsageSubmitService.class);

                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only activities implementing IGetPageName are tracked; the page tag is stored as
                // the record's user id.
                if (activity instanceof IGetPageName) {
                    IGetPageName pageNameInterface = (IGetPageName) activity;
                    String page = pageNameInterface.getPageName();
                    String id = pageNameInterface.getPageTag();
                    Logger.e("page>" + page);
                    Logger.e("id>" + id);
                    // Empty names, repeats and "unknown" write nothing; e.g. resuming pages A, B,
                    // B, A writes ""→A, A→B and B→A.
                    if (StringUtils.isEmpty(page)) {
                        return;
                    }

                    if (Objects.equals(page, lastPageName)) {
                        return;
                    }

                    if (Objects.equals(page, "unknown")) {
                        return;
                    }

                    Rounte rounte = new Rounte();
                    rounte.setLastpage(lastPageName);
                    rounte.setPage(page);
                    rounte.setTime(DateUtils.formatDate(new Date(),
                        "yyyy-MM-dd HH:mm:ss"));
                    rounte.setUserId(id);
                    // Updated before the save, so the history still advances when realm is null.
                    lastPageName = page;

                    if (realm != null) {
                        // The write runs off the main thread; the record built here is handed to
                        // saveRoute.
                        realm.executeTransactionAsync(bgRealm->saveRoute(rounte,bgRealm));
                    }

                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * mkdirs also creates missing parents and does nothing when the folder exists; a failure on
     * the first folder does not stop the second.
     */
    private static void createAppDirs() {
        String mAppFilePath = Contants.APP_DIR;
        try{
            // 如果文件夹不存在就创建一个
            File file = new File(mAppFilePath);
            file.mkdirs();
        }catch (Exception e){

        }
        // 下载文件夹
        String downLoadPath = Contants.DOWNLOAD_DIR;
        try {
            File file = new File(downLoadPath);
            file.mkdirs();
        }catch (Exception e){

        }
    }

    public static void initDirs() {
        createAppDirs();
    }

    /**
     * Marks the AMap privacy notice as shown and accepted, with both flags true.
     */
    private static void updateAmapPrivacy() {
        AMapLocationClient.updatePrivacyShow(getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getContext(), true);
    }

    /**
     * Called from onCreate when the stored "set_jigaung" flag is 1, and by the login screen before
     * it stores that flag. Collection auth is set before JPush and JAnalytics are initialised.
     */
    public static void resetPush() {
        // 极光隐私授权
        JCollectionAuth.setAuth(getContext(), true);
        //极光推送 JPush 初始化
        JPushInterface.init(getContext());
        JAnalyticsInterface.init(getContext());
        JAnalyticsInterface.setDebugMode(false); // 关闭调试
        JAnalyticsInterface.initCrashHandler(getContext()); // 初始化奔溃日志收集

        // 高德地图 隐私合规
        updateAmapPrivacy();
    }

    /**
     * Called when MainActivity is created: makes the app directories and starts watching the
     * network.
     */
    public static void onMainPageCreated() {
        initDirs();
        // Each call registers another network callback and local receiver; neither is unregistered
        // here.
        registerNetworkReceivers();
    }

    /**
     * 全局监控网络状态，当网络恢复后，自动提交之前未成功提交的数据
     */
    public static void registerNetworkReceivers() {
        // Captured by the receiver below, so one manager handles every forwarded broadcast.
        OfflineSubmitManager manager = new OfflineSubmitManager(context);
        IntentFilter filter = new IntentFilter();
        // Local broadcasts with these three actions are passed, action and intent, to
        // manager.onSyncRequest.
        filter.addAction("OfflineActivitySubmitService");
        filter.addAction("OfflineMiveVioSubmitService");
        filter.addAction("OfflineInspectionContentSubmitService");

        ConnectivityManager connectivityManager = (ConnectivityManager) (context.getSystemService(
            Context.CONNECTIVITY_SERVICE));
        // A request built with no changes keeps the builder's default capabilities.
        NetworkRequest request = new NetworkRequest.Builder().build();
        // requestNetwork keeps the callback registered; onAvailable fires each time a matching
        // network comes up and restarts the three offline submit services, not
        // PageUsageSubmitService.
        connectivityManager.requestNetwork(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                ServiceUtils.startServiceIfNotRunning(getContext(),
                    OfflineActivitySubmitService.class);
                ServiceUtils.startServiceIfNotRunning(getContext(),
                    OfflineInspectionContentSubmitService.class);
                ServiceUtils.startServiceIfNotRunning(getContext(),
                    OfflineMiveVioSubmitService.class);
            }
        });
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    manager.onSyncRequest(action, intent);
                }
            }, filter);
    }

    /**
     * 非主进程时设置WebView的DataDirectorySuffix
     */
    public static void setWebViewDataDirectorySuffix() {
        // From Android 9 one WebView data directory cannot be shared by several processes, so each
        // process other than the main one gets its own suffix; it must be set before the process
        // creates any WebView, which is why onCreate calls it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android 9.0及以上
            String myp = currentProcessName(getContext());
            Logger.e("myp :" + myp);
            if (!"com.dalsatec.android.swipe.nurseing".equals(myp)) {
                // A blank or null process name falls back to "nurseing".
                WebView.setDataDirectorySuffix(nonBlankOr(myp, "nurseing"));
            }
        }
    }

    public static boolean isBlank(String cs) {
        // trim drops characters up to U+0020, so tabs and newlines count as blank too.
        return (cs == null || cs.trim().length() == 0);
    }

    private void initThemeConfig() {
        ThemeConfig theme = new ThemeConfig.Builder()
            .setTitleBarBgColor(0xFFFFA631)
            .setCheckSelectedColor(0xFFFFA631)
            .setFabNornalColor(0xFFFFA631)
            .setFabPressedColor(0xFFFFA631)
            .build();
    }

    @Override
    public @NonNull
    CameraXConfig getCameraXConfig() {
        // CameraX uses the default Camera2 backend.
        return Camera2Config.defaultConfig();
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // A new engine is created on each call.
        return new PictureSelectorEngineImpl();
    }

    /**
     * Returns resources with fontScale reset to 1, so the system font size setting does not
     * enlarge app text; e.g. a 1.3 scale is replaced by a default Configuration.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void initOkGo() {
        // External cache is null when shared storage is unavailable, so the internal cache
        // directory is used instead.
        File cacheFileDir = getExternalCacheDir();
        if (cacheFileDir == null) {
            cacheFileDir = getCacheDir();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(30000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        // 10 MiB HTTP response cache; the 30 s timeouts above apply to connect, read and write.
        builder.cache(new Cache(cacheFileDir.getAbsoluteFile(), 10 * 1024 * 1024));
        // The setting "nurseing.server" (a system property such as http://127.0.0.1:8080) sends
        // every request to that server in place of the address written in the code.
        final okhttp3.HttpUrl server = okhttp3.HttpUrl.parse(System.getProperty("nurseing.server", ""));
        // An unset or unparsable value gives null and leaves requests unchanged; when set, only
        // scheme, host and port are swapped, while path and query stay.
        if (server != null) {
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
                .build()));
        }
        OkGo.getInstance()
            .init(this)
            .setOkHttpClient(builder.build());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the font-scale reset before the change reaches the framework.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: the steps below read the context through getContext().
        context = this;
        PictureAppMaster.getInstance().setApp(this);
        initOkGo();
        initThemeConfig();
        UserManager.getInstance();

        //把context给子模块，以便子模块也能使用到全局context
        BaseLibApplication.setAppContext(this);
        BedNetApplication.setContext(this);
        AppContextHolder.setContext(this);

        if (ProgressDialogs.getInstance(this)
            .getInt("set_jigaung", 0) == 1) {
            resetPush();
        }

        try{
            //初始化realm
            Realm.init(getContext());
            // Schema version 2, with AppRealmMigration upgrading older files; writes on the UI
            // thread are allowed.
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder().schemaVersion(2).migration(new AppRealmMigration()).allowWritesOnUiThread(true);
            RealmConfiguration config = builder.build();
            Realm.setDefaultConfiguration(config);
            realm = Realm.getDefaultInstance();
        }catch (Exception e){
            // On failure the user is told to clear app data or reinstall, and realm stays null;
            // duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(getContext(),"请清空应用数据或卸载应用重新安装",0).show();
            e.printStackTrace();
        }

        setWebViewDataDirectorySuffix();

        BaseLibApplication.setAppContext(this);
        BedNetApplication.setContext(this);

        registerPageTracker();

    }

    @Override
    public Context getAppContext() {
        return this;
    }
}
