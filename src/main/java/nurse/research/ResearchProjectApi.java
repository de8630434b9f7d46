/*
 * Two static wrappers that send the given data string as a request body to a fixed endpoint and
 * hand the outcome to the caller's callback; exceptions from building or sending propagate to the
 * caller.
 */
package nurse.research;

import app.http.ApiCallback;
import app.http.ApiFactory;

import com.lorlerex.network.BaseRsp;
import com.belririo.developer.module_question.data.question.GetUserAskTaskRsp;

public class ResearchProjectApi {

    public static void getUserAskTask(String data, ApiCallback<GetUserAskTaskRsp> callback) throws Exception {
        ApiFactory.newRequest("https://mobile.nursecare.example/INS-MOBILE/api/nurse/research/project/user/ask").body(data).execute(callback);
    }

    public static void submitUserAsk(String data, ApiCallback<BaseRsp> callback) throws Exception {
        ApiFactory.newRequest("https://mobile.nursecare.example/INS-MOBILE/api/nurse/research/project/user/ask/submit").body(data).execute(callback);
    }
}
