/*
 * The default search handler. It looks up people by room number or name, with the flag depending
 * on the type, and keeps a user list for the screen. It supplies a title only for HOME
 * organisations. When a record is opened, it saves a history entry, closes the search screen and
 * starts the page that the activity maps to the current type.
 */
package search;

import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;

import java.util.ArrayList;

import app.api.NurseApi2;

import session.UserManager;

import app.util.StringUtils;

import app.presenter5.OldPeopleQueryPresenter;

public class OldPeopleSearch  extends SearchHandler {
    private OldPeopleQueryPresenter service;
    /**
     * getUsers returns this same instance, so callers see and can change it, and clear empties it
     * in place.
     */
    private ArrayList<User> users = new ArrayList<>();
    private int type;  // 1:查询关注 0:查询所有老人

    @Override
    public void search(String s) {
        try {
            // Any type other than 1, for example 2, takes the "NO" branch and behaves like 0.
            if (type == 1) {
                NurseApi2.getOldPeopleByRoomNoOrUserName(s, "YES", service.callBack);
            } else
                NurseApi2.getOldPeopleByRoomNoOrUserName(s, "NO", service.callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTitle() {
        // 判断类别
        SearchOldPeopleActivity activity = activityRef.get();

        if (activity != null && !activity.isFinishing()) {
            String orgType = UserManager.getInstance().getOrgType();
            // Any other org type, or a missing or finishing activity, yields null, so callers must
            // cope with a null title.
            if(!StringUtils.isEmpty(orgType) && orgType.equals("HOME")){
                return activity.getResources().getString(R.string.txt_search3);
            }
        }
        return null;
    }

    @Override
    public ArrayList<User> getUsers() {
        return users;
    }

    @Override
    void init() {
        service = new OldPeopleQueryPresenter(activityRef.get(), activityRef.get());

    }

    @Override
    public void openRecord(String oldpeopleid, String oldpeoplename) {
        SearchOldPeopleActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            // 按类型获取跳转页面
            Intent Intent = activity.getIntentForPage(type);
            // A type with no mapped page gives a null intent, and then nothing happens, not even
            // recording history.
            if (Intent != null) {
                activity.addSearchHistory(oldpeoplename, oldpeopleid);

                // finish only schedules the close, so the activity can still start the next screen
                // just below.
                activity.finish();
                Intent.putExtra("oldpeopleid", oldpeopleid);
                Intent.putExtra("oldpeoplename", oldpeoplename);
                // The id of the currently signed-in user is attached as the recording user.
                Intent.putExtra("recorduserid", UserManager.getInstance().getUserId());
                activity.startActivity(Intent);
            }
        }
    }

    @Override
    public void clear() {
        users.clear();
    }

    @Override
    public void setType(int t) {
        type = t;
    }
}
