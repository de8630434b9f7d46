/*
 * Handles searches for the day/night inspection screen. It looks up focus users by name, feeding
 * results to the presenter's callback, and opens the inspection list for a chosen person on the
 * date given at construction. Unlike the default handler, it keeps no user list, records no search
 * history and leaves the search screen open.
 */
package search;

import android.content.Intent;

import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.ui.SearchOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.daynightinspection.DayNightInspectionListByPeoActivity;

import app.presenter5.OldPeopleQueryPresenter;

import java.util.ArrayList;

import app.api.FocusUserApi;

public class DayNightInspectionSearch extends SearchHandler {
    private OldPeopleQueryPresenter service;
    private String date;
    private int type;

    public DayNightInspectionSearch(String date) {
        // The date comes from the factory, which reads it from the intent's "PARM" extra, and is
        // later forwarded as the "DATE" extra.
        this.date = date;
    }


    @Override
    public void search(String s) {
        try {
            // The presenter is created only in init, which attach calls. A search before attach
            // therefore fails with an exception that is only printed.
            FocusUserApi.selectFocusUserByUserName(s, service.callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTitle() {
        return "房间号以及姓名查询";
    }

    @Override
    public ArrayList<User> getUsers() {
        // A new empty list is returned on each call, so changes a caller makes to it are not kept.
        return new ArrayList<>();
    }

    @Override
    void init() {
        // The same activity is passed as both constructor arguments.
        service = new OldPeopleQueryPresenter(activityRef.get(), activityRef.get());
    }

    @Override
    public void openRecord(String oldpeopleid, String oldpeoplename) {
        SearchOldPeopleActivity activity = activityRef.get();
        // The weak reference may already be cleared, so nothing is opened when the activity is
        // gone or finishing.
        if (activity != null && !activity.isFinishing()) {
            Intent Intent= new Intent(activity,DayNightInspectionListByPeoActivity.class);
            Intent.putExtra("oldpeopleid",oldpeopleid);
            Intent.putExtra("NAME",oldpeoplename);
            Intent.putExtra("DATE",date);
            activity.startActivity(Intent);
        }
    }

    @Override
    public void clear() {

    }

    @Override
    public void setType(int t) {
        type = t;
    }

    @Override
    public void attach(SearchOldPeopleActivity activity) {
        super.attach(activity);
    }
}
