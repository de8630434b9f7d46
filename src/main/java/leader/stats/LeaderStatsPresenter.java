/*
 * Fetches an organization list and group health statistics and pushes the results to a
 * GroupStatisticsListener. The constructor builds one callback for each request, and every later
 * load reuses it. Each callback shows the view's loading indicator on start and hides it on
 * finish. Exceptions thrown by the view inside the callbacks are printed and swallowed, so a
 * failing view call does not stop the rest of that callback method.
 */
package leader.stats;

import android.content.Context;

import app.api.HealthStatisticsApi;
import app.api.NurseApi3;
import app.callback3.GroupStatisticsListener;
import app.http.ApiCallback;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.GroupHealthStatisticsRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.NewOrganizationListRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartInfo;
import com.dalsatec.android.swipe.nurseing.entity.leader.GroupHealthStatistics;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

public class LeaderStatsPresenter {

    private Context context;
    private GroupStatisticsListener view;
    private OrgListCallback orgListCallback;
    private GroupStatsCallback groupStatsCallback;

    public LeaderStatsPresenter(Context context, GroupStatisticsListener view) {
        this.context = context;
        this.view = view;
        orgListCallback = new OrgListCallback(NewOrganizationListRsp.class);
        groupStatsCallback = new GroupStatsCallback(GroupHealthStatisticsRsp.class);
    }

    public class OrgListCallback extends ApiCallback<NewOrganizationListRsp> {

        public OrgListCallback(Class<NewOrganizationListRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<NewOrganizationListRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<NewOrganizationListRsp> response) {
            // Only a body whose result is 1000 reaches the view. Any other body only shows its
            // message.
            if (response != null && response.body() != null && response.body().getResult().intValue() == 1000) {
                try {
                    // getData() is passed on unchecked, so a null data field still reaches
                    // onOrganizations.
                    view.onOrganizations(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                try {
                    view.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public class GroupStatsCallback extends ApiCallback<GroupHealthStatisticsRsp> {

        public GroupStatsCallback(Class<GroupHealthStatisticsRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<GroupHealthStatisticsRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<GroupHealthStatisticsRsp> response) {
            // As in the organization callback, only a result of 1000 forwards data. Here any other
            // result, or a null body, sends nothing to the view, not even a message.
            if (response != null && response.body() != null && response.body().getResult().intValue() == 1000) {
                try {
                    GroupHealthStatisticsRsp rsp = response.body();
                    // Colors are added before the view sees the data. If addChartColors throws,
                    // for example when getFive() returns null, the catch below prints the
                    // exception and the view gets nothing.
                    view.onGroupStatistics(addChartColors(rsp.getData()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null) {
                response.body();
            }
        }
    }

    /**
     * 给统计图增加初始颜色条目
     */
    public GroupHealthStatistics addChartColors(GroupHealthStatistics groupHealthStatistics) {
        // A null argument is returned unchanged. The five colors replace whatever color list the
        // chart held, and a new list is built on each call, so two calls never hand out the same
        // list object.
        if (null != groupHealthStatistics) {
            //五个初始颜色
            ChartInfo chartInfo5 = groupHealthStatistics.getFive();
            List<String> colorsList5 = new ArrayList<>();

            colorsList5.add("#FD752A");
            colorsList5.add("#24CCAD");
            colorsList5.add("#3B87F6");
            colorsList5.add("#7B47FF");
            colorsList5.add("#FC4D55");
            chartInfo5.setColor(colorsList5);
            groupHealthStatistics.setFive(chartInfo5);
        }
        return groupHealthStatistics;
    }

    /**
     * 加载机构列表
     */
    public void loadOrganizations(String user) {
        try {
            // Any exception while issuing the request is caught and dropped without printing,
            // unlike the view errors in the callbacks.
            NurseApi3.getOrganizationList(user, orgListCallback);
        } catch (Exception e) {

        }
    }

    /**
     * 加载小组统计
     */
    public void loadGroupStats(String data) {
        try {
            // Same silent catch as loadOrganizations; the data string is passed through as given.
            HealthStatisticsApi.getGroupHealthStatistics(data, groupStatsCallback);
        } catch (Exception e) {

        }
    }
}
