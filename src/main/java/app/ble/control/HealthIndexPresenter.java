/*
 * Maps a numeric measurement index to a type string and posts the result text under that type
 * through DataApi, reporting to the MeasureView through one shared ResultCallback.
 */
package app.ble.control;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import app.api2.DataApi;
import app.presenter5.ResultCallback;
import app.view.MeasureView;

public class HealthIndexPresenter {
    private MeasureView view;
    private ResultCallback callback;
    public HealthIndexPresenter(MeasureView view) {
        this.view = view;
        this.callback = new ResultCallback(BaseRsp.class, view);
    }

    public void submitIndex(int index, String result) {
        String type = toIndexType(index);
        try {
            DataApi.postData(type, result, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indexes 0 to 3 map to the four measurement names; any other index, such as 4 or -1, yields
     * an empty type, and submitIndex posts it anyway.
     */
    private String toIndexType(int index) {
        switch (index) {
            case 0:
                return "blood_pressure";
            case 1:
                return "blood_glucose";
            case 2:
                return "uric_acid";
            case 3:
                return "cholesterol";
            default:
                return "";
        }
    }
}
