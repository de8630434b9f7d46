package selvelin.view;

import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListRsp;

/**
 * showEmpty is separate from showSelveLinList. Showing the config also needs the user's id and
 * nickname.
 */
public interface SelveLinListView extends BaseCallback {

    void showSelveLinList(SelveLinListRsp.SelveLinListData data) throws Exception;

    void showEmpty() throws Exception;

    void showSelveLinConfig(SelveLinConfigRsp.SelveLinConfigData data, String userId, String nickName) throws Exception;
}
