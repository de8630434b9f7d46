/*
 * Wraps the research-project endpoints for projects, members, remarks, feedback, groups, questions
 * and data resources. Each method issues one ApiFactory request on a path resolved through
 * Contants.getBasicUrl, and all but two post the caller's JSON text unchanged. Four create and
 * update calls report through an untyped ResponseCallback, while the rest get a reply parsed into
 * the type their ApiCallback names. Only getResearchUserInfo tags its request, so that a newer
 * call cancels an older one still pending.
 */
package app.api;

import callback.ResponseCallback;
import app.http.ApiCallback;
import app.http.ApiFactory;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.DataStringRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.AllConversactionRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.AllStudyRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.OneStudyRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.OneStudyUserListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.PhotoLeftRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.PhotoTypeRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.RemarkByDateRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.RongGroupRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyConversationRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyPhotoRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyQuestionListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyUserInfoRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.lzy.okgo.OkGo;

import org.json.JSONObject;

public class ResearchApi {

    /**
     * 更新课题组成员备注 api/nurse/research/project/user/remark/update
     */
    public static void updateUserRemark(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Editing a remark uses its own path, separate from addUserRemark. Both take the caller's
        // JSON and report plain BaseRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/remark/update"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 添加课题数据资源 api/nurse/research/project/resource/add
     */
    public static void addResource(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Adds a resource only. saveOrUpdateResource handles create and edit together on another
        // path, so callers must choose between the two.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/resource/add"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 添加课题访问角色 api/nurse/research/user/add
     */
    public static void addResearchUser(String jsonData, ResponseCallback callback) throws Exception{

        // The reply goes to a ResponseCallback, so no response type is fixed here.
        // updateResearchUser is the matching update call.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/user/add"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 创建课题 api/nurse/research/project/add
     */
    public static void addResearchProject(String jsonData, ResponseCallback callback) throws Exception{

        // Like addResearchUser, this reports through an untyped ResponseCallback rather than a
        // parsed response.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/add"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 添加课题组成员备注 api/nurse/research/project/user/remark
     */
    public static void addUserRemark(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Adds a new remark; editing an existing one goes through updateUserRemark instead.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/remark"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 添加反馈到指定的课题参与人员 api/nurse/research/project/user/feedback
     */
    public static void addUserFeedback(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Posts feedback with the caller's JSON as given. The lists that show feedback are fetched
        // separately through listUserFeedbacks and listLastUserFeedbacks.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/feedback"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 获取课题详情 api/nurse/research/project
     */
    public static void getResearchProject(String jsonData, ApiCallback<OneStudyRsp> callback) throws Exception{

        // The project to fetch is named inside jsonData; the reply is parsed into OneStudyRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 获取照片剩余个数 api/nurse/research/project/resource/balance
     */
    public static void getResourceBalance(String jsonData, ApiCallback<PhotoLeftRsp> callback) throws Exception{

        // Returns the remaining count as PhotoLeftRsp. Nothing here links that count to
        // addResource or blocks an upload.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/resource/balance"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 获取课题数据资源类型 api/nurse/research/project/resource/types
     */
    public static void getResourceTypes(ApiCallback<PhotoTypeRsp> callback) throws Exception{

        // new JSONObject().toString() yields {}, so this is a POST carrying an empty JSON object,
        // and no filter is sent.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/resource/types"))
                .jsonBody(new JSONObject().toString())
                .post(callback);
    }

    /**
     * 获取课题组成员上传的数据资源 api/nurse/research/project/resources
     */
    public static void getResources(String jsonData, ApiCallback<StudyPhotoRsp> callback) throws Exception{

        // Returns the resources members uploaded, parsed into StudyPhotoRsp; any filter fields
        // travel inside jsonData.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/resources"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 获取课题列表 api/nurse/research/project/list
     */
    public static void listResearchProjects(String jsonData, ApiCallback<AllStudyRsp> callback) throws Exception{

        // Paging or filter fields, if any, are the caller's to put in jsonData; the reply is
        // parsed into AllStudyRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/list"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 课题参与人员反馈列表 api/nurse/research/project/user/feedback/list
     */
    public static void listUserFeedbacks(String jsonData, ApiCallback<StudyConversationRsp> callback) throws Exception{

        // Parsed into StudyConversationRsp, the same type as listLastUserFeedbacks. A call to the
        // wrong one of the two still compiles and parses.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/feedback/list"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 课题组长消息列表 api/nurse/research/project/user/feedback/last/list
     */
    public static void listLastUserFeedbacks(String jsonData, ApiCallback<StudyConversationRsp> callback) throws Exception{

        // Shares StudyConversationRsp with listUserFeedbacks; only the last/list path differs.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/feedback/last/list"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 获取课题组列表 api/nurse/research/project/group/list
     */
    public static void listGroups(String jsonData, ApiCallback<AllConversactionRsp> callback) throws Exception{

        // Parsed into AllConversactionRsp, a different type from the two feedback lists above.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/group/list"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 课题组员的备注信息（按时间顺序） api/nurse/research/project/user/remarks
     */
    public static void listUserRemarksByDate(String jsonData, ApiCallback<RemarkByDateRsp> callback) throws Exception{

        // Returns the member's remarks in time order as RemarkByDateRsp; the member is named in
        // jsonData.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/remarks"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 查询课题组 api/nurse/research/project/group/find
     */
    public static void findGroup(String jsonData, ApiCallback<RongGroupRsp> callback) throws Exception{

        // Looks up a single group from the caller's JSON and parses the reply into RongGroupRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/group/find"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 查询未读反馈总数
     */
    public static void getUnreadFeedbackCount(ApiCallback<DataStringRsp> callback) throws Exception{

        // Sent as a GET with no body or query; the count comes back wrapped in DataStringRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research//project/feedback/unread/count"))
                .get(callback);
    }

    /**
     * 获取已存在的课题成员基本信息 api/nurse/research/project/user
     */
    public static void getResearchUserInfo(String jsonData, ApiCallback<StudyUserInfoRsp> callback) throws Exception{

        // cancel a pending request for the same URL before sending a new one
        OkGo.getInstance().cancelTag(Contants.getBasicUrl("/api/nurse/research/project/user"));
        // The URL doubles as the tag, so the cancelTag call above finds requests this method sent
        // earlier. Cancelling has to happen before post, because calling it afterwards would
        // cancel the new request as well.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user"))
                .tag(Contants.getBasicUrl("/api/nurse/research/project/user"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 课题组成员列表 api/nurse/research/project/users
     */
    public static void listResearchUsers(String jsonData, ApiCallback<OneStudyUserListRsp> callback) throws Exception{

        // Lists all members of the project named in jsonData, parsed into OneStudyUserListRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/users"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 查询课题中组员提出的问题api/nurse/research/project/user/ask/list
     */
    public static void listUserAsks(String jsonData, ApiCallback<StudyQuestionListRsp> callback) throws Exception{

        // Questions come back as StudyQuestionListRsp; the project and any filter are set inside
        // jsonData.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/ask/list"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 将所有本人未读的反馈标记已读 api/nurse/research/project/user/feedback/read/all
     */
    public static void markAllFeedbacksRead(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Posts the caller's JSON as given. This method does not read or reset any local unread
        // count, such as the one from getUnreadFeedbackCount.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/feedback/read/all"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 重启课题参与人员 api/nurse/research/project/user/restart
     */
    public static void restartUser(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // restartUser and stopUser take the same kind of caller JSON and both report BaseRsp. No
        // member state is tracked here, so two calls send two requests.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/restart"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 删除课题
     */
    public static void removeProject(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Posts to the remove path and reports plain BaseRsp; no local project list is touched
        // here.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/remove"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 停止课题参加人员 api/nurse/research/project/user/stop
     */
    public static void stopUser(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // The counterpart of restartUser, with the same body handling and reply type.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/user/stop"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 新建或更新课题数据资源 api/nurse/research/project/resource/saveOrUpdate
     */
    public static void saveOrUpdateResource(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // One path for both creating and updating, so whether a resource is new is decided by what
        // jsonData holds.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/resource/saveOrUpdate"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 更新课题访问角色 api/nurse/research/user/update
     */
    public static void updateResearchUser(String jsonData, ResponseCallback callback) throws Exception{

        // Uses the same untyped ResponseCallback as addResearchUser, so no response type is fixed
        // here.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/user/update"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 更新课题 api/nurse/research/project/update
     */
    public static void updateResearchProject(String jsonData, ResponseCallback callback) throws Exception{

        // The counterpart of addResearchProject, also reporting through a ResponseCallback.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/research/project/update"))
                .jsonBody(jsonData)
                .post(callback);
    }

}
