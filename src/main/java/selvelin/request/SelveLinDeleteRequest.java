/*
 * Deletes user medicines by passing the given string to NurseApi.deleteUserMedicine. One
 * ResponseCallback, bound to the view and tagged "delete", is made in the constructor and reused
 * for every call. Exceptions while issuing the request are printed, not rethrown.
 */
package selvelin.request;

import android.content.Context;

import com.lorlerex.network.BaseRsp;

import app.api.NurseApi;
import app.http.ResponseChecker;
import callback.ResponseCallback;
import callback.ResultView;

public class SelveLinDeleteRequest extends ResponseChecker {

    private Context context;
    private ResultView view;
    private ResponseCallback callback;

    public SelveLinDeleteRequest(ResultView view, Context context) {
        this.view = view;
        this.context = context;
        callback = new ResponseCallback(BaseRsp.class, view, "delete");
    }

    public void deleteSelveLin(String medicines) {
        try {
            NurseApi.deleteUserMedicine(medicines, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
