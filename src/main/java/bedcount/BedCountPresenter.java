/*
 * Asks the device statistics API for an organisation's bed counts and, when the response passes
 * the inherited isResultOk check, hands its data to the view; responses that fail the check
 * produce no view call.
 */
package bedcount;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.bed.BedCountReq;
import com.dalsatec.android.swipe.nurseing.data.bed.BedCountRsp;
import com.lzy.okgo.model.Response;

import app.api.DeviceStatApi;

import app.http.ApiCallback;
import app.http.ResponseChecker;

import bedcountview.BedCountView;

public class BedCountPresenter extends ResponseChecker {

    private BedCountView view;

    private Context context;

    public BedCountPresenter(BedCountView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadBedCount(String orgCode) {
        try {
            // The request body is the string form of a BedCountReq. An exception while issuing the
            // request is swallowed, so the view is simply never updated.
            DeviceStatApi.getDeviceStat(new BedCountReq(orgCode).toString(), new ApiCallback<BedCountRsp>(BedCountRsp.class) {
                @Override
                public void onSuccess(Response<BedCountRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            // A failure inside the view, such as one raised after it is torn down,
                            // is printed instead of escaping the HTTP callback.
                            view.showBedCount(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {

        }
    }
}
