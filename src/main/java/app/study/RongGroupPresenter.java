/*
 * Looks up one group by id and, on a successful result, passes the id and group data to a
 * RongGroupView. There is no loading state and no error path, so a failed result or an exception
 * reaches the view as nothing.
 */
package app.study;

import com.dalsatec.android.swipe.nurseing.data.IdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.study.RongGroupRsp;
import com.lzy.okgo.model.Response;

import app.api.ResearchApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import studyview.RongGroupView;

public class RongGroupPresenter extends ResponseChecker {
    private RongGroupView view;

    private String groupId;

    public RongGroupPresenter(RongGroupView view) {
        this.view = view;
    }

    public void loadRongGroup(final String groupId) {

        // The field holds the id of the most recent call; the callback uses the id of its own
        // call.
        this.groupId = groupId;

        try {
            IdReq req = new IdReq(groupId);

            // The id goes to the server as the IdReq's string form.
            ResearchApi.findGroup(req.toString(), new ApiCallback<RongGroupRsp>(RongGroupRsp.class) {

                @Override
                public void onSuccess(Response<RongGroupRsp> response) {

                    if (isResultOk(response)) {

                        view.showRongGroup(groupId, response.body().getData());

                    }

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
