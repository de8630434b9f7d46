/*
 * Process-wide holder for the settings of a question screen. launchQuestion stores the title, flag
 * and message, clears the question cache and starts QuestionActivity, and the getters return the
 * stored values afterwards. The alert text goes with the intent instead of being stored here.
 */
package app.question;

import android.content.Context;
import android.content.Intent;

import com.belririo.developer.module_question.ui.QuestionActivity;

import app.dialog2.ActivityCallback;
import question.cache.QuestionCache;

public class QuestionLauncher {
    private static QuestionLauncher instance;
    private String title;
    private boolean flag;
    private String message;
    private ActivityCallback config;

    private QuestionLauncher() {
    }

    public static QuestionLauncher getInstance() {
        // Created on first use; later calls return the same instance.
        if (instance == null)
            instance = new QuestionLauncher();
        return instance;
    }

    public String getTitle() {
        return title;
    }

    public ActivityCallback getConfig() {
        return config;
    }

    public String getMessage() {
        return message;
    }

    public boolean isFlag() {
        return flag;
    }

    public void launchQuestion(Context context, String title, boolean flag, String message, String alert) {
        this.title = title;
        this.flag = flag;
        this.message = message;

        // Cleared before each launch so the new screen starts without earlier cached entries.
        QuestionCache.getInstance().clear();

        // NEW_TASK allows starting from a context that is not an activity; the alert text travels
        // as the "key_alert" extra.
        context.startActivity(new Intent(context, QuestionActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("key_alert", alert));
    }
}
