/*
 * A view contract for organisation login that extends LoadCallback with one callback to show the
 * available organisations and one to receive the login result.
 */
package app.orglogin;

import app.loading.LoadCallback;

import com.dalsatec.android.swipe.nurseing.entity.LoginData;
import com.dalsatec.android.swipe.nurseing.entity.accountmanage.OrgInfo;

import java.util.List;

public interface OrgLoginView extends LoadCallback {
    void showOrgList(List<OrgInfo> orgInfos);

    void onLoginInfo(LoginData.LoginDataInfo loginDataInfo);
}
