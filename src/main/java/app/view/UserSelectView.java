package app.view;

import com.dalsatec.android.swipe.smartnurseing.entity.UsersPagingData;

import java.util.ArrayList;

/**
 * The resident picker: it shows a page of residents and hears which one was picked.
 */
public interface UserSelectView {
    void showUserList(ArrayList<UsersPagingData> users);

    void onUserSelected(int pos, UsersPagingData user);
}
