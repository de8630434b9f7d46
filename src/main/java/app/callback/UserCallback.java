/*
 * Delivers a single User1 or the GetAllEmpByFirstLetterRsp payload, over the shared BaseCallback
 * hooks.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.data.GetAllEmpByFirstLetterRsp;
import com.dalsatec.android.swipe.nurseing.entity.User1;

public interface UserCallback extends BaseCallback{
    void onUserLoaded(User1 user1) throws Exception;

    void onEmpByLetterLoaded(GetAllEmpByFirstLetterRsp.AllEmpByFirstLetterRspData allEmpByFirstLetterRspData) throws Exception;
}
