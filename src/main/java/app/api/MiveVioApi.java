package app.api;

import app.http.ApiCallback;
import app.http.ApiFactory;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

/**
 * Both calls post the caller's JSON text unchanged to paths built on Contants.getBasicUrl. Only
 * the lookup parses into MiveVioRsp.
 */
public class MiveVioApi {

    /**
     * 查询最近的未处理提醒 api/nurse/user/reminder/getLastUserReminder
     */
    public static void getLastUserReminder(String jsonData, ApiCallback<MiveVioRsp> callback) throws Exception{

        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/user/reminder/getLastUserReminder"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 处理提醒 api/nurse/user/reminder/handleUserReminder
     */
    public static void handleUserReminder(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/user/reminder/handleUserReminder"))
                .jsonBody(jsonData)
                .post(callback);
    }

}
