package app.study;

import com.dalsatec.android.swipe.nurseing.data.IdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.study.RongGroupRsp;
import com.lzy.okgo.model.Response;

import app.api.ResearchApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import studyview.RongGroupView;

/**
 * Looks up a group by its id and hands the id and the group data to the RongGroupView.
 */
public class RongGroupPresenter extends ResponseChecker {
    private RongGroupView view;

    private String groupId;

    public RongGroupPresenter(RongGroupView view) {
        this.view = view;
    }

    public void loadRongGroup(String groupId) {

        // The callback reads the id from this field when the reply arrives, so it is the id of the
        // most recent call.
        this.groupId = groupId;

        try {
            IdReq req = new IdReq(groupId);

            ResearchApi.findGroup(req.toString(), new ApiCallback<RongGroupRsp>(RongGroupRsp.class) {

                @Override
                public void onSuccess(Response<RongGroupRsp> response) {

                    // There is no loading indicator or error message here, and a failed lookup
                    // leaves the view unchanged.
                    if (isResultOk(response)) {

                        view.showRongGroup(RongGroupPresenter.this.groupId, response.body().getData());

                    }

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
