/*
 * Opens an external map app on a destination given as latitude, longitude and address name.
 * navigateTo checks which of three fixed map packages are installed: none gives a toast, one is
 * launched directly through startMapApp, and several bring up a bottom dialog whose buttons close
 * it and then call startMapApp. startMapApp builds each app's URI, converting coordinates with
 * gcj02ToBd09 only for the Baidu package. If a launch throws, it shows a toast and opens that
 * package's store page instead.
 */
package navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.lorlerex.activity.BaseActivity;
import com.huawei.hms.scankit.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppInfoUtil;

import util.ToastUtils;

public class MapNavigator {

    /**
     * Order matters: getInstalledMapApps and the navigateBy handlers index this array (0 Baidu, 1
     * Amap, 2 Tencent), and startMapApp switches on these exact strings, so a changed entry needs
     * a matching case label.
     */
    private static final String[] mapPackages = {
            "com.baidu.BaiduMap",
            "com.autonavi.minimap",
            "com.tencent.map"
    };

    /**
     * 高德(GCJ-02)转百度(BD-09)坐标转换
     */
    public static double[] gcj02ToBd09(double lat, double lng) {
        // Works in polar form with longitude as x and latitude as y, nudges radius and angle
        // slightly, then shifts by fixed offsets. Example: lat 0, lng 0 gives z 0 and theta
        // 0.000003, so the result is [0.006, 0.0065].
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * 52.35987755982988);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * 52.35987755982988);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        // Latitude comes first; startMapApp reads index 0 as latitude and index 1 as longitude.
        return new double[]{bdLat, bdLng};
    }

    /**
     * 获取已安装的地图包名列表
     */
    private static List<String> getInstalledMapApps(Context context) {
        List<String> apps = AppInfoUtil.getInstalledPackages(context);
        List<String> installedList = new ArrayList<>();

        // Checks in array order, so the list follows Baidu, Amap, Tencent order and holds no
        // duplicates.
        if (apps.contains(mapPackages[0])) installedList.add(mapPackages[0]);
        if (apps.contains(mapPackages[1])) installedList.add(mapPackages[1]);
        if (apps.contains(mapPackages[2])) installedList.add(mapPackages[2]);

        return installedList;
    }

    /**
     * 选择对话框的点击处理：关闭对话框并拉起对应地图
     */
    private static void navigateByBaidu(BaseActivity activity, double latitude, double longitude, String address, View view) {
        // The dialog is closed before launching so it does not stay open behind the map app or the
        // store fallback.
        activity.closeAnyWhereDialag();
        startMapApp(activity, mapPackages[0], latitude, longitude, address);
    }

    private static void navigateByAmap(BaseActivity activity, double latitude, double longitude, String address, View view) {
        activity.closeAnyWhereDialag();
        startMapApp(activity, mapPackages[1], latitude, longitude, address);
    }

    private static void navigateByTencent(BaseActivity activity, double latitude, double longitude, String address, View view) {
        activity.closeAnyWhereDialag();
        startMapApp(activity, mapPackages[2], latitude, longitude, address);
    }

    private static void dismissDialog(BaseActivity activity, View view) {
        activity.closeAnyWhereDialag();
    }

    private static void bindDialogButtons(BaseActivity activity, double latitude, double longitude, String address, View view, Dialog dialog) {
        // Tapping outside dismisses the dialog without launching anything.
        dialog.setCanceledOnTouchOutside(true);

        // Each lambda captures the destination passed to navigateTo; all four buttons are bound
        // regardless of which apps are installed.
        view.findViewById(R.id.tv_baidu).setOnClickListener(v -> navigateByBaidu(activity, latitude, longitude, address, v));
        view.findViewById(R.id.tv_amap).setOnClickListener(v -> navigateByAmap(activity, latitude, longitude, address, v));
        view.findViewById(R.id.tv_tencent).setOnClickListener(v -> navigateByTencent(activity, latitude, longitude, address, v));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissDialog(activity, v));
    }

    /**
     * 拉起对应地图应用导航
     */
    private static void startMapApp(Context context, String map, double latitude, double longitude, String address) {
        // Unknown package names fall to default and do nothing.
        switch (map) {
            case "com.tencent.map":
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Driving route plan; coordinates go in unconverted as lat,lng in tocoord, and
                    // the address is URL-encoded as the destination name.
                    String uriString = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + latitude + "," + longitude;
                    intent.setData(Uri.parse(uriString));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // When startActivity throws, for example ActivityNotFoundException because
                    // nothing handles the scheme, the user gets a toast and the store's details
                    // page for this package.
                    ToastUtils.show("您尚未安装腾讯地图或地图版本过低");
                    Uri uri = Uri.parse("market://details?id=com.tencent.map");
                    Intent intentDownload = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intentDownload);
                    e.printStackTrace();
                }
                break;

            case "com.baidu.BaiduMap":

                try {
                    Intent intent = new Intent();
                    // This scheme takes BD-09, so the GCJ-02 input is converted; the address
                    // serves as both marker title and content.
                    double[] bdCoordinate = gcj02ToBd09(latitude, longitude);

                    Uri baiduUri = Uri.parse("baidumap://map/marker?location="
                            + bdCoordinate[0] + ","
                            + bdCoordinate[1] + "&title="
                            + Uri.encode(address) + "&content="
                            + Uri.encode(address) + "&traffic=on");
                    intent.setData(baiduUri);
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("您尚未安装百度地图或地图版本过低");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intentDownload = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intentDownload);
                    e.printStackTrace();
                }
                break;

            case "com.autonavi.minimap":
                try {
                    // Builds a route URI with the app name as sourceApplication, a fixed start
                    // label, the raw coordinates as dlat and dlon, the encoded address as dname,
                    // and the fixed flags shown.
                    String url = "androidamap://route?sourceApplication="
                            + context.getResources().getString(R.string.app_name)
                            + "&sname=我的位置&dlat="
                            + latitude
                            + "&dlon="
                            + longitude
                            + "&dname="
                            + Uri.encode(address)
                            + "&dev=1&m=2&t=3";

                    // Intent.getIntent parses the URI string and can throw URISyntaxException,
                    // which the catch treats the same as a missing app.
                    Intent intent = Intent.getIntent(url);
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("您尚未安装高德地图或地图版本过低");
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent intentDownload = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intentDownload);
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 使用已安装的地图应用导航到目的地
     *
     * @param context   上下文
     * @param latitude  纬度
     * @param longitude 经度
     * @param address   目的地地址名称
     */
    public static void navigateTo(final BaseActivity context, final double latitude, final double longitude, final String address) {
        List<String> installedMapList = getInstalledMapApps(context);

        // Zero installed apps only shows a toast; exactly one is launched with no dialog; two or
        // three open the chooser dialog.
        if (installedMapList.isEmpty()) {
            ToastUtils.show("请下载安装导航APP，建议使用高德地图");
        } else if (installedMapList.size() == 1) {
            // 只有一个地图应用，直接启动
            startMapApp(context, installedMapList.get(0), latitude, longitude, address);
        } else {
            // 多个地图应用，弹出选择对话框
            context.showAnyWhereDialog(context, Gravity.BOTTOM, R.layout.bottom_map_dialog,
                    (view, alertDialog) -> bindDialogButtons(context, latitude, longitude, address, view, alertDialog)
            );
        }
    }
}
