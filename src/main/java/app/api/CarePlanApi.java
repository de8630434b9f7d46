/*
 * Wraps care-plan, product, user-contact and service-order endpoints. Each method is one
 * ApiFactory request on a path resolved through Contants.getSecondBasicUrl, unlike the other API
 * classes that use getBasicUrl. Most methods post the caller's JSON text unchanged. The exceptions
 * are a DELETE with a body, a PUT for updates, and two GETs that put their arguments into the URL.
 * Write operations report plain BaseRsp, while queries parse into the type their callback names.
 */
package app.api;

import app.http.ApiCallback;
import app.http.ApiFactory;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.nplan.NpListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.nplan.NpProjectRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.nplan.NplanInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.nuserservice.NServiceDetailRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.nuserservice.NServiceRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.nuserservice.NsPeoRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

public class CarePlanApi {

    /**
     * 删除客户的护理计划 app/care/plan/deleteCarePlanByUserId
     */
    public static void deleteCarePlan(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Deletion uses HTTP DELETE yet still carries jsonData as a body, so the target is named
        // in the body rather than in the path.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/care/plan/deleteCarePlanByUserId"))
                .jsonBody(jsonData)
                .delete(callback);
    }

    /**
     * GET 查询客户护理计划列表 app/user/get/userCarePlan/list?pageIndex=&pageSize=&userName=
     */
    public static void listUserCarePlans(String pageSize, String pageIndex, String userName, ApiCallback<NpListRsp> callback) throws Exception{

        // Arguments are joined into the query as given, and a null becomes the text "null". The
        // signature takes pageSize before pageIndex while the query lists pageIndex first. For
        // example, ("10", "2", "abc") requests pageIndex=2&pageSize=10&userName=abc.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/user/get/userCarePlan/list?pageIndex=" + pageIndex
                + "&pageSize=" + pageSize + "&userName=" + userName))
                .get(callback);
    }

    /**
     * POST 查询用户护理计划详情 app/care/plan/getUserCarePlan
     */
    public static void getUserCarePlan(String jsonData, ApiCallback<NplanInfoRsp> callback) throws Exception{

        // Fetches one plan's details from the caller's JSON; the reply is parsed into
        // NplanInfoRsp.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/care/plan/getUserCarePlan"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * POST 按类型查询产品 app/pension/product/selectSimpleProductByType
     */
    public static void selectSimpleProducts(String jsonData, ApiCallback<NpProjectRsp> callback) throws Exception{

        // The product type to filter on travels inside jsonData; nothing here picks or checks it.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/pension/product/selectSimpleProductByType"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * GET 获取人员基本信息：/app/user/get/user/phone/address/{userId}
     */
    public static void getUserPhoneAddress(String userId, ApiCallback<NsPeoRsp> callback) throws Exception{

        // userId becomes the last path segment as given, so a null userId produces a path ending
        // in /null.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/user/get/user/phone/address/" + userId))
                .get(callback);
    }

    /**
     * POST 服务单签到：app/order/serve/orderServeCheckIn
     */
    public static void checkInOrderServe(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Check-in and end are separate posts with their own paths. Nothing here makes sure
        // check-in comes before endOrderServe.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/order/serve/orderServeCheckIn"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * POST 服务单结单：app/order/serve/orderServiceEnd
     */
    public static void endOrderServe(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Ends the service order using the caller's JSON as given and reports plain BaseRsp, the
        // same as check-in.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/order/serve/orderServiceEnd"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 服务管理-新建服务单 app/order/saveOrder
     */
    public static void saveOrder(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Creates a service order; only BaseRsp comes back, so any new id must be obtained some
        // other way.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/order/saveOrder"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * POST 新建客户护理计划 app/care/plan/saveUserCarePlan
     */
    public static void saveUserCarePlan(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Creating a plan uses POST, while changing a saved one goes through updateUserCarePlan as
        // PUT.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/care/plan/saveUserCarePlan"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * POST 按日期查询客户服务单：app/order/selectOrderByDate
     */
    public static void selectOrdersByDate(String jsonData, ApiCallback<NServiceRsp> callback) throws Exception{

        // The date to query sits inside jsonData; the reply is parsed into NServiceRsp.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/order/selectOrderByDate"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * POST 客户服务服务单详情：app/order/serve/selectOrderServeByOrderId
     */
    public static void getOrderServeDetail(String jsonData, ApiCallback<NServiceDetailRsp> callback) throws Exception{

        // Looks up the serve details of one order from the caller's JSON; the reply is parsed into
        // NServiceDetailRsp.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/order/serve/selectOrderServeByOrderId"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * PUT 修改已保存的客户护理计划 app/care/plan/updateUserCarePlan
     */
    public static void updateUserCarePlan(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Sent as PUT, so swapping this with saveUserCarePlan also changes the HTTP method, not
        // just the path.
        ApiFactory.newRequest(Contants.getSecondBasicUrl("/app/care/plan/updateUserCarePlan"))
                .jsonBody(jsonData)
                .put(callback);
    }

}
