/*
 * Issues two list requests for an office key and sends both results to
 * UserSelectView.showUserList. The two callbacks behave the same: only result code 1000 reaches
 * the view, and any other outcome, including a server message, is dropped without any call to the
 * view. loadUserPaging calls getEmpPaging with usersCallBack, and loadUserList calls getUserPaging
 * with usersPagingCallBack. Since both end in showUserList, the view cannot tell which request
 * produced a list. The later reply replaces the earlier one.
 */
package app.ble.control;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.smartnurseing.data.GetUsersPagingRsp;
import com.lzy.okgo.model.Response;

import app.api2.SmartNursingApi;
import app.view.UserSelectView;

public class UsersPagingLoader {
    private Context context;
    private UserSelectView view;
    private UsersPagingCallBack usersPagingCallBack;
    private UsersCallBack usersCallBack;

    /**
     * Used by loadUserList. When the result is not 1000 the view gets no message and no finish
     * call.
     */
    public class UsersPagingCallBack extends BaseCallBack<GetUsersPagingRsp> {
        public UsersPagingCallBack(Class < GetUsersPagingRsp > clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetUsersPagingRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                view.showUserList(response.body().getData());

            }
        }
    }

    /**
     * Used by loadUserPaging and behaves the same as UsersPagingCallBack.
     */
    public class UsersCallBack extends BaseCallBack<GetUsersPagingRsp> {
        public UsersCallBack(Class < GetUsersPagingRsp > clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetUsersPagingRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                view.showUserList(response.body().getData());
            }
        }
    }

    public UsersPagingLoader(Context context, UserSelectView view) {
        this.context = context;
        this.view = view;
        usersPagingCallBack = new UsersPagingCallBack(GetUsersPagingRsp.class);
        usersCallBack = new UsersCallBack(GetUsersPagingRsp.class);
    }

    /**
     * Calls getEmpPaging, and the result arrives through showUserList. Exceptions thrown while
     * issuing the request are discarded.
     */
    public void loadUserPaging(String officeKey) {
        try {
            SmartNursingApi.getEmpPaging(officeKey, usersCallBack);
        }catch (Exception e){}
    }

    /**
     * Calls getUserPaging, and the result also ends in showUserList.
     */
    public void loadUserList(String officeKey) {
        try {
            SmartNursingApi.getUserPaging(officeKey, usersPagingCallBack);
        }catch (Exception e){}
    }
}
