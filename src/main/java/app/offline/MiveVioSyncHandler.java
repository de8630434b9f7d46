/*
 * Handles a pushed JSON message by fetching the latest reminder for the first user it names. It
 * then puts that reminder data into the message's content and passes the message to
 * OfflineCacheChangeService. Messages with no user ids are ignored.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioReq;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioRsp;
import com.dalsatec.android.swipe.nurseing.entity.inspection.offline.MsgContent;
import com.dalsatec.android.swipe.nurseing.service.OfflineCacheChangeService;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.api.MiveVioApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;

public class MiveVioSyncHandler extends ResponseChecker {

    @SuppressLint("NewApi")
    public void syncMiveVio(String msg) {
        MsgContent msgContent = new Gson().fromJson(msg, MsgContent.class);
        // A missing id list counts as empty, and only the first id is fetched, so any further ids
        // in the list are dropped.
        List<String> userIds = Optional.ofNullable(msgContent.getUserIdList()).orElse(new ArrayList<>());
        if (userIds.isEmpty()) return;
        String userId = userIds.get(0);
        try {
            MiveVioReq req = new MiveVioReq(userId, "NO", "LIFE");
            MiveVioApi.getLastUserReminder(req.toString(), new ApiCallback<MiveVioRsp>(MiveVioRsp.class) {
                @Override
                public void onSuccess(Response<MiveVioRsp> response) {
                    // The response data, as JSON, replaces the message content, and the whole
                    // message is serialized again into the "data" extra for the service.
                    msgContent.setContent(new Gson().toJson(response.body().getData()));
                    Intent intent = new Intent(App.getContext(), OfflineCacheChangeService.class);
                    intent.putExtra("data", new Gson().toJson(msgContent));
                    App.getContext().startService(intent);
                }
            });
        } catch (Exception e) {
        }
    }

}
