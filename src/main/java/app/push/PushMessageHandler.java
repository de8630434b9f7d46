package app.push;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalsatec.android.swipe.nurseing.entity.message.RestPushNotificationBean;
import com.dalsatec.android.swipe.nurseing.ui.message.MessageDetailsChangeActivity;
import com.dalsatec.android.swipe.nurseing.ui.message.MessageDetailsNewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.util.Logger;

/**
 * Opens the message a tapped notification carries. The payload is the notification's extras JSON;
 * it opens the same detail screen as the message list does for that message type.
 */
public class PushMessageHandler {

    private final Activity activity;

    public PushMessageHandler(Activity activity) {
        this.activity = activity;
    }

    public void handlePushPayload(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        RestPushNotificationBean bean;
        try {
            bean = new Gson().fromJson(payload, RestPushNotificationBean.class);
        } catch (JsonSyntaxException e) {
            Logger.logError("push payload is not a message: " + payload);
            return;
        }
        if (bean == null) {
            return;
        }
        Class<?> page = ("HEALTH_ABNORMAL_REMIND".equals(bean.getTypeId()) || "NO_REPORT".equals(bean.getTypeId()))
                ? MessageDetailsNewActivity.class : MessageDetailsChangeActivity.class;
        activity.startActivity(new Intent(activity, page).putExtra("details", bean));
    }
}
