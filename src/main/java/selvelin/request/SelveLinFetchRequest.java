/*
 * Passes the given record string to NurseApi.saveUserMedicineList, so despite its name this class
 * saves a medicine list. The untagged ResponseCallback made once in the constructor is bound to
 * the view. Issuing errors are printed.
 */
package selvelin.request;

import android.content.Context;

import com.lorlerex.network.BaseRsp;

import app.api.NurseApi;
import app.http.ResponseChecker;
import callback.ResponseCallback;
import callback.ResultView;

public class SelveLinFetchRequest extends ResponseChecker {

    private Context context;
    private ResultView view;
    private ResponseCallback callback;

    public SelveLinFetchRequest(ResultView view, Context context) {
        this.view = view;
        this.context = context;
        callback = new ResponseCallback(BaseRsp.class, view);
    }

    public void fetchSelveLin(String record) {
        try {
            NurseApi.saveUserMedicineList(record, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
