/*
 * Queues reminder handling offline instead of sending it. Each tip in a handle request becomes a
 * stored UserProfile record carrying the endpoint URL and a one-item request body. The records are
 * saved through OfflineInspectionDbManager, and a local broadcast with action
 * OfflineMiveVioSubmitService is sent afterwards. The view gets an immediate result with empty
 * strings instead of a server reply, and loading tips is overridden to do nothing.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioHandleReq;
import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioHandle;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.common.date.DateUtils;
import app.nursing.view.MiveVioView;
import app.offline2.OfflineInspectionDbManager;
import app.offline2.UserProfile;
import mivevio.MiveVioPresenter;

public class MiveVioSubmitHandler extends MiveVioPresenter {

    public MiveVioSubmitHandler(MiveVioView miveVioView, Context context) {
        super(miveVioView, context);
    }

    @Override
    public void loadWarmTips(String timeStamp) { }

    /**
     * Each handled tip becomes one stored record with status 0. Its body is a single-item
     * MiveVioHandleReq aimed at the handleUserReminder endpoint.
     */
    private static UserProfile toOfflineRequest(MiveVioHandle req) {
        UserProfile profile = new UserProfile();
        profile.setId(req.getId());
        profile.setUserId(req.getUserId());
        profile.setSubmitState(0);
        profile.setUrl(Contants.getBasicUrl("/api/nurse/user/reminder/handleUserReminder"));
        MiveVioHandleReq list = new MiveVioHandleReq();
        list.add(req);
        profile.setRequestBody(list.toString());
        profile.setUserName(req.getUserName());
        profile.setAddress(req.getAddr());
        // Both the minute-precision display time and the millisecond timestamp mark when the
        // record was queued, not the tip's own time.
        profile.setTime(DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
        profile.setTimestamp(System.currentTimeMillis() + "");
        return profile;
    }

    @SuppressLint("NewApi")
    @Override
    public void handleMiveVio(MiveVioHandleReq req) {
        // Mapping keeps the request's order, one record per tip; an empty tip list still saves,
        // broadcasts and reports a result.
        List<UserProfile> profiles = Optional.ofNullable(req.getList().stream()
                        .map(MiveVioSubmitHandler::toOfflineRequest)
                        .collect(Collectors.toList()))
                .orElse(new ArrayList<>());
        OfflineInspectionDbManager.getInstance().saveRecords(profiles);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("OfflineMiveVioSubmitService"));
        view.showResult("", "");
    }

}
