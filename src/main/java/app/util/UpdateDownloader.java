/*
 * Checks a server version response and either offers to install an update APK that is already on
 * disk or gets it downloaded to one fixed file under the download directory, asking the user
 * through a full-screen popup. checkVersion is the entry point; startDownload decides whether to
 * resume or restart the file, and DownloadCallback reacts to task events with toasts,
 * notifications and, at the end, an install prompt. The version chosen for download is kept in
 * preferences under one key so later calls can tell whose file is on disk. The shared progress
 * field is written by setProgress and read by formatProgress and both notification builders, so it
 * must be updated before formatting. Notification fields exist only after a non-silent callback
 * has been created.
 */
package app.util;

import util.ToastUtils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.CheckVersionRsp;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import network.NetworkUtil;

import java.io.File;
import java.util.Arrays;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;

/**
 * Apk版本更新下载处理。
 */
public class UpdateDownloader {
    /**
     * Used only for the error log when the response or its result is null.
     */
    private static final String LOG_TAG = "s9.b0";

    /**
     * Created in initNotification, which runs only for a non-silent DownloadCallback; the
     * notification methods are reached only from non-silent branches, so these stay null during
     * silent downloads.
     */
    private NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;

    /**
     * The popup most recently built by createDialog; dismissDialog and the handler act on
     * whichever instance was created last.
     */
    private PopupWindow dialog;
    private Activity activity;

    /**
     * Preference key holding the version last chosen for download; startDownload writes it and
     * isDownloadedVersion compares it with the offered version.
     */
    private final String versionKey = "download_version";
    /**
     * Kept across startDownload calls while its silence and install flags are unchanged.
     */
    private DownloadCallback downloadCallback;

    public UpdateDownloader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Percentage from 0 to 100 computed by setProgress; the notification builders switch layouts
     * once it reaches 100.
     */
    int progress = 0;

    /**
     * Builds the finished-download notification in the same custom layout as
     * showProgressNotification. At 100 percent the bar is hidden and the content text shown; below
     * 100 the bar shows progress and the text line is hidden. It posts under id 101, replacing the
     * progress notification.
     */
    private void showInstallNotification(String title, String content) {
        RemoteViews views = new RemoteViews(activity.getPackageName(), R.layout.f_tabmine_progress_notification);
        views.setImageViewResource(R.id.progress_bar_icon, R.drawable.icon);
        views.setTextViewText(R.id.progress_title, activity.getString(R.string.app_name));
        views.setTextViewText(R.id.progress_content, title);
        if (progress >= 100) {
            views.setProgressBar(R.id.progress, 0, 0, false);
            views.setViewVisibility(R.id.progress, View.GONE);
            if (!TextUtils.isEmpty(content)) {
                views.setTextViewText(R.id.progress_text, content);
            }
            views.setViewVisibility(R.id.progress_text, View.VISIBLE);
        } else {
            views.setProgressBar(R.id.progress, 100, progress, false);
            views.setViewVisibility(R.id.progress, View.VISIBLE);
            if (!TextUtils.isEmpty(content)) {
                views.setTextViewText(R.id.progress_text, content);
            }
            views.setViewVisibility(R.id.progress_text, View.GONE);
        }

        // Auto-cancel and not ongoing, unlike the ongoing flag set in initNotification, so the
        // user can dismiss it once the download is done.
        notificationBuilder
                .setContent(views)
                .setContentIntent(createActivityIntent(0))
                .setTicker("" + activity.getText(R.string.app_name) + activity.getText(R.string.upgrade_download_finish))
                .setAutoCancel(true)
                .setOngoing(false);
        // The intent opens the downloaded file with the APK MIME type so the package installer
        // handles it.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        String filename = Contants.DOWNLOAD_DIR + "nurse.apk";
        try {
            Uri uri;
            // From API 24 a file Uri cannot be passed to another app, so a FileProvider content
            // Uri plus a read grant is used; older versions use the file path directly. If
            // building the Uri throws, the intent carries no data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, "com.dalsatec.android.swipe.nurseing.fileprovider", new File(filename));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(new File(filename));
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } catch (Exception e) {
        }

        // From API 30 the PendingIntent is marked immutable; below that no flags are passed.
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(activity, 0, intent, 0);
        }
        // Replaces the content intent set above, so tapping the notification launches the install
        // intent.
        notificationBuilder.setContentIntent(pendingIntent);
        notificationManager.notify(101, notificationBuilder.build());
    }

    /**
     * Multiplies in long before dividing so byte counts above about 21 MB do not overflow int; for
     * example 5,000,000 of 20,000,000 gives 500,000,000 / 20,000,000 = 25. A zero or negative
     * total yields 0 instead of a division by zero.
     */
    private void setProgress(int current, int total) {
        if (total > 0) {
            progress = (int) ((long) current * 100 / total);
        } else {
            progress = 0;
        }
    }

    /**
     * Reads the task's byte counters for callbacks that do not receive sizes as arguments.
     */
    private void updateProgressFromTask(DownloadTask downloadTask) {
        int current = downloadTask.getCurrentBytes();
        int total = downloadTask.getTotalBytes();
        setProgress(current, total);
    }

    /**
     * 覆盖未下载完成的文件
     */
    private boolean startDownload(CheckVersionRsp checkVersionRsp, boolean silence, boolean installAfterComplete) {
        // The callback is reused only while the silence and install flags match the previous call;
        // otherwise a new one is created with its own notification setup.
        if (downloadCallback == null || downloadCallback.silence != silence
                || downloadCallback.installAfterComplete != installAfterComplete) {
            downloadCallback = new DownloadCallback(installAfterComplete, silence);
        }
        // Called on every download start, before a task is built.
        DownloadManager.init(App.getContext());
        String url = checkVersionRsp.getUrl();
        String filename = Contants.DOWNLOAD_DIR + "nurse.apk";
        DownloadTask downloadTask = DownloadManager.builder()
                .setUrl(url)
                .setPath(filename);
        // Resuming is the default; a forced restart is switched on below only when a partial file
        // belongs to a different or unknown version.
        downloadTask.setForceDownload(false);
        Integer newVersion = checkVersionRsp.getVersion();
        // A partial file is resumed only if the stored version equals the offered one. A stored 0
        // means no version was recorded, so the file is deleted and a fresh download forced.
        // Example: stored 12, offered 13, delete and force; stored 13, offered 13, resume.
        if (isPartialDownload()) {
            PreferenceHelper sharedPreferences = ProgressDialogs.getPreferenceHelper(activity);
            Integer oldVersion = sharedPreferences.getInt(versionKey, 0);
            if (oldVersion.equals(0) || !oldVersion.equals(newVersion)) {
                deleteApkFile();
                downloadTask.setForceDownload(true);
            }
            // The offered version is stored before the task starts, so a later call can tell whose
            // partial file is on disk.
            sharedPreferences.putInt(versionKey, newVersion);
            downloadTask.setListener(downloadCallback)
                    .start();
        } else {
            // No partial file: a complete APK of this version and signature goes straight to the
            // install prompt, whose result is returned; otherwise any leftover file is deleted and
            // a fresh download starts.
            if (isDownloadedVersion(newVersion)) {
                return showInstallPrompt(installAfterComplete);
            } else {
                deleteApkFile();
                ProgressDialogs.getPreferenceHelper(activity).putInt(versionKey, newVersion);
                downloadTask.setListener(downloadCallback)
                        .start();
            }
        }
        // Reached whenever a download was started; true comes only from a shown install prompt.
        return false;
    }

    /**
     * True only when the fixed file parses as an APK, is signed like the running app and the
     * stored version equals the offered one; any exception counts as not downloaded.
     */
    private boolean isDownloadedVersion(int newVersion) {
        try {
            String filename = Contants.DOWNLOAD_DIR + "nurse.apk";
            PackageInfo packageInfo = activity.getPackageManager().getPackageArchiveInfo(
                    filename,
                    PackageManager.GET_ACTIVITIES
            );
            if (packageInfo != null && isSignedLikeThisApp(filename)) {
                PreferenceHelper sharedPreferences = ProgressDialogs.getPreferenceHelper(activity);
                Integer oldVersion = sharedPreferences.getInt(versionKey, 0);
                if (oldVersion.equals(newVersion)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Compares the archive's package name and signature array with the installed app's. A
     * different package, a missing or empty signature array, or any exception returns false;
     * Arrays.equals needs the same signatures in the same order.
     */
    private boolean isSignedLikeThisApp(String filename) {
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(filename, PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || !activity.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            return archiveInfo.signatures != null && archiveInfo.signatures.length > 0
                    && installedInfo.signatures != null
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Removes the single download target so the next task starts from zero bytes.
     */
    private void deleteApkFile() {
        String filename = Contants.DOWNLOAD_DIR + "nurse.apk";
        File file = new File(filename);
        try {
            file.delete();
        } catch (Exception e) {
        }
    }

    /**
     * Receives download events. When silence is true it posts no toasts or notifications, and
     * during progress it pauses the task once the device leaves Wi-Fi.
     */
    public class DownloadCallback extends DownloadListener {
        private boolean installAfterComplete;
        private boolean silence;

        public DownloadCallback(boolean installAfterComplete, boolean silence) {
            this.installAfterComplete = installAfterComplete;
            this.silence = silence;
            // A non-silent callback sets up the notification manager and builder here, which its
            // notification paths depend on.
            if (!silence) {
                initNotification();
            }
        }

        @Override
        protected void onComplete(DownloadTask downloadTask) {
            Logger.logInfoTagged("download-appshare", "completed");
            // The finished file is checked against the running app's package name and signature
            // before anything offers to install it; on a mismatch it is deleted and failure is
            // reported instead.
            if (!isSignedLikeThisApp(Contants.DOWNLOAD_DIR + "nurse.apk")) {
                deleteApkFile();
                if (!silence) {
                    // updateProgressFromTask runs first because formatProgress reads the shared
                    // progress field.
                    updateProgressFromTask(downloadTask);
                    ToastUtils.showResToastWithContext(activity.getApplicationContext(), R.string.upgrade_download_fail);
                    String currentSize = formatProgress(downloadTask.getCurrentBytes(), downloadTask.getTotalBytes());
                    showProgressNotification(currentSize, "" + activity.getText(R.string.upgrade_download_fail_content_notify));
                }
                return;
            }
            if (!silence) {
                updateProgressFromTask(downloadTask);
                String currentSize = formatProgress(downloadTask.getCurrentBytes(), downloadTask.getTotalBytes());
                showInstallNotification(currentSize, "" + activity.getText(R.string.upgrade_install_content_notify));
            }
            // The install prompt is shown for silent downloads too; when installAfterComplete is
            // true the prompt is forced and has no cancel button.
            showInstallPrompt(installAfterComplete);
        }

        @Override
        protected void onError(DownloadTask downloadTask, Throwable e) {
            // The file is not deleted here, so a later startDownload may find it as a partial
            // download and resume it.
            Logger.logInfoTagged("download-appshare", "error" + e.toString());
            if (!silence) {
                updateProgressFromTask(downloadTask);
                ToastUtils.showResToastWithContext(activity.getApplicationContext(), R.string.upgrade_download_fail);
                String currentSize = formatProgress(downloadTask.getCurrentBytes(), downloadTask.getTotalBytes());
                showProgressNotification(currentSize, "" + activity.getText(R.string.upgrade_download_fail_content_notify));
            }
        }

        @Override
        protected void onPause(DownloadTask downloadTask, int completedSize, int totalSize) {
            Logger.logInfoTagged("download-appshare", "暂停下载");
            if (!silence) {
                ToastUtils.showResToastWithContext(activity.getApplicationContext(), R.string.upgrade_network_change_pause);
                // Progress comes from the sizes passed with the event rather than from the task.
                setProgress(completedSize, totalSize);
                String currentSize = formatProgress(completedSize, totalSize);
                showProgressNotification(currentSize, "" + activity.getText(R.string.upgrade_download_pause_content_notify));
            }
        }

        @Override
        protected void onStart(DownloadTask downloadTask, int completedSize, int totalSize) {
            if (!silence) {
                // Shows the first notification using the sizes supplied with the event.
                setProgress(completedSize, totalSize);
                String currentSize = formatProgress(completedSize, totalSize);
                showProgressNotification(currentSize, "" + activity.getText(R.string.upgrade_download_start_content_notify));
            }
        }

        @Override
        protected void onProgress(DownloadTask downloadTask, int completedSize, int totalSize) {
            Logger.logInfoTagged("download-appshare", completedSize + "/" + totalSize);
            if (!silence) {
                setProgress(completedSize, totalSize);
                String currentSize = formatProgress(completedSize, totalSize);
                showProgressNotification(currentSize, "" + activity.getText(R.string.upgrade_download_content_notify));
            } else {
                // 静默下载只在wifi下继续
                Context context = activity.getApplicationContext();
                // Pauses when Wi-Fi is not active or mobile data is reported, so a silent download
                // stops once the device moves to a metered connection.
                if (!NetworkUtil.isWifiNetwork(context) || NetworkUtil.isMobileNetwork(activity.getApplicationContext())) {
                    downloadTask.pause();
                }
            }
        }

        @Override
        protected void onPrepare(DownloadTask downloadTask) {
            super.onPrepare(downloadTask);
        }

        @Override
        protected void onWarn(DownloadTask downloadTask) {
            Logger.logInfoTagged("download-appshare", "warn");
            // Only updates progress and shows a server-error toast; no notification is posted.
            if (!silence) {
                int totalSize = downloadTask.getTotalBytes();
                setProgress(downloadTask.getCurrentBytes(), totalSize);
                ToastUtils.showResToastWithContext(activity.getApplicationContext(), R.string.upgrade_server_error);
            }
        }
    }

    /**
     * The percentage comes from the progress field, not the arguments, so setProgress must run
     * first; progress 25 with 5000000 of 20000000 gives 25%(5000000/20000000).
     */
    private String formatProgress(int current, int total) {
        return progress + "%(" + current + "/" + total + ")";
    }

    /**
     * Wraps an empty intent with request code 1, giving the notifications a content intent that
     * names no activity; flag is merged with FLAG_IMMUTABLE from API 30.
     */
    private PendingIntent createActivityIntent(int flag) {
        Intent nullIntent = new Intent();
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pendingIntent = PendingIntent.getActivity(activity, 1, nullIntent, flag | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(activity, 1, nullIntent, flag);
        }
        return pendingIntent;
    }

    // 文件存在但还不是可解析的apk，即下载未完成
    private boolean isPartialDownload() {
        String downloadPath = Contants.DOWNLOAD_DIR + "nurse.apk";
        PackageManager pm = activity.getPackageManager();

        File downfile = new File(downloadPath);
        boolean exist = downfile.exists();
        // getPackageArchiveInfo returns null for a truncated or non-APK file, so an existing
        // unparseable file counts as partial; a missing file gives false.
        return pm.getPackageArchiveInfo(downloadPath,
                PackageManager.GET_ACTIVITIES) == null && exist;
    }

    private void dismissDialog() {
        // Hides the popup only while it is showing and the activity is not finishing.
        if (dialog != null && dialog.isShowing() && !activity.isFinishing() && activity != null) {
            dialog.setFocusable(false);
            dialog.dismiss();
        }
    }

    /**
     * Builds the full-screen popup but does not show it; showing happens later through the
     * handler. When force is true the cancel row and button are hidden, leaving only the action
     * button; otherwise both dismiss the popup. Any exception while inflating or binding is
     * printed and swallowed.
     */
    private void createDialog(String message, final boolean force, int installText, View.OnClickListener listener, int cancelText) {
        try {

            View view = LayoutInflater.from(activity).inflate(R.layout.f_tabmine_dialog_popup, null);
            view.setFocusableInTouchMode(true);

            dialog = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            dialog.setFocusable(!force);
            dialog.setOutsideTouchable(false);

            TextView textView = (TextView) view.findViewById(R.id.popup_content);
            textView.setText(message);

            View cancel_layout = view.findViewById(R.id.cancel_layout);
            Button cancel = (Button) view.findViewById(R.id.popup_cancel);
            Button install = (Button) view.findViewById(R.id.popup_install);
            install.setOnClickListener(listener);
            install.setText(installText);
            if (force) {
                cancel_layout.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
            } else {
                View.OnClickListener cancelListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                };
                cancel_layout.setOnClickListener(cancelListener);
                cancel.setOnClickListener(cancelListener);
                cancel.setText(cancelText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示更新窗口
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Message 0 is the only one handled; it shows the popup centred over the activity's
            // content view and swallows any exception from showing.
            if (message.what == 0) {
                if (activity != null && activity instanceof BaseActivity) {
                    try {
                        dialog.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
                        dialog.setFocusable(true);
                    } catch (Exception e) {

                    }
                }
            }
        }
    };

    /**
     * The builder is made once per non-silent callback and then reused; every notification call
     * changes it and posts under id 101, so each update replaces the previous one.
     */
    private void initNotification() {
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(activity);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon);
        notificationBuilder
                .setWhen(System.currentTimeMillis())
                .setContentIntent(createActivityIntent(0))
                .setOngoing(true)
                .setLargeIcon(bitmap)
                .setSmallIcon(R.drawable.icon);
    }

    /**
     * Same layout rules as showInstallNotification, but keeps the ongoing flag from
     * initNotification and the empty content intent, and uses the in-progress ticker text.
     */
    private void showProgressNotification(String progressText, String content) {
        RemoteViews views = new RemoteViews(activity.getPackageName(), R.layout.f_tabmine_progress_notification);
        views.setImageViewResource(R.id.progress_bar_icon, R.drawable.icon);
        views.setTextViewText(R.id.progress_title, activity.getText(R.string.app_name));
        views.setTextViewText(R.id.progress_content, progressText);
        if (progress >= 100) {
            views.setProgressBar(R.id.progress, 0, 0, false);
            views.setViewVisibility(R.id.progress, View.GONE);
            if (!TextUtils.isEmpty(content)) {
                views.setTextViewText(R.id.progress_text, content);
            }
            views.setViewVisibility(R.id.progress_text, View.VISIBLE);
        } else {
            views.setProgressBar(R.id.progress, 100, progress, false);
            views.setViewVisibility(R.id.progress, View.VISIBLE);
            if (!TextUtils.isEmpty(content)) {
                views.setTextViewText(R.id.progress_text, content);
            }
            views.setViewVisibility(R.id.progress_text, View.GONE);
        }

        notificationBuilder
                .setContent(views)
                .setContentIntent(createActivityIntent(0))
                .setTicker("" + activity.getText(R.string.app_name) + activity.getText(R.string.upgrade_download_content_notify));

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon);
        notificationBuilder.setLargeIcon(bitmap);

        Notification notification = notificationBuilder.build();
        // The custom view is assigned to the built notification directly as well as through
        // setContent.
        notification.contentView = views;
        notificationManager.notify(101, notification);
    }

    /**
     * Returns false when the activity is finishing. Otherwise the previous popup is dismissed, a
     * new one built, and true returned only if it exists, is not showing, the activity is a
     * BaseActivity and reports the app in the foreground.
     */
    private boolean showDialogIfNeeded(String message, boolean force, int installText, View.OnClickListener listener, int cancelText) {
        if (activity.isFinishing()) {
            return false;
        }
        dismissDialog();
        createDialog(message, force, installText, listener, cancelText);
        if (activity != null && activity instanceof BaseActivity && dialog != null && !dialog.isShowing() && ((BaseActivity) activity).isAppForeground()) {
            // A zero-delay message still runs later on the looper of the thread that created this
            // object, after the current work returns.
            handler.sendEmptyMessageDelayed(0, 0);
            return true;
        }
        return false;
    }

    /**
     * Install prompt; force also decides whether the cancel button is hidden.
     */
    private boolean showInstallPrompt(boolean force) {
        String message = activity.getText(R.string.update_install_content_message).toString();
        int buttonText = R.string.update_install;
        int cancelText = R.string.update_cancel;
        return showDialogIfNeeded(message, force, buttonText, createInstallClickListener(), cancelText);
    }

    /**
     * Result 0 means nothing to do, 1 is handled as an optional update with a cancel button and 2
     * as a forced one without; any other value, or a null response, returns false. True means a
     * popup was queued.
     */
    public boolean checkVersion(CheckVersionRsp checkVersionRsp) {
        if (checkVersionRsp == null || checkVersionRsp.getResult() == null) {
            Log.e(LOG_TAG, "" + checkVersionRsp);
            return false;
        }
        if (checkVersionRsp.getResult().equals(0)) {
            return false;
        }
        if (checkVersionRsp.getResult().equals(1)) {
            // An already verified APK of this version skips straight to the install prompt.
            if (isDownloadedVersion(checkVersionRsp.getVersion())) {
                return showInstallPrompt(false);
            }
            // On mobile data the user confirms before downloading; on Wi-Fi a silent download
            // starts without asking; with neither network nothing happens.
            if (NetworkUtil.isMobileNetwork(activity.getApplicationContext())) {
                String message = checkVersionRsp.getUpdateTips() + activity.getText(R.string.update_check_network_message).toString();
                int buttonText = R.string.update_do_update;
                int cancelText = R.string.update_cancel_download;
                return showDialogIfNeeded(message, false, buttonText, createDownloadClickListener(checkVersionRsp, false), cancelText);
            } else if (NetworkUtil.isWifiNetwork(activity.getApplicationContext())) {
                return startDownload(checkVersionRsp, true, false);
            }
        } else if (checkVersionRsp.getResult().equals(2)) {
            // Forced update: an install prompt without cancel when a verified file exists,
            // otherwise a download prompt without cancel.
            if (isDownloadedVersion(checkVersionRsp.getVersion())) {
                showInstallPrompt(true);
            } else {
                String message = checkVersionRsp.getUpdateTips();
                return showDialogIfNeeded(message, true, R.string.update_do_update, createDownloadClickListener(checkVersionRsp, true), R.string.update_cancel_download);
            }
        }
        return false;
    }

    /**
     * Requests storage permissions, then checks the signature again right before installing and
     * deletes the file instead if it no longer matches; a denied permission does nothing.
     */
    View.OnClickListener createInstallClickListener() {
        return new View.OnClickListener() {

            private void installAfterPermission(boolean hasPermission) {
                if (hasPermission) {
                    String filename = Contants.DOWNLOAD_DIR + "nurse.apk";
                    if (isSignedLikeThisApp(filename)) {
                        ApkInstaller.installApk(activity.getApplicationContext(), new File(filename));
                    } else {
                        deleteApkFile();
                    }
                }
            }

            @Override
            public void onClick(View v) {

                new PermissionHelper().requestPermissions(activity, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean hasPermission) {
                        installAfterPermission(hasPermission);
                    }
                }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        };
    }

    /**
     * installAfterComplete is true for forced updates: the popup stays up during the download and
     * the callback's install prompt is then forced. Optional updates dismiss the popup first.
     */
    View.OnClickListener createDownloadClickListener(final CheckVersionRsp checkVersionRsp, final boolean installAfterComplete) {
        return new View.OnClickListener() {

            private void downloadAfterPermission(CheckVersionRsp checkVersionRsp, boolean installAfterDownload, boolean hasPermission) {
                if (hasPermission) {
                    // Downloads started from this popup are not silent, so they show toasts and
                    // notifications.
                    startDownload(checkVersionRsp, false, installAfterDownload);
                }
            }


            @Override
            public void onClick(View v) {
                if (!installAfterComplete) {
                    dismissDialog();
                }
                new PermissionHelper().requestPermissions(activity, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean hasPermission) {
                        downloadAfterPermission(checkVersionRsp, installAfterComplete, hasPermission);
                    }
                }, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        };
    }
}
