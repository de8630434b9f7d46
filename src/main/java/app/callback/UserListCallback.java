/*
 * Delivers a list of User entries and a save result made of two strings.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.User;

import java.util.ArrayList;

public interface UserListCallback extends BaseCallback{
    void onUsersLoaded(ArrayList<User> users) throws Exception;
    void onUserSaved(String str, String id) throws Exception;
}
