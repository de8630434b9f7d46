/*
 * The presenter does not chain its two calls: checkInspection only reports to the screen, and
 * submitInspection must be called on its own with the finished request JSON. It holds the screen
 * in two roles, as a SettingsView for the check's prompts and, when the same object also
 * implements ResultView, as resultView for the submission's outcome. Both calls count a reply as
 * successful only when its result is 1000.
 */
package inspection;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.CheckInspectedOldPeopleRsp;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.api.FocusUserApi;
import app.nursing.view.SettingsView;
import callback.ResultView;
import util.ToastUtils;

/**
 * Submits a day or night inspection. First it asks the server which of the residents were already
 * inspected in the same half of the day: if any were, the screen asks whether to submit again
 * (showMessage), otherwise it goes on to build the submission (setLoading). The submission's
 * outcome goes to the screen as a ResultView (callback.ResultView), when the screen is one.
 */
public class InspectionSubmitPresenter {

    /**
     * Tag sent with each success, failure and network-error dispatch from submitInspection.
     */
    private static final String KEY = "addDayOrNightInspection";
    /**
     * Captures the hour of the first H:MM or HH:MM in the text; for "2024-05-01 08:30" the match
     * is "08:30" and group 1 is "08".
     */
    private static final Pattern HOUR = Pattern.compile("(\\d{1,2}):\\d{2}");

    private final SettingsView settingsView;
    private final ResultView resultView;
    private final Context context;

    public InspectionSubmitPresenter(SettingsView view, Context context) {
        this.settingsView = view;
        // Null when the screen is not a ResultView; submitInspection then only toasts the message
        // and reports no network error.
        this.resultView = view instanceof ResultView ? (ResultView) view : null;
        this.context = context;
    }

    /**
     * time is the inspection time as shown (for example "2024-05-01 08:30"); before noon counts as
     * the morning.
     */
    public void checkInspection(boolean isSingleSubmit, String time, ArrayList<String> userIds) {
        try {
            // halfOfDay turns the time into "0" for morning or "1" otherwise.
            FocusUserApi.checkInspection(time, halfOfDay(time), userIds,
                    new BaseCallBack<CheckInspectedOldPeopleRsp>(CheckInspectedOldPeopleRsp.class) {
                        @Override
                        public void onSuccess(Response<CheckInspectedOldPeopleRsp> response) {
                            // A null response or body ends the check without telling the screen:
                            // no prompt, no loading.
                            CheckInspectedOldPeopleRsp body = response == null ? null : response.body();
                            if (body == null) {
                                return;
                            }
                            try {
                                if (body.getResult() == null || body.getResult() != 1000) {
                                    ToastUtils.showToast(body.getMessage());
                                } else if (body.getData() != null && !body.getData().isEmpty()) {
                                    // The prompt's count is the number of entries in data, e.g.
                                    // three already-inspected residents give 3; isSingleSubmit
                                    // passes through unchanged.
                                    settingsView.showMessage(context.getString(R.string.inspection_already_inspected,
                                            body.getData().size()), isSingleSubmit);
                                } else {
                                    // A null or empty data list means no resident was inspected
                                    // yet, so the screen goes straight on.
                                    settingsView.setLoading(isSingleSubmit);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void submitInspection(String requestJson) {
        try {
            FocusUserApi.addDayOrNightInspection(requestJson, new BaseCallBack<BaseRsp>(BaseRsp.class) {
                @Override
                public void onSuccess(Response<BaseRsp> response) {
                    BaseRsp body = response == null ? null : response.body();
                    if (body == null) {
                        return;
                    }
                    // A null message becomes "" so neither the toast nor the dispatches get null.
                    String message = body.getMessage() == null ? "" : body.getMessage();
                    if (resultView == null) {
                        ToastUtils.showToast(message);
                    } else if (body.getResult() != null && body.getResult() == 1000) {
                        ResultView.dispatchSuccess(resultView, KEY, message);
                    } else {
                        ResultView.dispatchFailure(resultView, KEY, message);
                    }
                }

                @Override
                public void onError(Response<BaseRsp> response) {
                    super.onError(response);
                    if (resultView != null) {
                        ResultView.dispatchNetworkError(resultView, KEY);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String halfOfDay(String time) {
        Matcher m = time == null ? null : HOUR.matcher(time);
        // Morning only when an hour is found and is below 12: "11:59" gives "0", "12:00" gives
        // "1", and a null time or one without H:MM counts as "1".
        if (m != null && m.find() && Integer.parseInt(m.group(1)) < 12) {
            return "0";
        }
        return "1";
    }
}
