/*
 * Same questionnaire page, except that its next sheet opens in UserInfoSecActivity.
 */
package com.dalsatec.android.swipe.xiuzhounurseing.ui.question;

public class UserInfoSecSubActivity extends UserInfoSecActivity {
    @Override
    protected Class getSubActivityClass() {
        return UserInfoSecActivity.class;
    }
}
