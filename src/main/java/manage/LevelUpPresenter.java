/*
 * Sends the request JSON to UnhealthApi unchanged while also parsing it with Gson into a
 * LevelUpReq, whose degree and event id are what the view hears on success. A reply with result
 * 1000 reaches the view; any other reply with a non-empty message is toasted, and one without a
 * message is dropped.
 */
package manage;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.LevelUpReq;
import com.google.gson.Gson;
import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.api.UnhealthApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import contract.UnHealthView;
import util.ToastUtils;

/**
 * Raises an abnormal event to a higher emergency degree. On success the screen hears the new
 * degree and the event's id, as sent in the request.
 */
public class LevelUpPresenter extends ResponseChecker {

    private UnHealthView view;
    private Context context;

    public LevelUpPresenter(UnHealthView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void levelUp(String requestJson) {
        // Parsing is outside the try, so a Gson parse error is not caught here and no request is
        // sent.
        LevelUpReq req = new Gson().fromJson(requestJson, LevelUpReq.class);
        try {
            UnhealthApi.raiseAbnormalEmergent(requestJson, new ApiCallback<BaseRsp>(BaseRsp.class) {
                @Override
                public void onSuccess(Response<BaseRsp> response) {
                    BaseRsp body = response == null ? null : response.body();
                    if (body != null && body.getResult() != null && body.getResult() == 1000) {
                        // Both values come from the parsed request, not from the reply body.
                        view.onLevelUpSuccess(req.getEmergencyDegree(), req.getAbnormalId());
                    } else if (body != null && body.getMessage() != null && !body.getMessage().isEmpty()) {
                        ToastUtils.showToast(body.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
