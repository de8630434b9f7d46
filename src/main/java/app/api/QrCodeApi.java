/*
 * Serves QR-code flows. Each method takes a caller-built request string, posts it through
 * ApiFactory to a path resolved by Contants.getBasicUrl, and delivers a response type specific to
 * that flow to the callback. The five methods share this shape and differ only in path and
 * response type.
 */
package app.api;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.change.ChangeDetailNew2Rsp;
import com.dalsatec.android.swipe.nurseing.data.scanqr.QrForDataRsp;
import com.dalsatec.android.swipe.nurseing.data.scanqr.QrForJalneVoUserRsp;
import com.dalsatec.android.swipe.nurseing.data.scanqr.QrForUserRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import app.http.ApiCallback;
import app.http.ApiFactory;

public class QrCodeApi {
    /**
     * 根据二维码选择交接班人员
     */
    public static void getShiftDutyByQrCode(String reqStr, ApiCallback<ChangeDetailNew2Rsp> callback) throws Exception {
        // Returns ChangeDetailNew2Rsp, the same response type as
        // ApartmentApi.getDataByApartmentId.
        String url = Contants.getBasicUrl("/api/v1/nurse/getShiftDutyByQrCode");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 获取资料页面
     */
    public static void searchUserApplicationInfo(String reqStr, ApiCallback<QrForDataRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/v1/nurse/searchUserApplicationInfo");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 注册异构第三方用户
     */
    public static void registerJalneVoUser(String reqStr, ApiCallback<QrForJalneVoUserRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/nurse/third/health/user/register");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 根据二维码查询用户信息
     */
    public static void searchInsUserByQrCode(String reqStr, ApiCallback<QrForUserRsp> callback) throws Exception {
        // The path keeps the capitalised QRCode spelling, which differs from the method name; keep
        // the path string as written.
        String url = Contants.getBasicUrl("/api/v1/nurse/searchInsUserByQRCode");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 解析二维码并签到
     */
    public static void analysisQrCodeAndCheckIn(String reqStr, ApiCallback<BaseRsp> callback) throws Exception {
        // Returns only a BaseRsp, so the caller learns the outcome but gets no data payload back.
        String url = Contants.getBasicUrl("/api/nurse/activity/analysisQrCodeAndCheckIn");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }
}
