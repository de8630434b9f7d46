/*
 * One MeasureShowCallBack is built in the constructor and reused for every fetchMeasureShow call.
 * The callback forwards the data of a 1000 result to the MeasureDataListener and drops every other
 * reply without notice.
 */
package app.ble.control;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.smartnurseing.data.GetMeasureShowBasp;
import com.lzy.okgo.model.Response;

import app.api2.DataApi;
import listener.MeasureDataListener;

/**
 * Loads the values already measured for a measuring service order and passes them to the
 * measuring screen.
 */
public class MeasureShowPresenter {
    private Context context;
    /**
     * The only receiver of the order's measured values; failed replies never reach it.
     */
    private MeasureDataListener listener;
    private MeasureShowCallBack measureShowCallback;

    public class MeasureShowCallBack extends BaseCallBack<GetMeasureShowBasp> {
        public MeasureShowCallBack(Class<GetMeasureShowBasp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetMeasureShowBasp> response) {
            // 1000 is the success result; the listener ignores a missing data object.
            if (response != null && response.body() != null && response.body().getResult() != null
                    && response.body().getResult() == 1000) {
                listener.onMeasureDataReceived(response.body().getData());
            }
        }
    }

    public MeasureShowPresenter(Context context, MeasureDataListener listener) {
        this.context = context;
        this.listener = listener;
        measureShowCallback = new MeasureShowCallBack(GetMeasureShowBasp.class);
    }

    public void fetchMeasureShow(String orderId) {
        try {
            // orderId goes to DataApi.getMeasureShow unchanged. An exception while starting the
            // request is printed, not rethrown.
            DataApi.getMeasureShow(orderId, measureShowCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
