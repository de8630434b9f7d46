package presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.callback.ActivityCallback;
import app.presenter5.PlayPresenter;

/**
 * The activity form's name for app.presenter5.PlayPresenter: adding an activity, marking a person
 * present or absent, and (inherited) changing an activity, all through that presenter.
 */
public class PlayPresenter3 extends PlayPresenter {

    public PlayPresenter3(ActivityCallback view, Context context) {
        super(view, context);
    }

    public void addPlay(String name, String typeId, String holdTime, String address, ArrayList<String> userIds,
                        String periodType, String photos, String peopleOriented, List<String> weekTypes,
                        List<String> weekTimes) {
        createPlay(name, typeId, holdTime, address, userIds, periodType, photos, peopleOriented, weekTypes, weekTimes);
    }

    public void updateAttendStatus(String activityId, String userId, String status, int position) {
        updateUserState(activityId, userId, status, position);
    }
}
