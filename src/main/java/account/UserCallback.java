package account;

import com.dalsatec.android.swipe.nurseing.entity.addpeople.UserInfoByPhone;

/**
 * The screen that looks a resident up by phone number.
 */
public interface UserCallback {
    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void onUserInfoByPhone(UserInfoByPhone data) throws Exception;
}
