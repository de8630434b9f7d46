/*
 * Static wrappers around the v4 nurse endpoints: each method resolves a path through
 * Contants.getBasicUrl, builds the request with ApiFactory.newRequest, attaches a JSON string body
 * and executes it, so the typed response reaches the caller only through the ApiCallback it
 * passed. Most methods build the body themselves from string arguments with org.json. Several
 * instead take a prepared JSON string and forward it unchanged, so for those the caller owns the
 * field names. The class keeps no state between calls; getCareTime alone reads the organisation id
 * from the UserManager session instead of taking it as an argument. The throws clauses cover the
 * checked JSONException that JSONObject.put can raise.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.DetailItemIndexRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.DetailItemListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.GetCareTimeRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.GetLogRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.GetServiceOrderRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.HcReportRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ListCareOrDeviceRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ListNamesRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.NewOrganizationListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.SleepReportRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WorkBaseInfo2Rsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WorkBaseInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsJituanListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsListChartListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsworkorderEmRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsworkorderHcRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsworkorderRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import java.util.Objects;

import org.json.JSONObject;

import app.http.ApiCallback;
import app.http.ApiFactory;
import session.UserManager;

/**
 * Has no fields, and every member is a static request helper, so calls are independent of one
 * another and need no particular order.
 */
public class NurseApi3 {

    /**
     * Sends only orgId; because the method returns void, the ListNamesRsp result is seen only
     * through apiCallBack.
     */
    public static void getChartNames(String orgId, ApiCallback<ListNamesRsp> apiCallBack)
        throws Exception {
        // 看板图表名称接口
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getChartsName"))
            .body(new JSONObject().put("orgId", orgId).toString()).execute(apiCallBack);
    }

    /**
     * Same single-field orgId body as getChartNames, but the reply is parsed as
     * WsListChartListRsp.
     */
    public static void getInspectionChart(String orgId, ApiCallback<WsListChartListRsp> apiCallBack)
        throws Exception {
        // 查房数据检查接口
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getInspectionChart"))
            .body(new JSONObject().put("orgId", orgId).toString()).execute(apiCallBack);
    }

    // 护理内容 1、护理 2、设备 3、订单
    public static void getDetailIndex(String type, String orgId, String userId, String dateValue, ApiCallback<DetailItemIndexRsp> apiCallBack)
        throws Exception {
        // type picks the endpoint: "1" gives getCareIndex, "2" getDeviceIndex and "3"
        // getOrderIndex. Any other value, null included since Objects.equals is used, passes an
        // empty path to Contants.getBasicUrl. All three share one body of orgId, userId and date,
        // where date carries dateValue.
        ApiFactory
            .newRequest(Contants.getBasicUrl(Objects.equals(type, "1") ?
                "/api/v4/nurse/getCareIndex" : (Objects.equals(type, "2") ?
                    "/api/v4/nurse/getDeviceIndex" : (Objects.equals(type, "3") ?
                    "/api/v4/nurse/getOrderIndex" : ""))))
            .body(new JSONObject().put("orgId", orgId).put("userId", userId).put("date", dateValue).toString()).execute(apiCallBack);
    }

    // 护理内容 设备
    public static void getDeviceByUser(String pageIndex, String orgId, String userId, String dataType, String dataValue, ApiCallback<DetailItemListRsp> apiCallBack)
        throws Exception {
        // Page size is fixed at the string "10", so callers page only through pageIndex; dataType
        // is sent as "type" and dataValue as "date".
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getDeviceByUserId"))
            .body(new JSONObject().put("orgId", orgId).put("userId", userId).put("pageIndex", pageIndex)
                .put("pageSize", "10").put("type", dataType).put("date", dataValue).toString())
            .execute(apiCallBack);
    }

    // 查询月度健康数据统计记录
    public static void getMonthAbnormalRecordStat(String json, ApiCallback<HcReportRsp> apiCallBack)
        throws Exception {
        // json is forwarded verbatim as the body, so the caller must supply every field this
        // statistics endpoint reads.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getHealthDataMonthAbnormalRecordStat"))
            .body(json).execute(apiCallBack);
    }

    // 护理内容 护理
    public static void getCareByUser(String pageIndex, String orgId, String userId, String dataType, String dataValue, ApiCallback<DetailItemListRsp> apiCallBack)
        throws Exception {
        // Same body shape as getDeviceByUser (orgId, userId, pageIndex, fixed pageSize "10", type,
        // date); only the endpoint differs.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getCareByUserId"))
            .body(new JSONObject().put("orgId", orgId).put("userId", userId).put("pageIndex", pageIndex)
                .put("pageSize", "10").put("type", dataType).put("date", dataValue).toString())
            .execute(apiCallBack);
    }

    /**
     * Unlike getBaseInfo, this variant adds statisticsType to the body, and both parse into
     * WorkBaseInfoRsp.
     */
    public static void getBaseInfoByStatisticsType(String orgId, String statisticsType, ApiCallback<WorkBaseInfoRsp> apiCallBack)
        throws Exception {
        ApiFactory
            .newRequest(Contants.getBasicUrl("/api/v4/nurse/getBaseInfoByStatisticsType"))
            .body(new JSONObject().put("orgId", orgId).put("statisticsType", statisticsType).toString())
            .execute(apiCallBack);
    }

    // 总览排行列表
    public static void getOrgSort(String orgId, String statisticsType, String id, ApiCallback<WsJituanListRsp> apiCallBack)
        throws Exception {
        // Body carries orgId, statisticsType and id; getServiceSort sends the same three fields to
        // a different endpoint.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getOrgSort"))
            .body(new JSONObject().put("orgId", orgId).put("statisticsType", statisticsType).put("id", id).toString()).execute(apiCallBack);
    }

    // 护理试列表
    public static void getServiceSort(String orgId, String statisticsType, String id, ApiCallback<WsListChartListRsp> apiCallBack)
        throws Exception {
        // Shares getOrgSort's body but parses the reply as WsListChartListRsp, the same type
        // getInspectionChart uses.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getServiceSort"))
            .body(new JSONObject().put("orgId", orgId).put("statisticsType", statisticsType).put("id", id).toString()).execute(apiCallBack);
    }
    //数据分析的历史列表查询
    public static void getLog(String json,ApiCallback<GetLogRsp> apiCallBack) throws Exception {
        // The caller-built json is passed through untouched; this method only fixes the path and
        // the GetLogRsp response type.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getLog")).body(json).execute(apiCallBack);
    }

    // 查询订单统计情况
    public static void getOrder(String orgId,ApiCallback<GetServiceOrderRsp> apiCallBack) throws Exception {
        // getOrder and getServiceOrder both send only orgId and both parse into
        // GetServiceOrderRsp; they differ only in the endpoint path.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getOrder")).body(
            new JSONObject().put("orgId",orgId).toString()).execute(apiCallBack);
    }

    // 查询服务清单
    public static void getServiceOrder(String orgId, ApiCallback<GetServiceOrderRsp> apiCallBack)
            throws Exception {
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getServiceOrder"))
            .body(new JSONObject().put("orgId", orgId).toString()).execute(apiCallBack);
    }

    // 查询组织列表 废弃接口
    @Deprecated
    public static void getOrganizationList(String orgId, ApiCallback<NewOrganizationListRsp> callback)
            throws Exception {
        // Still sends a live request, since @Deprecated only produces compile-time warnings at
        // call sites. getOrganizationOfMenuList takes the same orgId and yields the same
        // NewOrganizationListRsp type.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getOrganizationList"))
            .body(new JSONObject().put("orgId", orgId).toString()).execute(callback);
    }

    // 查询菜单下的组织列表
    public static void getOrganizationOfMenuList(String orgId, ApiCallback<NewOrganizationListRsp> callback)
        throws Exception {
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getOrganizationOfMenuList"))
            .body(new JSONObject().put("orgId", orgId).toString()).execute(callback);
    }

    // 拆分服务清单详情
    public static void listOrderByUser(String pageIndex, String orgId, String userId, String dataType, ApiCallback<DetailItemListRsp> callback)
            throws Exception {
        // Unlike the care and device list calls, no date is sent; paging still uses the fixed
        // pageSize "10".
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/listOrderByUserId"))
            .body(new JSONObject().put("orgId", orgId).put("userId", userId).put("pageIndex", pageIndex)
                .put("pageSize", "10").put("type", dataType).toString()).execute(callback);
    }


    //查询月度健康数据统计记录
    public static void getMonthSleepReportStat(String json, ApiCallback<SleepReportRsp> apiCallBack)
        throws Exception {
        // The body is the caller's json string; the reply is parsed as SleepReportRsp rather than
        // the HcReportRsp of getMonthAbnormalRecordStat.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getHealthDataMonthSleepReportStat"))
            .body(json).execute(apiCallBack);
    }

    // 新工作台的统计概况
    public static void getBaseInfo(String orgId, ApiCallback<WorkBaseInfoRsp> apiCallBack)
        throws Exception {
        // Sends orgId alone; getBaseInfoByStatisticsType is the variant that also narrows by
        // statisticsType.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getBaseInfo"))
            .body(new JSONObject().put("orgId", orgId).toString()).execute(apiCallBack);
    }

    // 查询护理服务时长
    public static void getCareTime(ApiCallback<GetCareTimeRsp> apiCallBack)
        throws Exception {
        // The organisation comes from UserManager.getInstance().getOrgId() at call time, so the
        // result follows whichever organisation the session holds, and no other organisation can
        // be queried through this method.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getCareTime"))
            .body(new JSONObject().put("orgId", UserManager.getInstance().getOrgId()).toString()).execute(apiCallBack);
    }

    // 查询组织出勤时长、护理服务人次
    public static void getWorkInfo(String orgId,ApiCallback<WorkBaseInfo2Rsp> callback) throws Exception {
        // Single orgId body; the reply is parsed as WorkBaseInfo2Rsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getWorkInfo")).body(
            new JSONObject().put("orgId",orgId).toString()).execute(callback);
    }

    // 查询一级二级三级生命体征监测人数、佩戴设备人数、设备异常人数、工单数
    public static void getCaseInfo(String orgId,ApiCallback<WsworkorderRsp> callback) throws Exception {
        // The method name has no version suffix, but the request goes to the getCaseInfoV2 path.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getCaseInfoV2")).body(
            new JSONObject().put("orgId",orgId).toString()).execute(callback);
    }

    // 查询设备维保用量折线图信息
    public static void getDeviceMaintenanceChartInfo(String json,ApiCallback<WsworkorderEmRsp> callback) throws Exception {
        // The chart query parameters are entirely in the caller's json; this method only chooses
        // the path and the response type.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getDeviceMaintenanceChartInfo")).body(json).execute(callback);
    }

    // 查询异常用量折线图信息  健康排度
    public static void getAbnormalChartInfo(String json,ApiCallback<WsworkorderHcRsp> callback) throws Exception {
        // Passes json through unchanged and parses the reply as WsworkorderHcRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/getAbnormalChartInfo")).body(json).execute(callback);
    }

    // 查询年、月维度护理服务列表、设备更换日志信息列表接口
    public static void listCareOrDevice(String json,ApiCallback<ListCareOrDeviceRsp> callback) throws Exception {
        // listCareOrDevice and listOrderByDate both parse into ListCareOrDeviceRsp, so one
        // callback type can handle the year/month and the day listings.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/listCareOrDevice")).body(json).execute(callback);
    }

    // 查询日维度护理服务列表、设备更换日志信息列表、服务清单列表接口
    public static void listOrderByDate(String json,ApiCallback<ListCareOrDeviceRsp> callback) throws Exception {
        // Day-level counterpart of listCareOrDevice; the caller's json is sent as-is.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v4/nurse/listOrderByDate")).body(json).execute(callback);
    }
}
