/*
 * View contract extending BaseCallback that declares one account-deletion operation, which may
 * throw any exception.
 */
package account;

import app.callback.BaseCallback;

public interface UserDeleteView extends BaseCallback {
    /** 注销用户 **/
    void deleteUser() throws Exception;
}
